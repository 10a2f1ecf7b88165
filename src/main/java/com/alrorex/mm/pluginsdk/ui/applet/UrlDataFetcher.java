/*
 * Worker thread that downloads a URL's bytes through StringUtil and posts them to a MainHandler.
 * The message's Bundle holds the bytes under "k_data" and the URL under "k_url". The receiver can
 * therefore match each result to its request.
 */
package com.alrorex.mm.pluginsdk.ui.applet;

import android.os.Bundle;
import android.os.Message;

import com.alrorex.mm.sdk.platformtools.MainHandler;
import com.alrorex.mm.sdk.platformtools.StringUtil;

final class UrlDataFetcher extends Thread {
    private String mUrl;
    private MainHandler handler;

    UrlDataFetcher(String str, MainHandler mainHandler) {
        this.mUrl = str;
        this.handler = mainHandler;
    }

    /**
     * Runs on the thread only when start() is called; calling run() directly would fetch on the
     * caller's thread.
     */
    @Override
    public final void run() {
        byte[] data = StringUtil.getBytesFromUrl(this.mUrl);
        Message message = Message.obtain();
        Bundle bundle = new Bundle();
        bundle.putByteArray("k_data", data);
        bundle.putString("k_url", this.mUrl);
        message.setData(bundle);
        this.handler.sendMessage(message);
    }
}
