/*
 * Serializes and parses a push record with six field numbers: the inherited deviceInfo as a
 * ChatMessageItem (1), a required header as a BufferMessage (2), url (3), an int timeout (4),
 * title (5) and extraInfo as another BufferMessage (6). Writes go out in ascending field order,
 * each nested message preceded by writeMessageHeader with its computeSize result. Parsing walks a
 * byte array into this object and then requires header; opCode 3 handles one field for a given
 * target, decoding nested ones from the list returned by reader.sW.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class PushMessageInfo extends ProtoBaseInfo {
    public BufferMessage extraInfo;
    public BufferMessage header;
    public String title;
    public int timeout;
    public String url;

    @Override
    protected final int dispatch(int opCode, Object... args) throws IOException {
        int i = 0;
        if (opCode == 0) {
            b.a.a.c.a_2 writer = (b.a.a.c.a_2) args[0];
            // Only header is required; the check precedes output, so a missing header makes the
            // method throw before writing anything.
            if (header == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
            if (deviceInfo != null) {
                writer.writeMessageHeader(1, deviceInfo.computeSize());
                deviceInfo.writeTo(writer);
            }
            if (header != null) {
                writer.writeMessageHeader(2, header.computeSize());
                header.writeTo(writer);
            }
            if (url != null) {
                writer.writeString(3, url);
            }
            // timeout is a primitive with no null state, so writeInt is called even when it is
            // zero.
            writer.writeInt(4, timeout);
            if (title != null) {
                writer.writeString(5, title);
            }
            if (extraInfo != null) {
                writer.writeMessageHeader(6, extraInfo.computeSize());
                extraInfo.writeTo(writer);
            }
            return 0;
        } else if (opCode == 1) {
            if (deviceInfo != null) {
                i = 0 + b.a.a.a_2.bJ(1, deviceInfo.computeSize());
            }
            if (header != null) {
                i += b.a.a.a_2.bJ(2, header.computeSize());
            }
            if (url != null) {
                i += b.a.a.b.b.a_2.M(3, url);
            }
            // Counted unconditionally to match the write above; the other five terms depend on
            // their fields being non-null.
            i += b.a.a.a_2.bI(4, timeout);
            if (title != null) {
                i += b.a.a.b.b.a_2.M(5, title);
            }
            if (extraInfo != null) {
                i += b.a.a.a_2.bJ(6, extraInfo.computeSize());
            }
            return i;
        } else if (opCode == 2) {
            byte[] data = (byte[]) args[0];
            PushMessageInfo pushMessageInfo = this;
            b.a.a.a.a_2 reader = new b.a.a.a.a_2(data, tagHandler);
            for (int fieldNumber = reader.nextFieldNumber(); fieldNumber > 0; fieldNumber = reader.nextFieldNumber()) {
                if (!pushMessageInfo.readField(reader, pushMessageInfo, fieldNumber)) {
                    reader.blp();
                }
            }
            // After the loop only header is checked, so a buffer lacking field 2 throws while
            // leaving the other decoded fields on this object.
            if (header != null) {
                return 0;
            }
            throw new b.a.a.b_2("Not all required fields were included");
        } else if (opCode != 3) {
            return -1;
        } else {
            b.a.a.a.a_2 reader = (b.a.a.a.a_2) args[0];
            PushMessageInfo target = (PushMessageInfo) args[1];
            int intValue = ((Integer) args[2]).intValue();
            switch (intValue) {
                case 1:
                    // Every encoded device entry is decoded into a fresh ChatMessageItem and
                    // stored, so after three entries deviceInfo refers to the third.
                    LinkedList deviceItems = reader.sW(intValue);
                    int deviceCount = deviceItems.size();
                    while (i < deviceCount) {
                        byte[] deviceData = (byte[]) deviceItems.get(i);
                        ChatMessageItem chatMessageItem = new ChatMessageItem();
                        b.a.a.a.a_2 deviceReader = new b.a.a.a.a_2(deviceData, tagHandler);
                        boolean hasMore = true;
                        while (hasMore) {
                            hasMore = chatMessageItem.readField(deviceReader, chatMessageItem, deviceReader.nextFieldNumber());
                        }
                        target.deviceInfo = chatMessageItem;
                        i++;
                    }
                    return 0;
                case 2:
                    // header and extraInfo both decode as BufferMessage but under different field
                    // numbers, so each case fills only its own field.
                    LinkedList headerItems = reader.sW(intValue);
                    int headerCount = headerItems.size();
                    while (i < headerCount) {
                        byte[] headerData = (byte[]) headerItems.get(i);
                        BufferMessage bufferMessage = new BufferMessage();
                        b.a.a.a.a_2 headerReader = new b.a.a.a.a_2(headerData, tagHandler);
                        boolean hasMoreHeader = true;
                        // The nested loop stops at the first field number the BufferMessage's
                        // readField rejects.
                        while (hasMoreHeader) {
                            hasMoreHeader = bufferMessage.readField(headerReader, bufferMessage, headerReader.nextFieldNumber());
                        }
                        target.header = bufferMessage;
                        i++;
                    }
                    return 0;
                case 3:
                    target.url = reader.readString();
                    return 0;
                case 4:
                    // Assigns timeout from the reader, replacing any earlier value, including one
                    // set by an earlier occurrence of field 4.
                    target.timeout = reader.readInt();
                    return 0;
                case 5:
                    target.title = reader.readString();
                    return 0;
                case 6:
                    // Works like field 2, but the decoded BufferMessage lands in extraInfo.
                    LinkedList extraItems = reader.sW(intValue);
                    int extraCount = extraItems.size();
                    while (i < extraCount) {
                        byte[] extraData = (byte[]) extraItems.get(i);
                        BufferMessage extraMessage = new BufferMessage();
                        b.a.a.a.a_2 extraReader = new b.a.a.a.a_2(extraData, tagHandler);
                        boolean hasMoreExtra = true;
                        while (hasMoreExtra) {
                            hasMoreExtra = extraMessage.readField(extraReader, extraMessage, extraReader.nextFieldNumber());
                        }
                        target.extraInfo = extraMessage;
                        i++;
                    }
                    return 0;
                // Field numbers outside one to six return -1 without touching the target.
                default:
                    return -1;
            }
        }
    }
}
