/*
 * Converts this message to and from a numbered-field encoding through one dispatch method chosen
 * by op. Op 1 sums sizes and op 0 writes fields 1 to 7 in order, with each string counted and
 * written only when non-null; op 2 loops tags from a byte array into parseField; op 3 sets one
 * field of a given instance. Only the inherited userInfo, field 1, is required, and ops 0 and 2
 * throw without it.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;

/**
 * userInfo comes from ProtoBase and is filled with ContactItem values in op 3.
 */
public final class SourceInfo extends ProtoBase {
    public String sourceId;
    public int sourceType;
    public String sourceName;
    public String sourceUrl;
    public int sourceFlags;
    public String sourceExtra;

    // dispatch handles serialization (0), size calculation (1), parsing (2) and single-field reads (3)
    @Override
    protected final int dispatch(int op, Object... params) throws IOException {
        int result = 0;
        if (op == 1) {
            if (this.userInfo != null) {
                result = (0 + b.a.a.a_2.bJ(1, this.userInfo.computeSize()));
            }
            if (this.sourceId != null) {
                result += b.a.a.b.b.a_2.M(2, this.sourceId);
            }
            // sourceType and sourceFlags are summed whatever their value, so 0 still counts, while
            // a null string adds nothing.
            result += b.a.a.a_2.bI(3, this.sourceType);
            if (this.sourceName != null) {
                result += b.a.a.b.b.a_2.M(4, this.sourceName);
            }
            if (this.sourceUrl != null) {
                result += b.a.a.b.b.a_2.M(5, this.sourceUrl);
            }
            result += b.a.a.a_2.bI(6, this.sourceFlags);
            if (this.sourceExtra != null) {
                result += b.a.a.b.b.a_2.M(7, this.sourceExtra);
            }
        } else if (op == 0) {
            b.a.a.c.a_2 writer = (b.a.a.c.a_2) params[0];
            // The only required-field check; the four strings may each be null and are then left
            // out.
            if (this.userInfo == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
            if (this.userInfo != null) {
                writer.bM(1, this.userInfo.computeSize());
                this.userInfo.writeTo(writer);
            }
            if (this.sourceId != null) {
                writer.L(2, this.sourceId);
            }
            // Written without a condition, matching op 1, which counts field 3 regardless of
            // value.
            writer.bP(3, this.sourceType);
            if (this.sourceName != null) {
                writer.L(4, this.sourceName);
            }
            if (this.sourceUrl != null) {
                writer.L(5, this.sourceUrl);
            }
            writer.bP(6, this.sourceFlags);
            if (this.sourceExtra != null) {
                writer.L(7, this.sourceExtra);
            }
        } else if (op == 2) {
            byte[] buffer = (byte[]) params[0];
            // Nothing is cleared first: with no lists, a field missing from the buffer keeps its
            // earlier value.
            b.a.a.a.a_2 reader = new b.a.a.a.a_2(buffer, unknownFields);
            while (true) {
                int tag = reader.blo();
                if (tag <= 0) break;
                if (!parseField(reader, this, tag)) {
                    reader.blp();
                }
            }
            // Evaluated after the loop, so field 1 may appear anywhere in the buffer; a buffer
            // without it throws.
            if (this.userInfo == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
        } else if (op == 3) {
            b.a.a.a.a_2 reader = (b.a.a.a.a_2) params[0];
            SourceInfo target = (SourceInfo) params[1];
            int field = (Integer) params[2];
            switch (field) {
                case 1: {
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
                        // Each entry overwrites userInfo, so the last of several wins.
                        target.userInfo = contact;
                    }
                } break;
                case 2:
                    target.sourceId = reader.bli();
                    break;
                case 3:
                    target.sourceType = reader.blg();
                    break;
                case 4:
                    target.sourceName = reader.bli();
                    break;
                case 5:
                    target.sourceUrl = reader.bli();
                    break;
                case 6:
                    target.sourceFlags = reader.blg();
                    break;
                case 7:
                    target.sourceExtra = reader.bli();
                    break;
                default:
                    // Field numbers with no case, e.g. 8, return -1 and leave target unchanged.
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
