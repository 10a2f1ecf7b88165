package com.alrorex.mm.ui;

import android.content.Context;
import android.database.Cursor;
import android.widget.BaseAdapter;

/**
 * A list adapter over a database cursor: each row is read into an item object by getCursorItem.
 */
public abstract class BaseCursorAdapter extends BaseAdapter
{
    protected Context context;
    private final Object defaultItem;
    private Cursor cursor;

    public BaseCursorAdapter(Context context, Object defaultItem)
    {
        this.context = context;
        this.defaultItem = defaultItem;
    }

    /** Fills item (or a new one when it is null) from the cursor's current row and returns it. */
    public abstract Object getCursorItem(Object item, Cursor cursor);

    /** Set-up done by a subclass once it is constructed. */
    protected void onInit()
    {
    }

    /** Reloads the rows. */
    public void rebuildItems()
    {
    }

    public void setCursor(Cursor newCursor)
    {
        if (cursor != null && cursor != newCursor)
            cursor.close();
        cursor = newCursor;
    }

    @Override
    public int getCount()
    {
        return cursor == null ? 0 : cursor.getCount();
    }

    @Override
    public Object getItem(int position)
    {
        if (cursor == null || !cursor.moveToPosition(position))
            return null;
        return getCursorItem(defaultItem, cursor);
    }

    @Override
    public long getItemId(int position)
    {
        return position;
    }
}
