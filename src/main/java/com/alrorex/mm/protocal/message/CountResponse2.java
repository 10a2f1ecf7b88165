/*
 * Encodes, sizes and parses a two-field message: the inherited deviceInfo as nested field 1 and
 * the int count as field 2. No field is required, so parsing accepts input that omits either one.
 * Writing calls bP for count every time, even when it is zero.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class CountResponse2 extends ProtoBaseInfo {
    public int count;

    // operation: 0 = write fields, 1 = compute serialized size, 2 = parse from bytes, 3 = read a single field
    @Override
    protected final int dispatch(int operation, Object... args) throws IOException {
        if (operation == 0) {
            b.a.a.c.a_2 output = (b.a.a.c.a_2) args[0];
            // Omitted when null; the size branch applies the same test, so the computed size stays
            // equal to the output.
            if (this.deviceInfo != null) {
                output.bM(1, this.deviceInfo.computeSize());
                this.deviceInfo.writeTo(output);
            }

            output.bP(2, this.count);
            return 0;
        } else if (operation == 1) {
            int size = 0;

            if (this.deviceInfo != null) {
                size += b.a.a.a_2.bJ(1, this.deviceInfo.computeSize());
            }

            // Always added, matching the unconditional bP call for count in operation 0.
            size += b.a.a.a_2.bI(2, this.count);
            return size;
        } else if (operation == 2) {
            byte[] data = (byte[]) args[0];

            b.a.a.a.a_2 reader = new b.a.a.a.a_2(data, this.readerConfig);
            int flag = reader.blo();
            // The loop ends once blo returns zero or less; values that readField rejects go to
            // reader.blp.
            while (flag > 0) {
                if (!readField(reader, this, flag))
                    reader.blp();
                flag = reader.blo();
            }
            return 0;
        } else if (operation == 3) {
            b.a.a.a.a_2 reader = (b.a.a.a.a_2) args[0];
            CountResponse2 self = (CountResponse2) args[1];
            int fieldId = (Integer) args[2];

            switch (fieldId) {
                case 1:
                    LinkedList<byte[]> items = reader.sW(fieldId);
                    // This local count hides the field of the same name; self.count is set only in
                    // case 2.
                    int count = items.size();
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
                    // A later occurrence of field 2 overwrites an earlier one.
                    self.count = reader.blg();
                    break;
                default:
                    return -1;
            }
            return 0;
        }
        return -1;
    }
}
