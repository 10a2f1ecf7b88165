/*
 * Carries two optional strings at field numbers 1 and 2 and four ints at 3, 4, 5 and 7, and
 * writes, sizes and parses them through dispatch, selected by an operation code. Field number 6 is
 * neither written nor read. The int fields are always written, including zeros, while each string
 * is written only when non-null.
 */
package com.alrorex.mm.protocal.message;

import com.alrorex.mm.proto.ProtoMessage;
import java.io.IOException;

public final class ExtensionInfo
extends ProtoMessage
{
	public String nameText;
	public String valueText;
	public int countA;
	public int countB;
	public int countC;
	public int countD;
	
	// OP 0 writes the fields, 1 computes the serialized size, 2 parses a byte array, 3 reads a single field
	@Override
	protected final int dispatch(int OP, Object... objs) throws IOException {
		if (OP == 0) {
			b.a.a.c.a_2 outputbuf = (b.a.a.c.a_2) objs[0];
			if(nameText != null) outputbuf.L(1, nameText);
			if(valueText != null) outputbuf.L(2, valueText);
			// The int fields have no condition, so all four appear in the output even at their
			// default 0.
			outputbuf.bP(3, countA);
			outputbuf.bP(4, countB);
			outputbuf.bP(5, countC);
			// countD uses field number 7, not 6. OP 1 and OP 3 use the same number, so the three
			// branches stay consistent.
			outputbuf.bP(7, countD);
			
			return 0;
			
		} else if (OP == 1) {
			int iRet = 0;
			if(nameText != null) iRet += b.a.a.b.b.a_2.M(1, nameText);
			if(valueText != null) iRet += b.a.a.b.b.a_2.M(2, valueText);
			iRet += b.a.a.a_2.bI(3, countA);
			iRet += b.a.a.a_2.bI(4, countB);
			iRet += b.a.a.a_2.bI(5, countC);
			iRet += b.a.a.a_2.bI(7, countD);
			
			return iRet;
			
		} else if (OP == 2) {
			byte[] data = (byte[]) objs[0];
			b.a.a.a.a_2 inputbuf = new b.a.a.a.a_2(data, tagHandler);
			
			boolean ret = true;
			int localint = 0;
			// The loop ends only through the break when blo returns zero or less. When parseField
			// returns false, blp is called before the next read.
			while (ret) {
				localint = inputbuf.blo();
				if (localint <= 0) break;
				if (!parseField(inputbuf, this, localint)) inputbuf.blp();
			}
			
			return 0;
			
		} else if (OP == 3) {
			b.a.a.a.a_2 inputbuf = (b.a.a.a.a_2)objs[0];
			ExtensionInfo localExtensionInfo = (ExtensionInfo)objs[1];
			
			int csint = ((Integer)objs[2]).intValue();
			switch(csint)
			{
			case 1:
				localExtensionInfo.nameText = inputbuf.bli();
				return 0;
			case 2:
				localExtensionInfo.valueText = inputbuf.bli();
				return 0;
			case 3:
				localExtensionInfo.countA = inputbuf.blg();
				return 0;
			case 4:
				localExtensionInfo.countB = inputbuf.blg();
				return 0;
			case 5:
				localExtensionInfo.countC = inputbuf.blg();
				return 0;
			// There is no case 6, so field number 6 falls to default and returns -1.
			case 7:
				localExtensionInfo.countD = inputbuf.blg();
				return 0;
			default:
				return -1;
			}

		} else {
			return -1;
		}
	}
}
