/*
 * Encodes and decodes a message made of an optional nested message in the inherited deviceInfo
 * field, int fields version and flags, and a list of ChatRecord2 entries, all through one
 * methodId-keyed dispatch. Write mode and size mode visit fields 1 to 4 in the same order and
 * under the same null test, so the computed size matches the bytes written. Whole-buffer parsing
 * clears the record list, then passes each tag to the inherited parseField; case 3 of the dispatch
 * appends to that list for field 3. No field is checked as required.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;


public final class ChatBatchResponse extends ProtoBaseInfo {
    public int flags;
    /**
     * Created empty by the constructor and cleared at the start of whole-buffer parsing, so
     * decoding a buffer replaces the list; single-field parsing of field 3 appends to it.
     */
    public LinkedList<ChatRecord2> records;
    public int version;

    public ChatBatchResponse() {
        this.records = new LinkedList();
    }

    // 0: write fields, 1: compute size, 2: parse bytes, 3: parse a single field
    @Override
    protected final int dispatch(int methodId, Object... args) throws IOException {
        int ret = 0;
        b.a.a.a.a_2 reader;
        boolean visible;
        if (methodId == 0) {
            b.a.a.c.a_2 writer = (b.a.a.c.a_2) args[0];
            if (this.deviceInfo != null) {
                writer.writeMessageHeader(1, this.deviceInfo.computeSize());
                this.deviceInfo.writeTo(writer);
            }
            // version (field 2) and flags (field 4) are passed to the writer on every call,
            // whatever their values.
            writer.bP(2, this.version);
            // The whole records list goes to the writer under field 3 with the extra argument 8;
            // size mode passes the same 8 with the same list, and the two calls must stay in step.
            writer.d(3, 8, this.records);
            writer.bP(4, this.flags);
        } else if (methodId == 1) {
            ret = 0;
            if (this.deviceInfo != null) {
                ret = 0 + b.a.a.a_2.bJ(1, this.deviceInfo.computeSize());
            }
            // Adds the terms for fields 2 and 3 to whatever field 1 contributed (0 when deviceInfo
            // is null); field 4 is added next.
            ret = (ret + b.a.a.a_2.bI(2, this.version)) + b.a.a.a_2.c(3, 8, this.records);
            ret += b.a.a.a_2.bI(4, this.flags);
        } else if (methodId == 2) {
            byte[] buf = (byte[]) args[0];
            // Clearing first keeps records from an earlier decode from mixing with the ones in
            // this buffer.
            this.records.clear();
            reader = new b.a.a.a.a_2(buf, this.unknownFields);
            int tag = reader.readTag();
            while (tag > 0) {
                if (!parseField(reader, this, tag)) {
                    reader.skipField();
                }
                tag = reader.readTag();
            }
        } else if (methodId == 3) {
            reader = (b.a.a.a.a_2) args[0];
            ChatBatchResponse arg = (ChatBatchResponse) args[1];
            int fieldNumber = ((Integer) args[2]).intValue();
            LinkedList list;
            int length;
            ChatRecord2 ChatRecord2;
            switch (fieldNumber) {
                case 1:
                    // Each payload is decoded as a ChatMessageItem and stored in deviceInfo; later
                    // payloads overwrite earlier ones.
                    list = reader.sW(fieldNumber);
                    length = list.size();
                    for (int i = 0; i < length; i++) {
                        visible = true;
                        byte[] bytes = (byte[]) list.get(i);
                        ChatMessageItem message = new ChatMessageItem();
                        b.a.a.a.a_2 reader2 = new b.a.a.a.a_2(bytes, this.unknownFields);
                        while (visible) {
                            visible = message.parseField(reader2, message, reader2.readTag());
                        }
                        arg.deviceInfo = message;
                    }
                    break;
                case 2:
                    // version and flags are both read with the same reader call, matching the
                    // single writer call used for both.
                    arg.version = reader.blg();
                    break;
                case 3:
                    // Each payload becomes its own ChatRecord2 appended in list order, so three
                    // payloads add three entries, unlike the single-valued field 1.
                    list = reader.sW(fieldNumber);
                    length = list.size();
                    for (int i = 0; i < length; i++) {
                        visible = true;
                        byte[] bytes = (byte[]) list.get(i);
                        ChatRecord2 = new ChatRecord2();
                        b.a.a.a.a_2 reader2 = new b.a.a.a.a_2(bytes, this.unknownFields);
                        while (visible) {
                            visible = ChatRecord2.parseField(reader2, ChatRecord2, reader2.readTag());
                        }
                        arg.records.add(ChatRecord2);
                    }
                    break;
                case 4:
                    arg.flags = reader.blg();
                    break;
                default:
                    // Unhandled field numbers return -1 and change nothing.
                    ret = -1;
                    break;
            }
        } else {
            ret = -1;
        }
        return ret;
    }
}
