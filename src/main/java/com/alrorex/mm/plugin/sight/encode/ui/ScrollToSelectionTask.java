package com.alrorex.mm.plugin.sight.encode.ui;

/**
 * Scrolls the contact list back to its first row, under the sight.
 */
final class ScrollToSelectionTask implements Runnable {
    final MainSightSelectContactView contactView;

    ScrollToSelectionTask(MainSightSelectContactView contactView) {
        this.contactView = contactView;
    }

    @Override
    public final void run() {
        contactView.listView.setSelection(0);
    }
}
