package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;
import proto.wire.core.ComputeSizeUtil;
import proto.wire.core.input.InputReader;
import proto.wire.core.output.OutputWriter;

/**
 * Record with a single optional ChatMessageItem in field 1. Nothing is required, so a null
 * deviceInfo writes nothing and sizes to 0.
 */
public final class SinglePayloadRecord extends ProtoBaseInfo {

    // op 0 writes the fields, 1 computes the size, 2 parses bytes, 3 reads a single field
    @Override
    protected final int dispatch(int op, Object... args) throws IOException {
        int i = 0;
        if (op == 0) {
            OutputWriter output = (OutputWriter) args[0];
            if (this.deviceInfo != null) {
                output.writeMessageHeader(1, this.deviceInfo.getSerializedSize());
                this.deviceInfo.writeTo(output);
            }
            return 0;
        } else if (op == 1) {
            if (this.deviceInfo != null) {
                i = ComputeSizeUtil.computeMessageSize(1, this.deviceInfo.getSerializedSize()) + 0;
            }
            return i;
        } else if (op == 2) {
            byte[] data = (byte[]) args[0];
            InputReader msgBase = new InputReader(data, unknownTagHandler);
            // Unknown field numbers are skipped. Parsing never throws for missing fields here.
            for (int sz = msgBase.nextFieldNumber(); sz > 0; sz = msgBase.nextFieldNumber()) {
                if (!populateField(msgBase, this, sz)) {
                    msgBase.skipUnknownField();
                }
            }
            return 0;
        } else if (op == 3) {
            InputReader ani = (InputReader) args[0];
            SinglePayloadRecord dec = (SinglePayloadRecord) args[1];
            int danaType = ((Integer) args[2]).intValue();
            switch (danaType) {
                case 1:
                    LinkedList<byte[]> linkedList = ani.readMessages(danaType);
                    int size = linkedList.size();
                    // Each occurrence overwrites deviceInfo, so only the last one survives.
                    for (i = 0; i < size; i++) {
                        ChatMessageItem chatMessageItem = new ChatMessageItem();
                        InputReader msg = new InputReader((byte[]) linkedList.get(i), unknownTagHandler);
                        for (boolean isOk = true; isOk; isOk = chatMessageItem.populateField(msg, chatMessageItem, msg.nextFieldNumber())) {
                        }
                        dec.deviceInfo = chatMessageItem;
                    }
                    return 0;
                // Field numbers other than 1 are reported with -1.
                default:
                    return -1;
            }
        } else {
            return -1;
        }
    }
}
