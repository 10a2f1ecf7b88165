package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;
import proto.wire.codec.MissingFieldsException;
import proto.wire.codec.SizeCalculator;
import proto.wire.codec.input.InputReader;
import proto.wire.codec.output.OutputWriter;

/**
 * Four-field message. deviceInfo (field 1) is optional. primaryPart, secondaryPart and
 * tertiaryPart (fields 2 to 4) are required when writing and when parsing.
 */
public final class FourPartMessage extends DeviceBase {
    public DualNameInfo primaryPart;
    public PayDetail secondaryPart;
    public BufferMessage tertiaryPart;

    // op 0 writes, 1 computes the size, 2 parses bytes, 3 reads one field
    @Override
    protected final int dispatch(int op, Object... args) throws IOException {
        int size = 0;
        if (op == 0) {
            OutputWriter output = (OutputWriter) args[0];
            // The check runs before any output, so a missing part fails the write with nothing
            // emitted. deviceInfo is not part of this check.
            if (this.primaryPart == null
                    || this.secondaryPart == null
                    || this.tertiaryPart == null) {
                throw new MissingFieldsException("Not all required fields were included");
            }
            if (deviceInfo != null) {
                // Fields are written in ascending order, 1 to 4. Each length prefix is taken from
                // that part's own computeSize and must match what its writeTo produces.
                output.writeMessageTag(1, deviceInfo.computeSize());
                deviceInfo.writeTo(output);
            }
            if (this.primaryPart != null) {
                output.writeMessageTag(2, this.primaryPart.computeSize());
                this.primaryPart.writeTo(output);
            }
            if (this.secondaryPart != null) {
                output.writeMessageTag(3, this.secondaryPart.computeSize());
                this.secondaryPart.writeTo(output);
            }
            if (this.tertiaryPart != null) {
                output.writeMessageTag(4, this.tertiaryPart.computeSize());
                this.tertiaryPart.writeTo(output);
            }
            return 0;
        } else if (op == 1) {
            // Each term matches one write step under the same null check. If one branch changes
            // without the other, the reported size no longer matches the bytes written.
            if (deviceInfo != null) {
                size = SizeCalculator.computeMessageSize(1, deviceInfo.computeSize()) + 0;
            }
            if (this.primaryPart != null) {
                size += SizeCalculator.computeMessageSize(2, this.primaryPart.computeSize());
            }
            if (this.secondaryPart != null) {
                size += SizeCalculator.computeMessageSize(3, this.secondaryPart.computeSize());
            }
            if (this.tertiaryPart != null) {
                size += SizeCalculator.computeMessageSize(4, this.tertiaryPart.computeSize());
            }
            return size;
        } else if (op == 2) {
            byte[] data = (byte[]) args[0];
            InputReader input = new InputReader(data, extensionRegistry);
            // Field numbers the class doesn't handle are skipped rather than failing the parse.
            for (int tag = input.readFieldNumber(); tag > 0; tag = input.readFieldNumber()) {
                if (!parseField(input, this, tag)) {
                    input.skipUnknownField();
                }
            }
            // Parts set before this call are not cleared, so they also satisfy this check.
            if (this.primaryPart != null
                    && this.secondaryPart != null
                    && this.tertiaryPart != null) {
                return 0;
            }
            throw new MissingFieldsException("Not all required fields were included");
        } else if (op != 3) {
            return -1;
        } else {
            InputReader fieldParser = (InputReader) args[0];
            FourPartMessage target = (FourPartMessage) args[1];
            int fieldNumber = ((Integer) args[2]).intValue();
            int index;
            LinkedList stringData;
            int rawDataLen;
            byte[] rawText;
            InputReader subInput;
            boolean more;
            // Every case reads all values of its field number and keeps only the last one decoded.
            switch(fieldNumber) {
                case 1:
                    stringData = fieldParser.readRepeatedBytes(fieldNumber);
                    rawDataLen = stringData.size();
                    for (index = 0; index < rawDataLen; index++) {
                        rawText = (byte[]) stringData.get(index);
                        ChatMessageItem item = new ChatMessageItem();
                        subInput = new InputReader(rawText, extensionRegistry);
                        // Sub-fields are consumed until parseField returns false for one of them.
                        for (more = true; more; more = item.parseField(subInput, item, subInput.readFieldNumber())) {
                        }
                        target.deviceInfo = item;
                    }
                    return 0;
                case 2:
                    stringData = fieldParser.readRepeatedBytes(fieldNumber);
                    rawDataLen = stringData.size();
                    for (index = 0; index < rawDataLen; index++) {
                        rawText = (byte[]) stringData.get(index);
                        DualNameInfo primaryItem = new DualNameInfo();
                        subInput = new InputReader(rawText, extensionRegistry);
                        for (more = true; more; more = primaryItem.parseField(subInput, primaryItem, subInput.readFieldNumber())) {
                        }
                        target.primaryPart = primaryItem;
                    }
                    return 0;
                case 3:
                    stringData = fieldParser.readRepeatedBytes(fieldNumber);
                    rawDataLen = stringData.size();
                    for (index = 0; index < rawDataLen; index++) {
                        rawText = (byte[]) stringData.get(index);
                        PayDetail secondaryItem = new PayDetail();
                        subInput = new InputReader(rawText, extensionRegistry);
                        for (more = true; more; more = secondaryItem.parseField(subInput, secondaryItem, subInput.readFieldNumber())) {
                        }
                        target.secondaryPart = secondaryItem;
                    }
                    return 0;
                case 4:
                    stringData = fieldParser.readRepeatedBytes(fieldNumber);
                    rawDataLen = stringData.size();
                    for (index = 0; index < rawDataLen; index++) {
                        rawText = (byte[]) stringData.get(index);
                        BufferMessage tertiaryItem = new BufferMessage();
                        subInput = new InputReader(rawText, extensionRegistry);
                        for (more = true; more; more = tertiaryItem.parseField(subInput, tertiaryItem, subInput.readFieldNumber())) {
                        }
                        target.tertiaryPart = tertiaryItem;
                    }
                    return 0;
                // Any other field number returns -1 and leaves target unchanged.
                default:
                    return -1;
            }
        }
    }
}
