package com.alrorex.mm.cache.api;

import java.util.concurrent.Executor;

/**
 * Executor whose running of tasks can be paused, resumed and queried for pause state.
 */
public interface TaskExecutor extends Executor {
    boolean isPaused();

    void pause();

    void resume();
}
