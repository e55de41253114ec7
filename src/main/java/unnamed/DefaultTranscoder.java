package unnamed;

/**
 * The identity transcoder: hands the resource back as it is.
 */
public class DefaultTranscoder<Z> implements Transcoder<Z, Z> {
    private static final DefaultTranscoder<?> INSTANCE = new DefaultTranscoder<>();

    @SuppressWarnings("unchecked")
    public static <T, Z> Transcoder<T, Z> get() {
        return (Transcoder<T, Z>) INSTANCE;
    }

    @Override
    public RecyclableResource<Z> transcode(RecyclableResource<Z> toTranscode) {
        return toTranscode;
    }
}
