/*
 * Encodes, sizes and decodes a request whose inherited userInfo (number 1) is required, plus int
 * scene (2), the optional strings sourceId (3) and targetId (4), and int opType (5). userInfo is
 * the only field whose absence makes writing or parsing throw; the two strings are simply left out
 * when null. The first dispatch argument picks the operation, and field numbers must stay
 * identical across all of them.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class ContactInfoRequest extends ProtoBase {
	public int opType;
	public String sourceId;
	public String targetId;
	public int scene;

	public ContactInfoRequest() {
		super();
	}

	// 0: write fields, 1: compute size, 2: parse bytes, 3: read a single field
	@Override
	protected final int dispatch(int fieldNumber, Object... args) throws IOException {
		if (fieldNumber == 0) {
			final b.a.a.c.a_2 output = (b.a.a.c.a_2) args[0];

			// The throw comes before any output call, so an incomplete request writes no bytes.
			if (this.userInfo == null) {
				throw new b.a.a.b_2(
						"Not all required fields were included");
			}

			if (this.userInfo != null) {
				output.bM(1, this.userInfo.computeSize());
				this.userInfo.writeTo(output);
			}

			output.bP(2, this.scene);

			if (this.sourceId != null) {
				output.L(3, this.sourceId);
			}

			if (this.targetId != null) {
				output.L(4, this.targetId);
			}

			output.bP(5, this.opType);
		} else if (fieldNumber == 1) {
			int size = 0;

			if (this.userInfo != null) {
				size += b.a.a.a_2.bJ(1, this.userInfo.computeSize());
			}

			size += b.a.a.a_2.bI(2, this.scene);

			if (this.sourceId != null) {
				size += b.a.a.b.b.a_2.M(3, this.sourceId);
			}

			if (this.targetId != null) {
				size += b.a.a.b.b.a_2.M(4, this.targetId);
			}

			// opType is counted without a condition, matching its unconditional write at number 5.
			size += b.a.a.a_2.bI(5, this.opType);

			return size;
		} else if (fieldNumber == 2) {
			final b.a.a.a.a_2 input = new b.a.a.a.a_2(
					(byte[]) args[0], tagHandler);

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

			// The check runs after the loop, so userInfo may appear anywhere in the input. Parsing
			// bytes with no field 1 throws even if other fields were read.
			if (this.userInfo == null) {
				throw new b.a.a.b_2(
						"Not all required fields were included");
			}
		} else if (fieldNumber == 3) {
			final b.a.a.a.a_2 reader = (b.a.a.a.a_2) args[0];
			final ContactInfoRequest newInstance = (ContactInfoRequest) args[1];

			switch ((Integer) args[2]) {
			case 1:
				// userInfo is rebuilt as a ContactItem from each byte array the reader returns for
				// number 1, and the last one is kept.
				final LinkedList localList2 = reader
						.sW((Integer) args[2]);
					final int localcount2 = localList2.size();
					for (int localIndex2 = 0; localIndex2 < localcount2; ++localIndex2) { 
						final byte[] localBytes2 = (byte[]) localList2.get(localIndex2);
						final ContactItem ProtoBuf2 = new ContactItem();
						final b.a.a.a.a_2 Reader2 = new b.a.a.a.a_2(
								localBytes2, tagHandler);

						boolean more = true;
						while (more) {
							final int nextTag = Reader2.blo();
							more = ProtoBuf2.readField(
									Reader2, ProtoBuf2, nextTag);
						}
						newInstance.userInfo = ProtoBuf2;
					}
				return 0;

			case 2:
				newInstance.scene = reader.blg();
				return 0;

			case 3:
				newInstance.sourceId = reader.bli();
				return 0;

			case 4:
				newInstance.targetId = reader.bli();
				return 0;

			case 5:
				newInstance.opType = reader.blg();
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
