package com.alrorex.mm.protocal.message;

import com.alrorex.mm.protobuf.ProtoMessage;
import java.io.IOException;
import java.util.LinkedList;
import proto.codec.base.FieldSizes;
import proto.codec.base.compute.basic.BasicSizes;
import proto.codec.base.input.InputReader;
import proto.codec.base.output.OutputWriter;

/**
 * Latitude is field 3 and longitude is field 8 although they are declared together. Both lists are
 * non-null from construction on.
 */
public final class PoiList extends ProtoMessage {
	public String sessionTitle;
	public String sessionName;
	public float latitude, longitude;
	public int radius, zoom;
	public LinkedList tags;
	public LinkedList points;
	public String poiName;
	public int source;

	public PoiList() {
		tags = new LinkedList();
		points = new LinkedList();
	}

	// method 0 writes, 1 computes the size, 2 parses a buffer, 3 reads a single field
	@Override
	protected final int handle(int method, Object... args) throws IOException {
		if (method == 0) {
			OutputWriter buf = (OutputWriter) args[0];
			if (sessionTitle != null) {
				buf.writeString(1, sessionTitle);
			}
			if (sessionName != null) {
				buf.writeString(2, sessionName);
			}
			buf.writeFloat(3, latitude);
			buf.writeInt(4, radius);
			buf.writePackedList(5, tags);
			buf.writeInt(6, zoom);
			buf.writeList(7, 8, points);
			buf.writeFloat(8, longitude);
			if (poiName != null) {
				buf.writeString(9, poiName);
			}
			buf.writeInt(10, source);
		} else if (method == 1) {
			int result = 0;

			if (sessionTitle != null) {
				result += BasicSizes.computeStringSize(1, sessionTitle);
			}
			if (sessionName != null) {
				result += BasicSizes.computeStringSize(2, sessionName);
			}
			// A float is fixed width, costing its tag plus 4 bytes whatever the value. Field 3 has
			// a one-byte tag, so this adds 5. It must stay in step with writeFloat.
			result += BasicSizes.computeTagSize(3) + 4;
			result += FieldSizes.computeIntSize(4, radius);
			result += FieldSizes.computePackedListSize(5, tags);
			result += FieldSizes.computeIntSize(6, zoom);
			result += FieldSizes.computeListSize(7, 8, points);
			result += BasicSizes.computeTagSize(8) + 4;
			if (poiName != null) {
				result += BasicSizes.computeStringSize(9, poiName);
			}
			result += FieldSizes.computeIntSize(10, source);
			return result;
		} else if (method == 2) {
			byte[] buf = (byte[]) args[0];
			// Both lists are cleared first because field 7 appends to points. Without this,
			// parsing twice would keep the earlier points.
			tags.clear();
			points.clear();

			InputReader bas = new InputReader(buf, unknownTagHandler);

			for (int fin = bas.nextFieldNumber(); fin > 0; fin = bas.nextFieldNumber()) {
				if (!dispatch(bas, this, fin)) {
					bas.skipField();
				}
			}
		} else if (method == 3) {
			InputReader bas = (InputReader) args[0];
			PoiList si = (PoiList) args[1];

			switch ((Integer) args[2]) {

				case 1:
					si.sessionTitle = bas.readString();
					return 0;
				case 2:
					si.sessionName = bas.readString();
					return 0;
				case 3:
					si.latitude = bas.readFloat();
					return 0;
				case 4:
					si.radius = bas.readInt();
					return 0;
				case 5:
					// The packed payload is read as one length-delimited blob and decoded by a
					// separate reader. The result replaces tags, so only the last field-5
					// occurrence survives.
					si.tags = new InputReader(bas.readBytes().getBytes(), unknownTagHandler).readPackedList();
					return 0;
				case 6:
					si.zoom = bas.readInt();
					return 0;
				case 7:
					LinkedList<byte[]> loc7 = bas.readMessages(7);

					for (byte[] object : loc7) {
						DeviceInfo ob7 = new DeviceInfo();
						InputReader itemReader = new InputReader(object, unknownTagHandler);

						boolean more = true;

						while (more) {
							more = ob7.dispatch(itemReader, ob7, itemReader.nextFieldNumber());
						}
						si.points.add(ob7);
					}
					// Leaves the switch and reaches the final return 0 after every DeviceInfo has
					// been appended.
					break;
				case 8:
					si.longitude = bas.readFloat();
					return 0;
				case 9:
					si.poiName = bas.readString();
					return 0;
				case 10:
					si.source = bas.readInt();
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
