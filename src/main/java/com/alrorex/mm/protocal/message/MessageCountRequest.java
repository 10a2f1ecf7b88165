/*
 * Holds a request with the inherited deviceInfo and a count int, converted by dispatch in four
 * modes: 0 writes, 1 returns a summed total, 2 parses a byte array, and 3 stores one tag's value
 * into args[1]. Neither field is required, so nothing is checked before writing or after parsing.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class MessageCountRequest extends ProtoBaseInfo {
    public int count;

    @Override
    protected final int dispatch(int i, Object... args) throws IOException {
        if (i == 0) {
            b.a.a.c.a_2 writer = (b.a.a.c.a_2) args[0];
            if (this.deviceInfo != null) {
                writer.bM(1, this.deviceInfo.computeSize());
                this.deviceInfo.writeFields(writer);
            }
            // count is written every time, including 0, so the mode 1 total always includes its bI
            // term.
            writer.bP(2, this.count);
            return 0;
        } else if (i == 1) {
            // When deviceInfo is null, only the count term remains.
            return (this.deviceInfo != null ? b.a.a.a_2.bJ(1, this.deviceInfo.computeSize()) + 0 : 0) + b.a.a.a_2.bI(2, this.count);
        } else if (i == 2) {
            byte[] data = (byte[]) args[0];
            b.a.a.a.a_2 reader = new b.a.a.a.a_2(data, unknownTagHandler);
            // Tags are read until blo() gives 0 or less, and any tag that readField returns false
            // for is handed to reader.blp().
            for (i = reader.blo(); i > 0; i = reader.blo()) {
                if (!readField(reader, this, i)) {
                    reader.blp();
                }
            }
            return 0;
        } else if (i != 3) {
            return -1;
        } else {
            b.a.a.a.a_2 reader = (b.a.a.a.a_2) args[0];
            MessageCountRequest messageCountRequest = (MessageCountRequest) args[1];
            int intValue = ((Integer) args[2]).intValue();
            switch (intValue) {
                case 1:
                    // Each entry in the list for field 1 is parsed into a new ChatMessageItem, and
                    // only the last one stays in deviceInfo.
                    LinkedList list = reader.sW(intValue);
                    int size = list.size();
                    for (intValue = 0; intValue < size; intValue++) {
                        byte[] itemData = (byte[]) list.get(intValue);
                        ChatMessageItem chatMessageItem = new ChatMessageItem();
                        b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(itemData, unknownTagHandler);
                        for (boolean more = true; more; more = chatMessageItem.readField(itemReader, chatMessageItem, itemReader.blo())) {
                        }
                        messageCountRequest.deviceInfo = chatMessageItem;
                    }
                    return 0;
                case 2:
                    messageCountRequest.count = reader.blg();
                    return 0;
                // Any other tag returns -1 and nothing is stored.
                default:
                    return -1;
            }
        }
    }
}
