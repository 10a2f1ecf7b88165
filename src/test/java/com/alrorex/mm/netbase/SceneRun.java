package com.alrorex.mm.netbase;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.alrorex.mm.model.ServiceCenter;

import java.time.Duration;

/** Test helper: runs a scene through the app's scene queue and waits for its end. */
public final class SceneRun implements NetSceneCallback {
    public int errType = Integer.MIN_VALUE;
    public int errCode;
    public String errMsg;
    public boolean onMainThread;
    public int ends;

    @Override
    public void onSceneEnd(int errType, int errCode, String errMsg, NetSceneBase scene) {
        this.errType = errType;
        this.errCode = errCode;
        this.errMsg = errMsg;
        this.onMainThread = Looper.myLooper() == Looper.getMainLooper();
        this.ends++;
    }

    public static SceneRun run(NetSceneBase scene) throws InterruptedException {
        SceneRun end = new SceneRun();
        ServiceCenter.getNetSceneQueue().addSceneEndListener(scene.getType(), end);
        try {
            ServiceCenter.getNetSceneQueue().doScene(scene);
            end.await();
        } finally {
            ServiceCenter.getNetSceneQueue().removeSceneEndListener(scene.getType(), end);
        }
        return end;
    }

    /** Runs the main looper (and the clock, 50 ms a step) until an end has come, for at most 30 s. */
    public void await() throws InterruptedException {
        for (int i = 0; i < 3000 && ends == 0; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
    }
}
