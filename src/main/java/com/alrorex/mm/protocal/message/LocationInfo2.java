package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

/**
 * Every member is optional, so parsing never throws for a missing field.
 */
public final class LocationInfo2  extends ProtoBaseInfo
{
	public String address;
	public String city;
	public float latitude;
	public float longitude;
	public String poiName;
	public String province;
	public int scene;
	public int locationType;
	public int accuracy;
	
	// op 0 writes the fields, 1 computes the encoded size, 2 parses bytes, 3 reads a single field
	@Override
	protected final int dispatch(int paramInt, Object... paramArgs)
			throws IOException
	{
		if (paramInt == 0)
		{
			b.a.a.c.a_2 localb = (b.a.a.c.a_2) paramArgs[0];
			if (this.deviceInfo != null)
			{
				localb.bM(1, this.deviceInfo.computeSize());
				this.deviceInfo.writeFields(localb);
			}
			// Numeric fields are written even when zero; only null strings and a null deviceInfo
			// are left out.
			localb.bP(2, this.scene);
			if (this.poiName != null) {
				localb.L(3, this.poiName);
			}
			
			localb.c(4, this.latitude);
			localb.c(5, this.longitude);
			localb.bP(6, this.accuracy);
			if (this.city != null) {
				localb.L(7, this.city);
			}
			if (this.province != null) {
				localb.L(8, this.province);
			}
			localb.bP(9, this.locationType);
			if (this.address != null) {
				localb.L(10, this.address);
			}
			
			return 0;
		}
		if (paramInt == 1)
		{
			int i = 0;
			if (this.deviceInfo != null) {
				i = 0 +  b.a.a.a_2.bJ(1, this.deviceInfo.computeSize());
			}
			int j = i +  b.a.a.a_2.bI(2, this.scene);
			if (this.poiName != null) {
				j += b.a.a.b.b.a_2.M(3, this.poiName);
			}
			
			float f1 = this.latitude;
			// A float takes a fixed four bytes after its tag, so fields 4 and 5 add the same size
			// whatever the coordinate value.
			int k = j + (4 +  b.a.a.b.b.a_2.te(4));
			float f2 = this.longitude;
			int m = k + (4 +  b.a.a.b.b.a_2.te(5)) +  b.a.a.a_2.bI(6, this.accuracy);
			if (this.city != null) {
				m += b.a.a.b.b.a_2.M(7, this.city);
			}
			if (this.province != null) {
				m += b.a.a.b.b.a_2.M(8, this.province);
			}
			
			int n = m +  b.a.a.a_2.bI(9, this.locationType);
			if (this.address != null) {
				n += b.a.a.b.b.a_2.M(10, this.address);
			}
			
			return n;
		}
		if (paramInt == 2)
		{
			b.a.a.a.a_2 locala3 = new  b.a.a.a.a_2((byte[])paramArgs[0], this.unknownTagHandler);
			// Reading stops at the first tag of zero or below; a tag that readField rejects is
			// passed to blp.
			for (int i = locala3.blo(); i > 0; i = locala3.blo()) {
				if (!this.readField(locala3, this, i)) {
					locala3.blp();
				}
			}
			return 0;
		}
		if (paramInt == 3)
		{
			b.a.a.a.a_2 locala2 = (b.a.a.a.a_2) paramArgs[0];
			LocationInfo2 localLocationInfo = (LocationInfo2)paramArgs[1];
			int k = ((Integer)paramArgs[2]).intValue();
			LinkedList localLinkedList;
			int j;
			byte[] arrayOfByte;
			ChatMessageItem localChatMessageItem;
			int i;
			switch (k)
			{
			// Unknown tags return -1 and leave the target unchanged.
			default:
				return -1;
			case 1:
				// All tag 1 entries are parsed, but each replaces deviceInfo, so only the last one
				// survives.
				localLinkedList = locala2.sW(k);
				j = localLinkedList.size();
				i = 0;
				while (i < j)
				{
					arrayOfByte = (byte[])localLinkedList.get(i);
					localChatMessageItem = new  ChatMessageItem();
					b.a.a.a.a_2 locala1 = new  b.a.a.a.a_2(arrayOfByte, this.unknownTagHandler);
					// The nested reader runs until the ChatMessageItem's readField returns false.
					for (boolean bool = true; bool; bool = localChatMessageItem.readField(locala1, localChatMessageItem, locala1.blo())) {}
					localLocationInfo.deviceInfo = localChatMessageItem;
					i++;
				}
				return 0;
			case 2:
				localLocationInfo.scene = locala2.blg();
				return 0;
			case 3:
				localLocationInfo.poiName = locala2.bli();
				return 0;
			case 4:
				localLocationInfo.latitude = locala2.bll();
				return 0;
			case 5:
				localLocationInfo.longitude = locala2.bll();
				return 0;
			case 6:
				localLocationInfo.accuracy = locala2.blg();
				return 0;
			case 7:
				localLocationInfo.city = locala2.bli();
				return 0;
			case 8:
				localLocationInfo.province = locala2.bli();
				return 0;
			case 9:
				localLocationInfo.locationType = locala2.blg();
				return 0;
			case 10:
				localLocationInfo.address = locala2.bli();
				return 0;
			}
		}
		return -1;
	}

}
