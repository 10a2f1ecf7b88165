/*
 * Encodes, sizes and decodes a message made of a ContactItem at field 1 and three SyncResponse7
 * payloads at fields 2, 3 and 4; fields 1 and 2 are required. Op 0 checks both required fields
 * before writing anything, then emits each present field in ascending order. Op 1 adds one size
 * term per present field. Op 2 consumes a byte array field by field, then checks the two required
 * fields one after the other. Op 3 decodes one numbered field into a target object.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class MultiPayloadRequest extends ProtoBase {
    /**
     * Field 2; it is required alongside userInfo for both encoding and parsing.
     */
    public SyncResponse7 secondPayload;
    /**
     * Field 3; optional, and skipped in both output and size when null.
     */
    public SyncResponse7 thirdPayload;
    /**
     * Field 4; optional, with the same null handling as thirdPayload.
     */
    public SyncResponse7 fourthPayload;

    // op 0 writes the fields, 1 computes the size, 2 parses bytes, 3 reads a single field
    @Override
    protected final int dispatch(int op, Object... args) throws IOException {
        int i = 0;
        if (op == 0) {
            b.a.a.c.a_2 output = (b.a.a.c.a_2) args[0];
            // Both required fields are checked before anything is written, so a missing
            // secondPayload throws before field 1 reaches the output.
            if (this.userInfo == null || this.secondPayload == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
            if (this.userInfo != null) {
                output.writeMessageHeader(1, this.userInfo.computeSize());
                this.userInfo.writeTo(output);
            }
            if (this.secondPayload != null) {
                output.writeMessageHeader(2, this.secondPayload.computeSize());
                this.secondPayload.writeTo(output);
            }
            if (this.thirdPayload != null) {
                output.writeMessageHeader(3, this.thirdPayload.computeSize());
                this.thirdPayload.writeTo(output);
            }
            if (this.fourthPayload != null) {
                output.writeMessageHeader(4, this.fourthPayload.computeSize());
                this.fourthPayload.writeTo(output);
            }
            return 0;
        } else if (op == 1) {
            if (this.userInfo != null) {
                // Each present field adds one bJ term. With only fields 1 and 2 set, the result is
                // the sum of two terms.
                i = b.a.a.a_2.bJ(1, this.userInfo.computeSize()) + 0;
            }
            if (this.secondPayload != null) {
                i += b.a.a.a_2.bJ(2, this.secondPayload.computeSize());
            }
            if (this.thirdPayload != null) {
                i += b.a.a.a_2.bJ(3, this.thirdPayload.computeSize());
            }
            if (this.fourthPayload != null) {
                i += b.a.a.a_2.bJ(4, this.fourthPayload.computeSize());
            }
            return i;
        } else if (op == 2) {
            byte[] data = (byte[]) args[0];
            b.a.a.a.a_2 msgBase = new b.a.a.a.a_2(data, unknownTagHandler);
            // The loop runs while the field number is positive. If populateField returns false for
            // a number, blp is called on the reader.
            for (int sz = msgBase.nextFieldNumber(); sz > 0; sz = msgBase.nextFieldNumber()) {
                if (!populateField(msgBase, this, sz)) {
                    msgBase.blp();
                }
            }
            // userInfo is checked first and secondPayload second. Both failures throw with the
            // same message text, so the message does not say which field was missing.
            if (this.userInfo == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            } else if (this.secondPayload != null) {
                return 0;
            } else {
                throw new b.a.a.b_2("Not all required fields were included");
            }
        } else if (op == 3) {
            LinkedList<byte[]> linkedList;
            int size;
            b.a.a.a.a_2 ani = (b.a.a.a.a_2) args[0];
            MultiPayloadRequest dec = (MultiPayloadRequest) args[1];
            int danaType = ((Integer) args[2]).intValue();
            switch (danaType) {
                case 1:
                    linkedList = ani.readMessages(danaType);
                    size = linkedList.size();
                    // Each field-1 entry becomes a new ContactItem, and dec.userInfo keeps only
                    // the last one.
                    for (i = 0; i < size; i++) {
                        ContactItem contactItem = new ContactItem();
                        b.a.a.a.a_2 msg = new b.a.a.a.a_2(linkedList.get(i), unknownTagHandler);
                        // populateField is called with each next field number until it returns
                        // false.
                        for (boolean isOk = true; isOk; isOk = contactItem.populateField(msg, contactItem, msg.nextFieldNumber())) {
                        }
                        dec.userInfo = contactItem;
                    }
                    return 0;
                case 2:
                    linkedList = ani.readMessages(danaType);
                    size = linkedList.size();
                    // Fields 2, 3 and 4 are decoded the same way, each into a fresh SyncResponse7;
                    // only the field that receives it differs.
                    for (i = 0; i < size; i++) {
                        SyncResponse7 resp = new SyncResponse7();
                        b.a.a.a.a_2 m = new b.a.a.a.a_2(linkedList.get(i), unknownTagHandler);
                        for (boolean isOk2 = true; isOk2; isOk2 = resp.populateField(m, resp, m.nextFieldNumber())) {
                        }
                        dec.secondPayload = resp;
                    }
                    return 0;
                case 3:
                    linkedList = ani.readMessages(danaType);
                    size = linkedList.size();
                    // For example, two field-3 entries build two objects, and thirdPayload keeps
                    // the second.
                    for (i = 0; i < size; i++) {
                        SyncResponse7 resp2 = new SyncResponse7();
                        b.a.a.a.a_2 m2 = new b.a.a.a.a_2(linkedList.get(i), unknownTagHandler);
                        for (boolean isOk3 = true; isOk3; isOk3 = resp2.populateField(m2, resp2, m2.nextFieldNumber())) {
                        }
                        dec.thirdPayload = resp2;
                    }
                    return 0;
                case 4:
                    linkedList = ani.readMessages(danaType);
                    size = linkedList.size();
                    // Only the last field-4 entry remains in fourthPayload.
                    for (i = 0; i < size; i++) {
                        SyncResponse7 resp22 = new SyncResponse7();
                        b.a.a.a.a_2 m22 = new b.a.a.a.a_2(linkedList.get(i), unknownTagHandler);
                        for (boolean isOk4 = true; isOk4; isOk4 = resp22.populateField(m22, resp22, m22.nextFieldNumber())) {
                        }
                        dec.fourthPayload = resp22;
                    }
                    return 0;
                default:
                    // Any other field number, for example 5, returns -1.
                    return -1;
            }
        } else {
            return -1;
        }
    }
}
