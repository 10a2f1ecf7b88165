package com.alrorex.mm.pluginsdk.ui.musicplayer;

/**
 * The kinds of music player screen.
 */
public final class MusicPlayerTypes {
    private MusicPlayerTypes() {
    }

    /** The main music player, for tracks from chats, apps and the web. */
    public static final int TYPE_MAIN = 1;
}
