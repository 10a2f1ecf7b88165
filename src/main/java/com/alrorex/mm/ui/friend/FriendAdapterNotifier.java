/*
 * Refreshes the friend list adapter once a data load reports completion; an unfinished load leaves
 * the displayed rows untouched.
 */
package com.alrorex.mm.ui.friend;

final class FriendAdapterNotifier implements DataSetChangeCallback {
   final FriendListAdapter adapter;

   FriendAdapterNotifier(FriendListAdapter adapter) {
      this.adapter = adapter;
   }

   @Override
   public final void onLoadStateChanged(boolean loadingComplete) {
      if (loadingComplete) {
         adapter.notifyDataSetChanged();
      }
   }
}
