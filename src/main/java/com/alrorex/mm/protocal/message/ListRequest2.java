/*
 * Handles a message with a nested ChatMessageItem at field 1, an int total at field 2, a repeated
 * MediaSync2 list at field 3 and a required DeviceInfo header at field 4. Op 0 writes them in that
 * order. Op 1 sums size terms that match. Op 2 clears the list, reparses a byte array and then
 * requires header. Op 3 sets or appends one numbered field on a target object.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class ListRequest2 extends ProtoBaseInfo {
    /**
     * Field 4 and required: encoding and full parsing both throw b.a.a.b_2 when it is null.
     */
    public DeviceInfo header;
    /**
     * Field 3. It starts empty and this class only clears it or appends to it.
     */
    public LinkedList<MediaSync2> items = new LinkedList();
    /**
     * Field 2; written and sized with no presence check.
     */
    public int total;

    // op 0 writes the fields, 1 computes the size, 2 parses bytes, 3 reads a single field
    @Override
    protected final int dispatch(int op, Object... args) throws IOException {
        int i = 0;
        if (op == 0) {
            b.a.a.c.a_2 output = (b.a.a.c.a_2) args[0];
            // Only header is required here; deviceInfo and an empty items list do not stop
            // encoding.
            if (this.header == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
            if (this.deviceInfo != null) {
                output.writeMessageHeader(1, this.deviceInfo.computeSize());
                this.deviceInfo.writeTo(output);
            }
            output.writeInt(2, this.total);
            // The whole list goes to output.d with field 3 and the value 8, so an empty list is
            // passed on as well.
            output.d(3, 8, this.items);
            if (this.header != null) {
                output.writeMessageHeader(4, this.header.computeSize());
                this.header.writeTo(output);
            }
            return 0;
        } else if (op == 1) {
            if (this.deviceInfo != null) {
                i = b.a.a.a_2.bJ(1, this.deviceInfo.computeSize()) + 0;
            }
            // The list's size term comes from b.a.a.a_2.c with the same 3 and 8 that op 0 passes
            // to d. The total term is always added.
            i = (i + b.a.a.a_2.bI(2, this.total)) + b.a.a.a_2.c(3, 8, this.items);
            if (this.header != null) {
                i += b.a.a.a_2.bJ(4, this.header.computeSize());
            }
            return i;
        } else if (op == 2) {
            byte[] data = (byte[]) args[0];
            // Clearing first keeps a second parse on the same object from appending to items left
            // over from the first. Other fields are replaced only when their field number appears.
            this.items.clear();
            b.a.a.a.a_2 msgBase = new b.a.a.a.a_2(data, unknownTagHandler);
            for (int sz = msgBase.nextFieldNumber(); sz > 0; sz = msgBase.nextFieldNumber()) {
                if (!populateField(msgBase, this, sz)) {
                    msgBase.blp();
                }
            }
            // header must have been set by the time the loop ends, or the parse throws.
            if (this.header != null) {
                return 0;
            }
            throw new b.a.a.b_2("Not all required fields were included");
        } else if (op == 3) {
            LinkedList<byte[]> linkedList;
            int size;
            b.a.a.a.a_2 ani = (b.a.a.a.a_2) args[0];
            ListRequest2 dec = (ListRequest2) args[1];
            int danaType = ((Integer) args[2]).intValue();
            switch (danaType) {
                case 1:
                    linkedList = ani.readMessages(danaType);
                    size = linkedList.size();
                    // Only the last decoded ChatMessageItem stays in deviceInfo, because each one
                    // overwrites the previous.
                    for (i = 0; i < size; i++) {
                        ChatMessageItem chatMessageItem = new ChatMessageItem();
                        b.a.a.a.a_2 msg = new b.a.a.a.a_2(linkedList.get(i), unknownTagHandler);
                        for (boolean isOk = true; isOk; isOk = chatMessageItem.populateField(msg, chatMessageItem, msg.nextFieldNumber())) {
                        }
                        dec.deviceInfo = chatMessageItem;
                    }
                    return 0;
                case 2:
                    dec.total = ani.readInt();
                    return 0;
                case 3:
                    linkedList = ani.readMessages(danaType);
                    size = linkedList.size();
                    // Unlike fields 1 and 4, every decoded MediaSync2 is kept: two entries append
                    // two items, in the order they were read.
                    for (i = 0; i < size; i++) {
                        MediaSync2 mediaSync2 = new MediaSync2();
                        b.a.a.a.a_2 msg2 = new b.a.a.a.a_2(linkedList.get(i), unknownTagHandler);
                        // Each item is filled by calling populateField until it returns false.
                        for (boolean isOk2 = true; isOk2; isOk2 = mediaSync2.populateField(msg2, mediaSync2, msg2.nextFieldNumber())) {
                        }
                        dec.items.add(mediaSync2);
                    }
                    return 0;
                case 4:
                    linkedList = ani.readMessages(danaType);
                    size = linkedList.size();
                    // As with field 1, several header entries leave only the last DeviceInfo in
                    // place.
                    for (i = 0; i < size; i++) {
                        DeviceInfo header2 = new DeviceInfo();
                        b.a.a.a.a_2 msg3 = new b.a.a.a.a_2(linkedList.get(i), unknownTagHandler);
                        for (boolean isOk3 = true; isOk3; isOk3 = header2.populateField(msg3, header2, msg3.nextFieldNumber())) {
                        }
                        dec.header = header2;
                    }
                    return 0;
                default:
                    // Field numbers other than 1 to 4 return -1.
                    return -1;
            }
        } else {
            return -1;
        }
    }
}
