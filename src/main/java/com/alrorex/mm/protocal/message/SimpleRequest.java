package com.alrorex.mm.protocal.message;

import com.alrorex.mm.proto.ProtoMessage;
import java.io.IOException;

/**
 * Every field is optional on the wire except flag, which op 0 always writes.
 */
public final class SimpleRequest extends ProtoMessage
{
	public String content;
	public String token;
	public int flag;
	public String extra;
	public String userName;

	// op 0 writes the fields, 1 computes the encoded size, 2 parses bytes, 3 reads a single field
	@Override
	protected final int dispatch(int paramInt, Object... paramArgs)
			throws IOException
	{
		if (paramInt == 0)
		{
			b.a.a.c.a_2 localb = (b.a.a.c.a_2) paramArgs[0];
			// Null strings are left out rather than written empty, so a fresh object decoded from
			// this output keeps them null.
			if (this.userName != null) {
				localb.L(1, this.userName);
			}
			if (this.content != null) {
				localb.L(2, this.content);
			}
			
			localb.bP(3, this.flag);
			if (this.token != null) {
				localb.L(4, this.token);
			}
			if (this.extra != null) {
				localb.L(5, this.extra);
			}
			
			return 0;
		}
		if (paramInt == 1)
		{
			// Mirrors the null checks in op 0; the total must equal the written length.
			int i = 0;
			if (this.userName != null) {
				i = 0 +  b.a.a.b.b.a_2.M(1, this.userName);
			}
			if (this.content != null) {
				i += b.a.a.b.b.a_2.M(2, this.content);
			}
			
			int j = i +  b.a.a.a_2.bI(3, this.flag);
			if (this.token != null) {
				j += b.a.a.b.b.a_2.M(4, this.token);
			}
			if (this.extra != null) {
				j += b.a.a.b.b.a_2.M(5, this.extra);
			}
			
			return j;
		}
		if (paramInt == 2)
		{
			b.a.a.a.a_2 locala2 = new  b.a.a.a.a_2((byte[])paramArgs[0], this.unknownTagHandler);
			// Stops at the first tag of zero or below; fields readField rejects go to blp.
			for (int i = locala2.blo(); i > 0; i = locala2.blo()) {
				if (!this.readField(locala2, this, i)) {
					locala2.blp();
				}
			}
			return 0;
		}
		if (paramInt == 3)
		{
			b.a.a.a.a_2 locala1 = (b.a.a.a.a_2) paramArgs[0];
			SimpleRequest localSimpleRequest = (SimpleRequest)paramArgs[1];
			switch (((Integer)paramArgs[2]).intValue())
			{
			// Tags other than 1 to 5 return -1.
			default:
				return -1;
			case 1:
				localSimpleRequest.userName = locala1.bli();
				return 0;
			case 2:
				localSimpleRequest.content = locala1.bli();
				return 0;
			case 3:
				localSimpleRequest.flag = locala1.blg();
				return 0;
			case 4:
				localSimpleRequest.token= locala1.bli();
				return 0;
			case 5:
				localSimpleRequest.extra= locala1.bli();
				return 0;
			}
		}
		return -1;
	}
}
