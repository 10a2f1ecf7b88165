package com.alrorex.mm.plugin.gwallet;

import android.content.Intent;
import android.os.Bundle;

import com.alrorex.mm.ui.MMActivity;

import java.util.ArrayList;

/**
 * The purchase screen (no layout of its own): it sets up billing and consumes the purchase tokens
 * that a broadcast ACTION_CONSUME_REQUEST (extra "tokens") asks for, then ends with the result
 * ("RESPONSE_CODE", and "consume_results" one code per token).
 */
public class GWalletUI extends MMActivity {
    static final String ACTION_CONSUME_REQUEST = "com.alrorex.mm.gwallet.ACTION_CONSUME_REQUEST";
    IabHelper iabHelper;
    ConsumeRequestReceiver consumeReceiver;
    private GWalletQueryProvider provider;

    @Override
    protected final int getLayoutId() {
        return 0;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        iabHelper = new IabHelper();
        provider = new GWalletQueryProvider(this);
    }

    @Override
    protected void onDestroy() {
        if (consumeReceiver != null) {
            unregisterReceiver(consumeReceiver);
            consumeReceiver = null;
        }
        if (provider.iabHelper != null) {
            provider.iabHelper.dispose();
        }
        super.onDestroy();
    }

    static void handleConsumeResult(GWalletUI ui, int code, ArrayList<Integer> results) {
        Intent data = new Intent();
        data.putExtra("RESPONSE_CODE", code);
        if (results != null) {
            data.putIntegerArrayListExtra("consume_results", results);
        }
        ui.setResult(code == IabHelper.RESULT_OK ? RESULT_OK : RESULT_CANCELED, data);
        ui.finish();
    }
}
