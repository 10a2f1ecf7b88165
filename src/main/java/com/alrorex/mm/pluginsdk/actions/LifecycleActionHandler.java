package com.alrorex.mm.pluginsdk.actions;

import android.app.Activity;

import com.alrorex.mm.netbase.NetSceneBase;

/**
 * Keeps the step an action has reached. A step is taken only from the steps that may precede it:
 * start from idle or stopped, resume from paused, pause from started or resumed, stop from any
 * step but idle and stopped. The handler methods return whether the step was taken.
 */
abstract class LifecycleActionHandler extends BaseActionHandler {
    static final int IDLE = 0;
    static final int STARTED = 1;
    static final int RESUMED = 2;
    static final int PAUSED = 4;
    static final int STOPPED = 5;

    int state = IDLE;

    LifecycleActionHandler(Activity act) {
        super(act);
    }

    private boolean move(int to, boolean allowed) {
        if (!allowed || this.activity == null) {
            return false;
        }
        state = to;
        return true;
    }

    @Override
    public boolean onStart(ActionRequest req) {
        return move(STARTED, state == IDLE || state == STOPPED);
    }

    @Override
    public boolean onResume(ActionRequest req) {
        return move(RESUMED, state == PAUSED);
    }

    @Override
    public boolean onPause(ActionRequest req) {
        return move(PAUSED, state == STARTED || state == RESUMED);
    }

    @Override
    public boolean onStop(ActionRequest req) {
        return move(STOPPED, state != IDLE && state != STOPPED);
    }

    @Override
    public void onSceneEnd(int errType, int errCode, String errMsg, NetSceneBase scene) {
    }
}
