package com.alrorex.mm.avatar;

/**
 * The avatar record of a user: its image status (3 when an avatar file is stored) and when it was
 * last fetched, in seconds.
 */
public final class AvatarInfo {
    String username;
    int imageStatus;
    long lastUpdateTime;

    public final int getImageStatus() {
        return this.imageStatus;
    }
}
