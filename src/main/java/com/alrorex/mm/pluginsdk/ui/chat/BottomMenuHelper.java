package com.alrorex.mm.pluginsdk.ui.chat;

import android.content.Context;
import android.view.View;

/**
 * Looks after the footer's menu popup: it is closed when the footer resumes or a panel opens.
 */
final class BottomMenuHelper {
    final Context context;
    final View rootView;
    final ChatFooter footer;
    final BottomMenuCallback callback;

    BottomMenuHelper(Context context, View rootView, ChatFooter footer, BottomMenuCallback callback) {
        this.context = context;
        this.rootView = rootView;
        this.footer = footer;
        this.callback = callback;
    }

    void refresh() {
        dismiss();
    }

    void dismiss() {
        if (footer.menuPopup != null && footer.menuPopup.isShowing()) {
            footer.menuPopup.dismiss();
        }
    }
}
