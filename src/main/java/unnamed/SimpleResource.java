package unnamed;

/**
 * A simple resource wrapping an arbitrary object
 *
 *
 * @param <T> The type of data that is wrapped.
 */
public class SimpleResource<T> implements RecyclableResource<T> {
  protected final T data;

  public SimpleResource(T data) {
    if (data == null) {
      throw new NullPointerException("Data must not be null");
    }
    this.data = data;
  }

  @Override
  public final T get() {
    return data;
  }

  @Override
  public final int getSize() {
    return 1;
  }

  @Override
  public void recycle() {
    // Do nothing.
  }
}
