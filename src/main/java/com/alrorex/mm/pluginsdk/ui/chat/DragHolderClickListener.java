/*
 * Forwards taps on the footer's drag handle to the footer's DragListenerHolder.
 */
package com.alrorex.mm.pluginsdk.ui.chat;

import android.view.View;

final class DragHolderClickListener implements View.OnClickListener {
    final ChatFooter footer;

    DragHolderClickListener(ChatFooter footer) {
        this.footer = footer;
    }

    @Override
    public final void onClick(View view) {
        // With no holder set, the tap is ignored.
        if (footer.dragHolder != null) {
            footer.dragHolder.onDragHolderClick();
        }
    }
}
