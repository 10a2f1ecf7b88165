/*
 * Wraps an int total (field 1) and a repeated list of MsgBatch objects (field 2). Field 1 is
 * always passed to output and sized, and the batch list uses matching 2, 8 arguments in both
 * branches, so the size branch mirrors the write branch. Parsing clears batches before reading and
 * appends one MsgBatch per occurrence of field 2.
 */
package com.alrorex.mm.protocal.message;

import com.alrorex.mm.proto.ProtoMessage;
import java.io.IOException;
import java.util.LinkedList;

public final class MsgBatchList extends ProtoMessage {
	public int total;
	public LinkedList batches = new LinkedList();

	// 0: write, 1: compute size, 2: parse, 3: read a single field
	@Override
	protected final int dispatch(int method, Object... args) throws IOException {
		if (method == 0) {
			b.a.a.c.a_2 output = (b.a.a.c.a_2) args[0];
			output.bP(1, this.total);
			output.d(2, 8, this.batches);
			return 0;
		} else if (method == 1) {
			return (b.a.a.a_2.bI(1, this.total) + 0) + b.a.a.a_2.c(2, 8,
					this.batches);
		} else if (method == 2) {
			byte[] data = (byte[]) args[0];
			// Without this clear, parsing into a reused object would keep batches from the
			// previous data.
			this.batches.clear();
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
			MsgBatchList msgBatchList = (MsgBatchList) args[1];
			int intValue = ((Integer) args[2]).intValue();
			switch (intValue) {
				case 1:
					msgBatchList.total = input.blg();
					return 0;
				case 2:
					LinkedList list = input.sW(intValue);
					int listSize = list.size();
					for (int i = 0; i < listSize; i++) {
						byte[] data = (byte[]) list.get(i);
						MsgBatch msgBatch = new MsgBatch();
						b.a.a.a.a_2 nestedInput = new b.a.a.a.a_2(data, tagHandler);
						// Each nested MsgBatch is filled through parseField alone, so the header
						// check in its own method 2 does not run here and a batch without a header
						// is still added.
						for (boolean more = true; more; more = msgBatch.parseField(
								nestedInput, msgBatch, nestedInput.blo())) {
						}
						msgBatchList.batches.add(msgBatch);
					}
					return 0;
				default:
					return -1;
			}
		}
	}
}
