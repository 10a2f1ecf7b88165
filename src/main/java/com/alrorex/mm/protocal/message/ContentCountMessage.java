/*
 * Encodes and decodes an optional nested deviceInfo (field 1), an optional string content (field
 * 2) and an int count (field 3). No field is required, so neither writing nor parsing throws when
 * data is missing.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class ContentCountMessage extends ProtoBaseInfo {
	public int count;
	public String content;

	// operation 0 writes the fields, 1 computes the size, 2 parses a buffer, 3 reads a single field
	@Override
	protected final int dispatch(int operation, Object... args) throws IOException {
		if (operation == 0) {
			b.a.a.c.a_2 writer = (b.a.a.c.a_2) args[0];
			if (this.deviceInfo != null) {
				writer.bM(1, this.deviceInfo.computeSize());
				this.deviceInfo.writeTo(writer);
			}
			if (this.content != null) {
				writer.L(2, this.content);
			}
			// count is always written, so a zero count still adds its bytes to the size from
			// operation 1.
			writer.bP(3, this.count);
			return 0;
		}
		if (operation == 1) {
			int i = 0;
			if (this.deviceInfo != null) {
				int j = b.a.a.a_2.bJ(1, this.deviceInfo.computeSize());
				i = 0 + j;
			}
			if (this.content != null) {
				i += b.a.a.b.b.a_2.M(2, this.content);
			}
			// The count term is added unconditionally, matching the write above.
			return i + b.a.a.a_2.bI(3, this.count);
		}
		if (operation == 2) {
			byte[] bytes = (byte[]) args[0];
			b.a.a.a.a_2 reader = new b.a.a.a.a_2(bytes, this.tagHandler);
			for (int k = reader.blo(); k > 0; k = reader.blo()) {
				if (!parseField(reader, this, k))
					reader.blp();
			}
			return 0;
		}
		if (operation == 3) {
			b.a.a.a.a_2 reader = (b.a.a.a.a_2) args[0];
			ContentCountMessage message = (ContentCountMessage) args[1];
			int i = ((Integer) args[2]).intValue();
			switch (i) {
			default:
				return -1;
			case 1:
				LinkedList list = reader.sW(i);
				int j = list.size();
				// When several entries arrive, each replaces deviceInfo and the last one is kept.
				for (int k = 0; k < j; k++) {
					byte[] bytes = (byte[]) list.get(k);
					ChatMessageItem item = new ChatMessageItem();
					b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(bytes, this.tagHandler);
					for (boolean more = true; more; more = item.parseField(itemReader, item, itemReader.blo()))
						;
					message.deviceInfo = item;
				}
				return 0;
			case 2:
				message.content = reader.bli();
				return 0;
			// The empty case falls out of the switch to the count read below.
			case 3:
			}
			message.count = reader.blg();
			return 0;
		}
		return -1;
	}
}
