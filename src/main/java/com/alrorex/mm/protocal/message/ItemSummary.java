/*
 * Pairs two required DeviceInfo messages: start as field 1 and end as field 2, each written as a
 * message header carrying its computed size, followed by its body. Writing and parsing both throw
 * b.a.a.b_2 when either message is missing. Size computation does not check and counts only the
 * messages that are present. When parsing, each nested byte array is decoded into a fresh
 * DeviceInfo and assigned to the matching field.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

import com.alrorex.mm.proto.ProtoMessage;


public final class ItemSummary extends ProtoMessage {
	public DeviceInfo start;
	public DeviceInfo end;

	// opcode 0 writes, 1 computes the size, 2 parses, 3 reads one field
	@Override
	protected final int dispatch(int opcode, Object... args) throws IOException {
		ItemSummary obj;
		if (opcode == 0) {
			b.a.a.c.a_2 pw = (b.a.a.c.a_2)args[0];
			// Both messages are checked before anything is written, so a half-filled message
			// throws without producing partial output.
			if (this.start == null || this.end == null) {
				throw new b.a.a.b_2("Not all required fields were included");
			}
			if (this.start != null) {
				// The header is given the nested message's computeSize, so that size must match
				// what writeTo actually writes.
				pw.writeMessageHeader(1, this.start.computeSize());
				this.start.writeTo(pw);
			}
			if (this.end == null) {
				return 0;
			}
			pw.writeMessageHeader(2, this.end.computeSize());
			this.end.writeTo(pw);
			return 0;
		} else if (opcode == 1) {
			int result = 0;
			if (this.start != null) {
				// Each nested field is sized from the same computeSize value that opcode 0 writes
				// into its header.
				result = 0 + b.a.a.a_2.bJ(1, this.start.computeSize());
			}
			if (this.end != null) {
				result += b.a.a.a_2.bJ(2, this.end.computeSize());
			}
			return result;
		} else if (opcode == 2) {
			byte[] data = (byte[])args[0];
			b.a.a.a.a_2 pr = new b.a.a.a.a_2(data, unknownTagHandler);
			for (int protoFieldNumberVar = pr.nextFieldNumber(); protoFieldNumberVar > 0; protoFieldNumberVar = pr.nextFieldNumber()) {
				if (!readField(pr, this, protoFieldNumberVar)) {
					pr.skipField();
				}
			}
			// The required check follows the whole read loop, so the fields may arrive in either
			// order, but a missing one fails the entire parse.
			if (this.start == null || this.end == null) {
				throw new b.a.a.b_2("Not all required fields were included");
			}
			return 0;
		} else if (opcode != 3) {
			return -1;
		} else {
			b.a.a.a.a_2 reader = (b.a.a.a.a_2)args[0];
			obj = (ItemSummary)args[1];
			int tmpObjectList2;
			int tmpObjectListSize2;
			switch ((Integer)args[2]) {
			case 1:
				LinkedList<?> tmpObjectList = reader.readMessages(1);
				tmpObjectListSize2 = tmpObjectList.size();
				for (tmpObjectList2 = 0; tmpObjectList2 < tmpObjectListSize2; tmpObjectList2++) {
					byte[] tmpObjectBA = (byte[]) tmpObjectList.get(tmpObjectList2);
					ProtoMessage tmpObject = (ProtoMessage) new DeviceInfo();
					b.a.a.a.a_2 tmpPR = new b.a.a.a.a_2(tmpObjectBA, unknownTagHandler);
					// readField is called on the fresh DeviceInfo until it returns false, filling
					// that object from the nested bytes.
					for (boolean tmpMsgIgnore = true; tmpMsgIgnore; tmpMsgIgnore = tmpObject.readField(tmpPR, tmpObject, tmpPR.nextFieldNumber())) {
					}
					// If several field-1 messages are returned, each assignment overwrites the
					// previous one, so only the last is kept.
					obj.start = (DeviceInfo) tmpObject;
				}
				return 0;
			case 2:
				LinkedList<?> tmpObjectList8 = reader.readMessages(2);
				tmpObjectListSize2 = tmpObjectList8.size();
				for (tmpObjectList2 = 0; tmpObjectList2 < tmpObjectListSize2; tmpObjectList2++) {
					byte[] tmpObjectBA = (byte[]) tmpObjectList8.get(tmpObjectList2);
					ProtoMessage tmpObject = (ProtoMessage) new DeviceInfo();
					b.a.a.a.a_2 tmpPR = new b.a.a.a.a_2(tmpObjectBA, unknownTagHandler);
					for (boolean tmpMsgIgnore = true; tmpMsgIgnore; tmpMsgIgnore = tmpObject.readField(tmpPR, tmpObject, tmpPR.nextFieldNumber())) {
					}
					// As with start, only the last field-2 message read survives.
					obj.end = (DeviceInfo) tmpObject;
				}
				return 0;
			default:
				return -1;
			}
		}
	}
}
