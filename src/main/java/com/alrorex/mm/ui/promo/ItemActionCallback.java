package com.alrorex.mm.ui.promo;

/**
 * Receives list-item actions: a delete by item id, or a click with the item's id and url.
 */
public interface ItemActionCallback {
	void onDelete(String id);

	void onClick(String id, String url);
}
