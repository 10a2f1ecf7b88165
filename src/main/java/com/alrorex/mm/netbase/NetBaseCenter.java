package com.alrorex.mm.netbase;

import java.util.HashMap;
import java.util.Map;

/**
 * One listener per notice type for the server's out-of-band notices (NetDispatcher2.onOOBNotify).
 */
public final class NetBaseCenter {
    /** Told of a notice of the type it is registered for. */
    public interface Listener {
        void onNotify(int type, int param);
    }

    private static final Map<Integer, Listener> listeners = new HashMap<Integer, Listener>();

    private NetBaseCenter() {
    }

    public static synchronized void register(int type, Listener listener) {
        listeners.put(type, listener);
    }

    public static synchronized void unregister(Integer type) {
        listeners.remove(type);
    }

    public static void notify(int type, int param) {
        Listener l;
        synchronized (NetBaseCenter.class) {
            l = listeners.get(type);
        }
        if (l != null) {
            l.onNotify(type, param);
        }
    }
}
