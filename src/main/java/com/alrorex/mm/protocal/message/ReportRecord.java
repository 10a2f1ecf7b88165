/*
 * Encodes, measures and decodes a status record through dispatch codes 0 to 3 on a ProtoBase base.
 * It holds a required nested userInfo (field 1, a ContactItem), an int status (field 2) and two
 * optional strings (fields 3 and 4). Write throws before emitting anything when userInfo is null,
 * and parse throws after the loop if it is still unset. Size just leaves that term out.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class ReportRecord extends ProtoBase {

	public int status;
	public String primaryText;
	public String secondaryText;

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
			// status is written even when zero, while the strings are skipped when null, so a
			// minimal record writes only fields 1 and 2.
			output.bP(2, status);
			if (primaryText != null)
				output.L(3, primaryText);
			if (secondaryText != null)
				output.L(4, secondaryText);
			return 0;
		} else if (method == 1) {
			int size = 0;
			if (userInfo != null)
				size += b.a.a.a_2.bJ(1, userInfo.computeSize());
			size += b.a.a.a_2.bI(2, status);
			if (primaryText != null)
				size += b.a.a.b.b.a_2.M(3, primaryText);
			if (secondaryText != null)
				size += b.a.a.b.b.a_2.M(4, secondaryText);
			return size;
		} else if (method == 2) {
			byte[] buffer = (byte[]) args[0];
			b.a.a.a.a_2 reader = new b.a.a.a.a_2(buffer, readerConfig);
			for (int fieldNumber = reader.blo(); fieldNumber > 0; fieldNumber = reader.blo())
				if (!readField(reader, this, fieldNumber))
					reader.blp();
			// A userInfo already on the instance satisfies this check, since parsing does not
			// clear fields first.
			if (userInfo == null)
				throw new b.a.a.b_2(
						"Not all required fields were included");
			return 0;
		} else if (method == 3) {
			b.a.a.a.a_2 reader = (b.a.a.a.a_2) args[0];
			ReportRecord object = (ReportRecord) args[1];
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
					// With several field 1 entries, the last decoded ContactItem is the one kept.
					object.userInfo = item;
				}
				return 0;
			case 2:
				object.status = reader.blg();
				return 0;
			case 3:
				object.primaryText = reader.bli();
				return 0;
			case 4:
				object.secondaryText = reader.bli();
				return 0;
			default:
				return -1;
			}
		}
		return -1;
	}
}
