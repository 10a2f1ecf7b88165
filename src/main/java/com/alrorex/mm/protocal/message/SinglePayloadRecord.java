/*
 * Encodes, sizes and parses a message whose only field is an optional ChatMessageItem at field 1,
 * held in the inherited deviceInfo. There is no required field: op 0 writes nothing and op 1
 * returns 0 when deviceInfo is null. Op 2 returns 0 after its loop without checking any field. Op
 * 3 decodes field 1 into a target object.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class SinglePayloadRecord extends ProtoBaseInfo {

    // op 0 writes the fields, 1 computes the size, 2 parses bytes, 3 reads a single field
    @Override
    protected final int dispatch(int op, Object... args) throws IOException {
        int i = 0;
        if (op == 0) {
            b.a.a.c.a_2 output = (b.a.a.c.a_2) args[0];
            // There is no required-field check, so a record without deviceInfo produces no output
            // here.
            if (this.deviceInfo != null) {
                output.writeMessageHeader(1, this.deviceInfo.computeSize());
                this.deviceInfo.writeTo(output);
            }
            return 0;
        } else if (op == 1) {
            if (this.deviceInfo != null) {
                // i stays 0 unless deviceInfo is set.
                i = b.a.a.a_2.bJ(1, this.deviceInfo.computeSize()) + 0;
            }
            return i;
        } else if (op == 2) {
            byte[] data = (byte[]) args[0];
            b.a.a.a.a_2 msgBase = new b.a.a.a.a_2(data, unknownTagHandler);
            // Reads field numbers until a non-positive one; blp is called on the reader when
            // populateField returns false.
            for (int sz = msgBase.nextFieldNumber(); sz > 0; sz = msgBase.nextFieldNumber()) {
                if (!populateField(msgBase, this, sz)) {
                    msgBase.blp();
                }
            }
            // Nothing is checked after parsing, so if field 1 never appears, deviceInfo keeps
            // whatever value it had before.
            return 0;
        } else if (op == 3) {
            b.a.a.a.a_2 ani = (b.a.a.a.a_2) args[0];
            SinglePayloadRecord dec = (SinglePayloadRecord) args[1];
            int danaType = ((Integer) args[2]).intValue();
            switch (danaType) {
                case 1:
                    LinkedList<byte[]> linkedList = ani.readMessages(danaType);
                    int size = linkedList.size();
                    // Each field-1 entry is decoded into a fresh ChatMessageItem, and only the
                    // last one stays in dec.deviceInfo.
                    for (i = 0; i < size; i++) {
                        ChatMessageItem chatMessageItem = new ChatMessageItem();
                        b.a.a.a.a_2 msg = new b.a.a.a.a_2(linkedList.get(i), unknownTagHandler);
                        // populateField is called with each next field number until it returns
                        // false.
                        for (boolean isOk = true; isOk; isOk = chatMessageItem.populateField(msg, chatMessageItem, msg.nextFieldNumber())) {
                        }
                        dec.deviceInfo = chatMessageItem;
                    }
                    return 0;
                default:
                    // Every field number except 1 returns -1.
                    return -1;
            }
        } else {
            return -1;
        }
    }
}
