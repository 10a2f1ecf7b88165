/*
 * Encodes, measures and decodes a record of eight optional strings, three ints and the optional
 * nested deviceInfo from the ProtoBaseInfo base, all through one dispatch method keyed by a code.
 * Write and size walk fields 1 to 13 with the same null tests, so the size from code 1 covers what
 * code 0 emits. Parse feeds each field number from a reader to readField, and code 3 stores one
 * field by its number. No branch here checks for missing fields, so none of them throws for absent
 * data.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class AttributeRecord extends ProtoBaseInfo {

	/**
	 * Wire numbers don't follow declaration order: valueType is 7, type 11, value 12 and count 13,
	 * while the strings key through category take 2 to 6 and 8 to 10.
	 */
	public int type;
	public int count;
	public String value;
	public int valueType;

	public String key;
	public String name;
	public String title;
	public String description;
	public String hint;
	public String unit;
	public String groupName;
	public String category;

	// method 0: write, 1: compute size, 2: parse bytes, 3: read one field
	@Override
	protected final int dispatch(int method, Object... args) throws IOException {
		if (method == 0) {
			b.a.a.c.a_2 output = (b.a.a.c.a_2) args[0];
			if (deviceInfo != null) {
				output.bM(1, deviceInfo.computeSize());
				deviceInfo.writeTo(output);
			}
			if (key != null)
				output.L(2, key);
			if (name != null)
				output.L(3, name);
			if (title != null)
				output.L(4, title);
			if (description != null)
				output.L(5, description);
			if (hint != null)
				output.L(6, hint);
			// Ints are written even when zero, but strings are skipped when null, so a record with
			// every string null still emits fields 7, 11 and 13.
			output.bP(7, valueType);
			if (unit != null)
				output.L(8, unit);
			if (groupName != null)
				output.L(9, groupName);
			if (category != null)
				output.L(10, category);
			output.bP(11, type);
			if (value != null)
				output.L(12, value);
			output.bP(13, count);
			return 0;
		} else if (method == 1) {
			// Each term must mirror a write in code 0, with the same field number and the same
			// null test, or the returned size will not match the bytes written.
			int size = 0;
			if (deviceInfo != null)
				size += b.a.a.a_2.bJ(1, deviceInfo.computeSize());
			if (key != null)
				size += b.a.a.b.b.a_2.M(2, key);
			if (name != null)
				size += b.a.a.b.b.a_2.M(3, name);
			if (title != null)
				size += b.a.a.b.b.a_2.M(4, title);
			if (description != null)
				size += b.a.a.b.b.a_2.M(5, description);
			if (hint != null)
				size += b.a.a.b.b.a_2.M(6, hint);
			size += b.a.a.a_2.bI(7, valueType);
			if (unit != null)
				size += b.a.a.b.b.a_2.M(8, unit);
			if (groupName != null)
				size += b.a.a.b.b.a_2.M(9, groupName);
			if (category != null)
				size += b.a.a.b.b.a_2.M(10, category);
			size += b.a.a.a_2.bI(11, type);
			if (value != null)
				size += b.a.a.b.b.a_2.M(12, value);
			size += b.a.a.a_2.bI(13, count);
			return size;
		} else if (method == 2) {
			byte[] buffer = (byte[]) args[0];
			b.a.a.a.a_2 reader = new b.a.a.a.a_2(buffer, readerConfig);
			// Nothing is reset before reading, so fields missing from the buffer keep their
			// earlier values. When readField returns false, the field number goes to reader.blp()
			// instead of being stored.
			for (int fieldNumber = reader.blo(); fieldNumber > 0; fieldNumber = reader.blo())
				if (!readField(reader, this, fieldNumber))
					reader.blp();
			return 0;
		} else if (method == 3) {
			b.a.a.a.a_2 reader = (b.a.a.a.a_2) args[0];
			AttributeRecord object = (AttributeRecord) args[1];
			int getFieldNumber = ((Integer) args[2]).intValue();
			switch (getFieldNumber) {
			case 1:
				// Each list entry is decoded into a fresh ChatMessageItem and assigned in turn, so
				// with three entries deviceInfo ends up holding the third.
				LinkedList itemList = reader.sW(getFieldNumber);
				int itemCount = itemList.size();
				for (int index = 0; index < itemCount; index++) {
					byte[] itemData = (byte[]) itemList.get(index);
					ChatMessageItem item = new ChatMessageItem();
					b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(
							itemData, readerConfig);
					for (boolean isfieldopti = true; isfieldopti; isfieldopti = item
							.readField(itemReader, item,
									itemReader.blo()))
						;
					object.deviceInfo = item;
				}
				return 0;
			case 2:
				object.key = reader.bli();
				return 0;
			case 3:
				object.name = reader.bli();
				return 0;
			case 4:
				object.title = reader.bli();
				return 0;
			case 5:
				object.description = reader.bli();
				return 0;
			case 6:
				object.hint = reader.bli();
				return 0;
			case 7:
				object.valueType = reader.blg();
				return 0;
			case 8:
				object.unit = reader.bli();
				return 0;
			case 9:
				object.groupName = reader.bli();
				return 0;
			case 10:
				object.category = reader.bli();
				return 0;
			case 11:
				object.type = reader.blg();
				return 0;
			case 12:
				object.value = reader.bli();
				return 0;
			case 13:
				object.count = reader.blg();
				return 0;
			default:
				return -1;
			}
		}
		return -1;
	}
}
