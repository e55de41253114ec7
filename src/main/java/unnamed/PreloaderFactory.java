package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Runs a screen's preload in the background before the screen starts; the screen finds the result
 * by the id that preload returns.
 */
public class PreloaderFactory {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    private static final AtomicInteger NEXT_ID = new AtomicInteger(1);
    private static final Map<Integer, Future<?>> PRELOADS = new ConcurrentHashMap<>();

    public static int preload(ServiceSupplier<?> supplier) {
        int id = NEXT_ID.getAndIncrement();
        PRELOADS.put(id, EXECUTOR.submit(supplier::get));
        return id;
    }

    public static Future<?> get(int id) {
        return PRELOADS.get(id);
    }
}
