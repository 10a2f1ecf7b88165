/*
 * Encodes and decodes a paged list request with a required inherited userInfo (tag 1), an int
 * offset (2), a repeated PairConfig list (5), and ints sequence (6) and limit (7); tags 3 and 4
 * are neither read nor written. Writing and parsing both enforce userInfo. Parsing appends list
 * entries, so the list is emptied first.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

final public class PagedListRequest extends ProtoBase {
	public int offset;
	/**
	 * Set by the constructor, and case 3 appends to it rather than replacing it.
	 */
	public LinkedList<PairConfig> entries;
	public int sequence;
	public int limit;

	public PagedListRequest()
	{
		entries = new LinkedList();
	}

	// 0: write fields, 1: compute size, 2: parse from bytes, 3: read one field
	@Override
	protected final int dispatch(int method, Object... args) throws IOException
	{
		int result = 0;
		if (method == 0)
		{
			b.a.a.c.a_2 output = (b.a.a.c.a_2)args[0];
			if ( userInfo == null)
			throw new b.a.a.b_2("Not all required fields were included");
			if ( userInfo != null)
			{
				output.bM(1, userInfo.computeSize());
				userInfo.writeTo(output);
			}
			// The ints are always passed to the writer, so a zero offset is still handed over.
			output.bP(2, offset);

			// This write call and the matching size call pass the same tag 5 and the same 8
			// argument, and must stay matched.
			output.d(5, 8, entries);
			output.bP(6, sequence);
			output.bP(7, limit);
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
			result += b.a.a.a_2.bI(2, offset);
			result += b.a.a.a_2.c(5, 8, entries);
			result += b.a.a.a_2.bI(6, sequence);
			result += b.a.a.a_2.bI(7, limit);
		}
		else if (method == 2)
		{
			byte[] buffer = (byte[])args[0];
			// Cleared before reading because case 5 appends; parsing the same object twice, with
			// two entries each time, would otherwise leave four.
			entries.clear();
			b.a.a.a.a_2 input = new b.a.a.a.a_2(buffer, tagHandler);
			for (int tag = input.blo(); tag > 0; tag = input.blo())
			{
				if (!parseField(input,  this,  tag)) {
					input.blp();
				}
			}
			if (userInfo == null)
			throw new b.a.a.b_2("Not all required fields were included");
		}
		else if (method == 3)
		{
			b.a.a.a.a_2 input = (b.a.a.a.a_2)args[0];
			PagedListRequest obj = (PagedListRequest)args[1];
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
					obj.offset = input.blg();
					break;
					
				case 5:
					// Each buffer becomes a new PairConfig added in list order, unlike tag 1,
					// where a later buffer overwrites an earlier one.
					LinkedList entriesList = input.sW(5);
					for ( int i = 0, size = entriesList.size(); i < size; i++)
					{
						byte[] entryBuffer = (byte[])entriesList.get(i);
						PairConfig entry = new PairConfig();
						b.a.a.a.a_2 entryBufferInput = new b.a.a.a.a_2(entryBuffer, tagHandler);
						for (boolean entryIsContinue = true; entryIsContinue; entryIsContinue = entry.parseField(entryBufferInput, entry, entryBufferInput.blo()));
						obj.entries.add(entry);
					}
					break;
					
				case 6:
					obj.sequence = input.blg();
					break;
						
				case 7:
					obj.limit = input.blg();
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
