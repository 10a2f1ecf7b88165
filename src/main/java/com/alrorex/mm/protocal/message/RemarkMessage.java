/*
 * Encodes and decodes the inherited userInfo, a nested ContactItem required as field 1, and an
 * optional remark string as field 2. Writing refuses to start, and parsing fails at the end, when
 * userInfo is null.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class RemarkMessage extends ProtoBase {
	public String remark;

	// operation 0 writes the fields, 1 computes the size, 2 parses a buffer, 3 reads a single field
	@Override
	protected final int dispatch(int operation, Object... args) throws IOException {
		if (operation == 0) {
			b.a.a.c.a_2 writer = (b.a.a.c.a_2) args[0];
			if (this.userInfo == null)
				throw new b.a.a.b_2(
						"Not all required fields were included");
			if (this.userInfo != null) {
				writer.bM(1, this.userInfo.computeSize());
				this.userInfo.writeTo(writer);
			}
			if (this.remark != null) {
				writer.L(2, this.remark);
			}
			return 0;
		}
		if (operation == 1) {
			int i = 0;
			// The nested size term is counted only when userInfo is set, matching the write.
			if (this.userInfo != null) {
				int j = b.a.a.a_2.bJ(1, this.userInfo.computeSize());
				i = 0 + j;
			}
			if (this.remark != null) {
				i += b.a.a.b.b.a_2.M(2, this.remark);
			}
			return i;
		}
		if (operation == 2) {
			byte[] bytes = (byte[]) args[0];
			b.a.a.a.a_2 reader = new b.a.a.a.a_2(bytes, this.tagHandler);
			// Unrecognised tags, those that parseField returns false for, are passed to blp before
			// the next tag is read.
			for (int k = reader.blo(); k > 0; k = reader.blo()) {
				if (!parseField(reader, this, k)) {
					reader.blp();
				}
			}
			if (this.userInfo == null)
				throw new b.a.a.b_2(
						"Not all required fields were included");
			return 0;
		}
		if (operation == 3) {
			b.a.a.a.a_2 reader = (b.a.a.a.a_2) args[0];
			RemarkMessage message = (RemarkMessage) args[1];
			int i = ((Integer) args[2]).intValue();
			switch (i) {
			default:
				return -1;
			case 1:
				LinkedList list = reader.sW(i);
				int j = list.size();
				for (int k = 0; k < j; k++) {
					byte[] bytes = (byte[]) list.get(k);
					ContactItem item = new ContactItem();
					b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(bytes, this.tagHandler);
					// The empty loop hands tags to the nested ContactItem until its parseField
					// returns false.
					for (boolean more = true; more; more = item.parseField(itemReader, item, itemReader.blo())) {
						;
					}
					message.userInfo = item;
				}
				return 0;
			// Falls out of the switch to the remark read below.
			case 2:
			}
			message.remark = reader.bli();
			return 0;
		}
		return -1;
	}
}
