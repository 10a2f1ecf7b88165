package com.alrorex.mm.pluginsdk.ui;

import android.content.Context;
import android.widget.GridView;

import java.util.List;

/**
 * One page of smileys.
 */
public class SmileyGrid extends GridView {
    /** Height of a row of emoji pack items, in dp. */
    public static final int columnWidthDp = 80;

    private final SmileyAdapter adapter = new SmileyAdapter();

    public SmileyGrid(Context context) {
        super(context);
        setAdapter(adapter);
    }

    public final void setSmileys(List<String> smileys) {
        adapter.setSmileys(smileys);
    }
}
