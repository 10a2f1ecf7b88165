package com.alrorex.mm.ui.base;

/**
 * Told which option of a choice dialog was picked (its item id).
 */
public interface ItemClickCallback
{
    void onClick(int itemId);
}
