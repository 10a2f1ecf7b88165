/*
 * Receives consume-request broadcasts and passes their purchase tokens to the UI's billing helper
 * for asynchronous consumption, with completion handled by a listener holding this receiver.
 */
package com.alrorex.mm.plugin.gwallet;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;

final class ConsumeRequestReceiver extends BroadcastReceiver {
    final GWalletUI ui;

    ConsumeRequestReceiver(GWalletUI gWalletUI) {
        this.ui = gWalletUI;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        if ("com.alrorex.mm.gwallet.ACTION_CONSUME_REQUEST".equals(intent.getAction())) {
            ArrayList<String> stringArrayListExtra = intent.getStringArrayListExtra("tokens");
            // A missing or empty token list skips the helper and reports result 0 with no data
            // straight to the UI.
            if (stringArrayListExtra == null || stringArrayListExtra.size() == 0) {
                GWalletUI.handleConsumeResult(this.ui, 0, null);
                return;
            }
            this.ui.iabHelper.consumeAsync(stringArrayListExtra, new ConsumeFinishedListener(this));
        }
    }
}
