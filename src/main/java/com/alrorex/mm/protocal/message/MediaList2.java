/*
 * Converts this message to and from a numbered-field encoding through one dispatch method chosen
 * by op. Op 1 sums sizes and op 0 writes, both in field order 1 to 6; op 2 empties mediaItems and
 * loops tags from a byte array into parseField; op 3 sets one field of a given instance, appending
 * for field 5. No op checks for a missing field.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;

public final class MediaList2 extends ProtoBaseInfo {
    public int mediaType;
    public int mediaWidth;
    public int mediaHeight;
    public String mediaTitle;
    /**
     * DeviceInfo entries from field 5, appended by op 3; op 2 clears it before reading.
     */
    public java.util.LinkedList mediaItems = new java.util.LinkedList();

    // dispatch handles serialization (0), size calculation (1), parsing (2) and single-field reads (3)
    @Override
    protected final int dispatch(int op, Object... params) throws IOException {
        int result = 0;
        if (op == 1) {
            if (deviceInfo != null) {
                result = (0 + b.a.a.a_2.bJ(1, this.deviceInfo.computeSize()));
            }
            // mediaHeight is field 6, so it is summed after the list on the next lines, matching
            // where op 0 writes it.
            result += b.a.a.a_2.bI(2, this.mediaType) + b.a.a.a_2.bI(3, this.mediaWidth);
            if (this.mediaTitle != null) {
                result += b.a.a.b.b.a_2.M(4, this.mediaTitle);
            }
            result += b.a.a.a_2.c(5, 8, this.mediaItems) + b.a.a.a_2.bI(6, this.mediaHeight);
        } else if (op == 0) {
            b.a.a.c.a_2 writer = (b.a.a.c.a_2) params[0];
            if (this.deviceInfo != null) {
                writer.bM(1, this.deviceInfo.computeSize());
                this.deviceInfo.writeTo(writer);
            }
            writer.bP(2, this.mediaType);
            writer.bP(3, this.mediaWidth);
            if (this.mediaTitle != null) {
                writer.L(4, this.mediaTitle);
            }
            // Written before mediaHeight, field 6, keeping field-number order.
            writer.d(5, 8, this.mediaItems);
            writer.bP(6, this.mediaHeight);
        } else if (op == 2) {
            byte[] buffer = (byte[]) params[0];
            // Field 5 reads append, so this clear keeps a reparse from stacking new entries on old
            // ones; the scalar fields and mediaTitle are not reset.
            this.mediaItems.clear();
            b.a.a.a.a_2 reader = new b.a.a.a.a_2(buffer, unknownFields);
            while (true) {
                int tag = reader.blo();
                if (tag <= 0) break;
                if (!parseField(reader, this, tag)) {
                    reader.blp();
                }
            }
        } else if (op == 3) {
            b.a.a.a.a_2 reader = (b.a.a.a.a_2) params[0];
            MediaList2 target = (MediaList2) params[1];
            int field = (Integer) params[2];
            switch (field) {
                case 1: {
                    java.util.LinkedList list = reader.sW(field);
                    int count = list.size();
                    for (int i = 0; i < count; i++) {
                        byte[] data = (byte[]) list.get(i);
                        ChatMessageItem item = new ChatMessageItem();
                        b.a.a.a.a_2 sub = new b.a.a.a.a_2(data, unknownFields);
                        boolean cont = true;
                        while (cont) {
                            int t = sub.blo();
                            cont = item.parseField(sub, item, t);
                        }
                        // Of several field-1 entries only the last stays in deviceInfo.
                        target.deviceInfo = item;
                    }
                } break;
                case 2:
                    target.mediaType = reader.blg();
                    break;
                case 3:
                    target.mediaWidth = reader.blg();
                    break;
                case 4:
                    target.mediaTitle = reader.bli();
                    break;
                case 5: {
                    java.util.LinkedList list = reader.sW(field);
                    int count = list.size();
                    for (int i = 0; i < count; i++) {
                        byte[] data = (byte[]) list.get(i);
                        DeviceInfo item = new DeviceInfo();
                        b.a.a.a.a_2 sub = new b.a.a.a.a_2(data, unknownFields);
                        boolean cont = true;
                        while (cont) {
                            int t = sub.blo();
                            cont = item.parseField(sub, item, t);
                        }
                        // Every entry is kept: with three entries, three DeviceInfo items are
                        // added in list order.
                        target.mediaItems.add(item);
                    }
                } break;
                case 6:
                    target.mediaHeight = reader.blg();
                    break;
                default:
                    // An unknown field number, e.g. 7, gives -1 and leaves target unchanged.
                    result = -1;
                    break;
            }
        } else {
            // An op outside 0 to 3 returns -1.
            return -1;
        }
        return result;
    }
}
