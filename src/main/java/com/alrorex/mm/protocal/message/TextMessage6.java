package com.alrorex.mm.protocal.message;

import com.alrorex.mm.protobuf.ProtoMessage;
import java.io.IOException;

/**
 * Holds one optional string. A null text writes nothing and sizes to 0. An empty string is
 * non-null, so it is still written as field 1.
 */
public final class TextMessage6 extends ProtoMessage {
    public String text;

    // 0: write fields, 1: compute serialized size, 2: parse from bytes, 3: read a single field
    @Override
    protected final int handle(int method, Object... args) throws IOException {
        int size = 0;
        if (method == 0) {
            codec.proto.base.output.OutputWriter output = (codec.proto.base.output.OutputWriter) args[0];
            if (this.text != null) {
                output.writeString(1, this.text);
            }
            return 0;
        } else if (method == 1) {
            if (this.text != null) {
                // Mirrors the null check in the write branch so size and output agree.
                size = codec.proto.base.encoding.size.StringSize.computeStringSize(1, this.text) + 0;
            }
            return size;
        } else if (method == 2) {
            codec.proto.base.input.InputReader localInput = new codec.proto.base.input.InputReader((byte[]) args[0], unknownTagHandler);
            for (int tag = localInput.nextFieldNumber(); tag > 0; tag = localInput.nextFieldNumber()) {
                if (!parseField(localInput, this, tag)) {
                    localInput.skipUnknownField();
                }
            }
            return 0;
        } else if (method != 3) {
            return -1;
        } else {
            codec.proto.base.input.InputReader localInput2 = (codec.proto.base.input.InputReader) args[0];
            TextMessage6 localHeader = (TextMessage6) args[1];
            switch (((Integer) args[2]).intValue()) {
                case 1:
                    // A repeated field 1 overwrites, so the last string read wins.
                    localHeader.text = localInput2.readString();
                    return 0;
                default:
                    return -1;
            }
        }
    }
}
