/*
 * Writes and reads a record of sixteen tags: seven strings, eight ints and one nested GeoPoint3 at
 * tag 10. dispatch chooses the job by its first argument: 0 writes the fields in ascending tag
 * order, 1 adds up their sizes, 2 walks a byte array tag by tag, and 3 assigns a single tag's
 * value to the target it is given. Branches 0 and 1 share the same null checks, so they count and
 * emit the same fields.
 */
package com.alrorex.mm.protocal.message;

import com.alrorex.mm.proto.ProtoMessage;
import java.io.IOException;
import java.util.LinkedList;

public final class ItemDetail6 extends ProtoMessage {
	public String heading;// 1
	public int errorCode;// 2
	public String hint;// 3
	public String message;// 4
	public int status;// 5
	public String label;// 6
	public int tag;// 7
	public int mode;// 8
	public String description;// 9
	public GeoPoint3 detailInfo;// 10
	public String caption;// 11
	public int priority;// 12
	public int retryCount;// 13
	public int level;// 14
	public String footer;// 15
	public int resultCode;// 16

	@Override
	protected final int dispatch(int i, Object... args)
			throws IOException {
		if (i == 0) {
			b.a.a.c.a_2 writer = (b.a.a.c.a_2) args[0];
			if (this.heading != null)
				writer.L(1, this.heading);
			writer.bP(2, this.errorCode);
			if (this.hint != null)
				writer.L(3, this.hint);
			if (this.message != null)
				writer.L(4, this.message);
			writer.bP(5, this.status);
			if (this.label != null)
				writer.L(6, this.label);
			writer.bP(7, this.tag);
			writer.bP(8, this.mode);
			if (this.description != null)
				writer.L(9, this.description);
			// bM is given the point's computeSize before writeTo emits its fields, so the nested
			// size is fixed before any of its content is written.
			if (this.detailInfo != null) {
				writer.bM(10, this.detailInfo.computeSize());
				this.detailInfo.writeTo(writer);
			}
			if (this.caption != null)
				writer.L(11, this.caption);
			writer.bP(12, this.priority);
			writer.bP(13, this.retryCount);
			writer.bP(14, this.level);
			if (this.footer != null)
				writer.L(15, this.footer);
			writer.bP(16, this.resultCode);
			return 0;
		}
		// The running totals j, k, m, n and total only split one sum into steps: strings are
		// counted with M, ints with bI and the nested point with bJ over its computeSize.
		if (i == 1) {
			int j = 0;
			if (this.heading != null)
				j = j + b.a.a.b.b.a_2.M(1, this.heading);
			int k = j + b.a.a.a_2.bI(2, this.errorCode);
			if (this.hint != null)
				k += b.a.a.b.b.a_2.M(3, this.hint);
			if (this.message != null)
				k += b.a.a.b.b.a_2.M(4, this.message);
			int m = k + b.a.a.a_2.bI(5, this.status);
			if (this.label != null)
				m += b.a.a.b.b.a_2.M(6, this.label);
			int n = m + b.a.a.a_2.bI(7, this.tag) + b.a.a.a_2.bI(8, this.mode);
			if (this.description != null)
				n += b.a.a.b.b.a_2.M(9, this.description);
			if (this.detailInfo != null)
				n += b.a.a.a_2.bJ(10, this.detailInfo.computeSize());
			if (this.caption != null)
				n += b.a.a.b.b.a_2.M(11, this.caption);
			int total = n + b.a.a.a_2.bI(12, this.priority)
					+ b.a.a.a_2.bI(13, this.retryCount)
					+ b.a.a.a_2.bI(14, this.level);
			if (this.footer != null)
				total += b.a.a.b.b.a_2.M(15, this.footer);
			return total + b.a.a.a_2.bI(16, this.resultCode);
		}
		if (i == 2) {
			byte[] data = (byte[]) args[0];
			b.a.a.a.a_2 reader = new b.a.a.a.a_2(data, unknownTagHandler);
			// Reads tags until blo returns zero or less; a tag that readField does not accept goes
			// to blp before the next blo call.
			for (int fieldTag = reader.blo(); fieldTag > 0; fieldTag = reader.blo()) {
				if (!readField(reader, this, fieldTag))
					reader.blp();
			}
			return 0;
		}
		if (i == 3) {
			b.a.a.a.a_2 reader = (b.a.a.a.a_2) args[0];
			ItemDetail6 target = (ItemDetail6) args[1];
			int fieldTag = ((Integer) args[2]).intValue();
			// Each handled tag returns 0 after one read; any other tag returns -1 through default.
			switch (fieldTag) {
			default:
				return -1;
			case 1:
				target.heading = reader.bli();
				return 0;
			case 2:
				target.errorCode = reader.blg();
				return 0;
			case 3:
				target.hint = reader.bli();
				return 0;
			case 4:
				target.message = reader.bli();
				return 0;
			case 5:
				target.status = reader.blg();
				return 0;
			case 6:
				target.label = reader.bli();
				return 0;
			case 7:
				target.tag = reader.blg();
				return 0;
			case 8:
				target.mode = reader.blg();
				return 0;
			case 9:
				target.description = reader.bli();
				return 0;
			case 10:
				// sW yields a list of byte arrays, and each one becomes a fresh GeoPoint3 assigned
				// in turn, so with two entries detailInfo ends as the second, and with none it
				// keeps its old value while 0 is returned.
				LinkedList detailList = reader.sW(fieldTag);
				int detailCount = detailList.size();
				for (int detailIndex = 0;; detailIndex++) {
					if (detailIndex >= detailCount)
						return 0;
					byte[] detailData = (byte[]) detailList.get(detailIndex);
					GeoPoint3 point = new GeoPoint3();
					b.a.a.a.a_2 detailReader = new b.a.a.a.a_2(detailData,
							unknownTagHandler);
					// Feeds each next tag from detailReader into the point's readField and stops
					// the first time that call returns false.
					for (boolean more = true;; more = point
							.readField(detailReader, point, detailReader
									.blo())) {
						if (!more)
							break;
					}
					target.detailInfo = point;
				}
			case 11:
				target.caption = reader.bli();
				return 0;
			case 12:
				target.priority = reader.blg();
				return 0;
			case 13:
				target.retryCount = reader.blg();
				return 0;
			case 14:
				target.level = reader.blg();
				return 0;
			case 15:
				target.footer = reader.bli();
				return 0;
			case 16:
				target.resultCode = reader.blg();
				return 0;
			}
		}
		return -1;
	}
}
