package com.alrorex.mm.ui.base;

/**
 * Told what happens in a search box.
 */
public interface SearchViewListener
{
    void onSearchModeChanged(boolean searching, int mode);

    void onSearchTextEntered(String text);

    void onSearchTextChanged(String text);

    void onSearchSubmitted(String text);

    void onSearchKeyPressed(String text);

    void onSearchSuggestionClicked(String text);

    void onSearchCleared();
}
