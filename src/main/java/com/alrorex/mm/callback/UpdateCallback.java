package com.alrorex.mm.callback;

/**
 * A module's update callback, handed to ServiceCenter (which keeps nothing of it).
 */
public interface UpdateCallback {
}
