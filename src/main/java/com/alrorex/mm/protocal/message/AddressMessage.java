/*
 * Encodes and decodes a message made of the inherited userInfo (a nested ContactItem, field 1) and
 * an ItemDetail address (field 2). Writing and size computation follow the same order and null
 * checks. Both writing and parsing reject a message that lacks either field.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class AddressMessage extends ProtoBase {
	public ItemDetail address;

	// operation 0 writes the fields, 1 computes the size, 2 parses a buffer, 3 reads a single field
	@Override
	protected final int dispatch(int operation, Object... args) throws IOException {
		int i = 0;
		if (operation == 0) {
			b.a.a.c.a_2 writer = (b.a.a.c.a_2) args[0];
			// Both fields are required, and the check comes before any write, so nothing is
			// emitted for an incomplete message.
			if ((this.userInfo == null) || (this.address == null))
				throw new b.a.a.b_2(
						"Not all required fields were included");
			if (this.userInfo != null) {
				writer.bM(1, this.userInfo.computeSize());
				this.userInfo.writeTo(writer);
			}
			if (this.address != null) {
				writer.bM(2, this.address.computeSize());
				this.address.writeTo(writer);
			}
			return 0;
		}
		if (operation == 1) {
			i = 0;
			if (this.userInfo != null) {
				int n = b.a.a.a_2.bJ(1, this.userInfo.computeSize());
				i = 0 + n;
			}
			if (this.address != null) {
				i += b.a.a.a_2.bJ(2, this.address.computeSize());
			}
			return i;
		}
		if (operation == 2) {
			byte[] bytes = (byte[]) args[0];
			b.a.a.a.a_2 reader = new b.a.a.a.a_2(bytes, this.tagHandler);
			for (int k = reader.blo(); k > 0; k = reader.blo()) {
				if (!parseField(reader, this, k)) {
					reader.blp();
				}
			}
			if ((this.userInfo == null) || (this.address == null))
				throw new b.a.a.b_2(
						"Not all required fields were included");
			// i is still 0 here, since only operation 1 changes it.
			return i;
		}
		if (operation == 3) {
			b.a.a.a.a_2 reader = (b.a.a.a.a_2) args[0];
			AddressMessage message = (AddressMessage) args[1];
			int j = ((Integer) args[2]).intValue();
			switch (j) {
			default:
				return -1;
			case 1:
				LinkedList userList = reader.sW(j);
				int m = userList.size();
				for (int n = 0; n < m; n++) {
					byte[] userBytes = (byte[]) userList.get(n);
					ContactItem item = new ContactItem();
					b.a.a.a.a_2 userReader = new b.a.a.a.a_2(userBytes, this.tagHandler);
					for (boolean more = true; more; more = item.parseField(userReader, item, userReader.blo())) {
						;
					}
					message.userInfo = item;
				}
				return 0;
			// The empty case exits the switch, so field 2 is decoded by the code below; unknown
			// fields return -1 from default first.
			case 2:
			}
			LinkedList addressList = reader.sW(j);
			int i1 = addressList.size();
			// Each listed entry replaces address, so the last one parsed wins.
			for (int i2 = 0; i2 < i1; i2++) {
				byte[] addressBytes = (byte[]) addressList.get(i2);
				ItemDetail detail = new ItemDetail();
				b.a.a.a.a_2 addressReader = new b.a.a.a.a_2(addressBytes, this.tagHandler);
				for (boolean more = true; more; more = detail.parseField(addressReader, detail, addressReader.blo())) {
					;
				}
				message.address = detail;
			}
			return 0;
		}
		return -1;
	}
}
