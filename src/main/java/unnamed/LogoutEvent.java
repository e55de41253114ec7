package unnamed;

/**
 * Posted as "KEY_LogoutEvent" when the user logs out.
 */
public class LogoutEvent {
}
