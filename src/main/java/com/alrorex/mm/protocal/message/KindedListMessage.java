package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;
import proto.wire.codec.SizeCalculator;
import proto.wire.codec.input.InputReader;
import proto.wire.codec.output.OutputWriter;

/**
 * kind is field 1 and entries is field 2. The write and size branches handle only these two
 * fields, and neither is required.
 */
public final class KindedListMessage extends DeviceBase {
    public LinkedList entries = new LinkedList();
    public int kind;

    // op 0 writes, 1 computes the size, 2 parses bytes, 3 reads one field
    @Override
    protected final int dispatch(int operation, Object... args) throws IOException {
        if (operation == 0) {
            OutputWriter output = (OutputWriter) args[0];
            output.writeInt(1, this.kind);
            // The size branch passes the same field number and 8, so both calls must change
            // together.
            output.writeList(2, 8, this.entries);
            return 0;
        } else if (operation == 1) {
            return (SizeCalculator.computeIntSize(1, this.kind) +
                    0) +
                    SizeCalculator.computeListSize(2, 8, this.entries);
        } else if (operation == 2) {
            byte[] data = (byte[]) args[0];
            // Only entries is cleared. kind keeps its earlier value when field 1 is absent.
            this.entries.clear();
            InputReader input = new InputReader(data, extensionRegistry);
            for (int tag = input.readFieldNumber(); tag > 0; tag = input.readFieldNumber()) {
                if (!parseField(input, this, tag)) {
                    input.skipUnknownField();
                }
            }
            return 0;
        } else if (operation != 3) {
            return -1;
        } else {
            InputReader fieldParser = (InputReader) args[0];
            KindedListMessage target = (KindedListMessage) args[1];
            // Any field number other than 1 or 2 returns -1.
            switch (((Integer) args[2]).intValue()) {
                case 1:
                    target.kind = fieldParser.readInt();
                    return 0;
                case 2:
                    LinkedList messages = fieldParser.readRepeatedBytes(2);
                    int size = messages.size();
                    for (int i = 0; i < size; i++) {
                        byte[] rawText = (byte[]) messages.get(i);
                        ProfileUpdateRequest2 profileUpdateRequest2 = new ProfileUpdateRequest2();
                        InputReader subInput = new InputReader(rawText, extensionRegistry);
                        for (boolean more = true; more; more = profileUpdateRequest2.parseField(subInput, profileUpdateRequest2, subInput.readFieldNumber())) {
                        }
                        // Entries are appended in wire order, one per occurrence of field 2.
                        target.entries.add(profileUpdateRequest2);
                    }
                    return 0;
                default:
                    return -1;
            }
        }
    }
}
