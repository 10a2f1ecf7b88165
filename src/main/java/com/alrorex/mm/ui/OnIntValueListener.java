/*
 * Callback that receives a single int when an observed value changes.
 */
package com.alrorex.mm.ui;

public interface OnIntValueListener {
    void onValueChanged(int i);
}
