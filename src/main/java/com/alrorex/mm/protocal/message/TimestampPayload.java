/*
 * Holds a single long timestamp as field 1 and encodes or decodes it through dispatch commands
 * 0–3. The long is written with j, sized with h and read with blm, as the long fields of
 * ChatRoomDetail are. ChatRoomDetail keeps a list of these in its tagList.
 */
package com.alrorex.mm.protocal.message;

import com.alrorex.mm.proto.ProtoMessage;
import java.io.IOException;

public final class TimestampPayload extends ProtoMessage {
    public long timestamp;

    // 0: write, 1: compute size, 2: parse bytes, 3: read one field
    @Override
    protected final int dispatch(int _cmd, Object... _args) throws IOException {
        // The timestamp is written even when it is 0, and command 1 always counts it, so the
        // reported size and the written output agree.
        if (_cmd == 0) {
            ((b.a.a.c.a_2) _args[0]).j(1, this.timestamp);
            return 0;
        } else if (_cmd == 1) {
            return 0 + b.a.a.a_2.h(1, this.timestamp);
        } else {
            if (_cmd == 2) {
                b.a.a.a.a_2 _inputBuffer = new b.a.a.a.a_2((byte[]) _args[0], this.unknownFields);
                // Same tag loop as the other messages, with no required-field check afterwards.
                for (int _bytes = _inputBuffer.readTag(); _bytes > 0; _bytes = _inputBuffer.readTag()) {
                    if (!parseField(_inputBuffer, this, _bytes)) {
                        _inputBuffer.skipField();
                    }
                }
                return 0;
            } else if (_cmd != 3) {
                return -1;
            } else {
                b.a.a.a.a_2 _input = (b.a.a.a.a_2) _args[0];
                TimestampPayload _set = (TimestampPayload) _args[1];
                switch (((Integer) _args[2]).intValue()) {
                    case 1:
                        _set.timestamp = _input.blm();
                        return 0;
                    // Any field number other than 1 returns -1.
                    default:
                        return -1;
                }
            }
        }
    }
}
