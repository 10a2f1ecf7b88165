package com.alrorex.mm.ui.base;

/**
 * Told which entry of a menu dialog was picked: its position and its item id.
 */
public interface MenuItemSelectCallback
{
    void onClick(int position, int itemId);
}
