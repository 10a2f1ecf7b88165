/*
 * Starts billing setup as soon as the screen builds the provider, wrapping itself in a holder for
 * the setup listener.
 */
package com.alrorex.mm.plugin.gwallet;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;

/**
 * Sets up the billing helper for the screen; once it is ready the screen takes consume requests,
 * otherwise it ends with BILLING_UNAVAILABLE.
 */
final class GWalletQueryProvider {
    final GWalletUI ui;
    IabHelper iabHelper;

    GWalletQueryProvider(GWalletUI ui) {
        this.ui = ui;
        // Reads the screen's helper, so GWalletUI.onCreate must create iabHelper before building
        // the provider.
        this.iabHelper = ui.iabHelper;
        this.iabHelper.startSetup(new IabSetupListener(new QueryProviderHolder(this)));
    }

    static void onSetupSucceeded(GWalletQueryProvider provider) {
        provider.ui.consumeReceiver = new ConsumeRequestReceiver(provider.ui);
        IntentFilter filter = new IntentFilter(GWalletUI.ACTION_CONSUME_REQUEST);
        // Context.RECEIVER_NOT_EXPORTED only exists from API 33, so older versions take the
        // two-argument call.
        if (Build.VERSION.SDK_INT >= 33) {
            provider.ui.registerReceiver(provider.ui.consumeReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            provider.ui.registerReceiver(provider.ui.consumeReceiver, filter);
        }
    }

    static void onSetupFailed(GWalletQueryProvider provider) {
        // Clearing the helper makes GWalletUI.onDestroy skip dispose() for a setup that failed.
        provider.iabHelper = null;
        GWalletUI.handleConsumeResult(provider.ui, IabHelper.RESULT_BILLING_UNAVAILABLE, null);
    }
}
