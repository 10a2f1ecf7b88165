/*
 * Encodes and decodes an optional inherited deviceInfo sub-message under tag 1 and an int sequence
 * under tag 2, with no required fields.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

final public class SequencedInfo extends ProtoBaseInfo{
  public int sequence;

  // 0: write fields, 1: compute size, 2: parse from bytes, 3: read one field
  @Override
  protected final int dispatch(int method, Object... args) throws IOException
	{
		int result = 0;
		if (method == 0)
		{
			b.a.a.c.a_2 output = (b.a.a.c.a_2)args[0];
			if ( deviceInfo!= null)
			{
				output.bM(1, deviceInfo.computeSize());
				deviceInfo.writeTo(output);
			}
			// sequence goes to the writer on every call, zero included, and the size branch counts
			// it the same way.
			output.bP(2, sequence);
			return 0;
		}
		else if (method == 1)
		{
			// Mirrors the write branch, counting deviceInfo only when it is non-null and sequence
			// always.
			result = 0;
			if ( deviceInfo!= null)
			{
				int size = b.a.a.a_2.bJ(1, deviceInfo.computeSize());
				result += size;
			}
			result += b.a.a.a_2.bI(2, sequence);
		}
		else if (method == 2)
		{
			byte[] buffer = (byte[])args[0];
			b.a.a.a.a_2 input = new b.a.a.a.a_2(buffer, tagHandler);
			for (int tag = input.blo(); tag > 0; tag = input.blo())
			{
				if (!parseField(input,  this,  tag)) {
					input.blp();
				}
			}
		}
		else if (method == 3)
		{
			b.a.a.a.a_2 input = (b.a.a.a.a_2)args[0];
			SequencedInfo obj = (SequencedInfo)args[1];
			int populate_tag = ((Integer)args[2]).intValue();
			switch ( populate_tag )
			{
			case 1:
					// Each buffer becomes a new ChatMessageItem stored on obj.deviceInfo, so the
					// last buffer wins when there are several.
					LinkedList deviceInfoList = input.sW(1);
					for ( int i = 0, size = deviceInfoList.size(); i < size; i++)
					{
						byte[] deviceInfoBuffer = (byte[])deviceInfoList.get(i);
						ChatMessageItem deviceInfo = new ChatMessageItem();
						b.a.a.a.a_2 deviceInfoBufferInput = new b.a.a.a.a_2(deviceInfoBuffer, tagHandler);
						for (boolean deviceInfoIsContinue = true; deviceInfoIsContinue; deviceInfoIsContinue = deviceInfo.parseField(deviceInfoBufferInput, deviceInfo, deviceInfoBufferInput.blo()));
						obj.deviceInfo = deviceInfo;
					}
					break;

				case 2:
					obj.sequence = input.blg();
					break;
						
				default:
					// An unknown tag sets -1, the same result a method code outside 0 to 3 gets.
					result = -1;
					break;
			}
		}
		else
			result = -1;
		return result;
	}
  
}
