package com.alrorex.mm.ui.applet;

/**
 * Gives the user name at a list position, and the number of positions.
 */
public interface UsernameGetter {
    String getUsername(int pos);

    int getItemCount();
}
