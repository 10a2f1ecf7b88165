/*
 * Serializes and parses a message whose only field is the inherited userInfo, a ContactItem, which
 * is required. Writing throws b.a.a.b_2 when userInfo is null, and parsing throws it if userInfo
 * is still null after the bytes are read. Sizing returns 0 for a null userInfo instead of
 * throwing.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class ProfileQuery extends ProtoBase
{
	public ProfileQuery()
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
			if (this.userInfo != null) {
				localb.bM(1, this.userInfo.computeSize());
				this.userInfo.writeTo(localb);

				return 0;
			}
			throw new b.a.a.b_2(
					"Not all required fields were included");
		}
		if (methodId == 1) {
			i = 0;
			if (this.userInfo != null) {
				i = 0 + b.a.a.a_2
						.bJ(1, this.userInfo.computeSize());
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
			if (this.userInfo != null) {
				return 0;
			}
			throw new b.a.a.b_2(
					"Not all required fields were included");
		}
		if (methodId == 3) {
			b.a.a.a.a_2 locala = (b.a.a.a.a_2) paramArrayOfObject[0];

			ProfileQuery localProfileQuery = (ProfileQuery) paramArrayOfObject[1];

			methodId = ((Integer) paramArrayOfObject[2]).intValue();
			switch (methodId) {
			default:
				return -1;
			// No break follows this case, so control leaves the switch and returns 0 after the
			// loop.
			case 1:
				LinkedList list = locala.sW(methodId);
				int size = list.size();

				for (int j = 0; j < size; j++) {
					byte[] arrayOfByte = (byte[]) list.get(j);
					ContactItem localContactItem = new ContactItem();
					b.a.a.a.a_2 localReader = new b.a.a.a.a_2(
							arrayOfByte, this.tagHandler);

					// The loop body is empty: readField is called on each next blo() value until
					// it returns false.
					for (boolean bool = true; bool; bool = localContactItem
							.readField(localReader, localContactItem,
									localReader.blo()))
						;
					// With more than one array, each parsed item replaces the last.
					localProfileQuery.userInfo = localContactItem;
				}
			}
			return 0;
		}
		return -1;
	}
}
