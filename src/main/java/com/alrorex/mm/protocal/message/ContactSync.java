/*
 * Serializes, sizes and parses one message with fields numbered 1 to 9, all through the single
 * dispatch method, which picks its action from the operation code and takes its inputs from args.
 * The write branch and the size branch visit the same fields in the same order under the same null
 * checks. A field added to one branch must be added to the other, or the computed length will not
 * match the written bytes. Field 5, sourceInfo, is required both when writing and when parsing.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class ContactSync extends ProtoBaseInfo {
    public String avatarUrl;
    public int count;
    public String nickName;
    public String reason;
    public String remark;
    public GeoPoint2 sourceInfo;
    /**
     * Holds the repeated field 7. It starts empty, is cleared at the start of each parse, and
     * gains one entry for each element read under field number 7.
     */
    public LinkedList<StringValue> tags = new LinkedList();
    public String userName;

    // operation 0 writes, 1 computes the size, 2 parses a buffer, 3 reads a single field
    @Override
    protected final int dispatch(int i, Object... args) throws IOException {
        // Writing expects args[0] to be the writer. A null sourceInfo throws before the writer
        // receives any field.
        if (i == 0) {
            b.a.a.c.a_2 writer = (b.a.a.c.a_2) args[0];
            if (this.sourceInfo == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
            if (this.deviceInfo != null) {
                writer.bM(1, this.deviceInfo.computeSize());
                this.deviceInfo.writeTo(writer);
            }
            if (this.userName != null) {
                writer.L(2, this.userName);
            }
            if (this.nickName != null) {
                writer.L(3, this.nickName);
            }
            if (this.avatarUrl != null) {
                writer.L(4, this.avatarUrl);
            }
            if (this.sourceInfo != null) {
                writer.bM(5, this.sourceInfo.computeSize());
                this.sourceInfo.writeTo(writer);
            }
            // count is a primitive with no null state, so field 6 is written on every call, even
            // when it is 0. The tags list is passed even when it is empty.
            writer.bP(6, this.count);
            writer.d(7, 8, this.tags);
            if (this.reason != null) {
                writer.L(8, this.reason);
            }
            if (this.remark != null) {
                writer.L(9, this.remark);
            }
            return 0;
        } else if (i == 1) {
            // The total starts at zero when the inherited deviceInfo is null, and otherwise at the
            // term for field 1. Each later non-null field adds its own term, in the same order the
            // write branch uses.
            int total;
            if (this.deviceInfo != null) {
                total = b.a.a.a_2.bJ(1, this.deviceInfo.computeSize()) + 0;
            } else {
                total = 0;
            }
            if (this.userName != null) {
                total += b.a.a.b.b.a_2.M(2, this.userName);
            }
            if (this.nickName != null) {
                total += b.a.a.b.b.a_2.M(3, this.nickName);
            }
            if (this.avatarUrl != null) {
                total += b.a.a.b.b.a_2.M(4, this.avatarUrl);
            }
            if (this.sourceInfo != null) {
                total += b.a.a.a_2.bJ(5, this.sourceInfo.computeSize());
            }
            total = (total + b.a.a.a_2.bI(6, this.count)) + b.a.a.a_2.c(7, 8, this.tags);
            if (this.reason != null) {
                total += b.a.a.b.b.a_2.M(8, this.reason);
            }
            if (this.remark != null) {
                return total + b.a.a.b.b.a_2.M(9, this.remark);
            }
            return total;
        } else if (i == 2) {
            byte[] data = (byte[]) args[0];
            // Clearing tags first stops a second parse into the same object from adding to entries
            // left by the first, since the field 7 branch only ever adds.
            this.tags.clear();
            b.a.a.a.a_2 reader = new b.a.a.a.a_2(data, this.tagHandler);
            // Each pass reads the next tag, and a tag of 0 or below ends the loop. Any tag that
            // parseField does not handle is passed to blp instead.
            for (int tag = reader.blo(); tag > 0; tag = reader.blo()) {
                if (!parseField(reader, this, tag)) {
                    reader.blp();
                }
            }
            // The required check runs only after every tag is read. A buffer lacking field 5 has
            // therefore already assigned the other fields it carries when the exception is thrown.
            if (this.sourceInfo != null) {
                return 0;
            }
            throw new b.a.a.b_2("Not all required fields were included");
        } else if (i == 3) {
            b.a.a.a.a_2 reader = (b.a.a.a.a_2) args[0];
            ContactSync contactSync = (ContactSync) args[1];
            int intValue = ((Integer) args[2]).intValue();
            switch (intValue) {
                case 1:
                    // Each element's bytes are parsed into a fresh ChatMessageItem until its
                    // parseField returns false. Each one overwrites deviceInfo, so with two
                    // elements the second is the one kept.
                    LinkedList list = reader.sW(intValue);
                    int size = list.size();
                    for (int i2 = 0; i2 < size; i2++) {
                        byte[] bytes = (byte[]) list.get(i2);
                        ChatMessageItem item = new ChatMessageItem();
                        b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(bytes, this.tagHandler);
                        for (boolean more = true; more; more = item.parseField(itemReader, item, itemReader.blo())) {
                        }
                        contactSync.deviceInfo = item;
                    }
                    return 0;
                case 2:
                    contactSync.userName = reader.bli();
                    return 0;
                case 3:
                    contactSync.nickName = reader.bli();
                    return 0;
                case 4:
                    contactSync.avatarUrl = reader.bli();
                    return 0;
                case 5:
                    LinkedList list2 = reader.sW(intValue);
                    int size2 = list2.size();
                    for (int i3 = 0; i3 < size2; i3++) {
                        byte[] bytes = (byte[]) list2.get(i3);
                        GeoPoint2 item = new GeoPoint2();
                        b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(bytes, this.tagHandler);
                        for (boolean more = true; more; more = item.parseField(itemReader, item, itemReader.blo())) {
                        }
                        contactSync.sourceInfo = item;
                    }
                    return 0;
                case 6:
                    contactSync.count = reader.blg();
                    return 0;
                case 7:
                    LinkedList list3 = reader.sW(intValue);
                    int size3 = list3.size();
                    // Unlike the single-valued nested fields, every element here is appended, so
                    // three elements give three new entries in tags.
                    for (int i4 = 0; i4 < size3; i4++) {
                        byte[] bytes = (byte[]) list3.get(i4);
                        StringValue item = new StringValue();
                        b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(bytes, this.tagHandler);
                        for (boolean more = true; more; more = item.parseField(itemReader, item, itemReader.blo())) {
                        }
                        contactSync.tags.add(item);
                    }
                    return 0;
                case 8:
                    contactSync.reason = reader.bli();
                    return 0;
                case 9:
                    contactSync.remark = reader.bli();
                    return 0;
                default:
                    return -1;
            }
        } else {
            return -1;
        }
    }
}
