/*
 * Carries a location report as fields 1 to 8: the inherited deviceInfo as a nested message, a
 * sequence number, latitude and longitude as floats, precision, address, a place name and
 * accuracy. It converts them through one dispatch method, where writing and sizing go through the
 * fields in the same order. Parsing loops over field numbers and stores each one through opt 3. No
 * field is required, so neither path throws for a missing value.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class LocationReport4 extends ProtoBaseInfo {
    public String address;
    public int precision;
    public String poiName;
    /**
     * Latitude, longitude and accuracy start at zero and are always written, so a new instance
     * sends zeros for them until they are set.
     */
    public float latitude = 0.0f;
    public float longitude = 0.0f;
    public int accuracy = 0;
    public int seqNum;

    // opt: 0 writes the fields, 1 computes the serialized size, 2 parses a byte array, 3 reads one field
    @Override
    protected final int dispatch(int opt, Object... _argv) throws IOException {
        if (opt == 0) {
            b.a.a.c.a_2 writer = (b.a.a.c.a_2) _argv[0];
            if (this.deviceInfo != null) {
                writer.bM(1, this.deviceInfo.computeSize());
                this.deviceInfo.writeTo(writer);
            }
            // Every int and float field is written unconditionally. Only deviceInfo, address and
            // poiName can be left out, and only by being null.
            writer.bP(2, this.seqNum);
            writer.c(3, this.latitude);
            writer.c(4, this.longitude);
            writer.bP(5, this.precision);
            if (this.address != null) {
                writer.L(6, this.address);
            }
            if (this.poiName != null) {
                writer.L(7, this.poiName);
            }
            writer.bP(8, this.accuracy);
            return 0;
        } else if (opt == 1) {
            int ret = 0;
            if (this.deviceInfo != null) {
                ret = 0 + b.a.a.a_2.bJ(1, this.deviceInfo.computeSize());
            }
            // The latitude field adds te(3) plus a constant 4 without reading latitude, so its
            // size never depends on the coordinate value.
            int ret2 = ret + b.a.a.a_2.bI(2, this.seqNum) + b.a.a.b.b.a_2.te(3) + 4;
            float float3 = this.longitude;
            // Field 4 is counted the same way as field 3, and precision is added after it,
            // matching the write order.
            int ret3 = (ret2 + (b.a.a.b.b.a_2.te(4) + 4)) + b.a.a.a_2.bI(5, this.precision);
            if (this.address != null) {
                ret3 += b.a.a.b.b.a_2.M(6, this.address);
            }
            if (this.poiName != null) {
                ret3 += b.a.a.b.b.a_2.M(7, this.poiName);
            }
            return ret3 + b.a.a.a_2.bI(8, this.accuracy);
        } else if (opt == 2) {
            byte[] buf = (byte[]) _argv[0];
            b.a.a.a.a_2 localAutoParser = new b.a.a.a.a_2(buf, this.unknownTagHandler);
            for (int _fieldNumber = localAutoParser.blo(); _fieldNumber > 0; _fieldNumber = localAutoParser.blo()) {
                if (!parseField(localAutoParser, this, _fieldNumber)) {
                    localAutoParser.blp();
                }
            }
            // Nothing is checked after the loop, so fields missing from the buffer keep their
            // previous or default values and the call returns 0.
            return 0;
        } else if (opt != 3) {
            return -1;
        } else {
            b.a.a.a.a_2 localAutoParser2 = (b.a.a.a.a_2) _argv[0];
            LocationReport4 localLocationReport4 = (LocationReport4) _argv[1];
            int fieldNumber = ((Integer) _argv[2]).intValue();
            switch (fieldNumber) {
                case 1:
                    LinkedList<byte[]> items = localAutoParser2.sW(fieldNumber);
                    int itemsLen = items.size();
                    for (int i = 0; i < itemsLen; i++) {
                        // Field 1 becomes a new ChatMessageItem for each byte array, and each one
                        // replaces the last in deviceInfo.
                        ChatMessageItem localChatMessageItem = new ChatMessageItem();
                        b.a.a.a.a_2 localAutoParser3 = new b.a.a.a.a_2(items.get(i), this.unknownTagHandler);
                        // nested fields are read until one is not accepted
                        for (boolean isUpdated2 = true; isUpdated2; isUpdated2 = localChatMessageItem.parseField(localAutoParser3, localChatMessageItem, localAutoParser3.blo())) {
                        }
                        localLocationReport4.deviceInfo = localChatMessageItem;
                    }
                    return 0;
                case 2:
                    localLocationReport4.seqNum = localAutoParser2.blg();
                    return 0;
                case 3:
                    // Both coordinates are read through bll(), while the int fields 2, 5 and 8 are
                    // read through blg().
                    localLocationReport4.latitude = localAutoParser2.bll();
                    return 0;
                case 4:
                    localLocationReport4.longitude = localAutoParser2.bll();
                    return 0;
                case 5:
                    localLocationReport4.precision = localAutoParser2.blg();
                    return 0;
                case 6:
                    localLocationReport4.address = localAutoParser2.bli();
                    return 0;
                case 7:
                    localLocationReport4.poiName = localAutoParser2.bli();
                    return 0;
                case 8:
                    localLocationReport4.accuracy = localAutoParser2.blg();
                    return 0;
                // Field numbers outside 1 to 8 return -1.
                default:
                    return -1;
            }
        }
    }
}
