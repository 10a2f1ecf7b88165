/*
 * Encodes, sizes and decodes an update request with an optional inherited deviceInfo (1), int
 * scene (2), a required nested payload (3), int opType (4), the optional strings userName (5) and
 * nickName (6), and int extFlags (7). Only payload is enforced: writing throws before emitting
 * anything if it is null, and parsing throws if no payload was read by the end. The four
 * operations share this numbering, so a new field must be added to the write, size and switch
 * branches together.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class ContactUpdateRequest extends ProtoBaseInfo {
	public String nickName;
	public BufferMessage payload;
	public int extFlags;
	public int scene;
	public int opType;
	public String userName;

	public ContactUpdateRequest() {
		super();
	}

	// 0: write fields, 1: compute size, 2: parse bytes, 3: read a single field
	@Override
	protected final int dispatch(int fieldNumber, Object... args) throws IOException {
		if (fieldNumber == 0) {
			final b.a.a.c.a_2 output = (b.a.a.c.a_2) args[0];

			if (this.payload == null) {
				throw new b.a.a.b_2(
						"Not all required fields were included");
			}

			// deviceInfo is not required, so a null value just omits field 1.
			if (this.deviceInfo != null) {
				output.bM(1, this.deviceInfo.computeSize());
				this.deviceInfo.writeTo(output);
			}

			output.bP(2, this.scene);

			if (this.payload != null) {
				output.bM(3, this.payload.computeSize());
				this.payload.writeTo(output);
			}

			output.bP(4, this.opType);

			if (this.userName != null) {
				output.L(5, this.userName);
			}

			if (this.nickName != null) {
				output.L(6, this.nickName);
			}

			// extFlags, like scene and opType, has no null test, so bP is called for numbers 2, 4
			// and 7 on every write that gets past the payload check.
			output.bP(7, this.extFlags);
		} else if (fieldNumber == 1) {
			// Adds one term per write in mode 0, under the same conditions. For example, with
			// deviceInfo, userName and nickName all null, the total is the scene, payload, opType
			// and extFlags terms.
			int size = 0;

			if (this.deviceInfo != null) {
				size += b.a.a.a_2.bJ(1, this.deviceInfo.computeSize());
			}

			size += b.a.a.a_2.bI(2, this.scene);

			if (this.payload != null) {
				size += b.a.a.a_2.bJ(3, this.payload.computeSize());
			}

			size += b.a.a.a_2.bI(4, this.opType);

			if (this.userName != null) {
				size += b.a.a.b.b.a_2.M(
						5, this.userName);
			}

			if (this.nickName != null) {
				size += b.a.a.b.b.a_2.M(
						6, this.nickName);
			}

			size += b.a.a.a_2.bI(7, this.extFlags);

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

			// Validation runs after the whole buffer is consumed, so payload may come after any
			// other field.
			if (this.payload == null) {
				throw new b.a.a.b_2(
						"Not all required fields were included");
			}
		} else if (fieldNumber == 3) {
			final b.a.a.a.a_2 reader = (b.a.a.a.a_2) args[0];
			final ContactUpdateRequest newInstance = (ContactUpdateRequest) args[1];

			switch ((Integer) args[2]) {
			case 1:
				// Case 1 builds a ChatMessageItem for deviceInfo and case 3 builds a BufferMessage
				// for payload. Each is built from every byte array the reader lists for that
				// number, and the last one is kept.
				final LinkedList localList2 = reader
						.sW((Integer) args[2]);
					final int localcount2 = localList2.size();
					for (int localIndex2 = 0; localIndex2 < localcount2; ++localIndex2) { 
						final byte[] localBytes2 = (byte[]) localList2.get(localIndex2);
						final ChatMessageItem ProtoBuf2 = new ChatMessageItem();
						final b.a.a.a.a_2 Reader2 = new b.a.a.a.a_2(
								localBytes2, tagHandler);

						boolean more = true;
						while (more) {
							final int nextTag = Reader2.blo();
							more = ProtoBuf2.readField(
									Reader2, ProtoBuf2, nextTag);
						}
						newInstance.deviceInfo = ProtoBuf2;
					}
				return 0;

			case 2:
				newInstance.scene = reader.blg();
				return 0;

			case 3:
				final LinkedList localList1 = reader
						.sW((Integer) args[2]);
					final int localcount1 = localList1.size();
					for (int localIndex1 = 0; localIndex1 < localcount1; ++localIndex1) { 
						final byte[] localBytes1 = (byte[]) localList1.get(localIndex1);
						final BufferMessage ProtoBuf1 = new BufferMessage();
						final b.a.a.a.a_2 Reader1 = new b.a.a.a.a_2(
								localBytes1, tagHandler);

						boolean more = true;
						while (more) {
							final int nextTag = Reader1.blo();
							more = ProtoBuf1.readField(
									Reader1, ProtoBuf1, nextTag);
						}
						newInstance.payload = ProtoBuf1;
					}
				return 0;

			case 4:
				newInstance.opType = reader.blg();
				return 0;

			case 5:
				newInstance.userName = reader.bli();
				return 0;

			case 6:
				newInstance.nickName = reader.bli();
				return 0;

			case 7:
				newInstance.extFlags = reader.blg();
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
