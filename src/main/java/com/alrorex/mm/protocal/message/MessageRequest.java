/*
 * Converts MessageRequest to and from a tagged binary form: the inherited deviceInfo (a
 * ChatMessageItem) under tag 1, seqNum under 2, timestamp under 3, content under 4 and msgType
 * under 5. Size, write, parse and single-field read all go through one dispatch method chosen by
 * opCode. Unlike the ProtoBase messages, it checks no required fields, so any field may be absent
 * on write or parse. Size and write must include the same fields: both skip a null deviceInfo or
 * content, and both always include the three numbers.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class MessageRequest extends ProtoBaseInfo {
    /**
     * Optional. When null it is left out of both the output and the size, and it stays null after
     * parsing input that has no tag 4.
     */
    public String content;
    public int msgType;
    public int seqNum;
    public long timestamp;

    // opCode 0: write fields, 1: compute size, 2: parse bytes, 3: read one field
    @Override
    protected final int dispatch(int opCode, Object... args) throws IOException {
        int result = 0;
        if (opCode == 0) {
            b.a.a.c.a_2 writer = (b.a.a.c.a_2) args[0];
            if (deviceInfo != null) {
                writer.bM(1, deviceInfo.computeSize());
                deviceInfo.writeFields(writer);
            }
            // The numeric fields are always written, even when 0, so they take space in every
            // encoding.
            writer.bP(2, seqNum);
            writer.j(3, timestamp);
            if (content != null) {
                writer.L(4, content);
            }
            writer.bP(5, msgType);
        } else if (opCode == 1) {
            // A null deviceInfo adds nothing, while seqNum and timestamp are always counted; the
            // next line then adds content (if present) and msgType.
            int size = (deviceInfo != null ? b.a.a.a_2.bJ(1, deviceInfo.computeSize()) + 0 : 0) + b.a.a.a_2.bI(2, seqNum) + b.a.a.a_2.h(3, timestamp);
            result = (content != null ? size + b.a.a.b.b.a_2.M(4, content) : size) + b.a.a.a_2.bI(5, msgType);
        } else if (opCode == 2) {
            byte[] data = (byte[]) args[0];
            b.a.a.a.a_2 reader = new b.a.a.a.a_2(data, readerConfig);
            // No field is reset before this loop, so parsing into an object that already holds
            // values keeps every field the input does not contain.
            for (int tag = reader.blo(); tag > 0; tag = reader.blo()) {
                if (!populateField(reader, this, tag)) {
                    reader.blp();
                }
            }
        } else if (opCode == 3) {
            b.a.a.a.a_2 reader = (b.a.a.a.a_2) args[0];
            MessageRequest target = (MessageRequest) args[1];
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
                    target.seqNum = reader.blg();
                    break;
                case 3:
                    // timestamp is a long and uses a different reader call from the int fields for
                    // tags 2 and 5.
                    target.timestamp = reader.blm();
                    break;
                case 4:
                    target.content = reader.bli();
                    break;
                case 5:
                    target.msgType = reader.blg();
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
