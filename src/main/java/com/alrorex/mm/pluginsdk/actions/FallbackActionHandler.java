package com.alrorex.mm.pluginsdk.actions;

import android.app.Activity;

/**
 * Sees every request first. It takes a request only when its activity is gone or finishing, so
 * no type handler runs for a closed screen.
 */
final class FallbackActionHandler extends BaseActionHandler {
    FallbackActionHandler(Activity act) {
        super(act);
    }

    private boolean screenGone() {
        return this.activity == null || this.activity.isFinishing();
    }

    @Override
    public boolean onStart(ActionRequest req) {
        return screenGone();
    }

    @Override
    public boolean onResume(ActionRequest req) {
        return screenGone();
    }

    @Override
    public boolean onPause(ActionRequest req) {
        return screenGone();
    }

    @Override
    public boolean onStop(ActionRequest req) {
        return screenGone();
    }

    @Override
    public void onSceneEnd(int errType, int errCode, String errMsg, com.alrorex.mm.netbase.NetSceneBase scene) {
    }
}
