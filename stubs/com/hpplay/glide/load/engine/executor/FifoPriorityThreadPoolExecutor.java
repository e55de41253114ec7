package com.hpplay.glide.load.engine.executor;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Stand-in for the screen-casting SDK's bundled image engine's executor (not served by any
 * registry): a fixed pool of threads that runs its tasks in the order they come.
 */
public class FifoPriorityThreadPoolExecutor extends ThreadPoolExecutor {
    public FifoPriorityThreadPoolExecutor(int poolSize) {
        super(poolSize, poolSize, 0, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>());
    }
}
