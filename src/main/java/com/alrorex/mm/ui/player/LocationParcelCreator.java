package com.alrorex.mm.ui.player;

/**
 * Refreshes the player screen from the music player, on the main thread.
 */
final class LocationParcelCreator implements Runnable {
    final MainMusicPlayerUI activity;

    LocationParcelCreator(MainMusicPlayerUI activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        this.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.onRecvData(null);
            }
        });
    }
}
