/*
 * Serializes and parses a message made of an inherited deviceInfo, an int type and a list of
 * TextWrapper entries, all through dispatch, whose methodId picks the step. Writing and sizing
 * handle the fields in the same order with the same numbers. Parsing loops over the given bytes
 * and hands each blo() value to readField, and mode 3 fills one field on the target object passed
 * in.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class EntryBatch extends ProtoBaseInfo
{
	public int type;
	public LinkedList<TextWrapper> entries;

	public EntryBatch()
	{
		this.entries = new LinkedList();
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
			localb.bP(2, this.type);
			localb.d(3, 8, this.entries);

			return 0;
		}
		if (methodId == 1) {
			methodId = 0;
			if (this.deviceInfo != null) {
				methodId = 0
						+ b.a.a.a_2
								.bJ(1, this.deviceInfo.computeSize());
			}
			i = methodId + b.a.a.a_2.bI(2, this.type)
					+ b.a.a.a_2.c(3, 8,
							this.entries);
			return i;
		}
		if (methodId == 2) {
			byte[] arrayOfByte = (byte[]) paramArrayOfObject[0];

			// Case 3 only appends, so without this clear a second parse would keep the earlier
			// entries.
			this.entries.clear();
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

			EntryBatch localEntryBatch = (EntryBatch) paramArrayOfObject[1];

			methodId = ((Integer) paramArrayOfObject[2]).intValue();
			// Example: a field number of 2 stores blg() into type and returns 0, while 7 hits
			// default and returns -1.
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

					// The body is empty: each round passes the next blo() value to readField on
					// the nested item and stops once readField returns false.
					for (boolean bool = true; bool; bool = localChatMessageItem
							.readField(localReader, localChatMessageItem,
									localReader.blo()))
						;
					// If the list holds several arrays, each new item replaces the previous one,
					// so only the last stays.
					localEntryBatch.deviceInfo = localChatMessageItem;
				}
				break;
			}
			case 2:
				localEntryBatch.type = locala.blg();
				break;
			case 3: {
				LinkedList list = locala.sW(methodId);
				int size = list.size();

				for (int k = 0; k < size; k++) {
					byte[] arrayOfByte = (byte[]) list.get(k);
					TextWrapper localTextWrapper = new TextWrapper();

					b.a.a.a.a_2 localReader = new b.a.a.a.a_2(
							arrayOfByte, this.tagHandler);

					for (boolean bool = true; bool; bool = localTextWrapper
							.readField(localReader, localTextWrapper,
									localReader.blo()))
						;
					localEntryBatch.entries.add(localTextWrapper);
				}
				break;
			}
			}
			return 0;
		}
		return -1;
	}
}
