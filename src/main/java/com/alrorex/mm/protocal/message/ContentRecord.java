/*
 * Encodes, measures and decodes a record with a required nested userInfo (field 1, a ContactItem),
 * an int pageSize (field 2) and an optional text string (field 3). Write rejects a null userInfo
 * before emitting anything, and parse rejects the result if field 1 was never set. The size
 * computation does neither check and just leaves that term out.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class ContentRecord extends ProtoBase {

	public int pageSize;
	public String text;

	// method 0: write, 1: compute size, 2: parse bytes, 3: read one field
	@Override
	protected final int dispatch(int method, Object... args) throws IOException {
		if (method == 0) {
			b.a.a.c.a_2 output = (b.a.a.c.a_2) args[0];
			// The check runs before any output call, so a failed write emits nothing from this
			// record.
			if (userInfo == null)
				throw new b.a.a.b_2(
						"Not all required fields were included");
			if (userInfo != null) {
				output.bM(1, userInfo.computeSize());
				userInfo.writeTo(output);
			}
			output.bP(2, pageSize);
			if (text != null)
				output.L(3, text);
			return 0;
		} else if (method == 1) {
			int size = 0;
			if (userInfo != null)
				size += b.a.a.a_2.bJ(1, userInfo.computeSize());
			size += b.a.a.a_2.bI(2, pageSize);
			if (text != null)
				size += b.a.a.b.b.a_2.M(3, text);
			return size;
		} else if (method == 2) {
			byte[] buffer = (byte[]) args[0];
			b.a.a.a.a_2 reader = new b.a.a.a.a_2(buffer, readerConfig);
			for (int fieldNumber = reader.blo(); fieldNumber > 0; fieldNumber = reader.blo())
				if (!readField(reader, this, fieldNumber))
					reader.blp();
			// This check runs after the loop because field 1 may appear anywhere in the buffer. An
			// instance that already held a userInfo passes even when the buffer lacks field 1.
			if (userInfo == null)
				throw new b.a.a.b_2(
						"Not all required fields were included");
			return 0;
		} else if (method == 3) {
			b.a.a.a.a_2 reader = (b.a.a.a.a_2) args[0];
			ContentRecord object = (ContentRecord) args[1];
			int getFieldNumber = ((Integer) args[2]).intValue();
			switch (getFieldNumber) {
			case 1:
				LinkedList itemList = reader.sW(getFieldNumber);
				int itemCount = itemList.size();
				for (int index = 0; index < itemCount; index++) {
					byte[] itemData = (byte[]) itemList.get(index);
					ContactItem item = new ContactItem();
					b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(
							itemData, readerConfig);
					for (boolean isfieldopti = true; isfieldopti; isfieldopti = item
							.readField(itemReader, item,
									itemReader.blo()))
						;
					// Later field 1 entries replace earlier ones, and the last one decoded is
					// kept.
					object.userInfo = item;
				}
				return 0;
			case 2:
				object.pageSize = reader.blg();
				return 0;
			case 3:
				object.text = reader.bli();
				return 0;
			default:
				return -1;
			}
		}
		return -1;
	}
}
