package com.alrorex.mm.pluginsdk.ui;

/**
 * Told about each avatar drawable a grid cell has just been given.
 */
public interface AvatarCallback {
    void onAvatarLoaded(AvatarDrawable drawable);
}
