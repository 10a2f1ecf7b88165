/*
 * Describes a message body that nests other messages, under tags 1 to 13, beside plain text, time
 * and count fields. The nested messages are AppInfo, LocationInfo3, LinkDetail, LinkInfo2,
 * LinkInfo3, a list of AppMsg and the inner Source. In dispatch mode 0, each present nested
 * message has its computeSize() passed to bM under its tag, followed by its own writeTo output.
 * Mode 1 adds bJ for the same tag and the same computeSize(), so both branches rely on that
 * child's computeSize. Mode 2 clears items and then scans tags. Mode 3 decodes nested fields from
 * the byte arrays returned by reader.sW, building a fresh object for each; single nested fields
 * keep the last one decoded, while items collects every one.
 */
package com.alrorex.mm.protocal.message;

import com.alrorex.mm.proto.ProtoMessage;
import java.io.IOException;
import java.util.Iterator;
import java.util.LinkedList;

public final class MessageBody2 extends ProtoMessage {
    /**
     * The has-flags follow the setters and mode 3 but do not gate the writing of objects and
     * strings, which test for null. Only time, count and updateTime are gated by their flags.
     */
    public boolean hasAppInfo = false;
    public boolean hasCount = false;
    public boolean hasDesc = false;
    public boolean hasExtra = false;
    public boolean hasFooter = false;
    public boolean hasItems = false;
    public boolean hasNote = false;
    public boolean hasReceiver = false;
    public boolean hasSender = false;
    public boolean hasTime = false;
    public boolean hasTitle = false;
    public boolean hasUpdateTime = false;
    private AppInfo appInfo;
    /**
     * items is public and replaced as a whole by setItems. Mode 3 fills it with AppMsg objects,
     * and modes 0 and 1 pass it under tag 2 on every pass, empty or not.
     */
    public LinkedList items = new LinkedList();
    private LocationInfo3 sender;
    private LinkDetail receiver;
    private String note;
    private String title;
    private String desc;
    private long time;
    /**
     * count starts at -1, but any value is only written after setCount or a parsed field 9 sets
     * hasCount.
     */
    private int count = -1;
    private LinkInfo2 extra;
    private long updateTime;
    private LinkInfo3 footer;
    /**
     * sourceInfo starts as an empty Source and is only ever replaced by another new Source in mode
     * 3. It is therefore never null in this class, and field 13 reaches the writer on every mode 0
     * pass.
     */
    private Source sourceInfo = new Source();

    /** Who a kept item came from and went to, and the kind of source it was kept from (field 13). */
    public static final class Source extends ProtoMessage {
        /**
         * fromUser and toUser have no has-flags. They are written and counted whenever non-null,
         * and mode 3 assigns them without any flag.
         */
        private String fromUser;
        private String toUser;
        private int sourceType;
        /**
         * hasSourceType separates an explicit setSourceType(0), which is written, from the default
         * 0, which is neither written nor counted.
         */
        private boolean hasSourceType = false;

        public final Source setFromUser(String fromUser) {
            this.fromUser = fromUser;
            return this;
        }

        public final Source setToUser(String toUser) {
            this.toUser = toUser;
            return this;
        }

        public final Source setSourceType(int sourceType) {
            this.sourceType = sourceType;
            this.hasSourceType = true;
            return this;
        }

        /**
         * Source handles modes 0, 1 and 3 itself. Every other mode, including 2, goes to
         * ProtoMessage.dispatch with the same arguments.
         */
        @Override
        protected final int dispatch(int i, Object... args) throws IOException {
            if (i == 0) {
                b.a.a.c.a_2 writer = (b.a.a.c.a_2) args[0];
                if (this.fromUser != null) {
                    writer.L(1, this.fromUser);
                }
                if (this.toUser != null) {
                    writer.L(2, this.toUser);
                }
                if (this.hasSourceType) {
                    writer.bP(3, this.sourceType);
                }
                return 0;
            } else if (i == 1) {
                // Each term is 0 when its field is absent, so an empty Source sums to 0.
                return (this.fromUser != null ? b.a.a.b.b.a_2.M(1, this.fromUser) : 0) + (this.toUser != null ? b.a.a.b.b.a_2.M(2, this.toUser) : 0)
                        + (this.hasSourceType ? b.a.a.a_2.bI(3, this.sourceType) : 0);
            } else if (i != 3) {
                return super.dispatch(i, args);
            }
            // Mode 3 writes into the Source in args[1]; a repeated field number overwrites the
            // earlier value.
            b.a.a.a.a_2 reader = (b.a.a.a.a_2) args[0];
            Source source = (Source) args[1];
            switch (((Integer) args[2]).intValue()) {
                case 1:
                    source.fromUser = reader.bli();
                    return 0;
                case 2:
                    source.toUser = reader.bli();
                    return 0;
                case 3:
                    source.sourceType = reader.blg();
                    source.hasSourceType = true;
                    return 0;
                default:
                    return -1;
            }
        }
    }

