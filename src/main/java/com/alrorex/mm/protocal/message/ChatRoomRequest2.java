/*
 * Serializes and parses a four-field message through one dispatch method whose mode is chosen by
 * methodId. Field 1 is the inherited deviceInfo, field 2 is count, field 3 is the entries list and
 * field 4 is chatRoomName. Modes 0 and 1 visit the same fields in the same order with the same
 * null checks, so the size from mode 1 matches what mode 0 writes. Mode 2 reads tags from raw
 * bytes and passes each one to the inherited parseField with this message. Mode 3 stores one
 * numbered field from a reader onto a given message.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class ChatRoomRequest2 extends ProtoBaseInfo {

    public int count;
    /**
     * Holds the ItemEntry2 objects appended while parsing field 3. The list is raw, so nothing
     * checks the type of what is added.
     */
    public LinkedList entries = new LinkedList();
    public String chatRoomName;

    // 0: write fields, 1: compute serialized size, 2: parse from bytes, 3: read a single field
    @Override
    protected final int dispatch(int methodId, Object... args) throws IOException {
        int result = 0;

        if (methodId == 0) {
            b.a.a.c.a_2 writer = (b.a.a.c.a_2) args[0];
            // deviceInfo is optional: when it is null, field 1 is left out entirely, and mode 1
            // skips its size the same way.
            if (deviceInfo != null) {
                writer.bM(1, deviceInfo.computeSize());
                deviceInfo.writeTo(writer);
            }
            // count and entries are handed to the writer with no null or zero check, unlike fields
            // 1 and 4.
            writer.bP(2, count);
            writer.d(3, 8, entries);
            if (chatRoomName != null) {
                writer.L(4, chatRoomName);
            }
        } else if (methodId == 1) {
            result = 0;
            if (deviceInfo != null) {
                result += b.a.a.a_2.bJ(1, deviceInfo.computeSize());
            }
            result += b.a.a.a_2.bI(2, count);
            result += b.a.a.a_2.c(3, 8, entries);
            if (chatRoomName != null) {
                result += b.a.a.b.b.a_2.M(4, chatRoomName);
            }
        } else if (methodId == 2) {
            byte[] data = (byte[]) args[0];
            // Clearing first makes a reparse replace the entries instead of adding to them. count,
            // chatRoomName and deviceInfo are not reset, so a field missing from the new bytes
            // keeps its earlier value.
            entries.clear();
            b.a.a.a.a_2 reader = new b.a.a.a.a_2(data, this.unknownTagHandler);
            // Reads tags until a non-positive one comes back; a tag that parseField rejects goes
            // to blp, and the loop carries on.
            for (int tag = reader.blo(); tag > 0; tag = reader.blo()) {
                if (!parseField(reader, this, tag)) {
                    reader.blp();
                }
            }
        } else if (methodId == 3) {
            b.a.a.a.a_2 reader = (b.a.a.a.a_2) args[0];
            ChatRoomRequest2 msg = (ChatRoomRequest2) args[1];
            int fieldNum = ((Integer) args[2]).intValue();
            switch (fieldNum) {
                case 1: {
                    // Each list element is the byte array of one ChatMessageItem. If there are
                    // three elements, deviceInfo is assigned three times and only the last one
                    // stays. The local count is the list size and shadows the message's count
                    // field.
                    LinkedList listData = reader.sW(fieldNum);
                    int count = listData.size();
                    for (int i = 0; i < count; i++) {
                        byte[] entryData = (byte[]) listData.get(i);
                        ChatMessageItem entry = new ChatMessageItem();
                        b.a.a.a.a_2 entryReader = new b.a.a.a.a_2(entryData, this.unknownTagHandler);
                        // Feeds tags to the new item until parseField first returns false. There
                        // is no skip step here, so reading stops at the first rejected tag.
                        for (boolean hasMore = true; hasMore; hasMore = entry.parseField(entryReader, entry, entryReader.blo())) {
                        }
                        msg.deviceInfo = entry;
                    }
                    break;
                }
                case 2: {
                    msg.count = reader.blg();
                    break;
                }
                case 3: {
                    LinkedList listData = reader.sW(fieldNum);
                    int count = listData.size();
                    for (int i = 0; i < count; i++) {
                        byte[] entryData = (byte[]) listData.get(i);
                        ItemEntry2 entry = new ItemEntry2();
                        b.a.a.a.a_2 entryReader = new b.a.a.a.a_2(entryData, this.unknownTagHandler);
                        for (boolean hasMore = true; hasMore; hasMore = entry.parseField(entryReader, entry, entryReader.blo())) {
                        }
                        // Every element is appended, so two occurrences of field 3, each holding
                        // one element, leave two entries.
                        msg.entries.add(entry);
                    }
                    break;
                }
                case 4: {
                    msg.chatRoomName = reader.bli();
                    break;
                }
                default:
                    // -1 marks a field number this message does not handle.
                    result = -1;
                    break;
            }
        } else {
            // An unknown mode returns -1. Modes 0 and 2 return 0 on success, and mode 1 returns
            // the summed size.
            result = -1;
        }
        return result;
    }
}
