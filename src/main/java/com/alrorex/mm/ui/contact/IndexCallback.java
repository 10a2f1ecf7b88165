/*
 * Callback that receives one selected index as an int.
 */
package com.alrorex.mm.ui.contact;

public interface IndexCallback {
    void onIndexSelected(int index);
}
