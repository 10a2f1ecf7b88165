/*
 * Serializes and parses a message with a required inherited userInfo, decoded as a ContactItem
 * under field 1, and an optional URL string under field 2. Writing checks userInfo before emitting
 * anything; parsing reads the whole byte array into this object and then checks it. opCode 3
 * decodes one field for a given target and returns -1 for other field numbers.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class UrlInfo2 extends ProtoBase {
    public String URL;

    @Override
    protected final int dispatch(int opCode, Object... args) throws IOException {
        int i = 0;
        if (opCode == 0) {
            b.a.a.c.a_2 writer = (b.a.a.c.a_2) args[0];
            // A null userInfo throws even when URL is set, since only field 1 is mandatory.
            if (userInfo == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
            if (userInfo != null) {
                writer.writeMessageHeader(1, userInfo.computeSize());
                userInfo.writeTo(writer);
            }
            if (URL != null) {
                writer.writeString(2, URL);
            }
            return 0;
        } else if (opCode == 1) {
            if (userInfo != null) {
                // With both fields set the result is the field 1 term plus the field 2 term; with
                // URL null it is the field 1 term only.
                i = 0 + b.a.a.a_2.bJ(1, userInfo.computeSize());
            }
            if (URL != null) {
                i += b.a.a.b.b.a_2.M(2, URL);
            }
            return i;
        } else if (opCode == 2) {
            byte[] data = (byte[]) args[0];
            UrlInfo2 urlInfo2 = this;
            b.a.a.a.a_2 reader = new b.a.a.a.a_2(data, tagHandler);
            for (int fieldNumber = reader.nextFieldNumber(); fieldNumber > 0; fieldNumber = reader.nextFieldNumber()) {
                if (!urlInfo2.readField(reader, urlInfo2, fieldNumber)) {
                    reader.blp();
                }
            }
            // A buffer carrying only a URL still throws here, after URL has been assigned to this
            // object.
            if (userInfo != null) {
                return 0;
            }
            throw new b.a.a.b_2("Not all required fields were included");
        } else if (opCode != 3) {
            return -1;
        } else {
            b.a.a.a.a_2 reader = (b.a.a.a.a_2) args[0];
            UrlInfo2 target = (UrlInfo2) args[1];
            int intValue = ((Integer) args[2]).intValue();
            switch (intValue) {
                case 1:
                    // Repeated field 1 entries each yield a new ContactItem, and userInfo keeps
                    // the last.
                    LinkedList items = reader.sW(intValue);
                    int size = items.size();
                    while (i < size) {
                        byte[] itemData = (byte[]) items.get(i);
                        ContactItem contactItem = new ContactItem();
                        b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(itemData, tagHandler);
                        boolean hasMore = true;
                        while (hasMore) {
                            hasMore = contactItem.readField(itemReader, contactItem, itemReader.nextFieldNumber());
                        }
                        target.userInfo = contactItem;
                        i++;
                    }
                    return 0;
                case 2:
                    target.URL = reader.readString();
                    return 0;
                default:
                    return -1;
            }
        }
    }
}
