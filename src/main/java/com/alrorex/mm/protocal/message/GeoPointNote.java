package com.alrorex.mm.protocal.message;

import com.alrorex.mm.proto.ProtoMessage;
import java.io.IOException;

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
	protected final int dispatch(int method, Object... args) throws IOException {
		// Every branch returns directly, and no shared result is carried to the end.
		if (method == 0) {
			b.a.a.c.a_2 buf = (b.a.a.c.a_2) args[0];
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
			if (note != null) {
				buf.writeString(7, note);
			}
			return 0;
		} else if (method == 1) {
			int result = 0;
			// Fixed-width floats: tag plus 4 bytes each, so fields 1 and 2 add 10 bytes. This must
			// stay in step with the writeFloat calls above.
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
			if (note != null) {
				result += b.a.a.b.b.a_2.M(7, note);
			}
			return result;
		} else if (method == 2) {
			byte[] buf = (byte[]) args[0];
			b.a.a.a.a_2 bas = new b.a.a.a.a_2(buf, unknownTagHandler);

			// Fields absent from the buffer are not reset and keep their previous values. Unread
			// field numbers are skipped.
			for (int fin = bas.nextFieldNumber(); fin > 0; fin = bas.nextFieldNumber()) {
				if (!parseField(bas, this, fin)) {
					bas.skipField();
				}
			}
			return 0;
		} else if (method == 3) {
			b.a.a.a.a_2 bas = (b.a.a.a.a_2) args[0];
			GeoPointNote si = (GeoPointNote) args[1];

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
