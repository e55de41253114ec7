package unnamed;

/**
 * The signed-in user; null while the user is a guest. The login screen fills it.
 */
public class UserSession {
    private static UserProfile userInfo;

    public static UserProfile getUserInfo() {
        return userInfo;
    }

    public static void setUserInfo(UserProfile user) {
        userInfo = user;
    }

    public static boolean isLoggedIn() {
        return userInfo != null;
    }
}
