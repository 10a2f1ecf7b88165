package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

/**
 * userInfo is required both when writing and after parsing; items keeps its entries in input
 * order.
 */
public final class ItemListRequest6 extends ProtoBase
{
	public String title;
	public int count;
	public LinkedList items = new LinkedList();
	public String remark;
	
	// op 0 writes the fields, 1 computes the encoded size, 2 parses bytes, 3 reads a single field
	@Override
	protected final int dispatch(int paramInt, Object... paramArgs)
			throws IOException
	{
		if (paramInt == 0)
		{
			b.a.a.c.a_2 localb = (b.a.a.c.a_2) paramArgs[0];
			// Throws before writing, so a message without userInfo never reaches the writer
			// half-written.
			if (this.userInfo == null) {
				throw new b.a.a.b_2("Not all required fields were included");
			}
			if (this.userInfo != null)
			{
				localb.bM(1, this.userInfo.computeSize());
				this.userInfo.writeFields(localb);
			}
			if (this.title != null) {
				localb.L(2, this.title);
			}
			
			localb.bP(3, this.count);
			// The 8 here must match the one in the op 1 size call, or the reported size will
			// differ from the bytes written.
			localb.d(4, 8, this.items);
			if (this.remark != null) {
				localb.L(5, this.remark);
			}
			
			return 0;
		}
		if (paramInt == 1)
		{
			int i = 0;
			if (this.userInfo != null) {
				i = 0 +  b.a.a.a_2.bJ(1, this.userInfo.computeSize());
			}
			if (this.title != null) {
				i += b.a.a.b.b.a_2.M(2, this.title);
			}
			
			int j = i +  b.a.a.a_2.bI(3, this.count) +  b.a.a.a_2.c(4, 8, this.items);
			if (this.remark != null) {
				j += b.a.a.b.b.a_2.M(5, this.remark);
			}
			
			return j;
		}
		if (paramInt == 2)
		{
			byte[] arrayOfByte = (byte[])paramArgs[0];
			// Cleared first because tag 4 entries are appended; parsing twice into one object
			// would otherwise duplicate items.
			this.items.clear();
			b.a.a.a.a_2 locala1 = new  b.a.a.a.a_2(arrayOfByte, this.unknownTagHandler);
			for (int i = locala1.blo(); i > 0; i = locala1.blo()) {
				if (!this.readField(locala1, this, i)) {
					locala1.blp();
				}
			}
			if (this.userInfo == null) {
				throw new b.a.a.b_2("Not all required fields were included");
			}
			return 0;
		}
		if (paramInt == 3)
		{
			b.a.a.a.a_2 locala2 = (b.a.a.a.a_2) paramArgs[0];
			ItemListRequest6 localItemListRequest6 = (ItemListRequest6)paramArgs[1];
			int k = ((Integer)paramArgs[2]).intValue();
			LinkedList localLinkedList1;
			int m;
			byte[] arrayOfByte1;
			ContactItem localContactItem;
			int i;
			LinkedList localLinkedList2;
			int j;
			byte[] arrayOfByte2;
			ContactItem2 localContactItem2;
			int n;
			switch (k)
			{
			default:
				return -1;
			case 1:
				localLinkedList1 = locala2.sW(k);
				m = localLinkedList1.size();
				i = 0;
				while (i < m)
				{
					arrayOfByte1 = (byte[])localLinkedList1.get(i);
					localContactItem = new ContactItem();
					b.a.a.a.a_2 locala1 = new  b.a.a.a.a_2(arrayOfByte1, this.unknownTagHandler);
					for (boolean bool1 = true; bool1; bool1 = localContactItem.readField(locala1, localContactItem, locala1.blo())) {}
					// Repeated tag 1 entries overwrite each other, so the last one is kept.
					localItemListRequest6.userInfo = localContactItem;
					i++;
				}
				return 0;
			case 2:
				localItemListRequest6.title = locala2.bli();
				return 0;
			case 3:
				localItemListRequest6.count = locala2.blg();
				return 0;
			case 4:
				localLinkedList2 = locala2.sW(k);
				j = localLinkedList2.size();
				n = 0;
				while (n < j)
				{
					arrayOfByte2 = (byte[])localLinkedList2.get(n);
					localContactItem2 = new ContactItem2();
					b.a.a.a.a_2 locala = new  b.a.a.a.a_2(arrayOfByte2, this.unknownTagHandler);
					for (boolean bool2 = true; bool2; bool2 = localContactItem2.readField(locala, localContactItem2, locala.blo())) {}
					// Unlike userInfo, every tag 4 entry is kept, in the order it was read.
					localItemListRequest6.items.add(localContactItem2);
					n++;
				}
				return 0;
			case 5:
				localItemListRequest6.remark = locala2.bli();
				return 0;
			}
		}
		return -1;
	}
}
