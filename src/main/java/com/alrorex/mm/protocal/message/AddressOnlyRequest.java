/*
 * Encodes and decodes a message whose single field, number 1, is a required ContactItem held in
 * the inherited userInfo. Whole-message parsing loops over field numbers and lets parseField
 * handle each one, skipping any it leaves unconsumed. It then fails if userInfo is still null,
 * which makes the writing and parsing rules match.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class AddressOnlyRequest extends ProtoBase {
    // 0 writes the fields, 1 computes the encoded size, 2 parses a byte array, 3 reads one field
    @Override
    protected final int dispatch(int method, Object... parameters) throws IOException {
        if (method == 0) {
            b.a.a.c.a_2 writer = (b.a.a.c.a_2) parameters[0];
            if (this.userInfo != null) {
                writer.writeMessageHeader(1, this.userInfo.computeSize());
                this.userInfo.writeTo(writer);
                return 0;
            }
            // With a null userInfo nothing is written, and the call fails instead of producing an
            // empty message.
            throw new b.a.a.b_2("Not all required fields were included");
        } else if (method == 1) {
            int size = 0;
            if (this.userInfo != null) {
                size = 0 + b.a.a.a_2.bJ(1, this.userInfo.computeSize());
            }
            // Returns 0 when userInfo is null, even though writing in that state throws.
            return size;
        } else if (method == 2) {
            b.a.a.a.a_2 localUnpacker = new b.a.a.a.a_2((byte[]) parameters[0], this.unknownTagHandler);
            int fieldNumber = localUnpacker.nextField();
            while (fieldNumber > 0) {
                // Unconsumed fields are skipped, so bytes carrying extra field numbers still
                // parse.
                if (!parseField(localUnpacker, this, fieldNumber)) {
                    localUnpacker.skipField();
                }
                fieldNumber = localUnpacker.nextField();
            }
            // userInfo is not reset before the loop, so a reused object that already held one
            // passes even when the bytes lack field 1.
            if (this.userInfo != null) {
                return 0;
            }
            throw new b.a.a.b_2("Not all required fields were included");
        } else if (method == 3) {
            b.a.a.a.a_2 localUnpacker2 = (b.a.a.a.a_2) parameters[0];
            AddressOnlyRequest msg = (AddressOnlyRequest) parameters[1];
            switch (((Integer) parameters[2]).intValue()) {
                case 1:
                    // Each field-1 entry is parsed into a new ContactItem that overwrites
                    // userInfo, so with three entries only the third remains.
                    LinkedList list = localUnpacker2.readMessages(1);
                    int size2 = list.size();
                    for (int index = 0; index < size2; index++) {
                        byte[] array = (byte[]) list.get(index);
                    	ContactItem addressItem = new ContactItem();
                        b.a.a.a.a_2 unpacker = new b.a.a.a.a_2(array, this.unknownTagHandler);
                        // The loop has no body; parsing of the item stops at the first call to
                        // parseField that returns false.
                        for (boolean isAddress = true; isAddress; isAddress = addressItem.parseField(unpacker, addressItem, unpacker.nextField())) {
                        }
                        msg.userInfo = addressItem;
                    }
                    return 0;
                default:
                    // Any field number other than 1 returns -1.
                    return -1;
            }
        } else {
            return -1;
        }
    }
}
