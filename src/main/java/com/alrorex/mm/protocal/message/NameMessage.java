/*
 * Encodes and decodes two optional strings, firstName as field 1 and lastName as field 2; a null
 * name is neither written nor counted, and no field is required.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;

import com.alrorex.mm.proto.ProtoMessage;

public final class NameMessage extends ProtoMessage {
	public String firstName;
	public String lastName;

	// operation 0 writes the fields, 1 computes the size, 2 parses a buffer, 3 reads a single field
	@Override
	protected final int dispatch(int operation, Object... args) throws IOException {
		if (operation == 0) {
			b.a.a.c.a_2 writer = (b.a.a.c.a_2) args[0];
			if (this.firstName != null) {
				writer.L(1, this.firstName);
			}
			if (this.lastName != null) {
				writer.L(2, this.lastName);
			}
			return 0;
		}
		if (operation == 1) {
			int i = 0;
			if (this.firstName != null) {
				// When firstName is null, i stays 0 and only lastName is counted.
				i = 0 + b.a.a.b.b.a_2.M(1, this.firstName);
			}
			if (this.lastName != null) {
				i += b.a.a.b.b.a_2.M(2, this.lastName);
			}
			return i;
		}
		if (operation == 2) {
			byte[] bytes = (byte[]) args[0];
			b.a.a.a.a_2 reader = new b.a.a.a.a_2(bytes, this.tagHandler);
			// Parsing stops at the first tag of zero or less; tags that parseField rejects go to
			// blp.
			for (int j = reader.blo(); j > 0; j = reader.blo()) {
				if (!parseField(reader, this, j)) {
					reader.blp();
				}
			}
			return 0;
		}
		if (operation == 3) {
			b.a.a.a.a_2 reader = (b.a.a.a.a_2) args[0];
			NameMessage message = (NameMessage) args[1];
			// This switch has no default, so unknown tags reach the return -1 after it.
			switch (((Integer) args[2]).intValue()) {
			case 1:
				message.firstName = reader.bli();
				return 0;
			case 2:
				message.lastName = reader.bli();
				return 0;
			}
			return -1;
		}
		return -1;
	}
}
