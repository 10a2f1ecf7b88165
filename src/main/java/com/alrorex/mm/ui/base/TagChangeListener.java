package com.alrorex.mm.ui.base;

/** Told of what the user does in an MMTagPanel. */
public interface TagChangeListener {
    void onInputChanged(String text);

    void onTagAdded(String name);

    void onTagRemoved(String name);

    void onTagSelected(String name, boolean selected);
}
