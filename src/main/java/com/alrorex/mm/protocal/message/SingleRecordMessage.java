package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;
import proto.wire.codec.MissingFieldsException;
import proto.wire.codec.SizeCalculator;
import proto.wire.codec.input.InputReader;
import proto.wire.codec.output.OutputWriter;

/**
 * Message with one required field, userInfo as field 1. Both writing and parsing throw
 * MissingFieldsException when it is null.
 */
public final class SingleRecordMessage extends UserBase {
    // op 0 writes, 1 computes the size, 2 parses bytes, 3 reads one field
    @Override
    protected final int dispatch(int op, Object... args) throws IOException {
        int size = 0;
        if (op == 0) {
            OutputWriter output = (OutputWriter) args[0];
            if (userInfo == null) {
                // The check runs before anything is written, so a failed write emits no partial
                // bytes.
                throw new MissingFieldsException("Not all required fields were included");
            }
            if (userInfo != null) {
                // The length prefix comes from computeSize, so it must match exactly what writeTo
                // emits next.
                output.writeMessageTag(1, userInfo.computeSize());
                userInfo.writeTo(output);
            }
            return 0;
        } else if (op == 1) {
            if (userInfo != null) {
                // This must mirror the write branch. A null userInfo gives a size of 0.
                size = SizeCalculator.computeMessageSize(1, userInfo.computeSize()) + 0;
            }
            return size;
        } else if (op == 2) {
            byte[] data = (byte[]) args[0];
            InputReader input = new InputReader(data, extensionRegistry);
            // A field number of 0 or less ends the loop. Fields parseField rejects are skipped,
            // not treated as errors.
            for (int tag = input.readFieldNumber(); tag > 0; tag = input.readFieldNumber()) {
                if (!parseField(input, this, tag)) {
                    input.skipUnknownField();
                }
            }
            // userInfo is not cleared before parsing, so a value set before this call also passes
            // the check.
            if (userInfo != null) {
                return 0;
            }
            throw new MissingFieldsException("Not all required fields were included");
        } else if (op != 3) {
            return -1;
        } else {
            InputReader fieldParser = (InputReader) args[0];
            SingleRecordMessage target = (SingleRecordMessage) args[1];
            int fieldNumber = ((Integer) args[2]).intValue();
            switch(fieldNumber) {
                case 1:
                    LinkedList stringData = fieldParser.readRepeatedBytes(fieldNumber);
                    int rawDataLen = stringData.size();
                    int index;
                    for (index = 0; index < rawDataLen; index++) {
                        byte[] rawText = (byte[]) stringData.get(index);
                        ContactItem item = new ContactItem();
                        InputReader subInput = new InputReader(rawText, extensionRegistry);
                        // Sub-fields are read until parseField returns false for one of them.
                        for (boolean more = true; more; more = item.parseField(subInput, item, subInput.readFieldNumber())) {
                        }
                        // Each decoded element overwrites the previous one, so the last occurrence
                        // of field 1 wins.
                        target.userInfo = item;
                    }
                    return 0;
                default:
                    return -1;
            }
        }
    }
}
