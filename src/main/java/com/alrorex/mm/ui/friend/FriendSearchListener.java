/*
 * Feeds search box text into the friend screen. Each text change stores the query, flags the
 * search as changed and refreshes the list. Submitting returns false, and expanding or collapsing
 * does nothing.
 */
package com.alrorex.mm.ui.friend;

import com.alrorex.mm.sdk.platformtools.StringUtil;
import com.alrorex.mm.ui.tools.SearchViewListener;

final class FriendSearchListener implements SearchViewListener {
   final QQFriendUI activity;
   FriendSearchListener(QQFriendUI activity) {
      this.activity = activity;
   }

   @Override
   public final boolean onSearchSubmitted(String query) {
      return false;
   }

   @Override
   public final void onSearchTextChanged(String text) {
      // Null text is stored as an empty string.
      activity.searchText = StringUtil.nullAsEmpty(text);
      // This flag makes the visibility listener update the no-result view after this refresh only.
      activity.searchChanged = true;
      activity.refreshList();
   }

   @Override
   public final void onSearchExpanded() {
   }

   @Override
   public final void onSearchCollapsed() {
   }
}
