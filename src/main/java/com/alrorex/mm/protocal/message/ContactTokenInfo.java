/*
 * Serializes and parses a message holding the inherited deviceInfo, decoded as a ChatMessageItem
 * under field 1, and a token string under field 2. Neither field is required, so opCode 0 writes
 * only what is non-null and parsing never throws for absent fields.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class ContactTokenInfo extends ProtoBaseInfo {
    public String token;

    @Override
    protected final int dispatch(int opCode, Object... args) throws IOException {
        int i = 0;
        if (opCode == 0) {
            b.a.a.c.a_2 writer = (b.a.a.c.a_2) args[0];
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
                // With deviceInfo null and token set, the result is just the term for field 2,
                // since i stays at its starting zero.
                i = 0 + b.a.a.a_2.bJ(1, deviceInfo.computeSize());
            }
            if (token != null) {
                i += b.a.a.b.b.a_2.M(2, token);
            }
            return i;
        } else if (opCode == 2) {
            byte[] data = (byte[]) args[0];
            ContactTokenInfo contactTokenInfo = this;
            b.a.a.a.a_2 reader = new b.a.a.a.a_2(data, tagHandler);
            // Parses into this object, so fields missing from the data keep their previous values
            // rather than being reset.
            for (int fieldNumber = reader.nextFieldNumber(); fieldNumber > 0; fieldNumber = reader.nextFieldNumber()) {
                if (!contactTokenInfo.readField(reader, contactTokenInfo, fieldNumber)) {
                    reader.blp();
                }
            }
            return 0;
        } else if (opCode != 3) {
            return -1;
        } else {
            b.a.a.a.a_2 reader = (b.a.a.a.a_2) args[0];
            ContactTokenInfo target = (ContactTokenInfo) args[1];
            int intValue = ((Integer) args[2]).intValue();
            switch (intValue) {
                case 1:
                    // If the list holds several encoded items, each is decoded and assigned,
                    // leaving deviceInfo with the last one.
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
                    // Field 2 is read directly as a string from the outer reader, with no nested
                    // object.
                    target.token = reader.readString();
                    return 0;
                default:
                    return -1;
            }
        }
    }
}
