/*
 * Encodes an integer count as field 1 and a repeated list of nested ShareItem3 messages as field
 * 2. The count is written exactly as stored and is never derived from the list size. Parsing
 * empties the list first, then appends one new ShareItem3 per nested message, in the order they
 * appear.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

import com.alrorex.mm.proto.ProtoMessage;


public final class ItemList8 extends ProtoMessage {
	public int count;
	/**
	 * The list is declared raw; parsing fills it with ShareItem3 instances.
	 */
	public LinkedList items = new LinkedList();

	// opcode 0 writes, 1 computes the size, 2 parses, 3 reads one field
	@Override
	protected final int dispatch(int opcode, Object... args) throws IOException {
		ItemList8 obj;
		if (opcode == 0) {
			b.a.a.c.a_2 pw = (b.a.a.c.a_2)args[0];
			pw.writeInt(1, this.count);
			pw.d(2, 8, this.items);
			return 0;
		} else if (opcode == 1) {
			// Sizing covers the count plus the whole list, using the same field number and
			// arguments that opcode 0 passes to the writer.
			return (0 + b.a.a.a_2.bI(1, this.count)) + b.a.a.a_2.c(2, 8, this.items);
		} else if (opcode == 2) {
			byte[] data = (byte[])args[0];
			// Clearing the list before reading means a second parse replaces the entries instead
			// of appending to those from the first.
			this.items.clear();
			b.a.a.a.a_2 pr = new b.a.a.a.a_2(data, unknownTagHandler);
			for (int protoFieldNumberVar = pr.nextFieldNumber(); protoFieldNumberVar > 0; protoFieldNumberVar = pr.nextFieldNumber()) {
				if (!readField(pr, this, protoFieldNumberVar)) {
					pr.skipField();
				}
			}
			return 0;
		} else if (opcode != 3) {
			return -1;
		} else {
			b.a.a.a.a_2 reader = (b.a.a.a.a_2)args[0];
			obj = (ItemList8)args[1];
			int tmpObjectList2;
			int tmpObjectListSize2;
			switch ((Integer)args[2]) {
			case 1:
				obj.count = reader.readInt();
				return 0;
			case 2:
				// Each element returned is the raw byte array of one nested message.
				LinkedList<?> tmpObjectList = reader.readMessages(2);
				tmpObjectListSize2 = tmpObjectList.size();
				for (tmpObjectList2 = 0; tmpObjectList2 < tmpObjectListSize2; tmpObjectList2++) {
					byte[] tmpObjectBA = (byte[]) tmpObjectList.get(tmpObjectList2);
					ProtoMessage tmpObject = (ProtoMessage) new ShareItem3();
					b.a.a.a.a_2 tmpPR = new b.a.a.a.a_2(tmpObjectBA, unknownTagHandler);
					// This empty-bodied loop decodes the nested bytes by calling readField on a
					// fresh ShareItem3 until readField returns false.
					for (boolean tmpMsgIgnore = true; tmpMsgIgnore; tmpMsgIgnore = tmpObject.readField(tmpPR, tmpObject, tmpPR.nextFieldNumber())) {
					}
					// Entries are appended in the order they were read.
					obj.items.add((ShareItem3) tmpObject);
				}
				return 0;
			default:
				return -1;
			}
		}
	}
}
