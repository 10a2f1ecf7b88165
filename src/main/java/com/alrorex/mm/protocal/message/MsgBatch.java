/*
 * Represents a batch with a required DeviceInfo header (field 1), an int count (field 2) and a
 * repeated list of SyncDataRequest entries (field 3). The header requirement is checked before
 * anything is handed to output and again after parsing finishes, so a message without field 1 can
 * be neither encoded nor decoded. Parsing clears entries first and then appends one element per
 * occurrence of field 3, while a repeated header keeps only the last one read.
 */
package com.alrorex.mm.protocal.message;

import com.alrorex.mm.proto.ProtoMessage;
import java.io.IOException;
import java.util.LinkedList;

public final class MsgBatch extends ProtoMessage {
	public DeviceInfo header;
	public int count;
	public LinkedList entries = new LinkedList();

	// 0: write, 1: compute size, 2: parse, 3: read a single field
	@Override
	protected final int dispatch(int method, Object... args) throws IOException {
		if (method == 0) {
			b.a.a.c.a_2 output = (b.a.a.c.a_2) args[0];
			// The check runs before any output call, so a missing header throws before field 2 or
			// 3 is touched.
			if (this.header == null) {
				throw new b.a.a.b_2(
						"Not all required fields were included");
			}
			if (this.header != null) {
				output.bM(1, this.header.computeSize());
				this.header.writeTo(output);
			}
			output.bP(2, this.count);
			// Passes the whole entries list as field 3 with the same 3, 8 arguments given to c in
			// the size branch; an empty list goes through the same call.
			output.d(3, 8, this.entries);
			return 0;
		} else if (method == 1) {
			int size = 0;
			if (this.header != null) {
				size = b.a.a.a_2.bJ(1, this.header.computeSize()) + 0;
			}
			return (size + b.a.a.a_2.bI(2, this.count)) + b.a.a.a_2.c(3, 8,
					this.entries);
		} else if (method == 2) {
			byte[] data = (byte[]) args[0];
			// Clearing here stops a second parse of the same object from appending to entries left
			// from the first; header and count are not reset.
			this.entries.clear();
			b.a.a.a.a_2 input = new b.a.a.a.a_2(data, tagHandler);
			while (true) {
				int tag = input.blo();
				if (tag <= 0) {
					break;
				} else if (!parseField(input, this, tag)) {
					input.blp();
				}
			}
			// Checked only after the loop has consumed every tag, so field 1 may appear at any
			// position in the data.
			if (this.header == null) {
				throw new b.a.a.b_2(
						"Not all required fields were included");
			}
			return 0;
		} else if (method == 3) {
			b.a.a.a.a_2 input = (b.a.a.a.a_2) args[0];
			MsgBatch msgBatch = (MsgBatch) args[1];
			int tag = ((Integer) args[2]).intValue();
			LinkedList list;
			int listSize;
			switch (tag) {
				case 1:
					list = input.sW(tag);
					listSize = list.size();
					for (int i = 0; i < listSize; i++) {
						byte[] data = (byte[]) list.get(i);
						DeviceInfo deviceInfo = new DeviceInfo();
						b.a.a.a.a_2 nestedInput = new b.a.a.a.a_2(data, tagHandler);
						for (boolean more = true; more; more = deviceInfo.parseField(
								nestedInput, deviceInfo, nestedInput.blo())) {
						}
						msgBatch.header = deviceInfo;
					}
					return 0;
				case 2:
					msgBatch.count = input.blg();
					return 0;
				case 3:
					list = input.sW(tag);
					listSize = list.size();
					for (int i = 0; i < listSize; i++) {
						byte[] data = (byte[]) list.get(i);
						SyncDataRequest syncDataRequest = new SyncDataRequest();
						b.a.a.a.a_2 nestedInput = new b.a.a.a.a_2(data, tagHandler);
						for (boolean more = true; more; more = syncDataRequest.parseField(
								nestedInput, syncDataRequest, nestedInput.blo())) {
						}
						// Unlike the header, each parsed entry is appended, so three occurrences
						// of field 3 give three list elements.
						msgBatch.entries.add(syncDataRequest);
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
