/*
 * Forwards a tap on a group row's action area to the group adapter's request callback. It passes
 * the holder's position and user name, with its status as the request type, and drops the tap when
 * no callback is set.
 */
package com.alrorex.mm.ui.friend;

import android.view.View;

final class GroupItemClickListener implements View.OnClickListener {
   final GroupViewHolder holder;
   final GroupListAdapter adapter;
   GroupItemClickListener(GroupViewHolder holder, GroupListAdapter adapter) {
      this.holder = holder;
      this.adapter = adapter;
   }

   @Override
   public final void onClick(View v) {
      if (holder.adapter.requestCallback != null) {
         holder.adapter.requestCallback.onGroupClicked(holder.position, holder.userName, holder.status);
      }
   }
}
