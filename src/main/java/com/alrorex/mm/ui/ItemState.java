/*
 * Wraps an ItemInfo with display state: badge and arrow flags off and unread count zero by
 * default.
 */
package com.alrorex.mm.ui;

public final class ItemState {
	ItemInfo info;
	boolean showBadge = false;
	boolean showArrow = false;
	int unreadCount = 0;

	public ItemState(ItemInfo itemInfo) {
		info = itemInfo;
	}
}
