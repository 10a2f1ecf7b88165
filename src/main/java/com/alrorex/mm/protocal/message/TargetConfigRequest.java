/*
 * Holds a request with a deviceInfo message declared outside this class, a required StringValue
 * target, two ints (mode and level) and a required BufferMessage config, and serialises it through
 * dispatch. Op 0 writes tags 1 to 5 to the writer in args[0], op 1 sums their encoded sizes, op 2
 * parses a byte array, and op 3 decodes one tag into the object in args[1]. Writing and parsing
 * both throw b.a.a.b_2 when target or config is null.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class TargetConfigRequest extends ProtoBaseInfo {
    public BufferMessage config;   // field 5
    public int level;              // field 4
    public int mode;               // field 3
    public StringValue target;     // field 2

    @Override
    protected final int dispatch(int op, Object ...args) throws IOException {
        int result = 0;

        if (op == 0) {
            b.a.a.c.a_2 writer = (b.a.a.c.a_2) args[0];
            // deviceInfo is not part of this check, so tag 1 is simply left out of the output when
            // it is null.
            if (target == null || config == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
            if (deviceInfo != null) {
                writer.bM(1, deviceInfo.computeSize());
                deviceInfo.writeTo(writer);
            }
            if (target != null) {
                writer.bM(2, target.computeSize());
                target.writeTo(writer);
            }
            // mode and level are always written, even when zero, and op 1 counts them
            // unconditionally.
            writer.bP(3, mode);
            writer.bP(4, level);
            if (config != null) {
                writer.bM(5, config.computeSize());
                config.writeTo(writer);
            }
        } else if (op == 1) {
            if (deviceInfo != null) {
                // result is assigned rather than added to because it is still 0; if deviceInfo is
                // null, the later += steps start from 0.
                result = 0 + b.a.a.a_2.bJ(1, deviceInfo.computeSize());
            }
            if (target != null) {
                result += b.a.a.a_2.bJ(2, target.computeSize());
            }
            result += b.a.a.a_2.bI(3, mode);
            result += b.a.a.a_2.bI(4, level);
            if (config != null) {
                result += b.a.a.a_2.bJ(5, config.computeSize());
            }
        } else if (op == 2) {
            byte[] data = (byte[]) args[0];
            b.a.a.a.a_2 reader = new b.a.a.a.a_2(data, unknownTagHandler);
            // Nothing is reset before parsing, so fields whose tags are absent from the input keep
            // whatever values the object already held.
            for (int tag = reader.blo(); tag > 0; tag = reader.blo()) {
                if (!readField(reader, this, tag)) {
                    reader.blp();
                }
            }
            // The check runs after the whole input is read, so tags 2 and 5 may appear in any
            // order.
            if (target == null || config == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
        } else if (op == 3) {
            b.a.a.a.a_2 reader = (b.a.a.a.a_2) args[0];
            TargetConfigRequest self = (TargetConfigRequest) args[1];
            int tag = ((Integer) args[2]).intValue();
            switch (tag) {
                case 1: {
                    LinkedList list = reader.sW(tag);
                    int n = list.size();
                    for (int i = 0; i < n; i++) {
                        byte[] b = (byte[]) list.get(i);
                        // Tag 1 is decoded as a ChatMessageItem and stored in deviceInfo; with
                        // several entries, each replaces the one before.
                        ChatMessageItem item = new ChatMessageItem();
                        b.a.a.a.a_2 r2 = new b.a.a.a.a_2(b, unknownTagHandler);
                        boolean more = true;
                        while (more) {
                            more = item.readField(r2, item, r2.blo());
                        }
                        self.deviceInfo = item;
                    }
                    return 0;
                }
                case 2: {
                    LinkedList list = reader.sW(tag);
                    int n = list.size();
                    for (int i = 0; i < n; i++) {
                        byte[] b = (byte[]) list.get(i);
                        StringValue item = new StringValue();
                        b.a.a.a.a_2 r2 = new b.a.a.a.a_2(b, unknownTagHandler);
                        boolean more = true;
                        while (more) {
                            more = item.readField(r2, item, r2.blo());
                        }
                        self.target = item;
                    }
                    return 0;
                }
                case 3: {
                    // Tags 3 and 4 are both read with reader.blg().
                    self.mode = reader.blg();
                    return 0;
                }
                case 4: {
                    self.level = reader.blg();
                    return 0;
                }
                case 5: {
                    // As with tags 1 and 2, each byte array replaces config, so the last entry
                    // wins.
                    LinkedList list = reader.sW(tag);
                    int n = list.size();
                    for (int i = 0; i < n; i++) {
                        byte[] b = (byte[]) list.get(i);
                        BufferMessage item = new BufferMessage();
                        b.a.a.a.a_2 r2 = new b.a.a.a.a_2(b, unknownTagHandler);
                        boolean more = true;
                        while (more) {
                            more = item.readField(r2, item, r2.blo());
                        }
                        self.config = item;
                    }
                    return 0;
                }
                default:
                    // An unrecognised tag returns -1; handled tags return 0.
                    return -1;
            }
        } else {
            // Unknown op values return -1; ops 0 and 2 fall through to return 0, and op 1 returns
            // the summed size.
            return -1;
        }

        return result;
    }
}
