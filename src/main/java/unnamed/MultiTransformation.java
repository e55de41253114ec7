/*
 * Applies several transformations in order as one, feeding each the previous output. Intermediate
 * resources are recycled once they are replaced, but the caller's input is never recycled here.
 * The id joins every transformation's id and is built once, then cached.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;

public class MultiTransformation<T> implements Transformation<T> {

    private final Collection<? extends Transformation<T>> transformations;

    private String cachedId;

    @SafeVarargs
    public MultiTransformation(Transformation<T>... transformations) {
        // An empty argument list is rejected, so transform always runs at least one step.
        if (transformations.length < 1) {
            throw new IllegalArgumentException("MultiTransformation must contain at least one Transformation");
        }

        this.transformations = Arrays.asList(transformations);
    }

    @Override
    public RecyclableResource<T> transform(RecyclableResource<T> resource, int outWidth, int outHeight) {
        RecyclableResource<T> previous = resource;
        for (Transformation<T> transformation : transformations) {
            RecyclableResource<T> transformed = transformation.transform(previous, outWidth, outHeight);

            // A resource is recycled only if it is not the original input and the step did not
            // return it unchanged. For example, with steps A then B, A's output is recycled after
            // B runs, unless B returned that same object.
            if (previous != null && !previous.equals(resource) && !previous.equals(transformed)) {
                previous.recycle();
            }

            previous = transformed;
        }
        return previous;
    }

    @Override
    public String getId() {
        if (cachedId == null) {
            StringBuilder sb = new StringBuilder();
            for (Transformation<T> transformation : transformations) {
                sb.append(transformation.getId());
            }
            cachedId = sb.toString();
        }
        return cachedId;
    }

}
