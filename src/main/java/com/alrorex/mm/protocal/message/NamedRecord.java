/*
 * Serializes and parses a record of an inherited deviceInfo, two strings sessionKey and nickName,
 * and an int flags, with dispatch choosing the step by methodId. No field is required: null
 * strings and a null deviceInfo are skipped on write and add nothing to the size, while flags is
 * always written. Parsing runs blo() and readField over the bytes, and mode 3 stores one field
 * into the target given as the second argument.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class NamedRecord extends ProtoBaseInfo
{
	public String sessionKey;
	public int flags;
	public String nickName;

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
			if (this.sessionKey != null) {
				localb.L(2, this.sessionKey);
			}
			localb.bP(3, this.flags);
			if (this.nickName != null) {
				localb.L(4, this.nickName);
			}

			return 0;
		}
		if (methodId == 1) {
			// methodId is reused as the running total; for example, with only flags set the result
			// is just the bI term for field 3.
			methodId = 0;
			if (this.deviceInfo != null) {
				methodId = 0
						+ b.a.a.a_2
								.bJ(1, this.deviceInfo.computeSize());
			}
			i = methodId;
			if (this.sessionKey != null) {
				i = methodId + b.a.a.b.b.a_2
						.M(2, this.sessionKey);
			}
			i += b.a.a.a_2
					.bI(3, this.flags);
			methodId = i;
			if (this.nickName != null) {
				methodId = i + b.a.a.b.b.a_2
						.M(4, this.nickName);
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

			// The target may differ from this; only tagHandler is taken from this when building
			// nested readers.
			NamedRecord localNamedRecord = (NamedRecord) paramArrayOfObject[1];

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
					// Several arrays in the list leave only the last parsed item in deviceInfo.
					localNamedRecord.deviceInfo = localChatMessageItem;
				}
				break;
			}
			case 2:
				localNamedRecord.sessionKey = locala
						.bli();
				break;
			case 3:
				localNamedRecord.flags = locala.blg();
				break;
			case 4:
				localNamedRecord.nickName = locala
						.bli();
				break;
			}
			return 0;
		}
		return -1;
	}
}
