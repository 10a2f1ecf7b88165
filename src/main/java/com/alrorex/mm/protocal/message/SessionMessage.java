/*
 * Encodes and decodes the inherited deviceInfo as nested field 1, a required name as field 2, an
 * int count, a repeated list of AuthToken objects as field 4, and an int type as field 5. A null
 * name makes both writing and parsing throw b_2, while the size branch still returns a number.
 * Parsing empties contacts before reading, so the list reflects only the new bytes, but other
 * absent fields keep their prior values. Field 4 items are decoded through AuthToken's own
 * readField, one new object per chunk.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class SessionMessage extends ProtoBaseInfo {
    public LinkedList contacts = new LinkedList();
    public int count;
    public String name;
    public int type;

    // opType: 0 = write fields, 1 = compute size, 2 = parse from bytes, 3 = read a single field
    @Override
    protected final int dispatch(int opType, Object... args) throws IOException {
        int tag;
        SessionMessage sessionMessage;
        if (opType == 0) {
            // The required-field check comes before anything reaches the writer, so a missing name
            // throws with nothing written.
            if (this.name != null) {
                b.a.a.c.a_2 writer = (b.a.a.c.a_2) args[0];
                if (this.deviceInfo != null) {
                    writer.bM(1, this.deviceInfo.computeSize());
                    this.deviceInfo.writeTo(writer);
                }
                if (this.name != null) {
                    writer.L(2, this.name);
                }
                writer.bP(3, this.count);
                // contacts goes to d with field 4 and 8, and the size branch passes the same
                // values to c so the two agree. An empty list goes through the same calls.
                writer.d(4, 8, this.contacts);
                writer.bP(5, this.type);
                return 0;
            }
            throw new b.a.a.b_2("Not all required fields were included");
        } else if (opType == 1) {
            int size = 0;
            if (this.deviceInfo != null) {
                size = 0 + b.a.a.a_2.bJ(1, this.deviceInfo.computeSize());
            }
            if (this.name != null) {
                size += b.a.a.b.b.a_2.M(2, this.name);
            }
            // count and type are always counted, even when zero. Only deviceInfo and name depend
            // on null checks.
            return ((size + b.a.a.a_2.bI(3, this.count)) + b.a.a.a_2.c(4, 8, this.contacts)) + b.a.a.a_2.bI(5, this.type);
        } else if (opType == 2) {
            byte[] data = (byte[]) args[0];
            this.contacts.clear();
            b.a.a.a.a_2 reader = new b.a.a.a.a_2(data, unknownTagHandler);
            while (true) {
                tag = reader.blo();
                if (tag <= 0) {
                    break;
                } else if (!readField(reader, this, tag)) {
                    reader.blp();
                }
            }
            // The name check runs after the loop, so the whole input is read before a missing name
            // raises b_2.
            if (this.name != null) {
                return 0;
            }
            throw new b.a.a.b_2("Not all required fields were included");
        } else if (opType != 3) {
            return -1;
        } else {
            b.a.a.a.a_2 reader = (b.a.a.a.a_2) args[0];
            sessionMessage = (SessionMessage) args[1];
            tag = ((Integer) args[2]).intValue();
            switch (tag) {
                case 1:
                    // Each chunk becomes a new ChatMessageItem assigned to deviceInfo, so the last
                    // one replaces any before it.
                    LinkedList deviceList = reader.sW(tag);
                    int size = deviceList.size();
                    for (int i = 0; i < size; i++) {
                        byte[] itemData = (byte[]) deviceList.get(i);
                        ChatMessageItem chatMessageItem = new ChatMessageItem();
                        b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(itemData, unknownTagHandler);
                        for (boolean more = true; more; more = chatMessageItem.readField(itemReader, chatMessageItem, itemReader.blo())) {
                        }
                        sessionMessage.deviceInfo = chatMessageItem;
                    }
                    return 0;
                case 2:
                    sessionMessage.name = reader.bli();
                    return 0;
                case 3:
                    sessionMessage.count = reader.blg();
                    return 0;
                case 4:
                    // Unlike field 1, each decoded AuthToken is appended here, so every chunk is
                    // kept, in list order.
                    LinkedList contactList = reader.sW(tag);
                    int size2 = contactList.size();
                    for (int i2 = 0; i2 < size2; i2++) {
                        byte[] tokenData = (byte[]) contactList.get(i2);
                        AuthToken authToken = new AuthToken();
                        b.a.a.a.a_2 tokenReader = new b.a.a.a.a_2(tokenData, unknownTagHandler);
                        for (boolean more = true; more; more = authToken.readField(tokenReader, authToken, tokenReader.blo())) {
                        }
                        sessionMessage.contacts.add(authToken);
                    }
                    return 0;
                case 5:
                    sessionMessage.type = reader.blg();
                    return 0;
                default:
                    return -1;
            }
        }
    }
}
