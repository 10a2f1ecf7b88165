package com.alrorex.mm.biz;

import com.alrorex.mm.sdk.platformtools.Log;

/**
 * Official-account bookkeeping.
 */
public final class BizService {

    /** The user confirmed the alert shown before chatting with the account. */
    public final void onAlertConfirmed(String username) {
        Log.i("BizService", "alert confirmed: %s", username);
    }
}
