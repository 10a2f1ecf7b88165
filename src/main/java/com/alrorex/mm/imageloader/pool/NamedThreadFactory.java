/*
 * Creates non-daemon worker threads with a fixed priority. With ExecutorFactory's prefix they get
 * names like image_loader_1-thread-1, where the first number counts factories across the process
 * and the second counts threads within one factory.
 */
package com.alrorex.mm.imageloader.pool;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

final class NamedThreadFactory implements ThreadFactory {
    private static final AtomicInteger poolCounter = new AtomicInteger(1);
    private final int priority;
    private final AtomicInteger threadCounter = new AtomicInteger(1);
    private final ThreadGroup threadGroup;
    private final String namePrefix;

    NamedThreadFactory(int priority, String poolName) {
        this.priority = priority;
        SecurityManager s = System.getSecurityManager();
        this.threadGroup = s != null ? s.getThreadGroup() : Thread.currentThread().getThreadGroup();
        this.namePrefix = poolName + poolCounter.getAndIncrement() + "-thread-";
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        Thread thread = new Thread(this.threadGroup, runnable, this.namePrefix + this.threadCounter.getAndIncrement(), 0);
        if (thread.isDaemon()) {
            thread.setDaemon(false);
        }
        // Thread.setPriority throws IllegalArgumentException for values outside 1 to 10, and caps
        // the value at the thread group's maximum.
        thread.setPriority(this.priority);
        return thread;
    }
}
