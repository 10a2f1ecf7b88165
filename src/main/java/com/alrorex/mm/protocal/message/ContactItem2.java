package com.alrorex.mm.protocal.message;

import com.alrorex.mm.proto.ProtoMessage;
import java.io.IOException;

/**
 * Only type is always encoded; the four strings are left out when null.
 */
public final class ContactItem2 extends ProtoMessage
{
	public String alias;
	public String extra;
	public String name;
	public String nickname;
	public int type;

	// op 0 writes the fields, 1 computes the encoded size, 2 parses bytes, 3 reads a single field
	@Override
	protected final int dispatch(int paramInt, Object... paramArgs)
			throws IOException
	{
		if (paramInt == 0)
		{
			b.a.a.c.a_2 localb = (b.a.a.c.a_2) paramArgs[0];
			if (this.name != null) {
				localb.L(1, this.name);
			}
			if (this.alias != null) {
				localb.L(2, this.alias);
			}
			if (this.nickname != null) {
				localb.L(3, this.nickname);
			}
			if(this.extra != null) {
				localb.L(4,this.extra);
			}
			// Written even when zero, unlike the strings above.
			localb.bP(5, this.type);
			return 0;
		}
		if (paramInt == 1)
		{
			// Uses the same null checks as op 0, so the computed size equals the written length.
			int i = 0;
			if (this.name != null) {
				i = 0 + b.a.a.b.b.a_2.M(1, this.name);
			}
			if (this.alias != null) {
				i += b.a.a.b.b.a_2.M(2, this.alias);
			}
			if (this.nickname != null) {
				i += b.a.a.b.b.a_2.M(3, this.nickname);
			}
			if (this.extra != null) {
				i += b.a.a.b.b.a_2.M(4, this.extra);
			}
			int j = i +  b.a.a.a_2.bI(5, this.type);
			return j;
		}
		if (paramInt == 2)
		{
			b.a.a.a.a_2 locala2 = new  b.a.a.a.a_2((byte[])paramArgs[0], this.unknownTagHandler);
			// The loop ends at the first tag of zero or below; tags readField rejects are passed
			// to blp.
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
			ContactItem2 localContactItem2 = (ContactItem2)paramArgs[1];
			switch (((Integer)paramArgs[2]).intValue())
			{
			// Unknown tags return -1 without touching the target.
			default:
				return -1;
			case 1:
				localContactItem2.name = locala1.bli();
				return 0;
			case 2:
				localContactItem2.alias = locala1.bli();
				return 0;
			case 3:
				localContactItem2.nickname = locala1.bli();
				return 0;
			case 4:
				localContactItem2.extra = locala1.bli();
				return 0;
			case 5:
				localContactItem2.type = locala1.blg();
				return 0;
			}
		}
		return -1;
	}
}
