/*
 * Encodes and decodes a message record with an optional inherited deviceInfo sub-message under tag
 * 1, six optional strings and two ints. Tags follow the write order, not the declaration order:
 * userName 2, type 3, content 4, title 5, time_stamp 6, url 7, remark 8, extra 9. The write and
 * size branches must list the same tags under the same null tests, and case 3 must map each tag
 * back to the same field.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

final public class MessageRecord extends ProtoBaseInfo {
	public String userName;
	public String title;
	public int    type;
	public String content;
	public int    time_stamp;
	public String remark;	
	public String extra;
	public String url;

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
			if ( userName != null)
			{
				output.L(2, userName);
			}
			// type and time_stamp go to the writer on every call, zero included, while strings are
			// skipped when null, so an absent string stays null after parsing.
			output.bP(3, type);
			if ( content != null)
			{
				output.L(4, content);
			}
			if ( title != null)
			{
				output.L(5, title);
			}
			output.bP(6, time_stamp);
			if ( url != null)
			{
				output.L(7, url);
			}
			if ( remark != null)
			{
				output.L(8, remark);
			}
			if ( extra != null)
			{
				output.L(9, extra);
			}
			return 0;
		}
		else if (method == 1)
		{
			// Sums each field's encoded size under exactly the conditions used when writing, so
			// adding a field to one branch but not the other makes the reported size disagree with
			// the output.
			result = 0;
			if ( deviceInfo!= null)
			{
				int size = b.a.a.a_2.bJ(1, deviceInfo.computeSize());
				result += size;
			}
			if ( userName != null)
			{
				int size = b.a.a.b.b.a_2.M(2, userName);
				result += size;
			}
			result += b.a.a.a_2.bI(3, type);	
			if ( content != null)
			{
				int size = b.a.a.b.b.a_2.M(4, content);
				result += size;
			}
			if ( title != null)
			{
				int size = b.a.a.b.b.a_2.M(5, title);
				result += size;
			}
			result += b.a.a.a_2.bI(6,time_stamp );
			if ( url != null)
			{
				int size = b.a.a.b.b.a_2.M(7, url);
				result += size;
			}
			if ( remark != null)
			{
				int size = b.a.a.b.b.a_2.M(8, remark);
				result += size;
			}
			if ( extra != null)
			{
				int size = b.a.a.b.b.a_2.M(9, extra);
				result += size;
			}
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
			MessageRecord obj = (MessageRecord)args[1];
			int populate_tag = ((Integer)args[2]).intValue();
			switch ( populate_tag )
			{
			case 1:
					// Each decoded ChatMessageItem replaces obj.deviceInfo, so only the last of
					// several buffers is kept.
					LinkedList deviceInfoList = input.sW(1);
					for ( int i = 0, size = deviceInfoList.size(); i < size; i++)
					{
						byte[] deviceInfoBuffer = (byte[])deviceInfoList.get(i);
						ChatMessageItem deviceInfo = new ChatMessageItem();
						b.a.a.a.a_2 deviceInfoBufferInput = new b.a.a.a.a_2(deviceInfoBuffer, tagHandler);
						// This inner loop stops only when parseField returns false, unlike the
						// outer loop, which stops when the tag is not positive.
						for (boolean deviceInfoIsContinue = true; deviceInfoIsContinue; deviceInfoIsContinue = deviceInfo.parseField(deviceInfoBufferInput, deviceInfo, deviceInfoBufferInput.blo()));
						obj.deviceInfo = deviceInfo;
					}
					break;

				case 2:
					obj.userName = input.bli();
					break;
					
				case 3:
					obj.type = input.blg();	
					break;
					
				case 4:
					obj.content = input.bli();
					break;
					
				case 5:
					obj.title = input.bli();
					break;
					
				case 6:
					obj.time_stamp = input.blg();
					break;	
					
				case 7:
					obj.url = input.bli();
					break;
					
				case 8:
					obj.remark = input.bli();
					break;	
					
				case 9:
					obj.extra = input.bli();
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
