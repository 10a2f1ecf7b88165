package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;
import proto.wire.codec.MissingFieldsException;
import proto.wire.codec.SizeCalculator;
import proto.wire.codec.input.InputReader;
import proto.wire.codec.output.OutputWriter;

/**
 * userInfo (field 1) is required. kind (field 2) and entries (field 3) are written on every call
 * without a presence check.
 */
public final class KindedItemsMessage extends UserBase {
    public LinkedList entries = new LinkedList();
    public int kind;

    // op 0 writes, 1 computes the size, 2 parses bytes, 3 reads one field
    @Override
    protected final int dispatch(int op, Object... args) throws IOException {
        int size = 0;
        if (op == 0) {
            OutputWriter output = (OutputWriter) args[0];
            // The check precedes any output, so a failed write emits nothing.
            if (userInfo == null) {
                throw new MissingFieldsException("Not all required fields were included");
            }
            if (userInfo != null) {
                output.writeMessageTag(1, userInfo.computeSize());
                userInfo.writeTo(output);
            }
            output.writeInt(2, this.kind);
            // computeListSize in the size branch gets the same field number and 8, and must stay
            // in step with this call.
            output.writeList(3, 8, this.entries);
            return 0;
        } else if (op == 1) {
            if (userInfo != null) {
                size = SizeCalculator.computeMessageSize(1, userInfo.computeSize()) + 0;
            }
            // Sums the same three fields the write branch emits, under the same null check.
            return ((size + SizeCalculator.computeIntSize(2, this.kind)) + SizeCalculator.computeListSize(3, 8, this.entries));
        } else if (op == 2) {
            byte[] data = (byte[]) args[0];
            // Cleared so repeated parses don't accumulate entries. userInfo and kind carry over
            // when their fields are absent.
            this.entries.clear();
            InputReader input = new InputReader(data, extensionRegistry);
            for (int tag = input.readFieldNumber(); tag > 0; tag = input.readFieldNumber()) {
                if (!parseField(input, this, tag)) {
                    input.skipUnknownField();
                }
            }
            // The required check runs after every field is read, so field 1 may appear anywhere in
            // the input.
            if (userInfo != null) {
                return 0;
            }
            throw new MissingFieldsException("Not all required fields were included");
        } else if (op != 3) {
            return -1;
        } else {
            InputReader fieldParser = (InputReader) args[0];
            KindedItemsMessage target = (KindedItemsMessage) args[1];
            int fieldNumber = ((Integer) args[2]).intValue();
            int count;
            LinkedList stringData;
            switch(fieldNumber) {
                case 1:
                    stringData = fieldParser.readRepeatedBytes(fieldNumber);
                    count = stringData.size();
                    for (int index = 0; index < count; index++) {
                        byte[] rawText = (byte[]) stringData.get(index);
                        ContactItem item = new ContactItem();
                        InputReader subInput = new InputReader(rawText, extensionRegistry);
                        for (boolean more = true; more; more = item.parseField(subInput, item, subInput.readFieldNumber())) {
                        }
                        // Each element overwrites the previous one, so the last occurrence of
                        // field 1 wins.
                        target.userInfo = item;
                    }
                    return 0;
                case 2:
                    target.kind = fieldParser.readInt();
                    return 0;
                case 3:
                    stringData = fieldParser.readRepeatedBytes(fieldNumber);
                    count = stringData.size();
                    for (int index = 0; index < count; index++) {
                        byte[] rawText = (byte[]) stringData.get(index);
                        SessionResponse3 entry = new SessionResponse3();
                        InputReader subInput = new InputReader(rawText, extensionRegistry);
                        for (boolean more = true; more; more = entry.parseField(subInput, entry, subInput.readFieldNumber())) {
                        }
                        // Field 3 appends instead, with each occurrence adding one
                        // SessionResponse3.
                        target.entries.add(entry);
                    }
                    return 0;
                default:
                    return -1;
            }
        }
    }
}
