package com.alrorex.mm.callback;

/**
 * A module's update callback, kept by ServiceCenter: told when the server's settings for the
 * module have changed.
 */
public interface UpdateCallback {
    void onUpdate();
}
