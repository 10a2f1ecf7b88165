/*
 * Encodes and decodes a message with a required inherited userInfo (field 1), an int count (field
 * 2) and a list of ItemDetail3 entries (field 3), all through one mode-switched dispatch method.
 * Writing, sizing and whole-buffer parsing share one field order. Single-field parsing fills the
 * nested objects from their byte arrays. Missing userInfo raises an exception when writing and
 * after parsing, but not when computing the size.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class ChatRoomResponse extends ProtoBase {

    public int count;
    public LinkedList entries = new LinkedList();

    // 0: write fields, 1: compute serialized size, 2: parse from bytes, 3: read a single field
    @Override
    protected final int dispatch(int methodId, Object... args) throws IOException {
        int result = 0;

        if (methodId == 0) {
            b.a.a.c.a_2 writer = (b.a.a.c.a_2) args[0];
            // userInfo is required, so writing throws before any field reaches the writer.
            if (userInfo == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
            if (userInfo != null) {
                writer.bM(1, userInfo.computeSize());
                userInfo.writeTo(writer);
            }
            writer.bP(2, count);
            writer.d(3, 8, entries);
        } else if (methodId == 1) {
            result = 0;
            // Sizing does not enforce the required field: with userInfo null, the result covers
            // only fields 2 and 3.
            if (userInfo != null) {
                result += b.a.a.a_2.bJ(1, userInfo.computeSize());
            }
            result += b.a.a.a_2.bI(2, count);
            result += b.a.a.a_2.c(3, 8, entries);
        } else if (methodId == 2) {
            byte[] data = (byte[]) args[0];
            // Emptying the list keeps a reparse from stacking new entries onto old ones.
            entries.clear();
            b.a.a.a.a_2 reader = new b.a.a.a.a_2(data, this.unknownTagHandler);
            for (int tag = reader.blo(); tag > 0; tag = reader.blo()) {
                if (!parseField(reader, this, tag)) {
                    reader.blp();
                }
            }
            // The required check runs only after every tag has been consumed, so the message is
            // already filled when the exception is thrown.
            if (userInfo == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
        } else if (methodId == 3) {
            b.a.a.a.a_2 reader = (b.a.a.a.a_2) args[0];
            ChatRoomResponse msg = (ChatRoomResponse) args[1];
            int fieldNum = ((Integer) args[2]).intValue();
            switch (fieldNum) {
                case 1: {
                    // Each element becomes a ContactItem; with several elements, the last one
                    // becomes userInfo.
                    LinkedList listData = reader.sW(fieldNum);
                    int count = listData.size();
                    for (int i = 0; i < count; i++) {
                        byte[] entryData = (byte[]) listData.get(i);
                        ContactItem entry = new ContactItem();
                        b.a.a.a.a_2 entryReader = new b.a.a.a.a_2(entryData, this.unknownTagHandler);
                        for (boolean hasMore = true; hasMore; hasMore = entry.parseField(entryReader, entry, entryReader.blo())) {
                        }
                        msg.userInfo = entry;
                    }
                    break;
                }
                case 2: {
                    msg.count = reader.blg();
                    break;
                }
                case 3: {
                    // Each ItemDetail3 here is filled by parseField calls directly, not by its own
                    // mode 2, so its required-detail check is not run for these entries.
                    LinkedList listData = reader.sW(fieldNum);
                    int count = listData.size();
                    for (int i = 0; i < count; i++) {
                        byte[] entryData = (byte[]) listData.get(i);
                        ItemDetail3 entry = new ItemDetail3();
                        b.a.a.a.a_2 entryReader = new b.a.a.a.a_2(entryData, this.unknownTagHandler);
                        for (boolean hasMore = true; hasMore; hasMore = entry.parseField(entryReader, entry, entryReader.blo())) {
                        }
                        msg.entries.add(entry);
                    }
                    break;
                }
                default:
                    // -1 reports a field number outside 1 to 3.
                    result = -1;
                    break;
            }
        } else {
            // Modes other than 0 to 3 return -1.
            result = -1;
        }
        return result;
    }
}
