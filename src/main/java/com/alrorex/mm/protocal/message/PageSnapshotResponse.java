/*
 * Encodes, sizes and parses a response whose only field is the inherited userInfo, stored as field
 * 1. userInfo is required: writing and whole-message parsing throw without it, while the size mode
 * returns 0.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class PageSnapshotResponse extends ProtoBase
{
	@Override
	protected final int dispatch(int paramInt, Object... paramVarArgs) throws IOException
	{
		b.a.a.c.a_2 writer;
		if (paramInt == 0)
		{
			writer = (b.a.a.c.a_2) paramVarArgs[0];
			if (this.userInfo == null)
				throw new b.a.a.b_2("Not all required fields were included");
			if (this.userInfo != null)
			{
				writer.bM(1, this.userInfo.computeSize());
				this.userInfo.writeTo(writer);
			}
			return 0;
		}

		if (paramInt == 1)
		{
			// Only userInfo counts toward the size, so an unset instance sizes to 0.
			return this.userInfo != null ? b.a.a.a_2.bJ(1, this.userInfo.computeSize()) + 0 : 0;
		}
		else
		{
			if (paramInt == 2)
			{
				byte[] arrayOfByte = (byte[]) paramVarArgs[0];
				b.a.a.a.a_2 reader = new b.a.a.a.a_2(arrayOfByte, unknownTagHandler);
				while (true)
				{
					int j = reader.blo();
					if (j <= 0)
						break;
					if (!super.readField(reader, this, j))
						reader.blp();
				}
				// Checked after the loop, so input that lacks field 1 fails only once every field
				// has been read.
				if (this.userInfo == null)
					throw new b.a.a.b_2("Not all required fields were included");
				return 0;
			}
			else if (paramInt == 3)
			{
				b.a.a.a.a_2 reader = (b.a.a.a.a_2) paramVarArgs[0];
				PageSnapshotResponse localPageSnapshotResponse = (PageSnapshotResponse) paramVarArgs[1];
				int i = ((Integer) paramVarArgs[2]).intValue();
				switch (i)
				{
					default:
						return -1;
					case 1:
						// When field 1 has several byte arrays, each becomes a new ContactItem and
						// userInfo keeps the last.
						LinkedList localLinkedList = reader.sW(i);
						int j = localLinkedList.size();
						for (int k = 0; k < j; k++)
						{
							byte[] arrayOfByte = (byte[]) localLinkedList.get(k);
							ContactItem localContactItem = new ContactItem();
							b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(arrayOfByte, unknownTagHandler);
							for (boolean bool = true; bool; bool = localContactItem.readField(itemReader, localContactItem, itemReader.blo()))
								;
							localPageSnapshotResponse.userInfo = localContactItem;
						}
						return 0;
				}
			}
		}
		// Returned for any mode other than 0 to 3.
		return -1;
	}
}
