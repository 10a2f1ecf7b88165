/*
 * Waits in a loop for the recorder to set finishTriggered. Unless canceled, it then muxes the
 * buffered frames with the sight's AAC file into the output path, at fps and the frame buffer's
 * length. The native buffers are released either way, and finishCallback, if set, is posted.
 */
package com.alrorex.mm.plugin.sight.encode.codec;

import com.alrorex.mm.plugin.sight.base.SightFileUtil;
import com.alrorex.mm.plugin.sight.base.SightVideoJNI;
import com.alrorex.mm.sdk.platformtools.AsyncUtil;
import com.alrorex.mm.sdk.platformtools.Log;

/**
 * Runs from the first PCM until the recorder triggers the finish, then muxes the frames and the
 * audio into the output file (unless canceled), releases the buffers and posts finishCallback.
 */
final class EncodeThread extends Thread {
    private static final String TAG = "!56@/B4Tb64lLpJV3Mq7v6RQYsw9iU1fZo0D98YOy+68WsfQ+QfCSKBitg==";
    final SightRecorderImpl owner;
    final Object finishLock = new Object();
    volatile boolean finishTriggered = false;
    volatile boolean canceled = false;
    volatile float fps = 24.0f;
    volatile Runnable finishCallback;
    boolean finished = false;
    int bufferId;

    EncodeThread(SightRecorderImpl owner, String name) {
        super(name);
        this.owner = owner;
    }

    @Override
    public final void run() {
        while (!finishTriggered) {
            // The flag is polled every 10 ms; an interrupt ends the wait early and carries on to
            // the mux as if finished.
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                break;
            }
        }
        String outputPath = owner.getOutputPath();
        if (!canceled) {
            int ret = SightVideoJNI.muxing(bufferId, SightFileUtil.getAacPath(outputPath), outputPath, fps, (int) owner.frameBuffer.getDurationMs());
            Log.i(TAG, "mux %s ret %d", outputPath, ret);
        }
        SightVideoJNI.releaseRecorderBuffer();
        SightVideoJNI.releaseDataBuffer(bufferId);
        Runnable callback;
        // finished is set and finishCallback read under one lock, so code that takes finishLock
        // sees both together.
        synchronized (finishLock) {
            finished = true;
            callback = finishCallback;
        }
        if (callback != null) {
            AsyncUtil.post(callback);
        }
    }
}
