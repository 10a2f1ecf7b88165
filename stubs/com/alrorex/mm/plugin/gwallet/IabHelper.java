package com.alrorex.mm.plugin.gwallet;

import android.os.Handler;
import android.os.Looper;

import com.alrorex.mm.sdk.platformtools.BackgroundTask;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

/**
 * STAND-IN for the store's in-app billing service, which is not rebuilt here. Setup succeeds (the
 * service answers) but nothing has been paid for: consuming a token answers ITEM_NOT_OWNED.
 * Only a test's own call to {@link #setPaidForTest(String)} makes a token owned; consuming it then
 * answers OK once.
 */
public final class IabHelper {
    public static final int RESULT_OK = 0;
    public static final int RESULT_BILLING_UNAVAILABLE = 3;
    public static final int RESULT_ITEM_NOT_OWNED = 8;

    private static final Set<String> paid = new HashSet<String>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean disposed;

    /** For tests only: the purchase with this token has been paid for. */
    public static synchronized void setPaidForTest(String token) {
        paid.add(token);
    }

    final void startSetup(final BackgroundTask listener) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (disposed) {
                    listener.onSetupFailed();
                } else {
                    listener.onSetupSucceeded();
                }
            }
        });
    }

    /** Consumes each token; the listener gets one result code per token, in order. */
    final void consumeAsync(final ArrayList<String> tokens, final ConsumeFinishedListener listener) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                ArrayList<Integer> results = new ArrayList<Integer>();
                for (String token : tokens) {
                    results.add(disposed ? RESULT_BILLING_UNAVAILABLE : consume(token));
                }
                listener.onConsumeFinished(results);
            }
        });
    }

    private static synchronized int consume(String token) {
        return paid.remove(token) ? RESULT_OK : RESULT_ITEM_NOT_OWNED;
    }

    final void dispose() {
        disposed = true;
    }
}
