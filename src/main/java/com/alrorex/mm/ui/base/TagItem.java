package com.alrorex.mm.ui.base;

import android.widget.TextView;

/** One tag of an MMTagPanel: its name and the view that shows it. */
final class TagItem {
    String name;
    TextView view;
}
