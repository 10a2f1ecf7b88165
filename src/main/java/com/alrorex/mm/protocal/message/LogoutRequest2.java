/*
 * Encodes, sizes and decodes a logout request holding a required inherited userInfo (number 1) and
 * an optional string reason (2). A null userInfo makes writing throw before anything is emitted
 * and makes parsing throw once all tags are read. The size branch accepts it and just leaves out
 * that term.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class LogoutRequest2 extends ProtoBase {
	public String reason;

	public LogoutRequest2() {
		super();
	}

	// 0: write fields, 1: compute size, 2: parse bytes, 3: read a single field
	@Override
	protected final int dispatch(int fieldNumber, Object... args) throws IOException {
		if (fieldNumber == 0) {
			final b.a.a.c.a_2 output = (b.a.a.c.a_2) args[0];

			if (this.userInfo == null) {
				throw new b.a.a.b_2(
						"Not all required fields were included");
			}

			if (this.userInfo != null) {
				output.bM(1, this.userInfo.computeSize());
				this.userInfo.writeTo(output);
			}

			// A null reason omits number 2 entirely instead of writing an empty value.
			if (this.reason != null) {
				output.L(2, this.reason);
			}
		} else if (fieldNumber == 1) {
			int size = 0;

			if (this.userInfo != null) {
				size += b.a.a.a_2.bJ(1, this.userInfo.computeSize());
			}

			if (this.reason != null) {
				size += b.a.a.b.b.a_2.M(2, this.reason);
			}

			return size;
		} else if (fieldNumber == 2) {
			final b.a.a.a.a_2 input = new b.a.a.a.a_2(
					(byte[]) args[0], tagHandler);

			// For each positive tag, a false result from readField triggers blp before the next
			// tag is read; a tag of zero or below ends the loop.
			for (boolean done = false; !done;) {
				final int tag = input.blo();

				if (tag <= 0) {
					done = true;
				} else {
					// skip fields this message does not know
					if (!this.readField(input, this, tag)) {
						input.blp();
					}
				}
			}

			if (this.userInfo == null) {
				throw new b.a.a.b_2(
						"Not all required fields were included");
			}
		} else if (fieldNumber == 3) {
			final b.a.a.a.a_2 reader = (b.a.a.a.a_2) args[0];
			final LogoutRequest2 newInstance = (LogoutRequest2) args[1];

			switch ((Integer) args[2]) {
			case 1:
				final LinkedList localList1 = reader
						.sW((Integer) args[2]);
					final int localcount1 = localList1.size();
					// Each byte array for number 1 becomes a new ContactItem, filled tag by tag
					// until readField returns false. An empty list leaves userInfo unchanged.
					for (int localIndex1 = 0; localIndex1 < localcount1; ++localIndex1) { 
						final byte[] localBytes1 = (byte[]) localList1.get(localIndex1);
						final ContactItem ProtoBuf1 = new ContactItem();
						final b.a.a.a.a_2 Reader1 = new b.a.a.a.a_2(
								localBytes1, tagHandler);

						boolean more = true;
						while (more) {
							final int nextTag = Reader1.blo();
							more = ProtoBuf1.readField(
									Reader1, ProtoBuf1, nextTag);
						}
						newInstance.userInfo = ProtoBuf1;
					}
				return 0;

			case 2:
				newInstance.reason = reader.bli();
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
