/*
 * Carries the inherited userInfo as required field 1, decoded as a ContactItem, and an optional
 * UserSyncInfo in stats as field 2. Writing throws before any output call if userInfo is null, and
 * parsing throws after reading all tags if userInfo is still null. Both sub-messages are passed as
 * computeSize() followed by writeTo, and the size branch pairs bJ with the same computeSize()
 * calls.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class ProfileUpdate2 extends ProtoBase {
	public UserSyncInfo stats;

	// 0: write, 1: compute size, 2: parse, 3: read a single field
	@Override
	protected final int dispatch(int method, Object... args) throws IOException {
		int size = 0;
		if (method == 0) {
			b.a.a.c.a_2 output = (b.a.a.c.a_2) args[0];
			// Rejects the message up front, so the required field is checked before stats is
			// considered.
			if (this.userInfo == null) {
				throw new b.a.a.b_2(
						"Not all required fields were included");
			}
			if (this.userInfo != null) {
				output.bM(1, this.userInfo.computeSize());
				this.userInfo.writeTo(output);
			}
			if (this.stats != null) {
				output.bM(2, this.stats.computeSize());
				this.stats.writeTo(output);
			}
			return 0;
		} else if (method == 1) {
			if (this.userInfo != null) {
				size = b.a.a.a_2.bJ(1, this.userInfo.computeSize()) + 0;
			}
			// Example: with userInfo set and stats null the result is just bJ(1,
			// userInfo.computeSize()).
			return this.stats != null ? size + b.a.a.a_2.bJ(2,
					this.stats.computeSize()) : size;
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
			// The check follows the loop, so field 1 may come anywhere in the data; userInfo is
			// not reset before parsing, so a value left from earlier use of the object also
			// passes.
			if (this.userInfo != null) {
				return 0;
			}
			throw new b.a.a.b_2(
					"Not all required fields were included");
		} else if (method != 3) {
			return -1;
		} else {
			b.a.a.a.a_2 input = (b.a.a.a.a_2) args[0];
			ProfileUpdate2 profileUpdate2 = (ProfileUpdate2) args[1];
			int intValue = ((Integer) args[2]).intValue();
			LinkedList list;
			int listSize;
			switch (intValue) {
				case 1:
					list = input.sW(intValue);
					listSize = list.size();
					for (int i = 0; i < listSize; i++) {
						byte[] data = (byte[]) list.get(i);
						ContactItem contactItem = new ContactItem();
						b.a.a.a.a_2 nestedInput = new b.a.a.a.a_2(data, tagHandler);
						for (boolean more = true; more; more = contactItem.parseField(
								nestedInput, contactItem, nestedInput.blo())) {
						}
						// If field 1 occurs more than once, each element replaces the previous one
						// and the last occurrence is kept.
						profileUpdate2.userInfo = contactItem;
					}
					return 0;
				case 2:
					list = input.sW(intValue);
					listSize = list.size();
					for (int i = 0; i < listSize; i++) {
						byte[] data = (byte[]) list.get(i);
						UserSyncInfo userSyncInfo = new UserSyncInfo();
						b.a.a.a.a_2 nestedInput = new b.a.a.a.a_2(data, tagHandler);
						for (boolean more = true; more; more = userSyncInfo.parseField(
								nestedInput, userSyncInfo, nestedInput.blo())) {
						}
						profileUpdate2.stats = userSyncInfo;
					}
					return 0;
				default:
					return -1;
			}
		}
	}
}
