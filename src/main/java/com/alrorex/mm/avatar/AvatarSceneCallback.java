package com.alrorex.mm.avatar;

/**
 * Told how an avatar scene ended.
 */
public interface AvatarSceneCallback {
    int onSceneEnd(int errType, int errCode);
}
