/*
 * Encodes (mode 0), sizes (mode 1), parses (mode 2) and decodes single fields (mode 3) through
 * dispatch, for a message of two ints, seven strings and the inherited nested deviceInfo. Nothing
 * is required, so every mode works on a blank instance.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class PageSnapshotRequest extends ProtoBaseInfo
{
	/**
	 * sequence and type are always emitted, including when they are 0; the strings are omitted
	 * when null.
	 */
	public int     sequence;       //2
	public int     type;           //3
	public String  author;         //5
	public String  coverUrl;       //7
	public String  link;           //8
	public String  source;         //9
	public String  summary;        //6
	public String  title;          //4
	public String  tag;            //10

	/**
	 * Any mode besides 0 to 3 falls through to the final return -1.
	 */
	@Override
	protected final int dispatch(int paramInt, Object... paramVarArgs)
			throws IOException
	{
		b.a.a.c.a_2 writer;
		if (paramInt == 0)
		{
			writer = (b.a.a.c.a_2) paramVarArgs[0];
			if (this.deviceInfo != null)
			{
				writer.bM(1, this.deviceInfo.computeSize());
				this.deviceInfo.writeTo(writer);
			}
			writer.bP(2, this.sequence);
			writer.bP(3, this.type);
			if (this.title != null)
				writer.L(4, this.title);
			if (this.author != null)
				writer.L(5, this.author);
			if (this.summary != null)
				writer.L(6, this.summary);
			if (this.coverUrl != null)
				writer.L(7, this.coverUrl);
			if (this.link != null)
				writer.L(8, this.link);
			if (this.source != null)
				writer.L(9, this.source);
			if (this.tag != null)
				writer.L(10, this.tag);
			return 0;
		}

		if (paramInt == 1)
		{
			// Starts from the deviceInfo entry, or from 0 when deviceInfo is null, then adds the
			// two ints that are always counted; each later branch mirrors a write in mode 0.
			int i = this.deviceInfo != null ? b.a.a.a_2.bJ(1, this.deviceInfo.computeSize()) + 0 : 0;
			i += b.a.a.a_2.bI(2, this.sequence) + b.a.a.a_2.bI(3, this.type);
			if (this.title != null)
				i += b.a.a.b.b.a_2.M(4, this.title);
			if (this.author != null)
				i += b.a.a.b.b.a_2.M(5, this.author);
			if (this.summary != null)
				i += b.a.a.b.b.a_2.M(6, this.summary);
			if (this.coverUrl != null)
				i += b.a.a.b.b.a_2.M(7, this.coverUrl);
			if (this.link != null)
				i += b.a.a.b.b.a_2.M(8, this.link);
			if (this.source != null)
				i += b.a.a.b.b.a_2.M(9, this.source);
			int j = i;
			if (this.tag != null)
				j += b.a.a.b.b.a_2.M(10, this.tag);
			return j;
		}
		if (paramInt == 2)
		{
			byte[] arrayOfByte = (byte[]) paramVarArgs[0];

			b.a.a.a.a_2 reader = new b.a.a.a.a_2(arrayOfByte, unknownTagHandler);
			// The loop stops as soon as blo() returns zero or less, and any field that readField
			// does not accept is passed to blp.
			for (int fieldNumber = reader.blo(); fieldNumber > 0; fieldNumber = reader.blo())
			{
				if (!readField(reader, this, fieldNumber))
					reader.blp();
			}
			return 0;
		}
		if (paramInt == 3)
		{
			b.a.a.a.a_2 reader = (b.a.a.a.a_2) paramVarArgs[0];
			// Mode 3 fills the instance in paramVarArgs[1] with the single field numbered
			// paramVarArgs[2].
			PageSnapshotRequest localSnapshotRequest = (PageSnapshotRequest) paramVarArgs[1];
			int i = ((Integer) paramVarArgs[2]).intValue();
			switch (i)
			{
			default:
				return -1;
			case 1:
				// Parses every byte array in the list into a new ChatMessageItem; the last one
				// becomes deviceInfo.
				LinkedList localLinkedList = reader.sW(i);
				int j = localLinkedList.size();
				for (int k = 0; k < j; k++)
				{
					byte[] arrayOfByte = (byte[]) localLinkedList.get(k);
					ChatMessageItem localChatMessageItem = new ChatMessageItem();
					b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(arrayOfByte, unknownTagHandler);
					for (boolean bool2 = true; bool2; bool2 = localChatMessageItem.readField(itemReader, localChatMessageItem, itemReader.blo()))
						;
					localSnapshotRequest.deviceInfo = localChatMessageItem;
				}
				return 0;
			case 2:
				localSnapshotRequest.sequence = reader.blg();
				return 0;
			case 3:
				localSnapshotRequest.type = reader.blg();
				return 0;
			case 4:
				localSnapshotRequest.title = reader.bli();
				return 0;
			case 5:
				localSnapshotRequest.author = reader.bli();
				return 0;
			case 6:
				localSnapshotRequest.summary = reader.bli();
				return 0;
			case 7:
				localSnapshotRequest.coverUrl = reader.bli();
				return 0;
			case 8:
				localSnapshotRequest.link = reader.bli();
				return 0;
			case 9:
				localSnapshotRequest.source = reader.bli();
				return 0;
			case 10:
				localSnapshotRequest.tag = reader.bli();
				return 0;
			}
		}
		// Reached only for modes other than 0 to 3, since every mode 3 case returns.
		return -1;
	}
}
