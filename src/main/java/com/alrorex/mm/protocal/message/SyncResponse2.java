/*
 * Response carrying the inherited userInfo, a session key, a status, a repeated list of
 * ChatRoomDetail entries, paging values, a next token and a required CounterPair. userInfo and
 * session are both mandatory, checked before writing and after parsing. Single nested fields keep
 * only the last parsed entry, while field 4 collects every entry into items. The list is cleared
 * at the start of opcode 2, so reparsing into the same object does not accumulate entries from an
 * earlier buffer.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class SyncResponse2 extends ProtoBase {
	public String sessionKey;
	public int status;
	/**
	 * Initialised here so that writing, sizing and clearing never meet a null list.
	 */
	public LinkedList items = new LinkedList();
	public int pageIndex;
	public String nextToken;
	public int pageSize;
	public CounterPair session;

	// opcode 0 writes the fields, 1 computes the encoded size,
	// 2 parses a buffer, 3 reads a single field
	@Override
	protected final int dispatch(int opcode, Object... args)
			throws IOException {
		// Only opcode 1 accumulates into size; writes, parses and field reads return 0, and -1
		// marks an unknown opcode or field number.
		int size = 0;
		if (opcode == 0) {
			b.a.a.c.a_2 writer = (b.a.a.c.a_2) args[0];
			// Both userInfo, field 1, and session, field 8, must be present; either being null
			// stops the write before any field is emitted.
			if (this.userInfo == null || this.session == null) {
				throw new b.a.a.b_2("Not all required fields were included");
			}
			if (this.userInfo != null) {
				writer.bM(1, this.userInfo.computeSize());
				this.userInfo.writeTo(writer);
			}
			if (sessionKey != null)
				writer.L(2, sessionKey);
			writer.bP(3, status);
			// The whole items list goes to the writer as field 4 in one call, with the same 8 that
			// the size branch passes to c.
			writer.d(4, 8, items);
			writer.bP(5, pageIndex);
			if (nextToken != null)
				writer.L(6, nextToken);
			writer.bP(7, pageSize);
			if (this.session != null) {
				writer.bM(8, this.session.computeSize());
				this.session.writeTo(writer);
			}
			return size;
		} else if (opcode == 1) {
			if (this.userInfo != null)
				size += b.a.a.a_2.bJ(1, this.userInfo.computeSize());
			if (sessionKey != null)
				size += b.a.a.b.b.a_2.M(2, sessionKey);
			size += b.a.a.a_2.bI(3, status);
			// Sizes the list with the same field number and 8 as the write in opcode 0, keeping
			// the two branches matched.
			size += b.a.a.a_2.c(4, 8, items);
			size += b.a.a.a_2.bI(5, pageIndex);
			if (nextToken != null)
				size += b.a.a.b.b.a_2.M(6, nextToken);
			size += b.a.a.a_2.bI(7, pageSize);
			if (this.session != null)
				size += b.a.a.a_2.bJ(8, this.session.computeSize());
			return size;
		} else if (opcode == 2) {
			// Cleared before reading because case 4 appends; without it a second parse of the same
			// object would keep old entries.
			items.clear();
			b.a.a.a.a_2 buf = new b.a.a.a.a_2((byte[]) args[0], this.unknownTagHandler);
			for (int len = buf.blo(); len > 0; len = buf.blo()) {
				if (!parseField(buf, this, len))
					buf.blp();
			}
			// Required fields are checked only after every field is consumed, so a missing 1 or 8
			// throws after parsing finishes.
			if (this.userInfo == null || this.session == null) {
				throw new b.a.a.b_2("Not all required fields were included");
			}
			return size;
		} else if (opcode == 3) {
			b.a.a.a.a_2 reader = (b.a.a.a.a_2) args[0];
			SyncResponse2 get = (SyncResponse2) args[1];
			int key = ((Integer) args[2]).intValue();
			switch (key) {
			case 1:
				LinkedList subdata1 = reader.sW(key);
				int counts1 = subdata1.size();
				for (int i = 0; i < counts1; i++) {
					// The inherited userInfo is filled with a ContactItem; several entries leave
					// the last one.
					ContactItem contact = new ContactItem();
					b.a.a.a.a_2 buf = new b.a.a.a.a_2(
							(byte[]) subdata1.get(i), this.unknownTagHandler);
					for (boolean z = true; z; z = contact.parseField(buf, contact, buf.blo())) {
					}
					get.userInfo = contact;
				}
				return size;
			case 2:
				get.sessionKey = reader.bli();
				return size;
			case 3:
				get.status = reader.blg();
				return size;
			case 4:
				LinkedList subdata4 = reader.sW(key);
				int counts4 = subdata4.size();
				for (int i = 0; i < counts4; i++) {
					ChatRoomDetail detail = new ChatRoomDetail();
					b.a.a.a.a_2 buf = new b.a.a.a.a_2(
							(byte[]) subdata4.get(i), this.unknownTagHandler);
					for (boolean z = true; z; z = detail.parseField(buf, detail, buf.blo())) {
					}
					// Each parsed entry is appended, so the order in items follows the order of
					// the entries in the buffer.
					get.items.add(detail);
				}
				return size;
			case 5:
				get.pageIndex = reader.blg();
				return size;
			case 6:
				get.nextToken = reader.bli();
				return size;
			case 7:
				get.pageSize = reader.blg();
				return size;
			case 8:
				LinkedList subdata8 = reader.sW(key);
				int counts8 = subdata8.size();
				for (int i = 0; i < counts8; i++) {
					CounterPair pair = new CounterPair();
					b.a.a.a.a_2 buf = new b.a.a.a.a_2(
							(byte[]) subdata8.get(i), this.unknownTagHandler);
					for (boolean z = true; z; z = pair.parseField(buf, pair, buf.blo())) {
					}
					// As with userInfo, only the last CounterPair entry is kept in session.
					get.session = pair;
				}
				return size;
			default:
				// Numbers other than 1 to 8 return -1.
				return -1;
			}
		} else {
			return -1;
		}
	}

}
