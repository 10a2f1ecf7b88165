/*
 * Declares callbacks for offset, position and state changes, each given an int, plus an idle
 * notice.
 */
package com.alrorex.mm.pluginsdk.ui.applet;

public abstract interface ScrollListener {
    public abstract void onOffsetChanged(int i);

    public abstract void onPositionChanged(int i);

    public abstract void onScrollIdle();

    public abstract void onStateChanged(int i);
}
