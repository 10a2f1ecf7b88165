/*
 * Encodes, sizes and decodes a pair of doubles, latitude as field 1 and longitude as field 2, with
 * no required-field checks. Both values are always written, even when zero, and operation 3 reads
 * each back with blk.
 */
package com.alrorex.mm.protocal.message;

import com.alrorex.mm.proto.ProtoMessage;
import java.io.IOException;

public final class GeoPoint extends ProtoMessage {
    public double latitude;
    public double longitude;

    @Override
    protected final int dispatch(int operation, Object... args) throws IOException {
        int result = 0;
        if (operation == 0) {
            b.a.a.c.a_2 writer = (b.a.a.c.a_2) args[0];
            writer.a(1, this.latitude);
            writer.a(2, this.longitude);
        } else if (operation == 1) {
            double lat = this.latitude;
            // Each double counts as te(field) plus a fixed 8 bytes. If te gives t1 and t2 for
            // fields 1 and 2, the total is t1 + t2 + 16, whatever the values.
            int size = result + b.a.a.b.b.a_2.te(1) + 8;
            double lon = this.longitude;
            size += b.a.a.b.b.a_2.te(2) + 8;
            result = size;
        } else if (operation == 2) {
            b.a.a.a.a_2 reader = new b.a.a.a.a_2((byte[]) args[0], unknownTagHandler);
            int tag = reader.blo();
            // This is the same tag loop as in the other messages, written as a while: rejected
            // tags go to blp, and a tag of zero or less ends parsing.
            while (tag > 0) {
                if (!parseField(reader, this, tag)) {
                    reader.blp();
                }
                tag = reader.blo();
            }
        } else if (operation == 3) {
            b.a.a.a.a_2 reader = (b.a.a.a.a_2) args[0];
            GeoPoint point = (GeoPoint) args[1];
            // Auto-unboxing of the Integer, so a null here throws NullPointerException.
            int field = (Integer) args[2];
            switch (field) {
                case 1:
                    point.latitude = reader.blk();
                    break;
                case 2:
                    point.longitude = reader.blk();
                    break;
                default:
                    // Any other field number returns -1.
                    result = -1;
                    break;
            }
        } else {
            return -1;
        }
        return result;
    }
}
