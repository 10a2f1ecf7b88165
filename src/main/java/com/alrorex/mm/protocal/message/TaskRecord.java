/*
 * Encodes, measures and decodes a task entry through dispatch codes 0 to 3 on a ProtoBase base. It
 * holds a required nested userInfo (field 1, a ContactItem), the ints category, status, pageIndex
 * and offset (fields 2, 3, 5 and 6) and an optional label string (field 4). Write and parse both
 * throw when userInfo is missing. Size does not check and returns a smaller count instead. Write
 * and size must cover the same fields with the same null tests.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class TaskRecord extends ProtoBase {

	/**
	 * label is field 4, placed between the ints on the wire, so declaration order does not match
	 * wire order.
	 */
	public String label;

	public int category;
	public int status;
	public int pageIndex;
	public int offset;

	// method 0: write, 1: compute size, 2: parse bytes, 3: read one field
	@Override
	protected final int dispatch(int method, Object... args) throws IOException {
		if (method == 0) {
			b.a.a.c.a_2 output = (b.a.a.c.a_2) args[0];
			if (userInfo == null)
				throw new b.a.a.b_2(
						"Not all required fields were included");
			if (userInfo != null) {
				output.bM(1, userInfo.computeSize());
				userInfo.writeTo(output);
			}
			output.bP(2, category);
			output.bP(3, status);
			if (label != null)
				output.L(4, label);
			output.bP(5, pageIndex);
			output.bP(6, offset);
			return 0;
		} else if (method == 1) {
			// With userInfo null, this still returns a count made of the int and label terms
			// alone, while code 0 would throw for the same instance.
			int size = 0;
			if (userInfo != null)
				size += b.a.a.a_2.bJ(1, userInfo.computeSize());
			size += b.a.a.a_2.bI(2, category);
			size += b.a.a.a_2.bI(3, status);
			if (label != null)
				size += b.a.a.b.b.a_2.M(4, label);
			size += b.a.a.a_2.bI(5, pageIndex);
			size += b.a.a.a_2.bI(6, offset);
			return size;
		} else if (method == 2) {
			byte[] buffer = (byte[]) args[0];
			b.a.a.a.a_2 reader = new b.a.a.a.a_2(buffer, readerConfig);
			for (int fieldNumber = reader.blo(); fieldNumber > 0; fieldNumber = reader.blo())
				if (!readField(reader, this, fieldNumber))
					reader.blp();
			if (userInfo == null)
				throw new b.a.a.b_2(
						"Not all required fields were included");
			return 0;
		} else if (method == 3) {
			b.a.a.a.a_2 reader = (b.a.a.a.a_2) args[0];
			TaskRecord object = (TaskRecord) args[1];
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
					// Repeated field 1 entries overwrite userInfo, and the last one decoded is
					// kept.
					object.userInfo = item;
				}
				return 0;
			case 2:
				object.category = reader.blg();
				return 0;
			case 3:
				object.status = reader.blg();
				return 0;
			case 4:
				object.label = reader.bli();
				return 0;
			case 5:
				object.pageIndex = reader.blg();
				return 0;
			case 6:
				object.offset = reader.blg();
				return 0;
			default:
				return -1;
			}
		}
		return -1;
	}
}
