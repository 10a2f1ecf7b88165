package com.alrorex.mm.ui.base;

import android.content.Context;
import android.support.v7.view.menu.MenuBuilder;

/**
 * The menu behind action sheets and list dialogs: a header title and items with ids and titles.
 */
public class ContextMenu2 extends MenuBuilder
{
    public ContextMenu2(Context context)
    {
        super(context);
    }

    public ContextMenu2 setHeaderTitle(CharSequence title)
    {
        setHeaderTitleInt(title);
        return this;
    }

    public ContextMenu2 setHeaderTitle(int titleRes)
    {
        return setHeaderTitle(getContext().getString(titleRes));
    }

    public void addItem(int itemId, CharSequence title)
    {
        add(0, itemId, size(), title);
    }

    public void addItem(int itemId, int titleRes)
    {
        add(0, itemId, size(), titleRes);
    }
}
