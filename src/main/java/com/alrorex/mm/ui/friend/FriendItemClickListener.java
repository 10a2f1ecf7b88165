/*
 * Forwards a tap on a friend row's action area to the adapter's action callback. It passes the
 * position, qq and status the view holder holds at tap time, and ignores the tap when no callback
 * is set.
 */
package com.alrorex.mm.ui.friend;

import android.view.View;

final class FriendItemClickListener implements View.OnClickListener {
   final FriendViewHolder holder;
   final FriendListAdapter adapter;
   FriendItemClickListener(FriendViewHolder holder, FriendListAdapter adapter) {
      this.holder = holder;
      this.adapter = adapter;
   }

   @Override
   public final void onClick(View v) {
      if (holder.adapter.actionCallback != null) {
         holder.adapter.actionCallback.onFriendClicked(holder.position, holder.qq, holder.status);
      }
   }
}
