package com.alrorex.mm.ui.base;

import android.text.InputFilter;

/** Keeps a tag name within MAX_LENGTH characters. */
final class CharInputFilter extends InputFilter.LengthFilter {
    private static final int MAX_LENGTH = 32;
    final MMTagPanel panel;

    CharInputFilter(MMTagPanel panel) {
        super(MAX_LENGTH);
        this.panel = panel;
    }
}
