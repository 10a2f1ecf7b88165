/*
 * Extends ThreadPoolExecutor with a pause switch. pause() sets a flag under a lock, and every
 * worker checks that flag in beforeExecute, waiting on a condition until resume() clears it and
 * signals all waiters. Tasks already running are not stopped; only tasks about to start are held.
 */
package com.alrorex.mm.imageloader.pool;

import com.alrorex.mm.sdk.platformtools.Log;
import com.alrorex.mm.cache.api.TaskExecutor;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

final class PausableThreadPoolExecutor extends ThreadPoolExecutor implements TaskExecutor {
    private ReentrantLock pauseLock = new ReentrantLock();
    private volatile boolean paused;
    private Condition resumeCondition = this.pauseLock.newCondition();

    public PausableThreadPoolExecutor(int corePoolSize, int maximumPoolSize, TimeUnit timeUnit, BlockingQueue blockingQueue, ThreadFactory threadFactory) {
        super(corePoolSize, maximumPoolSize, 0, timeUnit, blockingQueue, threadFactory);
    }

    @Override
    protected final void beforeExecute(Thread t, Runnable r) {
        super.beforeExecute(t, r);
        this.pauseLock.lock();
        try {
            // The loop re-checks the flag after each wakeup, so a spurious wakeup does not let a
            // task start while the pool is paused.
            while (this.paused) {
                this.resumeCondition.await();
            }
        } catch (Exception e) {
            // On interruption the thread's interrupt flag is restored and the exception is logged.
            // beforeExecute then returns normally, so the task runs even if the pool is still
            // paused.
            t.interrupt();
            Log.w("!64@/B4Tb64lLpJ3W0chKRkeCHRr/uGOKqRfdzbB3G0BJDCKgf39jPZDZyRNqfoNBDR2", "[cpan] before execute exception:%s", new Object[]{e.toString()});
        } finally {
            this.pauseLock.unlock();
        }
    }

    @Override
    public final void pause() {
        this.pauseLock.lock();
        try {
            this.paused = true;
        } finally {
            this.pauseLock.unlock();
        }
    }

    @Override
    public final void resume() {
        this.pauseLock.lock();
        try {
            this.paused = false;
            this.resumeCondition.signalAll();
        } finally {
            this.pauseLock.unlock();
        }
    }

    @Override
    public final void execute(Runnable runnable) {
        super.execute(runnable);
    }

    @Override
    public final boolean isPaused() {
        return this.paused;
    }
}
