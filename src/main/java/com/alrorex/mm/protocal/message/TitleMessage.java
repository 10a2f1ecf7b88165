/*
 * Encodes and decodes an optional nested deviceInfo (ChatMessageItem, field 1) and a title string
 * (field 2). Here the string is the required field: a null title blocks writing and fails parsing,
 * while deviceInfo may be absent.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class TitleMessage extends ProtoBaseInfo {
	public String title;

	// operation 0 writes the fields, 1 computes the size, 2 parses a buffer, 3 reads a single field
	@Override
	protected final int dispatch(int operation, Object... args) throws IOException {
		if (operation == 0) {
			b.a.a.c.a_2 writer = (b.a.a.c.a_2) args[0];
			// Checked before deviceInfo is written, so a missing title leaves the writer
			// untouched.
			if (this.title == null)
				throw new b.a.a.b_2(
						"Not all required fields were included");
			if (this.deviceInfo != null) {
				writer.bM(1, this.deviceInfo.computeSize());
				this.deviceInfo.writeTo(writer);
			}
			if (this.title != null) {
				writer.L(2, this.title);
			}
			return 0;
		}
		if (operation == 1) {
			int i = 0;
			if (this.deviceInfo != null) {
				int j = b.a.a.a_2.bJ(1, this.deviceInfo.computeSize());
				i = 0 + j;
			}
			if (this.title != null) {
				i += b.a.a.b.b.a_2.M(2, this.title);
			}
			return i;
		}
		if (operation == 2) {
			byte[] bytes = (byte[]) args[0];
			b.a.a.a.a_2 reader = new b.a.a.a.a_2(bytes, this.tagHandler);
			for (int k = reader.blo(); k > 0; k = reader.blo()) {
				if (!parseField(reader, this, k)) {
					reader.blp();
				}
			}
			// Runs after the loop, so the title may appear anywhere in the buffer.
			if (this.title == null)
				throw new b.a.a.b_2(
						"Not all required fields were included");
			return 0;
		}
		if (operation == 3) {
			b.a.a.a.a_2 reader = (b.a.a.a.a_2) args[0];
			TitleMessage message = (TitleMessage) args[1];
			int i = ((Integer) args[2]).intValue();
			switch (i) {
			default:
				return -1;
			case 1:
				LinkedList list = reader.sW(i);
				int j = list.size();
				// Each entry overwrites deviceInfo in turn, so the last one is kept.
				for (int k = 0; k < j; k++) {
					byte[] bytes = (byte[]) list.get(k);
					ChatMessageItem item = new ChatMessageItem();
					b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(bytes, this.tagHandler);
					for (boolean more = true; more; more = item.parseField(itemReader, item, itemReader.blo())) {
						;
					}
					message.deviceInfo = item;
				}
				return 0;
			// The empty case exits the switch to the title read below; unknown tags return -1 from
			// default first.
			case 2:
			}
			message.title = reader.bli();
			return 0;
		}
		return -1;
	}
}
