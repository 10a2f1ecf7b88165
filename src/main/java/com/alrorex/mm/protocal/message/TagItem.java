/*
 * Encodes and decodes a single optional string, name, as field 1. ItemListRequest10 builds one of
 * these for each entry of its repeated field.
 */
package com.alrorex.mm.protocal.message;

import com.alrorex.mm.proto.ProtoMessage;
import java.io.IOException;

public final class TagItem extends ProtoMessage {
	/**
	 * When null, the write branch emits nothing and the size is 0.
	 */
	public String name;

	// 0 writes the fields, 1 computes the encoded size, 2 parses a byte array, 3 reads one field
	@Override
	protected final int dispatch(int method, Object... parameters) throws IOException {
		if (method == 0) {
			b.a.a.c.a_2 writer = (b.a.a.c.a_2) parameters[0];
			if (this.name != null) {
				writer.writeString(1, this.name);
			}
			return 0;
		} else if (method == 1) {
			int size = 0;
			if (this.name != null) {
				size = 0 + b.a.a.b.b.a_2.M(1, this.name);
			}
			// A null name gives size 0, matching the empty output of the write branch.
			return size;
		} else if (method == 2) {
			b.a.a.a.a_2 localUnpacker = new b.a.a.a.a_2((byte[]) parameters[0], this.unknownTagHandler);
			int fieldNumber = localUnpacker.nextField();
			while (fieldNumber > 0) {
				if (!parseField(localUnpacker, this, fieldNumber)) {
					localUnpacker.skipField();
				}
				fieldNumber = localUnpacker.nextField();
			}
			// Always returns 0; a message without field 1 simply leaves name as it was.
			return 0;
		} else if (method == 3) {
			b.a.a.a.a_2 localUnpacker2 = (b.a.a.a.a_2) parameters[0];
			TagItem msg = (TagItem) parameters[1];
			switch (((Integer) parameters[2]).intValue()) {
			case 1:
				msg.name = localUnpacker2.readString();
				return 0;
			default:
				// Field numbers other than 1 return -1.
				return -1;
			}
		} else {
			return -1;
		}
	}
}
