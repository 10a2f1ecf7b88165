/*
 * Extends ProtoBase and encodes its inherited userInfo as a required nested BaseInfo in field 1,
 * an integer version in field 2 and an optional string label in field 3. Writing and parsing throw
 * b.a.a.b_2 when userInfo is null. The version is always written and sized, and a null label is
 * omitted.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

import com.alrorex.mm.proto.ProtoMessage;


public final class ProtoRequest extends ProtoBase {
	public int version;
	public String label;

	// opcode 0 writes, 1 computes the size, 2 parses, 3 reads one field
	@Override
	protected final int dispatch(int opcode, Object... args) throws IOException {
		ProtoRequest obj;
		if (opcode == 0) {
			b.a.a.c.a_2 pw = (b.a.a.c.a_2)args[0];
			// The required check comes before any output is written.
			if (this.userInfo == null) {
				throw new b.a.a.b_2("Not all required fields were included");
			}
			if (this.userInfo != null) {
				pw.writeMessageHeader(1, this.userInfo.computeSize());
				this.userInfo.writeTo(pw);
			}
			// The version is written even when unset, so 0 appears in the output.
			pw.writeInt(2, this.version);
			// A null label ends the write early, leaving field 3 out.
			if (this.label == null) {
				return 0;
			}
			pw.writeString(3, this.label);
			return 0;
		} else if (opcode == 1) {
			int result = 0;
			if (this.userInfo != null) {
				result = 0 + b.a.a.a_2.bJ(1, this.userInfo.computeSize());
			}
			// The version's size is added unconditionally, matching its unconditional write.
			result += b.a.a.a_2.bI(2, this.version);
			if (this.label != null) {
				result += b.a.a.b.b.a_2.M(3, this.label);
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
			// Only userInfo is verified after parsing; version stays 0 and label stays null if
			// they are absent from the data.
			if (this.userInfo == null) {
				throw new b.a.a.b_2("Not all required fields were included");
			}
			return 0;
		} else if (opcode != 3) {
			return -1;
		} else {
			b.a.a.a.a_2 reader = (b.a.a.a.a_2)args[0];
			obj = (ProtoRequest)args[1];
			int tmpObjectList2;
			int tmpObjectListSize2;
			switch ((Integer)args[2]) {
			case 1:
				LinkedList<?> tmpObjectList = reader.readMessages(1);
				tmpObjectListSize2 = tmpObjectList.size();
				for (tmpObjectList2 = 0; tmpObjectList2 < tmpObjectListSize2; tmpObjectList2++) {
					byte[] tmpObjectBA = (byte[]) tmpObjectList.get(tmpObjectList2);
					// Nested bytes are decoded into a fresh BaseInfo by readField calls until one
					// returns false; the last field-1 message read is kept.
					ProtoMessage tmpObject = (ProtoMessage) new BaseInfo();
					b.a.a.a.a_2 tmpPR = new b.a.a.a.a_2(tmpObjectBA, unknownTagHandler);
					for (boolean tmpMsgIgnore = true; tmpMsgIgnore; tmpMsgIgnore = tmpObject.readField(tmpPR, tmpObject, tmpPR.nextFieldNumber())) {
					}
					obj.userInfo = (BaseInfo) tmpObject;
				}
				return 0;
			case 2:
				obj.version = reader.readInt();
				return 0;
			case 3:
				obj.label = reader.readString();
				return 0;
			default:
				return -1;
			}
		}
	}
}
