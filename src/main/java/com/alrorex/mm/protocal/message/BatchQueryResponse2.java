package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

/**
 * userInfo (field 1) is required when writing and when parsing. items holds ShareItem2 entries.
 */
public final class BatchQueryResponse2 extends ProtoBase {

	public int status;
	public LinkedList items;
	public int page;
	public int pageSize;
	public int total;
	public int offset;

	public BatchQueryResponse2() {
		items = new LinkedList();
	}

	// method 0 writes, 1 computes the size, 2 parses a buffer, 3 reads a single field
	@Override
	protected final int dispatch(int method, Object... args) throws IOException {
		int result = 0;
		if (method == 0) {
			b.a.a.c.a_2 buf = (b.a.a.c.a_2) args[0];
			// Checked before anything is written, so a missing userInfo throws with the writer
			// untouched.
			if (userInfo == null) {
				throw new b.a.a.b_2(
						"Not all required fields were included");
			}
			if (userInfo != null) {
				buf.bM(1, userInfo.computeSize());
				userInfo.writeTo(buf);
			}
			buf.writeInt(2, status);
			buf.d(3, 8, items);
			buf.writeInt(4, page);
			buf.writeInt(5, pageSize);
			buf.writeInt(6, total);
			buf.writeInt(7, offset);
		} else if (method == 1) {
			// Size computation does not enforce the required field. Only writing and parsing
			// throw.
			if (userInfo != null) {
				result += b.a.a.a_2.bJ(1, userInfo.computeSize());
			}
			result += b.a.a.a_2.bI(2, status);
			result += b.a.a.a_2.c(3, 8, items);
			result += b.a.a.a_2.bI(4, page);
			result += b.a.a.a_2.bI(5, pageSize);
			result += b.a.a.a_2.bI(6, total);
			result += b.a.a.a_2.bI(7, offset);
		} else if (method == 2) {
			byte[] buf = (byte[]) args[0];
			// items is cleared because field 3 appends, and a reparse would otherwise keep the old
			// entries.
			items.clear();

			b.a.a.a.a_2 bas = new b.a.a.a.a_2(buf, unknownTagHandler);

			for (int fin = bas.nextFieldNumber(); fin > 0; fin = bas.nextFieldNumber()) {
				if (!parseField(bas, this, fin)) {
					bas.skipField();
				}
			}

			// Runs only after the whole buffer is consumed, so field 1 may appear anywhere in the
			// input. Fields parsed before the throw stay set on this object.
			if (userInfo == null) {
				throw new b.a.a.b_2(
						"Not all required fields were included");
			}
		} else if (method == 3) {
			b.a.a.a.a_2 bas = (b.a.a.a.a_2) args[0];
			BatchQueryResponse2 si = (BatchQueryResponse2) args[1];
			switch ((Integer) args[2]) {
				case 1:
					LinkedList<byte[]> loc = bas.readMessages(1);
					for (byte[] temp : loc) {
						ContactItem userInfo1 = new ContactItem();
						b.a.a.a.a_2 bas1 = new b.a.a.a.a_2(temp, unknownTagHandler);
						
						boolean more = true;
						
						while (more) {
							more = userInfo1.parseField(bas1, userInfo1, bas1.nextFieldNumber());
						}
						si.userInfo = userInfo1;
					}
					// Falls out of the switch to return result, which is 0 for method 3.
					break;
				case 2:
					si.status = bas.readInt();
					return 0;
				case 3:
					// Every field-3 occurrence adds its ShareItem2 entries, so repeated
					// occurrences accumulate.
					LinkedList<byte[]> loc7 = bas.readMessages(3);

					for (byte[] object : loc7) {
						ShareItem2 ob7 = new ShareItem2();
						b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(object, unknownTagHandler);

						boolean more = true;

						while (more) {
							more = ob7.parseField(itemReader, ob7, itemReader.nextFieldNumber());
						}
						si.items.add(ob7);
					}
					break;
				case 4:
					si.page = bas.readInt();
					return 0;
				case 5:
					si.pageSize = bas.readInt();
					return 0;
				case 6:
					si.total = bas.readInt();
					return 0;
				case 7:
					si.offset = bas.readInt();
					return 0;
				default:
					return -1;
			}
		} else {
			return -1;
		}
		return result;
	}
}
