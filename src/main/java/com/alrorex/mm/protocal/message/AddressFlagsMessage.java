/*
 * Serializes and parses a message holding an int flag word, up to three nested ItemDetail
 * addresses, and the inherited deviceInfo as a nested ChatMessageItem. One dispatch method picks
 * the work by operation code. Writing and size computation walk the fields in the same order under
 * the same null checks, so the size from operation 1 matches what operation 0 emits. Parsing loops
 * over field tags, hands each tag to parseField, and then requires that primaryAddress was seen; a
 * missing primaryAddress also blocks writing.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class AddressFlagsMessage extends ProtoBaseInfo {
	public int flags;
	public ItemDetail primaryAddress;
	public ItemDetail secondaryAddress;
	public ItemDetail tertiaryAddress;

	// operation 0 writes the fields, 1 computes the size, 2 parses a buffer, 3 reads a single field
	@Override
	protected final int dispatch(int operation, Object... args) throws IOException {
		// The required-field check runs before anything is written, so a message without
		// primaryAddress produces no partial output.
		if (operation == 0) {
			b.a.a.c.a_2 writer = (b.a.a.c.a_2) args[0];
			if (this.primaryAddress == null)
				throw new b.a.a.b_2(
						"Not all required fields were included");
			if (this.deviceInfo != null) {
				writer.bM(1, this.deviceInfo.computeSize());
				this.deviceInfo.writeTo(writer);
			}
			writer.bP(2, this.flags);
			if (this.primaryAddress != null) {
				writer.bM(3, this.primaryAddress.computeSize());
				this.primaryAddress.writeTo(writer);
			}
			if (this.tertiaryAddress != null) {
				writer.bM(4, this.tertiaryAddress.computeSize());
				this.tertiaryAddress.writeTo(writer);
			}
			if (this.secondaryAddress != null) {
				writer.bM(5, this.secondaryAddress.computeSize());
				this.secondaryAddress.writeTo(writer);
			}
			return 0;
		}
		if (operation == 1) {
			int i = 0;
			if (this.deviceInfo != null) {
				int k = b.a.a.a_2.bJ(1, this.deviceInfo.computeSize());
				i = 0 + k;
			}
			int j = i + b.a.a.a_2.bI(2, this.flags);
			if (this.primaryAddress != null) {
				j += b.a.a.a_2.bJ(3, this.primaryAddress.computeSize());
			}
			if (this.tertiaryAddress != null) {
				j += b.a.a.a_2.bJ(4, this.tertiaryAddress.computeSize());
			}
			if (this.secondaryAddress != null) {
				j += b.a.a.a_2.bJ(5, this.secondaryAddress.computeSize());
			}
			return j;
		}
		if (operation == 2) {
			byte[] bytes = (byte[]) args[0];
			b.a.a.a.a_2 reader = new b.a.a.a.a_2(bytes, this.tagHandler);
			// Tags are read until blo returns zero or less; a tag that parseField returns false
			// for is passed to blp before the next tag is read.
			for (int n = reader.blo(); n > 0; n = reader.blo()) {
				if (!parseField(reader, this, n))
					reader.blp();
			}
			// Checked only after the whole buffer is consumed, so primaryAddress may appear
			// anywhere in the stream.
			if (this.primaryAddress == null)
				throw new b.a.a.b_2(
						"Not all required fields were included");
			return 0;
		}
		if (operation == 3) {
			b.a.a.a.a_2 reader = (b.a.a.a.a_2) args[0];
			AddressFlagsMessage message = (AddressFlagsMessage) args[1];
			// args[1] is the target instance, so this branch fills the passed message rather than
			// this.
			int i = ((Integer) args[2]).intValue();
			LinkedList list;
			int j;
			byte[] bytes;
			b.a.a.a.a_2 itemReader;
			switch (i) {
			default:
				return -1;
			case 1:
				list = reader.sW(i);
				j = list.size();
				// Every entry in the list is parsed into a fresh object and assigned in turn, so
				// with two entries the second replaces the first.
				for (int k = 0; k < j; k++) {
					bytes = (byte[]) list.get(k);
					ChatMessageItem item = new ChatMessageItem();
					itemReader = new b.a.a.a.a_2(bytes, this.tagHandler);
					for (boolean more = true; more; more = item.parseField(itemReader, item, itemReader.blo())) {
						;
					}
					message.deviceInfo = item;
				}
				return 0;
			case 2:
				message.flags = reader.blg();
				return 0;
			case 3:
				list = reader.sW(i);
				j = list.size();
				for (int k = 0; k < j; k++) {
					bytes = (byte[]) list.get(k);
					ItemDetail detail = new ItemDetail();
					itemReader = new b.a.a.a.a_2(bytes, this.tagHandler);
					for (boolean more = true; more; more = detail.parseField(itemReader, detail, itemReader.blo())) {
						;
					}
					message.primaryAddress = detail;
				}
				return 0;
			case 4:
				list = reader.sW(i);
				j = list.size();
				for (int k = 0; k < j; k++) {
					bytes = (byte[]) list.get(k);
					ItemDetail detail = new ItemDetail();
					itemReader = new b.a.a.a.a_2(bytes, this.tagHandler);
					for (boolean more = true; more; more = detail.parseField(itemReader, detail, itemReader.blo())) {
						;
					}
					message.tertiaryAddress = detail;
				}
				return 0;
			// This empty last case leaves the switch and reaches the code after it, which decodes
			// field 5 (secondaryAddress); unknown tags never get there because default returns -1
			// first.
			case 5:
			}
			list = reader.sW(i);
			j = list.size();
			for (int k = 0; k < j; k++) {
				bytes = (byte[]) list.get(k);
				ItemDetail detail = new ItemDetail();
				itemReader = new b.a.a.a.a_2(bytes, this.tagHandler);
				for (boolean more = true; more; more = detail.parseField(itemReader, detail, itemReader.blo()))
					;
				message.secondaryAddress = detail;
			}
			return 0;
		}
		return -1;
	}
}
