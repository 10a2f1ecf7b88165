package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;
import proto.wire.core.ComputeSizeUtil;
import proto.wire.core.UninitializedMessageException;
import proto.wire.core.input.InputReader;
import proto.wire.core.output.OutputWriter;

/**
 * Request carrying userInfo in field 1 and three SyncResponse7 payloads in fields 2 to 4. userInfo
 * and secondPayload are required both for writing and for finishing a parse. The other two may be
 * null.
 */
public final class MultiPayloadRequest extends ProtoBase {
    public SyncResponse7 secondPayload;
    public SyncResponse7 thirdPayload;
    public SyncResponse7 fourthPayload;

    // op 0 writes the fields, 1 computes the size, 2 parses bytes, 3 reads a single field
    @Override
    protected final int dispatch(int op, Object... args) throws IOException {
        int i = 0;
        if (op == 0) {
            OutputWriter output = (OutputWriter) args[0];
            // Checked before anything is written, so a missing required field throws with nothing
            // put on the output.
            if (this.userInfo == null || this.secondPayload == null) {
                throw new UninitializedMessageException("Not all required fields were included");
            }
            if (this.userInfo != null) {
                output.writeMessageHeader(1, this.userInfo.getSerializedSize());
                this.userInfo.writeTo(output);
            }
            if (this.secondPayload != null) {
                output.writeMessageHeader(2, this.secondPayload.getSerializedSize());
                this.secondPayload.writeTo(output);
            }
            if (this.thirdPayload != null) {
                output.writeMessageHeader(3, this.thirdPayload.getSerializedSize());
                this.thirdPayload.writeTo(output);
            }
            if (this.fourthPayload != null) {
                output.writeMessageHeader(4, this.fourthPayload.getSerializedSize());
                this.fourthPayload.writeTo(output);
            }
            return 0;
        } else if (op == 1) {
            // Must count exactly the fields op 0 writes, because an enclosing message writes
            // getSerializedSize() as this message's length prefix. Under protobuf encoding, a
            // 10-byte userInfo in field 1 costs 1 tag byte, 1 length byte and 10 body bytes, 12 in
            // all.
            if (this.userInfo != null) {
                i = ComputeSizeUtil.computeMessageSize(1, this.userInfo.getSerializedSize()) + 0;
            }
            if (this.secondPayload != null) {
                i += ComputeSizeUtil.computeMessageSize(2, this.secondPayload.getSerializedSize());
            }
            if (this.thirdPayload != null) {
                i += ComputeSizeUtil.computeMessageSize(3, this.thirdPayload.getSerializedSize());
            }
            if (this.fourthPayload != null) {
                i += ComputeSizeUtil.computeMessageSize(4, this.fourthPayload.getSerializedSize());
            }
            return i;
        } else if (op == 2) {
            byte[] data = (byte[]) args[0];
            InputReader msgBase = new InputReader(data, unknownTagHandler);
            // A field number of 0 or below ends the loop. Numbers that populateField rejects are
            // skipped rather than failing the parse. Fields absent from data keep whatever value
            // they held before.
            for (int sz = msgBase.nextFieldNumber(); sz > 0; sz = msgBase.nextFieldNumber()) {
                if (!populateField(msgBase, this, sz)) {
                    msgBase.skipUnknownField();
                }
            }
            // Required fields are checked only after the whole buffer is consumed, so they may
            // appear in any order in the input.
            if (this.userInfo == null) {
                throw new UninitializedMessageException("Not all required fields were included");
            } else if (this.secondPayload != null) {
                return 0;
            } else {
                throw new UninitializedMessageException("Not all required fields were included");
            }
        } else if (op == 3) {
            LinkedList<byte[]> linkedList;
            int size;
            InputReader ani = (InputReader) args[0];
            MultiPayloadRequest dec = (MultiPayloadRequest) args[1];
            int danaType = ((Integer) args[2]).intValue();
            switch (danaType) {
                case 1:
                    // Every occurrence of the field is returned and each is parsed into a fresh
                    // object, then assigned in turn. The last occurrence therefore wins, and an
                    // empty list leaves the field unchanged.
                    linkedList = ani.readMessages(danaType);
                    size = linkedList.size();
                    for (i = 0; i < size; i++) {
                        ContactItem contactItem = new ContactItem();
                        InputReader msg = new InputReader((byte[]) linkedList.get(i), unknownTagHandler);
                        // Reads sub-fields until populateField reports false.
                        for (boolean isOk = true; isOk; isOk = contactItem.populateField(msg, contactItem, msg.nextFieldNumber())) {
                        }
                        dec.userInfo = contactItem;
                    }
                    return 0;
                case 2:
                    linkedList = ani.readMessages(danaType);
                    size = linkedList.size();
                    for (i = 0; i < size; i++) {
                        SyncResponse7 resp = new SyncResponse7();
                        InputReader m = new InputReader((byte[]) linkedList.get(i), unknownTagHandler);
                        for (boolean isOk2 = true; isOk2; isOk2 = resp.populateField(m, resp, m.nextFieldNumber())) {
                        }
                        dec.secondPayload = resp;
                    }
                    return 0;
                case 3:
                    linkedList = ani.readMessages(danaType);
                    size = linkedList.size();
                    for (i = 0; i < size; i++) {
                        SyncResponse7 resp2 = new SyncResponse7();
                        InputReader m2 = new InputReader((byte[]) linkedList.get(i), unknownTagHandler);
                        for (boolean isOk3 = true; isOk3; isOk3 = resp2.populateField(m2, resp2, m2.nextFieldNumber())) {
                        }
                        dec.thirdPayload = resp2;
                    }
                    return 0;
                case 4:
                    linkedList = ani.readMessages(danaType);
                    size = linkedList.size();
                    for (i = 0; i < size; i++) {
                        SyncResponse7 resp22 = new SyncResponse7();
                        InputReader m22 = new InputReader((byte[]) linkedList.get(i), unknownTagHandler);
                        for (boolean isOk4 = true; isOk4; isOk4 = resp22.populateField(m22, resp22, m22.nextFieldNumber())) {
                        }
                        dec.fourthPayload = resp22;
                    }
                    return 0;
                // An unmatched field number returns -1 instead of throwing.
                default:
                    return -1;
            }
        } else {
            return -1;
        }
    }
}
