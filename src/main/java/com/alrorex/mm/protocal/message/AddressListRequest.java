/*
 * Encodes and decodes a request with three numbered fields: a required ContactItem in the
 * inherited userInfo as field 1, an int count as field 2 and an addresses list as field 3. One
 * dispatch method serves every operation, and its first argument picks which. Writing, sizing and
 * parsing all handle the fields in the same order, so a change to a field number must be made in
 * each branch. Parsing loops over the incoming field numbers, hands each one to parseField with
 * the arguments branch 3 takes, and fails at the end if field 1 never arrived.
 */
package com.alrorex.mm.protocal.message;

import com.alrorex.mm.proto.ByteArrayField;
import java.io.IOException;
import java.util.LinkedList;

public final class AddressListRequest extends ProtoBase {
    /**
     * Written and counted in the size on every call, so a zero count is still encoded.
     */
    public int count;
    /**
     * Starts empty; parsing clears it, and field 3 replaces it with a new list rather than
     * appending to it.
     */
    public LinkedList addresses = new LinkedList();

    // 0 writes the fields, 1 computes the encoded size, 2 parses a byte array, 3 reads one field
    @Override
    protected final int dispatch(int method, Object... parameters) throws IOException {
        if (method == 0) {
            b.a.a.c.a_2 writer = (b.a.a.c.a_2) parameters[0];
            if (this.userInfo != null) {
                writer.writeMessageHeader(1, this.userInfo.computeSize());
                this.userInfo.writeTo(writer);
            } else {
                // The check comes before any write, so a message without userInfo produces no
                // output before failing.
                throw new b.a.a.b_2("Not all required fields were included");
            }
            writer.writeInt(2, this.count);
            writer.b(3, this.addresses);
            return 0;
        } else if (method == 1) {
            int size = 0;
            if (this.userInfo != null) {
                // userInfo is counted only when present, which matches the write branch refusing
                // to write at all without it.
                size = 0 + b.a.a.a_2.bJ(1, this.userInfo.computeSize());
            }
            return size + b.a.a.a_2.bI(2, this.count) + b.a.a.a_2.a(3, this.addresses);
        } else if (method == 2) {
            byte[] bytes = (byte[]) parameters[0];
            // Clearing first means bytes without field 3 leave addresses empty instead of holding
            // entries from an earlier parse; count is not reset and keeps its old value when
            // absent.
            addresses.clear();
            b.a.a.a.a_2 localUnpacker = new b.a.a.a.a_2(bytes, this.unknownTagHandler);
            int fieldNumber = localUnpacker.nextField();
            // The loop runs while nextField returns a positive number; a field that parseField
            // does not consume is skipped, so parsing moves on to the next one.
            while (fieldNumber > 0) {
                if (!parseField(localUnpacker, this, fieldNumber)) {
                    localUnpacker.skipField();
                }
                fieldNumber = localUnpacker.nextField();
            }
            // userInfo is not cleared before parsing, so an object that already held one passes
            // this check even when the bytes lack field 1.
            if (this.userInfo != null) {
                return 0;
            }
            throw new b.a.a.b_2("Not all required fields were included");
        } else if (method == 3) {
            b.a.a.a.a_2 localUnpacker2 = (b.a.a.a.a_2) parameters[0];
            AddressListRequest msg = (AddressListRequest) parameters[1];
            int fieldNumber2 = ((Integer) parameters[2]).intValue();
            switch (fieldNumber2) {
                case 1:
                    // Each occurrence of field 1 becomes its own ContactItem and overwrites
                    // userInfo, so with two entries in the list the second one is kept.
                    LinkedList list = localUnpacker2.readMessages(fieldNumber2);
                    int size2 = list.size();
                    for (int index = 0; index < size2; index++) {
                        byte[] array = (byte[]) list.get(index);
                    	ContactItem addressItem = new ContactItem();
                        b.a.a.a.a_2 unpacker = new b.a.a.a.a_2(array, this.unknownTagHandler);
                        // The loop has no body: the update step feeds the item one field at a time
                        // and stops at the first call to parseField that returns false.
                        for (boolean isAddress = true; isAddress; isAddress = addressItem.parseField(unpacker, addressItem, unpacker.nextField())) {
                        }
                        msg.userInfo = addressItem;
                    }
                    return 0;
                case 2:
                    msg.count = localUnpacker2.readInt();
                    return 0;
                case 3:
                    ByteArrayField packed = localUnpacker2.bln();
                    // Field 3 arrives as one byte block, which is decoded in a second pass into a
                    // new list that replaces addresses.
                    msg.addresses = new b.a.a.a.a_2(packed.getBytes(), this.unknownTagHandler).blh();
                    return 0;
                default:
                    // -1 marks a field number this message does not define.
                    return -1;
            }
        } else {
            return -1;
        }
    }
}
