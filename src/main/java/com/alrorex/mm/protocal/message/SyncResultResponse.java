/*
 * Encodes, sizes and decodes a sync result with int code (1), an optional byte field extra (2), an
 * optional string message (3) and a required nested data (BufferMessage, 4). Unlike the other
 * messages, modes 0 and 2 return 0 directly, and mode 3 casts args[1] to the target in each case
 * instead of binding it once. Writing throws before emitting anything when data is null, and
 * parsing throws if data was never read.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

import com.alrorex.mm.proto.ByteArrayField;
import com.alrorex.mm.proto.ProtoMessage;

public final class SyncResultResponse extends ProtoMessage {
	public String message;
	public int code;
	public ByteArrayField extra;
	public BufferMessage data;

	public SyncResultResponse() {
		super();
	}

	// 0: write fields, 1: compute size, 2: parse bytes, 3: read a single field
	@Override
	protected final int dispatch(int fieldNumber, Object... args) throws IOException {
		if (fieldNumber == 0) {
			final b.a.a.c.a_2 output = (b.a.a.c.a_2) args[0];

			if (this.data == null) {
				throw new b.a.a.b_2(
						"Not all required fields were included");
			}

			output.bP(1, this.code);

			// extra is a ByteArrayField, so it goes through its own write and size calls instead
			// of the ones used for strings.
			if (this.extra != null) {
				output.c(2, this.extra);
			}

			if (this.message != null) {
				output.L(3, this.message);
			}

			if (this.data != null) {
				output.bM(4, this.data.computeSize());
				this.data.writeTo(output);
			}

			return 0;
		} else if (fieldNumber == 1) {
			int size = 0;

			size += b.a.a.a_2.bI(1, this.code);

			// This term must track the write of extra at number 2, or the size branch and the
			// write branch would disagree.
			if (this.extra != null) {
				size += b.a.a.a_2.a(2, this.extra);
			}

			if (this.message != null) {
				size += b.a.a.b.b.a_2.M(3, this.message);
			}

			if (this.data != null) {
				size += b.a.a.a_2.bJ(4, this.data.computeSize());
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

			if (this.data == null) {
				throw new b.a.a.b_2(
						"Not all required fields were included");
			}

			return 0;
		} else if (fieldNumber == 3) {
			final b.a.a.a.a_2 reader = (b.a.a.a.a_2) args[0];

			// args[2] is the field number. Numbers 1 to 4 are assigned, and any other returns -1.
			switch ((Integer) args[2]) {
			case 1:
				((SyncResultResponse) args[1]).code = reader
						.blg();
				return 0;

			case 2:
				final SyncResultResponse newInstance2 = (SyncResultResponse) args[1];
				newInstance2.extra = reader.bln();
				return 0;

			case 3:
				((SyncResultResponse) args[1]).message = reader
						.bli();
				return 0;

			case 4:
				// data is replaced by a BufferMessage parsed from each listed byte array in turn,
				// so the last one wins and an empty list leaves data unchanged.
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
						((SyncResultResponse) args[1]).data = ProtoBuf1;
					}
				return 0;

			default:
				return -1;
			}
		} else {
			return -1;
		}
	}
}
