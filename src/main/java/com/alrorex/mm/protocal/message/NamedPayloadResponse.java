package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;
import proto.wire.core.ComputeSizeUtil;
import proto.wire.core.UninitializedMessageException;
import proto.wire.core.input.InputReader;
import proto.wire.core.output.OutputWriter;
import proto.wire.core.util.size.StringSizeUtil;

/**
 * Response with a required userInfo in field 1 and an optional name in field 2. A missing userInfo
 * fails both writing and parsing.
 */
public final class NamedPayloadResponse extends ProtoBase {
    public String name;

    // op 0 writes the fields, 1 computes the size, 2 parses bytes, 3 reads a single field
    @Override
    protected final int dispatch(int op, Object... args) throws IOException {
        int i = 0;
        if (op == 0) {
            OutputWriter output = (OutputWriter) args[0];
            // Thrown before any bytes are written, so nothing partial reaches the output.
            if (this.userInfo == null) {
                throw new UninitializedMessageException("Not all required fields were included");
            }
            if (this.userInfo != null) {
                output.writeMessageHeader(1, this.userInfo.getSerializedSize());
                this.userInfo.writeTo(output);
            }
            // Only null is omitted. An empty name is still written, with a zero-length body.
            if (this.name != null) {
                output.writeString(2, this.name);
            }
            return 0;
        } else if (op == 1) {
            if (this.userInfo != null) {
                i = ComputeSizeUtil.computeMessageSize(1, this.userInfo.getSerializedSize()) + 0;
            }
            // Kept in step with op 0, because the total is used as the length prefix when this
            // message is nested.
            if (this.name != null) {
                i += StringSizeUtil.computeStringSize(2, this.name);
            }
            return i;
        } else if (op == 2) {
            byte[] data = (byte[]) args[0];
            InputReader msgBase = new InputReader(data, unknownTagHandler);
            for (int sz = msgBase.nextFieldNumber(); sz > 0; sz = msgBase.nextFieldNumber()) {
                if (!populateField(msgBase, this, sz)) {
                    msgBase.skipUnknownField();
                }
            }
            // Checked after the whole buffer is consumed. A missing field 2 leaves name at its
            // previous value.
            if (this.userInfo != null) {
                return 0;
            }
            throw new UninitializedMessageException("Not all required fields were included");
        } else if (op == 3) {
            InputReader ani = (InputReader) args[0];
            NamedPayloadResponse dec = (NamedPayloadResponse) args[1];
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
                        // If field 1 repeats, the last ContactItem parsed replaces the earlier
                        // ones.
                        dec.userInfo = contactItem;
                    }
                    return 0;
                case 2:
                    dec.name = ani.readString();
                    return 0;
                default:
                    return -1;
            }
        } else {
            return -1;
        }
    }
}
