/*
 * Encodes and decodes a message with the inherited userInfo as a nested ContactItem (field 1),
 * plus optional nickName and signature strings (fields 2 and 3). userInfo is required: writing
 * checks it before emitting anything, and parsing checks it once the buffer has been read.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class NickNameSignatureMessage extends ProtoBase {
	public String nickName;
	public String signature;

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
			if (this.nickName != null) {
				writer.L(2, this.nickName);
			}
			if (this.signature != null) {
				writer.L(3, this.signature);
			}
			return 0;
		}
		// The size mirrors the write: the nested userInfo term plus each non-null string.
		if (operation == 1) {
			int i = 0;
			if (this.userInfo != null) {
				int j = b.a.a.a_2.bJ(1, this.userInfo.computeSize());
				i = 0 + j;
			}
			if (this.nickName != null) {
				i += b.a.a.b.b.a_2.M(2, this.nickName);
			}
			if (this.signature != null) {
				i += b.a.a.b.b.a_2.M(3, this.signature);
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
			// Checked only after all tags are consumed, so userInfo may arrive after the strings.
			if (this.userInfo == null)
				throw new b.a.a.b_2(
						"Not all required fields were included");
			return 0;
		}
		if (operation == 3) {
			b.a.a.a.a_2 reader = (b.a.a.a.a_2) args[0];
			NickNameSignatureMessage message = (NickNameSignatureMessage) args[1];
			int i = ((Integer) args[2]).intValue();
			switch (i) {
			default:
				return -1;
			case 1:
				LinkedList list = reader.sW(i);
				int j = list.size();
				// Each entry in the list builds a new ContactItem, so with repeated entries the
				// last one is kept.
				for (int k = 0; k < j; k++) {
					byte[] bytes = (byte[]) list.get(k);
					ContactItem item = new ContactItem();
					b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(bytes, this.tagHandler);
					for (boolean more = true; more; more = item.parseField(itemReader, item, itemReader.blo())) {
						;
					}
					message.userInfo = item;
				}
				return 0;
			case 2:
				message.nickName = reader.bli();
				return 0;
			// The empty case drops out of the switch, and the signature read below handles field
			// 3.
			case 3:
			}
			message.signature = reader.bli();
			return 0;
		}
		return -1;
	}
}
