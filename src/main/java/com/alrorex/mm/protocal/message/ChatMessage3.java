/*
 * Converts this message to and from a numbered-field encoding through one dispatch method chosen
 * by op. Op 1 sums sizes and op 0 writes, both visiting fields 1 to 7 in order; op 2 loops tags
 * over a byte array into parseField; op 3 sets one field of a given instance. Of the seven fields
 * only header, field 5, is enforced, by ops 0 and 2.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;

/**
 * Extends ProtoBaseInfo, whose deviceInfo is field 1 and receives ChatMessageItem values; it may
 * stay null.
 */
public final class ChatMessage3 extends ProtoBaseInfo {
    public int index;
    public int count;
    public ItemDetail payload;
    // header is required for this message
    public GeoPoint2 header;
    public String token;
    public int mode;

    // dispatch handles serialization (0), size calculation (1), parsing (2) and single-field reads (3)
    @Override
    protected final int dispatch(int op, Object... params) throws IOException {
        int result = 0;
        if (op == 1) {
            if (deviceInfo != null) {
                result = (0 + b.a.a.a_2.bJ(1, this.deviceInfo.computeSize()));
            }
            // index and count are summed without a check, so a value of 0 still contributes.
            result += b.a.a.a_2.bI(2, this.index) + b.a.a.a_2.bI(3, this.count);
            if (this.payload != null) {
                result += b.a.a.a_2.bJ(4, this.payload.computeSize());
            }
            if (this.header != null) {
                result += b.a.a.a_2.bJ(5, this.header.computeSize());
            }
            if (this.token != null) {
                result += b.a.a.b.b.a_2.M(6, this.token);
            }
            result += b.a.a.a_2.bI(7, this.mode);
        } else if (op == 0) {
            b.a.a.c.a_2 writer = (b.a.a.c.a_2) params[0];
            // deviceInfo, payload and token may be null and are then skipped here and in op 1;
            // header alone makes the write throw.
            if (this.header == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
            if (this.deviceInfo != null) {
                writer.bM(1, this.deviceInfo.computeSize());
                this.deviceInfo.writeTo(writer);
            }
            writer.bP(2, this.index);
            writer.bP(3, this.count);
            // payload's computeSize is called again here rather than taken from op 1, just before
            // its writeTo.
            if (this.payload != null) {
                writer.bM(4, this.payload.computeSize());
                this.payload.writeTo(writer);
            }
            if (this.header != null) {
                writer.bM(5, this.header.computeSize());
                this.header.writeTo(writer);
            }
            if (this.token != null) {
                writer.L(6, this.token);
            }
            writer.bP(7, this.mode);
        } else if (op == 2) {
            byte[] buffer = (byte[]) params[0];
            // With no list fields, nothing is cleared first; a field absent from the buffer keeps
            // whatever the object already held.
            b.a.a.a.a_2 reader = new b.a.a.a.a_2(buffer, unknownFields);
            while (true) {
                int tag = reader.blo();
                if (tag <= 0) break;
                if (!parseField(reader, this, tag)) {
                    reader.blp();
                }
            }
            // Tested after the loop, so header may come anywhere in the buffer; a buffer lacking
            // field 5 throws even when all else parsed.
            if (this.header == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
        } else if (op == 3) {
            b.a.a.a.a_2 reader = (b.a.a.a.a_2) params[0];
            ChatMessage3 target = (ChatMessage3) params[1];
            // In the list cases below, the local count is the list size and shadows the count
            // field, which is reached only as target.count.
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
                        // Each entry overwrites deviceInfo, so of several entries only the last
                        // remains.
                        target.deviceInfo = item;
                    }
                } break;
                case 2:
                    target.index = reader.blg();
                    break;
                case 3:
                    target.count = reader.blg();
                    break;
                case 4: {
                    java.util.LinkedList list = reader.sW(field);
                    int count = list.size();
                    for (int i = 0; i < count; i++) {
                        byte[] data = (byte[]) list.get(i);
                        ItemDetail item = new ItemDetail();
                        b.a.a.a.a_2 sub = new b.a.a.a.a_2(data, unknownFields);
                        boolean cont = true;
                        while (cont) {
                            int t = sub.blo();
                            cont = item.parseField(sub, item, t);
                        }
                        target.payload = item;
                    }
                } break;
                case 5: {
                    java.util.LinkedList list = reader.sW(field);
                    int count = list.size();
                    for (int i = 0; i < count; i++) {
                        byte[] data = (byte[]) list.get(i);
                        GeoPoint2 point = new GeoPoint2();
                        b.a.a.a.a_2 sub = new b.a.a.a.a_2(data, unknownFields);
                        boolean cont = true;
                        while (cont) {
                            int t = sub.blo();
                            cont = point.parseField(sub, point, t);
                        }
                        // With two field-5 entries the loop runs twice and header ends as the
                        // second GeoPoint2.
                        target.header = point;
                    }
                } break;
                case 6:
                    target.token = reader.bli();
                    break;
                case 7:
                    target.mode = reader.blg();
                    break;
                default:
                    // A field number with no case, e.g. 8, returns -1 and leaves target as it was.
                    result = -1;
                    break;
            }
        } else {
            // An op outside 0 to 3 returns -1 at once.
            return -1;
        }
        return result;
    }
}
