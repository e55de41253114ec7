package unnamed;

/** Gives the text that a spinner shows for an item. */
public interface SpinnerTextFormatter<T> {
    CharSequence format(T item);
}
