/*
 * Plain holder of an item's id, group id and sort order, set by the constructor in that argument
 * order.
 */
package com.alrorex.mm.ui;

public final class ItemIndex {
	int groupId = 0;
	int id = 0;
	int sortOrder = 0;

	public ItemIndex(int i, int i2, int i3) {
		id = i;
		groupId = i2;
		sortOrder = i3;
	}
}
