/*
 * Callback that ends an add-contact attempt as a failure: whatever result it receives, it logs an
 * error and reports code -1 to the helper.
 */
package com.alrorex.mm.pluginsdk.ui.applet;

import com.alrorex.mm.sdk.platformtools.Log;

final class BizContactFailCallback implements ResultCallback {
    final AddContactHelper helper;

    BizContactFailCallback(AddContactHelper addContactHelper) {
        this.helper = addContactHelper;
    }

    /**
     * All three arguments are ignored, so every result is treated as a failure.
     */
    @Override
    public final void onResult(boolean confirmed, String text, int code) {
        Log.e("!44@/B4Tb64lLpKN6K/THdLZyfhssx5i4XqJeW6IFVaMNdw=", "doAddContact fail, contact not biz");
        this.helper.finishAddContact(-1);
    }
}
