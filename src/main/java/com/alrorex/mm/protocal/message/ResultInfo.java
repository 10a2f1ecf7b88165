/*
 * Encodes and decodes a three-field message: the inherited deviceInfo as nested field 1, an int
 * version as field 2, and a string token as field 3. Write and size modes follow the same field
 * order and null checks. Byte parsing routes each tag through parseField and skips those it does
 * not accept. No field is required.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class ResultInfo extends ProtoBaseInfo {
    public String token;
    public int version;

    // 0: write, 1: compute size, 2: parse from bytes, 3: read a single field
    @Override
    protected final int dispatch(int i, Object... args) throws IOException {
        int result = 0;
        if (i == 0) {
            b.a.a.c.a_2 writer = (b.a.a.c.a_2) args[0];
            if (this.deviceInfo != null) {
                writer.writeMessageHeader(1, this.deviceInfo.computeSize());
                this.deviceInfo.writeTo(writer);
            }
            // Version is always written, so even an empty instance encodes field 2.
            writer.writeInt(2, this.version);
            if (this.token != null) {
                writer.writeString(3, this.token);
            }
            return 0;
        } else if (i == 1) {
            if (this.deviceInfo != null) {
                result = b.a.a.a_2.bJ(1, this.deviceInfo.computeSize()) + 0;
            }
            result += b.a.a.a_2.bI(2, this.version);
            // Returning early gives the same total as adding and falling through, because token is
            // the last field.
            if (this.token != null) {
                return result + b.a.a.b.b.a_2.M(3, this.token);
            }
            return result;
        } else if (i == 2) {
            b.a.a.a.a_2 reader = new b.a.a.a.a_2((byte[]) args[0], unknownTagHandler);
            // Skipping unaccepted tags keeps later fields readable, and a non-positive field
            // number ends the loop.
            for (int field = reader.nextFieldNumber(); field > 0; field = reader.nextFieldNumber()) {
                if (!parseField(reader, this, field)) {
                    reader.skipField();
                }
            }
            return 0;
        } else if (i != 3) {
            return -1;
        } else {
            b.a.a.a.a_2 reader = (b.a.a.a.a_2) args[0];
            ResultInfo resultInfo = (ResultInfo) args[1];
            int intValue = ((Integer) args[2]).intValue();
            switch (intValue) {
                case 1:
                    // Each payload becomes a fresh DeviceInfo, parsed until parseField returns
                    // false. Later entries overwrite earlier ones, so deviceInfo keeps the last.
                    LinkedList items = reader.readMessages(intValue);
                    int size = items.size();
                    for (int index = 0; index < size; index++) {
                        byte[] data = (byte[]) items.get(index);
                        DeviceInfo item = new DeviceInfo();
                        b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(data, unknownTagHandler);
                        for (boolean hasMore = true; hasMore; hasMore = item.parseField(itemReader, item, itemReader.nextFieldNumber())) {}
                        resultInfo.deviceInfo = item;
                    }
                    return 0;
                case 2:
                    resultInfo.version = reader.readInt();
                    return 0;
                case 3:
                    resultInfo.token = reader.readString();
                    return 0;
                // Field numbers other than 1, 2 and 3 return -1.
                default:
                    return -1;
            }
        }
    }
}
