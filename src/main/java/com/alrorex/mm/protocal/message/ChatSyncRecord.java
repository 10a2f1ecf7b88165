/*
 * Serializes and parses a sync record with an inherited deviceInfo (field 1, read as a
 * ChatMessageItem), an int status, a long timestamp, an optional description string, an int scene
 * and a long sessionId (fields 2 to 6). It extends ProtoBaseInfo rather than ProtoMessage. No
 * field is required: deviceInfo and description are skipped when null, and every other field is
 * always written. The size step follows the write step field for field, so both must change
 * together, along with the switch in the single-field branch.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class ChatSyncRecord extends ProtoBaseInfo {
    public String description;
    public int scene;
    public long sessionId;
    public int status;
    public long timestamp;

    // 0 writes the fields, 1 computes the encoded size, 2 parses a byte array, 3 reads a single field
    @Override
    protected final int dispatch(int method, Object... params) throws IOException {
        if (method == 0) {
            b.a.a.c.a_2 output = (b.a.a.c.a_2) params[0];
            // deviceInfo is optional here: when it is null, field 1 is left out, and the size step
            // adds nothing for it.
            if (this.deviceInfo != null) {
                output.bM(1, this.deviceInfo.computeSize());
                this.deviceInfo.writeFields(output);
            }
            output.bP(2, this.status);
            // The long fields go through j here and through h in the size step, while the int
            // fields use bP and bI.
            output.j(3, this.timestamp);
            if (this.description != null) {
                output.L(4, this.description);
            }
            output.bP(5, this.scene);
            output.j(6, this.sessionId);
            return 0;
        } else if (method == 1) {
            int i = 0;
            if (this.deviceInfo != null) {
                i = 0 + b.a.a.a_2.bJ(1, this.deviceInfo.computeSize());
            }
            i += b.a.a.a_2.bI(2, this.status) + b.a.a.a_2.h(3, this.timestamp);
            if (this.description != null) {
                i += b.a.a.b.b.a_2.M(4, this.description);
            }
            return (i + b.a.a.a_2.bI(5, this.scene)) + b.a.a.a_2.h(6, this.sessionId);
        } else if (method == 2) {
            byte[] data = (byte[]) params[0];
            b.a.a.a.a_2 reader = new b.a.a.a.a_2(data, this.unknownFields);
            // Reads until blo gives zero or less, sending numbers parseField rejects to blp.
            // Nothing is cleared first and no required check follows, so fields absent from data
            // keep earlier values.
            for (int fieldNumber = reader.blo(); fieldNumber > 0; fieldNumber = reader.blo()) {
                if (!parseField(reader, this, fieldNumber)) {
                    reader.blp();
                }
            }
            return 0;
        } else if (method != 3) {
            return -1;
        } else {
            b.a.a.a.a_2 reader = (b.a.a.a.a_2) params[0];
            ChatSyncRecord message = (ChatSyncRecord) params[1];
            int fieldNumber = ((Integer) params[2]).intValue();
            // Known fields break out to the shared return 0, while an unknown number returns -1
            // from the default case.
            switch (fieldNumber) {
                case 1:
                    // Each chunk is parsed into a fresh ChatMessageItem assigned to deviceInfo, so
                    // with several chunks the last one is kept. The nested reader uses this
                    // instance's unknownFields even when message is another object.
                    LinkedList chunks = reader.sW(fieldNumber);
                    int count = chunks.size();
                    for (int index = 0; index < count; index++) {
                        byte[] itemData = (byte[]) chunks.get(index);
                        ChatMessageItem chatMessageItem = new ChatMessageItem();
                        b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(itemData, this.unknownFields);
                        boolean hasMore = true;
                        while (hasMore) {
                            hasMore = chatMessageItem.parseField(itemReader, chatMessageItem, itemReader.blo());
                        }
                        message.deviceInfo = chatMessageItem;
                    }
                    break;
                case 2:
                    message.status = reader.blg();
                    break;
                case 3:
                    message.timestamp = reader.blm();
                    break;
                case 4:
                    message.description = reader.bli();
                    break;
                case 5:
                    message.scene = reader.blg();
                    break;
                case 6:
                    message.sessionId = reader.blm();
                    break;
                default:
                    return -1;
            }
            return 0;
        }
    }
}
