/*
 * Reports a tapped friend row's position, name and status.
 */
package com.alrorex.mm.ui.friend;

interface FriendActionCallback {
   void onFriendClicked(int position, String userName, int status);
}
