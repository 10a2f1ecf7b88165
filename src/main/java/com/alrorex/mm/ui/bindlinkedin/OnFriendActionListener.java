/*
 * Receives row actions: position first, then code 0 for invite or 1 for confirm.
 */
package com.alrorex.mm.ui.bindlinkedin;

public interface OnFriendActionListener
{
    public abstract void onFriendAction(int i, int j);
}
