/*
 * Encodes, sizes and decodes a two-field message, a string at tag 1 and an int at tag 2, through
 * one dispatch method. Its first argument picks the job: 0 writes, 1 sums sizes, 2 parses a byte
 * array and 3 stores one field into the target passed in.
 */
package com.alrorex.mm.protocal.message;

import com.alrorex.mm.proto.ProtoMessage;
import java.io.IOException;

public final class ErrorMessage extends ProtoMessage {
	public String message;// 1
	public int errorCode;// 2

	@Override
	protected final int dispatch(int i, Object... args)
			throws IOException {
		if (i == 0) {
			b.a.a.c.a_2 writer = (b.a.a.c.a_2) args[0];
			// A null message is left out entirely, but errorCode is always written, so a zero code
			// still adds bytes; branch 1 must keep the same null check or its sum stops matching
			// what branch 0 emits.
			if (this.message != null)
				writer.L(1, this.message);
			writer.bP(2, this.errorCode);
			return 0;
		}
		if (i == 1) {
			int j = 0;
			if (this.message != null)
				j += b.a.a.b.b.a_2.M(1, this.message);
			return j + b.a.a.a_2.bI(2, this.errorCode);
		}
		if (i == 2) {
			byte[] data = (byte[]) args[0];
			b.a.a.a.a_2 reader = new b.a.a.a.a_2(data, unknownTagHandler);
			for (int tag = reader.blo(); tag > 0; tag = reader.blo()) {
				if (!readField(reader, this, tag))
					reader.blp();
			}
			return 0;
		}
		if (i == 3) {
			b.a.a.a.a_2 reader = (b.a.a.a.a_2) args[0];
			ErrorMessage target = (ErrorMessage) args[1];
			int tag = ((Integer) args[2]).intValue();
			switch (tag) {
			default:
				return -1;
			case 1:
				target.message = reader.bli();
				return 0;
			case 2:
				target.errorCode = reader.blg();
				return 0;
			}
		}
		return -1;
	}
}
