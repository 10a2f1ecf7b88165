/*
 * Serializes and parses a request holding an inherited deviceInfo and a StringValue value, where
 * value is required. Dispatch on methodId writes, sizes or parses; writing refuses to start and
 * parsing refuses to finish when value is null, throwing b.a.a.b_2. Nested ChatMessageItem and
 * StringValue fields are each read from their own byte array with a fresh reader that shares
 * tagHandler.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class ItemRequest2 extends ProtoBaseInfo
{
	public StringValue value;

	// 0: write fields, 1: compute size, 2: parse bytes, 3: read one field
	@Override
	protected final int dispatch(int methodId, Object... paramArrayOfObject)
			throws IOException
	{
		int i;
		if (methodId == 0) {
			b.a.a.c.a_2 localb = (b.a.a.c.a_2) paramArrayOfObject[0];
			// The required check wraps all writing, so a null value throws before anything reaches
			// the writer, even when deviceInfo is set.
			if (this.value != null) {
				if (this.deviceInfo != null) {
					localb.bM(1, this.deviceInfo.computeSize());
					this.deviceInfo.writeTo(localb);
				}
				if (this.value != null) {
					localb.bM(2, this.value.computeSize());
					this.value.writeTo(localb);
				}
				return 0;
			}
			throw new b.a.a.b_2(
					"Not all required fields were included");
		}
		if (methodId == 1) {
			methodId = 0;
			if (this.deviceInfo != null) {
				methodId = 0
						+ b.a.a.a_2
								.bJ(1, this.deviceInfo.computeSize());
			}
			i = methodId;
			// Fields left null add nothing, so an object with both fields null sizes to 0.
			if (this.value != null) {
				i = methodId
						+ b.a.a.a_2
								.bJ(2, this.value.computeSize());
			}
			return i;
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
			// Checked only after the whole loop, since readField may set value on any round of it.
			if (this.value != null) {
				return 0;
			}
			throw new b.a.a.b_2(
					"Not all required fields were included");
		}

		if (methodId == 3) {
			b.a.a.a.a_2 locala = (b.a.a.a.a_2) paramArrayOfObject[0];

			ItemRequest2 localItemRequest2 = (ItemRequest2) paramArrayOfObject[1];

			methodId = ((Integer) paramArrayOfObject[2]).intValue();
			switch (methodId) {
			default:
				return -1;
			case 1: {
				LinkedList list = locala.sW(methodId);
				int size = list.size();

				for (i = 0; i < size; i++) {
					byte[] arrayOfByte = (byte[]) list.get(i);

					ChatMessageItem localChatMessageItem = new ChatMessageItem();

					b.a.a.a.a_2 localReader = new b.a.a.a.a_2(
							arrayOfByte, this.tagHandler);

					for (boolean bool = true; bool; bool = localChatMessageItem
							.readField(localReader, localChatMessageItem,
									localReader.blo()))
						;
					// Each of several arrays overwrites deviceInfo in turn, leaving the last one.
					localItemRequest2.deviceInfo = localChatMessageItem;
				}
				return 0;
			}
			case 2: {
				LinkedList list = locala.sW(methodId);
				int size = list.size();

				for (i = 0; i < size; i++) {
					byte[] arrayOfByte = (byte[]) list.get(i);
					StringValue localStringValue = new StringValue();

					b.a.a.a.a_2 localReader = new b.a.a.a.a_2(
							arrayOfByte, this.tagHandler);

					for (boolean bool = true; bool; bool = localStringValue
							.readField(localReader, localStringValue,
									localReader.blo()))
						;
					localItemRequest2.value = localStringValue;
				}
				return 0;
			}
			}
		}
		return -1;
	}
}
