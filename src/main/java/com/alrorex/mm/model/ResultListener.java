package com.alrorex.mm.model;

/**
 * Told, on the main thread, whether the work asked for one user name succeeded.
 */
public interface ResultListener {
    void onResult(String username, boolean ok);
}
