/*
 * Encodes, measures and decodes a small record through dispatch codes 0 to 3 on a ProtoBaseInfo
 * base. It holds an optional nested deviceInfo (field 1, a ChatMessageItem), pageSize (field 2),
 * an optional label string (field 3) and code (field 4). No branch checks for absent fields, and
 * the two ints are emitted even when zero.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class ProfileRecord extends ProtoBaseInfo {

	public int pageSize;
	public int code;
	public String label;

	// method 0: write, 1: compute size, 2: parse bytes, 3: read one field
	@Override
	protected final int dispatch(int method, Object... args) throws IOException {
		if (method == 0) {
			b.a.a.c.a_2 output = (b.a.a.c.a_2) args[0];
			if (deviceInfo != null) {
				output.bM(1, deviceInfo.computeSize());
				deviceInfo.writeTo(output);
			}
			output.bP(2, pageSize);
			if (label != null)
				output.L(3, label);
			output.bP(4, code);
			return 0;
		} else if (method == 1) {
			int size = 0;
			if (deviceInfo != null)
				size += b.a.a.a_2.bJ(1, deviceInfo.computeSize());
			size += b.a.a.a_2.bI(2, pageSize);
			// Apart from deviceInfo, label's term is the only conditional one, and it must stay in
			// step with the null test in code 0.
			if (label != null)
				size += b.a.a.b.b.a_2.M(3, label);
			size += b.a.a.a_2.bI(4, code);
			return size;
		} else if (method == 2) {
			byte[] buffer = (byte[]) args[0];
			b.a.a.a.a_2 reader = new b.a.a.a.a_2(buffer, readerConfig);
			for (int fieldNumber = reader.blo(); fieldNumber > 0; fieldNumber = reader.blo())
				if (!readField(reader, this, fieldNumber))
					reader.blp();
			return 0;
		} else if (method == 3) {
			b.a.a.a.a_2 reader = (b.a.a.a.a_2) args[0];
			ProfileRecord object = (ProfileRecord) args[1];
			int getFieldNumber = ((Integer) args[2]).intValue();
			switch (getFieldNumber) {
			case 1:
				LinkedList itemList = reader.sW(getFieldNumber);
				int itemCount = itemList.size();
				for (int index = 0; index < itemCount; index++) {
					byte[] itemData = (byte[]) itemList.get(index);
					ChatMessageItem item = new ChatMessageItem();
					b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(
							itemData, readerConfig);
					for (boolean isfieldopti = true; isfieldopti; isfieldopti = item
							.readField(itemReader, item,
									itemReader.blo()))
						;
					// Each repeated field 1 entry replaces deviceInfo, leaving the last one
					// decoded.
					object.deviceInfo = item;
				}
				return 0;
			case 2:
				object.pageSize = reader.blg();
				return 0;
			case 3:
				object.label = reader.bli();
				return 0;
			case 4:
				object.code = reader.blg();
				return 0;
			default:
				return -1;
			}
		}
		return -1;
	}
}
