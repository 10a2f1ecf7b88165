/*
 * Encodes, sizes and decodes a batch message through one dispatch method. It holds an optional
 * nested ChatMessageItem under number 1, a list of QueryItem entries under number 2, an int count
 * under number 3 and three optional strings under numbers 4 to 6. Writing and sizing skip the same
 * null values so the two stay in step. Decoding empties the list first, then passes each number
 * read from the byte array to the inherited parseField, which can append to items through the
 * single-field branch.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class MessageBatch
extends ProtoBaseInfo {
    public int count;
    public LinkedList items;
    public String messageId;
    public String sender;
    public String content;
    public MessageBatch() {
    // items starts empty rather than null, because the write and size branches pass it on without
    // a null check.
    this.items = new LinkedList();
    }
    // attr: 0 writes the fields, 1 computes the size, 2 parses from bytes, 3 reads a single field
    @Override
    protected final int dispatch(int attr, Object ...args) throws IOException {
        b.a.a.c.a_2 writer;
        int i;
        if (attr == 0) {
            writer = (b.a.a.c.a_2)args[0];
            // deviceInfo is optional here: no required check exists in this class, and a null
            // value just leaves out number 1.
            if (this.deviceInfo != null) {
                writer.bM(1, this.deviceInfo.computeSize());
                this.deviceInfo.writeFields(writer);
            }
            writer.d(2, 8, this.items);
            writer.bP(3, this.count);
            if (this.messageId != null) {
                writer.L(4, this.messageId);
            }
            if (this.sender != null) {
                writer.L(5, this.sender);
            }
            if (this.content != null) {
                writer.L(6, this.content);
            }
        } else if (attr == 1) {
            int size = 0;
            if (this.deviceInfo != null) {
                size = 0 + b.a.a.a_2.bJ(1, this.deviceInfo.computeSize());
            }
            // The whole list under number 2 is sized by one call taking the same 8 that the write
            // branch passes along with it, so both calls must keep that argument matched.
            i = size + b.a.a.a_2.c(2, 8, this.items) + b.a.a.a_2.bI(3, this.count);
            if (this.messageId != null) {
                i += b.a.a.b.b.a_2.M(4, this.messageId);
            }
            if (this.sender != null) {
                i += b.a.a.b.b.a_2.M(5, this.sender);
            }
            if (this.content != null) {
                i += b.a.a.b.b.a_2.M(6, this.content);
            }
            return i;
        } else if (attr == 2) {
            byte[] data = (byte[])args[0];
            // Clearing first stops a reused object from keeping entries left over from an earlier
            // decode or set by the caller, since case 2 below only appends.
            this.items.clear();
            b.a.a.a.a_2 reader = new b.a.a.a.a_2(data, this.unknownTagHandler);
            i = reader.blo();
            while (i > 0) {
                if (parseField(reader, this, i)) {
                    i = reader.blo();
                } else {
                    reader.blp();
                    i = reader.blo();
                }
            }
            // No field is checked after decoding, so numbers absent from the bytes leave their
            // fields as they were, apart from items, which was emptied.
            return 0;
        } else if (attr == 3) {
            b.a.a.a.a_2 reader = (b.a.a.a.a_2)args[0];
            MessageBatch message = (MessageBatch)args[1];
            i = ((Integer)args[2]).intValue();
            switch (i) {
                case 1:
                    LinkedList list = reader.sW(i);
                    i = 0;
                    int listSize = list.size();
                    while (i < listSize) {
                        byte[] data = (byte[])list.get(i);
                        ChatMessageItem item = new ChatMessageItem();
                        b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(data, this.unknownTagHandler);
                        int more = 1;
                        while (more != 0) {
                            more = itemReader.blo();
                            more = item.parseField(itemReader, item, more) ? 1 : 0;
                        }
                        // Repeated entries under number 1 overwrite deviceInfo, so only the last
                        // decoded ChatMessageItem is kept.
                        message.deviceInfo = item;
                        i++;
                    }
                    break;
                case 2:
                    list = reader.sW(i);
                    i = 0;
                    listSize = list.size();
                    while (i < listSize) {
                        byte[] data = (byte[])list.get(i);
                        QueryItem item = new QueryItem();
                        b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(data, this.unknownTagHandler);
                        int more = 1;
                        while (more != 0) {
                            more = itemReader.blo();
                            more = item.parseField(itemReader, item, more) ? 1 : 0;
                        }
                        // Entries under number 2 are appended instead, so every QueryItem read
                        // stays in items in the order received.
                        message.items.add(item);
                        i++;
                    }
                    break;
                case 3:
                    message.count = reader.blg();
                    break;
                case 4:
                    message.messageId = reader.bli();
                    break;
                case 5:
                    message.sender = reader.bli();
                    break;
                case 6:
                    message.content = reader.bli();
                    break;
                default:
                    return -1;
            }
        } else {
            return -1;
        }
        return 0;
    }
}
