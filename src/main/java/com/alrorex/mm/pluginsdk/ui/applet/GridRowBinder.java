/*
 * Binds one row of a four-column contact grid. bindAdapter supplies the adapter and row index, and
 * initColumns sets the column count. onBindView then asks the adapter to fill each child view for
 * its absolute position and attaches click and long-click forwarders to each cell. initColumns
 * must run before onBindView: the column count starts at zero, and until it is set no cell gets
 * bound.
 */
package com.alrorex.mm.pluginsdk.ui.applet;

import android.view.View;
import android.view.ViewGroup;

public final class GridRowBinder {
    private int columnCount;
    ItemClickListener clickListener;
    ItemLongClickListener longClickListener;
    private
    ContactGridAdapter adapter;
    private int row;
    /**
     * Row background resource; the value -1 means no background is applied.
     */
    private int background = -1;
    private final android.view.View.OnTouchListener touchListener = new RowTouchListener(this);

    public GridRowBinder() {
        super();
    }

    public final void bindAdapter(ContactGridAdapter contactgridadapter, int i) {
        adapter = contactgridadapter;
        row = i;
    }

    public final void setClickListener(ItemClickListener itemclicklistener) {
        clickListener = itemclicklistener;
    }

    public final void setLongClickListener(ItemLongClickListener itemlongclicklistener) {
        longClickListener = itemlongclicklistener;

    }

    public final void initColumns() {
        columnCount = 4;
    }

    public final void onBindView(View view) {
        ViewGroup viewgroup = (ViewGroup)view;
        if (adapter != null) {
            viewgroup.setOnTouchListener(touchListener);
            for (int i = 0; i < columnCount; i++) {
                View columnView = viewgroup.getChildAt(i);
                // Absolute adapter position; for example, row 2, column 1 is 1 + 2*4 = 9.
                int position = i + row * columnCount;
                // The existing child is passed as the reusable view, so getView fills it in place
                // and its return value is not needed.
                adapter.getView(position, columnView, viewgroup);
                if (clickListener != null) {
                    // New listeners are made on each bind so each one carries the cell's current
                    // position.
                    columnView.setOnClickListener(new RowClickListener(this, viewgroup, position));
                }
                if (longClickListener != null) {
                    columnView.setOnLongClickListener(new RowLongClickListener(this, viewgroup, position));
                }
            }

        }
        if (background >= 0) {
            view.setBackgroundResource(background);
        }
    }
}
