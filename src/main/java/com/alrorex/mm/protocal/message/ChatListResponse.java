/*
 * Converts a message of eleven numbered fields between object fields and bytes, with one dispatch
 * method choosing the job by op. Op 0 writes fields 1 to 11 in number order, and op 1 adds up
 * their encoded size in the same order. Op 2 clears both lists and parses a byte array by handing
 * each field to parseField, and op 3 fills the one field whose number it is given. The inherited
 * userInfo, field 1, is required: writing and parsing both throw when it is null.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class ChatListResponse extends ProtoBase {
	public int type;			// field 3
	/**
	 * Declaration order differs from the field numbers: nickname is 2, flag 6, total 9, tagList
	 * 10, level 7, detail 8, extraInfo 11, itemList 4 and offset 5; nickname, detail and extraInfo
	 * are written only when non-null.
	 */
	public String nickname;
	public int flag;
	public int total;
	public LinkedList tagList; // <PairedPayload2>
	public int level;
	public CounterPair detail;
	public ItemDetail extraInfo;
	public LinkedList itemList; // <ChatRoomDetail>
	public int offset;

	/**
	 * Both lists are created here, so ops 0 and 1 pass them without a null check and op 2 can
	 * clear them.
	 */
	public ChatListResponse() {
		itemList = new LinkedList();
		tagList = new LinkedList();
	}

	// op 0: serialize, 1: compute size, 2: parse bytes, 3: read a single field
	@Override
	protected final int dispatch(int op, Object... args) throws IOException {
		int len = 0;
		if (op == 0) {
			b.a.a.c.a_2 stream = (b.a.a.c.a_2)args[0];
			// Checked before any write, so a missing userInfo throws with nothing yet passed to
			// the stream.
			if (userInfo == null)
				throw new b.a.a.b_2("Not all required fields were included");
			if (userInfo != null) {
				stream.bM(1, userInfo.computeSize());
				userInfo.writeTo(stream);
			}
			if (nickname != null)
				stream.L(2, nickname);
			stream.bP(3, type);
			stream.d(4, 8, itemList);
			stream.bP(5, offset);
			stream.bP(6, flag);
			stream.bP(7, level);
			if (detail != null) {
				stream.bM(8, detail.computeSize());
				detail.writeTo(stream);
			}
			stream.bP(9, total);
			stream.d(10, 8, tagList);
			if (extraInfo != null) {
				stream.bM(11, extraInfo.computeSize());
				extraInfo.writeTo(stream);
			}
			return 0;
		} else if (op == 1) {
			// Mirrors op 0 term for term, with the same null checks, so a field added to one
			// branch needs its match in the other; unlike op 0, this branch does not throw when
			// userInfo is null.
			if (userInfo != null)
				len += b.a.a.a_2.bJ(1, userInfo.computeSize());
			if (nickname != null)
				len += b.a.a.b.b.a_2.M(2, nickname);
			len += b.a.a.a_2.bI(3, type);
			len += b.a.a.a_2.c(4, 8, itemList);
			len += b.a.a.a_2.bI(5, offset);
			len += b.a.a.a_2.bI(6, flag);
			len += b.a.a.a_2.bI(7, level);
			if (detail != null)
				len += b.a.a.a_2.bJ(8, detail.computeSize());
			len += b.a.a.a_2.bI(9, total);
			len += b.a.a.a_2.c(10, 8, tagList);
			if (extraInfo != null)
				len += b.a.a.a_2.bJ(11, extraInfo.computeSize());
			return len;
		} else if (op == 2) {
			byte[] buf = (byte[])args[0];
			// Clearing first makes a repeat parse replace the lists instead of appending to the
			// items an earlier parse left.
			itemList.clear();
			tagList.clear();
			b.a.a.a.a_2 reader = new b.a.a.a.a_2(buf, unknownFields);
			// Each value above zero from reader.blo() goes to parseField; when that returns false
			// the code calls reader.blp() and keeps going, and the loop ends once blo() returns
			// zero or less.
			for (int l = reader.blo(); l > 0; l = reader.blo())
				if (!parseField(reader, this, l)) reader.blp();
			// Checked only after the loop, so field 1 may appear anywhere in the input.
			if (userInfo == null) throw new b.a.a.b_2("Not all required fields were included");
			return 0;
		} else if (op == 3) {
			b.a.a.a.a_2 reader = (b.a.a.a.a_2)args[0];
			ChatListResponse localObj = (ChatListResponse)args[1];
			int i = ((Integer)args[2]).intValue();
			boolean ret_bool = true;
			switch (i) {
			case 1: {
				// reader.sW(i) yields byte arrays; each is parsed into a fresh ContactItem until
				// its parseField returns false, then assigned to userInfo, so with two entries the
				// second one is kept.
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
			case 2: localObj.nickname = reader.bli();
				break;
			case 3: localObj.type = reader.blg();
				break;
			// Unlike the singular fields, every parsed ChatRoomDetail is appended, so items keep
			// the order of their byte arrays.
			case 4: {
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
				break; }
			case 5: localObj.offset = reader.blg();
				break;
			case 6: localObj.flag = reader.blg();
				break;
			case 7: localObj.level = reader.blg();
				break;
			// Fields 8 and 11 follow the field-1 pattern and keep only the last entry, while field
			// 10 appends to tagList as field 4 does.
			case 8: {
				LinkedList localLinkedList = reader.sW(i);
				for (int index = 0; index < localLinkedList.size(); index++) {
					byte[] localObject = (byte[])localLinkedList.get(index);
					CounterPair localItem = new CounterPair();
					b.a.a.a.a_2 ins = new b.a.a.a.a_2(localObject, unknownFields);
					boolean ok = true;
					while (ok) {
						int l = ins.blo();
						ok = localItem.parseField(ins, localItem, l);
					}
					localObj.detail = localItem;
				}
				break; }
			case 9: localObj.total = reader.blg();
				break;
			case 10: {
				LinkedList localLinkedList = reader.sW(i);
				for (int index = 0; index < localLinkedList.size(); index++) {
					byte[] localObject = (byte[])localLinkedList.get(index);
					PairedPayload2 localItem = new PairedPayload2();
					b.a.a.a.a_2 ins = new b.a.a.a.a_2(localObject, unknownFields);
					boolean ok = true;
					while (ok) {
						int l = ins.blo();
						ok = localItem.parseField(ins, localItem, l);
					}
					localObj.tagList.add(localItem);
				}
				break; }
			case 11: {
				LinkedList localLinkedList = reader.sW(i);
				for (int index = 0; index < localLinkedList.size(); index++) {
					byte[] localObject = (byte[])localLinkedList.get(index);
					ItemDetail localItem = new ItemDetail();
					b.a.a.a.a_2 ins = new b.a.a.a.a_2(localObject, unknownFields);
					boolean ok = true;
					while (ok) {
						int l = ins.blo();
						ok = localItem.parseField(ins, localItem, l);
					}
					localObj.extraInfo = localItem;
				}
				break;
			}
			default:
				// A number outside 1 to 11, such as 12, lands here and makes op 3 return -1; any
				// op above 3 also returns -1.
				ret_bool = false;
				break;
			}
			if (ret_bool) return 0;
			else return -1;
		} else return -1;
	}
}
