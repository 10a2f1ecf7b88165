package com.alrorex.mm.ui.friend;

import android.view.View;

final class FriendListVisibilityListener implements ListVisibilityCallback {
   final QQFriendUI activity;
   FriendListVisibilityListener(QQFriendUI activity) {
      this.activity = activity;
   }

   @Override
   public final void onListCountChanged(int count) {
      // After a search change, show the no-result view only when the list is empty
      if (activity.searchChanged) {
         if (count > 0) {
            // 8 is View.GONE and 0 is View.VISIBLE.
            activity.noResultView.setVisibility(View.GONE);
         } else {
            activity.noResultView.setVisibility(View.VISIBLE);
         }
      }
      // The flag is always cleared, so only the first count after a search change can toggle the
      // no-result view.
      activity.searchChanged = false;
   }
}
