/*
 * Encodes, sizes and decodes a profile message through dispatch, using the same mode numbers as
 * the other message classes here. Mode 0 writes fields 1 to 16 in order, mode 1 totals their
 * encoded size, mode 2 parses a byte array into this instance, and mode 3 decodes one field into a
 * given instance. The inherited deviceInfo (field 1) and data20 (field 12) are nested messages
 * parsed from their own byte arrays. No field is required, so no mode throws for missing data.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class ContactProfile2 extends ProtoBaseInfo {
	public ItemList20 data20;
	public String name;
	public String city;
	public String province;
	public String avatarUrl;
	public String region;
	public String alias;
	public String description;
	public String signature;
	public String token;
	/**
	 * The int fields sequence, gender, status, flags and level are always written and counted,
	 * even when 0; strings and nested messages are skipped when null.
	 */
	public int flags;
	public int gender;
	public int level;
	public int sequence;
	public int status;

	/**
	 * Returns -1 for a mode other than 0 to 3, and for a mode 3 field number that has no case.
	 */
	@Override
	protected final int dispatch(int s, Object... objects) throws IOException
	{
		if (s == 0)
		{
			b.a.a.c.a_2 writer = (b.a.a.c.a_2) objects[0];
			if (this.deviceInfo != null)
			{
				writer.bM(1, this.deviceInfo.computeSize());
				this.deviceInfo.writeTo(writer);
			}
			if (this.name != null)
			{
				writer.L(2, this.name);
			}
			if (this.alias != null)
			{
				writer.L(3, this.alias);
			}
			writer.bP(4, this.sequence);
			if (this.region != null)
			{
				writer.L(5, this.region);
			}
			writer.bP(6, this.gender);
			if (this.city != null)
			{
				writer.L(7, this.city);
			}
			if (this.province != null)
			{
				writer.L(8, this.province);
			}
			writer.bP(9, this.status);
			if (this.signature != null)
			{
				writer.L(10, this.signature);
			}
			if (this.avatarUrl != null)
			{
				writer.L(11, this.avatarUrl);
			}
			if (this.data20 != null)
			{
				writer.bM(12, this.data20.computeSize());
				this.data20.writeTo(writer);
			}
			if (this.description != null)
			{
				writer.L(13, this.description);
			}
			writer.bP(14, this.flags);
			writer.bP(15, this.level);
			if (this.token != null)
			{
				writer.L(16, this.token);
			}
			return 0;
		} else if (s == 1)
		{
			// Must list the same fields and numbers as mode 0. Example: a fresh instance with only
			// name set totals M(2, name) plus bI for fields 4, 6, 9, 14 and 15, each with the
			// value 0.
			int ret = 0;
			if (this.deviceInfo != null)
			{
				ret += b.a.a.a_2.bJ(1, this.deviceInfo.computeSize());
			}

			if (this.name != null)
			{
				ret += b.a.a.b.b.a_2.M(2, this.name);
			}

			if (this.alias != null)
			{
				ret += b.a.a.b.b.a_2.M(3, this.alias);
			}

			ret += b.a.a.a_2.bI(4, this.sequence);
			if (this.region != null)
			{
				ret += b.a.a.b.b.a_2.M(5, this.region);
			}
			ret += b.a.a.a_2.bI(6, this.gender);
			if (this.city != null)
			{
				ret += b.a.a.b.b.a_2.M(7, this.city);
			}
			if (this.province != null)
			{
				ret += b.a.a.b.b.a_2.M(8, this.province);
			}
			ret += b.a.a.a_2.bI(9, this.status);
			if (this.signature != null)
			{
				ret += b.a.a.b.b.a_2.M(10, this.signature);
			}
			if (this.avatarUrl != null)
			{
				ret += b.a.a.b.b.a_2.M(11, this.avatarUrl);
			}
			if (this.data20 != null)
			{
				ret += b.a.a.a_2.bJ(12, this.data20.computeSize());
			}
			if (this.description != null)
			{
				ret += b.a.a.b.b.a_2.M(13, this.description);
			}
			ret += (b.a.a.a_2.bI(14, this.flags) + b.a.a.a_2.bI(15, this.level));
			if (this.token != null)
			{
				ret += b.a.a.b.b.a_2.M(16, this.token);
			}
			return ret;
		} else if (s == 2)
		{
			b.a.a.a.a_2 reader = new b.a.a.a.a_2((byte[]) objects[0], unknownTagHandler);
			// b never changes, so the loop ends only at the break, when blo() returns zero or
			// less.
			for (boolean b = true; b;)
			{
				int todo = reader.blo();
				if (todo <= 0)
				{
					break;
				}
				// Fields that readField does not accept are passed to blp instead.
				if (!super.readField(reader, this, todo))
				{
					reader.blp();
				}
			}
			// Unlike the response classes, parsing succeeds whichever fields were present.
			return 0;
		} else if (s != 3)
		{
			return -1;
		} else
		{
			// Decodes field number objects[2] into profile (objects[1]), not into this.
			b.a.a.a.a_2 reader = (b.a.a.a.a_2) objects[0];
			ContactProfile2 profile = (ContactProfile2) objects[1];
			int todo = ((Integer) objects[2]).intValue();
			Object value;
			switch (todo)
			{
				case 1:
					// Each byte array from sW becomes a new ChatMessageItem, filled by repeated
					// readField calls until one returns false. The loop body is empty because that
					// work happens in the update expression. deviceInfo ends as the last item, or
					// stays unchanged if the list is empty.
					LinkedList localLinkedList2 = reader.sW(todo);
					int i = localLinkedList2.size();
					for (int j = 0; j < i; j++)
					{
						value = new ChatMessageItem();
						Object itemReader = new b.a.a.a.a_2((byte[]) localLinkedList2.get(j), unknownTagHandler);
						for (boolean bool6 = true; bool6; bool6 = ((ChatMessageItem) value).readField((b.a.a.a.a_2) itemReader, (ChatMessageItem) value, ((b.a.a.a.a_2) itemReader).blo()))
						{
							;
						}
						profile.deviceInfo = ((ChatMessageItem) value);
					}
					return 0;
				case 2:
					profile.name = reader.bli();
					return 0;
				case 3:
					profile.alias = reader.bli();
					return 0;
				case 4:
					profile.sequence = reader.blg();
					return 0;
				case 5:
					profile.region = reader.bli();
					return 0;
				case 6:
					profile.gender = reader.blg();
					return 0;
				case 7:
					profile.city = reader.bli();
					return 0;
				case 8:
					profile.province = reader.bli();
					return 0;
				case 9:
					profile.status = reader.blg();
					return 0;
				case 10:
					profile.signature = reader.bli();
					return 0;
				case 11:
					profile.avatarUrl = reader.bli();
					return 0;
				case 12:
					// value is reused here to hold the list; as with field 1, data20 keeps the
					// last ItemList20 that was parsed.
					value = reader.sW(todo);
					int k = ((LinkedList) value).size();
					for (int l = 0; l < k; l++)
					{
						ItemList20 localItemList20 = new ItemList20();
						Object itemReader = new b.a.a.a.a_2((byte[]) ((LinkedList) value).get(l), unknownTagHandler);
						for (boolean bool7 = true; bool7; bool7 = localItemList20.readField((b.a.a.a.a_2) itemReader, localItemList20, ((b.a.a.a.a_2) itemReader).blo()))
						{
							;
						}
						profile.data20 = localItemList20;
					}
					return 0;
				case 13:
					profile.description = reader.bli();
					return 0;
				case 14:
					profile.flags = reader.blg();
					return 0;
				case 15:
					profile.level = reader.blg();
					return 0;
				case 16:
					profile.token = reader.bli();
					return 0;
				default:
					return -1;
			}
		}
	}
}
