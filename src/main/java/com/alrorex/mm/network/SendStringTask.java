/*
 * When run, sends fixed command 268369923 with the text's default-charset bytes, or with a null
 * payload when StringUtil.isEmpty reports the text empty.
 */
package com.alrorex.mm.network;

import com.alrorex.mm.sdk.platformtools.StringUtil;

final class SendStringTask implements Runnable {
    final String text;

    SendStringTask(String str) {
        this.text = str;
    }

    @Override
    public final void run() {
        NetManager.getDispatcher().send(268369923, StringUtil.isEmpty(this.text) ? null : this.text.getBytes());
    }
}
