package com.alrorex.mm.ui.widget;

/**
 * Told when the text of an input changed.
 */
public interface InputChangeListener {
    void onInputChanged();
}
