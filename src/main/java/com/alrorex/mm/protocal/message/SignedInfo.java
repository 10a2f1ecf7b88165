/*
 * Encodes and decodes an optional inherited deviceInfo sub-message under tag 1 and an optional
 * signature string under tag 2, and neither field is required.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

final public class SignedInfo extends ProtoBaseInfo{
	public String signature;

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
			// A null signature is left out of both the output and the size, so writing and sizing
			// agree.
			if ( signature != null)
			{
				output.L(2, signature);
			}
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
			if ( signature != null)
			{
				int size = b.a.a.b.b.a_2.M(2, signature);
				result += size;
			}
		}
		else if (method == 2)
		{
			byte[] buffer = (byte[])args[0];
			// The reader takes this object's tagHandler, the same one the nested readers in case 1
			// receive.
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
			SignedInfo obj = (SignedInfo)args[1];
			int populate_tag = ((Integer)args[2]).intValue();
			switch ( populate_tag )
			{
			case 1:
					// Each decoded ChatMessageItem overwrites obj.deviceInfo, so only the last
					// buffer's item remains.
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
					// Stored on obj, the args[1] target, which the caller may set to an object
					// other than this.
					obj.signature = input.bli();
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
