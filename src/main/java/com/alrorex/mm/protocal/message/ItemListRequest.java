/*
 * Converts a three-field message between object form and bytes via a dispatch method chosen by op:
 * 0 writes, 1 sums the size, 2 clears itemList and parses a byte array, 3 fills one field by
 * number. Field 1 is the inherited userInfo and is required, checked before writing and again
 * after parsing; field 2 is type and field 3 is itemList, a list of ChatRoomDetail entries.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class ItemListRequest extends ProtoBase {
	public int type;
	public LinkedList itemList; // <ChatRoomDetail>

	/**
	 * The list is created here so ops 0 and 1 can pass it without a null check, even when it is
	 * empty.
	 */
	public ItemListRequest() {
		itemList = new LinkedList();
	}

	// op 0: serialize, 1: compute size, 2: parse bytes, 3: read a single field
	@Override
	protected final int dispatch(int op, Object... args) throws IOException {
		int len = 0;
		if (op == 0) {
			b.a.a.c.a_2 stream = (b.a.a.c.a_2)args[0];
			// Throws before any byte is written when userInfo is missing.
			if (userInfo == null)
				throw new b.a.a.b_2("Not all required fields were included");
			if (userInfo != null) {
				stream.bM(1, userInfo.computeSize());
				userInfo.writeTo(stream);
			}
			stream.bP(2, type);
			stream.d(3, 8, itemList);
			return 0;
		} else if (op == 1) {
			if (userInfo != null)
				len += b.a.a.a_2.bJ(1, userInfo.computeSize());
			// Op 1 has no required check, so a size can be computed for an object that op 0 would
			// refuse.
			len += b.a.a.a_2.bI(2, type);
			len += b.a.a.a_2.c(3, 8, itemList);
			return len;
		} else if (op == 2) {
			byte[] buf = (byte[])args[0];
			// Clearing keeps a repeated parse from appending to the items of an earlier one.
			itemList.clear();
			b.a.a.a.a_2 reader = new b.a.a.a.a_2(buf, unknownFields);
			for (int l = reader.blo(); l > 0; l = reader.blo())
				if (!parseField(reader, this, l)) reader.blp();
			// Checked after the loop, so field 1 may come at any position in the input.
			if (userInfo == null) throw new b.a.a.b_2("Not all required fields were included");
			return 0;
		} else if (op == 3) {
			b.a.a.a.a_2 reader = (b.a.a.a.a_2)args[0];
			ItemListRequest localObj = (ItemListRequest)args[1];
			int i = ((Integer)args[2]).intValue();
			boolean ret_bool = true;
			switch (i) {
			case 1: {
				// Each byte array becomes a ContactItem parsed until its parseField returns false;
				// userInfo keeps the last one.
				LinkedList localLinkedList = reader.sW(i);
				for (int index = 0; index < localLinkedList.size(); index++) {
					byte[] localObject = (byte[])localLinkedList.get(index);
					ContactItem localItem = new ContactItem();
					b.a.a.a.a_2 ins = new b.a.a.a.a_2(localObject, unknownFields);
					boolean ok = true;
					while (ok) {
						int l = ins.blo();
						ok = localItem.parseField(ins, localItem, l);
					}
					localObj.userInfo = localItem;
				}
				break; }
			case 2: localObj.type = reader.blg();
				break;
			// Every ChatRoomDetail is appended, keeping the order returned by reader.sW(i).
			case 3: {
				LinkedList localLinkedList = reader.sW(i);
				for (int index = 0; index < localLinkedList.size(); index++) {
					byte[] localObject = (byte[])localLinkedList.get(index);
					ChatRoomDetail localItem = new ChatRoomDetail();
					b.a.a.a.a_2 ins = new b.a.a.a.a_2(localObject, unknownFields);
					boolean ok = true;
					while (ok) {
						int l = ins.blo();
						ok = localItem.parseField(ins, localItem, l);
					}
					localObj.itemList.add(localItem);
				}
				break;
			}
			// Any number other than 1 to 3 makes op 3 return -1.
			default:
				ret_bool = false;
				break;
			}
			if (ret_bool) return 0;
			else return -1;
		} else return -1;
	}
}
