package com.alrorex.mm.netbase;

import android.os.Looper;

import com.alrorex.mm.network.MMNativeNetComm;
import com.alrorex.mm.network.NetManager;
import com.alrorex.mm.sdk.platformtools.MainHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The scene queue: starts scenes on the app's dispatcher and tells the listeners registered for
 * a scene's type when it ends. A scene whose request cannot be sent ends at once with errType 3,
 * errCode -1.
 */
public final class SceneDispatcher implements NetSceneCallback {
    static LooperProvider looperProvider = new LooperProvider() {
        private WorkerThread worker;

        @Override
        public synchronized WorkerThread getWorker() {
            if (worker == null) {
                worker = new WorkerThread("NetSceneWorker");
            }
            return worker;
        }
    };

    private static final MainHandler mainHandler = new MainHandler(Looper.getMainLooper());
    private final Map<Integer, List<NetSceneCallback>> listeners = new HashMap<Integer, List<NetSceneCallback>>();
    /** The scenes started here that have not ended yet. */
    private final List<NetSceneBase> running = new ArrayList<NetSceneBase>();

    public final boolean doScene(NetSceneBase scene) {
        synchronized (running) {
            running.add(scene);
        }
        if (scene.doScene(NetManager.getDispatcher(), this) < 0) {
            onSceneEnd(3, -1, "doScene failed", scene);
            return false;
        }
        return true;
    }

    @Override
    public final void onSceneEnd(int errType, int errCode, String errMsg, NetSceneBase scene) {
        synchronized (running) {
            running.remove(scene);
        }
        List<NetSceneCallback> list;
        synchronized (listeners) {
            List<NetSceneCallback> l = listeners.get(scene.getType());
            list = l == null ? new ArrayList<NetSceneCallback>() : new ArrayList<NetSceneCallback>(l);
        }
        for (NetSceneCallback callback : list) {
            callback.onSceneEnd(errType, errCode, errMsg, scene);
        }
        // a server refusal's message may be its error notice (the <e> XML the notice bar shows)
        if (errType == 4 && errMsg != null && errMsg.length() > 0) {
            com.alrorex.mm.event.BroadcastEvent notice = new com.alrorex.mm.event.BroadcastEvent();
            notice.broadcastData.type = 3;
            notice.broadcastData.broadcastMessage = errMsg;
            com.alrorex.mm.sdk.event.EventCenter.getHandler().publish(notice);
        }
    }

    public final void addSceneEndListener(int type, NetSceneCallback callback) {
        synchronized (listeners) {
            List<NetSceneCallback> l = listeners.get(type);
            if (l == null) {
                l = new ArrayList<NetSceneCallback>();
                listeners.put(type, l);
            }
            if (!l.contains(callback)) {
                l.add(callback);
            }
        }
    }

    public final void removeSceneEndListener(int type, NetSceneCallback callback) {
        synchronized (listeners) {
            List<NetSceneCallback> l = listeners.get(type);
            if (l != null) {
                l.remove(callback);
            }
        }
    }

    /** The dispatcher's network status (NetDispatcher2). */
    public final int getNetworkStatus() {
        return NetManager.getDispatcher().getNetworkStatus();
    }

    /** The server's address, "ip:port", as the comm layer reaches it. */
    public final String getNetworkServerIp() {
        return MMNativeNetComm.serverAddress();
    }

    /** Stops the scenes still under way (the account is left), so that their answers write nothing. */
    public final void cancelAll() {
        List<NetSceneBase> scenes;
        synchronized (running) {
            scenes = new ArrayList<NetSceneBase>(running);
            running.clear();
        }
        for (NetSceneBase scene : scenes) {
            cancel(scene);
        }
    }

    /** Stops a scene; neither it nor the listeners hear of its end. */
    public static void cancel(NetSceneBase scene) {
        if (scene != null) {
            scene.cancel();
        }
    }

    /** Hands a scene's end to its callback on the main thread (as a try when the scene may retry). */
    static void tryCallback(boolean retry, SceneCallback callback, int errType, int errCode, String errMsg, NetRequest request, NetSceneBase scene) {
        mainHandler.post(retry ? new TryCallbackTask(callback, errType, errCode, errMsg, request, scene) : new CallbackTask(callback, errType, errCode, errMsg, request, scene));
    }
}
