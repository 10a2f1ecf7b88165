package com.alrorex.mm.plugin.gwallet;

import java.util.ArrayList;

/** Hands the consume results to the screen: the first failing code, or OK when all passed. */
final class ConsumeFinishedListener {
    final ConsumeRequestReceiver receiver;

    ConsumeFinishedListener(ConsumeRequestReceiver receiver) {
        this.receiver = receiver;
    }

    final void onConsumeFinished(ArrayList<Integer> results) {
        int code = IabHelper.RESULT_OK;
        for (int r : results) {
            if (r != IabHelper.RESULT_OK) {
                code = r;
                break;
            }
        }
        GWalletUI.handleConsumeResult(receiver.ui, code, results);
    }
}
