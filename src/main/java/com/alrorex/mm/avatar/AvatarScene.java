package com.alrorex.mm.avatar;

/**
 * An avatar request and the callback waiting for its end; release lets the callback go.
 */
public final class AvatarScene {
    private AvatarSceneCallback callback;

    public AvatarScene(AvatarSceneCallback callback) {
        this.callback = callback;
    }

    public final void release() {
        this.callback = null;
    }
}
