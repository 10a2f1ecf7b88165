/*
 * Encodes, sizes and decodes one message through dispatch, with a nested deviceInfo under number
 * 1, an int count under 2 and the strings token under 3 and remark under 4. The numbers used in
 * the write branch must match those in the size branch and in the mode 3 switch, or a written
 * message would not read back into the same fields. No branch here checks for missing fields, so
 * every field is optional.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class AccountInfoResponse2 extends ProtoBaseInfo {
	public int count;
	public String remark;
	public String token;

	public AccountInfoResponse2() {
		super();
	}

	// 0: write fields, 1: compute size, 2: parse bytes, 3: read a single field
	@Override
	protected final int dispatch(int fieldNumber, Object... args) throws IOException {
		if (fieldNumber == 0) {
			final b.a.a.c.a_2 output = (b.a.a.c.a_2) args[0];

			if (this.deviceInfo != null) {
				output.bM(1, this.deviceInfo.computeSize());
				this.deviceInfo.writeTo(output);
			}

			// bP is called for count whatever its value, because an int has no null state to test.
			output.bP(2, this.count);

			if (this.token != null) {
				output.L(3, this.token);
			}

			if (this.remark != null) {
				output.L(4, this.remark);
			}
		} else if (fieldNumber == 1) {
			// Each term pairs with one write in mode 0 under the same null test, so a field added
			// to or removed from one branch must change in the other too.
			int size = 0;

			if (this.deviceInfo != null) {
				size += b.a.a.a_2.bJ(1, this.deviceInfo.computeSize());
			}

			size += b.a.a.a_2.bI(2, this.count);

			if (this.token != null) {
				size += b.a.a.b.b.a_2.M(3, this.token);
			}

			if (this.remark != null) {
				size += b.a.a.b.b.a_2.M(4, this.remark);
			}

			return size;
		} else if (fieldNumber == 2) {
			final b.a.a.a.a_2 input = new b.a.a.a.a_2(
					(byte[]) args[0], tagHandler);

			for (boolean done = false; !done;) {
				final int tag = input.blo();

				// A tag of zero or below ends parsing, and every positive tag goes to readField.
				if (tag <= 0) {
					done = true;
				} else {
					// skip fields this message does not know
					if (!this.readField(input, this, tag)) {
						input.blp();
					}
				}
			}
		} else if (fieldNumber == 3) {
			final b.a.a.a.a_2 reader = (b.a.a.a.a_2) args[0];
			final AccountInfoResponse2 newInstance = (AccountInfoResponse2) args[1];

			switch ((Integer) args[2]) {
			case 1:
				// The reader returns a list of byte arrays for this number, and each one is parsed
				// into a fresh ChatMessageItem and assigned in turn. With two entries, deviceInfo
				// ends up holding the second; with none, it keeps its previous value.
				final LinkedList localList1 = reader
						.sW((Integer) args[2]);
					final int localcount1 = localList1.size();
					for (int localIndex1 = 0; localIndex1 < localcount1; ++localIndex1) { 
						final byte[] localBytes1 = (byte[]) localList1.get(localIndex1);
						final ChatMessageItem ProtoBuf1 = new ChatMessageItem();
						final b.a.a.a.a_2 Reader1 = new b.a.a.a.a_2(
								localBytes1, tagHandler);

						boolean more = true;
						while (more) {
							final int nextTag = Reader1.blo();
							more = ProtoBuf1.readField(
									Reader1, ProtoBuf1, nextTag);
						}
						newInstance.deviceInfo = ProtoBuf1;
					}
				return 0;

			case 2:
				newInstance.count = reader.blg();
				return 0;

			case 3:
				newInstance.token = reader.bli();
				return 0;

			case 4:
				newInstance.remark = reader.bli();
				return 0;

			default:
				return -1;
			}
		} else {
			return -1;
		}

		return 0;
	}
}
