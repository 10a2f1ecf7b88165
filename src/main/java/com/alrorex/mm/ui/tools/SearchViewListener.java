package com.alrorex.mm.ui.tools;

/**
 * Told what happens in an ActionBarSearchView.
 */
public interface SearchViewListener {
    void onSearchTextChanged(String text);

    /** True when the submit was handled. */
    boolean onSearchSubmitted(String text);

    void onSearchExpanded();

    void onSearchCollapsed();
}
