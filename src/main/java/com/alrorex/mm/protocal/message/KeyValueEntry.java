package com.alrorex.mm.protocal.message;

import com.alrorex.mm.proto.ProtoMessage;
import java.io.IOException;

/**
 * Stores an optional string key as field 1 and an int value as field 2, reading and writing them
 * through dispatch. No field is required: a null key is simply left out when writing, and parsing
 * accepts input that carries neither field.
 */
public final class KeyValueEntry extends ProtoMessage {
    public String key;
    public int value;

    // op 0 writes the fields, 1 computes the size, 2 parses a byte array, 3 reads a single field
    @Override
    protected final int dispatch(int op, Object... args) throws IOException {
        int size;
        if (op == 0) {
            b.a.a.c.a_2 output = (b.a.a.c.a_2) args[0];
            // A null key is skipped without an error, while value is written on every call, even
            // when it is zero.
            if (this.key != null) {
                output.L(1, this.key);
            }
            output.bP(2, this.value);
            return 0;
        } else if (op == 1) {
            if (this.key != null) {
                // Mirrors the write branch, so a null key adds nothing to the size.
                size = 0 + b.a.a.b.b.a_2.M(1, this.key);
            } else {
                size = 0;
            }
            return size + b.a.a.a_2.bI(2, this.value);
        } else if (op == 2) {
            b.a.a.a.a_2 localBuilder = new b.a.a.a.a_2((byte[]) args[0], tagHandler);
            while (true) {
                int cmd = localBuilder.blo();
                if (cmd <= 0) {
                    // Parsing returns as soon as a tag of zero or less is read; there is no
                    // required-field check afterwards.
                    return 0;
                }
                if (!parseField(localBuilder, this, cmd)) {
                    // parseField returned false for this tag, so blp is called on the reader
                    // before the next tag.
                    localBuilder.blp();
                }
            }
        } else if (op != 3) {
            return -1;
        } else {
            b.a.a.a.a_2 localBuilder2 = (b.a.a.a.a_2) args[0];
            KeyValueEntry localKeyValueEntry = (KeyValueEntry) args[1];
            // Field 1 sets key from bli and field 2 sets value from blg on args[1]; any other
            // number, for example 3, gives -1.
            switch (((Integer) args[2]).intValue()) {
                case 1:
                    localKeyValueEntry.key = localBuilder2.bli();
                    return 0;
                case 2:
                    localKeyValueEntry.value = localBuilder2.blg();
                    return 0;
                default:
                    return -1;
            }
        }
    }
}
