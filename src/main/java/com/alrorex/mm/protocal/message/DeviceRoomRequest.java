/*
 * Encodes and decodes a message with an optional nested deviceInfo at field 1 and a required
 * nested roomInfo at field 2. Each nested field is written as a length header taken from the
 * child's computeSize(), followed by the child's own bytes. One dispatch method covers write,
 * size, whole-array parse and single-field read, chosen by its first argument. Parsing stores what
 * it finds and skips tags that populateField rejects, then throws if roomInfo is still null.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class DeviceRoomRequest extends ProtoBaseInfo {
    /**
     * Required: the write branch throws before emitting anything when it is null, and the parse
     * branch throws afterwards if no field 2 arrived.
     */
    public ItemRecordMessage roomInfo;
    
    // 0: write fields, 1: compute size, 2: parse bytes, 3: read one field
    @Override
    protected final int dispatch(int id, Object... args) throws IOException {
        int ret = 0;
        if (id == 0) {
            b.a.a.c.a_2 writer = (b.a.a.c.a_2) args[0];
            if (this.roomInfo == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
            // deviceInfo is optional, so when it is absent field 1 is simply omitted.
            if (this.deviceInfo != null) {
                writer.writeMessageHeader(1, this.deviceInfo.computeSize());
                this.deviceInfo.writeTo(writer);
            }
            if (this.roomInfo != null) {
                writer.writeMessageHeader(2, this.roomInfo.computeSize());
                this.roomInfo.writeTo(writer);
            }
            return ret;
        } else if (id == 1) {
            // Sums the same two conditional parts that the write branch emits; with only roomInfo
            // set, the result is just the field-2 contribution.
            ret = 0;
            if (this.deviceInfo != null) {
                ret = 0 + b.a.a.a_2.bJ(1, this.deviceInfo.computeSize());
            }
            if (this.roomInfo != null) {
                ret += b.a.a.a_2.bJ(2, this.roomInfo.computeSize());
            }
            return ret;
        } else if (id == 2) {
            byte[] data = (byte[]) args[0];
            b.a.a.a.a_2 reader = new b.a.a.a.a_2(data, unknownTagHandler);
            for (int tag = reader.readTag(); tag > 0; tag = reader.readTag()) {
                if (!populateField(reader, this, tag)) {
                    reader.skipField();
                }
            }
            // Checked only after all tags are consumed, so field 2 may appear anywhere in the
            // input.
            if (this.roomInfo == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
            return ret;
        } else if (id == 3) {
            b.a.a.a.a_2 reader = (b.a.a.a.a_2) args[0];
            DeviceRoomRequest message = (DeviceRoomRequest) args[1];
            int field = ((Integer) args[2]).intValue();
            switch (field) {
                case 1:
                    // Every occurrence of field 1 replaces deviceInfo, so only the last one
                    // survives.
                    LinkedList deviceItems = reader.readMessages(field);
                    int deviceCount = deviceItems.size();
                    for (int index = 0; index < deviceCount; index++) {
                        byte[] itemBytes = (byte[]) deviceItems.get(index);
                        ChatMessageItem chatMessageItem = new ChatMessageItem();
                        b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(itemBytes, unknownTagHandler);
                        for (boolean more = true; more; more = chatMessageItem.populateField(
                                itemReader, chatMessageItem, itemReader.readTag())) {
                        }
                        message.deviceInfo = chatMessageItem;
                    }
                    break;
                case 2:
                    // Same replace-per-occurrence rule for roomInfo; zero occurrences leave it
                    // unchanged, which the parse branch then rejects if it was null.
                    LinkedList roomItems = reader.readMessages(field);
                    int roomCount = roomItems.size();
                    for (int index = 0; index < roomCount; index++) {
                        byte[] itemBytes = (byte[]) roomItems.get(index);
                        ItemRecordMessage itemRecordMessage = new ItemRecordMessage();
                        b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(itemBytes, unknownTagHandler);
                        // Loops until the child's populateField returns false.
                        for (boolean more = true; more; more = itemRecordMessage.populateField(
                                itemReader, itemRecordMessage, itemReader.readTag())) {
                        }
                        message.roomInfo = itemRecordMessage;
                    }
                    break;
                default:
                    // Returns -1 for field numbers other than 1 and 2.
                    ret = -1;
                    break;
            }
            return ret;
        }
        return -1;
    }
}
