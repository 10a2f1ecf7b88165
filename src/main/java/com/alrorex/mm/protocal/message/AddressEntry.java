/*
 * Holds three optional strings, title, label and note, under field numbers 1, 2 and 3, and handles
 * every operation through one dispatch method chosen by id. Writing and sizing test each string
 * for null in the same way, so the size from id 1 covers exactly the fields id 0 passes on.
 * Parsing reads field numbers from the reader and fills the matching strings.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;

import com.alrorex.mm.proto.ProtoMessage;

public final class AddressEntry extends ProtoMessage {
    public String label;

    public String note;

    public String title;

    // 0: write fields, 1: compute size, 2: parse bytes, 3: read a single field
    @Override
    protected final int dispatch(int id, Object... args) throws IOException {
        int n;
        if (id == 0) {
            b.a.a.c.a_2 writer = (b.a.a.c.a_2) args[0];
            if (this.title != null) {
                writer.L(1, this.title);
            }
            if (this.label != null) {
                writer.L(2, this.label);
            }
            // Both paths return 0, so the caller cannot tell which fields were present.
            if (this.note == null) {
                return 0;
            }
            writer.L(3, this.note);
            return 0;
        } else if (id == 1) {
            n = 0;
            if (this.title != null) {
                n = 0 + b.a.a.b.b.a_2.M(1, this.title);
            }
            if (this.label != null) {
                n += b.a.a.b.b.a_2.M(2, this.label);
            }
            if (this.note != null) {
                return n + b.a.a.b.b.a_2.M(3, this.note);
            }
            return n;
        } else if (id == 2) {
            byte[] data = (byte[]) args[0];
            b.a.a.a.a_2 reader = new b.a.a.a.a_2(data, this.unknownTagHandler);
            // The loop ends once blo() returns zero or less; a field number that readField does
            // not accept leads to a blp() call.
            for (n = reader.blo(); n > 0; n = reader.blo()) {
                if (!readField(reader, this, n)) {
                    reader.blp();
                }
            }
            return 0;
        } else if (id == 3) {
            b.a.a.a.a_2 reader = (b.a.a.a.a_2) args[0];
            AddressEntry obj = (AddressEntry) args[1];
            switch ((Integer) args[2]) {
                case 1:
                    obj.title = reader.bli();
                    return 0;
                case 2:
                    obj.label = reader.bli();
                    return 0;
                case 3:
                    obj.note = reader.bli();
                    return 0;
                // Any other field number returns -1 and leaves obj unchanged.
                default:
                    return -1;
            }
        } else {
            return -1;
        }
    }
}
