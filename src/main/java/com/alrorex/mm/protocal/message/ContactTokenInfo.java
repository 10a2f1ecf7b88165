package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;
import protoio.core.codec.FieldSizes;
import protoio.core.codec.input.InputReader;
import protoio.core.codec.output.OutputWriter;
import protoio.core.codec.shared.text.StringSizes;

public final class ContactTokenInfo extends DeviceBase {
    public String token;

    /**
     * Single entry point for all codec work. opCode 0 writes to args[0], 1 returns the encoded
     * size, 2 parses args[0] as bytes into this object, and 3 reads field args[2] from args[0]
     * into args[1]. Any other opCode returns -1. No field is required, so an all-null object
     * writes nothing.
     */
    @Override
    protected final int dispatch(int opCode, Object... args) throws IOException {
        int i = 0;
        if (opCode == 0) {
            OutputWriter writer = (OutputWriter) args[0];
            if (deviceInfo != null) {
                writer.writeMessageHeader(1, deviceInfo.computeSize());
                deviceInfo.writeTo(writer);
            }
            if (token != null) {
                writer.writeString(2, token);
            }
            return 0;
        } else if (opCode == 1) {
            if (deviceInfo != null) {
                i = 0 + FieldSizes.messageFieldSize(1, deviceInfo.computeSize());
            }
            if (token != null) {
                i += StringSizes.stringFieldSize(2, token);
            }
            return i;
        } else if (opCode == 2) {
            byte[] data = (byte[]) args[0];
            ContactTokenInfo contactTokenInfo = this;
            InputReader reader = new InputReader(data, tagHandler);
            // Field numbers that readField rejects are skipped, so unknown fields do not stop the
            // parse.
            for (int fieldNumber = reader.nextFieldNumber(); fieldNumber > 0; fieldNumber = reader.nextFieldNumber()) {
                if (!contactTokenInfo.readField(reader, contactTokenInfo, fieldNumber)) {
                    reader.skipUnknownField();
                }
            }
            return 0;
        } else if (opCode != 3) {
            return -1;
        } else {
            InputReader reader = (InputReader) args[0];
            ContactTokenInfo target = (ContactTokenInfo) args[1];
            int intValue = ((Integer) args[2]).intValue();
            switch (intValue) {
                case 1:
                    // Each entry replaces deviceInfo, so when field 1 repeats, the last copy wins.
                    LinkedList items = reader.readMessageBytes(intValue);
                    int size = items.size();
                    while (i < size) {
                        byte[] itemData = (byte[]) items.get(i);
                        ChatMessageItem chatMessageItem = new ChatMessageItem();
                        InputReader itemReader = new InputReader(itemData, tagHandler);
                        boolean hasMore = true;
                        // Reading stops at the first field readField returns false for. Unlike the
                        // outer loop, that field is not skipped.
                        while (hasMore) {
                            hasMore = chatMessageItem.readField(itemReader, chatMessageItem, itemReader.nextFieldNumber());
                        }
                        target.deviceInfo = chatMessageItem;
                        i++;
                    }
                    return 0;
                case 2:
                    target.token = reader.readString();
                    return 0;
                default:
                    return -1;
            }
        }
    }
}
