/*
 * Serializes and parses a status request: a required inherited userInfo plus an int status,
 * handled by dispatch per methodId. A null userInfo makes writing throw b.a.a.b_2 before anything
 * is written and makes parsing throw after the read loop, while sizing just leaves out its term.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class StatusRequest extends ProtoBase
{
	public int status;

	public StatusRequest()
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
			// status is written even when 0, and mode 1 counts its bI term the same way.
			localb.bP(2, this.status);

			return 0;
		}
		if (methodId == 1) {
			methodId = 0;
			if (this.userInfo != null) {
				methodId = 0
						+ b.a.a.a_2
								.bJ(1, this.userInfo.computeSize());
			}
			// Example: with userInfo null the result is only the bI term for field 2, even though
			// writing would throw.
			i = methodId + b.a.a.a_2
					.bI(2, this.status);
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

			StatusRequest localStatusRequest = (StatusRequest) paramArrayOfObject[1];

			methodId = ((Integer) paramArrayOfObject[2]).intValue();
			// Field 1 builds a ContactItem from each array, field 2 reads blg() into status, and
			// any other number returns -1.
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
					localStatusRequest.userInfo = localContactItem;
				}
				break;
			}
			case 2:
				localStatusRequest.status = locala.blg();
				break;
			}
			return 0;
		}
		return -1;
	}
}
