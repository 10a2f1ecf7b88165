/*
 * Converts a location record of two float coordinates, three ints and two optional strings to and
 * from the field-numbered writer and reader, through one dispatch method selected by op. No field
 * is required, so neither writing nor parsing throws for missing values.
 */
package com.alrorex.mm.protocal.message;

import com.alrorex.mm.proto.ProtoMessage;
import java.io.IOException;

public final class GeoPointInfo
extends ProtoMessage {
    public float latitude;
    public float longitude;
    public int accuracy;
    public String city;
    public String poiName;
    public int sceneId;
    public int expire;

    // op 0 writes the fields, 1 computes the size, 2 parses bytes, 3 reads a single field
    @Override
    protected final int dispatch(int op, Object ... args) throws IOException {
        if (op == 0) {
            b.a.a.c.a_2 writer = (b.a.a.c.a_2)args[0];
            // Both floats are always written, so coordinates of 0.0 still appear in the output.
            writer.c(1, this.latitude);
            writer.c(2, this.longitude);
            writer.bP(3, this.accuracy);
            if (this.city != null) {
                writer.L(4, this.city);
            }
            if (this.poiName != null) {
                writer.L(5, this.poiName);
            }
            writer.bP(6, this.sceneId);
            writer.bP(7, this.expire);
            return 0;
        }
        if (op == 1) {
            // a float field takes its tag plus four bytes
            int latitudeSize = b.a.a.b.b.a_2.te(1) + 4 + 0;
            // Fields 1 and 2 are sized from field numbers alone, never from the coordinate values,
            // so their share is the same for every instance.
            int longitudeTagSize = b.a.a.b.b.a_2.te(2);
            int sizeToTag2 = latitudeSize + (longitudeTagSize + 4);
            int size = sizeToTag2 + b.a.a.a_2.bI(3, this.accuracy);
            if (this.city != null) {
                size += b.a.a.b.b.a_2.M(4, this.city);
            }
            if (this.poiName != null) {
                size += b.a.a.b.b.a_2.M(5, this.poiName);
            }
            return size + b.a.a.a_2.bI(6, this.sceneId) + b.a.a.a_2.bI(7, this.expire);
        }
        if (op == 2) {
            byte[] bytes = (byte[])args[0];
            b.a.a.a.a_2 reader = new b.a.a.a.a_2(bytes, this.readerConfig);
            int tag = reader.blo();
            // Nothing is cleared before this loop, so fields absent from the input keep their
            // earlier values.
            while (tag > 0) {
                if (!super.readField(reader, this, tag)) {
                    reader.blp();
                }
                tag = reader.blo();
            }
            return 0;
        }
        if (op == 3) {
            b.a.a.a.a_2 reader = (b.a.a.a.a_2)args[0];
            GeoPointInfo geoPointInfo = (GeoPointInfo)args[1];
            int fieldNumber = (Integer)args[2];
            switch (fieldNumber) {
                default: {
                    return -1;
                }
                case 1: {
                    // Float fields are read with bll and int fields with blg; a new case has to
                    // use the call that matches the field's type.
                    geoPointInfo.latitude = reader.bll();
                    return 0;
                }
                case 2: {
                    geoPointInfo.longitude = reader.bll();
                    return 0;
                }
                case 3: {
                    geoPointInfo.accuracy = reader.blg();
                    return 0;
                }
                case 4: {
                    geoPointInfo.city = reader.bli();
                    return 0;
                }
                case 5: {
                    geoPointInfo.poiName = reader.bli();
                    return 0;
                }
                case 6: {
                    geoPointInfo.sceneId = reader.blg();
                    return 0;
                }
                // Field 7 falls out of the switch to the expire read below; any other unhandled
                // number returned -1 from default.
                case 7: 
            }
            geoPointInfo.expire = reader.blg();
            return 0;
        }
        // Ops outside 0 to 3 return -1.
        return -1;
    }
}
