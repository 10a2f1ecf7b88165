/*
 * Notified when a search field gains or loses focus.
 */
package com.alrorex.mm.ui.contact;

public interface SearchFocusListener {
    void onSearchBlurred();

    void onSearchFocused();
}
