/*
 * Encodes, measures and decodes a record of two optional strings, two ints and a repeated list of
 * TextMessage entries in field 5, through dispatch codes 0 to 3 on a ProtoMessage base. It has no
 * required fields and no inherited nested message. The list is the one field that gathers every
 * entry rather than keeping only the last.
 */
package com.alrorex.mm.protocal.message;

import com.alrorex.mm.proto.ProtoMessage;

import java.io.IOException;
import java.util.LinkedList;

public final class ItemListRecord extends ProtoMessage {

	/**
	 * Starts empty; parsing clears it and then appends the decoded TextMessage objects.
	 */
	public LinkedList items = new LinkedList();
	public int sortOrder;

	public String title;
	public int kind;
	public String subtitle;

	// method 0: write, 1: compute size, 2: parse bytes, 3: read one field
	@Override
	protected final int dispatch(int method, Object... args) throws IOException {
		if (method == 0) {
			b.a.a.c.a_2 output = (b.a.a.c.a_2) args[0];
			if (title != null)
				output.L(1, title);
			output.bP(2, kind);
			if (subtitle != null)
				output.L(3, subtitle);
			output.bP(4, sortOrder);
			// The write call and the size call in code 1 take the same field number and the same
			// second argument, so changing one without the other breaks the size match.
			output.d(5, 8, items);
			return 0;
		} else if (method == 1) {
			int size = 0;
			if (title != null)
				size += b.a.a.b.b.a_2.M(1, title);
			size += b.a.a.a_2.bI(2, kind);
			if (subtitle != null)
				size += b.a.a.b.b.a_2.M(3, subtitle);
			size += b.a.a.a_2.bI(4, sortOrder);
			size += b.a.a.a_2.c(5, 8, items);
			return size;
		} else if (method == 2) {
			byte[] buffer = (byte[]) args[0];
			// Clearing first stops a reparse from appending to the old list. The scalar and string
			// fields are not reset, so any that are absent from the buffer keep their earlier
			// values.
			items.clear();
			b.a.a.a.a_2 reader = new b.a.a.a.a_2(buffer, readerConfig);
			for (int fieldNumber = reader.blo(); fieldNumber > 0; fieldNumber = reader.blo())
				if (!readField(reader, this, fieldNumber))
					reader.blp();
			return 0;
		} else if (method == 3) {
			b.a.a.a.a_2 reader = (b.a.a.a.a_2) args[0];
			ItemListRecord object = (ItemListRecord) args[1];
			int getFieldNumber = ((Integer) args[2]).intValue();
			switch (getFieldNumber) {
			case 1:
				object.title = reader.bli();
				return 0;
			case 2:
				object.kind = reader.blg();
				return 0;
			case 3:
				object.subtitle = reader.bli();
				return 0;
			case 4:
				object.sortOrder = reader.blg();
				return 0;
			case 5:
				LinkedList itemList = reader.sW(getFieldNumber);
				int itemCount = itemList.size();
				for (int index = 0; index < itemCount; index++) {
					byte[] itemData = (byte[]) itemList.get(index);
					TextMessage item = new TextMessage();
					b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(
							itemData, readerConfig);
					for (boolean isfieldopti = true; isfieldopti; isfieldopti = item
							.readField(itemReader, item,
									itemReader.blo()))
						;
					object.items.add(item);
				}
				return 0;
			default:
				return -1;
			}
		}
		return -1;
	}
}
