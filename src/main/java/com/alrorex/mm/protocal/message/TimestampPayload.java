package com.alrorex.mm.protocal.message;

import com.alrorex.mm.proto.ProtoMessage;
import java.io.IOException;
import lib.proto.codec.Sizes;
import lib.proto.codec.input.CodedInput;
import lib.proto.codec.output.CodedOutput;

/**
 * Single int64 field, number 1. As a primitive it is always written, so a zero timestamp still
 * costs its tag and value bytes.
 */
public final class TimestampPayload extends ProtoMessage {
    public long timestamp;

    // 0: write, 1: compute size, 2: parse bytes, 3: read one field
    @Override
    protected final int dispatch(int _cmd, Object... _args) throws IOException {
        if (_cmd == 0) {
            ((CodedOutput) _args[0]).writeInt64(1, this.timestamp);
            return 0;
        } else if (_cmd == 1) {
            // This must match case 0, which always writes field 1.
            return 0 + Sizes.computeInt64Size(1, this.timestamp);
        } else {
            if (_cmd == 2) {
                CodedInput _inputBuffer = new CodedInput((byte[]) _args[0], this.unknownFields);
                for (int _bytes = _inputBuffer.readTag(); _bytes > 0; _bytes = _inputBuffer.readTag()) {
                    if (!parseField(_inputBuffer, this, _bytes)) {
                        _inputBuffer.skipField();
                    }
                }
                return 0;
            } else if (_cmd != 3) {
                return -1;
            } else {
                CodedInput _input = (CodedInput) _args[0];
                TimestampPayload _set = (TimestampPayload) _args[1];
                switch (((Integer) _args[2]).intValue()) {
                    case 1:
                        _set.timestamp = _input.readInt64();
                        return 0;
                    default:
                        // Any other field number returns -1 and is left to the caller.
                        return -1;
                }
            }
        }
    }
}
