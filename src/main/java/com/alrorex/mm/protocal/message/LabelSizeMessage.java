/*
 * Encodes and decodes a flat message of four ints (sequence, offset, width and height as fields 1,
 * 3, 4 and 5) and an optional string label as field 2. It has no nested messages and no
 * required-field checks.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;

import com.alrorex.mm.proto.ProtoMessage;

public final class LabelSizeMessage extends ProtoMessage {
	public int height;
	public String label;
	public int offset;
	public int sequence;
	public int width;

	// operation 0 writes the fields, 1 computes the size, 2 parses a buffer, 3 reads a single field
	@Override
	protected final int dispatch(int operation, Object... args)
			throws IOException {
		if (operation == 0) {
			b.a.a.c.a_2 writer = (b.a.a.c.a_2) args[0];
			// The int fields are written even when zero; only label is skipped when null.
			writer.bP(1, this.sequence);
			if (this.label != null) {
				writer.L(2, this.label);
			}
			writer.bP(3, this.offset);
			writer.bP(4, this.width);
			writer.bP(5, this.height);
			return 0;
		}
		if (operation == 1) {
			// The size is the sum of the same five fields, and the label term is added only under
			// the same null test as the write.
			int i = 0 + b.a.a.a_2.bI(1, this.sequence);
			if (this.label != null) {
				i += b.a.a.b.b.a_2.M(2, this.label);
			}
			return i + b.a.a.a_2.bI(3, this.offset)
					+ b.a.a.a_2.bI(4, this.width)
					+ b.a.a.a_2.bI(5, this.height);
		}
		if (operation == 2) {
			byte[] bytes = (byte[]) args[0];
			b.a.a.a.a_2 reader = new b.a.a.a.a_2(bytes, this.tagHandler);
			for (int j = reader.blo(); j > 0; j = reader.blo()) {
				if (!parseField(reader, this, j)) {
					reader.blp();
				}
			}
			return 0;
		}
		if (operation == 3) {
			b.a.a.a.a_2 reader = (b.a.a.a.a_2) args[0];
			LabelSizeMessage message = (LabelSizeMessage) args[1];
			switch (((Integer) args[2]).intValue()) {
			default:
				return -1;
			case 1:
				message.sequence = reader.blg();
				return 0;
			case 2:
				message.label = reader.bli();
				return 0;
			case 3:
				message.offset = reader.blg();
				return 0;
			case 4:
				message.width = reader.blg();
				return 0;
			// The empty case exits the switch, and the read below then fills height.
			case 5:
			}
			message.height = reader.blg();
			return 0;
		}
		return -1;
	}
}
