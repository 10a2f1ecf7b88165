/*
 * Converts a two-field record between object form and bytes through a dispatch method picked by
 * op: 0 writes, 1 sums the size, 2 parses a byte array, 3 fills one field by number. The inherited
 * deviceInfo (field 1) is optional and parsed as a ChatMessageItem; timestamp (field 2) is a long
 * passed to the stream on every write, even when zero.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class TimestampRecord extends ProtoBaseInfo {
	public long timestamp;		// field 2

	// op 0: serialize, 1: compute size, 2: parse bytes, 3: read a single field
	@Override
	protected final int dispatch(int op, Object... args) throws IOException {
		int len = 0;
		if (op == 0) {
			b.a.a.c.a_2 stream = (b.a.a.c.a_2)args[0];
			if (deviceInfo != null) {
				stream.bM(1, deviceInfo.computeSize());
				deviceInfo.writeTo(stream);
			}
			stream.j(2, timestamp);
			return 0;
		} else if (op == 1) {
			if (deviceInfo != null)
				len += b.a.a.a_2.bJ(1, deviceInfo.computeSize());
			len += b.a.a.a_2.h(2, timestamp);
			return len;
		} else if (op == 2) {
			byte[] buf = (byte[])args[0];
			b.a.a.a.a_2 reader = new b.a.a.a.a_2(buf, unknownFields);
			// Each value above zero from reader.blo() goes to parseField; a false result leads to
			// reader.blp(), and the loop stops once blo() returns zero or less.
			for (int l = reader.blo(); l > 0; l = reader.blo())
				if (!parseField(reader, this, l)) reader.blp();
			return 0;
		} else if (op == 3) {
			b.a.a.a.a_2 reader = (b.a.a.a.a_2)args[0];
			TimestampRecord localObj = (TimestampRecord)args[1];
			int i = ((Integer)args[2]).intValue();
			boolean ret_bool = true;
			switch (i) {
			case 1: {
				// Several field-1 entries each replace deviceInfo, so the last one parsed wins.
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
			case 2: localObj.timestamp = reader.blm();
				break;
			// Any number besides 1 and 2 makes op 3 return -1.
			default:
				ret_bool = false;
				break;
			}
			if (ret_bool) return 0;
			else return -1;
		} else return -1;
	}
}
