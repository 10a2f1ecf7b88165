package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;
import proto.wire.core.ComputeSizeUtil;
import proto.wire.core.UninitializedMessageException;
import proto.wire.core.input.InputReader;
import proto.wire.core.output.OutputWriter;

/**
 * Request with a required userInfo in field 1 and count in field 2. count has no unset state, so
 * it is always written and counted, including 0.
 */
public final class CountedRequest extends ProtoBase {
    public int count;

    // op 0 writes the fields, 1 computes the size, 2 parses bytes, 3 reads a single field
    @Override
    protected final int dispatch(int op, Object... args) throws IOException {
        int i = 0;
        if (op == 0) {
            OutputWriter output = (OutputWriter) args[0];
            // Thrown before the output is touched, so a failed write leaves no partial message.
            if (this.userInfo == null) {
                throw new UninitializedMessageException("Not all required fields were included");
            }
            if (this.userInfo != null) {
                output.writeMessageHeader(1, this.userInfo.getSerializedSize());
                this.userInfo.writeTo(output);
            }
            // Written unconditionally. Under varint encoding a count of 0 takes 2 bytes (tag plus
            // one byte) and 300 takes 3.
            output.writeInt(2, this.count);
            return 0;
        } else if (op == 1) {
            if (this.userInfo != null) {
                i = ComputeSizeUtil.computeMessageSize(1, this.userInfo.getSerializedSize()) + 0;
            }
            // Field 2 is always included in the size, matching the unconditional write in op 0.
            return i + ComputeSizeUtil.computeIntSize(2, this.count);
        } else if (op == 2) {
            byte[] data = (byte[]) args[0];
            InputReader msgBase = new InputReader(data, unknownTagHandler);
            for (int sz = msgBase.nextFieldNumber(); sz > 0; sz = msgBase.nextFieldNumber()) {
                if (!populateField(msgBase, this, sz)) {
                    msgBase.skipUnknownField();
                }
            }
            // Only userInfo is checked. An input without field 2 leaves count at its previous
            // value.
            if (this.userInfo != null) {
                return 0;
            }
            throw new UninitializedMessageException("Not all required fields were included");
        } else if (op == 3) {
            InputReader ani = (InputReader) args[0];
            CountedRequest dec = (CountedRequest) args[1];
            int danaType = ((Integer) args[2]).intValue();
            LinkedList<byte[]> linkedList;
            int size;
            switch (danaType) {
                case 1:
                    linkedList = ani.readMessages(danaType);
                    size = linkedList.size();
                    for (i = 0; i < size; i++) {
                        ContactItem contactItem = new ContactItem();
                        InputReader msg = new InputReader((byte[]) linkedList.get(i), unknownTagHandler);
                        for (boolean isOk = true; isOk; isOk = contactItem.populateField(msg, contactItem, msg.nextFieldNumber())) {
                        }
                        // If field 1 repeats, the last ContactItem parsed is the one kept.
                        dec.userInfo = contactItem;
                    }
                    return 0;
                case 2:
                    dec.count = ani.readInt();
                    return 0;
                default:
                    return -1;
            }
        } else {
            return -1;
        }
    }
}
