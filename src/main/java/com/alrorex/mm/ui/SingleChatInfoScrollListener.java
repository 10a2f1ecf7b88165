/*
 * Scroll listener holding a SingleChatInfoUI whose two callbacks are empty, so scrolling and
 * scroll-state changes trigger nothing here.
 */
package com.alrorex.mm.ui;

import android.widget.AbsListView;

final class SingleChatInfoScrollListener implements AbsListView.OnScrollListener {
		final SingleChatInfoUI chatInfoUI;

		SingleChatInfoScrollListener(SingleChatInfoUI chatInfoUI) {
			this.chatInfoUI = chatInfoUI;
		}

		@Override
		public final void onScroll(AbsListView absListView, int i, int i2, int i3) {
		}

		@Override
		public final void onScrollStateChanged(AbsListView absListView, int i) {
		}
	}
