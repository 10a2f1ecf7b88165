package com.alrorex.mm.ui.base;

/**
 * Told which entry of a switch dialog was picked (its list index).
 */
public interface SwitchItemCallback
{
    void onItemSwitched(int index);
}
