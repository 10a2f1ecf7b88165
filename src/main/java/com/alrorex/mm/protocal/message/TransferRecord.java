/*
 * Encodes a record made of the inherited deviceInfo as field 1 (decoded as a ChatMessageItem), a
 * remark string (2), an int sequence (3), a required ItemWrapper detail (4), an int status (5) and
 * an optional PoiInfo extInfo (6). Field 4 rather than field 1 is the required one: the write
 * branch throws if detail is null, and the parse branch throws if detail is still null once all
 * tags are consumed. Ints are passed every time, strings and sub-messages only when non-null, and
 * the size branch follows the same tests field by field.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class TransferRecord extends ProtoBaseInfo {
	public int sequence;
	public String remark;
	public int status;
	public ItemWrapper detail;
	public PoiInfo extInfo;

	// 0: write, 1: compute size, 2: parse, 3: read a single field
	@Override
	protected final int dispatch(int method, Object... args) throws IOException {
		if (method == 0) {
			b.a.a.c.a_2 output = (b.a.a.c.a_2) args[0];
			// detail is checked before deviceInfo is handed to output, so a missing detail aborts
			// the encode before any output call.
			if (this.detail == null) {
				throw new b.a.a.b_2(
						"Not all required fields were included");
			}
			if (this.deviceInfo != null) {
				output.bM(1, this.deviceInfo.computeSize());
				this.deviceInfo.writeTo(output);
			}
			if (this.remark != null) {
				output.L(2, this.remark);
			}
			// sequence and status go out even when zero, which is why the size branch adds bI(3,
			// sequence) and bI(5, status) with no null test.
			output.bP(3, this.sequence);
			if (this.detail != null) {
				output.bM(4, this.detail.computeSize());
				this.detail.writeTo(output);
			}
			output.bP(5, this.status);
			if (this.extInfo != null) {
				output.bM(6, this.extInfo.computeSize());
				this.extInfo.writeTo(output);
			}
			return 0;
		} else if (method == 1) {
			int size = 0;
			if (this.deviceInfo != null) {
				size = b.a.a.a_2.bJ(1, this.deviceInfo.computeSize()) + 0;
			}
			if (this.remark != null) {
				size += b.a.a.b.b.a_2.M(2, this.remark);
			}
			size += b.a.a.a_2.bI(3, this.sequence);
			if (this.detail != null) {
				size += b.a.a.a_2.bJ(4, this.detail.computeSize());
			}
			size += b.a.a.a_2.bI(5, this.status);
			// Example: with only detail set, the size is bI(3, sequence) + bJ(4,
			// detail.computeSize()) + bI(5, status).
			return this.extInfo != null ? size + b.a.a.a_2.bJ(6,
					this.extInfo.computeSize()) : size;
		} else if (method == 2) {
			byte[] data = (byte[]) args[0];
			b.a.a.a.a_2 input = new b.a.a.a.a_2(data, tagHandler);
			while (true) {
				int tag = input.blo();
				if (tag <= 0) {
					break;
				} else if (!parseField(input, this, tag)) {
					input.blp();
				}
			}
			// detail is not reset before the loop, so a value left from earlier use of this object
			// also satisfies the check.
			if (this.detail != null) {
				return 0;
			}
			throw new b.a.a.b_2(
					"Not all required fields were included");
		} else if (method != 3) {
			return -1;
		} else {
			b.a.a.a.a_2 input = (b.a.a.a.a_2) args[0];
			TransferRecord transferRecord = (TransferRecord) args[1];
			int intValue = ((Integer) args[2]).intValue();
			int listSize;
			LinkedList list;
			switch (intValue) {
				case 1:
					list = input.sW(intValue);
					listSize = list.size();
					for (int i = 0; i < listSize; i++) {
						byte[] data = (byte[]) list.get(i);
						ChatMessageItem chatMessageItem = new ChatMessageItem();
						b.a.a.a.a_2 nestedInput = new b.a.a.a.a_2(data, tagHandler);
						for (boolean more = true; more; more = chatMessageItem.parseField(
								nestedInput, chatMessageItem, nestedInput.blo())) {
						}
						transferRecord.deviceInfo = chatMessageItem;
					}
					return 0;
				case 2:
					transferRecord.remark = input.bli();
					return 0;
				case 3:
					transferRecord.sequence = input.blg();
					return 0;
				case 4:
					list = input.sW(intValue);
					listSize = list.size();
					// A repeated field 4 overwrites detail with each parsed element, keeping only
					// the last one.
					for (int i = 0; i < listSize; i++) {
						byte[] data = (byte[]) list.get(i);
						ItemWrapper itemWrapper = new ItemWrapper();
						b.a.a.a.a_2 nestedInput = new b.a.a.a.a_2(data, tagHandler);
						for (boolean more = true; more; more = itemWrapper.parseField(
								nestedInput, itemWrapper, nestedInput.blo())) {
						}
						transferRecord.detail = itemWrapper;
					}
					return 0;
				case 5:
					transferRecord.status = input.blg();
					return 0;
				case 6:
					list = input.sW(intValue);
					listSize = list.size();
					for (int i = 0; i < listSize; i++) {
						byte[] data = (byte[]) list.get(i);
						PoiInfo poiInfo = new PoiInfo();
						b.a.a.a.a_2 nestedInput = new b.a.a.a.a_2(data, tagHandler);
						for (boolean more = true; more; more = poiInfo.parseField(
								nestedInput, poiInfo, nestedInput.blo())) {
						}
						transferRecord.extInfo = poiInfo;
					}
					return 0;
				default:
					// Any other field number gives -1 and leaves the object untouched.
					return -1;
			}
		}
	}
}
