package com.alrorex.mm.imageloader.pool;

import com.alrorex.mm.cache.api.TaskExecutor;
import com.alrorex.mm.cache.queue.LifoBlockingDeque;

import java.util.concurrent.TimeUnit;

public final class ExecutorFactory {
    // The second argument is the priority of the worker threads, not a pool size.
    public static TaskExecutor createDefaultExecutor(int corePoolSize, int priority) {
        LifoBlockingDeque deque = new LifoBlockingDeque();
        // Core and maximum are both corePoolSize, so the pool size is fixed. For example, 5 gives
        // exactly five workers.
        return new PausableThreadPoolExecutor(corePoolSize, corePoolSize, TimeUnit.MILLISECONDS, deque, new NamedThreadFactory(priority, "image_loader_"));
    }
}
