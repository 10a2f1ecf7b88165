/*
 * Carries seven optional strings under field numbers 1 to 7 and writes, sizes and parses them
 * through dispatch, selected by an operation code. Each string is written and counted only when
 * non-null. No field is required, so parsing never throws for a missing field.
 */
package com.alrorex.mm.protocal.message;

import com.alrorex.mm.proto.ProtoMessage;
import java.io.IOException;

public final class ContainerListener
extends ProtoMessage
{
	public String firstText;
	public String secondText;
	public String thirdText;
	public String fourthText;
	public String fifthText;
	public String sixthText;
	public String seventhText;
	
	// OP 0 writes the fields, 1 computes the serialized size, 2 parses a byte array, 3 reads a single field
	@Override
	protected final int dispatch(int OP, Object... objs) throws IOException {
		if (OP == 0) {
			// Field numbers follow declaration order, from firstText at 1 to seventhText at 7.
			b.a.a.c.a_2 outputbuf = (b.a.a.c.a_2) objs[0];
			if(firstText != null) outputbuf.L(1, firstText);
			if(secondText != null) outputbuf.L(2, secondText);
			if(thirdText != null) outputbuf.L(3, thirdText);
			if(fourthText != null) outputbuf.L(4, fourthText);
			if(fifthText != null) outputbuf.L(5, fifthText);
			if(sixthText != null) outputbuf.L(6, sixthText);
			if(seventhText != null) outputbuf.L(7, seventhText);
			
			return 0;
			
		} else if (OP == 1) {
			int iRet = 0;
			// This uses the same null tests and numbers as OP 0, so the computed size follows what
			// OP 0 writes.
			if(firstText != null) iRet += b.a.a.b.b.a_2.M(1, firstText);
			if(secondText != null) iRet += b.a.a.b.b.a_2.M(2, secondText);
			if(thirdText != null) iRet += b.a.a.b.b.a_2.M(3, thirdText);
			if(fourthText != null) iRet += b.a.a.b.b.a_2.M(4, fourthText);
			if(fifthText != null) iRet += b.a.a.b.b.a_2.M(5, fifthText);
			if(sixthText != null) iRet += b.a.a.b.b.a_2.M(6, sixthText);
			if(seventhText != null) iRet += b.a.a.b.b.a_2.M(7, seventhText);
			
			return iRet;
			
		} else if (OP == 2) {
			byte[] data = (byte[]) objs[0];
			b.a.a.a.a_2 inputbuf = new b.a.a.a.a_2(data, tagHandler);
			
			// ret never changes, so the loop ends only through the break when blo returns zero or
			// less.
			boolean ret = true;
			int localint = 0;
			while (ret) {
				localint = inputbuf.blo();
				if (localint <= 0) break;
				// When parseField returns false, blp is called and the loop goes on to the next
				// value.
				if (!parseField(inputbuf, this, localint)) inputbuf.blp();
			}
			
			return 0;
			
		} else if (OP == 3) {
			b.a.a.a.a_2 inputbuf = (b.a.a.a.a_2)objs[0];
			ContainerListener localContainerListener = (ContainerListener)objs[1];
			
			// objs[2] is unboxed, so a null there throws NullPointerException.
			int csint = ((Integer)objs[2]).intValue();
			switch(csint)
			{
			// Numbers outside 1 to 7 return -1 and leave the target unchanged.
			default:
				return -1;
			case 1:
				localContainerListener.firstText = inputbuf.bli();
				return 0;
			case 2:
				localContainerListener.secondText = inputbuf.bli();
				return 0;
			case 3:
				localContainerListener.thirdText = inputbuf.bli();
				return 0;
			case 4:
				localContainerListener.fourthText = inputbuf.bli();
				return 0;
			case 5:
				localContainerListener.fifthText = inputbuf.bli();
				return 0;
			case 6:
				localContainerListener.sixthText = inputbuf.bli();
				return 0;
			case 7:
				localContainerListener.seventhText = inputbuf.bli();
				return 0;
			}
			
		} else {
			// Unknown operation codes return -1.
			return -1;
		}
	}
}
