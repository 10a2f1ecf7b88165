/*
 * Encodes and decodes a two-field message: an optional nested deviceInfo at field 1 and an int id
 * at field 2. One dispatch method handles write, size, whole-array parse or single-field read,
 * chosen by its first argument. Parsing loops over tags, passes each to populateField and skips
 * any it rejects. No field is required, so an empty array parses without error and leaves the
 * defaults in place.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class DeviceIdRequest extends ProtoBaseInfo {
    public int id;
    
    // 0: write fields, 1: compute size, 2: parse bytes, 3: read one field
    @Override
    protected final int dispatch(int id, Object... args) throws IOException {
        int ret = 0;
        if (id == 0) {
            b.a.a.c.a_2 writer = (b.a.a.c.a_2) args[0];
            if (this.deviceInfo != null) {
                writer.writeMessageHeader(1, this.deviceInfo.computeSize());
                this.deviceInfo.writeTo(writer);
            }
            // Written unconditionally, so an id of zero still produces a tag and value.
            writer.writeInt(2, this.id);
            return ret;
        } else if (id == 1) {
            ret = 0;
            if (this.deviceInfo != null) {
                ret = 0 + b.a.a.a_2.bJ(1, this.deviceInfo.computeSize());
            }
            ret += b.a.a.a_2.bI(2, this.id);
            return ret;
        } else if (id == 2) {
            byte[] data = (byte[]) args[0];
            b.a.a.a.a_2 reader = new b.a.a.a.a_2(data, unknownTagHandler);
            for (int tag = reader.readTag(); tag > 0; tag = reader.readTag()) {
                if (!populateField(reader, this, tag)) {
                    reader.skipField();
                }
            }
            return ret;
        } else if (id == 3) {
            b.a.a.a.a_2 reader = (b.a.a.a.a_2) args[0];
            DeviceIdRequest message = (DeviceIdRequest) args[1];
            int field = ((Integer) args[2]).intValue();
            switch (field) {
                case 1:
                    // Each occurrence of field 1 is parsed into a new ChatMessageItem and
                    // assigned, so when there are several, the last one wins.
                    LinkedList items = reader.readMessages(field);
                    int count = items.size();
                    for (int index = 0; index < count; index++) {
                        byte[] itemBytes = (byte[]) items.get(index);
                        ChatMessageItem chatMessageItem = new ChatMessageItem();
                        b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(itemBytes, unknownTagHandler);
                        for (boolean more = true; more; more = chatMessageItem.populateField(
                                itemReader, chatMessageItem, itemReader.readTag())) {
                        }
                        message.deviceInfo = chatMessageItem;
                    }
                    break;
                case 2:
                    message.id = reader.readInt();
                    break;
                default:
                    ret = -1;
                    break;
            }
            return ret;
        }
        return -1;
    }
}
