/*
 * Reports a tapped group row's position, user name and request type.
 */
package com.alrorex.mm.ui.friend;

public interface FriendRequestCallback {
   void onGroupClicked(int position, String userName, int requestType);
}
