package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;
import proto.codec.base.FieldSizes;
import proto.codec.base.compute.basic.BasicSizes;
import proto.codec.base.input.InputReader;
import proto.codec.base.output.OutputWriter;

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
	protected final int handle(int method, Object... args) throws IOException {
		if (method == 0) {
			OutputWriter buf = (OutputWriter) args[0];
			// A nested message is written as a size prefix followed by its body. Method 1 must add
			// the same computeMessageSize, or the prefix of any enclosing message will be wrong.
			if (deviceInfo != null) {
				buf.writeMessageLength(1, deviceInfo.computeSize());
				deviceInfo.writeTo(buf);
			}
			buf.writeInt(2, version);
			buf.writeFloat(3, latitude);
			buf.writeFloat(4, longitude);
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
				result += FieldSizes.computeMessageSize(1, deviceInfo.computeSize());
			}
			result += FieldSizes.computeIntSize(2, version);
			// Latitude and longitude are fixed-width floats, costing their tag plus 4 bytes even
			// when zero.
			result += BasicSizes.computeTagSize(3) + 4;
			result += BasicSizes.computeTagSize(4) + 4;
			result += FieldSizes.computeIntSize(5, accuracy);
			if (provider != null) {
				result += BasicSizes.computeStringSize(6, provider);
			}
			if (address != null) {
				result += BasicSizes.computeStringSize(7, address);
			}
			result += FieldSizes.computeIntSize(8, timestamp);
			return result;
		} else if (method == 2) {
			byte[] buf = (byte[]) args[0];
			InputReader bas = new InputReader(buf, unknownTagHandler);

			// Stops at a field number of zero or less. Unknown fields are skipped rather than
			// failing the parse.
			for (int fin = bas.nextFieldNumber(); fin > 0; fin = bas.nextFieldNumber()) {
				if (!dispatch(bas, this, fin)) {
					bas.skipField();
				}
			}
		} else if (method == 3) {
			InputReader bas = (InputReader) args[0];
			LocationReport2 si = (LocationReport2) args[1];

			switch ((Integer) args[2]) {

				case 1:
					// Each occurrence is parsed as a ChatMessageItem and replaces the previous
					// one, so the last wins.
					LinkedList<byte[]> loc1 = bas.readMessages(1);
					for (byte[] temp : loc1) {
						ChatMessageItem deviceInfo1 = new ChatMessageItem();
						InputReader bas1 = new InputReader(temp, unknownTagHandler);
						
						boolean more = true;
						
						while (more) {
							more = deviceInfo1.dispatch(bas1, deviceInfo1, bas1.nextFieldNumber());
						}
						si.deviceInfo = deviceInfo1;
					}
					return 0;
				case 2:
					si.version = bas.readInt();
					return 0;
				case 3:
					si.latitude = bas.readFloat();
					return 0;
				case 4:
					si.longitude = bas.readFloat();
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
