/*
 * Converts UserPairRequest to and from a tagged binary form: the inherited deviceInfo (a
 * ChatMessageItem) under tag 1, fromUser under tag 2 and toUser under tag 3. One dispatch method
 * chosen by opCode computes the size, writes, parses a byte array, or fills one tagged field.
 * Every field is optional and is skipped when null, so an object with all fields null has size 0
 * and writes nothing.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class UserPairRequest extends ProtoBaseInfo {
    public String fromUser;
    public String toUser;

    // opCode 0: write fields, 1: compute size, 2: parse bytes, 3: read one field
    @Override
    protected final int dispatch(int opCode, Object... args) throws IOException {
        int result = 0;
        if (opCode == 0) {
            b.a.a.c.a_2 writer = (b.a.a.c.a_2) args[0];
            // Skipped when null, with no exception, because this class checks no required fields.
            if (deviceInfo != null) {
                writer.bM(1, deviceInfo.computeSize());
                deviceInfo.writeFields(writer);
            }
            if (fromUser != null) {
                writer.L(2, fromUser);
            }
            if (toUser != null) {
                writer.L(3, toUser);
            }
        } else if (opCode == 1) {
            // Starts from the deviceInfo size, or 0, and the two strings are then added only when
            // non-null; with all three null the result is 0.
            int size;
            if (deviceInfo != null) {
                size = b.a.a.a_2.bJ(1, deviceInfo.computeSize()) + 0;
            } else {
                size = 0;
            }
            if (fromUser != null) {
                size += b.a.a.b.b.a_2.M(2, fromUser);
            }
            // The tag-3 size is added last, matching the order in which opCode 0 writes the
            // fields.
            result = toUser != null ? size + b.a.a.b.b.a_2.M(3, toUser) : size;
        } else if (opCode == 2) {
            byte[] data = (byte[]) args[0];
            b.a.a.a.a_2 reader = new b.a.a.a.a_2(data, readerConfig);
            for (int tag = reader.blo(); tag > 0; tag = reader.blo()) {
                // Tags outside 1 to 3 are passed to reader.blp(). Any field missing from the input
                // keeps the value it had before the parse.
                if (!populateField(reader, this, tag)) {
                    reader.blp();
                }
            }
        } else if (opCode == 3) {
            b.a.a.a.a_2 reader = (b.a.a.a.a_2) args[0];
            UserPairRequest target = (UserPairRequest) args[1];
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
                    // A repeated tag 2 replaces the earlier value, so the last fromUser read is
                    // kept; tag 3 works the same way for toUser.
                    target.fromUser = reader.bli();
                    break;
                case 3:
                    target.toUser = reader.bli();
                    break;
                default:
                    // Any tag other than 1, 2 or 3 gives -1.
                    result = -1;
                    break;
            }
        } else {
            result = -1;
        }
        return result;
    }
}
