/*
 * Encodes, sizes and decodes a sync response with int version (1), revision (3), resultCode (5)
 * and retryCount (6), and a required nested header (EventBatch, 2) and body (BufferMessage, 4).
 * One dispatch entry handles writing, sizing, parsing and per-field assignment. Modes other than 0
 * sit in a nested else whose branches return on their own. A missing header or body stops writing
 * before anything is emitted and rejects a parse after all tags are read, while the size branch
 * tolerates either being absent.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

import com.alrorex.mm.proto.ProtoMessage;

public final class ChatSyncResponse3 extends ProtoMessage {
	public int revision;
	public int retryCount;
	public BufferMessage body;
	public int resultCode;
	public int version;
	public EventBatch header;

	public ChatSyncResponse3() {
		super();
	}

	// 0: write fields, 1: compute size, 2: parse bytes, 3: read a single field
	@Override
	protected final int dispatch(int fieldNumber, Object... args) throws IOException {
		if (fieldNumber == 0) {
			final b.a.a.c.a_2 output = (b.a.a.c.a_2) args[0];

			if ((this.header == null)
					|| (this.body == null)) {
				throw new b.a.a.b_2(
						"Not all required fields were included");
			}

			// The four int fields have no null test, so bP is called for each of them whatever
			// their values.
			output.bP(1, this.version);

			if (this.header != null) {
				output.bM(2, this.header.computeSize());
				this.header.writeTo(output);
			}

			output.bP(3, this.revision);

			if (this.body != null) {
				output.bM(4, this.body.computeSize());
				this.body.writeTo(output);
			}

			output.bP(5, this.resultCode);
			output.bP(6, this.retryCount);
		} else {
			if (fieldNumber == 1) {
				int size = 0;

				// The terms follow the write order one by one. With both nested parts set, the
				// total is the four int terms plus the two nested-length terms for numbers 2 and
				// 4.
				size += b.a.a.a_2.bI(1, this.version);

				if (this.header != null) {
					size += b.a.a.a_2.bJ(2, this.header.computeSize());
				}

				size += b.a.a.a_2.bI(3, this.revision);

				if (this.body != null) {
					size += b.a.a.a_2.bJ(4, this.body.computeSize());
				}

				size += b.a.a.a_2.bI(5, this.resultCode);
				size += b.a.a.a_2.bI(6, this.retryCount);

				return size;
			} else if (fieldNumber == 2) {
				final b.a.a.a.a_2 input = new b.a.a.a.a_2(
						(byte[]) args[0], tagHandler);

				// Parsing fills this instance in place, so the shown code never touches a field
				// absent from the bytes, and that field keeps whatever value the object already
				// held.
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

				if ((this.header == null)
						|| (this.body == null)) {
					throw new b.a.a.b_2(
							"Not all required fields were included");
				}
			} else if (fieldNumber == 3) {
				final b.a.a.a.a_2 reader = (b.a.a.a.a_2) args[0];
				final ChatSyncResponse3 newInstance = (ChatSyncResponse3) args[1];

				switch ((Integer) args[2]) {
				case 1:
					newInstance.version = reader.blg();
					return 0;

				case 2:
					final LinkedList localList1 = reader
							.sW((Integer) args[2]);
						for (int localcount1 = localList1.size(), localIndex1 = 0; localIndex1 < localcount1; ++localIndex1) { 
							final byte[] localBytes1 = (byte[]) localList1.get(localIndex1);
							final EventBatch ProtoBuf1 = new EventBatch();
							final b.a.a.a.a_2 Reader1 = new b.a.a.a.a_2(
									localBytes1, tagHandler);

							boolean more = true;
							while (more) {
								final int nextTag = Reader1.blo();
								more = ProtoBuf1.readField(
										Reader1, ProtoBuf1, nextTag);
							}
							newInstance.header = ProtoBuf1;
						}
					return 0;

				case 3:
					newInstance.revision = reader
							.blg();
					return 0;

				case 4:
					final LinkedList localList = reader.sW(
							(Integer) args[2]);
						// localcount and localIndex are boxed Integer values here, so each
						// comparison unboxes them, but the loop walks the list the same way as the
						// int loop in case 2.
						for (Integer localcount = localList
								.size(), localIndex = 0; localIndex < ((int) localcount); ++localIndex) { 
							byte[] localBytes = (byte[]) localList
									.get((int) localIndex);
							final BufferMessage ProtoBuf = new BufferMessage();
							final b.a.a.a.a_2 Reader = new b.a.a.a.a_2(
									localBytes, tagHandler);

							boolean more = true;
							while (more) {
								final int nextTag = Reader.blo();
								more = ProtoBuf.readField(
										Reader, ProtoBuf, nextTag);
							}
							// Each list entry overwrites body, so only the last entry survives.
							newInstance.body = ProtoBuf;
						}
					return 0;

				case 5:
					newInstance.resultCode = reader
							.blg();
					return 0;

				case 6:
					newInstance.retryCount = reader
							.blg();
					return 0;

				default:
					return -1;
				}
			} else {
				return -1;
			}
		}

		return 0;
	}
}
