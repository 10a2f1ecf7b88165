/*
 * Reads and writes an eighteen-tag message mixing ints, one long, one string, four lists of nested
 * messages and four single nested messages, all through the op code passed to dispatch. Op 0 emits
 * tags 1 to 18 in ascending order, op 1 adds up sizes for the same fields under the same null
 * rules, op 2 parses a byte array by handing each tag to populateField, and op 3 stores one tag
 * into the object in args[1]. The header field (tag 2) is required: writing throws before any
 * field is written if it is null, and parsing throws if it is still null after the loop.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class MediaRecord extends ProtoBaseInfo
{
    /**
     * Tag 4 list of DeviceInfo; like records, tags and entries, it is appended to in op 3 and
     * cleared at the start of op 2.
     */
    public LinkedList groups = new LinkedList();
    public String title;
    public LinkedList entries = new LinkedList();
    /**
     * Tag 10, the only list holding TimestampPayload rather than DeviceInfo objects.
     */
    public LinkedList records = new LinkedList();
    public int scene;
    public int source;
    /**
     * Optional tag 15; when null it is skipped in both the write and the size.
     */
    public UserTag extra;
    public int versionid;
    /**
     * Optional tag 18, the last field op 0 writes.
     */
    public RangeBounds info;
    public int stype;
    public int mode;
    public LinkedList tags = new LinkedList();
    /**
     * Required tag 2; a null value makes both op 0 and op 2 throw.
     */
    public ItemDetail header;
    public int flag;
    /**
     * Tag 12, the only long field; it is written with j and sized with h instead of the bP and bI
     * calls used for the int fields.
     */
    public long createTime;
    public int kind;
    public int version;

    @Override
    protected final int dispatch(int op, Object... args)
        throws IOException
    {
        int result = 0;
        if (op == 0)
        {
            b.a.a.c.a_2 writer = (b.a.a.c.a_2)args[0];
            // The check comes before any writer call, so when it throws nothing from this call has
            // been passed to the writer.
            if (this.header == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
            if (this.deviceInfo != null)
            {
                writer.bM(1, this.deviceInfo.computeSize());
                this.deviceInfo.writeTo(writer);
            }
            if (this.header != null)
            {
                writer.bM(2, this.header.computeSize());
                this.header.writeTo(writer);
            }
            writer.bP(3, this.versionid);
            // Each list's matching size term in op 1 passes the same tag and the same extra 8.
            writer.d(4, 8, this.groups);
            writer.bP(5, this.stype);
            writer.bP(6, this.mode);
            // A null title writes nothing for tag 7, and op 1 skips its size the same way.
            if (this.title != null) {
                writer.L(7, this.title);
            }
            writer.bP(8, this.source);
            writer.bP(9, this.kind);
            writer.d(10, 8, this.records);
            writer.bP(11, this.scene);
            writer.j(12, this.createTime);
            writer.bP(13, this.flag);
            writer.d(14, 8, this.tags);
            if (this.extra != null)
            {
                writer.bM(15, this.extra.computeSize());
                this.extra.writeTo(writer);
            }
            writer.bP(16, this.version);
            writer.d(17, 8, this.entries);
            if (this.info != null)
            {
                writer.bM(18, this.info.computeSize());
                this.info.writeTo(writer);
            }
        }
        else if (op == 1)
        {
            // Each term mirrors one write in op 0, in the same tag order and with the same null
            // tests for tags 1, 2, 7, 15 and 18, so the total covers the same fields op 0 emits.
            int size = 0;
            if (this.deviceInfo != null) {
                size = 0 + b.a.a.a_2.bJ(1, this.deviceInfo.computeSize());
            }
            result = size;
            if (this.header != null) {
                result += b.a.a.a_2.bJ(2, this.header.computeSize());
            }
            result = result + b.a.a.a_2.bI(3, this.versionid) + b.a.a.a_2.c(4, 8, this.groups) + b.a.a.a_2.bI(5, this.stype) + b.a.a.a_2.bI(6, this.mode);
            if (this.title != null) {
                result += b.a.a.b.b.a_2.M(7, this.title);
            }
            result = result + b.a.a.a_2.bI(8, this.source) + b.a.a.a_2.bI(9, this.kind) + b.a.a.a_2.c(10, 8, this.records) + b.a.a.a_2.bI(11, this.scene) + b.a.a.a_2.h(12, this.createTime) + b.a.a.a_2.bI(13, this.flag) + b.a.a.a_2.c(14, 8, this.tags);
            if (this.extra != null) {
                result += b.a.a.a_2.bJ(15, this.extra.computeSize());
            }
            result = result + b.a.a.a_2.bI(16, this.version) + b.a.a.a_2.c(17, 8, this.entries);
            if (this.info != null) {
                result += b.a.a.a_2.bJ(18, this.info.computeSize());
            }
        }
        else if (op == 2)
        {
            byte[] data = (byte[])args[0];
            // Only the four lists are reset; scalars, title and nested fields keep earlier values
            // unless their tags appear in the new data, so a reused object can, for example, keep
            // a title from a previous parse.
            this.groups.clear();
            this.records.clear();
            this.tags.clear();
            this.entries.clear();
            b.a.a.a.a_2 reader = new b.a.a.a.a_2(data, unknownTagHandler);
            // The loop runs while the reader reports a positive tag; a tag for which populateField
            // returns false is passed to reader.blp() before the next tag is read.
            for (int tag = reader.blo(); tag > 0; tag = reader.blo()) {
                if (!populateField(reader, this, tag)) {
                    reader.blp();
                }
            }
            // This check can only run after the loop, because tag 2 may come at any point in the
            // input; a header kept from an earlier parse also passes it.
            if (this.header == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
        }
        else if (op == 3)
        {
            b.a.a.a.a_2 reader = (b.a.a.a.a_2)args[0];
            MediaRecord target = (MediaRecord)args[1];
            int tag = ((Integer)args[2]).intValue();
            switch (tag)
            {
            // Every nested case reads the tag's elements as byte arrays, decodes each with its own
            // reader, and calls populateField until it returns false.
            case 1:
            {
                LinkedList list = reader.sW(tag);
                int listSize = list.size();
                for (int index = 0; index < listSize; index++)
                {
                    byte[] bytes = (byte[])list.get(index);
                    ChatMessageItem item = new ChatMessageItem();
                    b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(bytes, unknownTagHandler);
                    for (boolean more = true; more; more = item.populateField(itemReader, item, itemReader.blo())) {}
                    // The single nested tags (1, 2, 15 and 18) keep only the last element when
                    // several arrive.
                    target.deviceInfo = item;
                }
                break;
            }
            case 2:
            {
                LinkedList list = reader.sW(tag);
                int listSize = list.size();
                for (int index = 0; index < listSize; index++)
                {
                    byte[] bytes = (byte[])list.get(index);
                    ItemDetail item = new ItemDetail();
                    b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(bytes, unknownTagHandler);
                    for (boolean more = true; more; more = item.populateField(itemReader, item, itemReader.blo())) {}
                    target.header = item;
                }
                break;
            }
            case 3:
                target.versionid = reader.blg();
                break;
            case 4:
            {
                LinkedList list = reader.sW(tag);
                int listSize = list.size();
                for (int index = 0; index < listSize; index++)
                {
                    byte[] bytes = (byte[])list.get(index);
                    DeviceInfo item = new DeviceInfo();
                    b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(bytes, unknownTagHandler);
                    for (boolean more = true; more; more = item.populateField(itemReader, item, itemReader.blo())) {}
                    // The list tags (4, 10, 14 and 17) append each element instead, so list order
                    // follows the input.
                    target.groups.add(item);
                }
                break;
            }
            case 5:
                target.stype = reader.blg();
                break;
            case 6:
                target.mode = reader.blg();
                break;
            case 7:
                target.title = reader.bli();
                break;
            case 8:
                target.source = reader.blg();
                break;
            case 9:
                target.kind = reader.blg();
                break;
            case 10:
            {
                LinkedList list = reader.sW(tag);
                int listSize = list.size();
                for (int index = 0; index < listSize; index++)
                {
                    byte[] bytes = (byte[])list.get(index);
                    TimestampPayload item = new TimestampPayload();
                    b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(bytes, unknownTagHandler);
                    for (boolean more = true; more; more = item.populateField(itemReader, item, itemReader.blo())) {}
                    target.records.add(item);
                }
                break;
            }
            case 11:
                target.scene = reader.blg();
                break;
            case 12:
                // Tag 12 is read with blm into the long createTime, while the int tags use blg.
                target.createTime = reader.blm();
                break;
            case 13:
                target.flag = reader.blg();
                break;
            case 14:
            {
                LinkedList list = reader.sW(tag);
                int listSize = list.size();
                for (int index = 0; index < listSize; index++)
                {
                    byte[] bytes = (byte[])list.get(index);
                    DeviceInfo item = new DeviceInfo();
                    b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(bytes, unknownTagHandler);
                    for (boolean more = true; more; more = item.populateField(itemReader, item, itemReader.blo())) {}
                    target.tags.add(item);
                }
                break;
            }
            case 15:
            {
                LinkedList list = reader.sW(tag);
                int listSize = list.size();
                for (int index = 0; index < listSize; index++)
                {
                    byte[] bytes = (byte[])list.get(index);
                    UserTag item = new UserTag();
                    b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(bytes, unknownTagHandler);
                    for (boolean more = true; more; more = item.populateField(itemReader, item, itemReader.blo())) {}
                    target.extra = item;
                }
                break;
            }
            case 16:
                target.version = reader.blg();
                break;
            case 17:
            {
                LinkedList list = reader.sW(tag);
                int listSize = list.size();
                for (int index = 0; index < listSize; index++)
                {
                    byte[] bytes = (byte[])list.get(index);
                    DeviceInfo item = new DeviceInfo();
                    b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(bytes, unknownTagHandler);
                    for (boolean more = true; more; more = item.populateField(itemReader, item, itemReader.blo())) {}
                    target.entries.add(item);
                }
                break;
            }
            case 18:
            {
                LinkedList list = reader.sW(tag);
                int listSize = list.size();
                for (int index = 0; index < listSize; index++)
                {
                    byte[] bytes = (byte[])list.get(index);
                    RangeBounds item = new RangeBounds();
                    b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(bytes, unknownTagHandler);
                    for (boolean more = true; more; more = item.populateField(itemReader, item, itemReader.blo())) {}
                    target.info = item;
                }
                break;
            }
            // Unlisted tags such as 19 return -1.
            default:
                result = -1;
                break;
            }
        }
        else
        {
            // Ops outside 0 to 3 return -1; ops 0, 2 and 3 otherwise return 0, and op 1 returns
            // the summed size.
            result = -1;
        }
        return result;
    }
}
