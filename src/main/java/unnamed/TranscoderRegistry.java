package unnamed;

import java.util.HashMap;
import java.util.Map;

public class TranscoderRegistry {
    private final Map<ClassPairKey, Transcoder<?, ?>> cache = new HashMap();
    private static final ClassPairKey keyFactory = new ClassPairKey();

    public <T, Z> Transcoder<T, Z> get(Class<T> cls, Class<Z> cls2) {
        Transcoder transcoder;
        ClassPairKey lookupKey = keyFactory;
        synchronized (lookupKey) {
            lookupKey.set(cls, cls2);
            transcoder = this.cache.get(lookupKey);
        }
        if (transcoder == null && !cls2.isAssignableFrom(cls)) {
            throw new IllegalArgumentException("No transcoder registered for " + cls + " and " + cls2);
        }
        return transcoder == null ? DefaultTranscoder.get() : transcoder;
    }

    public <T, Z> void put(Class<T> cls, Class<Z> cls2, Transcoder<T, Z> transcoder) {
        this.cache.put(new ClassPairKey(cls, cls2), transcoder);
    }
}
