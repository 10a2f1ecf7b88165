package com.alrorex.mm.protocal.message;

import com.alrorex.mm.protobuf.ProtoMessage;
import java.io.IOException;
import protowire.format.codec.BufferUtils;
import protowire.format.codec.input.InputReader;
import protowire.format.codec.output.OutputWriter;

/**
 * Pair of integer counters.
 */
public final class CounterPair extends ProtoMessage {
    public int pageIndex;
    public int pageSize;

    /**
     * Code 0 writes, 1 sizes, 2 parses bytes, 3 reads one field. Other codes return -1.
     */
    @Override
    protected final int dispatch(int code, Object... args) throws IOException {
        int size = 0;
        if (code == 0) {
            OutputWriter buffer = (OutputWriter) args[0];
            // Both counters are always written, even at zero, because an int has no unset state
            // here.
            buffer.writeInt(1, this.pageIndex);
            buffer.writeInt(2, this.pageSize);
        } else if (code == 1) {
            size += BufferUtils.computeIntSize(1, this.pageIndex);
            size += BufferUtils.computeIntSize(2, this.pageSize);
        } else if (code == 2) {
            InputReader reader = new InputReader((byte[]) args[0], unknownTagHandler);
            for (int tag = reader.readTag(); tag > 0; tag = reader.readTag()) {
                if (!parseField(reader, this, tag)) reader.skipField();
            }
        } else if (code == 3) {
            InputReader reader = (InputReader) args[0];
            CounterPair outer = (CounterPair) args[1];
            int field = (Integer) args[2];
            switch (field) {
                case 1:
                    outer.pageIndex = reader.readInt();
                    break;
                case 2:
                    outer.pageSize = reader.readInt();
                    break;
                default:
                    // An unlisted field number returns -1 without reading its value.
                    size = -1;
                    break;
            }
        } else {
            size = -1;
        }
        return size;
    }
}
