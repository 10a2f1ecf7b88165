/*
 * Draws a chat link span in the link color with no underline and passes clicks to a listener along
 * with the stored contact item. The view and the listener are held through weak references, so the
 * span keeps neither alive. Once the view is collected, drawing keeps the inherited paint colors;
 * once the listener is collected, clicks are ignored.
 */
package com.alrorex.mm.ui.chatting;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.alrorex.mm.ColorIds;
import com.alrorex.mm.pluginsdk.AppletClickListener;
import com.alrorex.mm.pluginsdk.ui.applet.ContactItem;

import java.lang.ref.WeakReference;

final class ChatClickableSpan extends ClickableSpan {
    private final WeakReference listenerRef;
    private final ContactItem clickData;
    private final WeakReference viewRef;

    public ChatClickableSpan(View view, AppletClickListener appletClickListener, ContactItem item) {
        this.viewRef = new WeakReference(view);
        this.listenerRef = new WeakReference(appletClickListener);
        this.clickData = item;
    }

    @Override
    public final void updateDrawState(TextPaint tp) {
        super.updateDrawState(tp);
        tp.setUnderlineText(false);
        View view = (View) this.viewRef.get();
        if (view != null) {
            tp.setColor(view.getResources().getColor(ColorIds.linkText));
            if (view.isPressed()) {
                // The background follows the view's pressed state at each redraw, and 0 clears it
                // when the view is not pressed.
                tp.bgColor = -5908174;
            } else {
                tp.bgColor = 0;
            }
        }
    }

    @Override
    public final void onClick(View widget) {
        AppletClickListener listener = (AppletClickListener) this.listenerRef.get();
        if (listener != null) {
            listener.onClick(this.clickData);
        }
    }
}
