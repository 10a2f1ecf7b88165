/*
 * Records an MMSlideDelView's window attach count so a later check can tell whether the view was
 * reattached or lost window focus in between.
 */
package com.alrorex.mm.ui.base;

class WindowAttachTracker
{

    private int windowAttachCount;
    final MMSlideDelView slideDelView;

    private WindowAttachTracker(MMSlideDelView mmslidedelview)
    {
        slideDelView = mmslidedelview;
    }

    WindowAttachTracker(MMSlideDelView mmslidedelview, byte byte0)
    {
        this(mmslidedelview);
    }

    /**
     * Must run before isWindowAttachUnchanged; otherwise the count is compared against 0.
     */
    public final void recordWindowAttach()
    {
        windowAttachCount = slideDelView.getWindowAttachCount();
    }

    public final boolean isWindowAttachUnchanged()
    {
        // False once the view loses window focus or its attach count differs from the recorded
        // one.
        return slideDelView.hasWindowFocus() && slideDelView.getWindowAttachCount() == windowAttachCount;
    }
}
