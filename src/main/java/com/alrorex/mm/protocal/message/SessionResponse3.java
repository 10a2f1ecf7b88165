/*
 * Holds a result code, a required nested DeviceInfo named session, five further ints and one long
 * as fields 1 to 8, and overrides the ProtoBase dispatch for writing, sizing, parsing and
 * single-field reads chosen by an integer code. Writing throws b.a.a.b_2 before any output if
 * session is null, and parsing throws after the input is consumed if no session was read; sizing
 * does not check. Every scalar is written and counted unconditionally, so only session can be left
 * out of the encoding.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class SessionResponse3 extends ProtoBase {
    public int resultCode;
    public DeviceInfo session;
    public int timeout;
    public int level;
    public int channel;
    public int retryCount;
    public int category;
    /**
     * This is the only long field; it is written with j, counted with h and read with blm, where
     * every other scalar uses the int calls, so all three must stay paired if its type changes.
     */
    public long expireTime;

    // 0: write fields, 1: compute serialized size, 2: parse from bytes, 3: read a single field
    @Override
    protected final int dispatch(int method, Object... args) throws IOException {
        int size = 0;
        if (method == 0) {
            b.a.a.c.a_2 output = (b.a.a.c.a_2) args[0];
            // Checked before field 1 is written, so a missing session stops the write with nothing
            // from this message emitted.
            if (this.session == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
            // resultCode goes out before the session, keeping field number order.
            output.writeInt(1, this.resultCode);
            if (this.session != null) {
                output.bM(2, this.session.computeSize());
                this.session.writeTo(output);
            }
            output.writeInt(3, this.timeout);
            output.writeInt(4, this.level);
            output.writeInt(5, this.channel);
            output.writeInt(6, this.retryCount);
            output.writeInt(7, this.category);
            output.j(8, this.expireTime);
            return 0;
        } else if (method == 1) {
            // One expression sums all eight terms in field order; the session term is 0 when
            // session is null, so sizing an incomplete response does not throw.
            size = (((((((b.a.a.a_2.bI(1, this.resultCode) + 0) + (this.session != null ? b.a.a.a_2.bJ(2, this.session.computeSize()) : 0)) + b.a.a.a_2.bI(3, this.timeout)) + b.a.a.a_2.bI(4, this.level)) + b.a.a.a_2.bI(5, this.channel)) + b.a.a.a_2.bI(6, this.retryCount)) + b.a.a.a_2.bI(7, this.category)) + b.a.a.a_2.h(8, this.expireTime);
            return size;
        } else if (method == 2) {
            b.a.a.a.a_2 localInput = new b.a.a.a.a_2((byte[]) args[0], unknownTagHandler);
            for (int tag = localInput.nextFieldNumber(); tag > 0; tag = localInput.nextFieldNumber()) {
                if (!parseField(localInput, this, tag)) {
                    localInput.blp();
                }
            }
            // Runs after every field has been read; without a session the exception is thrown even
            // though the scalars already read have been stored.
            if (this.session != null) {
                return 0;
            }
            throw new b.a.a.b_2("Not all required fields were included");
        } else if (method != 3) {
            return -1;
        } else {
            LinkedList list;
            b.a.a.a.a_2 localInput2 = (b.a.a.a.a_2) args[0];
            SessionResponse3 localHeader = (SessionResponse3) args[1];
            int size2;
            int i;
            byte[] tmp;
            DeviceInfo deviceInfo;
            b.a.a.a.a_2 reader;
            boolean more;
            switch (((Integer) args[2]).intValue()) {
                case 1:
                    localHeader.resultCode = localInput2.readInt();
                    return 0;
                case 2:
                    // Each byte array for field 2 is parsed into a new DeviceInfo until parseField
                    // returns false, and session ends up holding the last one; an empty list
                    // leaves it unchanged.
                    list = localInput2.readMessages(2);
                    size2 = list.size();
                    for (i = 0; i < size2; i++) {
                        tmp = (byte[]) list.get(i);
                        deviceInfo = new DeviceInfo();
                        reader = new b.a.a.a.a_2(tmp, unknownTagHandler);
                        more = true;
                        while (more) {
                            more = deviceInfo.parseField(reader, deviceInfo, reader.nextFieldNumber());
                        }
                        localHeader.session = deviceInfo;
                    }
                    return 0;
                case 3:
                    localHeader.timeout = localInput2.readInt();
                    return 0;
                case 4:
                    localHeader.level = localInput2.readInt();
                    return 0;
                case 5:
                    localHeader.channel = localInput2.readInt();
                    return 0;
                case 6:
                    localHeader.retryCount = localInput2.readInt();
                    return 0;
                case 7:
                    localHeader.category = localInput2.readInt();
                    return 0;
                case 8:
                    // blm reads field 8 into the long, while the other scalar cases use readInt.
                    localHeader.expireTime = localInput2.blm();
                    return 0;
                default:
                    // Numbers outside 1 to 8 return -1.
                    return -1;
            }
        }
    }
}
