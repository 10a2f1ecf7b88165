package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;
import proto.wire.codec.MissingFieldsException;
import proto.wire.codec.SizeCalculator;
import proto.wire.codec.input.InputReader;
import proto.wire.codec.output.OutputWriter;

/**
 * The single field, userInfo (number 1), is required. Writing and parsing both throw
 * MissingFieldsException without it.
 */
public final class WrappedRecordMessageAlt extends UserBase {
    // op 0 writes, 1 computes the size, 2 parses bytes, 3 reads one field
    @Override
    protected final int dispatch(int op, Object... args) throws IOException {
        int size = 0;
        if (op == 0) {
            OutputWriter output = (OutputWriter) args[0];
            // The check comes before any output, so a failed write leaves the writer untouched.
            if (userInfo == null) {
                throw new MissingFieldsException("Not all required fields were included");
            }
            if (userInfo != null) {
                // The prefix is computeSize's value, so it must agree with the bytes writeTo
                // writes.
                output.writeMessageTag(1, userInfo.computeSize());
                userInfo.writeTo(output);
            }
            return 0;
        } else if (op == 1) {
            if (userInfo != null) {
                // This mirrors the write branch and gives 0 for a null userInfo.
                size = SizeCalculator.computeMessageSize(1, userInfo.computeSize()) + 0;
            }
            return size;
        } else if (op == 2) {
            byte[] data = (byte[]) args[0];
            InputReader input = new InputReader(data, extensionRegistry);
            // A field number of 0 or less ends parsing. Rejected fields are skipped.
            for (int tag = input.readFieldNumber(); tag > 0; tag = input.readFieldNumber()) {
                if (!parseField(input, this, tag)) {
                    input.skipUnknownField();
                }
            }
            // userInfo isn't cleared before parsing, so an earlier value also passes.
            if (userInfo != null) {
                return 0;
            }
            throw new MissingFieldsException("Not all required fields were included");
        } else if (op != 3) {
            return -1;
        } else {
            InputReader fieldParser = (InputReader) args[0];
            WrappedRecordMessageAlt target = (WrappedRecordMessageAlt) args[1];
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
                        // Sub-fields are parsed until parseField returns false.
                        for (boolean more = true; more; more = item.parseField(subInput, item, subInput.readFieldNumber())) {
                        }
                        // The last occurrence of field 1 wins.
                        target.userInfo = item;
                    }
                    return 0;
                default:
                    return -1;
            }
        }
    }
}
