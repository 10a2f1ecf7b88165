/*
 * Runnable that finds the list row view for a stored preference position on the chat info screen
 * and highlights that row within the screen's content view.
 */
package com.alrorex.mm.ui;

import android.view.View;

final class ScrollToViewTask implements Runnable {
		final SingleChatInfoUI chatInfoUI;
		final int position;

		ScrollToViewTask(SingleChatInfoUI chatInfoUI, int position) {
			this.chatInfoUI = chatInfoUI;
			this.position = position;
		}

		@Override
		public final void run() {
			// A null result skips the highlight.
			View itemView = ((com.alrorex.mm.ui.base.preference.PreferenceAdapter) chatInfoUI.preferenceScreen).findItemView(this.position, chatInfoUI.getListView());
			if (itemView != null) {
				com.alrorex.mm.ui.highlight.HighlightUtil.highlight(chatInfoUI.getContentView(), itemView);
			}
		}
	}
