/*
 * Holds one status report made of a string key, a 64-bit time and three int codes, converted by
 * opType. Mode 0 writes, 1 sizes, 2 parses a byte array through readField, and 3 stores one field
 * by number.
 */
package com.alrorex.mm.protocal.message;

import com.alrorex.mm.proto.ProtoMessage;
import java.io.IOException;

public final class StatusReport extends ProtoMessage {
    public int errorCode;             // field 5: int32
    /**
     * The one long field here; it is written with j, sized with h and read with blm, where the int
     * fields use bP, bI and blg.
     */
    public long reportTime;           // field 2: int64
    public int sampleRate;            // field 3: int32
    public int scene;                 // field 4: int32
    public String reportKey;           // field 1: byte[] (string)

    @Override
    protected final int dispatch(int op, Object... args) throws IOException {
        int size = 0;

        if (op == 0) {
            // Marshal
            b.a.a.c.a_2 os = (b.a.a.c.a_2) args[0];

            // Only reportKey can be skipped, and only when null; the other four fields are written
            // on every call, 0 included.
            if (reportKey != null) os.L(1, reportKey);
            os.j(2, reportTime);
            os.bP(3, sampleRate);
            os.bP(4, scene);
            os.bP(5, errorCode);
            return 0;

        } else if (op == 1) {
            // SizeOf
            if (reportKey != null) size += b.a.a.b.b.a_2.M(1, reportKey);
            size += b.a.a.a_2.h(2, reportTime);
            size += b.a.a.a_2.bI(3, sampleRate);
            size += b.a.a.a_2.bI(4, scene);
            size += b.a.a.a_2.bI(5, errorCode);
            return size;

        } else if (op == 2) {
            // Unmarshal
            byte[] data = (byte[]) args[0];
            b.a.a.a.a_2 is = new b.a.a.a.a_2(data, this.unknownTagHandler);
            // Reads until blo() gives 0 or less, calling blp() for refused tags; fields not
            // present in the bytes keep their prior values.
            for (int key = is.blo(); key > 0; key = is.blo()) {
                if (!readField(is, this, key)) {
                    is.blp();
                }
            }
            return 0;

        } else if (op == 3) {
            // Read individual field
            b.a.a.a.a_2 is = (b.a.a.a.a_2) args[0];
            StatusReport msg = (StatusReport) args[1];
            switch ((Integer) args[2]) {
                case 1:
                    msg.reportKey = is.bli();
                    return 0;
                case 2:
                    msg.reportTime = is.blm();
                    return 0;
                case 3:
                    msg.sampleRate = is.blg();
                    return 0;
                case 4:
                    msg.scene = is.blg();
                    return 0;
                case 5:
                    msg.errorCode = is.blg();
                    return 0;
                default:
                    // Field numbers other than 1 to 5 return -1.
                    return -1;
            }
        }
        return -1;
    }
}
