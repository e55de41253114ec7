package com.hpplay.glide.load.engine;

import java.util.concurrent.ExecutorService;

import unnamed.DiskCacheStore;
import unnamed.MemoryCache;

/**
 * Stand-in for the screen-casting SDK's bundled image-load engine (not served by any registry;
 * the SDK ships it under this short name): it holds the memory cache, the disk cache factory
 * and the two executors that the app's engine builder hands it.
 */
public class b {
    public final MemoryCache memoryCache;
    public final DiskCacheStore.Factory diskCacheFactory;
    public final ExecutorService diskExecutor;
    public final ExecutorService sourceExecutor;

    public b(MemoryCache memoryCache, DiskCacheStore.Factory diskCacheFactory,
            ExecutorService diskExecutor, ExecutorService sourceExecutor) {
        this.memoryCache = memoryCache;
        this.diskCacheFactory = diskCacheFactory;
        this.diskExecutor = diskExecutor;
        this.sourceExecutor = sourceExecutor;
    }
}
