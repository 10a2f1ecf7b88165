/*
 * Decides whether a long press on the member grid is consumed.
 */
package com.alrorex.mm.pluginsdk.ui.applet;

/**
 * A long press on a member turns remove mode on.
 */
final class DefaultItemLongClickListener implements ItemLongClickListener {
    final ContactListPresenter presenter;

    DefaultItemLongClickListener(ContactListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final boolean onItemLongClick(int position) {
        ContactGridAdapter adapter = presenter.adapter;
        // Returns false, leaving the press unconsumed, for slots that are not members or when
        // removal is not offered; otherwise tryLoadMore's result is returned.
        if (!adapter.isContactPosition(position) || !adapter.showRemoveButton) {
            return false;
        }
        return adapter.tryLoadMore(position);
    }
}
