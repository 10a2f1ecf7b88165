/*
 * Encodes, sizes and decodes a status message through one dispatch method. The message holds a
 * required nested ContactItem under number 1, int values under numbers 2 to 6 and 8, and an
 * optional string under number 7. The write and size branches visit the numbers in the same order
 * and skip the same null values, so the computed size fits what gets written. Decoding builds a
 * reader over a byte array, feeds each number it reads to the inherited parseField, and then
 * requires that userInfo was filled.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class DeviceStatus
extends ProtoBase {
    public int flags;
    public int index;
    public int level;
    public String note;
    public int priority;
    public int total;
    public int type;
    // attr: 0 writes the fields, 1 computes the size, 2 parses from bytes, 3 reads a single field
    @Override
    protected final int dispatch(int attr, Object ...args) throws IOException {
        b.a.a.c.a_2 writer;
        int i;
        // The required check runs before any call on the writer, so a missing userInfo throws
        // while the writer is still untouched.
        if (attr == 0) {
            writer = (b.a.a.c.a_2)args[0];
            if (this.userInfo == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
            if (this.userInfo != null) {
                writer.bM(1, this.userInfo.computeSize());
                this.userInfo.writeFields(writer);
            }
            writer.bP(2, this.type);
            writer.bP(3, this.flags);
            writer.bP(4, this.index);
            writer.bP(5, this.total);
            writer.bP(6, this.level);
            if (this.note != null) {
                writer.L(7, this.note);
            }
            writer.bP(8, this.priority);
        } else if (attr == 1) {
            int size = 0;
            if (this.userInfo != null) {
                size = 0 + b.a.a.a_2.bJ(1, this.userInfo.computeSize());
            }
            // Every int is counted even when zero, as the write branch always passes them. Adding
            // or dropping a field means editing both branches together.
            i = size + (b.a.a.a_2.bI(2, this.type) + b.a.a.a_2.bI(3, this.flags) + b.a.a.a_2.bI(4, this.index) + b.a.a.a_2.bI(5, this.total) + b.a.a.a_2.bI(6, this.level));
            if (this.note != null) {
                i += b.a.a.b.b.a_2.M(7, this.note);
            }
            return i + b.a.a.a_2.bI(8, this.priority);
        } else if (attr == 2) {
            byte[] data = (byte[])args[0];
            b.a.a.a.a_2 reader = new b.a.a.a.a_2(data, this.unknownTagHandler);
            i = reader.blo();
            // The loop ends once blo returns zero or less. When parseField returns false, blp is
            // called on the reader before the next number is read.
            while (i > 0) {
                if (parseField(reader, this, i)) {
                    i = reader.blo();
                } else {
                    reader.blp();
                    i = reader.blo();
                }
            }
            // Checked only after the loop, so when this throws, any other fields decoded from the
            // bytes are already stored on this object.
            if (this.userInfo == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
        } else if (attr == 3) {
            b.a.a.a.a_2 reader = (b.a.a.a.a_2)args[0];
            DeviceStatus status = (DeviceStatus)args[1];
            i = ((Integer)args[2]).intValue();
            switch (i) {
                case 1:
                    // Each list entry is a byte array decoded into a fresh ContactItem with its
                    // own reader. If several entries arrive, each replaces the one before, so the
                    // last stays in userInfo.
                    LinkedList list = reader.sW(i);
                    i = 0;
                    int listSize = list.size();
                    while (i < listSize) {
                        byte[] data = (byte[])list.get(i);
                        ContactItem item = new ContactItem();
                        b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(data, this.unknownTagHandler);
                        int more = 1;
                        while (more != 0) {
                            more = itemReader.blo();
                            more = item.parseField(itemReader, item, more) ? 1 : 0;
                        }
                        status.userInfo = item;
                        i++;
                    }
                    break;
                case 2:
                    status.type = reader.blg();
                    break;
                case 3:
                    status.flags = reader.blg();
                    break;
                case 4:
                    status.index = reader.blg();
                    break;
                case 5:
                    status.total = reader.blg();
                    break;
                case 6:
                    status.level = reader.blg();
                    break;
                case 7:
                    status.note = reader.bli();
                    break;
                case 8:
                    status.priority = reader.blg();
                    break;
                default:
                    return -1;
            }
        } else {
            return -1;
        }
        return 0;
    }
}
