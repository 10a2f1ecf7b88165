package com.alrorex.mm.sdk.platformtools;

import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * Runs each task's isDone on the queue's own threads, then its execute on the looper of the thread
 * that made the queue (through MessageHandler).
 */
public final class TaskQueue {
    private final ExecutorService executor;
    private final MessageHandler handler;

    public TaskQueue(int threadCount, final String name) {
        this.executor = Executors.newFixedThreadPool(threadCount, new ThreadFactory() {
            @Override
            public Thread newThread(Runnable r) {
                return new Thread(r, name);
            }
        });
        Looper looper = Looper.myLooper();
        this.handler = new MessageHandler(this, looper != null ? looper : Looper.getMainLooper());
    }

    public void add(final Task task) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                task.isDone();
                handler.sendMessage(handler.obtainMessage(0, task));
            }
        });
    }
}