    /**
     * The returned object is the field itself, so calling its setters changes what the next mode 0
     * pass writes under tag 13.
     */
    public final Source getSourceInfo() {
        return this.sourceInfo;
    }

    public final MessageBody2 setAppInfo(AppInfo appInfo) {
        this.appInfo = appInfo;
        this.hasAppInfo = true;
        return this;
    }

    public final AppInfo getAppInfo() {
        return this.appInfo;
    }

    /**
     * The given list is stored as is. A later mode 2 clears that same list, and mode 3 appends to
     * it.
     */
    public final MessageBody2 setItems(LinkedList items) {
        this.items = items;
        this.hasItems = true;
        return this;
    }

    public final MessageBody2 setSender(LocationInfo3 sender) {
        this.sender = sender;
        this.hasSender = true;
        return this;
    }

    public final LocationInfo3 getSender() {
        return this.sender;
    }

    public final MessageBody2 setReceiver(LinkDetail receiver) {
        this.receiver = receiver;
        this.hasReceiver = true;
        return this;
    }

    public final LinkDetail getReceiver() {
        return this.receiver;
    }

    public final MessageBody2 setNote(String note) {
        this.note = note;
        this.hasNote = true;
        return this;
    }

    public final String getNote() {
        return this.note;
    }

    public final MessageBody2 setTitle(String title) {
        this.title = title;
        this.hasTitle = true;
        return this;
    }

    public final String getTitle() {
        return this.title;
    }

    public final MessageBody2 setDesc(String desc) {
        this.desc = desc;
        this.hasDesc = true;
        return this;
    }

    public final String getDesc() {
        return this.desc;
    }

    public final MessageBody2 setTime(long time) {
        this.time = time;
        this.hasTime = true;
        return this;
    }

    public final long getTime() {
        return this.time;
    }

    public final MessageBody2 setCount(int count) {
        this.count = count;
        this.hasCount = true;
        return this;
    }

    public final int getCount() {
        return this.count;
    }

    public final MessageBody2 setExtra(LinkInfo2 extra) {
        this.extra = extra;
        this.hasExtra = true;
        return this;
    }

    public final LinkInfo2 getExtra() {
        return this.extra;
    }

