/*
 * Holds one required field, the inherited userInfo of type ContactItem, and converts it to and
 * from bytes through dispatch. A null userInfo makes mode 0 throw b.a.a.b_2 before writing and
 * makes mode 2 throw after the parse loop, whereas mode 1 just returns 0.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class ProfileReply extends ProtoBase
{
	public ProfileReply()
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
			// The size is only this nested userInfo term, paired with the single bM and writeTo
			// call for field 1 in mode 0.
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

			// blp() runs whenever readField returns false for a field number; the loop stops at
			// the first blo() value of zero or less.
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

			ProfileReply localProfileReply = (ProfileReply) paramArrayOfObject[1];

			methodId = ((Integer) paramArrayOfObject[2]).intValue();
			switch (methodId) {
			default:
				return -1;
			case 1:
				LinkedList list = locala.sW(methodId);
				int size = list.size();

				// An empty list leaves userInfo as it was; several arrays leave the last parsed
				// one.
				for (int j = 0; j < size; j++) {
					byte[] arrayOfByte = (byte[]) list.get(j);
					ContactItem localContactItem = new ContactItem();
					b.a.a.a.a_2 localReader = new b.a.a.a.a_2(
							arrayOfByte, this.tagHandler);

					for (boolean bool = true; bool; bool = localContactItem
							.readField(localReader, localContactItem,
									localReader.blo()))
						;
					localProfileReply.userInfo = localContactItem;
				}
			}
			return 0;
		}
		return -1;
	}
}
