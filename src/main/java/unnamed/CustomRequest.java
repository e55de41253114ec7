package unnamed;

/** A request of the app's own kind, sent as it is. */
public final class CustomRequest {
}
