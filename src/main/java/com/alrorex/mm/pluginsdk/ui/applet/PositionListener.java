/*
 * Receives a selected position as an int.
 */
package com.alrorex.mm.pluginsdk.ui.applet;

public interface PositionListener {
    void onPositionSelected(int position);
}
