package com.alrorex.mm.protocal.message;

import com.alrorex.mm.proto.ProtoMessage;
import java.io.IOException;

/**
 * The four int fields are always written; the six strings only when non-null.
 */
public final class DeviceInfo3 extends ProtoMessage
{
	public String brand;
	public String imei;
	public String language;
	public String model;
	public int networkType;
	public String osVersion;
	public int platform;
	public String region;
	public int screenDensity;
	public int type;

	// op 0 writes the fields, 1 computes the encoded size, 2 parses bytes, 3 reads a single field
	@Override
	protected final int dispatch(int paramInt, Object... paramArgs)
			throws IOException
	{
		if (paramInt == 0)
		{
			b.a.a.c.a_2 localb = (b.a.a.c.a_2) paramArgs[0];
			if(this.model != null) {
				localb.L(1,this.model);
			}
			if(this.brand != null) {
				localb.L(2, this.brand);
			}
			if(this.osVersion != null) {
				localb.L(3, this.osVersion);
			}
			
			// Written even when zero, as are fields 7, 9 and 10.
			localb.bP(4,this.platform);
			if(this.imei !=null) {
				localb.L(5, this.imei);
			}
			if(this.language != null) {
				localb.L(6,this.language);
			}
			
			localb.bP(7, this.screenDensity);
			if(this.region != null) {
				localb.L(8,this.region);
			}
			
			localb.bP(9, this.type);
			localb.bP(10, this.networkType);
			return 0;
		}
		if (paramInt == 1)
		{
			// Each string term must follow the same null check as in op 0, or the size will not
			// equal the bytes written; the ints are always counted.
			int i = 0;
			if(this.model != null) {
				i = 0 + b.a.a.b.b.a_2.M(1, this.model);
			}
			if(this.brand != null) {
				i += b.a.a.b.b.a_2.M(2, this.brand);
			}
			if(this.osVersion != null) {
				i += b.a.a.b.b.a_2.M(3, this.osVersion);
			}
			
			i += b.a.a.a_2.bI(4, this.platform);
			if(this.imei !=null) {
				i += b.a.a.b.b.a_2.M(5, this.imei);
			}
			if(this.language != null) {
				i += b.a.a.b.b.a_2.M(6,this.language);
			}
			
			i += b.a.a.a_2.bI(7, this.screenDensity);
			if(this.region != null) {
				i += b.a.a.b.b.a_2.M(8, this.region);
			}
			
			 i +=b.a.a.a_2.bI(9, this.type);
			 i+= b.a.a.a_2.bI(10,this.networkType);
			return i;
		}
		if (paramInt == 2)
		{
			// Nothing is reset first, so parsing into a reused object keeps any field the input
			// omits.
			b.a.a.a.a_2 localc = new  b.a.a.a.a_2((byte[])paramArgs[0], this.unknownTagHandler);
			// Ends at the first tag of zero or below; tags readField rejects go to blp.
			for (int i = localc.blo(); i > 0; i = localc.blo()) {
				if (!this.readField(localc, this, i)) {
					localc.blp();
				}
			}
			return 0;
		}
		if (paramInt == 3)
		{
			b.a.a.a.a_2 locala = (b.a.a.a.a_2) paramArgs[0];
			DeviceInfo3 localDeviceInfo3 = (DeviceInfo3)paramArgs[1];
			switch (((Integer)paramArgs[2]).intValue())
			{
			// Unrecognised tags return -1 and leave the object as is.
			default:
				return -1;
			case 1:
				localDeviceInfo3.model = locala.bli();
				return 0;
			case 2:
				localDeviceInfo3.brand = locala.bli();
				return 0;
			case 3:
				localDeviceInfo3.osVersion = locala.bli();
				return 0;
			case 4:
				localDeviceInfo3.platform = locala.blg();
				return 0;
			case 5:
				localDeviceInfo3.imei = locala.bli();
				return 0;
			case 6:
				localDeviceInfo3.language = locala.bli();
				return 0;
			case 7:
				localDeviceInfo3.screenDensity = locala.blg();
				return 0;
			case 8:
				localDeviceInfo3.region = locala.bli();
				return 0;
			case 9:
				localDeviceInfo3.type = locala.blg();
				return 0;
			case 10:
				localDeviceInfo3.networkType = locala.blg();
				return 0;
			}
		}
		return -1;
	}
}
