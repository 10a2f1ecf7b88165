package com.alrorex.mm.pluginsdk.ui;

import android.widget.ImageView;

/**
 * Puts a user's avatar into an image view; the view then holds an AvatarDrawable.
 */
public final class AvatarUtil {
    private AvatarUtil() {
    }

    public static void loadAvatar(ImageView imageView, String username) {
        loadAvatar(imageView, username, false);
    }

    /**
     * Reuses the drawable already shown for the same user unless reload is set.
     */
    public static void loadAvatar(ImageView imageView, String username, boolean reload) {
        if (imageView == null) {
            return;
        }
        if (!reload && imageView.getDrawable() instanceof AvatarDrawable
                && ((AvatarDrawable) imageView.getDrawable()).getUsername().equals(username == null ? "" : username)) {
            return;
        }
        imageView.setImageDrawable(new AvatarDrawable(username));
    }

    public static void setAvatar(ImageView imageView, String username) {
        loadAvatar(imageView, username, false);
    }
}
