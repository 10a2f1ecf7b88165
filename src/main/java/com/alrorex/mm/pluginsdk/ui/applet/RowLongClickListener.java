/*
 * Long-click counterpart of RowClickListener. It forwards the stored grid position to the binder's
 * longClickListener and returns that listener's result, where true tells Android the press was
 * consumed and no click follows.
 */
package com.alrorex.mm.pluginsdk.ui.applet;

import android.view.View;
import android.view.ViewGroup;

final class RowLongClickListener implements android.view.View.OnLongClickListener {

    RowLongClickListener(GridRowBinder rowbinder, ViewGroup viewgroup, int i) {
        super();
        binder = rowbinder;
        rowGroup = viewgroup;
        position = i;
    }

    @Override
    public final boolean onLongClick(View view) {
        return binder.longClickListener.onItemLongClick(position);
    }

    final GridRowBinder binder;
    final ViewGroup rowGroup;
    final int position;
}
