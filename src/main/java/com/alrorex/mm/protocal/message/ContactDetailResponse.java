/*
 * Serializes, sizes and parses one response message through a single dispatch method whose first
 * argument picks the operation. Mode 0 writes every present field to the writer in field-number
 * order, mode 1 adds up the encoded size of the same fields, mode 2 parses a whole byte array into
 * this instance, and mode 3 decodes one field number into a given instance. Each nested message
 * (userInfo, contact, header, footer, badge and summaryInfo) is built the same way from its own
 * byte arrays. The inherited userInfo is required: writing refuses to start without it, and
 * parsing rejects input that never set it.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class ContactDetailResponse extends ProtoBase
{
	public String      address;        //6
	public CounterRecord footer;       //9
	public EndpointConfig header;       //8
	public ItemList8   badge;          //14
	public String      category;       //15
	public int         age;            //4
	public int         count;          //11
	public String      email;          //5
	public String      label;          //16
	public String      name;           //2
	public int         priority;       //13
	public String      note;           //12
	public PayListResponse contact;        //7
	public String      phone;          //3
	public String      province;       //10

	public DetailListResponse summaryInfo;  //17

	/**
	 * Returns 0 on success, and -1 for a mode outside 0 to 3 or for a mode 3 field number outside
	 * 1 to 17. The varargs are read by position, so callers must pass exactly the objects that
	 * each mode casts.
	 */
	@Override
	protected final int dispatch(int i, Object... objArr) throws IOException
	{
		b.a.a.c.a_2 writer;
		if (i == 0)
		{
			writer = (b.a.a.c.a_2) objArr[0];
			// userInfo is checked first, so a missing value throws before any byte reaches the
			// writer.
			if (this.userInfo != null)
			{
				// Nested messages all follow one pattern: bM receives the field number and the
				// nested computeSize() result, and then writeTo emits the nested fields.
				writer.bM(1, this.userInfo.computeSize());
				this.userInfo.writeTo(writer);
			} else
			{
				throw new b.a.a.b_2("Not all required fields were included");
			}
			if (this.name != null)
			{
				writer.L(2, this.name);
			}
			if (this.phone != null)
			{
				writer.L(3, this.phone);
			}
			// age, count and priority have no null check, so they are written even when they are
			// 0; strings and nested messages are skipped when null.
			writer.bP(4, this.age);
			if (this.email != null)
			{
				writer.L(5, this.email);
			}
			if (this.address != null)
			{
				writer.L(6, this.address);
			}
			if (this.contact != null)
			{
				writer.bM(7, this.contact.computeSize());
				this.contact.writeTo(writer);
			}
			if (this.header != null)
			{
				writer.bM(8, this.header.computeSize());
				this.header.writeTo(writer);
			}
			if (this.footer != null)
			{
				writer.bM(9, this.footer.computeSize());
				this.footer.writeTo(writer);
			}
			if (this.province != null)
			{
				writer.L(10, this.province);
			}
			writer.bP(11, this.count);
			if (this.note != null)
			{
				writer.L(12, this.note);
			}
			writer.bP(13, this.priority);
			if (this.badge != null)
			{
				writer.bM(14, this.badge.computeSize());
				this.badge.writeTo(writer);
			}
			if (this.category != null)
			{
				writer.L(15, this.category);
			}
			if (this.label != null)
			{
				writer.L(16, this.label);
			}
			if (this.summaryInfo != null)
			{
				writer.bM(17, this.summaryInfo.computeSize());
				this.summaryInfo.writeTo(writer);
			}
			return 0;
		} else if (i == 1)
		{
			// Mirrors mode 0 field by field, so every branch there needs its counterpart here.
			// Unlike mode 0, a null userInfo adds nothing here instead of throwing. Example: with
			// only userInfo set and all ints at 0, ret is bJ(1, userInfo size) plus bI(4, 0),
			// bI(11, 0) and bI(13, 0).
			int ret = 0;
			if (this.userInfo != null)
			{
				ret = 0 + b.a.a.a_2.bJ(1, this.userInfo.computeSize());
			}
			if (this.name != null)
			{
				ret += b.a.a.b.b.a_2.M(2, this.name);
			}
			if (this.phone != null)
			{
				ret += b.a.a.b.b.a_2.M(3, this.phone);
			}
			ret += b.a.a.a_2.bI(4, this.age);
			if (this.email != null)
			{
				ret += b.a.a.b.b.a_2.M(5, this.email);
			}
			if (this.address != null)
			{
				ret += b.a.a.b.b.a_2.M(6, this.address);
			}
			if (this.contact != null)
			{
				ret += b.a.a.a_2.bJ(7, this.contact.computeSize());
			}
			if (this.header != null)
			{
				ret += b.a.a.a_2.bJ(8, this.header.computeSize());
			}
			if (this.footer != null)
			{
				ret += b.a.a.a_2.bJ(9, this.footer.computeSize());
			}
			if (this.province != null)
			{
				ret += b.a.a.b.b.a_2.M(10, this.province);
			}
			ret += b.a.a.a_2.bI(11, this.count);
			if (this.note != null)
			{
				ret += b.a.a.b.b.a_2.M(12, this.note);
			}
			ret += b.a.a.a_2.bI(13, this.priority);
			if (this.badge != null)
			{
				ret += b.a.a.a_2.bJ(14, this.badge.computeSize());
			}
			if (this.category != null)
			{
				ret += b.a.a.b.b.a_2.M(15, this.category);
			}
			if (this.label != null)
			{
				ret += b.a.a.b.b.a_2.M(16, this.label);
			}
			if (this.summaryInfo != null)
			{
				ret += b.a.a.a_2.bJ(17, this.summaryInfo.computeSize());
			}
			return ret;
		} else if (i == 2)
		{
			b.a.a.a.a_2 reader = new b.a.a.a.a_2((byte[]) objArr[0], unknownTagHandler);
			boolean hasMore = true;
			// hasMore is never cleared, so the loop ends only at the break, when blo() yields zero
			// or less.
			while (hasMore)
			{
				int j = reader.blo();
				if (j <= 0)
				{
					break;
				}
				// A false result from readField sends the reader to blp before the next field
				// number is read.
				if (!super.readField(reader, this, j))
				{
					reader.blp();
				}
			}
			// The required check runs only after all fields are read, so rejected input still
			// leaves any other parsed fields assigned on this instance.
			if (this.userInfo != null)
			{
				return 0;
			}
			throw new b.a.a.b_2("Not all required fields were included");
		} else if (i != 3)
		{
			return -1;
		} else
		{
			// Mode 3 decodes into the instance in objArr[1], not into this, using the field number
			// in objArr[2]; each call handles one field.
			b.a.a.a.a_2 reader = (b.a.a.a.a_2) objArr[0];
			ContactDetailResponse contactDetailResponse = (ContactDetailResponse) objArr[1];
			int intValue = ((Integer) objArr[2]).intValue();
			switch (intValue)
			{
				case 1:

					// sW returns a list of byte arrays for this field, and each one is parsed into
					// a fresh ContactItem by calling readField until it returns false. The field
					// is assigned inside the loop, so with two arrays userInfo ends as the second
					// item, and with an empty list it keeps its old value.
					LinkedList userInfoList = reader.sW(intValue);
					int size = userInfoList.size();
					for (int i2 = 0; i2 < size; i2++)
					{
						byte[] bytes = (byte[]) userInfoList.get(i2);

						ContactItem contactItem = new ContactItem();
						b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(bytes, unknownTagHandler);
						boolean hasMore = true;
						while (hasMore)
						{
							hasMore = contactItem.readField(itemReader, contactItem, itemReader.blo());
						}
						contactDetailResponse.userInfo = contactItem;
					}
					return 0;

				case 2:
					// String fields take reader.bli() and int fields take reader.blg(); each case
					// replaces the whole field value.
					contactDetailResponse.name = reader.bli();
					return 0;

				case 3:
					contactDetailResponse.phone = reader.bli();
					return 0;

				case 4:
					contactDetailResponse.age = reader.blg();
					return 0;

				case 5:
					contactDetailResponse.email = reader.bli();
					return 0;

				case 6:
					contactDetailResponse.address = reader.bli();
					return 0;

				case 7:

					// Same pattern as field 1: the last byte array in the list decides what
					// contact holds.
					LinkedList contactList = reader.sW(intValue);
					int size2 = contactList.size();
					for (int i3 = 0; i3 < size2; i3++)
					{
						byte[] bytes = (byte[]) contactList.get(i3);
						PayListResponse payListResponse = new PayListResponse();
						b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(bytes, unknownTagHandler);
						boolean hasMore = true;
						while (hasMore)
						{
							hasMore = payListResponse.readField(itemReader, payListResponse, itemReader.blo());
						}
						contactDetailResponse.contact = payListResponse;
					}
					return 0;

				case 8:

					LinkedList headerList = reader.sW(intValue);
					int size3 = headerList.size();
					for (int i4 = 0; i4 < size3; i4++)
					{
						byte[] bytes = (byte[]) headerList.get(i4);
						// The local is named footer, but it holds the EndpointConfig that is
						// assigned to header.
						EndpointConfig footer = new EndpointConfig();
						b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(bytes, unknownTagHandler);
						boolean hasMore = true;
						while (hasMore)
						{
							hasMore = footer.readField(itemReader, footer, itemReader.blo());
						}
						contactDetailResponse.header = footer;
					}
					return 0;

				case 9:

					LinkedList footerList = reader.sW(intValue);
					int size4 = footerList.size();
					for (int i5 = 0; i5 < size4; i5++)
					{
						byte[] bytes = (byte[]) footerList.get(i5);
						CounterRecord counterRecord = new CounterRecord();
						b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(bytes, unknownTagHandler);
						boolean hasMore = true;
						while (hasMore)
						{
							hasMore = counterRecord.readField(itemReader, counterRecord, itemReader.blo());
						}
						contactDetailResponse.footer = counterRecord;
					}
					return 0;

				case 10:
					contactDetailResponse.province = reader.bli();
					return 0;

				case 11:
					contactDetailResponse.count = reader.blg();
					return 0;

				case 12:
					contactDetailResponse.note = reader.bli();
					return 0;

				case 13:
					contactDetailResponse.priority = reader.blg();
					return 0;

				case 14:

					LinkedList badgeList = reader.sW(intValue);
					int size5 = badgeList.size();
					for (int i6 = 0; i6 < size5; i6++)
					{
						byte[] bytes = (byte[]) badgeList.get(i6);
						ItemList8 ItemList8 = new ItemList8();
						b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(bytes, unknownTagHandler);
						boolean hasMore = true;
						while (hasMore)
						{
							hasMore = ItemList8.readField(itemReader, ItemList8, itemReader.blo());
						}
						contactDetailResponse.badge = ItemList8;
					}
					return 0;

				case 15:
					contactDetailResponse.category = reader.bli();
					return 0;

				case 16:
					contactDetailResponse.label = reader.bli();
					return 0;

				case 17:

					LinkedList summaryList = reader.sW(intValue);
					int size6 = summaryList.size();
					for (int i7 = 0; i7 < size6; i7++)
					{
						byte[] bytes = (byte[]) summaryList.get(i7);
						DetailListResponse detailListResponse = new DetailListResponse();
						b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(bytes, unknownTagHandler);
						boolean hasMore = true;
						while (hasMore)
						{
							hasMore = detailListResponse.readField(itemReader, detailListResponse, itemReader.blo());
						}
						contactDetailResponse.summaryInfo = detailListResponse;
					}
					return 0;

				// Field numbers without a case return -1 and leave the instance untouched.
				default:
					return -1;
			}
		}
	}
}
