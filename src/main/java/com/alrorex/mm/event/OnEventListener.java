package com.alrorex.mm.event;

/**
 * Listener for int-coded notifications (0x40001, 0x40004, 0x40008, ...).
 */
public interface OnEventListener {
    void onEvent(int eventType);

    void onIdle(int eventType);
}
