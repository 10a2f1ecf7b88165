/*
 * Encodes a width as field 1 and a height as field 2 through the single opcode-driven dispatch
 * method. Both integers are written and sized unconditionally and there is no required check, so
 * an instance that was never filled encodes two zeros.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;

import com.alrorex.mm.proto.ProtoMessage;


public final class IntPair3 extends ProtoMessage {
	public int width;
	public int height;

	// opcode 0 writes, 1 computes the size, 2 parses, 3 reads one field
	@Override
	protected final int dispatch(int opcode, Object... args) throws IOException {
		IntPair3 obj;
		if (opcode == 0) {
			b.a.a.c.a_2 pw = (b.a.a.c.a_2)args[0];
			pw.writeInt(1, this.width);
			pw.writeInt(2, this.height);
			return 0;
		} else if (opcode == 1) {
			// The size is the sum of both fields' sizes, mirroring the two unconditional writes in
			// opcode 0.
			return (0 + b.a.a.a_2.bI(1, this.width)) + b.a.a.a_2.bI(2, this.height);
		} else if (opcode == 2) {
			byte[] data = (byte[])args[0];
			b.a.a.a.a_2 pr = new b.a.a.a.a_2(data, unknownTagHandler);
			for (int protoFieldNumberVar = pr.nextFieldNumber(); protoFieldNumberVar > 0; protoFieldNumberVar = pr.nextFieldNumber()) {
				if (!readField(pr, this, protoFieldNumberVar)) {
					// Field numbers that readField does not handle are skipped, so unknown fields
					// in the data are tolerated.
					pr.skipField();
				}
			}
			return 0;
		} else if (opcode != 3) {
			return -1;
		} else {
			b.a.a.a.a_2 reader = (b.a.a.a.a_2)args[0];
			obj = (IntPair3)args[1];
			switch ((Integer)args[2]) {
			case 1:
				obj.width = reader.readInt();
				return 0;
			case 2:
				obj.height = reader.readInt();
				return 0;
			default:
				// -1 reports that this field number is not handled here.
				return -1;
			}
		}
	}
}
