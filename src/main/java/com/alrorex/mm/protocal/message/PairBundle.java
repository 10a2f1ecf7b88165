/*
 * Encodes and decodes a pair of sub-messages, an inherited userInfo under tag 1 and an ItemDetail
 * extInfo under tag 2, and both are required. Writing checks both before emitting anything, and
 * parsing checks both after all tags are consumed, so either path throws b.a.a.b_2 when one is
 * missing.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

final public class PairBundle extends ProtoBase {
	public ItemDetail extInfo;

	// 0: write fields, 1: compute size, 2: parse from bytes, 3: read one field
	@Override
		protected final int dispatch(int method, Object... args) throws IOException
	{
		int result = 0;
		if (method == 0)
		{
			b.a.a.c.a_2 output = (b.a.a.c.a_2)args[0];
			// With userInfo set but extInfo null, nothing is written and the exception is thrown;
			// the size branch, by contrast, just leaves out whichever field is null.
			if ( userInfo == null || extInfo == null)
			throw new b.a.a.b_2("Not all required fields were included");
			if ( userInfo != null)
			{
				output.bM(1, userInfo.computeSize());
				userInfo.writeTo(output);
			}
			if ( extInfo != null)
			{
				output.bM(2, extInfo.computeSize());
				extInfo.writeTo(output);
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
			if ( extInfo != null)
			{
				int size = b.a.a.a_2.bJ(2, extInfo.computeSize());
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
			// A buffer carrying only tag 1 parses userInfo, then fails here because extInfo stayed
			// null.
			if (userInfo == null || extInfo == null)
			throw new b.a.a.b_2("Not all required fields were included");
		}
		else if (method == 3)
		{
			b.a.a.a.a_2 input = (b.a.a.a.a_2)args[0];
			PairBundle obj = (PairBundle)args[1];
			int populate_tag = ((Integer)args[2]).intValue();
			switch ( populate_tag )
			{
			case 1:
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
					// Each buffer yields a new ItemDetail stored on obj.extInfo, so with several
					// buffers only the last survives.
					LinkedList extInfoList = input.sW(2);
					for ( int i = 0, size = extInfoList.size(); i < size; i++)
					{
						byte[] extInfoBuffer = (byte[])extInfoList.get(i);
						ItemDetail extInfo = new ItemDetail();
						b.a.a.a.a_2 extInfoBufferInput = new b.a.a.a.a_2(extInfoBuffer, tagHandler);
						// The nested ItemDetail is parsed until its parseField returns false,
						// using a reader over just that buffer.
						for (boolean extInfoIsContinue = true; extInfoIsContinue; extInfoIsContinue = extInfo.parseField(extInfoBufferInput, extInfo, extInfoBufferInput.blo()));
						obj.extInfo = extInfo;
					}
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
