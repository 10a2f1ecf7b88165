/*
 * Runnable that hands a stored result to a TabCallback. run logs, then calls onResult with
 * RESULT_SUCCESS if isSuccess was true at construction and RESULT_FAILED otherwise.
 */
package com.alrorex.mm.pluginsdk.ui.simley;

import com.alrorex.mm.sdk.platformtools.Log;

final class PostDealRunnable implements Runnable
{
    final TabCallback callback;
    final boolean isSuccess;
    
    PostDealRunnable(final TabCallback callback, final boolean isSuccess) {
        this.callback = callback;
        this.isSuccess = isSuccess;
    }
    
    @Override
    public final void run() {
        Log.v("!56@/B4Tb64lLpIUhDmLVZ6YSfFgXjzkEDm0IOGgbXorucpnUs7PCypvRw==", "post deal~");
        if (this.isSuccess) {
            this.callback.onResult(ResultType.RESULT_SUCCESS);
        }
        else {
            this.callback.onResult(ResultType.RESULT_FAILED);
        }
    }
}
