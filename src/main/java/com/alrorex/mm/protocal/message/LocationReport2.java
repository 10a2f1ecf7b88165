package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

/**
 * deviceInfo is inherited and goes out as field 1, ahead of the location fields.
 */
public final class LocationReport2 extends ProtoBaseInfo {
	public int version;
	public float latitude, longitude;
	public int accuracy;
	public String provider;
	public String address;
	public int timestamp;

	// method 0 writes, 1 computes the size, 2 parses a buffer, 3 reads a single field
	@Override
	protected final int dispatch(int method, Object... args) throws IOException {
		if (method == 0) {
			b.a.a.c.a_2 buf = (b.a.a.c.a_2) args[0];
			// A nested message is written as a size prefix followed by its body. Method 1 must add
			// the same computeMessageSize, or the prefix of any enclosing message will be wrong.
			if (deviceInfo != null) {
				buf.bM(1, deviceInfo.computeSize());
				deviceInfo.writeTo(buf);
			}
			buf.writeInt(2, version);
			buf.c(3, latitude);
			buf.c(4, longitude);
			buf.writeInt(5, accuracy);
			if (provider != null) {
				buf.writeString(6, provider);
			}
			if (address != null) {
				buf.writeString(7, address);
			}
			buf.writeInt(8, timestamp);
		} else if (method == 1) {
			int result = 0;

			if (deviceInfo != null) {
				result += b.a.a.a_2.bJ(1, deviceInfo.computeSize());
			}
			result += b.a.a.a_2.bI(2, version);
			// Latitude and longitude are fixed-width floats, costing their tag plus 4 bytes even
			// when zero.
			result += b.a.a.b.b.a_2.te(3) + 4;
			result += b.a.a.b.b.a_2.te(4) + 4;
			result += b.a.a.a_2.bI(5, accuracy);
			if (provider != null) {
				result += b.a.a.b.b.a_2.M(6, provider);
			}
			if (address != null) {
				result += b.a.a.b.b.a_2.M(7, address);
			}
			result += b.a.a.a_2.bI(8, timestamp);
			return result;
		} else if (method == 2) {
			byte[] buf = (byte[]) args[0];
			b.a.a.a.a_2 bas = new b.a.a.a.a_2(buf, unknownTagHandler);

			// Stops at a field number of zero or less. Unknown fields are skipped rather than
			// failing the parse.
			for (int fin = bas.nextFieldNumber(); fin > 0; fin = bas.nextFieldNumber()) {
				if (!parseField(bas, this, fin)) {
					bas.skipField();
				}
			}
		} else if (method == 3) {
			b.a.a.a.a_2 bas = (b.a.a.a.a_2) args[0];
			LocationReport2 si = (LocationReport2) args[1];

			switch ((Integer) args[2]) {

				case 1:
					// Each occurrence is parsed as a ChatMessageItem and replaces the previous
					// one, so the last wins.
					LinkedList<byte[]> loc1 = bas.readMessages(1);
					for (byte[] temp : loc1) {
						ChatMessageItem deviceInfo1 = new ChatMessageItem();
						b.a.a.a.a_2 bas1 = new b.a.a.a.a_2(temp, unknownTagHandler);
						
						boolean more = true;
						
						while (more) {
							more = deviceInfo1.parseField(bas1, deviceInfo1, bas1.nextFieldNumber());
						}
						si.deviceInfo = deviceInfo1;
					}
					return 0;
				case 2:
					si.version = bas.readInt();
					return 0;
				case 3:
					si.latitude = bas.bll();
					return 0;
				case 4:
					si.longitude = bas.bll();
					return 0;
				case 5:
					si.accuracy = bas.readInt();
					return 0;
				case 6:
					si.provider = bas.readString();
					return 0;
				case 7:
					si.address = bas.readString();
					return 0;
				case 8:
					si.timestamp = bas.readInt();
					return 0;
				default:
					return -1;
			}
		} else {
			return -1;
		}
		return 0;
	}
}
