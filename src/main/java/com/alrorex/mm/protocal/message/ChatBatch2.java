/*
 * Converts one message between its Java fields and a numbered-field encoding through a single
 * dispatch method chosen by op. Op 1 sums a size over all fields, op 0 passes them to a writer in
 * field-number order, op 2 reads tags from a byte array and routes each to parseField, and op 3
 * fills one numbered field of a given instance. Ops 0 and 2 both throw when userInfo or target is
 * null.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;

/**
 * Field 1 is the userInfo inherited from ProtoBase, filled with ContactItem values by op 3.
 */
public final class ChatBatch2 extends ProtoBase {
    // target is required for this message
    public ItemDetail target;
    public int size;
    public java.util.LinkedList items = new java.util.LinkedList();
    public int offset;
    public java.util.LinkedList extras = new java.util.LinkedList();
    public int kind;
    public String label;

    // dispatch handles serialization (0), size calculation (1), parsing (2) and single-field reads (3)
    @Override
    protected final int dispatch(int op, Object... params) throws IOException {
        // Stays 0 for ops 0 and 2 and for a known field in op 3; op 1 accumulates the size into
        // it, and an unknown field in op 3 sets it to -1.
        int result = 0;
        if (op == 1) {
            if (this.userInfo != null) {
                // The sums below must cover the same fields under the same null checks as op 0 so
                // that the size agrees with what op 0 writes.
                result = (0 + b.a.a.a_2.bJ(1, this.userInfo.computeSize()));
            }
            if (this.target != null) {
                result += b.a.a.a_2.bJ(2, this.target.computeSize());
            }
            result += b.a.a.a_2.bI(3, this.size) +
                    b.a.a.a_2.c(4, 8, this.items) +
                    b.a.a.a_2.bI(5, this.offset) +
                    b.a.a.a_2.c(6, 8, this.extras) +
                    b.a.a.a_2.bI(7, this.kind);
            if (this.label != null) {
                result += b.a.a.b.b.a_2.M(8, this.label);
            }
        } else if (op == 0) {
            b.a.a.c.a_2 writer = (b.a.a.c.a_2) params[0];
            // Runs before any write, so a missing required field throws with nothing yet handed to
            // the writer; with target null, even userInfo is not written.
            if (this.userInfo == null || this.target == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
            if (this.userInfo != null) {
                writer.bM(1, this.userInfo.computeSize());
                this.userInfo.writeTo(writer);
            }
            if (this.target != null) {
                writer.bM(2, this.target.computeSize());
                this.target.writeTo(writer);
            }
            writer.bP(3, this.size);
            writer.d(4, 8, this.items);
            writer.bP(5, this.offset);
            writer.d(6, 8, this.extras);
            writer.bP(7, this.kind);
            if (this.label != null) {
                writer.L(8, this.label);
            }
        } else if (op == 2) {
            byte[] buffer = (byte[]) params[0];
            // Fields 4 and 6 append in op 3, so without clearing, parsing into a reused object
            // would keep old entries next to new ones; the ints and label are not reset.
            this.items.clear();
            this.extras.clear();
            b.a.a.a.a_2 reader = new b.a.a.a.a_2(buffer, unknownFields);
            while (true) {
                // A tag of zero or below ends the loop; a tag for which parseField returns false
                // is handed to blp before the next read.
                int tag = reader.blo();
                if (tag <= 0) break;
                if (!parseField(reader, this, tag)) {
                    reader.blp();
                }
            }
            // Checked only after the whole buffer is read, so fields 1 and 2 may sit anywhere in
            // it.
            if (this.userInfo == null || this.target == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
        } else if (op == 3) {
            b.a.a.a.a_2 reader = (b.a.a.a.a_2) params[0];
            // This local target is the instance being filled, so target.target in case 2 is that
            // instance's ItemDetail field, not this object's.
            ChatBatch2 target = (ChatBatch2) params[1];
            int field = (Integer) params[2];
            switch (field) {
                case 1: {
                    // Each entry from sW is parsed into a fresh ContactItem and assigned to
                    // userInfo, so with two entries the second one is kept.
                    java.util.LinkedList list = reader.sW(field);
                    int count = list.size();
                    for (int i = 0; i < count; i++) {
                        byte[] item = (byte[]) list.get(i);
                        ContactItem contact = new ContactItem();
                        b.a.a.a.a_2 sub = new b.a.a.a.a_2(item, unknownFields);
                        boolean m = true;
                        while (m) {
                            int t = sub.blo();
                            m = contact.parseField(sub, contact, t);
                        }
                        target.userInfo = contact;
                    }
                } break;
                case 2: {
                    java.util.LinkedList list = reader.sW(field);
                    int count = list.size();
                    for (int i = 0; i < count; i++) {
                        byte[] item = (byte[]) list.get(i);
                        ItemDetail detail = new ItemDetail();
                        b.a.a.a.a_2 sub = new b.a.a.a.a_2(item, unknownFields);
                        boolean m = true;
                        while (m) {
                            int t = sub.blo();
                            m = detail.parseField(sub, detail, t);
                        }
                        target.target = detail;
                    }
                } break;
                case 3:
                    target.size = reader.blg();
                    break;
                case 4: {
                    java.util.LinkedList list = reader.sW(field);
                    int count = list.size();
                    for (int i = 0; i < count; i++) {
                        byte[] item = (byte[]) list.get(i);
                        DeviceInfo device = new DeviceInfo();
                        b.a.a.a.a_2 sub = new b.a.a.a.a_2(item, unknownFields);
                        boolean m = true;
                        while (m) {
                            int t = sub.blo();
                            m = device.parseField(sub, device, t);
                        }
                        target.items.add(device);
                    }
                } break;
                case 5:
                    target.offset = reader.blg();
                    break;
                case 6: {
                    java.util.LinkedList list = reader.sW(field);
                    int count = list.size();
                    for (int i = 0; i < count; i++) {
                        byte[] item = (byte[]) list.get(i);
                        PoiList poi = new PoiList();
                        b.a.a.a.a_2 sub = new b.a.a.a.a_2(item, unknownFields);
                        boolean m = true;
                        while (m) {
                            int t = sub.blo();
                            m = poi.parseField(sub, poi, t);
                        }
                        target.extras.add(poi);
                    }
                } break;
                case 7:
                    target.kind = reader.blg();
                    break;
                case 8:
                    target.label = reader.bli();
                    break;
                default:
                    // A field number outside 1 to 8, say 9, returns -1 and leaves target
                    // unchanged.
                    result = -1;
                    break;
            }
        } else {
            return -1;
        }
        return result;
    }
}
