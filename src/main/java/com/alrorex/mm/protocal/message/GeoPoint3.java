/*
 * Holds a point as three floats and writes, sizes and parses them through one dispatch method
 * selected by op. Latitude, longitude and altitude are fields 1, 2 and 3, whatever their
 * declaration order. op 2 reads a whole buffer, and op 3 fills one float in the object from
 * args[1].
 */
package com.alrorex.mm.protocal.message;

import com.alrorex.mm.proto.ProtoMessage;
import java.io.IOException;

public final class GeoPoint3 extends ProtoMessage {
    public float altitude;
    public float latitude;
    public float longitude;

    // op 0 writes, 1 computes the size, 2 parses raw bytes, 3 reads a single field
    @Override
    protected final int dispatch(int op, Object... args) throws IOException {
        if (op == 0) {
            b.a.a.c.a_2 writer = (b.a.a.c.a_2) args[0];
            // All three floats are written on every call, zero included, which is why op 1 can
            // return a fixed sum with no checks.
            writer.c(1, this.latitude);
            writer.c(2, this.longitude);
            writer.c(3, this.altitude);
            return 0;
        } else if (op == 1) {
            // each float takes its tag plus four bytes
            return ((0 + (b.a.a.b.b.a_2.te(1) + 4)) + (b.a.a.b.b.a_2.te(2) + 4)) + (b.a.a.b.b.a_2.te(3) + 4);
        } else {
            if (op == 2) {
                byte[] raw = (byte[]) args[0];
                b.a.a.a.a_2 reader = new b.a.a.a.a_2(raw, unknownTagHandler);
                for (int f = reader.nextField(); f > 0; f = reader.nextField()) {
                    // Fields that readField does not accept are skipped rather than ending the
                    // parse.
                    if (!readField(reader, this, f)) {
                        reader.skipField();
                    }
                }
                return 0;
            } else if (op != 3) {
                return -1;
            } else {
                b.a.a.a.a_2 fieldReader = (b.a.a.a.a_2) args[0];
                GeoPoint3 obj = (GeoPoint3) args[1];
                switch (((Integer) args[2]).intValue()) {
                    case 1:
                        obj.latitude = fieldReader.bll();
                        return 0;
                    case 2:
                        obj.longitude = fieldReader.bll();
                        return 0;
                    case 3:
                        obj.altitude = fieldReader.bll();
                        return 0;
                    default:
                        // Any field number other than 1 to 3 returns -1.
                        return -1;
                }
            }
        }
    }
}
