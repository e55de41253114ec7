package unnamed;

/**
 * The signed-in user's session as the parsers see it; none until a user signs in.
 */
public class UserManager {
    private static UserManager current;
    private boolean lenient;

    public static UserManager getCurrent() {
        return current;
    }

    /** Whether a failed reply's list is taken as empty instead of an error. */
    public boolean isLenient() {
        return lenient;
    }
}
