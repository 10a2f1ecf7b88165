package com.alrorex.mm.ui.friend;

/**
 * Told when the contact of a new-friend row was added.
 */
interface FMessageContactCallback {
    void onContactAdded(int position, String username);
}
