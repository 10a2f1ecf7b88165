/*
 * Keeps every registered avatar listener in one shared instance and tells each of them the user
 * name whose avatar was fetched.
 */
package com.alrorex.mm.avatar;

import java.util.ArrayList;
import java.util.List;

/**
 * The listeners of fetched avatars.
 */
public final class ServiceRegistry {
    private static final ServiceRegistry instance = new ServiceRegistry();
    private final List<AvatarListener> listeners = new ArrayList<AvatarListener>();

    public static ServiceRegistry get() {
        return instance;
    }

    public final synchronized void register(AvatarListener listener) {
        // Duplicates are kept, so a listener registered twice is called twice.
        this.listeners.add(listener);
    }

    final void notifyFetched(String username) {
        List<AvatarListener> copy;
        synchronized (this) {
            // The lock is held only while the list is copied, so a listener may register another
            // without a ConcurrentModificationException.
            copy = new ArrayList<AvatarListener>(this.listeners);
        }
        for (AvatarListener listener : copy) {
            listener.onSceneEnd(username);
        }
    }
}
