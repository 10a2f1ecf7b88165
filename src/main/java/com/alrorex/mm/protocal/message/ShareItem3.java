/*
 * Encodes three optional strings, key, token and extra, as fields 1 to 3, plus an integer code as
 * field 4. ItemList8 uses it as the element type of its list. Null strings are skipped when
 * writing and sizing. The code is always emitted and no field is required.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;

import com.alrorex.mm.proto.ProtoMessage;


public final class ShareItem3 extends ProtoMessage {
	public String key;
	public String token;
	public String extra;
	public int code;

	// opcode 0 writes, 1 computes the size, 2 parses, 3 reads one field
	@Override
	protected final int dispatch(int opcode, Object... args) throws IOException {
		ShareItem3 obj;
		if (opcode == 0) {
			b.a.a.c.a_2 pw = (b.a.a.c.a_2)args[0];
			if (this.key != null) {
				pw.writeString(1, this.key);
			}
			if (this.token != null) {
				pw.writeString(2, this.token);
			}
			if (this.extra != null) {
				pw.writeString(3, this.extra);
			}
			// The code is written unconditionally, so an unset code still appears as 0.
			pw.writeInt(4, this.code);
			return 0;
		} else if (opcode == 1) {
			int result = 0;
			if (this.key != null) {
				result = 0 + b.a.a.b.b.a_2.M(1, this.key);
			}
			if (this.token != null) {
				result += b.a.a.b.b.a_2.M(2, this.token);
			}
			if (this.extra != null) {
				result += b.a.a.b.b.a_2.M(3, this.extra);
			}
			// Sizing mirrors opcode 0: the string fields are counted only when non-null, and the
			// code is always counted.
			return result + b.a.a.a_2.bI(4, this.code);
		} else if (opcode == 2) {
			byte[] data = (byte[])args[0];
			b.a.a.a.a_2 pr = new b.a.a.a.a_2(data, unknownTagHandler);
			for (int protoFieldNumberVar = pr.nextFieldNumber(); protoFieldNumberVar > 0; protoFieldNumberVar = pr.nextFieldNumber()) {
				if (!readField(pr, this, protoFieldNumberVar)) {
					pr.skipField();
				}
			}
			// Parsing never throws for missing fields; any field absent from the data keeps its
			// previous value.
			return 0;
		} else if (opcode != 3) {
			return -1;
		} else {
			b.a.a.a.a_2 reader = (b.a.a.a.a_2)args[0];
			obj = (ShareItem3)args[1];
			switch ((Integer)args[2]) {
			case 1:
				obj.key = reader.readString();
				return 0;
			case 2:
				obj.token = reader.readString();
				return 0;
			case 3:
				obj.extra = reader.readString();
				return 0;
			case 4:
				obj.code = reader.readInt();
				return 0;
			default:
				// -1 marks the field number as unhandled.
				return -1;
			}
		}
	}
}
