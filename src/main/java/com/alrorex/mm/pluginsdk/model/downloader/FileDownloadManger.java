/*
 * Runs each download on a thread of its own, tracked by id in a concurrent map. Its outcome
 * becomes one Runnable posted to the main looper, which calls every registered listener.
 * startDownload assigns the id, registers the thread and posts the start event before starting the
 * thread, so listeners hear the start before any end. The task writes the target, checks for
 * interruption and the md5, deletes the file on failure and then calls finish. cancelDownload
 * removes the id itself, so a cancelled task's later finish is dropped and the listeners hear only
 * the removal.
 */
package com.alrorex.mm.pluginsdk.model.downloader;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alrorex.mm.sdk.platformtools.Log;
import com.alrorex.mm.sdk.platformtools.Md5Util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Downloads files over HTTP on a thread of their own into the cache directory, checks the md5
 * when one is given, and reports each task to the listeners on the main thread.
 */
public final class FileDownloadManger {
    private static final String TAG = "FileDownloadManger";
    /**
     * Copy-on-write, so Notify can iterate on the main thread while listeners are added from other
     * threads.
     */
    private static final List<DownloadListener> listeners = new CopyOnWriteArrayList<DownloadListener>();
    /**
     * Holds only running tasks. Whichever of finish or cancelDownload removes an id first is the
     * one that reports that task's end.
     */
    private static final Map<Long, Thread> tasks = new ConcurrentHashMap<Long, Thread>();
    /**
     * Ids start at 1 and go up by one with each startDownload call.
     */
    private static final AtomicLong nextId = new AtomicLong(1);
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    private FileDownloadManger() {
    }

    public static void addListener(DownloadListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /**
     * Returns the id of the new task. The file lands in <cache>/download/<id>_<title>.
     */
    public static long startDownload(Context context, String url, String title, String description, String md5) {
        final long id = nextId.getAndIncrement();
        File dir = new File(context.getCacheDir(), "download");
        dir.mkdirs();
        // The id prefix keeps two tasks with the same title apart: id 5 with title "x.aar" writes
        // download/5_x.aar.
        final File target = new File(dir, id + "_" + title);
        Thread thread = new Thread(new DownloadTask(id, url, target, md5), "FileDownload-" + id);
        tasks.put(id, thread);
        notifyStarted(id, url);
        thread.start();
        return id;
    }

    public static void cancelDownload(long id) {
        Thread thread = tasks.remove(id);
        if (thread != null) {
            thread.interrupt();
            // Posts code 3, removal. Nothing is posted for an id that has already ended or was
            // never started.
            post(new Notify(id, null, 3));
        }
    }

    private static void notifyStarted(long id, String url) {
        post(new Notify(id, url, 0));
    }

    static void finish(long id, File file, boolean ok) {
        // A cancelled task was already removed and reports nothing more.
        if (tasks.remove(id) == null) {
            return;
        }
        // Code 1 carries the file's absolute path; code 2 carries no argument.
        post(new Notify(id, ok ? file.getAbsolutePath() : null, ok ? 1 : 2));
    }

    private static void post(Runnable r) {
        mainHandler.post(r);
    }

    private static final class Notify implements Runnable {
        final long id;
        /**
         * The url for a start, the file path for a finish, null otherwise.
         */
        final String arg;
        final int what;

        Notify(long id, String arg, int what) {
            this.id = id;
            this.arg = arg;
            this.what = what;
        }

        @Override
        public void run() {
            for (DownloadListener listener : listeners) {
                // 0 is started, 1 finished and 2 failed; any other value, such as cancelDownload's
                // 3, means removed.
                switch (what) {
                    case 0:
                        listener.onTaskStarted(id, arg);
                        break;
                    case 1:
                        listener.onTaskFinished(id, arg);
                        break;
                    case 2:
                        listener.onTaskFailed(id);
                        break;
                    default:
                        listener.onTaskRemoved(id);
                        break;
                }
            }
        }
    }

    private static final class DownloadTask implements Runnable {
        final long id;
        final String url;
        final File target;
        final String md5;

        DownloadTask(long id, String url, File target, String md5) {
            this.id = id;
            this.url = url;
            this.target = target;
            this.md5 = md5;
        }

        @Override
        public void run() {
            boolean ok = false;
            HttpURLConnection conn = null;
            try {
                conn = (HttpURLConnection) new URL(url).openConnection();
                conn.setConnectTimeout(15000);
                conn.setReadTimeout(15000);
                // Any response other than 200 leaves ok false and is only logged.
                if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                    InputStream in = conn.getInputStream();
                    OutputStream out = new FileOutputStream(target);
                    try {
                        byte[] buf = new byte[8192];
                        int n;
                        // The loop ends when a read returns 0 or -1, or on an interrupt from
                        // cancelDownload, which is checked after each read.
                        while ((n = in.read(buf)) > 0 && !Thread.currentThread().isInterrupted()) {
                            out.write(buf, 0, n);
                        }
                    } finally {
                        out.close();
                        in.close();
                    }
                    // Succeeds only when the thread is not interrupted and, when an md5 is given,
                    // the file's md5 matches it ignoring case. A null or empty md5 skips the
                    // check.
                    ok = !Thread.currentThread().isInterrupted()
                            && (md5 == null || md5.length() == 0 || md5.equalsIgnoreCase(Md5Util.getFileMd5(target)));
                } else {
                    Log.e(TAG, "download %d failed, http %d", id, conn.getResponseCode());
                }
            } catch (Exception e) {
                Log.e(TAG, "download %d failed: %s", id, e);
            } finally {
                if (conn != null) {
                    conn.disconnect();
                }
            }
            // A failed download leaves no file behind before its end is reported.
            if (!ok) {
                target.delete();
            }
            finish(id, target, ok);
        }
    }
}
