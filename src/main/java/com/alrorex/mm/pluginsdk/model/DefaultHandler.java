package com.alrorex.mm.pluginsdk.model;

import android.content.Context;

/**
 * The recommendation handler for positions without a handler of their own: it recommends
 * nothing.
 */
final class DefaultHandler extends AppHandler {
    @Override
    public String getDescription() {
        return "";
    }

    @Override
    public String getTitle() {
        return "";
    }

    @Override
    public boolean isAvailable(Context context) {
        return false;
    }

    @Override
    public boolean isSupportedPackage(String packageName) {
        return false;
    }
}
