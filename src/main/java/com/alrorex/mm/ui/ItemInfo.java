/*
 * Plain holder of an item's id, title, description and icon resource value; the constructor takes
 * the id first and the icon last.
 */
package com.alrorex.mm.ui;

public final class ItemInfo {
	String title;
	String description;
	int icon;
	int id;

	public ItemInfo(int i, String str, String str2, int i2) {
		title = str;
		description = str2;
		icon = i2;
		id = i;
	}
}
