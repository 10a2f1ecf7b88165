/*
 * Runnable that delivers an item click: it clears the pressed state, reports the view's position,
 * then collapses the view.
 */
package com.alrorex.mm.ui.base;

import com.alrorex.mm.sdk.platformtools.Log;

final class ClickRunnable
    implements Runnable
{

    final MMSlideDelView slideDelView;

    ClickRunnable(MMSlideDelView mmslidedelview)
    {
        slideDelView = mmslidedelview;
    }

    @Override
    public final void run()
    {
        slideDelView.setPressed(false);
        Log.v("!32@/B4Tb64lLpKjyuEDzIt3EXrdyszrp4wg", "onClick");
        // itemClickListener is called without a null check, so it must be set before this runs.
        slideDelView.itemClickListener.onItemClick(slideDelView, slideDelView.position);
        slideDelView.collapse();
    }
}
