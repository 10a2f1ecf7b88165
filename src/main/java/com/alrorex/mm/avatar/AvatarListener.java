package com.alrorex.mm.avatar;

/**
 * Told when the avatar of a user has been fetched.
 */
public interface AvatarListener {
    void onSceneEnd(String username);
}
