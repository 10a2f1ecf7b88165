/*
 * Forwards the file-ready callback, which UriResolveThread fires on its worker thread, to
 * AddFavoriteUI as empty message 0 on its handler.
 */
package com.alrorex.mm.ui.tools;

final class AddFavoriteRefresher implements OnFileReadyListener {
    final AddFavoriteUI ui;

    AddFavoriteRefresher(AddFavoriteUI ui) {
        this.ui = ui;
    }

    @Override // com.alrorex.mm.ui.tools.OnFileReadyListener
    public final void onFileReady() {
        this.ui.handler.sendEmptyMessage(0);
    }
}
