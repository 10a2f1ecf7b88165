package com.alrorex.mm.pluginsdk.ui.applet;

/**
 * Lays the member rows out again whenever the adapter's data or mode changes.
 */
final class PresenterAdapterCallback implements ContactListCallback {
    final ContactListPresenter presenter;

    PresenterAdapterCallback(ContactListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onLoadMore() {
        presenter.rebuildPreferences();
    }
}
