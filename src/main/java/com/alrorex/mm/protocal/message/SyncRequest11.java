package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

/**
 * Request with a required userInfo, a timestamp that is always written and an optional sessionId.
 */
public final class SyncRequest11 extends ProtoBase
{
	public long timestamp;
	public String sessionId;

	// op 0 writes the fields, 1 computes the encoded size, 2 parses bytes, 3 reads a single field
	@Override
	protected final int dispatch(int paramInt, Object... paramArgs)
			throws IOException
	{
		if (paramInt == 0)
		{
			b.a.a.c.a_2 localb = (b.a.a.c.a_2) paramArgs[0];
			// Throws before anything reaches the writer, so a message without userInfo is never
			// half-written.
			if (this.userInfo == null) {
				throw new b.a.a.b_2("Not all required fields were included");
			}
			if (this.userInfo != null)
			{
				localb.bM(1, this.userInfo.computeSize());
				this.userInfo.writeFields(localb);
			}
			localb.j(2, this.timestamp);
			if (this.sessionId != null) {
				localb.L(3, this.sessionId);
			}
			
			return 0;
		}
		if (paramInt == 1)
		{
			// Must use the same null checks as op 0, or the reported size will not match the bytes
			// written.
			int i = 0;
			if (this.userInfo != null) {
				i = 0 +  b.a.a.a_2.bJ(1, this.userInfo.computeSize());
			}
			i += b.a.a.a_2.h(2, this.timestamp);
			if (this.sessionId != null) {
				i += b.a.a.b.b.a_2.M(3, this.sessionId);
			}
			
			return i;
		}
		if (paramInt == 2)
		{
			b.a.a.a.a_2 locala3 = new b.a.a.a.a_2((byte[])paramArgs[0], this.unknownTagHandler);
			for (int i = locala3.blo(); i > 0; i = locala3.blo()) {
				if (!this.readField(locala3, this, i)) {
					locala3.blp();
				}
			}
			// Checked only after every tag is read, since userInfo may appear anywhere in the
			// input.
			if (this.userInfo == null) {
				throw new b.a.a.b_2("Not all required fields were included");
			}
			return 0;
		}
		if (paramInt == 3)
		{
			b.a.a.a.a_2 locala2 = (b.a.a.a.a_2) paramArgs[0];
			SyncRequest11 localSyncRequest11 = (SyncRequest11)paramArgs[1];
			int k = ((Integer)paramArgs[2]).intValue();
			LinkedList localLinkedList;
			int j;
			byte[] arrayOfByte;
			ContactItem localContactItem;
			int i;
			switch (k)
			{
			default:
				return -1;
			case 1:
				localLinkedList = locala2.sW(k);
				j = localLinkedList.size();
				i = 0;
				while (i < j)
				{
					arrayOfByte = (byte[])localLinkedList.get(i);
					localContactItem = new ContactItem();
					b.a.a.a.a_2 locala1 = new b.a.a.a.a_2(arrayOfByte, this.unknownTagHandler);
					// Reads nested fields until readField returns false.
					for (boolean bool = true; bool; bool = localContactItem.readField(locala1, localContactItem, locala1.blo())) {}
					// If tag 1 occurs more than once, each entry overwrites the previous one and
					// the last is kept.
					localSyncRequest11.userInfo = localContactItem;
					i++;
				}
				return 0;
			case 2:
				localSyncRequest11.timestamp = locala2.blm();
				return 0;
			case 3:
				localSyncRequest11.sessionId = locala2.bli();
				return 0;
			}
		}
		return -1;
	}

}
