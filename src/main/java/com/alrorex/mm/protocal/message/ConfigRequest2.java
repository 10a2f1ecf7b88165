/*
 * Encodes, sizes and parses a message through dispatch. Field 1 is the inherited deviceInfo,
 * filled with a ChatMessageItem, field 2 is the enabled flag, and fields 3 to 5 are the title,
 * requestId and remark strings. requestId is the only required field; it is checked before writing
 * and again after parsing. The size branch follows the write branch field for field.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class ConfigRequest2 extends ProtoBaseInfo {
    public boolean enabled;
    public String requestId;
    public String remark;
    public String title;

    // operation: 0 = write fields, 1 = compute serialized size, 2 = parse from bytes, 3 = read a single field
    @Override
    protected final int dispatch(int operation, Object... args) throws IOException {
        if (operation == 0) {
            b.a.a.c.a_2 output = (b.a.a.c.a_2) args[0];
            // Thrown before output is touched, so a missing requestId stops the write before any
            // field of this message is written.
            if (this.requestId == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }

            if (this.deviceInfo != null) {
                output.bM(1, this.deviceInfo.computeSize());
                this.deviceInfo.writeTo(output);
            }

            // enabled is written unconditionally, so false is emitted too; a primitive has no null
            // test.
            output.H(2, this.enabled);
            if (this.title != null) {
                output.L(3, this.title);
            }

            if (this.requestId != null) {
                output.L(4, this.requestId);
            }

            if (this.remark != null) {
                output.L(5, this.remark);
            }
            return 0;
        } else if (operation == 1) {
            int size = 0;

            if (this.deviceInfo != null) {
                size += b.a.a.a_2.bJ(1, this.deviceInfo.computeSize());
            }

            // Field 2 is always counted, matching its unconditional write in operation 0; the
            // te(2) term and the added 1 must stay in step with the H call.
            size += ((b.a.a.b.b.a_2.te(2) + 1));
            if (this.title != null) {
                size += b.a.a.b.b.a_2.M(3, this.title);
            }

            if (this.requestId != null) {
                size += b.a.a.b.b.a_2.M(4, this.requestId);
            }

            if (this.remark != null) {
                size += b.a.a.b.b.a_2.M(5, this.remark);
            }
            return size;
        } else if (operation == 2) {
            byte[] data = (byte[]) args[0];

            b.a.a.a.a_2 reader = new b.a.a.a.a_2(data, this.readerConfig);
            int flag = reader.blo();
            while (flag > 0) {
                // Each value from blo goes to readField with this as the target; values it rejects
                // go to reader.blp before the loop continues.
                if (!readField(reader, this, flag))
                    reader.blp();
                flag = reader.blo();
            }

            // There are no lists to clear here, so a reused instance keeps earlier values for any
            // field the new data does not contain.
            if (this.requestId == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
            return 0;
        } else if (operation == 3) {
            b.a.a.a.a_2 reader = (b.a.a.a.a_2) args[0];
            ConfigRequest2 self = (ConfigRequest2) args[1];
            int fieldId = (Integer) args[2];

            switch (fieldId) {
                case 1:
                    LinkedList<byte[]> items = reader.sW(fieldId);
                    int count = items.size();
                    // Several elements for field 1 each build a fresh ChatMessageItem; only the
                    // last one stays in deviceInfo.
                    for (int i = 0; i < count; i++) {
                        byte[] raw = items.get(i);
                        ChatMessageItem device = new ChatMessageItem();
                        b.a.a.a.a_2 sub = new b.a.a.a.a_2(raw, this.readerConfig);
                        boolean running = true;
                        while (running) {
                            running = device.readField(sub, device, sub.blo());
                        }
                        self.deviceInfo = device;
                    }
                    break;
                case 2:
                    // Field 2 takes the value returned by blj; a later occurrence overwrites an
                    // earlier one.
                    self.enabled = reader.blj();
                    break;
                case 3:
                    self.title = reader.bli();
                    break;
                case 4:
                    self.requestId = reader.bli();
                    break;
                case 5:
                    self.remark = reader.bli();
                    break;
                default:
                    // Unknown field numbers return -1 and leave self unchanged.
                    return -1;
            }
            return 0;
        }
        return -1;
    }
}
