package unnamed;

import java.util.HashMap;
import java.util.Map;

public class TranscoderRegistry {
    private final Map<ClassPairKey, Transcoder<?, ?>> cache = new HashMap();
    private static final ClassPairKey LOOKUP_KEY = new ClassPairKey();

    public <T, Z> Transcoder<T, Z> get(Class<T> resourceClass, Class<Z> transcodedClass) {
        Transcoder transcoder;
        ClassPairKey lookupKey = LOOKUP_KEY;
        synchronized (lookupKey) {
            lookupKey.set(resourceClass, transcodedClass);
            transcoder = this.cache.get(lookupKey);
        }
        if (transcoder == null && !transcodedClass.isAssignableFrom(resourceClass)) {
            throw new IllegalArgumentException("No transcoder registered for " + resourceClass + " and " + transcodedClass);
        }
        return transcoder == null ? DefaultTranscoder.get() : transcoder;
    }

    public <T, Z> void put(Class<T> resourceClass, Class<Z> transcodedClass, Transcoder<T, Z> transcoder) {
        this.cache.put(new ClassPairKey(resourceClass, transcodedClass), transcoder);
    }
}
