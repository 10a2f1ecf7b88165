/*
 * Cancels the given friend request on the network queue from ServiceCenter when the dialog this
 * listener is attached to gets cancelled, so the pending request stops with it.
 */
package com.alrorex.mm.ui.friend;

import android.content.DialogInterface;

import com.alrorex.mm.model.ServiceCenter;
import com.alrorex.mm.modelfriend.FriendRequest;

final class FriendRequestCancelListener implements DialogInterface.OnCancelListener {
   final QQFriendUI activity;
   final FriendRequest request;
   FriendRequestCancelListener(QQFriendUI activity, FriendRequest request) {
      this.activity = activity;
      this.request = request;
   }

   @Override
   public final void onCancel(DialogInterface dialog) {
      ServiceCenter.getNetQueue().cancel(request);
   }
}
