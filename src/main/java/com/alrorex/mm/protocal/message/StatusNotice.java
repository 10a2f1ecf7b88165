/*
 * Encodes an int code as field 1 and an optional deviceId string as field 2, with dispatch on an
 * integer code for writing, sizing, parsing and single-field reads. The code is always written,
 * even at 0, while deviceId is skipped when null. No field is required, so parsing never throws
 * for a missing one.
 */
package com.alrorex.mm.protocal.message;

import com.alrorex.mm.proto.ProtoMessage;
import java.io.IOException;

public final class StatusNotice extends ProtoMessage {

    /**
     * Always written and counted, with no absent state, so 0 goes out like any other value.
     */
    public int code;
    public String deviceId;

	// 0: write fields, 1: compute serialized size, 2: parse from bytes, 3: read a single field
	@Override
    protected final int dispatch(int method, Object... args) throws IOException {
        int size = 0;
        if (method == 0) {
            b.a.a.c.a_2 output = (b.a.a.c.a_2) args[0];
            output.writeInt(1, this.code);
            if (this.deviceId != null) {
                output.writeString(2, this.deviceId);
            }
            return 0;
        } else if (method == 1) {
            // With deviceId null, the size is only the field 1 term; setting deviceId adds one M
            // term for field 2, matching what method 0 writes.
            size = b.a.a.a_2.bI(1, this.code) + 0;
            if (this.deviceId != null) {
                size += b.a.a.b.b.a_2.M(2, this.deviceId);
            }
            return size;
        } else if (method == 2) {
            b.a.a.a.a_2 localInput = new b.a.a.a.a_2((byte[]) args[0], unknownTagHandler);
            // Field numbers are read until one is 0 or less; any number that parseField rejects is
            // handed to blp, and reading continues.
            for (int tag = localInput.nextFieldNumber(); tag > 0; tag = localInput.nextFieldNumber()) {
                if (!parseField(localInput, this, tag)) {
                    localInput.blp();
                }
            }
            return 0;
        } else if (method != 3) {
            return -1;
        } else {
            b.a.a.a.a_2 localInput2 = (b.a.a.a.a_2) args[0];
            StatusNotice localHeader = (StatusNotice) args[1];
            switch (((Integer) args[2]).intValue()) {
                case 1:
                    localHeader.code = localInput2.readInt();
                    return 0;
                case 2:
                    localHeader.deviceId = localInput2.readString();
                    return 0;
                // Numbers other than 1 and 2 return -1.
                default:
                    return -1;
            }
        }
    }
}
