/*
 * Carries a time range, a required starting MessageItem, an optional ending MessageItem and a
 * token, and moves them to and from the wire through the single dispatch method. Opcode 1 sums
 * per-field sizes in the same order and under the same null tests that opcode 0 uses, and the
 * nested items' computeSize results feed both paths. Opcode 2 feeds each field number it reads to
 * parseField, which passes the same three arguments that opcode 3 unpacks, and then rejects the
 * message if fromItem never arrived.
 */
package com.alrorex.mm.protocal.message;

import com.alrorex.mm.proto.ProtoMessage;

import java.io.IOException;
import java.util.LinkedList;

public final class BatchSyncRequest extends ProtoMessage {
	public long beginTime;
	public long endTime;
	public MessageItem fromItem;
	public MessageItem toItem;
	public String token;

	// opcode 0 writes the fields, 1 computes the encoded size,
	// 2 parses a buffer, 3 reads a single field
	@Override
	protected final int dispatch(int opcode, Object... args)
			throws IOException {
		// size stays 0 on every branch except opcode 1, so writing, parsing and single-field reads
		// return 0 on success, and -1 marks an unknown opcode or field number.
		int size = 0;
		if (opcode == 0) {
			b.a.a.c.a_2 writer = (b.a.a.c.a_2) args[0];
			// fromItem, field 3, must be set before writing; the check runs before any field is
			// handed to the writer.
			if (this.fromItem == null) {
				throw new b.a.a.b_2("Not all required fields were included");
			}
			// beginTime and endTime are emitted unconditionally, including when they are 0.
			writer.j(1, beginTime);
			writer.j(2, endTime);
			if (this.fromItem != null) {
				// The nested item's computeSize result goes to the writer with field number 3
				// before the item writes its own fields.
				writer.bM(3, this.fromItem.computeSize());
				this.fromItem.writeTo(writer);
			}
			if (this.toItem != null) {
				writer.bM(4, this.toItem.computeSize());
				this.toItem.writeTo(writer);
			}
			if (token != null)
				writer.L(5, token);
			return size;
		} else if (opcode == 1) {
			// Each term mirrors a write in opcode 0 with the same field number and null test;
			// changing one branch without the other makes the computed size and the output
			// disagree.
			size += b.a.a.a_2.h(1, beginTime);
			size += b.a.a.a_2.h(2, endTime);
			if (this.fromItem != null)
				size += b.a.a.a_2.bJ(3, this.fromItem.computeSize());
			if (this.toItem != null)
				size += b.a.a.a_2.bJ(4, this.toItem.computeSize());
			if (token != null)
				size += b.a.a.b.b.a_2.M(5, token);
			return size;
		} else if (opcode == 2) {
			b.a.a.a.a_2 buf = new b.a.a.a.a_2((byte[]) args[0], this.unknownTagHandler);
			// Field numbers are read until blo yields 0 or less; when parseField returns false,
			// blp is called before the next number is read.
			for (int len = buf.blo(); len > 0; len = buf.blo()) {
				if (!parseField(buf, this, len))
					buf.blp();
			}
			// The required check runs only after all fields are consumed, so a buffer without
			// field 3 throws even if every other field parsed.
			if (this.fromItem == null) {
				throw new b.a.a.b_2("Not all required fields were included");
			}
			return size;
		} else if (opcode == 3) {
			b.a.a.a.a_2 reader = (b.a.a.a.a_2) args[0];
			BatchSyncRequest get = (BatchSyncRequest) args[1];
			int key = ((Integer) args[2]).intValue();
			switch (key) {
			case 1:
				get.beginTime = reader.blm();
				return size;
			case 2:
				get.endTime = reader.blm();
				return size;
			case 3:
				// Each byte array in the list is parsed into a fresh MessageItem and assigned in
				// turn, so with several entries the last one is what fromItem keeps.
				LinkedList subdata3 = reader.sW(key);
				int counts3 = subdata3.size();
				for (int i = 0; i < counts3; i++) {
					MessageItem item = new MessageItem();
					b.a.a.a.a_2 buf = new b.a.a.a.a_2(
							(byte[]) subdata3.get(i), this.unknownTagHandler);
					// z starts true, so at least one field number is read, and parsing stops at
					// the first false from parseField.
					for (boolean z = true; z; z = item.parseField(buf, item, buf.blo())) {
					}
					get.fromItem = item;
				}
				return size;
			case 4:
				LinkedList subdata4 = reader.sW(key);
				int counts4 = subdata4.size();
				for (int i = 0; i < counts4; i++) {
					MessageItem item = new MessageItem();
					b.a.a.a.a_2 buf = new b.a.a.a.a_2(
							(byte[]) subdata4.get(i), this.unknownTagHandler);
					for (boolean z = true; z; z = item.parseField(buf, item, buf.blo())) {
					}
					get.toItem = item;
				}
				return size;
			case 5:
				get.token = reader.bli();
				return size;
			// Numbers other than 1 to 5 return -1, the signal for a field this message does not
			// handle.
			default:
				return -1;
			}
		} else {
			return -1;
		}
	}

}