    public final MessageBody2 setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
        this.hasUpdateTime = true;
        return this;
    }

    public final long getUpdateTime() {
        return this.updateTime;
    }

    public final MessageBody2 setFooter(LinkInfo3 footer) {
        this.footer = footer;
        this.hasFooter = true;
        return this;
    }

    public final LinkInfo3 getFooter() {
        return this.footer;
    }

    // 0: write fields, 1: compute serialized size, 2: parse bytes, 3: read a single field
    @Override
    protected final int dispatch(int i, Object... args) throws IOException {
        // total is the mode 1 accumulator. Nested children add bJ of their computeSize(), strings
        // add M, and numeric fields add bI or h.
        int total = 0;
        b.a.a.c.a_2 writer;
        Iterator it;
        if (i == 0) {
            writer = (b.a.a.c.a_2) args[0];
            // appInfo's computeSize() is passed with tag 1 to bM before appInfo writes itself into
            // the same writer through writeTo. Each later nested field follows the same two steps.
            if (this.appInfo != null) {
                writer.bM(1, this.appInfo.computeSize());
                this.appInfo.writeTo(writer);
            }
            // d is called with tag 2, the constant 8 and the whole items list on every pass, with
            // no emptiness check.
            writer.d(2, 8, this.items);
            if (this.sender != null) {
                writer.bM(3, this.sender.computeSize());
                this.sender.writeTo(writer);
            }
            if (this.receiver != null) {
                writer.bM(4, this.receiver.computeSize());
                this.receiver.writeTo(writer);
            }
            if (this.note != null) {
                writer.L(5, this.note);
            }
            if (this.title != null) {
                writer.L(6, this.title);
            }
            if (this.desc != null) {
                writer.L(7, this.desc);
            }
            if (this.hasTime) {
                writer.j(8, this.time);
            }
            if (this.hasCount) {
                writer.bP(9, this.count);
            }
            if (this.extra != null) {
                writer.bM(10, this.extra.computeSize());
                this.extra.writeTo(writer);
            }
            if (this.hasUpdateTime) {
                writer.j(11, this.updateTime);
            }
            if (this.footer != null) {
                writer.bM(12, this.footer.computeSize());
                this.footer.writeTo(writer);
            }
            // sourceInfo is never null in this class, so this branch always runs.
            if (this.sourceInfo != null) {
                writer.bM(13, this.sourceInfo.computeSize());
                this.sourceInfo.writeTo(writer);
            }
            return 0;
        } else if (i == 1) {
            if (this.appInfo != null) {
                // Example: with only title set, total = c(2, 8, items) + M(6, title) + bJ(13,
                // sourceInfo.computeSize()). items and sourceInfo are counted whether or not
                // anything was set on them.
                total = b.a.a.a_2.bJ(1, this.appInfo.computeSize()) + 0;
            }
            total += b.a.a.a_2.c(2, 8, this.items);
            if (this.sender != null) {
                total += b.a.a.a_2.bJ(3, this.sender.computeSize());
            }
            if (this.receiver != null) {
                total += b.a.a.a_2.bJ(4, this.receiver.computeSize());
            }
            if (this.note != null) {
                total += b.a.a.b.b.a_2.M(5, this.note);
            }
            if (this.title != null) {
                total += b.a.a.b.b.a_2.M(6, this.title);
            }
            if (this.desc != null) {
                total += b.a.a.b.b.a_2.M(7, this.desc);
            }
            if (this.hasTime) {
                total += b.a.a.a_2.h(8, this.time);
            }
            if (this.hasCount) {
                total += b.a.a.a_2.bI(9, this.count);
            }
            if (this.extra != null) {
                total += b.a.a.a_2.bJ(10, this.extra.computeSize());
            }
            if (this.hasUpdateTime) {
                total += b.a.a.a_2.h(11, this.updateTime);
            }
            if (this.footer != null) {
                total += b.a.a.a_2.bJ(12, this.footer.computeSize());
            }
            if (this.sourceInfo != null) {
                total += b.a.a.a_2.bJ(13, this.sourceInfo.computeSize());
            }
            return total;
        } else if (i == 2) {
            byte[] bytes = (byte[]) args[0];
            // Clearing items first keeps a second parse into the same object from appending to the
            // old list. Other fields are not reset, so values from an earlier parse remain when
            // the new bytes omit them.
            this.items.clear();
            b.a.a.a.a_2 reader = new b.a.a.a.a_2(bytes, unknownTagHandler);
            // The scan stops at the first tag from blo() that is 0 or negative, and calls blp()
            // whenever readField returns false.
            for (int tag = reader.blo(); tag > 0; tag = reader.blo()) {
                if (!readField(reader, this, tag)) {
                    reader.blp();
                }
            }
            return 0;
        } else if (i != 3) {
            return -1;
        } else {
            // Mode 3 fills args[1]. For nested fields, intValue is both the field number and the
            // argument passed to reader.sW.
            b.a.a.a.a_2 reader = (b.a.a.a.a_2) args[0];
            MessageBody2 messageBody2 = (MessageBody2) args[1];
            int intValue = ((Integer) args[2]).intValue();
            int size;
            switch (intValue) {
                case 1:
                    // sW returns a LinkedList whose elements are used as byte arrays. Each element
                    // builds a new AppInfo and the loop keeps only the last one, while hasAppInfo
                    // becomes true even when the list is empty.
                    LinkedList list = reader.sW(intValue);
                    size = list.size();
                    int index = 0;
                    while (index < size) {
                        byte[] bytes = (byte[]) list.get(index);
                        AppInfo appInfo = new AppInfo();
                        b.a.a.a.a_2 nestedReader = new b.a.a.a.a_2(bytes, unknownTagHandler);
                        // The empty-bodied loop calls readField with each next tag from blo() and
                        // stops on its first false result; blp() is not called here.
                        for (boolean more = true; more; more = appInfo.readField(nestedReader, appInfo, nestedReader.blo())) {
                        }
                        messageBody2.appInfo = appInfo;
                        index++;
                    }
                    messageBody2.hasAppInfo = true;
                    return 0;
                case 2:
                    // Every decoded AppMsg is appended, so repeated field 2 entries accumulate in
                    // items rather than replacing it.
                    it = reader.sW(intValue).iterator();
                    while (it.hasNext()) {
                        byte[] bytes = (byte[]) it.next();
                        AppMsg appMsg = new AppMsg();
                        b.a.a.a.a_2 nestedReader = new b.a.a.a.a_2(bytes, unknownTagHandler);
                        for (boolean more = true; more; more = appMsg.readField(nestedReader, appMsg, nestedReader.blo())) {
                        }
                        messageBody2.items.add(appMsg);
                    }
                    messageBody2.hasItems = true;
                    return 0;
                case 3:
                    // As in case 1, only the last LocationInfo3 decoded stays in sender.
                    it = reader.sW(intValue).iterator();
                    while (it.hasNext()) {
                        byte[] bytes = (byte[]) it.next();
                        LocationInfo3 locationInfo3 = new LocationInfo3();
                        b.a.a.a.a_2 nestedReader = new b.a.a.a.a_2(bytes, unknownTagHandler);
                        for (boolean more = true; more; more = locationInfo3.readField(nestedReader, locationInfo3, nestedReader.blo())) {
                        }
                        messageBody2.sender = locationInfo3;
                    }
                    messageBody2.hasSender = true;
                    return 0;
                case 4:
                    // Only the last LinkDetail decoded stays in receiver.
                    it = reader.sW(intValue).iterator();
                    while (it.hasNext()) {
                        byte[] bytes = (byte[]) it.next();
                        LinkDetail linkDetail = new LinkDetail();
                        b.a.a.a.a_2 nestedReader = new b.a.a.a.a_2(bytes, unknownTagHandler);
                        for (boolean more = true; more; more = linkDetail.readField(nestedReader, linkDetail, nestedReader.blo())) {
                        }
                        messageBody2.receiver = linkDetail;
                    }
                    messageBody2.hasReceiver = true;
                    return 0;
                case 5:
                    messageBody2.note = reader.bli();
                    messageBody2.hasNote = true;
                    return 0;
                case 6:
                    messageBody2.title = reader.bli();
                    messageBody2.hasTitle = true;
                    return 0;
                case 7:
                    messageBody2.desc = reader.bli();
                    messageBody2.hasDesc = true;
                    return 0;
                case 8:
                    // time and updateTime are longs read through blm(); count is an int read
                    // through blg().
                    messageBody2.time = reader.blm();
                    messageBody2.hasTime = true;
                    return 0;
                case 9:
                    messageBody2.count = reader.blg();
                    messageBody2.hasCount = true;
                    return 0;
                case 10:
                    // Only the last LinkInfo2 decoded stays in extra.
                    it = reader.sW(intValue).iterator();
                    while (it.hasNext()) {
                        byte[] bytes = (byte[]) it.next();
                        LinkInfo2 linkInfo2 = new LinkInfo2();
                        b.a.a.a.a_2 nestedReader = new b.a.a.a.a_2(bytes, unknownTagHandler);
                        for (boolean more = true; more; more = linkInfo2.readField(nestedReader, linkInfo2, nestedReader.blo())) {
                        }
                        messageBody2.extra = linkInfo2;
                    }
                    messageBody2.hasExtra = true;
                    return 0;
                case 11:
                    messageBody2.updateTime = reader.blm();
                    messageBody2.hasUpdateTime = true;
                    return 0;
                case 12:
                    // Only the last LinkInfo3 decoded stays in footer.
                    it = reader.sW(intValue).iterator();
                    while (it.hasNext()) {
                        byte[] bytes = (byte[]) it.next();
                        LinkInfo3 linkInfo3 = new LinkInfo3();
                        b.a.a.a.a_2 nestedReader = new b.a.a.a.a_2(bytes, unknownTagHandler);
                        for (boolean more = true; more; more = linkInfo3.readField(nestedReader, linkInfo3, nestedReader.blo())) {
                        }
                        messageBody2.footer = linkInfo3;
                    }
                    messageBody2.hasFooter = true;
                    return 0;
                case 13:
                    // Each element becomes the sole argument of a mode 2 call on a fresh Source,
                    // which replaces sourceInfo each time, so the last one stays. No has-flag is
                    // set for field 13.
                    for (Object bytes : reader.sW(intValue)) {
                        messageBody2.sourceInfo = new Source();
                        messageBody2.sourceInfo.dispatch(2, bytes);
                    }
                    return 0;
                default:
                    // Field numbers outside 1 to 13 return -1.
                    return -1;
            }
        }
    }
}
