/*
 * Writes, sizes and parses a message with two required fields: the inherited userInfo as field 1,
 * parsed as a ContactItem, and the string title as field 2. Dispatch modes 0 to 3 write, size,
 * parse a byte array through parseField, and read one field into the instance in args[1]. A
 * message missing either field can be neither written nor accepted after parsing.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;


public final class TextMessage2 extends ProtoBase {
    public String title;

    @Override
    protected final int dispatch(int mode, Object... args) throws IOException {
        int result = 0;
        if (mode == 0) {
            // SERIALIZE
            b.a.a.c.a_2 writer = (b.a.a.c.a_2) args[0];
            // The check comes before the first write, so a null title stops serialization before
            // field 1 is written.
            if (this.userInfo == null || this.title == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
            if (this.userInfo != null) {
                writer.writeMessageHeader(1, this.userInfo.computeSize());
                this.userInfo.writeTo(writer);
            }
            if (this.title != null) {
                writer.writeString(2, this.title);
            }
        } else if (mode == 1) {
            // GET SIZE
            if (this.userInfo != null) {
                // Each term is conditional, matching mode 0, and a valid message always has both.
                result = b.a.a.a_2.bJ(1, this.userInfo.computeSize()) + 0;
            }
            if (this.title != null) {
                result += b.a.a.b.b.a_2.M(2, this.title);
            }
            return result;
        } else if (mode == 2) {
            // DE-SERIALIZE
            b.a.a.a.a_2 reader = new b.a.a.a.a_2((byte[]) args[0], unknownTagHandler);
            for (int fieldNumber = reader.nextFieldNumber(); fieldNumber > 0; fieldNumber = reader.nextFieldNumber()) {
                if (!parseField(reader, this, fieldNumber)) {
                    reader.skipField();
                }
            }
            // Nothing is reset first, so values from an earlier parse satisfy this check when the
            // new bytes lack them.
            if (this.userInfo == null || this.title == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
        } else if (mode == 3) {
            // Deserialize each field
            b.a.a.a.a_2 reader = (b.a.a.a.a_2) args[0];
            TextMessage2 textMessage2 = (TextMessage2) args[1];
            int intValue = ((Integer) args[2]).intValue();
            switch (intValue) {
                case 1:
                    LinkedList list = reader.sW(intValue);
                    int size = list.size();
                    for (int index = 0; index < size; index++) {
                        byte[] data = (byte[]) list.get(index);
                        ContactItem contactItem = new ContactItem();
                        b.a.a.a.a_2 fieldReader = new b.a.a.a.a_2(data, unknownTagHandler);
                        // parseField runs in the update clause until it returns false.
                        for (boolean hasMore = true; hasMore; hasMore = contactItem.parseField(fieldReader, contactItem, fieldReader.nextFieldNumber())) {
                        }
                        // Only the last of several arrays remains in userInfo.
                        textMessage2.userInfo = contactItem;
                    }
                    break;
                case 2:
                    textMessage2.title = reader.readString();
                    break;
                default:
                    // Field numbers other than 1 or 2 yield -1 and leave the instance unchanged.
                    return -1;
            }
        } else {
            return -1;
        }
        return result;
    }

}
