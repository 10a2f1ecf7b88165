/*
 * Passes download events on to the listeners held in a DownloadListenerRegistry, which stores them
 * as weak references. For each event it first takes a snapshot of the listeners still alive, under
 * the lock on the registry's list. It then calls them outside that lock, in list order.
 */
package com.alrorex.mm.pluginsdk.downloader;

import com.alrorex.mm.pluginsdk.model.downloader.DownloadListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Passes each download event on to every listener still held by the registry.
 */
final class RegistryDownloadListener implements DownloadListener {
    final DownloadListenerRegistry registry;

    RegistryDownloadListener(DownloadListenerRegistry registry) {
        this.registry = registry;
    }

    /**
     * Copying under the lock and calling the listeners afterwards lets a listener change the
     * registry while it is being called, without waiting on the lock or changing the list being
     * walked. References already cleared are skipped but not removed.
     */
    private List<DownloadListener> snapshot() {
        List<DownloadListener> result = new ArrayList<DownloadListener>();
        synchronized (registry.listeners) {
            for (Object ref : registry.listeners) {
                DownloadListener listener = (DownloadListener) ((WeakReference) ref).get();
                if (listener != null) {
                    result.add(listener);
                }
            }
        }
        return result;
    }

    @Override
    public final void onTaskStarted(long id, String url) {
        for (DownloadListener listener : snapshot()) {
            listener.onTaskStarted(id, url);
        }
    }

    @Override
    public final void onTaskFinished(long id, String path) {
        for (DownloadListener listener : snapshot()) {
            listener.onTaskFinished(id, path);
        }
    }

    @Override
    public final void onTaskFailed(long id) {
        for (DownloadListener listener : snapshot()) {
            listener.onTaskFailed(id);
        }
    }

    @Override
    public final void onTaskRemoved(long id) {
        for (DownloadListener listener : snapshot()) {
            listener.onTaskRemoved(id);
        }
    }
}
