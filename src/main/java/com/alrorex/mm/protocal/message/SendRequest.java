/*
 * Wraps a required BatchSyncRequest with the inherited deviceInfo and an optional tag. Both nested
 * messages are handled the same way: their computeSize result goes to the writer or the size sum
 * under their field number, and then they write themselves. Parsing walks field numbers through
 * parseField and then throws if field 2 never arrived, so encoding and decoding agree on what is
 * mandatory.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class SendRequest extends ProtoBaseInfo {
	public BatchSyncRequest request;
	public String tag;

	// opcode 0 writes the fields, 1 computes the encoded size,
	// 2 parses a buffer, 3 reads a single field
	@Override
	protected final int dispatch(int opcode, Object... args)
			throws IOException {
		// Only the size branch adds to size; other successful paths return 0, and -1 marks an
		// unknown opcode or field number.
		int size = 0;
		if (opcode == 0) {
			b.a.a.c.a_2 writer = (b.a.a.c.a_2) args[0];
			// request must be set before anything is written; deviceInfo and tag may be null and
			// are then skipped.
			if (this.request == null) {
				throw new b.a.a.b_2("Not all required fields were included");
			}
			if (this.deviceInfo != null) {
				writer.bM(1, this.deviceInfo.computeSize());
				this.deviceInfo.writeTo(writer);
			}
			if (this.request != null) {
				writer.bM(2, this.request.computeSize());
				this.request.writeTo(writer);
			}
			if (tag != null)
				writer.L(3, tag);
			return size;
		} else if (opcode == 1) {
			// Terms mirror opcode 0 field for field, so a null deviceInfo or tag adds nothing.
			if (this.deviceInfo != null)
				size += b.a.a.a_2.bJ(1, this.deviceInfo.computeSize());
			if (this.request != null)
				size += b.a.a.a_2.bJ(2, this.request.computeSize());
			if (tag != null)
				size += b.a.a.b.b.a_2.M(3, tag);
			return size;
		} else if (opcode == 2) {
			b.a.a.a.a_2 buf = new b.a.a.a.a_2((byte[]) args[0], this.unknownTagHandler);
			for (int len = buf.blo(); len > 0; len = buf.blo()) {
				if (!parseField(buf, this, len))
					buf.blp();
			}
			// Checked after the whole buffer is consumed, so a missing field 2 throws only once
			// parsing finishes.
			if (this.request == null) {
				throw new b.a.a.b_2("Not all required fields were included");
			}
			return size;
		} else if (opcode == 3) {
			b.a.a.a.a_2 reader = (b.a.a.a.a_2) args[0];
			SendRequest get = (SendRequest) args[1];
			int key = ((Integer) args[2]).intValue();
			switch (key) {
			case 1:
				LinkedList subdata1 = reader.sW(key);
				int counts1 = subdata1.size();
				for (int i = 0; i < counts1; i++) {
					// The inherited deviceInfo slot is filled with a ChatMessageItem; with several
					// entries, each replaces the previous one.
					ChatMessageItem info = new ChatMessageItem();
					b.a.a.a.a_2 buf = new b.a.a.a.a_2(
							(byte[]) subdata1.get(i), this.unknownTagHandler);
					for (boolean z = true; z; z = info.parseField(buf, info, buf.blo())) {
					}
					get.deviceInfo = info;
				}
				return size;
			case 2:
				LinkedList subdata2 = reader.sW(key);
				int counts2 = subdata2.size();
				for (int i = 0; i < counts2; i++) {
					BatchSyncRequest batch = new BatchSyncRequest();
					b.a.a.a.a_2 buf = new b.a.a.a.a_2(
							(byte[]) subdata2.get(i), this.unknownTagHandler);
					// z starts true, so at least one field number is read, and the loop ends at
					// the first false from parseField.
					for (boolean z = true; z; z = batch.parseField(buf, batch, buf.blo())) {
					}
					get.request = batch;
				}
				return size;
			case 3:
				get.tag = reader.bli();
				return size;
			default:
				// Numbers other than 1 to 3 return -1.
				return -1;
			}
		} else {
			return -1;
		}
	}

}
