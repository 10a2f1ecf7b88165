/*
 * Serializes and parses a record of an inherited deviceInfo and two optional strings, title and
 * userName, through dispatch keyed by methodId. A null field is skipped on write and adds nothing
 * to the size, so a record with all three null writes nothing and sizes to 0. Parsing hands each
 * blo() value to readField, and mode 3 stores one field on the target passed as the second
 * argument.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class TextRecord3 extends ProtoBaseInfo
{
	public String title;
	public String userName;

	public TextRecord3()
	{
	}

	// 0: write fields, 1: compute size, 2: parse bytes, 3: read one field
	@Override
	protected final int dispatch(int methodId, Object... paramArrayOfObject)
			throws IOException
	{
		int i;
		if (methodId == 0) {
			b.a.a.c.a_2 localb = (b.a.a.c.a_2) paramArrayOfObject[0];
			if (this.deviceInfo != null) {
				localb.bM(1, this.deviceInfo.computeSize());
				this.deviceInfo.writeTo(localb);
			}
			if (this.title != null) {
				localb.L(2, this.title);
			}
			if (this.userName != null) {
				localb.L(3, this.userName);
			}

			return 0;
		}
		if (methodId == 1) {
			methodId = 0;
			if (this.deviceInfo != null) {
				methodId = 0
						+ b.a.a.a_2
								.bJ(1, this.deviceInfo.computeSize());
			}
			i = methodId;
			if (this.title != null) {
				i = methodId + b.a.a.b.b.a_2
						.M(2, this.title);
			}
			// methodId and i take turns as the running total; each string term is added only when
			// that string is non-null.
			methodId = i;
			if (this.userName != null) {
				methodId = i + b.a.a.b.b.a_2
						.M(3, this.userName);
			}
			return methodId;
		}
		if (methodId == 2) {
			byte[] arrayOfByte = (byte[]) paramArrayOfObject[0];
			b.a.a.a.a_2 locala = new b.a.a.a.a_2(
					arrayOfByte, this.tagHandler);

			while ((methodId = locala.blo()) > 0) {
				if (!readField(locala, this, methodId)) {
					locala.blp();
				}

			}
			return 0;
		}
		if (methodId == 3) {
			b.a.a.a.a_2 locala = (b.a.a.a.a_2) paramArrayOfObject[0];

			TextRecord3 localTextRecord3 = (TextRecord3) paramArrayOfObject[1];

			methodId = ((Integer) paramArrayOfObject[2]).intValue();
			// Example: field 3 stores bli() into userName and returns 0; field 4 returns -1 from
			// default.
			switch (methodId) {
			default:
				return -1;
			case 1: {
				LinkedList list = locala.sW(methodId);
				int size = list.size();

				for (int j = 0; j < size; j++) {
					byte[] arrayOfByte = (byte[]) list.get(j);
					ChatMessageItem localChatMessageItem = new ChatMessageItem();

					b.a.a.a.a_2 localReader = new b.a.a.a.a_2(
							arrayOfByte, this.tagHandler);

					for (boolean bool = true; bool; bool = localChatMessageItem
							.readField(localReader, localChatMessageItem,
									localReader.blo()))
						;
					// Several arrays in the list leave only the last parsed item.
					localTextRecord3.deviceInfo = localChatMessageItem;
				}
				break;
			}
			case 2:
				localTextRecord3.title = locala.bli();
				break;
			case 3:
				localTextRecord3.userName = locala
						.bli();
				break;
			}
			return 0;
		}
		return -1;
	}
}
