/*
 * Notified with a contact row's position, phone number and status.
 */
package com.alrorex.mm.ui.bindmobile;

public interface ContactActionCallback {
    void onAction(int i, String str, int i2);
}
