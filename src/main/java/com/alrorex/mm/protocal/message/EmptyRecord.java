/*
 * Carries only the required nested userInfo as field 1, which is encoded, measured and decoded
 * through dispatch codes 0 to 3. Writing throws when userInfo is null, and so does parsing when
 * neither the buffer nor an earlier value leaves it set. With userInfo null, the computed size is
 * 0.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class EmptyRecord extends ProtoBase {

	// method 0: write, 1: compute size, 2: parse bytes, 3: read one field
	@Override
	protected final int dispatch(int method, Object... args) throws IOException {
		if (method == 0) {
			b.a.a.c.a_2 output = (b.a.a.c.a_2) args[0];
			if (userInfo == null)
				throw new b.a.a.b_2("Not all required fields were included");
			if (userInfo != null) {
				output.bM(1, userInfo.computeSize());
				userInfo.writeTo(output);
			}
			return 0;
		} else if (method == 1) {
			int size = 0;
			if (userInfo != null)
				size += b.a.a.a_2.bJ(1, userInfo.computeSize());
			return size;
		} else if (method == 2) {
			byte[] buffer = (byte[]) args[0];
			b.a.a.a.a_2 reader = new b.a.a.a.a_2(buffer, readerConfig);
			// Only field 1 is stored; code 3 returns -1 for every other field number.
			for (int fieldNumber = reader.blo(); fieldNumber > 0; fieldNumber = reader.blo())
				if (!readField(reader, this, fieldNumber))
					reader.blp();
			if (userInfo == null)
				throw new b.a.a.b_2("Not all required fields were included");
			return 0;
		} else if (method == 3) {
			b.a.a.a.a_2 reader = (b.a.a.a.a_2) args[0];
			EmptyRecord object = (EmptyRecord) args[1];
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
					// Each decoded ContactItem replaces the previous one, so repeated field 1
					// entries leave the final one in userInfo.
					object.userInfo = item;
				}
				return 0;
			default:
				return -1;
			}
		}
		return -1;
	}
}
