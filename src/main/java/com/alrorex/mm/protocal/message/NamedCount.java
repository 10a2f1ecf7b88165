package com.alrorex.mm.protocal.message;

import com.alrorex.mm.proto.ProtoMessage;

import java.io.IOException;

/**
 * Pairs a name, field 1, skipped when null, with a count, field 2, that is written, sized and
 * parsed under the same dispatch opcodes as the other messages.
 */
public final class NamedCount extends ProtoMessage {
	public String name;
	public int count;

	// opcode 0 writes the fields, 1 computes the encoded size,
	// 2 parses a buffer, 3 reads a single field
	@Override
	protected final int dispatch(int opcode, Object... args)
			throws IOException {
		int size = 0;
		if (opcode == 0) {
			b.a.a.c.a_2 writer = (b.a.a.c.a_2) args[0];
			if (name != null)
				writer.L(1, name);
			// count is emitted even when 0, so every encoding carries field 2.
			writer.bP(2, count);
			return size;
		} else if (opcode == 1) {
			if (name != null)
				size += b.a.a.b.b.a_2.M(1, name);
			size += b.a.a.a_2.bI(2, count);
			return size;
		} else if (opcode == 2) {
			b.a.a.a.a_2 buf = new b.a.a.a.a_2((byte[]) args[0], this.unknownTagHandler);
			// Field numbers are read until blo yields 0 or less; when parseField returns false,
			// blp is called before the next read.
			for (int len = buf.blo(); len > 0; len = buf.blo()) {
				if (!parseField(buf, this, len))
					buf.blp();
			}
			return size;
		} else if (opcode == 3) {
			b.a.a.a.a_2 reader = (b.a.a.a.a_2) args[0];
			NamedCount get = (NamedCount) args[1];
			switch (((Integer) args[2]).intValue()) {
			case 1:
				get.name = reader.bli();
				break;
			case 2:
				get.count = reader.blg();
				break;
			default:
				// Anything but 1 or 2 returns -1 and leaves the record unchanged.
				return -1;
			}
			return size;
		} else {
			return -1;
		}
	}

}
