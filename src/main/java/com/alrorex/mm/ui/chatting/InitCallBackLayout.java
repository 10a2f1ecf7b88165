/*
 * A layout that calls the listener given to setCallBack once, after its next draw. A listener set
 * later is called after the draw that follows.
 */
package com.alrorex.mm.ui.chatting;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Root of the launch layout; tells its callback after the first draw.
 */
public class InitCallBackLayout extends LinearLayout {
    private ViewDrawnListener callBack;

    public InitCallBackLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void setCallBack(ViewDrawnListener callBack) {
        this.callBack = callBack;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // This runs after the children are drawn, so the whole layout is on screen. The field is
        // cleared first, so each listener is called once.
        super.dispatchDraw(canvas);
        if (this.callBack != null) {
            ViewDrawnListener listener = this.callBack;
            this.callBack = null;
            listener.onViewDrawn();
        }
    }
}
