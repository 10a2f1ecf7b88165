/*
 * Encodes and decodes a paged list of items together with a name, flags, status and type as a
 * tagged message. Field numbers 1 to 8 match across the write, size and read branches of dispatch.
 * Repeated field 1 holds ItemMessage objects, and each one is decoded from its own byte slice by
 * ItemMessage's field reader. Parsing fills this same instance in place.
 */
package com.alrorex.mm.model.proto.items;

import com.alrorex.mm.proto.ProtoMessage;

import java.io.IOException;
import java.util.LinkedList;

public final class ItemListMessage extends ProtoMessage {
	public String name;
	public int flags;
	public int pageIndex;
	public int offset;
	public int pageSize;
	/**
	 * Raw list of ItemMessage objects: field 1 is written from it, and each decoded item is
	 * appended to it.
	 */
	public LinkedList items = new LinkedList();
	public int status;
	public int type;

	public ItemListMessage() {
	}

	// 0: write fields, 1: compute size, 2: parse from bytes, 3: read one field
	@Override
	protected final int dispatch(int id, Object... objects) throws IOException {
		int len;
		if (id == 0) {
			b.a.a.c.a_2 writer = (b.a.a.c.a_2) objects[0];
			writer.d(1, 8, this.items);
			writer.bP(2, this.offset);
			writer.bP(3, this.type);
			writer.bP(4, this.status);
			writer.bP(5, this.flags);
			// A null name is skipped both here and in the size branch, so the computed size
			// matches the bytes written. If field 6 is absent, name stays null after parsing.
			if (this.name != null) {
				writer.L(6, this.name);
			}
			writer.bP(7, this.pageSize);
			writer.bP(8, this.pageIndex);

			return 0;

		}
		if (id == 1) {
			len = b.a.a.a_2.c(1, 8, this.items);
			len += b.a.a.a_2.bI(2, this.offset);
			len += b.a.a.a_2.bI(3, this.type);
			len += b.a.a.a_2.bI(4, this.status);
			len += b.a.a.a_2.bI(5, this.flags);
			if (this.name != null) {
				len += b.a.a.b.b.a_2.M(6, this.name);
			}
			len += b.a.a.a_2.bI(7, this.pageSize);
			len += b.a.a.a_2.bI(8, this.pageIndex);
			return len;
		} else if (id == 2) {
			byte[] buffer = (byte[]) objects[0];
			// Clearing first stops a second parse of the same object from appending to items left
			// over from the first.
			this.items.clear();
			b.a.a.a.a_2 reader = new b.a.a.a.a_2(buffer, this.unknownTagHandler);
			// Reads tags until one is zero or less; a tag that readField does not accept is
			// skipped with blp.
			for (int index = reader.blo(); index > 0; index = reader.blo()) {
				boolean ret = readField(reader, this, index);
				if (!ret) {
					reader.blp();
				}
			}
			return 0;
		} else if (id == 3) {
			b.a.a.a.a_2 reader = (b.a.a.a.a_2) objects[0];
			ItemListMessage message = (ItemListMessage) objects[1];
			int callSeq = ((Integer) objects[2]).intValue();
			switch (callSeq) {
			case 1:
				LinkedList list = reader.sW(callSeq);
				len = list.size();
				for (int index = 0; index < len; index++) {
					byte[] buffers = (byte[]) list.get(index);
					ItemMessage item = new ItemMessage();
					b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(buffers, this.unknownTagHandler);
					boolean ret = true;
					// Reads the nested item's fields until readField returns false. Unlike the
					// outer loop, it makes no blp call when readField returns false.
					for (; ret; ret = item.readField(itemReader, item, itemReader.blo()))
						;
					message.items.add(item);
				}
				return 0;
			case 2:
				message.offset = reader.blg();
				return 0;
			case 3:
				message.type = reader.blg();
				return 0;
			case 4:
				message.status = reader.blg();
				return 0;
			case 5:
				message.flags = reader.blg();
				return 0;
			case 6:
				message.name = reader.bli();
				return 0;
			case 7:
				message.pageSize = reader.blg();
				return 0;
			case 8:
				message.pageIndex = reader.blg();
				return 0;
			}
			// Returned for any field number other than 1 to 8, as is any id other than 0 to 3
			// below.
			return -1;
		} else {
			return -1;
		}
	}
}
