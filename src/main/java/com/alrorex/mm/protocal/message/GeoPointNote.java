package com.alrorex.mm.protocal.message;

import com.alrorex.mm.protobuf.ProtoMessage;
import java.io.IOException;
import proto.codec.base.FieldSizes;
import proto.codec.base.compute.basic.BasicSizes;
import proto.codec.base.input.InputReader;
import proto.codec.base.output.OutputWriter;

/**
 * Fields 1 to 6 use the same numbers and types as GeoPoint2. The optional note is added as field
 * 7.
 */
public final class GeoPointNote extends ProtoMessage {
	public float latitude, longitude;
	public String address, provider, note;
	public int accuracy, timestamp;

	// method 0 writes, 1 computes the size, 2 parses a buffer, 3 reads a single field
	@Override
	protected final int handle(int method, Object... args) throws IOException {
		// Every branch returns directly, and no shared result is carried to the end.
		if (method == 0) {
			OutputWriter buf = (OutputWriter) args[0];
			buf.writeFloat(1, latitude);
			buf.writeFloat(2, longitude);
			buf.writeInt(3, accuracy);
			if (provider != null) {
				buf.writeString(4, provider);
			}
			if (address != null) {
				buf.writeString(5, address);
			}
			buf.writeInt(6, timestamp);
			if (note != null) {
				buf.writeString(7, note);
			}
			return 0;
		} else if (method == 1) {
			int result = 0;
			// Fixed-width floats: tag plus 4 bytes each, so fields 1 and 2 add 10 bytes. This must
			// stay in step with the writeFloat calls above.
			result += BasicSizes.computeTagSize(1) + 4;
			result += BasicSizes.computeTagSize(2) + 4;
			result += FieldSizes.computeIntSize(3, accuracy);
			if (provider != null) {
				result += BasicSizes.computeStringSize(4, provider);
			}
			if (address != null) {
				result += BasicSizes.computeStringSize(5, address);
			}
			result += FieldSizes.computeIntSize(6, timestamp);
			if (note != null) {
				result += BasicSizes.computeStringSize(7, note);
			}
			return result;
		} else if (method == 2) {
			byte[] buf = (byte[]) args[0];
			InputReader bas = new InputReader(buf, unknownTagHandler);

			// Fields absent from the buffer are not reset and keep their previous values. Unread
			// field numbers are skipped.
			for (int fin = bas.nextFieldNumber(); fin > 0; fin = bas.nextFieldNumber()) {
				if (!dispatch(bas, this, fin)) {
					bas.skipField();
				}
			}
			return 0;
		} else if (method == 3) {
			InputReader bas = (InputReader) args[0];
			GeoPointNote si = (GeoPointNote) args[1];

			switch ((Integer) args[2]) {

				case 1:
					si.latitude = bas.readFloat();
					return 0;
				case 2:
					si.longitude = bas.readFloat();
					return 0;
				case 3:
					si.accuracy = bas.readInt();
					return 0;
				case 4:
					si.provider = bas.readString();
					return 0;
				case 5:
					si.address = bas.readString();
					return 0;
				case 6:
					si.timestamp = bas.readInt();
					return 0;
				case 7:
					si.note = bas.readString();
					return 0;
				default:
					return -1;
			}
		} else {
			return -1;
		}
	}
}
