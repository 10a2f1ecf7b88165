/*
 * Serializes and parses a batch with an inherited deviceInfo, a userName string, an int count and
 * a list of StringValue items, through dispatch keyed by methodId. No field is required, so
 * nothing throws for missing fields; a null deviceInfo or userName is skipped, while count and
 * items are always passed to the writer. Parsing clears items first and then feeds each blo()
 * value to readField. Mode 3 appends to items or replaces the single-valued fields.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class SyncBatch3 extends ProtoBaseInfo
{
	public String userName;
	public int count;
	public LinkedList<StringValue> items;

	public SyncBatch3()
	{
		// Created empty so modes 0 and 1 can hand it to d and c without a null check.
		this.items = new LinkedList();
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
			if (this.userName != null) {
				localb.L(2, this.userName);
			}
			localb.bP(3, this.count);
			localb.d(4, 8, this.items);
			return 0;
		}
		if (methodId == 1) {
			// Example: with only count set and items empty, the total is the bI term for field 3
			// plus whatever c returns for the empty list.
			int i1 = 0;
			if (this.deviceInfo != null) {
				i1 = i1
						+ b.a.a.a_2
								.bJ(1, this.deviceInfo.computeSize());
			}

			if (this.userName != null) {
				i1 += b.a.a.b.b.a_2.M(2, this.userName);
			}
			i = i1 + b.a.a.a_2.bI(3, this.count)
					+ b.a.a.a_2.c(4, 8,
							this.items);
			return i;
		}
		if (methodId == 2) {
			byte[] arrayOfByte = (byte[]) paramArrayOfObject[0];

			this.items.clear();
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

			SyncBatch3 localSyncBatch3 = (SyncBatch3) paramArrayOfObject[1];

			methodId = ((Integer) paramArrayOfObject[2]).intValue();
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
					localSyncBatch3.deviceInfo = localChatMessageItem;
				}
				break;
			}
			case 2:
				localSyncBatch3.userName = locala.bli();
				break;
			case 3:
				localSyncBatch3.count = locala.blg();
				break;
			case 4: {
				LinkedList list = locala.sW(methodId);
				int size = list.size();

				for (int k = 0; k < size; k++) {
					byte[] arrayOfByte = (byte[]) list.get(k);
					StringValue localStringValue = new StringValue();
					b.a.a.a.a_2 localReader = new b.a.a.a.a_2(
							arrayOfByte, this.tagHandler);

					for (boolean bool = true; bool; bool = localStringValue
							.readField(localReader, localStringValue,
									localReader.blo()))
						;
					// Items are appended, so repeated parses rely on the clear in mode 2 to start
					// fresh.
					localSyncBatch3.items.add(localStringValue);
				}
				break;
			}
			}
			return 0;
		}
		return -1;
	}
}
