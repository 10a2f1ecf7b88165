package com.alrorex.mm.ui.promo;

/**
 * Binds a status-list row's actions: open and delete go to the callback with the row's card.
 */
final class ItemController {
    final StatusListAdapter adapter;
    final ItemActionCallback callback;
    final int position;

    ItemController(StatusListAdapter adapter, ItemActionCallback callback, int position, ItemHolder holder) {
        this.adapter = adapter;
        this.callback = callback;
        this.position = position;
        holder.actionButton.setOnClickListener(new ItemOpenClickListener(this));
        holder.itemView.setOnLongClickListener(new android.view.View.OnLongClickListener() {
            @Override
            public boolean onLongClick(android.view.View v) {
                new ItemDeleteClickListener(ItemController.this).onClick(v);
                return true;
            }
        });
    }
}
