/*
 * Encodes, sizes and decodes a sync request whose nested header (EventBatch, number 1) and body
 * (BufferMessage, number 3) are required, plus int flags (2), int sequence (4) and an optional
 * string label (5). Writing refuses to start without header and body, and parsing checks for them
 * only after every tag is consumed, so a message missing either can neither be written nor
 * accepted. The size branch makes no such check. Field numbers must agree across the write, size
 * and per-field read branches.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

import com.alrorex.mm.proto.ProtoMessage;

public final class ChatSyncRequest extends ProtoMessage {
	public String label;
	public EventBatch header;
	public int sequence;
	public int flags;
	public BufferMessage body;

	public ChatSyncRequest() {
		super();
	}

	// 0: write fields, 1: compute size, 2: parse bytes, 3: read a single field
	@Override
	protected final int dispatch(int fieldNumber, Object... args) throws IOException {
		if (fieldNumber == 0) {
			final b.a.a.c.a_2 output = (b.a.a.c.a_2) args[0];

			// The check comes before any write, so a failed message sends nothing to the output.
			// Past it, header and body are non-null, so fields 1 and 3 are written every time.
			if ((this.header == null) || (this.body == null)) {
				throw new b.a.a.b_2(
						"Not all required fields were included");
			}

			if (this.header != null) {
				output.bM(1, this.header.computeSize());
				this.header.writeTo(output);
			}

			// Writes go in number order from 1 to 5, which is not the order the fields are
			// declared in.
			output.bP(2, this.flags);

			if (this.body != null) {
				output.bM(3, this.body.computeSize());
				this.body.writeTo(output);
			}

			output.bP(4, this.sequence);

			if (this.label != null) {
				output.L(5, this.label);
			}
		} else if (fieldNumber == 1) {
			int size = 0;

			if (this.header != null) {
				size += b.a.a.a_2.bJ(1, this.header.computeSize());
			}

			size += b.a.a.a_2.bI(2, this.flags);

			if (this.body != null) {
				size += b.a.a.a_2.bJ(3, this.body.computeSize());
			}

			size += b.a.a.a_2.bI(4, this.sequence);

			if (this.label != null) {
				size += b.a.a.b.b.a_2.M(5, this.label);
			}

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

			// Required fields are verified only after the loop, because header and body may appear
			// at any point in the byte stream.
			if ((this.header == null) || (this.body == null)) {
				throw new b.a.a.b_2(
						"Not all required fields were included");
			}
		} else if (fieldNumber == 3) {
			final b.a.a.a.a_2 reader = (b.a.a.a.a_2) args[0];
			final ChatSyncRequest newInstance = (ChatSyncRequest) args[1];

			switch ((Integer) args[2]) {
			case 1:
				final LinkedList localList1 = reader
						.sW((Integer) args[2]);
					final int localcount1 = localList1.size();
					for (int localIndex1 = 0; localIndex1 < localcount1; ++localIndex1) { 
						final byte[] localBytes1 = (byte[]) localList1.get(localIndex1);
						final EventBatch ProtoBuf1 = new EventBatch();
						final b.a.a.a.a_2 Reader1 = new b.a.a.a.a_2(
								localBytes1, tagHandler);

						boolean more = true;
						// This nested loop stops at the first tag that readField rejects, unlike
						// the top-level loop, which ends on a tag of zero or below.
						while (more) {
							final int nextTag = Reader1.blo();
							more = ProtoBuf1.readField(
									Reader1, ProtoBuf1, nextTag);
						}
						newInstance.header = ProtoBuf1;
					}
				return 0;

			case 2:
				newInstance.flags = reader.blg();
				return 0;

			case 3:
				final LinkedList localList = reader
						.sW((Integer) args[2]);
					final int localcount = localList.size();
					for (int localIndex = 0; localIndex < localcount; ++localIndex) { 
						final byte[] localBytes = (byte[]) localList.get(localIndex);
						final BufferMessage ProtoBuf = new BufferMessage();
						final b.a.a.a.a_2 Reader = new b.a.a.a.a_2(
								localBytes, tagHandler);

						boolean more = true;
						while (more) {
							final int nextTag = Reader.blo();
							more = ProtoBuf.readField(
									Reader, ProtoBuf, nextTag);
						}
						newInstance.body = ProtoBuf;
					}
				return 0;

			case 4:
				newInstance.sequence = reader.blg();
				return 0;

			case 5:
				newInstance.label = reader.bli();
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
