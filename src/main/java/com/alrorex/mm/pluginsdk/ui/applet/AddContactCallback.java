package com.alrorex.mm.pluginsdk.ui.applet;

/**
 * The outcome of adding a contact.
 */
public interface AddContactCallback {
    void onResult(boolean isSuccess, boolean needToqqmail, String errMsg, String chatRoomName);
}
