/*
 * Encodes a query result with the inherited userInfo as required field 1, an int seq (2), a
 * repeated ItemWrapper list in items (3), an optional label string (4), an int level (5) and an
 * optional PoiInfo in ticket (6). The write branch goes in field-number order, and the size branch
 * adds one term per field under the same null tests, so the two stay in step. Ints and the items
 * list are always included, strings and sub-messages only when non-null. Parsing clears items,
 * appends one ItemWrapper per field 3 occurrence, and fails afterwards if userInfo is still null.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class QueryResult extends ProtoBase {
	public int level;
	public PoiInfo ticket;
	public int seq;
	public String label;
	public LinkedList items = new LinkedList();

	// 0: write, 1: compute size, 2: parse, 3: read a single field
	@Override
	protected final int dispatch(int method, Object... args) throws IOException {
		if (method == 0) {
			b.a.a.c.a_2 output = (b.a.a.c.a_2) args[0];
			// The required-field check comes before any output call, so a missing userInfo throws
			// before seq or items are handed over.
			if (this.userInfo == null) {
				throw new b.a.a.b_2(
						"Not all required fields were included");
			}
			if (this.userInfo != null) {
				output.bM(1, this.userInfo.computeSize());
				this.userInfo.writeTo(output);
			}
			// seq and level go out even when zero, matching the unconditional bI terms in the size
			// branch.
			output.bP(2, this.seq);
			output.d(3, 8, this.items);
			if (this.label != null) {
				output.L(4, this.label);
			}
			output.bP(5, this.level);
			if (this.ticket != null) {
				output.bM(6, this.ticket.computeSize());
				this.ticket.writeTo(output);
			}
			return 0;
		} else if (method == 1) {
			int size = 0;
			if (this.userInfo != null) {
				size = b.a.a.a_2.bJ(1, this.userInfo.computeSize()) + 0;
			}
			// Example: with userInfo, label and ticket all null, size is bI(2, seq) + c(3, 8,
			// items) + bI(5, level), with nothing for fields 1, 4 and 6.
			size = (size + b.a.a.a_2.bI(2, this.seq)) + b.a.a.a_2.c(3, 8,
					this.items);
			if (this.label != null) {
				size += b.a.a.b.b.a_2.M(4, this.label);
			}
			size += b.a.a.a_2.bI(5, this.level);
			return this.ticket != null ? size + b.a.a.a_2.bJ(6,
					this.ticket.computeSize()) : size;
		} else if (method == 2) {
			byte[] data = (byte[]) args[0];
			// items is the only field reset before parsing; label, ticket and the ints keep their
			// old values when the data lacks them.
			this.items.clear();
			b.a.a.a.a_2 input = new b.a.a.a.a_2(data, tagHandler);
			while (true) {
				int tag = input.blo();
				if (tag <= 0) {
					break;
				} else if (!parseField(input, this, tag)) {
					input.blp();
				}
			}
			if (this.userInfo != null) {
				return 0;
			}
			throw new b.a.a.b_2(
					"Not all required fields were included");
		} else if (method != 3) {
			return -1;
		} else {
			b.a.a.a.a_2 input = (b.a.a.a.a_2) args[0];
			QueryResult queryResult = (QueryResult) args[1];
			int intValue = ((Integer) args[2]).intValue();
			int listSize;
			LinkedList list;
			switch (intValue) {
				case 1:
					list = input.sW(intValue);
					listSize = list.size();
					for (int i = 0; i < listSize; i++) {
						byte[] data = (byte[]) list.get(i);
						ContactItem contactItem = new ContactItem();
						b.a.a.a.a_2 nestedInput = new b.a.a.a.a_2(data, tagHandler);
						for (boolean more = true; more; more = contactItem.parseField(
								nestedInput, contactItem, nestedInput.blo())) {
						}
						queryResult.userInfo = contactItem;
					}
					return 0;
				case 2:
					queryResult.seq = input.blg();
					return 0;
				case 3:
					list = input.sW(intValue);
					listSize = list.size();
					for (int i = 0; i < listSize; i++) {
						byte[] data = (byte[]) list.get(i);
						// Each field 3 occurrence becomes a new list element, whereas fields 1 and
						// 6 are overwritten so only their last occurrence remains.
						ItemWrapper itemWrapper = new ItemWrapper();
						b.a.a.a.a_2 nestedInput = new b.a.a.a.a_2(data, tagHandler);
						for (boolean more = true; more; more = itemWrapper.parseField(
								nestedInput, itemWrapper, nestedInput.blo())) {
						}
						queryResult.items.add(itemWrapper);
					}
					return 0;
				case 4:
					queryResult.label = input.bli();
					return 0;
				case 5:
					queryResult.level = input.blg();
					return 0;
				case 6:
					list = input.sW(intValue);
					listSize = list.size();
					for (int i = 0; i < listSize; i++) {
						byte[] data = (byte[]) list.get(i);
						PoiInfo poiInfo = new PoiInfo();
						b.a.a.a.a_2 nestedInput = new b.a.a.a.a_2(data, tagHandler);
						for (boolean more = true; more; more = poiInfo.parseField(
								nestedInput, poiInfo, nestedInput.blo())) {
						}
						queryResult.ticket = poiInfo;
					}
					return 0;
				default:
					// Returns -1 for field numbers outside 1 to 6 without touching the object.
					return -1;
			}
		}
	}
}
