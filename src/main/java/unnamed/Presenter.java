package unnamed;

/** A screen's presenter: its requests end when it is disposed. */
public class Presenter extends DisposableStore {
}
