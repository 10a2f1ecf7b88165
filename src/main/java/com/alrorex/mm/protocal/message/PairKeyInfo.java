/*
 * Serializes and parses a message with an optional inherited deviceInfo, decoded as a
 * ChatMessageItem under field 1, and two required strings, appKey under field 2 and secret under
 * field 3. The required pair is checked on write before anything is emitted and on parse after the
 * whole buffer is consumed. opCode 3 decodes a single field number into a given target object and
 * returns -1 for numbers it does not know.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class PairKeyInfo extends ProtoBaseInfo {
    public String appKey;
    public String secret;

    @Override
    protected final int dispatch(int opCode, Object... args) throws IOException {
        int i = 0;
        if (opCode == 0) {
            b.a.a.c.a_2 writer = (b.a.a.c.a_2) args[0];
            // Either string being null aborts the write; deviceInfo may be null and is simply
            // skipped.
            if (appKey == null || secret == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
            if (deviceInfo != null) {
                writer.writeMessageHeader(1, deviceInfo.computeSize());
                deviceInfo.writeTo(writer);
            }
            if (appKey != null) {
                writer.writeString(2, appKey);
            }
            if (secret != null) {
                writer.writeString(3, secret);
            }
            return 0;
        } else if (opCode == 1) {
            if (deviceInfo != null) {
                // The sum starts from the deviceInfo term only if that field is present; otherwise
                // it begins at zero and gains the two string terms.
                i = 0 + b.a.a.a_2.bJ(1, deviceInfo.computeSize());
            }
            if (appKey != null) {
                i += b.a.a.b.b.a_2.M(2, appKey);
            }
            if (secret != null) {
                i += b.a.a.b.b.a_2.M(3, secret);
            }
            return i;
        } else if (opCode == 2) {
            byte[] data = (byte[]) args[0];
            PairKeyInfo pairKeyInfo = this;
            b.a.a.a.a_2 reader = new b.a.a.a.a_2(data, tagHandler);
            for (int fieldNumber = reader.nextFieldNumber(); fieldNumber > 0; fieldNumber = reader.nextFieldNumber()) {
                if (!pairKeyInfo.readField(reader, pairKeyInfo, fieldNumber)) {
                    reader.blp();
                }
            }
            // Because fields are assigned while parsing, a buffer carrying appKey but no secret
            // leaves appKey set on this object when the exception is thrown.
            if (appKey == null || secret == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
            return 0;
        } else if (opCode != 3) {
            return -1;
        } else {
            b.a.a.a.a_2 reader = (b.a.a.a.a_2) args[0];
            PairKeyInfo target = (PairKeyInfo) args[1];
            int intValue = ((Integer) args[2]).intValue();
            switch (intValue) {
                case 1:
                    // Repeated field 1 entries are each decoded into a new ChatMessageItem, and
                    // deviceInfo ends as the last one.
                    LinkedList items = reader.sW(intValue);
                    int size = items.size();
                    while (i < size) {
                        byte[] itemData = (byte[]) items.get(i);
                        ChatMessageItem chatMessageItem = new ChatMessageItem();
                        b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(itemData, tagHandler);
                        boolean hasMore = true;
                        while (hasMore) {
                            hasMore = chatMessageItem.readField(itemReader, chatMessageItem, itemReader.nextFieldNumber());
                        }
                        target.deviceInfo = chatMessageItem;
                        i++;
                    }
                    return 0;
                case 2:
                    target.appKey = reader.readString();
                    return 0;
                case 3:
                    target.secret = reader.readString();
                    return 0;
                default:
                    return -1;
            }
        }
    }
}
