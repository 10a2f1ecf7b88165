package com.alrorex.mm.ui.friend;

/**
 * Carried on a new-friend row's add button: who to add, from which scene, at which row.
 */
final class FMessageItemTag {
    String username;
    int scene;
    int position;
}
