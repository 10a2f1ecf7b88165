/*
 * Holds a status report made of the inherited deviceInfo (field 1, decoded as a ChatMessageItem),
 * an int statusCode (field 2) and an optional message string (field 3). statusCode is always
 * handed to output and sized, the other two only when non-null. No field is required, so parsing
 * never throws for a missing field. Parsing reads tags until one is zero or less, giving each to
 * parseField and passing any it does not accept to input.blp().
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class StatusNotice2 extends ProtoBaseInfo {
	public int statusCode;
	public String message;

	// 0: write, 1: compute size, 2: parse, 3: read a single field
	@Override
	protected final int dispatch(int method, Object... args) throws IOException {
		int size = 0;
		if (method == 0) {
			b.a.a.c.a_2 output = (b.a.a.c.a_2) args[0];
			if (this.deviceInfo != null) {
				output.bM(1, this.deviceInfo.computeSize());
				this.deviceInfo.writeTo(output);
			}
			output.bP(2, this.statusCode);
			if (this.message != null) {
				output.L(3, this.message);
			}
			return 0;
		} else if (method == 1) {
			if (this.deviceInfo != null) {
				size = b.a.a.a_2.bJ(1, this.deviceInfo.computeSize()) + 0;
			}
			// statusCode is counted unconditionally, mirroring the write branch; example: with
			// deviceInfo and message null the whole size is bI(2, statusCode).
			size += b.a.a.a_2.bI(2, this.statusCode);
			return this.message != null ? size + b.a.a.b.b.a_2.M(3,
					this.message) : size;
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
			StatusNotice2 statusNotice2 = (StatusNotice2) args[1];
			int intValue = ((Integer) args[2]).intValue();
			switch (intValue) {
				case 1:
					LinkedList list = input.sW(intValue);
					int listSize = list.size();
					for (int i = 0; i < listSize; i++) {
						byte[] data = (byte[]) list.get(i);
						ChatMessageItem chatMessageItem = new ChatMessageItem();
						b.a.a.a.a_2 nestedInput = new b.a.a.a.a_2(data, tagHandler);
						// Loops until parseField returns false; no input.blp() call is made for
						// the nested data.
						for (boolean more = true; more; more = chatMessageItem.parseField(
								nestedInput, chatMessageItem, nestedInput.blo())) {
						}
						statusNotice2.deviceInfo = chatMessageItem;
					}
					return 0;
				case 2:
					statusNotice2.statusCode = input.blg();
					return 0;
				case 3:
					statusNotice2.message = input.bli();
					return 0;
				default:
					return -1;
			}
		}
	}
}
