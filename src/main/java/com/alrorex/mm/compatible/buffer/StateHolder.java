package com.alrorex.mm.compatible.buffer;

/**
 * The last "existing" state a StateReceiver was told by broadcast.
 */
final class StateHolder {
    static boolean existing = false;
}
