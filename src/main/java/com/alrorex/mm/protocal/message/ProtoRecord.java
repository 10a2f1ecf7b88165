/*
 * Extends ProtoBaseInfo and encodes its inherited deviceInfo as an optional nested message in
 * field 1, decoded as a BaseHeader. Three optional strings follow: url in field 2, title in field
 * 6 and description in field 7. Integer fields 3, 4, 5 and 8 and the long timestamp in field 9 are
 * written whether or not they were assigned. No field is required, so any partial input parses
 * without error.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

import com.alrorex.mm.proto.ProtoMessage;


public final class ProtoRecord extends ProtoBaseInfo {
	public String url;
	public int flags;
	public int type;
	public int mode;
	public String title;
	public String description;
	public int status;
	public long timestamp;
	
	// opcode 0 writes, 1 computes the size, 2 parses, 3 reads one field
	@Override
	protected final int dispatch(int opcode, Object... args) throws IOException {
		ProtoRecord obj;
		if (opcode == 0) {
			b.a.a.c.a_2 pw = (b.a.a.c.a_2)args[0];
			// There is no required check; a null deviceInfo simply leaves field 1 out.
			if (this.deviceInfo != null) {
				pw.writeMessageHeader(1, this.deviceInfo.computeSize());
				this.deviceInfo.writeTo(pw);
			}
			if (this.url != null) {
				pw.writeString(2, this.url);
			}
			// These integers are written unconditionally, so their default of 0 still appears in
			// the output.
			pw.writeInt(3, this.flags);
			pw.writeInt(4, this.type);
			pw.writeInt(5, this.mode);
			if (this.title != null) {
				pw.writeString(6, this.title);
			}
			if (this.description != null) {
				pw.writeString(7, this.description);
			}
			pw.writeInt(8, this.status);
			// The long timestamp uses writer method j here, is sized with h, and is read back with
			// blm; the three calls must stay paired.
			pw.j(9, this.timestamp);
			return 0;
		} else if (opcode == 1) {
			int result = 0;
			if (this.deviceInfo != null) {
				result = 0 + b.a.a.a_2.bJ(1, this.deviceInfo.computeSize());
			}
			if (this.url != null) {
				result += b.a.a.b.b.a_2.M(2, this.url);
			}
			// The running sum adds fields in field-number order, mirroring opcode 0 and adding the
			// three integer fields unconditionally.
			result = (((result + b.a.a.a_2.bI(3, this.flags)) + b.a.a.a_2.bI(4, this.type)) + b.a.a.a_2.bI(5, this.mode));
			if (this.title != null) {
				result += b.a.a.b.b.a_2.M(6, this.title);
			}
			if (this.description != null) {
				result += b.a.a.b.b.a_2.M(7, this.description);
			}
			return (result + b.a.a.a_2.bI(8, this.status)) + b.a.a.a_2.h(9, this.timestamp);
		} else if (opcode == 2) {
			byte[] data = (byte[])args[0];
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
			obj = (ProtoRecord)args[1];
			int tmpObjectList2;
			int tmpObjectListSize2;
			switch ((Integer)args[2]) {
			case 1:
				LinkedList<?> tmpObjectList = reader.readMessages(1);
				tmpObjectListSize2 = tmpObjectList.size();
				for (tmpObjectList2 = 0; tmpObjectList2 < tmpObjectListSize2; tmpObjectList2++) {
					byte[] tmpObjectBA = (byte[]) tmpObjectList.get(tmpObjectList2);
					ProtoMessage tmpObject = (ProtoMessage) new BaseHeader();
					b.a.a.a.a_2 tmpPR = new b.a.a.a.a_2(tmpObjectBA, unknownTagHandler);
					// The nested bytes are decoded into a fresh BaseHeader by calling readField
					// until it returns false.
					for (boolean tmpMsgIgnore = true; tmpMsgIgnore; tmpMsgIgnore = tmpObject.readField(tmpPR, tmpObject, tmpPR.nextFieldNumber())) {
					}
					// If field 1 occurs more than once, each assignment replaces the previous one.
					obj.deviceInfo = (BaseHeader) tmpObject;
				}
				return 0;
			case 2:
				obj.url = reader.readString();
				return 0;
			case 3:
				obj.flags = reader.readInt();
				return 0;
			case 4:
				obj.type = reader.readInt();
				return 0;
			case 5:
				obj.mode = reader.readInt();
				return 0;
			case 6:
				obj.title = reader.readString();
				return 0;
			case 7:
				obj.description = reader.readString();
				return 0;
			case 8:
				obj.status = reader.readInt();
				return 0;
			case 9:
				obj.timestamp = reader.blm();
				return 0;
			default:
				return -1;
			}
		}
	}
}
