/*
 * Converts a two-field message, both fields required, between object form and bytes through a
 * dispatch method chosen by op: 0 writes, 1 sums the size, 2 parses a byte array, 3 fills one
 * field by number. Field 1 is the inherited userInfo, parsed as a ContactItem, and field 2 is
 * pairInfo, a MediaEntry; each is written by passing its computeSize() to stream.bM and then
 * calling its writeTo.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class PairResponse extends ProtoBase {
	/**
	 * Field 2; required on write and after parse, just like userInfo.
	 */
	public MediaEntry pairInfo;

	// op 0: serialize, 1: compute size, 2: parse bytes, 3: read a single field
	@Override
	protected final int dispatch(int op, Object... args) throws IOException {
		int len = 0;
		if (op == 0) {
			b.a.a.c.a_2 stream = (b.a.a.c.a_2)args[0];
			// Throws before the stream receives anything if either field is null.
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
			// No required check here, so the size of an incomplete object is just the terms of the
			// fields that are set.
			if (userInfo != null)
				len += b.a.a.a_2.bJ(1, userInfo.computeSize());
			if (pairInfo != null)
				len += b.a.a.a_2.bJ(2, pairInfo.computeSize());
			return len;
		} else if (op == 2) {
			byte[] buf = (byte[])args[0];
			b.a.a.a.a_2 reader = new b.a.a.a.a_2(buf, unknownFields);
			// Each value above zero from reader.blo() is offered to parseField; a false result
			// triggers reader.blp().
			for (int l = reader.blo(); l > 0; l = reader.blo())
				if (!parseField(reader, this, l)) reader.blp();
			// Run after the loop, so field order in the input does not matter, but a missing one
			// still throws.
			if (userInfo == null || pairInfo == null)
				throw new b.a.a.b_2("Not all required fields were included");
			return 0;
		} else if (op == 3) {
			b.a.a.a.a_2 reader = (b.a.a.a.a_2)args[0];
			PairResponse localObj = (PairResponse)args[1];
			int i = ((Integer)args[2]).intValue();
			boolean ret_bool = true;
			switch (i) {
			case 1: {
				// With several field-1 entries, each new ContactItem overwrites userInfo and only
				// the last remains.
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
			// Numbers other than 1 and 2 return -1 from op 3.
			default:
				ret_bool = false;
				break;
			}
			if (ret_bool) return 0;
			else return -1;
		} else return -1;
	}
}
