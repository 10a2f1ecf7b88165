package com.alrorex.mm.protocal.message;

import com.alrorex.mm.proto.ProtoMessage;
import java.io.IOException;

/**
 * Latitude and longitude are fields 1 and 2. Provider is field 4 and address field 5, the reverse
 * of their declaration order.
 */
public final class GeoPoint2 extends ProtoMessage {
	public float latitude, longitude;
	public String address, provider;
	public int accuracy, timestamp;

	// method 0 writes, 1 computes the size, 2 parses a buffer, 3 reads a single field
	@Override
	protected final int dispatch(int method, Object... args) throws IOException {
		if (method == 0) {
			b.a.a.c.a_2 buf = (b.a.a.c.a_2) args[0];
			// Floats and ints are always written, so a zero coordinate or accuracy still goes on
			// the wire.
			buf.c(1, latitude);
			buf.c(2, longitude);
			buf.writeInt(3, accuracy);
			if (provider != null) {
				buf.writeString(4, provider);
			}
			if (address != null) {
				buf.writeString(5, address);
			}
			buf.writeInt(6, timestamp);
		} else if (method == 1) {
			int result = 0;
			// Each float costs its tag plus 4 bytes. Fields 1 and 2 have one-byte tags, so the two
			// take 10 bytes together.
			result += b.a.a.b.b.a_2.te(1) + 4;
			result += b.a.a.b.b.a_2.te(2) + 4;
			result += b.a.a.a_2.bI(3, accuracy);
			if (provider != null) {
				result += b.a.a.b.b.a_2.M(4, provider);
			}
			if (address != null) {
				result += b.a.a.b.b.a_2.M(5, address);
			}
			result += b.a.a.a_2.bI(6, timestamp);

			return result;
		} else if (method == 2) {
			byte[] buf = (byte[]) args[0];
			b.a.a.a.a_2 bas = new b.a.a.a.a_2(buf, unknownTagHandler);

			for (int fin = bas.nextFieldNumber(); fin > 0; fin = bas.nextFieldNumber()) {
				if (!parseField(bas, this, fin)) {
					bas.skipField();
				}
			}
		} else if (method == 3) {
			b.a.a.a.a_2 bas = (b.a.a.a.a_2) args[0];
			GeoPoint2 si = (GeoPoint2) args[1];

			switch ((Integer) args[2]) {

				case 1:
					si.latitude = bas.bll();
					return 0;
				case 2:
					si.longitude = bas.bll();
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
				default:
					// -1 marks a field number this class does not read, so the parse loop skips
					// it.
					return -1;
			}
		} else {
			return -1;
		}
		return 0;
	}
}
