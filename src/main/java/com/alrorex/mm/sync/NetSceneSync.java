package com.alrorex.mm.sync;

import com.alrorex.mm.event.PostSyncTaskEvent;
import com.alrorex.mm.netbase.NetSceneBase;
import com.alrorex.mm.netbase.NetSceneCallback;
import com.alrorex.mm.network.NetCallback;
import com.alrorex.mm.network.NetDispatcher2;
import com.alrorex.mm.network.NetResponse;
import com.alrorex.mm.protocal.NewSyncResponse;
import com.alrorex.mm.sdk.event.EventCenter;
import com.alrorex.mm.sdk.platformtools.Log;

/**
 * Syncs new data from the server (newsync, type 38): sends a sync request, hands each answer to
 * the scheduler, and syncs again while the answer's continue flag shares a bit with syncSelector
 * and fewer than LIMIT rounds have run. Ends with the server's error, or 0, 0 when done (after
 * publishing PostSyncTask).
 */
public final class NetSceneSync extends NetSceneBase implements NetCallback {
    private static final String TAG = "NetSceneSync";
    /** The continue-flag bits this client syncs. */
    static int syncSelector = 7;
    private static final int LIMIT = 20;

    private final int scene;
    private final SyncScheduler scheduler = new SyncScheduler(this);
    private NetSceneCallback callback;
    private NetDispatcher2 dispatcher;
    private int rounds = 0;

    public NetSceneSync(int scene) {
        this.scene = scene;
    }

    @Override
    public final int doScene(NetDispatcher2 dispatcher, NetSceneCallback callback) {
        this.callback = callback;
        this.dispatcher = dispatcher;
        this.rounds = 0;
        return dispatchTask(dispatcher, new NewSyncScene(false), this);
    }

    @Override
    public final int getType() {
        return 38;
    }

    @Override
    public final void onNetEnd(int netId, int errType, int errCode, String errMsg, NetResponse response, byte[] respBuf) {
        Log.i(TAG, "onNetEnd scene:%d netId:%d errType:%d errCode:%d", scene, netId, errType, errCode);
        if (errType != 0 || errCode != 0) {
            callback.onSceneEnd(errType, errCode, errMsg, this);
            return;
        }
        NewSyncResponse resp = (NewSyncResponse) response.getResponse();
        if (respBuf != null) {
            try {
                resp.body.parseFrom(respBuf);
            } catch (Exception e) {
                callback.onSceneEnd(4, -1, "bad newsync answer", this);
                return;
            }
        }
        rounds++;
        scheduler.scheduleRequest(resp);
    }

    final boolean isLimitReached() {
        return rounds >= LIMIT;
    }

    /** Called on the main thread once the scheduler has taken an answer. */
    final void onSyncProcessed(boolean more) {
        if (more) {
            if (dispatchTask(dispatcher, new NewSyncScene(false), this) < 0) {
                callback.onSceneEnd(3, -1, "doScene failed", this);
            }
        } else {
            // what waits for a finished sync (RegCodeCore's post-sync listeners) runs now
            EventCenter.getHandler().publish(new PostSyncTaskEvent());
            // the synced messages change the unread counts the main screen shows
            EventCenter.getHandler().publish(new com.alrorex.mm.event.UnreadChangeEvent());
            callback.onSceneEnd(0, 0, "", this);
        }
    }

    /** Leaving the account: an answer that comes, or waits in the scheduler, stores nothing. */
    @Override
    protected final void cancel() {
        super.cancel();
        scheduler.cancel();
    }

    /** A replayed answer starts a new count of rounds. */
    static void resetRounds(NetSceneSync sync) {
        sync.rounds = 0;
    }
}
