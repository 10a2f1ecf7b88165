/*
 * Serializes and parses a request with a required inherited userInfo, a sessionKey string and two
 * ints, version and flags, through dispatch keyed by methodId. Writing checks userInfo first and
 * throws b.a.a.b_2 when it is null, then writes fields 1 to 4 in order, skipping a null
 * sessionKey. Sizing adds one term per written field, and parsing throws the same error if
 * userInfo is still null after the loop.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class RecordRequest extends ProtoBase
{
	public String sessionKey;
	public int version;
	public int flags;

	public RecordRequest()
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
			if (this.userInfo == null) {
				throw new b.a.a.b_2(
						"Not all required fields were included");
			}
			if (this.userInfo != null) {
				localb.bM(1, this.userInfo.computeSize());
				this.userInfo.writeTo(localb);
			}
			if (this.sessionKey != null) {
				localb.L(2, this.sessionKey);
			}
			localb.bP(3, this.version);
			localb.bP(4, this.flags);

			return 0;
		}
		if (methodId == 1) {
			methodId = 0;
			if (this.userInfo != null) {
				methodId = 0
						+ b.a.a.a_2
								.bJ(1, this.userInfo.computeSize());
			}
			i = methodId;
			if (this.sessionKey != null) {
				i = methodId + b.a.a.b.b.a_2
						.M(2, this.sessionKey);
			}
			// version and flags add their terms even when 0, matching the unconditional bP calls
			// in mode 0.
			i = i + b.a.a.a_2.bI(3, this.version)
					+ b.a.a.a_2.bI(4, this.flags);
			return i;
		}
		if (methodId == 2) {
			byte[] arrayOfByte = (byte[]) paramArrayOfObject[0];
			b.a.a.a.a_2 locala = new b.a.a.a.a_2(
					arrayOfByte, this.tagHandler);

			// Fields are handled in the order blo() yields them; each goes to readField, and blp()
			// runs for those it returns false on.
			while ((methodId = locala.blo()) > 0) {
				if (!readField(locala, this, methodId)) {
					locala.blp();
				}
			}
			if (this.userInfo != null) {
				return 0;
			}
			throw new b.a.a.b_2(
					"Not all required fields were included");
		}
		if (methodId == 3) {
			b.a.a.a.a_2 locala = (b.a.a.a.a_2) paramArrayOfObject[0];

			RecordRequest localRecordRequest = (RecordRequest) paramArrayOfObject[1];

			methodId = ((Integer) paramArrayOfObject[2]).intValue();
			switch (methodId) {
			default:
				return -1;
			case 1: {
				LinkedList list = locala.sW(methodId);
				int size = list.size();

				for (int j = 0; j < size; j++) {
					byte[] arrayOfByte = (byte[]) list.get(j);
					ContactItem localContactItem = new ContactItem();
					b.a.a.a.a_2 localReader = new b.a.a.a.a_2(
							arrayOfByte, this.tagHandler);

					for (boolean bool = true; bool; bool = localContactItem
							.readField(localReader, localContactItem,
									localReader.blo()))
						;
					// Several arrays leave the last parsed ContactItem in userInfo.
					localRecordRequest.userInfo = localContactItem;
				}
				break;
			}
			case 2:
				localRecordRequest.sessionKey = locala
						.bli();
				break;
			case 3:
				localRecordRequest.version = locala.blg();
				break;
			case 4:
				localRecordRequest.flags = locala.blg();
				break;
			}
			return 0;
		}
		return -1;
	}
}
