package com.alrorex.mm.ui.friend;

import com.alrorex.mm.sdk.platformtools.StringUtil;
import com.alrorex.mm.ui.tools.SearchCallback;

final class FriendSearchListener implements SearchCallback {
   final QQFriendUI activity;
   FriendSearchListener(QQFriendUI activity) {
      this.activity = activity;
   }

   @Override
   public final boolean onQueryTextSubmit(String query) {
      return false;
   }

   @Override
   public final void onQueryTextChanged(String text) {
      // A null query becomes an empty string. The flag is set before the refresh so the next list
      // count is treated as a search result.
      activity.searchText = StringUtil.nullAsEmpty(text);
      activity.searchChanged = true;
      activity.refreshList();
   }

   @Override
   public final void onSearchOpened() {
   }

   @Override
   public final void onSearchClosed() {
   }
}
