/*
 * Serializes, sizes and parses a message whose field 1 is the inherited userInfo, a required
 * nested ContactItem. It is followed by type (2), a repeated list of MediaList entries in items
 * (3), count (4), an optional desc string (5) and flag (6). Operation 0 writes these through
 * args[0], operation 1 sums their sizes in the same order, operation 2 parses a byte array, and
 * operation 3 stores one decoded field on args[1]. Writing and parsing throw when userInfo is
 * null; sizing does not check it.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class ChatRoomSync2 extends ProtoBase {
    public int count;
    public String desc;
    public int flag;
    /**
     * Starts empty rather than null so writing and sizing can pass it directly; parsing appends to
     * it.
     */
    public LinkedList items = new LinkedList<>();
    public int type;

    @Override
    protected final int dispatch(int operation, Object... args) throws IOException {
        int result = 0;
        if (operation == 0) {
            b.a.a.c.a_2 writer = (b.a.a.c.a_2) args[0];
            // Checked before anything is written, so a missing userInfo leaves the writer
            // untouched.
            if (this.userInfo == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
            if (this.userInfo != null) {
                writer.bM(1, this.userInfo.computeSize());
                this.userInfo.writeTo(writer);
            }
            writer.bP(2, this.type);
            // The repeated field 3 is written from the whole list; operation 1 passes the same 3
            // and 8 to c, so size and output agree.
            writer.d(3, 8, this.items);
            writer.bP(4, this.count);
            if (this.desc != null) {
                writer.L(5, this.desc);
            }
            writer.bP(6, this.flag);
        } else if (operation == 1) {
            if (this.userInfo != null) {
                result = 0 + b.a.a.a_2.bJ(1, this.userInfo.computeSize());
            }
            // Summed in write order: userInfo if present, then type, the items list and count.
            result = ((result + b.a.a.a_2.bI(2, this.type)) + b.a.a.a_2.c(3, 8, this.items)) + b.a.a.a_2.bI(4, this.count);
            if (this.desc != null) {
                result += b.a.a.b.b.a_2.M(5, this.desc);
            }
            result += b.a.a.a_2.bI(6, this.flag);
        } else if (operation == 2) {
            b.a.a.a.a_2 reader = new b.a.a.a.a_2((byte[]) args[0], unknownTagHandler);
            // Cleared first because field 3 appends: parsing two then three MediaList entries into
            // one object would otherwise leave five.
            this.items.clear();
            for (int tag = reader.blo(); tag > 0; tag = reader.blo()) {
                if (!parseField(reader, this, tag)) {
                    reader.blp();
                }
            }
            // The required check runs only after all tags are read, so input with no field 1
            // throws even though its other fields were already stored on this object.
            if (this.userInfo == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
        } else if (operation == 3) {
            b.a.a.a.a_2 reader2 = (b.a.a.a.a_2) args[0];
            ChatRoomSync2 sync2 = (ChatRoomSync2) args[1];
            int field = ((Integer) args[2]).intValue();
            switch (field) {
                case 1:
                    LinkedList list = reader2.sW(field);
                    int listSize = list.size();
                    int i = 0;
                    while (i < listSize) {
                        byte[] buff = (byte[]) list.get(i);
                        ContactItem item = new ContactItem();
                        b.a.a.a.a_2 reader3 = new b.a.a.a.a_2(buff, unknownTagHandler);
                        for (boolean isValid2 = true; isValid2; isValid2 = item.parseField(reader3, item, reader3.blo())) {
                        }
                        // Every entry overwrites userInfo, so only the last one parsed is kept.
                        sync2.userInfo = item;
                        i++;
                    }
                    break;
                case 2:
                    sync2.type = reader2.blg();
                    break;
                case 3:
                    // This reuses the list variable declared under case 1; it is in scope for the
                    // whole switch block and is assigned here before use.
                    list = reader2.sW(field);
                    int listSize2 = list.size();
                    int i2 = 0;
                    while (i2 < listSize2) {
                        byte[] buff2 = (byte[]) list.get(i2);
                        MediaList list2 = new MediaList();
                        b.a.a.a.a_2 reader4 = new b.a.a.a.a_2(buff2, unknownTagHandler);
                        for (boolean isValid3 = true; isValid3; isValid3 = list2.parseField(reader4, list2, reader4.blo())) {
                        }
                        // Unlike field 1, each MediaList is appended, so repeated entries
                        // accumulate in items in input order.
                        sync2.items.add(list2);
                        i2++;
                    }
                    break;
                case 4:
                    sync2.count = reader2.blg();
                    break;
                case 5:
                    sync2.desc = reader2.bli();
                    break;
                case 6:
                    sync2.flag = reader2.blg();
                    break;
                default:
                    // An unknown field number returns -1 and leaves sync2 unchanged.
                    result = -1;
                    break;
            }
        } else {
            return -1;
        }
        return result;
    }
}
