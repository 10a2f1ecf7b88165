/*
 * Runnable that performs a long click on an MMSlideDelView, but only if the view kept its window
 * attachment and focus since the press was recorded, is not sliding, and still has a parent.
 */
package com.alrorex.mm.ui.base;

import com.alrorex.mm.sdk.platformtools.Log;

final class LongPressRunnable extends WindowAttachTracker
    implements Runnable
{

    final MMSlideDelView slideDelView;

    private LongPressRunnable(MMSlideDelView mmslidedelview)
    {
        super(mmslidedelview, (byte)0);
        slideDelView = mmslidedelview;
    }

    /**
     * The byte argument only selects this constructor and is ignored.
     */
    LongPressRunnable(MMSlideDelView mmslidedelview, byte byte0)
    {
        this(mmslidedelview);
    }

    @Override
    public final void run()
    {
        if (isWindowAttachUnchanged() && !slideDelView.isSliding)
        {
            Log.i("!32@/B4Tb64lLpKjyuEDzIt3EXrdyszrp4wg", "is long press");
            // A view with no parent is skipped, so no long click is performed on it.
            if (slideDelView.getParent() != null)
            {
                MMSlideDelView.endPress(slideDelView);
                slideDelView.performLongClick();
            }
        }
    }
}
