/*
 * Serializes and parses eight fields: the inherited deviceInfo as nested field 1, then token,
 * type, errorCode, title, sequence, a long timestamp and summary. dispatch picks write, size,
 * parse or single-field read from opType. The write and size branches must list the same fields in
 * the same order with the same null checks, or the length from opType 1 will not match the bytes
 * from opType 0. Parsing passes each value from blo() to readField with the same three arguments
 * that opType 3 unpacks from args.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class ExtendedMessage extends ProtoBaseInfo {
    public long timestamp;
    public int sequence;
    public String summary;
    public String token;
    public int type;
    public String title;
    public int errorCode;

    // opType: 0 = write fields, 1 = compute size, 2 = parse from bytes, 3 = read a single field
    @Override
    protected final int dispatch(int opType, Object... args) throws IOException {
        int result = -1;
        int tag;
        ExtendedMessage extendedMessage;
        if (opType == 0) {
            b.a.a.c.a_2 writer = (b.a.a.c.a_2) args[0];
            if (this.deviceInfo != null) {
                // The nested message's computeSize() value goes to bM for field 1 before writeTo()
                // writes the nested message with the same writer. The size branch counts that same
                // value through bJ.
                writer.bM(1, this.deviceInfo.computeSize());
                this.deviceInfo.writeTo(writer);
            }
            if (this.token != null) {
                writer.L(2, this.token);
            }
            writer.bP(3, this.type);
            writer.bP(4, this.errorCode);
            if (this.title != null) {
                writer.L(5, this.title);
            }
            writer.bP(6, this.sequence);
            // timestamp is the only long field. It goes through j here, through h in the size
            // branch and through blm when read, while the int fields use bP, bI and blg.
            writer.j(7, this.timestamp);
            if (this.summary != null) {
                writer.L(8, this.summary);
            }
            return 0;
        } else if (opType == 1) {
            result = 0;
            if (this.deviceInfo != null) {
                // Starting from 0 when deviceInfo is null keeps it out of the total, just as the
                // write branch leaves it out. The strings are counted only when non-null,
                // mirroring the writes.
                result = 0 + b.a.a.a_2.bJ(1, this.deviceInfo.computeSize());
            }
            if (this.token != null) {
                result += b.a.a.b.b.a_2.M(2, this.token);
            }
            result = (result + b.a.a.a_2.bI(3, this.type)) + b.a.a.a_2.bI(4, this.errorCode);
            if (this.title != null) {
                result += b.a.a.b.b.a_2.M(5, this.title);
            }
            result = ((result + b.a.a.a_2.bI(6, this.sequence)) + b.a.a.a_2.h(7, this.timestamp)) + 0;
            if (this.summary != null) {
                return result + b.a.a.b.b.a_2.M(8, this.summary);
            }
            return result;
        } else if (opType == 2) {
            // No field is reset before parsing. Any field missing from the bytes keeps the value
            // it had, so parsing into a used object mixes old and new values.
            b.a.a.a.a_2 reader = new b.a.a.a.a_2((byte[]) args[0], unknownTagHandler);
            while (true) {
                tag = reader.blo();
                if (tag <= 0) {
                    return 0;
                }
                if (!readField(reader, this, tag)) {
                    reader.blp();
                }
            }
        } else if (opType == 3) {
            b.a.a.a.a_2 reader = (b.a.a.a.a_2) args[0];
            extendedMessage = (ExtendedMessage) args[1];
            tag = ((Integer) args[2]).intValue();
            switch (tag) {
                case 1:
                    // Every chunk in the list is decoded into a new ChatMessageItem and assigned
                    // to the single deviceInfo field, so with two chunks the second replaces the
                    // first. An empty list leaves deviceInfo unchanged.
                    LinkedList list = reader.sW(tag);
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        byte[] itemData = (byte[]) list.get(i);
                        ChatMessageItem chatMessageItem = new ChatMessageItem();
                        b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(itemData, unknownTagHandler);
                        for (boolean more = true; more; more = chatMessageItem.readField(itemReader, chatMessageItem, itemReader.blo())) {
                        }
                        extendedMessage.deviceInfo = chatMessageItem;
                    }
                    return 0;
                case 2:
                    extendedMessage.token = reader.bli();
                    return 0;
                case 3:
                    extendedMessage.type = reader.blg();
                    return 0;
                case 4:
                    extendedMessage.errorCode = reader.blg();
                    return 0;
                case 5:
                    extendedMessage.title = reader.bli();
                    return 0;
                case 6:
                    extendedMessage.sequence = reader.blg();
                    return 0;
                case 7:
                    extendedMessage.timestamp = reader.blm();
                    return 0;
                case 8:
                    extendedMessage.summary = reader.bli();
                    return 0;
                default:
                    // Field numbers outside 1 to 8 return -1 without touching the message.
                    return -1;
            }
        } else {
            return -1;
        }
    }
}
