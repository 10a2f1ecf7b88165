package com.alrorex.mm.ui.base;

import android.content.DialogInterface;

import com.alrorex.smtt.sdk.WebView;

/**
 * Frees the web view of a web dialog when the dialog goes away.
 */
final class WebDialogDismissListener implements DialogInterface.OnDismissListener
{
    final WebView webView;

    WebDialogDismissListener(WebView webView)
    {
        this.webView = webView;
    }

    @Override
    public final void onDismiss(DialogInterface dialog)
    {
        if (webView != null)
            webView.destroy();
    }
}
