package com.alrorex.mm.protocal.message;

import com.alrorex.mm.buffer.ByteArrayField;
import java.io.IOException;
import java.util.LinkedList;
import proto.wire.codec.SizeCalculator;
import proto.wire.codec.input.InputReader;
import proto.wire.codec.output.OutputWriter;

/**
 * Fields are optional deviceInfo (1), count (2) and the packed list items (3). None is required,
 * so write and parse never throw for missing fields.
 */
public final class CountedItemsMessage extends DeviceBase {
    public int count;
    public LinkedList items = new LinkedList();

    // op 0 writes, 1 computes the size, 2 parses bytes, 3 reads one field
    @Override
    protected final int dispatch(int op, Object... args) throws IOException {
        int size = 0;
        if (op == 0) {
            OutputWriter output = (OutputWriter) args[0];
            if (deviceInfo != null) {
                output.writeMessageTag(1, deviceInfo.computeSize());
                deviceInfo.writeTo(output);
            }
            // count and items are written on every call, with no presence check like the one on
            // deviceInfo.
            output.writeInt(2, this.count);
            output.writePackedList(3, this.items);
            return 0;
        } else if (op == 1) {
            if (deviceInfo != null) {
                size = SizeCalculator.computeMessageSize(1, deviceInfo.computeSize()) + 0;
            }
            // Sums the same three fields the write branch emits, in the same order.
            return ((size + SizeCalculator.computeIntSize(2, this.count)) + SizeCalculator.computePackedListSize(3, this.items));
        } else if (op == 2) {
            byte[] data = (byte[]) args[0];
            // Cleared first so a reused instance doesn't keep items from an earlier parse.
            // deviceInfo and count are not reset.
            this.items.clear();
            InputReader input = new InputReader(data, extensionRegistry);
            for (int tag = input.readFieldNumber(); tag > 0; tag = input.readFieldNumber()) {
                if (!parseField(input, this, tag)) {
                    input.skipUnknownField();
                }
            }
            return 0;
        } else if (op != 3) {
            return -1;
        } else {
            InputReader fieldParser = (InputReader) args[0];
            CountedItemsMessage target = (CountedItemsMessage) args[1];
            int fieldNumber = ((Integer) args[2]).intValue();
            switch(fieldNumber) {
                case 1:
                    LinkedList stringData = fieldParser.readRepeatedBytes(fieldNumber);
                    int rawDataLen = stringData.size();
                    int index;
                    for (index = 0; index < rawDataLen; index++) {
                        byte[] rawText = (byte[]) stringData.get(index);
                        ChatMessageItem item = new ChatMessageItem();
                        InputReader subInput = new InputReader(rawText, extensionRegistry);
                        for (boolean more = true; more; more = item.parseField(subInput, item, subInput.readFieldNumber())) {
                        }
                        target.deviceInfo = item;
                    }
                    return 0;
                case 2:
                    target.count = fieldParser.readInt();
                    return 0;
                case 3:
                    ByteArrayField byteArrayField = fieldParser.readBytes();
                    // Field 3 arrives as one length-delimited block, and its decoded list replaces
                    // items outright. A second occurrence therefore discards the first.
                    target.items = new InputReader(byteArrayField.getBytes(), extensionRegistry).readPackedList();
                    return 0;
                default:
                    return -1;
            }
        }
    }
}
