/*
 * Serializes and parses a message holding a required userInfo sub-message under tag 1 and an
 * optional name string under tag 2, all through one dispatch method picked by its first argument.
 * Writing, sizing and parsing must use the same tags and the same null rules, or the computed size
 * will disagree with the bytes written.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

final public class AccountQuery extends ProtoBase {
	public String name;

	// 0: write fields, 1: compute size, 2: parse from bytes, 3: read one field
	@Override
		protected final int dispatch(int method, Object... args) throws IOException
	{
		int result = 0;
		if (method == 0)
		{
			b.a.a.c.a_2 output = (b.a.a.c.a_2)args[0];
			// userInfo is required, and it is checked before any output call, so a message without
			// it writes nothing and throws b.a.a.b_2.
			if ( userInfo == null)
			throw new b.a.a.b_2("Not all required fields were included");
			if ( userInfo != null)
			{
				output.bM(1, userInfo.computeSize());
				userInfo.writeTo(output);
			}
			if ( name != null)
			{
				output.L(2, name);
			}
			return 0;
		}
		else if (method == 1)
		{
			result = 0;
			if ( userInfo != null)
			{
				int size = b.a.a.a_2.bJ(1, userInfo.computeSize());
				result += size;
			}
			if ( name != null)
			{
				int size = b.a.a.b.b.a_2.M(2, name);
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
			// The required check runs only after every tag is consumed, so a buffer with no tag 1
			// fails here even if name was parsed.
			if (userInfo == null)
			throw new b.a.a.b_2("Not all required fields were included");
		}
		else if (method == 3)
		{
			b.a.a.a.a_2 input = (b.a.a.a.a_2)args[0];
			AccountQuery obj = (AccountQuery)args[1];
			int populate_tag = ((Integer)args[2]).intValue();
			switch ( populate_tag )
			{
			case 1:
					// Each buffer in the list becomes a fresh ContactItem assigned to
					// obj.userInfo, so when the list holds two buffers the second replaces the
					// first.
					LinkedList userInfoList = input.sW(1);
					for ( int i = 0, size = userInfoList.size(); i < size; i++)
					{
						byte[] userInfoBuffer = (byte[])userInfoList.get(i);
						ContactItem userInfo = new ContactItem();
						b.a.a.a.a_2 userInfoBufferInput = new b.a.a.a.a_2(userInfoBuffer, tagHandler);
						for (boolean userInfoIsContinue = true; userInfoIsContinue; userInfoIsContinue = userInfo.parseField(userInfoBufferInput, userInfo, userInfoBufferInput.blo()));
						obj.userInfo = userInfo;
					}
					break;

				case 2:
					obj.name = input.bli();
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
