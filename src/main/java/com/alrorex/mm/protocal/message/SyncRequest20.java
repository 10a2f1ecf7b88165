/*
 * Holds a request made of four required nested messages (userInfo, profile, settings, extra) and
 * an optional string label, and converts it to and from its encoded form through dispatch. Op 0
 * checks the required fields, then writes tags 1 to 5 to the writer in args[0]. Op 1 returns the
 * summed size of the same fields, op 2 parses a byte array and re-checks the required fields, and
 * op 3 decodes one tag into the object in args[1]. Any other op value yields -1.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class SyncRequest20 extends ProtoBase {
    /**
     * Optional: label is written and sized only when non-null, and op 2 does not require it.
     */
    public String label;       // field 5
    public BodyInfo extra;     // field 4
    public HeaderInfo settings; // field 3
    public SyncRequest18 profile; // field 2

    @Override
    protected final int dispatch(int op, Object ...args) throws IOException {
        int size = 0;

        if (op == 0) {
            b.a.a.c.a_2 writer = (b.a.a.c.a_2) args[0];
            // All four nested messages must be set; the exception is thrown before anything
            // reaches the writer.
            if (userInfo == null || profile == null || settings == null || extra == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
            if (userInfo != null) {
                writer.bM(1, userInfo.computeSize());
                userInfo.writeTo(writer);
            }
            if (profile != null) {
                writer.bM(2, profile.computeSize());
                profile.writeTo(writer);
            }
            if (settings != null) {
                writer.bM(3, settings.computeSize());
                settings.writeTo(writer);
            }
            if (extra != null) {
                writer.bM(4, extra.computeSize());
                extra.writeTo(writer);
            }
            // label is written through writer.L, and op 1 sizes it with b.a.a.b.b.a_2.M on the
            // same tag 5.
            if (label != null) {
                writer.L(5, label);
            }
            return 0;
        }

        if (op == 1) {
            // Op 1 performs no required check, so it will size a message that op 0 would refuse to
            // write; each nested field counts only when non-null, mirroring op 0.
            if (userInfo != null) {
                size += b.a.a.a_2.bJ(1, userInfo.computeSize());
            }
            if (profile != null) {
                size += b.a.a.a_2.bJ(2, profile.computeSize());
            }
            if (settings != null) {
                size += b.a.a.a_2.bJ(3, settings.computeSize());
            }
            if (extra != null) {
                size += b.a.a.a_2.bJ(4, extra.computeSize());
            }
            if (label != null) {
                size += b.a.a.b.b.a_2.M(5, label);
            }
            return size;
        }

        if (op == 2) {
            byte[] data = (byte[]) args[0];
            // No field is reset before parsing, so decoding into an object that already holds
            // values overwrites only the tags present in the input.
            b.a.a.a.a_2 reader = new b.a.a.a.a_2(data, unknownTagHandler);
            for (int tag = reader.blo(); tag > 0; tag = reader.blo()) {
                if (!readField(reader, this, tag)) {
                    reader.blp();
                }
            }
            // The check runs only after all tags are read, since the required fields may arrive in
            // any order.
            if (userInfo == null || profile == null || settings == null || extra == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
            return 0;
        }

        if (op == 3) {
            b.a.a.a.a_2 reader = (b.a.a.a.a_2) args[0];
            SyncRequest20 self = (SyncRequest20) args[1];
            int tag = ((Integer) args[2]).intValue();
            switch (tag) {
                case 1: {
                    // For each nested-message tag here, every byte array in the list builds a new
                    // instance that replaces the field, so only the last one is kept.
                    LinkedList list = reader.sW(tag);
                    int n = list.size();
                    for (int i = 0; i < n; i++) {
                        byte[] b = (byte[]) list.get(i);
                        ContactItem item = new ContactItem();
                        b.a.a.a.a_2 r2 = new b.a.a.a.a_2(b, unknownTagHandler);
                        boolean more = true;
                        while (more) {
                            more = item.readField(r2, item, r2.blo());
                        }
                        self.userInfo = item;
                    }
                    return 0;
                }
                case 2: {
                    LinkedList list = reader.sW(tag);
                    int n = list.size();
                    for (int i = 0; i < n; i++) {
                        byte[] b = (byte[]) list.get(i);
                        SyncRequest18 item = new SyncRequest18();
                        b.a.a.a.a_2 r2 = new b.a.a.a.a_2(b, unknownTagHandler);
                        boolean more = true;
                        while (more) {
                            more = item.readField(r2, item, r2.blo());
                        }
                        self.profile = item;
                    }
                    return 0;
                }
                case 3: {
                    LinkedList list = reader.sW(tag);
                    int n = list.size();
                    for (int i = 0; i < n; i++) {
                        byte[] b = (byte[]) list.get(i);
                        HeaderInfo item = new HeaderInfo();
                        b.a.a.a.a_2 r2 = new b.a.a.a.a_2(b, unknownTagHandler);
                        boolean more = true;
                        while (more) {
                            more = item.readField(r2, item, r2.blo());
                        }
                        self.settings = item;
                    }
                    return 0;
                }
                case 4: {
                    LinkedList list = reader.sW(tag);
                    int n = list.size();
                    for (int i = 0; i < n; i++) {
                        byte[] b = (byte[]) list.get(i);
                        BodyInfo item = new BodyInfo();
                        b.a.a.a.a_2 r2 = new b.a.a.a.a_2(b, unknownTagHandler);
                        boolean more = true;
                        while (more) {
                            more = item.readField(r2, item, r2.blo());
                        }
                        self.extra = item;
                    }
                    return 0;
                }
                case 5: {
                    // Tag 5 is read with reader.bli() directly into label.
                    self.label = reader.bli();
                    return 0;
                }
                default:
                    // An unrecognised tag returns -1; handled tags return 0.
                    return -1;
            }
        }
        return -1;
    }
}
