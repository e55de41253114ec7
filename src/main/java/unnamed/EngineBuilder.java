/*
 * Assembles an Engine, and build() fills each part that is still null with a default: a source
 * pool sized to the processor count, a single-thread disk pool, a memory cache and bitmap pool
 * sized by CacheSizeCalculator, an app disk cache factory and DecodeFormat.DEFAULT. The inner
 * engine is built from the memory cache, the disk cache factory and both executors, so those are
 * settled before it.
 */
package unnamed;

import android.content.Context;

import com.hpplay.glide.load.DecodeFormat;
import com.hpplay.glide.load.engine.executor.FifoPriorityThreadPoolExecutor;

import java.util.concurrent.ExecutorService;

public class EngineBuilder {
    private final Context context;
    private BitmapPool bitmapPool;
    private DecodeFormat decodeFormat;
    private DiskCacheStore.Factory diskCacheFactory;
    private ExecutorService sourceExecutor;
    private ExecutorService diskExecutor;
    private com.hpplay.glide.load.engine.b engine;
    private MemoryCache memoryCache;
    public EngineBuilder(Context context) {
        // Stores the application context instead of the one passed in, so an Activity given here
        // is not retained.
        this.context = context.getApplicationContext();
    }
    Engine build() {
        if (sourceExecutor==null){
            // Math.max keeps the pool at one thread or more even if the reported count is below
            // one.
            int cores = Math.max(1, Runtime.getRuntime().availableProcessors());
            sourceExecutor =new FifoPriorityThreadPoolExecutor(cores);
        }
        if (diskExecutor==null){
            diskExecutor =new FifoPriorityThreadPoolExecutor(1);
        }
        CacheSizeCalculator calculator=new CacheSizeCalculator(context);
        if (memoryCache==null){
            memoryCache =new SizedMemoryCache(calculator.getMemoryCacheSize());

        }
        if (bitmapPool ==null){
            bitmapPool =new SizedBitmapPool(calculator.getBitmapPoolSize());
        }
        if (diskCacheFactory==null){
            diskCacheFactory= new AppDiskCacheFactory(context);
        }
        if (engine==null){
            engine = new com.hpplay.glide.load.engine.b(memoryCache, diskCacheFactory, diskExecutor, sourceExecutor);
        }
        if (decodeFormat==null){
            decodeFormat=DecodeFormat.DEFAULT;
        }
        return new Engine(engine, memoryCache, bitmapPool, context, decodeFormat);
    }
}
