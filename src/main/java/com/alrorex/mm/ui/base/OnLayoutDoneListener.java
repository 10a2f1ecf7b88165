package com.alrorex.mm.ui.base;

/**
 * Told when a view has finished its layout.
 */
public interface OnLayoutDoneListener
{
    void onLayoutDone();
}
