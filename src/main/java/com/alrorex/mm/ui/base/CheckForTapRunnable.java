/*
 * Runnable that logs a tap check and puts the held MMSlideDelView into the pressed state.
 */
package com.alrorex.mm.ui.base;

import com.alrorex.mm.sdk.platformtools.Log;

final class CheckForTapRunnable
    implements Runnable
{
    final MMSlideDelView slideDelView;

    CheckForTapRunnable(MMSlideDelView mmslidedelview)
    {
        slideDelView = mmslidedelview;
    }

    @Override
    public final void run()
    {
        Log.v("!32@/B4Tb64lLpKjyuEDzIt3EXrdyszrp4wg", "checkfortap");
        slideDelView.setPressed(true);
    }
}
