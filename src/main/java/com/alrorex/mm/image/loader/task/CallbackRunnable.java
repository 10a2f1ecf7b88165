package com.alrorex.mm.image.loader.task;

import com.alrorex.mm.sdk.platformtools.Log;

/**
 * Queued on the callback executor after a load that should show a failure; it only logs, as it
 * carries nothing of the load.
 */
public final class CallbackRunnable implements Runnable {
    @Override
    public final void run() {
        Log.d("ImageLoader", "[cpan] load task queued, show fail on error");
    }
}
