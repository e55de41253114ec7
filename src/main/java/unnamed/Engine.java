package unnamed;

import android.content.Context;

import com.hpplay.glide.load.DecodeFormat;

/**
 * The image engine as EngineBuilder assembles it: the load engine with its caches, the bitmap
 * pool and the default decode format.
 */
public class Engine {
    final com.hpplay.glide.load.engine.b engine;
    final MemoryCache memoryCache;
    final BitmapPool bitmapPool;
    final Context context;
    final DecodeFormat decodeFormat;

    Engine(com.hpplay.glide.load.engine.b engine, MemoryCache memoryCache, BitmapPool bitmapPool,
            Context context, DecodeFormat decodeFormat) {
        this.engine = engine;
        this.memoryCache = memoryCache;
        this.bitmapPool = bitmapPool;
        this.context = context;
        this.decodeFormat = decodeFormat;
    }
}
