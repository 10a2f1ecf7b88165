/*
 * Converts a four-field record between object form and bytes through a dispatch method picked by
 * op: 0 writes, 1 sums the size, 2 parses a byte array, 3 fills one field by number. No field is
 * required; the inherited deviceInfo (field 1, parsed as a ChatMessageItem) and sourceName are
 * skipped when null, while status and createTime are passed on every write.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class SourceRecord extends ProtoBaseInfo {
	public int status;		// field 2
	public long createTime;		// field 3
	public String sourceName;	// field 4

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
			// status and createTime are primitives, so even zero values go to the stream; op 1
			// counts them the same way.
			stream.bP(2, status);
			stream.j(3, createTime);
			if (sourceName != null)
				stream.L(4, sourceName);
			return 0;
		} else if (op == 1) {
			if (deviceInfo != null)
				len += b.a.a.a_2.bJ(1, deviceInfo.computeSize());
			len += b.a.a.a_2.bI(2, status);
			len += b.a.a.a_2.h(3, createTime);
			if (sourceName != null)
				len += b.a.a.b.b.a_2.M(4, sourceName);
			return len;
		} else if (op == 2) {
			byte[] buf = (byte[])args[0];
			// Fields absent from the new bytes keep their old values, since nothing is reset
			// before the loop.
			b.a.a.a.a_2 reader = new b.a.a.a.a_2(buf, unknownFields);
			for (int l = reader.blo(); l > 0; l = reader.blo())
				if (!parseField(reader, this, l)) reader.blp();
			return 0;
		} else if (op == 3) {
			b.a.a.a.a_2 reader = (b.a.a.a.a_2)args[0];
			SourceRecord localObj = (SourceRecord)args[1];
			int i = ((Integer)args[2]).intValue();
			boolean ret_bool = true;
			switch (i) {
			case 1: {
				// With several field-1 entries, deviceInfo keeps the last ChatMessageItem parsed.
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
			case 2: localObj.status = reader.blg();
				break;
			case 3: localObj.createTime = reader.blm();
				break;
			case 4: localObj.sourceName = reader.bli();
				break;
			// Numbers outside 1 to 4 make op 3 return -1.
			default:
				ret_bool = false;
				break;
			}
			if (ret_bool) return 0;
			else return -1;
		} else return -1;
	}
}
