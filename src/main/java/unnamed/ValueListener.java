package unnamed;

/** Receives a value when it is ready. */
public interface ValueListener<T> {
}
