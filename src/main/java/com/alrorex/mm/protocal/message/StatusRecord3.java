/*
 * Encodes and decodes a status record with an optional inherited deviceInfo under tag 1, an
 * optional ID string under tag 2 and an int status under tag 3. The write branch, the size branch
 * and the per-tag cases must agree on these tags and on which fields are skipped when null.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

final public class StatusRecord3 extends ProtoBaseInfo {
	public String ID;
	public int    status;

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
			if ( ID != null)
			{
				output.L(2, ID);
			}
			// status is passed to the writer on every call, zero included, and is counted the same
			// way in the size branch.
			output.bP(3, status);
			return 0;
		}
		else if (method == 1)
		{
			result = 0;
			if ( deviceInfo!= null)
			{
				int size = b.a.a.a_2.bJ(1, deviceInfo.computeSize());
				result += size;
			}
			if ( ID != null)
			{
				int size = b.a.a.b.b.a_2.M(2, ID);
				result += size;
			}
			result += b.a.a.a_2.bI(3, status);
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
			StatusRecord3 obj = (StatusRecord3)args[1];
			int populate_tag = ((Integer)args[2]).intValue();
			switch ( populate_tag )
			{
			case 1:
					// Each buffer becomes a new ChatMessageItem that replaces obj.deviceInfo, so
					// only the last of several survives.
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
					obj.ID = input.bli();
					break;
						
				case 3:
					// A tag this switch does not list, such as 4, falls to default and yields -1.
					obj.status = input.blg();	
					break;

				default:
					result = -1;
					break;
			}
		}
		else
			result = -1;
		return result;
	}
}
