/*
 * Converts TokenRequest2 to and from a tagged binary form: the inherited deviceInfo (a
 * ChatMessageItem) under tag 1, token under tag 2 and resultType under tag 3. One dispatch method
 * chosen by opCode computes the size, writes, parses a byte array, or fills one tagged field. No
 * field is required: deviceInfo and token are skipped when null, and resultType is always written.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class TokenRequest2 extends ProtoBaseInfo {
    public int resultType;
    /**
     * Optional. When null it is left out of both the output and the size.
     */
    public String token;

    // opCode 0: write fields, 1: compute size, 2: parse bytes, 3: read one field
    @Override
    protected final int dispatch(int opCode, Object... args) throws IOException {
        int result = 0;
        if (opCode == 0) {
            b.a.a.c.a_2 writer = (b.a.a.c.a_2) args[0];
            // Skipped silently when null, because this class checks no required fields.
            if (deviceInfo != null) {
                writer.bM(1, deviceInfo.computeSize());
                deviceInfo.writeFields(writer);
            }
            if (token != null) {
                writer.L(2, token);
            }
            // Written on every call, so even 0 takes space under tag 3.
            writer.bP(3, resultType);
        } else if (opCode == 1) {
            int size;
            if (deviceInfo != null) {
                size = b.a.a.a_2.bJ(1, deviceInfo.computeSize()) + 0;
            } else {
                size = 0;
            }
            // Example: with deviceInfo and token both null, the result is just the tag-3 size for
            // resultType.
            result = (token != null ? size + b.a.a.b.b.a_2.M(2, token) : size) + b.a.a.a_2.bI(3, resultType);
        } else if (opCode == 2) {
            byte[] data = (byte[]) args[0];
            b.a.a.a.a_2 reader = new b.a.a.a.a_2(data, readerConfig);
            for (int tag = reader.blo(); tag > 0; tag = reader.blo()) {
                // Tags outside 1 to 3 are passed to reader.blp(), and the loop goes on to the next
                // tag.
                if (!populateField(reader, this, tag)) {
                    reader.blp();
                }
            }
        } else if (opCode == 3) {
            b.a.a.a.a_2 reader = (b.a.a.a.a_2) args[0];
            TokenRequest2 target = (TokenRequest2) args[1];
            int tag = (Integer) args[2];
            switch (tag) {
                case 1:
                    {
                        LinkedList list = reader.sW(tag);
                        int size = list.size();
                        for (int i = 0; i < size; i++) {
                            byte[] bytes = (byte[]) list.get(i);
                            ChatMessageItem chatMessageItem = new ChatMessageItem();
                            b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(bytes, readerConfig);
                            // read fields until populateField reports no more
                            for (boolean more = true; more; more = chatMessageItem.populateField(itemReader, chatMessageItem, itemReader.blo())) {}
                            // Repeated tag-1 entries replace each other, so the last
                            // ChatMessageItem is kept.
                            target.deviceInfo = chatMessageItem;
                        }
                        break;
                    }
                case 2:
                    target.token = reader.bli();
                    break;
                case 3:
                    // Input without tag 3 leaves resultType at its previous value, because nothing
                    // is reset before parsing.
                    target.resultType = reader.blg();
                    break;
                default:
                    result = -1;
                    break;
            }
        } else {
            result = -1;
        }
        return result;
    }
}
