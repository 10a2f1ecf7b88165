/*
 * Converts a record of seven numbered fields between object form and bytes through a dispatch
 * method picked by op: 0 writes, 1 sums the encoded size, 2 parses a byte array field by field,
 * and 3 fills one field by number. No field is required: the inherited deviceInfo (field 1) and
 * extraInfo are written only when set, and op 2 has no required-field check.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class ChatRecord extends ProtoBaseInfo {
	public String nickname;		// field 2
	public long startTime;		// field 3
	public long endTime;		// field 4
	public int count;		// field 5
	public long lastSeq;		// field 6
	public ItemDetail extraInfo;	// field 7

	// op 0: serialize, 1: compute size, 2: parse bytes, 3: read a single field
	@Override
	protected final int dispatch(int op, Object... args) throws IOException {
		int len = 0;
		if (op == 0) {
			b.a.a.c.a_2 stream = (b.a.a.c.a_2)args[0];
			// Fields 3, 4 and 6 are longs passed to stream.j and field 5 goes to stream.bP; op 1
			// uses h and bI for the same numbers, so the two branches must change together.
			if (deviceInfo != null) {
				stream.bM(1, deviceInfo.computeSize());
				deviceInfo.writeTo(stream);
			}
			if (nickname != null)
				stream.L(2, nickname);
			stream.j(3, startTime);
			stream.j(4, endTime);
			stream.bP(5, count);
			stream.j(6, lastSeq);
			if (extraInfo != null) {
				stream.bM(7, extraInfo.computeSize());
				extraInfo.writeTo(stream);
			}
			return 0;
		} else if (op == 1) {
			if (deviceInfo != null)
				len += b.a.a.a_2.bJ(1, deviceInfo.computeSize());
			if (nickname != null)
				len += b.a.a.b.b.a_2.M(2, nickname);
			len += b.a.a.a_2.h(3, startTime);
			len += b.a.a.a_2.h(4, endTime);
			len += b.a.a.a_2.bI(5, count);
			len += b.a.a.a_2.h(6, lastSeq);
			if (extraInfo != null)
				len += b.a.a.a_2.bJ(7, extraInfo.computeSize());
			return len;
		} else if (op == 2) {
			// Nothing is reset before the loop, so a second parse into the same object keeps any
			// field the new bytes lack.
			byte[] buf = (byte[])args[0];
			b.a.a.a.a_2 reader = new b.a.a.a.a_2(buf, unknownFields);
			// Values from reader.blo() above zero go to parseField; a false result leads to
			// reader.blp() and the loop continues.
			for (int l = reader.blo(); l > 0; l = reader.blo())
				if (!parseField(reader, this, l)) reader.blp();
			return 0;
		} else if (op == 3) {
			b.a.a.a.a_2 reader = (b.a.a.a.a_2)args[0];
			ChatRecord localObj = (ChatRecord)args[1];
			int i = ((Integer)args[2]).intValue();
			boolean ret_bool = true;
			switch (i) {
			// Field 1 is parsed as a ChatMessageItem and stored in deviceInfo; with several
			// entries, the last one parsed is kept.
			case 1: {
				LinkedList localLinkedList = reader.sW(i);
				for (int index = 0; index < localLinkedList.size(); index++) {
					byte[] localObject = (byte[])localLinkedList.get(index);
					ChatMessageItem localItem = new ChatMessageItem();
					b.a.a.a.a_2 ins = new b.a.a.a.a_2(localObject, unknownFields);
					boolean ok = true;
					while (ok) {
						int l = ins.blo();
						ok = localItem.parseField(ins, localItem, l);
					}
					localObj.deviceInfo = localItem;
				}
				break; }
			case 2: localObj.nickname = reader.bli();
				break;
			case 3: localObj.startTime = reader.blm();
				break;
			case 4: localObj.endTime = reader.blm();
				break;
			case 5: localObj.count = reader.blg();
				break;
			case 6: localObj.lastSeq = reader.blm();
				break;
			// extraInfo follows the same pattern, parsing each byte array into an ItemDetail and
			// keeping the last.
			case 7: {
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
				break; }
			// Field numbers outside 1 to 7 land here and make op 3 return -1.
			default:
				ret_bool = false;
				break;
			}
			if (ret_bool) return 0;
			else return -1;
		} else return -1;
	}
}
