package unnamed;

/** A user's request that the IM server handles. */
public final class UserRequest {
}
