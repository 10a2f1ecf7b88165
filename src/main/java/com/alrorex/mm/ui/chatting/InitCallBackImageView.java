/*
 * An image view that calls its listener once, right after the first time it is drawn.
 */
package com.alrorex.mm.ui.chatting;

import android.content.Context;
import android.graphics.Canvas;
import android.widget.ImageView;

/**
 * Launch splash image; tells its callback after the first draw.
 */
public class InitCallBackImageView extends ImageView {
    private ViewDrawnListener callBack;

    public InitCallBackImageView(Context context, ViewDrawnListener callBack) {
        super(context);
        this.callBack = callBack;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (this.callBack != null) {
            // The field is cleared before the call, so a redraw the listener causes, or any later
            // draw, does not call it again.
            ViewDrawnListener listener = this.callBack;
            this.callBack = null;
            listener.onViewDrawn();
        }
    }
}
