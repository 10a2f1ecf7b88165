/*
 * Encodes and decodes a location record: two floats for coordinates, string fields for place names
 * and three ints. All work runs through dispatch keyed by op: 0 writes, 1 sizes, 2 parses a byte
 * array, 3 decodes one field, and any other op returns -1. Nothing here is nested, repeated or
 * required, so each read case assigns a single value. Null strings are skipped, while the floats
 * and ints are always written.
 */
package com.alrorex.mm.protocal.message;

import com.alrorex.mm.proto.ProtoMessage;
import java.io.IOException;

public final class LocationInfo7 extends ProtoMessage {
    public float latitude;    // field 1
    public float longitude;   // field 2
    public String city;       // field 3
    public String province;   // field 4
    public String district;   // field 5
    public String address;    // field 6
    public int accuracy;      // field 7
    public String poiName;    // field 8
    public int poiType;       // field 9
    public int poiRank;       // field 10

    @Override
    protected final int dispatch(int op, Object... args) throws IOException {
        int ret = 0;

        if (op == 0) {
            // SERIALIZE
            b.a.a.c.a_2 writer = (b.a.a.c.a_2) args[0];
            // The floats are written unconditionally, so 0.0 coordinates are still emitted, and
            // the size branch counts them the same way.
            writer.c(1, latitude);
            writer.c(2, longitude);
            if (city != null) writer.L(3, city);
            if (province != null) writer.L(4, province);
            if (district != null) writer.L(5, district);
            if (address != null) writer.L(6, address);
            writer.bP(7, accuracy);
            if (poiName != null) writer.L(8, poiName);
            writer.bP(9, poiType);
            writer.bP(10, poiRank);
        }
        else if (op == 1) {
            // COMPUTE SIZE
            int size = 0;
            // Each float adds te of its field number plus a fixed 4, the byte width of a Java
            // float, whatever its value; for example, latitude 0.0 and latitude 31.2 both add
            // te(1) + 4.
            size += b.a.a.b.b.a_2.te(1) + 4;
            size += b.a.a.b.b.a_2.te(2) + 4;
            // Strings count only when non-null, matching the null checks in the serialize branch.
            if (city != null) size += b.a.a.b.b.a_2.M(3, city);
            if (province != null) size += b.a.a.b.b.a_2.M(4, province);
            if (district != null) size += b.a.a.b.b.a_2.M(5, district);
            if (address != null) size += b.a.a.b.b.a_2.M(6, address);
            size += b.a.a.a_2.bI(7, accuracy);
            if (poiName != null) size += b.a.a.b.b.a_2.M(8, poiName);
            size += b.a.a.a_2.bI(9, poiType);
            size += b.a.a.a_2.bI(10, poiRank);
            ret = size;
        }
        else if (op == 2) {
            // PARSE FROM BYTES
            byte[] data = (byte[]) args[0];
            // No field is required and nothing is reset first, so fields missing from data keep
            // their earlier values.
            b.a.a.a.a_2 adapter = new b.a.a.a.a_2(data, unknownTagHandler);
            int typeid;
            while ((typeid = adapter.blo()) > 0) {
                if (!readField(adapter, this, typeid))
                    adapter.blp();
            }
        }
        else if (op == 3) {
            // READ
            b.a.a.a.a_2 adapter = (b.a.a.a.a_2) args[0];
            LocationInfo7 msg = (LocationInfo7) args[1];
            int field = (int) args[2];

            switch (field) {
                case 1: {
                    // The floats are read with bll, while the int fields use blg; both coordinates
                    // go through this same call.
                    msg.latitude = adapter.bll();
                    break;
                }
                case 2: {
                    msg.longitude = adapter.bll();
                    break;
                }
                case 3: {
                    msg.city = adapter.bli();
                    break;
                }
                case 4: {
                    msg.province = adapter.bli();
                    break;
                }
                case 5: {
                    msg.district = adapter.bli();
                    break;
                }
                case 6: {
                    msg.address = adapter.bli();
                    break;
                }
                case 7: {
                    msg.accuracy = adapter.blg();
                    break;
                }
                case 8: {
                    msg.poiName = adapter.bli();
                    break;
                }
                case 9: {
                    msg.poiType = adapter.blg();
                    break;
                }
                case 10: {
                    msg.poiRank = adapter.blg();
                    break;
                }
                // Field numbers above 10 return -1.
                default:
                    return -1;
            }
        } else {
            ret = -1;
        }
        return ret;
    }
}
