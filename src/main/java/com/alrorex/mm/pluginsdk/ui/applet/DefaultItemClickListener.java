package com.alrorex.mm.pluginsdk.ui.applet;

/**
 * Taps on the member grid. A member opens (onPositionChanged), or in remove mode is removed
 * (onStateChanged); the add slot asks for members (onOffsetChanged); the remove slot turns remove
 * mode on; any other slot in remove mode turns it off (onScrollIdle).
 */
final class DefaultItemClickListener implements ItemClickListener {
    final ContactListPresenter presenter;

    DefaultItemClickListener(ContactListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onItemClick(int position) {
        ContactGridAdapter adapter = presenter.adapter;
        ScrollListener callback = presenter.callback;
        if (adapter.isContactPosition(position)) {
            if (callback == null) {
                return;
            }
            if (adapter.isLoadingMore()) {
                callback.onStateChanged(position);
            } else {
                callback.onPositionChanged(position);
            }
        } else if (adapter.isAddButtonPosition(position) && adapter.showAddButton) {
            if (callback != null) {
                callback.onOffsetChanged(position);
            }
        } else if (adapter.isRemoveButtonPosition(position) && adapter.showRemoveButton) {
            adapter.tryLoadMore(0);
        } else if (adapter.isLoadingMore()) {
            adapter.finishLoadMore();
            if (callback != null) {
                callback.onScrollIdle();
            }
        }
    }
}
