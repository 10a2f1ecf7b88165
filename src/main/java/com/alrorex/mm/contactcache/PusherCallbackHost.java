package com.alrorex.mm.contactcache;

import com.alrorex.mm.model.ResultListener;
import com.alrorex.mm.netbase.NetSceneBase;
import com.alrorex.mm.netbase.NetSceneCallback;
import com.alrorex.mm.sdk.platformtools.MainHandler;

import android.os.Looper;

/**
 * Hears the end of the pusher's contact info scenes: a fetched contact's nick name is kept in the
 * contact storage, it leaves the waiting table and
 * its listeners hear true on the main thread; a failed one is tried again up to three times, then
 * dropped and its listeners hear false.
 */
final class PusherCallbackHost implements NetSceneCallback {
    final PusherService pusher;
    private final MainHandler mainHandler = new MainHandler(Looper.getMainLooper());

    PusherCallbackHost(PusherService pusher) {
        this.pusher = pusher;
    }

    @Override
    public final void onSceneEnd(int errType, int errCode, String errMsg, NetSceneBase scene) {
        if (!(scene instanceof NetSceneGetContactInfo)) {
            return;
        }
        String username = ((NetSceneGetContactInfo) scene).username;
        PendingRequest request = this.pusher.finish(username, errType, errCode);
        if (request == null) {
            return;
        }
        boolean ok = errType == 0 && errCode == 0;
        if (ok) {
            com.alrorex.mm.model.ContactLogic.keep(username, ((NetSceneGetContactInfo) scene).getResponse().nickName, false);
        }
        if (ok || request.retryCount >= 3) {
            ContactRecord record = this.pusher.remove(username);
            ResultListener listener = this.pusher.takeListener(username);
            String chatroom = record == null ? null : record.getReserved3();
            this.mainHandler.post(new NotifyRunnable(this, listener, username, ok, chatroom == null ? null : this.pusher.takeListener(chatroom), chatroom));
        }
        this.pusher.schedule();
    }
}
