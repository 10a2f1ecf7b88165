/*
 * Holds two optional strings, two ints and a long timestamp under field numbers 1 to 5, and
 * writes, sizes and parses them through dispatch, selected by an operation code. The strings are
 * written only when non-null. codeA, codeB and timestamp are always written, including zero
 * values.
 */
package com.alrorex.mm.protocal.message;

import com.alrorex.mm.proto.ProtoMessage;
import java.io.IOException;

public final class TimedRecord2
extends ProtoMessage
{
	public String titleText;
	public String bodyText;
	public int codeA;
	public int codeB;
	public long timestamp;
	
	// OP 0 writes the fields, 1 computes the serialized size, 2 parses a byte array, 3 reads a single field
	@Override
	protected final int dispatch(int OP, Object... objs) throws IOException
	{
		if (OP == 0)
		{
			b.a.a.c.a_2 outputbuf = (b.a.a.c.a_2)objs[0];
			if (this.titleText != null) {
				outputbuf.L(1, this.titleText);
			}
			if (this.bodyText != null) {
				outputbuf.L(2, this.bodyText);
			}
			outputbuf.bP(3, this.codeA);
			outputbuf.bP(4, this.codeB);
			// The long timestamp goes through j here, through h in OP 1 and through blm in OP 3,
			// rather than the int calls used for codeA and codeB.
			outputbuf.j(5, this.timestamp);
			return 0;
		}
		if (OP == 1)
		{
			int iRet = 0;
			if (this.titleText != null) {
				iRet += b.a.a.b.b.a_2.M(1, this.titleText);
			}
			if (this.bodyText != null) {
				iRet += b.a.a.b.b.a_2.M(2, this.bodyText);
			}
			iRet += b.a.a.a_2.bI(3, this.codeA);
			iRet += b.a.a.a_2.bI(4, this.codeB);
			// Field numbers and null tests match OP 0 exactly, so the returned size follows the
			// bytes OP 0 writes.
			iRet += b.a.a.a_2.h(5, this.timestamp);
			return iRet;
		}
		if (OP == 2)
		{
			byte[] data = (byte[])objs[0];
			b.a.a.a.a_2 inputbuf = new b.a.a.a.a_2(data, tagHandler);
			// Reading stops at the first value from blo that is not positive. blp is called
			// whenever parseField returns false.
			for (int lenght = inputbuf.blo(); lenght > 0; lenght = inputbuf.blo()) {
				if (!parseField(inputbuf, this, lenght)) {
					inputbuf.blp();
				}
			}
			return 0;
		}
		if (OP == 3)
		{
			b.a.a.a.a_2 inputbuf = (b.a.a.a.a_2)objs[0];
			TimedRecord2 localTimedRecord2 = (TimedRecord2)objs[1];
			// objs[2] must be a non-null Integer, or unboxing throws.
			int csint = ((Integer)objs[2]).intValue();
			switch (csint)
			{
			case 1: 
					localTimedRecord2.titleText = inputbuf.bli();
					return 0;
			case 2: 
					localTimedRecord2.bodyText = inputbuf.bli();
					return 0;
			case 3: 
					localTimedRecord2.codeA = inputbuf.blg();
					return 0;
			case 4: 
					localTimedRecord2.codeB = inputbuf.blg();
					return 0;
			case 5: 
					localTimedRecord2.timestamp = inputbuf.blm();
					return 0;
			}
			// Field numbers outside 1 to 5 fall out of the switch and return -1.
			return -1;
		}
		return -1;
	}
}
