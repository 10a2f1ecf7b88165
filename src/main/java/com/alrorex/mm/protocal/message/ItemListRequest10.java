/*
 * Encodes and decodes a message with three fields: an optional ChatMessageItem in the inherited
 * deviceInfo as field 1, an int count as field 2 and a list of TagItem entries as field 3. No
 * field is required here, so writing skips a null deviceInfo and parsing never throws for missing
 * fields. Parsing empties items first and then appends one TagItem per field-3 entry in arrival
 * order.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class ItemListRequest10 extends ProtoBaseInfo {
	/**
	 * Written on every call, so zero is still encoded as field 2.
	 */
	public int count;
	public LinkedList items = new LinkedList();

	// 0 writes the fields, 1 computes the encoded size, 2 parses a byte array, 3 reads one field
	@Override
	protected final int dispatch(int method, Object... parameters) throws IOException {
		if (method == 0) {
			b.a.a.c.a_2 writer = (b.a.a.c.a_2) parameters[0];
			// A null deviceInfo is skipped silently rather than rejected.
			if (this.deviceInfo != null) {
				writer.writeMessageHeader(1, this.deviceInfo.computeSize());
				this.deviceInfo.writeTo(writer);
			}
			writer.writeInt(2, this.count);
			writer.d(3, 8, this.items);
			return 0;
		} else if (method == 1) {
			int size = 0;
			if (this.deviceInfo != null) {
				size = 0 + b.a.a.a_2.bJ(1, this.deviceInfo.computeSize());
			}
			return size + b.a.a.a_2.bI(2, this.count) + b.a.a.a_2.c(3, 8, this.items);
		} else if (method == 2) {
			byte[] bytes = (byte[]) parameters[0];
			// Without this clear, parsing into a reused object would append the new TagItems after
			// the old ones.
			items.clear();
			b.a.a.a.a_2 localUnpacker = new b.a.a.a.a_2(bytes, unknownTagHandler);
			int fieldNumber = localUnpacker.nextField();
			while (fieldNumber > 0) {
				if (!parseField(localUnpacker, this, fieldNumber)) {
					localUnpacker.skipField();
				}
				fieldNumber = localUnpacker.nextField();
			}
			// Always returns 0 once the loop ends, since no field is checked.
			return 0;
		} else if (method == 3) {
			b.a.a.a.a_2 localUnpacker2 = (b.a.a.a.a_2) parameters[0];
			ItemListRequest10 msg = (ItemListRequest10) parameters[1];
			int fieldNumber2 = ((Integer) parameters[2]).intValue();
			switch (fieldNumber2) {
				case 1:
					// Each field-1 entry becomes a new ChatMessageItem that overwrites deviceInfo,
					// so only the last entry survives.
					LinkedList list = localUnpacker2.readMessages(fieldNumber2);
					int size2 = list.size();
					for (int index = 0; index < size2; index++) {
						byte[] array = (byte[]) list.get(index);
						ChatMessageItem localChatMessage = new ChatMessageItem();
						b.a.a.a.a_2 unpacker = new b.a.a.a.a_2(array, this.unknownTagHandler);
						for (boolean isDeviceList = true; isDeviceList; isDeviceList = localChatMessage.parseField(unpacker, localChatMessage, unpacker.nextField())) {
						}
						msg.deviceInfo = localChatMessage;
					}
					return 0;
				case 2:
					msg.count = localUnpacker2.readInt();
					return 0;
				case 3:
					// Each field-3 entry becomes a new TagItem appended in arrival order; three
					// entries give a list of three.
					LinkedList item = localUnpacker2.readMessages(fieldNumber2);
					int size3 = item.size();
					for (int i3 = 0; i3 < size3; i3++) {
						byte[] array3 = (byte[]) item.get(i3);
						TagItem localTagMapItem = new TagItem();
						b.a.a.a.a_2 unpacker3 = new b.a.a.a.a_2(array3, this.unknownTagHandler);
						// The loop has no body; the TagItem takes fields until parseField returns
						// false.
						for (boolean isTop = true; isTop; isTop = localTagMapItem.parseField(unpacker3, localTagMapItem, unpacker3.nextField())) {
						}
						msg.items.add(localTagMapItem);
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
