package com.alrorex.mm.protocal.message;

import com.alrorex.mm.proto.ProtoMessage;
import java.io.IOException;
import java.util.LinkedList;

/**
 * Two ids that are always written, plus a repeated list under tag 3.
 */
public final class SyncBatch  extends ProtoMessage
{
	public long startId;
	public long endId ;
	public LinkedList contacts = new LinkedList();

	// op 0 writes the fields, 1 computes the encoded size, 2 parses bytes, 3 reads a single field
	@Override
	protected final int dispatch(int paramInt, Object... paramArgs)
			throws IOException
	{
		if (paramInt == 0)
		{
			b.a.a.c.a_2 localb = (b.a.a.c.a_2) paramArgs[0];
			localb.j(1, this.startId);
			localb.j(2, this.endId);
			// The 8 must match the size call in op 1; change both together.
			localb.d(3, 8, this.contacts);
			return 0;
		}
		if (paramInt == 1)
		{
			return  b.a.a.a_2.h(1, this.startId) + 0 +  b.a.a.a_2.h(2, this.endId) +  b.a.a.a_2.c(3, 8, this.contacts);
		}
		if (paramInt == 2)
		{
			byte[] arrayOfByte = (byte[])paramArgs[0];
			// Cleared first because tag 3 entries are appended; reparsing would otherwise keep the
			// old entries.
			this.contacts.clear();
			b.a.a.a.a_2 locala = new  b.a.a.a.a_2(arrayOfByte, this.unknownTagHandler);
			for (int j = locala.blo(); j > 0; j = locala.blo())
			{
				if (!readField(locala, this, j)) {
					locala.blp();
				}
			}
			return 0;
		}
		if (paramInt == 3)
		{
			b.a.a.a.a_2 locala1 = (b.a.a.a.a_2) paramArgs[0];
			SyncBatch localSyncBatch = (SyncBatch)paramArgs[1];
			int paramArgs1= ((Integer)paramArgs[2]).intValue();
			switch (paramArgs1)
			{
			default:
				return -1;
			case 1:
				localSyncBatch.startId = locala1.blm();
				return 0;
			case 2:
				localSyncBatch.endId = locala1.blm();
				return 0;
			case 3:
				LinkedList linked = locala1.sW(paramArgs1);
				int m = linked.size();
				for(int x =0;x<m;x++) {
					byte[] arrayOfBytes = (byte[])linked.get(x);
					// Each tag 3 entry is decoded as a TimeRange and appended, so contacts holds
					// TimeRange objects.
					TimeRange tr = new TimeRange();
					b.a.a.a.a_2 secondary = new b.a.a.a.a_2(arrayOfBytes,this.unknownTagHandler);
					for(boolean flag = true; flag; flag = tr.readField(secondary,tr,secondary.blo())) {}
					localSyncBatch.contacts.add(tr);
					
				}
				return 0;
			}
		}
		return -1;
	}
}
