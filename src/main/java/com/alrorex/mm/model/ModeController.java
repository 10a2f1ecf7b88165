package com.alrorex.mm.model;

import java.util.HashMap;

/**
 * A sub-core of the account: it is told when the account is entered and left, its index and its
 * foreground state, and hands out the table factories of its storages (keyed by the table name's
 * hash).
 */
public interface ModeController {
    void onEnter();

    void onExit();

    void setIndex(int index);

    void setVisible(boolean visible);

    HashMap getCache();
}
