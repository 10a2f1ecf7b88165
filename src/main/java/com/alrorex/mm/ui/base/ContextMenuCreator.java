package com.alrorex.mm.ui.base;

/**
 * Fills a ContextMenu2 before it is shown.
 */
public interface ContextMenuCreator
{
    void onCreateMenu(ContextMenu2 menu);
}
