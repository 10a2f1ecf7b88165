/*
 * Encodes and decodes a record made of the inherited deviceInfo as field 1, two ItemDetail
 * sub-messages as fields 2 and 3, and an int code as field 4. Each sub-message is passed to output
 * as its computeSize() result followed by writeTo, and the size branch adds bJ of that same
 * computed size, so nested sizes are computed again on every call. Decoding turns a field's
 * payload into a list of byte arrays, builds a fresh sub-message per element and fills it through
 * parseField.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class DeviceBinding2 extends ProtoBaseInfo {
	public int code;
	public ItemDetail primary;
	public ItemDetail secondary;

	// 0: write, 1: compute size, 2: parse, 3: read a single field
	@Override
	protected final int dispatch(int method, Object... args) throws IOException {
		int size = 0;
		if (method == 0) {
			b.a.a.c.a_2 output = (b.a.a.c.a_2) args[0];
			// computeSize() and writeTo are called back to back here and paired the same way in
			// the size branch, so a change to one side must be matched on the other.
			if (this.deviceInfo != null) {
				output.bM(1, this.deviceInfo.computeSize());
				this.deviceInfo.writeTo(output);
			}
			if (this.primary != null) {
				output.bM(2, this.primary.computeSize());
				this.primary.writeTo(output);
			}
			if (this.secondary != null) {
				output.bM(3, this.secondary.computeSize());
				this.secondary.writeTo(output);
			}
			// output.bP(4, code) runs even when code is 0, which is why the size branch always
			// adds bI(4, code).
			output.bP(4, this.code);
			return 0;
		} else if (method == 1) {
			if (this.deviceInfo != null) {
				size = b.a.a.a_2.bJ(1, this.deviceInfo.computeSize()) + 0;
			}
			if (this.primary != null) {
				size += b.a.a.a_2.bJ(2, this.primary.computeSize());
			}
			if (this.secondary != null) {
				size += b.a.a.a_2.bJ(3, this.secondary.computeSize());
			}
			return size + b.a.a.a_2.bI(4, this.code);
		} else if (method == 2) {
			byte[] data = (byte[]) args[0];
			b.a.a.a.a_2 input = new b.a.a.a.a_2(data, tagHandler);
			while (true) {
				int tag = input.blo();
				if (tag <= 0) {
					return 0;
				}
				if (!parseField(input, this, tag)) {
					input.blp();
				}
			}
		} else if (method != 3) {
			return -1;
		} else {
			b.a.a.a.a_2 input = (b.a.a.a.a_2) args[0];
			DeviceBinding2 deviceBinding2 = (DeviceBinding2) args[1];
			int intValue = ((Integer) args[2]).intValue();
			LinkedList list;
			int listSize;
			switch (intValue) {
				case 1:
					// Each list element is one occurrence of the field; a fresh object is parsed
					// from each and assigned, so when the field repeats only the last occurrence
					// survives.
					list = input.sW(intValue);
					listSize = list.size();
					for (int i = 0; i < listSize; i++) {
						byte[] data = (byte[]) list.get(i);
						ChatMessageItem chatMessageItem = new ChatMessageItem();
						b.a.a.a.a_2 nestedInput = new b.a.a.a.a_2(data, tagHandler);
						// The empty body is deliberate: the loop keeps reading tags and stops the
						// first time parseField returns false, and unlike the top-level parse no
						// input.blp() call follows.
						for (boolean more = true; more; more = chatMessageItem.parseField(
								nestedInput, chatMessageItem, nestedInput.blo())) {
						}
						// Field 1 is decoded as a ChatMessageItem and stored in the inherited
						// deviceInfo field.
						deviceBinding2.deviceInfo = chatMessageItem;
					}
					return 0;
				case 2:
					list = input.sW(intValue);
					listSize = list.size();
					for (int i = 0; i < listSize; i++) {
						byte[] data = (byte[]) list.get(i);
						ItemDetail itemDetail = new ItemDetail();
						b.a.a.a.a_2 nestedInput = new b.a.a.a.a_2(data, tagHandler);
						for (boolean more = true; more; more = itemDetail.parseField(
								nestedInput, itemDetail, nestedInput.blo())) {
						}
						deviceBinding2.primary = itemDetail;
					}
					return 0;
				case 3:
					list = input.sW(intValue);
					listSize = list.size();
					for (int i = 0; i < listSize; i++) {
						byte[] data = (byte[]) list.get(i);
						ItemDetail itemDetail = new ItemDetail();
						b.a.a.a.a_2 nestedInput = new b.a.a.a.a_2(data, tagHandler);
						for (boolean more = true; more; more = itemDetail.parseField(
								nestedInput, itemDetail, nestedInput.blo())) {
						}
						deviceBinding2.secondary = itemDetail;
					}
					return 0;
				case 4:
					deviceBinding2.code = input.blg();
					return 0;
				default:
					return -1;
			}
		}
	}
}
