package com.alrorex.mm.callback;

/**
 * Told when the server says that its settings for a module changed.
 */
public interface UpdateCallback {
    void onUpdate();
}
