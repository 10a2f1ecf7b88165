/*
 * Billing-helper setup callback that forwards the outcome to the query provider reached through
 * the shared holder; on failure it first disposes the provider's helper, if one exists, before
 * reporting.
 */
package com.alrorex.mm.plugin.gwallet;

import com.alrorex.mm.sdk.platformtools.BackgroundTask;

final class IabSetupListener implements BackgroundTask {
    final QueryProviderHolder queryHolder;

    IabSetupListener(QueryProviderHolder holder) {
        this.queryHolder = holder;
    }

    @Override
    public final boolean onSetupSucceeded() {
        GWalletQueryProvider.onSetupSucceeded(this.queryHolder.provider);
        return true;
    }

    @Override
    public final boolean onSetupFailed() {
        // The helper may be null here, so dispose runs only when one is set.
        if (this.queryHolder.provider.iabHelper != null) {
            this.queryHolder.provider.iabHelper.dispose();
        }
        GWalletQueryProvider.onSetupFailed(this.queryHolder.provider);
        return true;
    }

    @Override
    public final String toString() {
        return super.toString() + "|onIabSetupFinished";
    }
}
