package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;
import wireformat.proto.core.FieldSizes;
import wireformat.proto.core.MissingFieldException;
import wireformat.proto.core.input.InputReader;
import wireformat.proto.core.output.OutputWriter;
import wireformat.proto.core.util.sizes.StringSizes;

/**
 * Required ContactItem in field 1, plus optional title, description and errorMessage and an int
 * status in field 4. Write and parse both throw MissingFieldException if userInfo is absent.
 */
public final class TaggedItem extends UserBase {
    public String description;
    public String errorMessage;
    public int status;
    public String title;

    // 0: write, 1: compute size, 2: parse from bytes, 3: read a single field
    @Override
    protected final int dispatch(int i, Object... args) throws IOException {
        int result = 0;
        if (i == 0) {
            OutputWriter writer = (OutputWriter) args[0];
            // Thrown before the header is written, so a failed write emits nothing for this
            // message.
            if (this.userInfo == null) {
                throw new MissingFieldException("Not all required fields were included");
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
            // status is written even when 0, and the size step counts it unconditionally to match.
            writer.writeInt(4, this.status);
            if (this.errorMessage != null) {
                writer.writeString(5, this.errorMessage);
            }
            return 0;
        } else if (i == 1) {
            // The size step does not enforce the required field; a null userInfo simply
            // contributes nothing.
            if (this.userInfo != null) {
                result = FieldSizes.computeMessageSize(1, this.userInfo.computeSize()) + 0;
            }
            if (this.title != null) {
                result += StringSizes.computeStringSize(2, this.title);
            }
            if (this.description != null) {
                result += StringSizes.computeStringSize(3, this.description);
            }
            result += FieldSizes.computeIntSize(4, this.status);
            if (this.errorMessage != null) {
                return result + StringSizes.computeStringSize(5, this.errorMessage);
            }
            return result;
        } else if (i == 2) {
            InputReader reader = new InputReader((byte[]) args[0], unknownTagHandler);
            for (int field = reader.nextFieldNumber(); field > 0; field = reader.nextFieldNumber()) {
                if (!parseField(reader, this, field)) {
                    reader.skipField();
                }
            }
            // The required check runs after the whole input is consumed, so field order in the
            // input does not matter.
            if (this.userInfo != null) {
                return 0;
            }
            throw new MissingFieldException("Not all required fields were included");
        } else if (i != 3) {
            return -1;
        } else {
            InputReader reader = (InputReader) args[0];
            TaggedItem taggedItem = (TaggedItem) args[1];
            int intValue = ((Integer) args[2]).intValue();
            switch (intValue) {
                case 1:
                    LinkedList items = reader.readMessages(intValue);
                    int size = items.size();
                    // Repeated field 1 entries are each parsed, but only the last one is kept in
                    // userInfo.
                    for (int index = 0; index < size; index++) {
                        byte[] data = (byte[]) items.get(index);
                        ContactItem contactItem = new ContactItem();
                        InputReader itemReader = new InputReader(data, unknownTagHandler);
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
                // -1 tells the caller this field number is not part of the message.
                default:
                    return -1;
            }
        }
    }
}
