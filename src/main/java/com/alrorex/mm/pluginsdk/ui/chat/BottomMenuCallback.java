package com.alrorex.mm.pluginsdk.ui.chat;

import android.content.Context;

/**
 * The footer and context the bottom menu works for.
 */
final class BottomMenuCallback {
    final ChatFooter footer;
    final Context context;

    BottomMenuCallback(ChatFooter footer, Context context) {
        this.footer = footer;
        this.context = context;
    }
}
