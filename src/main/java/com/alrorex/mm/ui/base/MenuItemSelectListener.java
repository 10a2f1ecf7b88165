package com.alrorex.mm.ui.base;

import android.view.MenuItem;

/**
 * Told when an item of a ContextMenu2 shown as an action sheet or list dialog is selected.
 */
public interface MenuItemSelectListener
{
    void onItemSelected(MenuItem item, int position);
}
