/*
 * Builds a horizontal row of four inflated grid cells when the row view is created; rowHelper
 * fills in what those cells show on each bind.
 */
package com.alrorex.mm.pluginsdk.ui.applet;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.alrorex.mm.ResourceIds2;
import com.alrorex.mm.ui.base.preference.Preference;

/**
 * One row of the member grid: four cells, bound by rowHelper from the ContactGridAdapter.
 */
public final class ContactListExpandPreference extends Preference {
    public final GridRowBinder rowHelper = new GridRowBinder();
    final int mode;

    public ContactListExpandPreference(Context context, int mode) {
        super(context);
        this.mode = mode;
    }

    @Override
    protected View onCreateView(ViewGroup parent) {
        LinearLayout row = new LinearLayout(getContext());
        row.setOrientation(LinearLayout.HORIZONTAL);
        for (int i = 0; i < 4; i++) {
            View cell = View.inflate(getContext(), ResourceIds2.contactGridItem, null);
            // A width of 0 with weight 1 gives each of the four cells an equal quarter of the
            // row's width.
            row.addView(cell, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
        return row;
    }

    @Override
    public void onBindView(View view) {
        super.onBindView(view);
        // Runs after the base binding, so rowHelper fills the cells of the row built in
        // onCreateView.
        rowHelper.onBindView(view);
    }
}
