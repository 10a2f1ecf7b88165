package com.alrorex.mm.protocal.message;

import com.alrorex.mm.protobuf.ProtoMessage;
import java.io.IOException;
import wire.proto.codec.input.InputReader;
import wire.proto.codec.output.OutputWriter;
import wire.proto.codec.shared.size.FieldSizes;

/**
 * Declaration order differs from field numbers: latitude is 1, longitude 2 and altitude 3.
 */
public final class GeoPoint3 extends ProtoMessage {
    public float altitude;
    public float latitude;
    public float longitude;

    // op 0 writes, 1 computes the size, 2 parses raw bytes, 3 reads a single field
    @Override
    protected final int dispatch(int op, Object... args) throws IOException {
        if (op == 0) {
            OutputWriter writer = (OutputWriter) args[0];
            // Fields are written in field-number order, not declaration order.
            writer.writeFloat(1, this.latitude);
            writer.writeFloat(2, this.longitude);
            writer.writeFloat(3, this.altitude);
            return 0;
        } else if (op == 1) {
            // each float takes its tag plus four bytes
            return ((0 + (FieldSizes.tagSize(1) + 4)) + (FieldSizes.tagSize(2) + 4)) + (FieldSizes.tagSize(3) + 4);
        } else {
            if (op == 2) {
                byte[] raw = (byte[]) args[0];
                InputReader reader = new InputReader(raw, unknownTagHandler);
                // Unaccepted fields are skipped. Nothing is reset first, so a coordinate absent
                // from the input keeps its previous value.
                for (int f = reader.nextField(); f > 0; f = reader.nextField()) {
                    if (!readField(reader, this, f)) {
                        reader.skipField();
                    }
                }
                return 0;
            } else if (op != 3) {
                return -1;
            } else {
                InputReader fieldReader = (InputReader) args[0];
                GeoPoint3 obj = (GeoPoint3) args[1];
                switch (((Integer) args[2]).intValue()) {
                    case 1:
                        obj.latitude = fieldReader.readFloat();
                        return 0;
                    case 2:
                        obj.longitude = fieldReader.readFloat();
                        return 0;
                    case 3:
                        obj.altitude = fieldReader.readFloat();
                        return 0;
                    default:
                        return -1;
                }
            }
        }
    }
}
