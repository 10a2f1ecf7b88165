/*
 * Encodes and decodes a five-field message. The fields are the inherited userInfo as nested
 * ContactItem field 1, strings title, description and errorMessage as fields 2, 3 and 5, and int
 * status as field 4. userInfo is required: write mode throws b.a.a.b_2 before emitting anything
 * when it is null, and byte parsing throws after reading every tag if field 1 never arrived. Size
 * mode has no such check and just leaves the field out. Per-field parsing fills the instance
 * passed in args[1].
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class TaggedItem extends ProtoBase {
    /**
     * Field 3, written only when non-null.
     */
    public String description;
    /**
     * Field 5, the last field.
     */
    public String errorMessage;
    /**
     * Field 4, always written even when 0.
     */
    public int status;
    /**
     * Field 2, written only when non-null.
     */
    public String title;

    // 0: write, 1: compute size, 2: parse from bytes, 3: read a single field
    @Override
    protected final int dispatch(int i, Object... args) throws IOException {
        int result = 0;
        if (i == 0) {
            b.a.a.c.a_2 writer = (b.a.a.c.a_2) args[0];
            // Fails before any byte is written, so the writer is never left with a partial
            // message.
            if (this.userInfo == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
            if (this.userInfo != null) {
                writer.writeMessageHeader(1, this.userInfo.computeSize());
                this.userInfo.writeTo(writer);
            }
            if (this.title != null) {
                writer.writeString(2, this.title);
            }
            if (this.description != null) {
                writer.writeString(3, this.description);
            }
            // Status is unconditional. An instance with only userInfo set still encodes fields 1
            // and 4.
            writer.writeInt(4, this.status);
            if (this.errorMessage != null) {
                writer.writeString(5, this.errorMessage);
            }
            return 0;
        } else if (i == 1) {
            // The terms follow write mode's order and null checks. A missing userInfo just
            // contributes nothing here.
            if (this.userInfo != null) {
                result = b.a.a.a_2.bJ(1, this.userInfo.computeSize()) + 0;
            }
            if (this.title != null) {
                result += b.a.a.b.b.a_2.M(2, this.title);
            }
            if (this.description != null) {
                result += b.a.a.b.b.a_2.M(3, this.description);
            }
            result += b.a.a.a_2.bI(4, this.status);
            if (this.errorMessage != null) {
                return result + b.a.a.b.b.a_2.M(5, this.errorMessage);
            }
            return result;
        } else if (i == 2) {
            // Tags that parseField does not accept are skipped, and a non-positive field number
            // ends the loop.
            b.a.a.a.a_2 reader = new b.a.a.a.a_2((byte[]) args[0], unknownTagHandler);
            for (int field = reader.nextFieldNumber(); field > 0; field = reader.nextFieldNumber()) {
                if (!parseField(reader, this, field)) {
                    reader.skipField();
                }
            }
            // The required check runs after the loop because field 1 can arrive at any position.
            if (this.userInfo != null) {
                return 0;
            }
            throw new b.a.a.b_2("Not all required fields were included");
        } else if (i != 3) {
            return -1;
        } else {
            b.a.a.a.a_2 reader = (b.a.a.a.a_2) args[0];
            TaggedItem taggedItem = (TaggedItem) args[1];
            int intValue = ((Integer) args[2]).intValue();
            switch (intValue) {
                case 1:
                    // Each payload is parsed into a fresh ContactItem until parseField returns
                    // false. Repeated entries overwrite userInfo, so the last one wins.
                    LinkedList items = reader.readMessages(intValue);
                    int size = items.size();
                    for (int index = 0; index < size; index++) {
                        byte[] data = (byte[]) items.get(index);
                        ContactItem contactItem = new ContactItem();
                        b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(data, unknownTagHandler);
                        for (boolean hasMore = true; hasMore; hasMore = contactItem.parseField(itemReader, contactItem, itemReader.nextFieldNumber())) {}
                        taggedItem.userInfo = contactItem;
                    }
                    return 0;
                case 2:
                    taggedItem.title = reader.readString();
                    return 0;
                case 3:
                    taggedItem.description = reader.readString();
                    return 0;
                case 4:
                    taggedItem.status = reader.readInt();
                    return 0;
                case 5:
                    taggedItem.errorMessage = reader.readString();
                    return 0;
                default:
                    // Field numbers outside 1 to 5 return -1.
                    return -1;
            }
        }
    }
}
