package com.alrorex.mm.contactcache;

import com.alrorex.mm.model.ResultListener;
import com.alrorex.mm.model.ServiceCenter;
import com.alrorex.mm.sdk.platformtools.RecordTimer;

import java.util.HashMap;

/**
 * Fetches the info of contacts in the background, one at a time: a contact asked for waits in the
 * ContactInfoStorage table until a timer on the worker thread starts its scene (182); its listener
 * hears how it went.
 */
public final class PusherService {
    private final RecordTimer timer = new RecordTimer(ServiceCenter.getWorkerHandler().getLooper(), new PusherTimerCallback(this), false);
    private final PusherCallbackHost callbackHost = new PusherCallbackHost(this);
    private final HashMap<String, ResultListener> listeners = new HashMap<String, ResultListener>();
    private final HashMap<String, PendingRequest> requests = new HashMap<String, PendingRequest>();
    private PendingRequest running;
    /** When the running fetch started; one whose end hasn't come within RUNNING_LIMIT_MS no longer holds the others up. */
    private long runningSince;
    private static final long RUNNING_LIMIT_MS = 10000L;

    PusherService() {
        ServiceCenter.getNetSceneQueue().addSceneEndListener(182, this.callbackHost);
    }

    /**
     * Queues username (asked for by chatroom, or null) and starts the fetch soon.
     */
    public final synchronized void add(String username, String chatroom, ResultListener listener) {
        ContactRecord record = new ContactRecord();
        record.setUsername(username);
        record.setInsertTime(System.currentTimeMillis());
        record.setReserved3(chatroom);
        ContactInfoCore.getStorage().insert(record);
        if (listener != null) {
            this.listeners.put(username, listener);
        }
        schedule();
    }

    final void schedule() {
        this.timer.startTimer(500L);
    }

    /** No fetch starts any more (the account is left). */
    final void stop() {
        this.timer.stopTimer();
    }

    /** Starts the scene of the contact waiting longest, unless one is running (and not overdue). */
    final synchronized void tryStartNetscene() {
        if (this.running != null && System.currentTimeMillis() - this.runningSince < RUNNING_LIMIT_MS) {
            return;
        }
        ContactRecord record = ContactInfoCore.getStorage().getFirst();
        if (record == null) {
            return;
        }
        PendingRequest request = this.requests.get(record.getUsername());
        if (request == null) {
            request = new PendingRequest(this);
            request.reqId = record.getUsername();
            this.requests.put(request.reqId, request);
        }
        this.running = request;
        this.runningSince = System.currentTimeMillis();
        ServiceCenter.getNetSceneQueue().doScene(new NetSceneGetContactInfo(record.getUsername()));
    }

    final synchronized PendingRequest finish(String username, int errType, int errCode) {
        PendingRequest request = this.requests.get(username);
        if (request == null) {
            return null;
        }
        request.errType = errType;
        request.errCode = errCode;
        request.retryCount++;
        if (this.running == request) {
            this.running = null;
        }
        return request;
    }

    final synchronized ContactRecord remove(String username) {
        this.requests.remove(username);
        ContactRecord record = ContactInfoCore.getStorage().get(username);
        ContactInfoCore.getStorage().delete(username);
        return record;
    }

    final synchronized ResultListener takeListener(String name) {
        return this.listeners.remove(name);
    }
}
