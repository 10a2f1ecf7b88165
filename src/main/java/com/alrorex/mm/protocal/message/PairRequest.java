/*
 * Converts a two-field message, both fields required, between object form and bytes through a
 * dispatch method picked by op: 0 writes, 1 sums the size, 2 parses a byte array, 3 fills one
 * field by number. Field 1 is the inherited userInfo, parsed as a ContactItem, and field 2 is
 * pairInfo, a MediaEntry; op 0 passes each to stream.bM with its computeSize() and then calls its
 * writeTo.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class PairRequest extends ProtoBase {
	/**
	 * Field 2; must be non-null both before writing and after parsing.
	 */
	public MediaEntry pairInfo;

	// op 0: serialize, 1: compute size, 2: parse bytes, 3: read a single field
	@Override
	protected final int dispatch(int op, Object... args) throws IOException {
		int len = 0;
		if (op == 0) {
			b.a.a.c.a_2 stream = (b.a.a.c.a_2)args[0];
			// Either field missing throws before anything is written.
			if (userInfo == null || pairInfo == null)
				throw new b.a.a.b_2("Not all required fields were included");
			if (userInfo != null) {
				stream.bM(1, userInfo.computeSize());
				userInfo.writeTo(stream);
			}
			if (pairInfo != null) {
				stream.bM(2, pairInfo.computeSize());
				pairInfo.writeTo(stream);
			}
			return 0;
		} else if (op == 1) {
			// Op 1 does not throw for missing fields; it leaves their terms out, so an incomplete
			// object still gets a size.
			if (userInfo != null)
				len += b.a.a.a_2.bJ(1, userInfo.computeSize());
			if (pairInfo != null)
				len += b.a.a.a_2.bJ(2, pairInfo.computeSize());
			return len;
		} else if (op == 2) {
			byte[] buf = (byte[])args[0];
			b.a.a.a.a_2 reader = new b.a.a.a.a_2(buf, unknownFields);
			// Values above zero from reader.blo() go to parseField, and reader.blp() is called for
			// each one it rejects.
			for (int l = reader.blo(); l > 0; l = reader.blo())
				if (!parseField(reader, this, l)) reader.blp();
			// Both checks run only after all input is consumed, so the two fields may arrive in
			// either order.
			if (userInfo == null || pairInfo == null)
				throw new b.a.a.b_2("Not all required fields were included");
			return 0;
		} else if (op == 3) {
			b.a.a.a.a_2 reader = (b.a.a.a.a_2)args[0];
			PairRequest localObj = (PairRequest)args[1];
			int i = ((Integer)args[2]).intValue();
			boolean ret_bool = true;
			switch (i) {
			case 1: {
				// Several field-1 entries each replace userInfo in turn, so the last one wins;
				// field 2 behaves the same for pairInfo.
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
			case 2: {
				LinkedList localLinkedList = reader.sW(i);
				for (int index = 0; index < localLinkedList.size(); index++) {
					byte[] localObject = (byte[])localLinkedList.get(index);
					MediaEntry localItem = new MediaEntry();
					b.a.a.a.a_2 ins = new b.a.a.a.a_2(localObject, unknownFields);
					boolean ok = true;
					while (ok) {
						int l = ins.blo();
						ok = localItem.parseField(ins, localItem, l);
					}
					localObj.pairInfo = localItem;
				}
				break;
			}
			// Any number other than 1 or 2 makes op 3 return -1.
			default:
				ret_bool = false;
				break;
			}
			if (ret_bool) return 0;
			else return -1;
		} else return -1;
	}
}
