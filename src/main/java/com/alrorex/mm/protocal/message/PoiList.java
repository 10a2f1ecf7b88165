package com.alrorex.mm.protocal.message;

import com.alrorex.mm.proto.ProtoMessage;
import java.io.IOException;
import java.util.LinkedList;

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
	protected final int dispatch(int method, Object... args) throws IOException {
		if (method == 0) {
			b.a.a.c.a_2 buf = (b.a.a.c.a_2) args[0];
			if (sessionTitle != null) {
				buf.writeString(1, sessionTitle);
			}
			if (sessionName != null) {
				buf.writeString(2, sessionName);
			}
			buf.c(3, latitude);
			buf.writeInt(4, radius);
			buf.b(5, tags);
			buf.writeInt(6, zoom);
			buf.d(7, 8, points);
			buf.c(8, longitude);
			if (poiName != null) {
				buf.writeString(9, poiName);
			}
			buf.writeInt(10, source);
		} else if (method == 1) {
			int result = 0;

			if (sessionTitle != null) {
				result += b.a.a.b.b.a_2.M(1, sessionTitle);
			}
			if (sessionName != null) {
				result += b.a.a.b.b.a_2.M(2, sessionName);
			}
			// A float is fixed width, costing its tag plus 4 bytes whatever the value. Field 3 has
			// a one-byte tag, so this adds 5. It must stay in step with writeFloat.
			result += b.a.a.b.b.a_2.te(3) + 4;
			result += b.a.a.a_2.bI(4, radius);
			result += b.a.a.a_2.a(5, tags);
			result += b.a.a.a_2.bI(6, zoom);
			result += b.a.a.a_2.c(7, 8, points);
			result += b.a.a.b.b.a_2.te(8) + 4;
			if (poiName != null) {
				result += b.a.a.b.b.a_2.M(9, poiName);
			}
			result += b.a.a.a_2.bI(10, source);
			return result;
		} else if (method == 2) {
			byte[] buf = (byte[]) args[0];
			// Both lists are cleared first because field 7 appends to points. Without this,
			// parsing twice would keep the earlier points.
			tags.clear();
			points.clear();

			b.a.a.a.a_2 bas = new b.a.a.a.a_2(buf, unknownTagHandler);

			for (int fin = bas.nextFieldNumber(); fin > 0; fin = bas.nextFieldNumber()) {
				if (!parseField(bas, this, fin)) {
					bas.skipField();
				}
			}
		} else if (method == 3) {
			b.a.a.a.a_2 bas = (b.a.a.a.a_2) args[0];
			PoiList si = (PoiList) args[1];

			switch ((Integer) args[2]) {

				case 1:
					si.sessionTitle = bas.readString();
					return 0;
				case 2:
					si.sessionName = bas.readString();
					return 0;
				case 3:
					si.latitude = bas.bll();
					return 0;
				case 4:
					si.radius = bas.readInt();
					return 0;
				case 5:
					// The packed payload is read as one length-delimited blob and decoded by a
					// separate reader. The result replaces tags, so only the last field-5
					// occurrence survives.
					si.tags = new b.a.a.a.a_2(bas.bln().getBytes(), unknownTagHandler).blh();
					return 0;
				case 6:
					si.zoom = bas.readInt();
					return 0;
				case 7:
					LinkedList<byte[]> loc7 = bas.readMessages(7);

					for (byte[] object : loc7) {
						DeviceInfo ob7 = new DeviceInfo();
						b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(object, unknownTagHandler);

						boolean more = true;

						while (more) {
							more = ob7.parseField(itemReader, ob7, itemReader.nextFieldNumber());
						}
						si.points.add(ob7);
					}
					// Leaves the switch and reaches the final return 0 after every DeviceInfo has
					// been appended.
					break;
				case 8:
					si.longitude = bas.bll();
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
