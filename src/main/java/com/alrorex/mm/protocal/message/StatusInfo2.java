/*
 * Encodes, sizes and decodes a status record whose required field 1 is a nested DeviceInfo,
 * followed by three integers, attempts, maxRetries and timeoutMs, under numbers 2 to 4. Write and
 * decode both throw b.a.a.b_2 when device is null: the first before writing anything, the second
 * after the whole input is read. Declaration order differs from wire order, since device is
 * emitted first even though attempts is declared before it.
 */
package com.alrorex.mm.protocal.message;

import com.alrorex.mm.proto.ProtoMessage;

import java.io.IOException;
import java.util.LinkedList;

public final class StatusInfo2 extends ProtoMessage {

    public int attempts;
    public DeviceInfo device;
    public int maxRetries;
    public int timeoutMs;

    // op 0 writes, 1 computes the size, 2 parses bytes, 3 reads one field
    @Override
    protected final int dispatch(int op, Object... args) throws IOException {
        int ret = 0;
        if (op == 0) {
            b.a.a.c.a_2 os = (b.a.a.c.a_2) args[0];
            if (device == null) throw new b.a.a.b_2("Not all required fields were included");
            if (device != null) {
                os.bM(1, device.computeSize());
                device.writeFields(os);
            }
            // The three integers are written whether or not they are zero.
            os.bP(2, attempts);
            os.bP(3, maxRetries);
            os.bP(4, timeoutMs);
        } else if (op == 1) {
            if (device != null) ret = 0 + b.a.a.a_2.bJ(1, device.computeSize());
            // All three integer terms are folded into one expression on top of the device term;
            // with device null this yields the integer sizes alone, though the write branch would
            // throw in that case.
            ret = ((ret + b.a.a.a_2.bI(2, attempts)) + b.a.a.a_2.bI(3, maxRetries)) + b.a.a.a_2.bI(4, timeoutMs);
        } else if (op == 2) {
            b.a.a.a.a_2 d = new b.a.a.a.a_2((byte[]) args[0], unknownTagHandler);
            for (int next = d.blo(); next > 0; next = d.blo()) {
                if (!readField(d, this, next)) d.blp();
            }
            // Rejects input that never carried field 1, even if the integers were present.
            if (device == null) throw new b.a.a.b_2("Not all required fields were included");
        } else if (op == 3) {
            b.a.a.a.a_2 os = (b.a.a.a.a_2) args[0];
            StatusInfo2 result = (StatusInfo2) args[1];
            int fi = (Integer) args[2];
            boolean more;
            switch (fi) {
                case 1:
                    LinkedList j = os.sW(fi);
                    int m = j.size();
                    for (int i = 0; i < m; i++) {
                        DeviceInfo temp = new DeviceInfo();
                        // Here the outer reader is named os and the per-item reader os2; each
                        // item's bytes get their own reader, separate from the outer one.
                        b.a.a.a.a_2 os2 = new b.a.a.a.a_2((byte[]) j.get(i), unknownTagHandler);
                        more = true;
                        while (more) {
                            int val = os2.blo();
                            more = temp.readField(os2, temp, val);
                        }
                        // With several encoded items, each replaces device in turn and the last
                        // one remains.
                        result.device = temp;
                    }
                    break;
                case 2:
                    result.attempts = os.blg();
                    break;
                case 3:
                    result.maxRetries = os.blg();
                    break;
                case 4:
                    result.timeoutMs = os.blg();
                    break;
                default:
                    // -1 for numbers outside 1 to 4.
                    ret = -1;
                    break;
            }
        } else ret = -1;
        return ret;
    }
}
