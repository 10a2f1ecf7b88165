/*
 * Holds one list entry with a label, a value and a weight, encoded as fields 1 to 3 of the same
 * tagged format that ItemListMessage uses. The dispatch codes follow the list message: write,
 * compute size, parse a buffer, or set one field on a given instance.
 */
package com.alrorex.mm.model.proto.items;

import com.alrorex.mm.proto.ProtoMessage;

import java.io.IOException;

public final class ItemMessage extends ProtoMessage {
	public int weight;
	public String value;
	public String label;

	public ItemMessage() {
	}

	// 0: write fields, 1: compute size, 2: parse from bytes, 3: read one field
	@Override
	protected final int dispatch(int id, Object... objects) throws IOException {
		int len;
		if (id == 0) {
			b.a.a.c.a_2 writer = (b.a.a.c.a_2) objects[0];
			if (this.label != null) {
				writer.L(1, this.label);
			}
			if (this.value != null) {
				writer.L(2, this.value);
			}
			writer.bP(3, this.weight);
			return 0;
		} else if (id == 1) {
			// Starting at zero means a null label adds nothing. The null checks match the
			// writer's, so the computed size fits the bytes written.
			len = 0;
			if (this.label != null) {
				len = b.a.a.b.b.a_2.M(1, this.label);
			}
			if (this.value != null) {
				len += b.a.a.b.b.a_2.M(2, this.value);
			}
			len += b.a.a.a_2.bI(3, this.weight);
			return len;
		} else if (id == 2) {
			byte[] buffer = (byte[]) objects[0];
			b.a.a.a.a_2 reader = new b.a.a.a.a_2(buffer, this.unknownTagHandler);
			// Stops at a tag of zero or less and skips any tag the field reader rejects, as the
			// list message does.
			for (int index = reader.blo(); index > 0; index = reader.blo()) {
				boolean ret = readField(reader, this, index);
				if (!ret) {
					reader.blp();
				}
			}
			return 0;
		} else if (id == 3) {
			b.a.a.a.a_2 reader = (b.a.a.a.a_2) objects[0];
			ItemMessage item = (ItemMessage) objects[1];
			int callSeq = ((Integer) objects[2]).intValue();
			switch (callSeq) {
			case 1:
				item.label = reader.bli();
				return 0;
			case 2:
				item.value = reader.bli();
				return 0;
			case 3:
				item.weight = reader.blg();
				return 0;
			}
			return -1;
		} else {
			return -1;
		}
	}

}
