/*
 * Encodes and decodes a request made of an optional ChatMessageItem entry in field 1 followed by
 * three integer-and-list pairs: flagA with slotsA in fields 2 and 3, flagB with slotsB in 4 and 5,
 * and flagC with slotsC in 6 and 7, with every list holding DeviceInfo entries. dispatch chooses
 * by cmd: 0 writes to args[0], 1 returns the encoded size, 2 parses a byte array into this object,
 * and 3 decodes one tagged field into args[1]. None of the branches checks for missing fields.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;

public final class MultiListRequest extends ProtoBaseInfo {
    public int flagA;
    public java.util.LinkedList slotsA = new java.util.LinkedList();
    public int flagB;
    public java.util.LinkedList slotsB = new java.util.LinkedList();
    public int flagC;
    public java.util.LinkedList slotsC = new java.util.LinkedList();

    // cmd 0: write fields, 1: compute size, 2: parse from bytes, 3: read one field into args[1]
    @Override
    protected final int dispatch(int cmd, Object... args) throws IOException {
        if (cmd == 0) {
            b.a.a.c.a_2 w = (b.a.a.c.a_2) args[0];
            if (deviceInfo != null) {
                w.writeMessageHeader(1, deviceInfo.computeSize());
                deviceInfo.writeTo(w);
            }
            // The three flags are written even when 0, each ahead of its list, so field numbers go
            // out in order from 1 to 7.
            w.writeInt(2, flagA);
            w.d(3, 8, slotsA);
            w.writeInt(4, flagB);
            w.d(5, 8, slotsB);
            w.writeInt(6, flagC);
            w.d(7, 8, slotsC);
            return 0;
        } else if (cmd == 1) {
            int size = 0;
            if (deviceInfo != null) {
                size += b.a.a.a_2.bJ(1, deviceInfo.computeSize());
            }
            // There are seven terms, one per write in cmd 0, and the flag terms are added
            // unconditionally to match the unconditional writes.
            size += b.a.a.a_2.bI(2, flagA);
            size += b.a.a.a_2.c(3, 8, slotsA);
            size += b.a.a.a_2.bI(4, flagB);
            size += b.a.a.a_2.c(5, 8, slotsB);
            size += b.a.a.a_2.bI(6, flagC);
            size += b.a.a.a_2.c(7, 8, slotsC);
            return size;
        } else if (cmd == 2) {
            byte[] data = (byte[]) args[0];
            // All three lists are cleared because their cases append, and without this a second
            // parse into the same object would stack new entries onto the old ones. The flags and
            // deviceInfo are not reset.
            slotsA.clear();
            slotsB.clear();
            slotsC.clear();
            b.a.a.a.a_2 reader = new b.a.a.a.a_2(data, tagHandler);
            // Fields that parseField does not take are skipped so the reader moves on to the next
            // field number, and the loop ends at the first non-positive one.
            for (int type = reader.nextFieldNumber(); type > 0; type = reader.nextFieldNumber()) {
                if (!parseField(reader, this, type)) {
                    reader.skipField();
                }
            }
            return 0;
        } else if (cmd == 3) {
            b.a.a.a.a_2 reader = (b.a.a.a.a_2) args[0];
            MultiListRequest obj = (MultiListRequest) args[1];
            int tag = (Integer) args[2];
            switch (tag) {
                case 1: {
                    java.util.LinkedList items = reader.sW(tag);
                    int count = items.size();
                    for (int i = 0; i < count; i++) {
                        byte[] buf = (byte[]) items.get(i);
                        ChatMessageItem item = new ChatMessageItem();
                        b.a.a.a.a_2 sub = new b.a.a.a.a_2(buf, tagHandler);
                        boolean more = true;
                        while (more) {
                            more = item.parseField(sub, item, sub.nextFieldNumber());
                        }
                        // Repeated field-1 entries each overwrite deviceInfo, leaving the last one
                        // parsed.
                        obj.deviceInfo = item;
                    }
                    break;
                }
                case 2:
                    obj.flagA = reader.readInt();
                    break;
                // Cases 3, 5 and 7 share one shape and differ only in the target list. For
                // example, an input with two field-5 entries and one field-7 entry yields slotsB
                // of size 2 and slotsC of size 1, with slotsA left empty after the clear in cmd 2.
                case 3: {
                    java.util.LinkedList items = reader.sW(tag);
                    int count = items.size();
                    for (int i = 0; i < count; i++) {
                        byte[] buf = (byte[]) items.get(i);
                        DeviceInfo item = new DeviceInfo();
                        b.a.a.a.a_2 sub = new b.a.a.a.a_2(buf, tagHandler);
                        boolean more = true;
                        while (more) {
                            more = item.parseField(sub, item, sub.nextFieldNumber());
                        }
                        obj.slotsA.add(item);
                    }
                    break;
                }
                case 4:
                    obj.flagB = reader.readInt();
                    break;
                case 5: {
                    java.util.LinkedList items = reader.sW(tag);
                    int count = items.size();
                    for (int i = 0; i < count; i++) {
                        byte[] buf = (byte[]) items.get(i);
                        DeviceInfo item = new DeviceInfo();
                        b.a.a.a.a_2 sub = new b.a.a.a.a_2(buf, tagHandler);
                        boolean more = true;
                        while (more) {
                            more = item.parseField(sub, item, sub.nextFieldNumber());
                        }
                        obj.slotsB.add(item);
                    }
                    break;
                }
                case 6:
                    obj.flagC = reader.readInt();
                    break;
                case 7: {
                    java.util.LinkedList items = reader.sW(tag);
                    int count = items.size();
                    for (int i = 0; i < count; i++) {
                        byte[] buf = (byte[]) items.get(i);
                        DeviceInfo item = new DeviceInfo();
                        b.a.a.a.a_2 sub = new b.a.a.a.a_2(buf, tagHandler);
                        boolean more = true;
                        while (more) {
                            more = item.parseField(sub, item, sub.nextFieldNumber());
                        }
                        obj.slotsC.add(item);
                    }
                    break;
                }
                default:
                    return -1;
            }
            return 0;
        }
        return -1;
    }
}
