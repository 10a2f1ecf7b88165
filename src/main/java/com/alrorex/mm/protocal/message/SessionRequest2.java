/*
 * Converts SessionRequest2 to and from a tagged binary form: the inherited deviceInfo (a
 * ChatMessageItem) under tag 1, sessionKey under 2, userName under 3 and errorCode under 4. One
 * dispatch method chosen by opCode computes the size, writes, parses a byte array, or fills one
 * tagged field. No field is required: the two strings and deviceInfo are skipped when null, and
 * errorCode is always present.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class SessionRequest2 extends ProtoBaseInfo {
    /**
     * Written under tag 4 on every write, even when 0.
     */
    public int errorCode;
    public String sessionKey;
    public String userName;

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
            if (sessionKey != null) {
                writer.L(2, sessionKey);
            }
            if (userName != null) {
                writer.L(3, userName);
            }
            // Written last and without a null check, because it is an int.
            writer.bP(4, errorCode);
        } else if (opCode == 1) {
            int size;
            if (deviceInfo != null) {
                size = b.a.a.a_2.bJ(1, deviceInfo.computeSize()) + 0;
            } else {
                size = 0;
            }
            // Each optional string adds its tag-and-length size only when non-null. With
            // sessionKey null and userName set, only userName's size and errorCode's size are
            // added to the deviceInfo size.
            if (sessionKey != null) {
                size += b.a.a.b.b.a_2.M(2, sessionKey);
            }
            result = (userName != null ? size + b.a.a.b.b.a_2.M(3, userName) : size) + b.a.a.a_2.bI(4, errorCode);
        } else if (opCode == 2) {
            byte[] data = (byte[]) args[0];
            b.a.a.a.a_2 reader = new b.a.a.a.a_2(data, readerConfig);
            for (int tag = reader.blo(); tag > 0; tag = reader.blo()) {
                // Tags 1 to 4 are handled in opCode 3. Any other tag gives -1 there and is passed
                // to reader.blp() here. Fields that are absent keep whatever values the object
                // already had.
                if (!populateField(reader, this, tag)) {
                    reader.blp();
                }
            }
        } else if (opCode == 3) {
            b.a.a.a.a_2 reader = (b.a.a.a.a_2) args[0];
            SessionRequest2 target = (SessionRequest2) args[1];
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
                    // Each string tag replaces the field's value, so a repeated tag 2 keeps its
                    // last value.
                    target.sessionKey = reader.bli();
                    break;
                case 3:
                    target.userName = reader.bli();
                    break;
                case 4:
                    target.errorCode = reader.blg();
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
