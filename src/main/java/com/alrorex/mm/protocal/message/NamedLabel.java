/*
 * Extends ProtoBase and encodes its inherited userInfo as a required nested BaseInfo in field 1,
 * followed by optional strings name in field 2 and tag in field 3. Writing and parsing both throw
 * b.a.a.b_2 when userInfo is null. Null strings are left out of both the output and the size.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

import com.alrorex.mm.proto.ProtoMessage;


public final class NamedLabel extends ProtoBase {
	public String name;
	public String tag;

	// opcode 0 writes, 1 computes the size, 2 parses, 3 reads one field
	@Override
	protected final int dispatch(int opcode, Object... args) throws IOException {
		NamedLabel obj;
		if (opcode == 0) {
			b.a.a.c.a_2 pw = (b.a.a.c.a_2)args[0];
			// Only userInfo is required; name and tag may remain null.
			if (this.userInfo == null) {
				throw new b.a.a.b_2("Not all required fields were included");
			}
			if (this.userInfo != null) {
				pw.writeMessageHeader(1, this.userInfo.computeSize());
				this.userInfo.writeTo(pw);
			}
			if (this.name != null) {
				pw.writeString(2, this.name);
			}
			// A null tag ends the write here, so field 3 is omitted rather than written as an
			// empty string.
			if (this.tag == null) {
				return 0;
			}
			pw.writeString(3, this.tag);
			return 0;
		} else if (opcode == 1) {
			int result = 0;
			if (this.userInfo != null) {
				result = 0 + b.a.a.a_2.bJ(1, this.userInfo.computeSize());
			}
			if (this.name != null) {
				// String sizes are included only for non-null values, matching the null checks in
				// opcode 0.
				result += b.a.a.b.b.a_2.M(2, this.name);
			}
			if (this.tag != null) {
				result += b.a.a.b.b.a_2.M(3, this.tag);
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
			// The check runs after all fields are read, so a message without field 1 fails even if
			// both strings were present.
			if (this.userInfo == null) {
				throw new b.a.a.b_2("Not all required fields were included");
			}
			return 0;
		} else if (opcode != 3) {
			return -1;
		} else {
			b.a.a.a.a_2 reader = (b.a.a.a.a_2)args[0];
			obj = (NamedLabel)args[1];
			int tmpObjectList2;
			int tmpObjectListSize2;
			switch ((Integer)args[2]) {
			case 1:
				LinkedList<?> tmpObjectList = reader.readMessages(1);
				tmpObjectListSize2 = tmpObjectList.size();
				for (tmpObjectList2 = 0; tmpObjectList2 < tmpObjectListSize2; tmpObjectList2++) {
					byte[] tmpObjectBA = (byte[]) tmpObjectList.get(tmpObjectList2);
					// Each nested byte array is decoded into a fresh BaseInfo by repeated
					// readField calls until one returns false.
					ProtoMessage tmpObject = (ProtoMessage) new BaseInfo();
					b.a.a.a.a_2 tmpPR = new b.a.a.a.a_2(tmpObjectBA, unknownTagHandler);
					for (boolean tmpMsgIgnore = true; tmpMsgIgnore; tmpMsgIgnore = tmpObject.readField(tmpPR, tmpObject, tmpPR.nextFieldNumber())) {
					}
					// When several field-1 messages are read, the last one assigned wins.
					obj.userInfo = (BaseInfo) tmpObject;
				}
				return 0;
			case 2:
				obj.name = reader.readString();
				return 0;
			case 3:
				obj.tag = reader.readString();
				return 0;
			default:
				return -1;
			}
		}
	}
}
