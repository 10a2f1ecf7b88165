/*
 * Holds two ints, endIndex at tag 1 and startIndex at tag 2, and writes, sizes, parses and sets
 * them through dispatch, whose first argument selects the operation from 0 to 3.
 */
package com.alrorex.mm.protocal.message;

import com.alrorex.mm.proto.ProtoMessage;
import java.io.IOException;

public final class RangeInfo2 extends ProtoMessage {
	public int endIndex;// 1
	public int startIndex;// 2

	@Override
	protected final int dispatch(int i, Object... args)
			throws IOException {
		if (i == 0) {
			b.a.a.c.a_2 writer = (b.a.a.c.a_2) args[0];
			// Both ints are written even when zero, and the size branch adds both with no
			// conditions.
			writer.bP(1, this.endIndex);
			writer.bP(2, this.startIndex);
			return 0;
		}
		if (i == 1)
			return 0 + b.a.a.a_2.bI(1, this.endIndex)
					+ b.a.a.a_2.bI(2, this.startIndex);
		if (i == 2) {
			b.a.a.a.a_2 reader = new b.a.a.a.a_2(
					(byte[]) args[0], unknownTagHandler);
			for (int tag = reader.blo(); tag > 0; tag = reader.blo()) {
				if (!readField(reader, this, tag))
					reader.blp();
			}

			return 0;
		}
		if (i == 3) {
			b.a.a.a.a_2 reader = (b.a.a.a.a_2) args[0];
			RangeInfo2 target = (RangeInfo2) args[1];
			int tag = ((Integer) args[2]).intValue();
			switch (tag) {
			default:
				return -1;
			case 1:
				target.endIndex = reader.blg();
				return 0;
			case 2:
				target.startIndex = reader.blg();
				return 0;
			}
		}
		return -1;
	}
}
