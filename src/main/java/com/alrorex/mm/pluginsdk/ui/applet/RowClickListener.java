/*
 * Click listener that GridRowBinder attaches to one column view. It stores the cell's absolute
 * grid position and, on each click, passes that position to the binder's current clickListener.
 */
package com.alrorex.mm.pluginsdk.ui.applet;

import android.view.View;
import android.view.ViewGroup;

final class RowClickListener implements android.view.View.OnClickListener {

    RowClickListener(GridRowBinder rowbinder, ViewGroup viewgroup, int i) {
        super();
        binder = rowbinder;
        rowGroup = viewgroup;
        position = i;
    }

    @Override
    public final void onClick(View view) {
        binder.clickListener.onItemClick(position);
    }

    final GridRowBinder binder;
    final ViewGroup rowGroup;
    final int position;
}
