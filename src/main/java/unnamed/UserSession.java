package unnamed;

/**
 * The signed-in user; null while the user is a guest. The login screen fills it.
 */
public class UserSession {
    private static UserInfo2 userInfo;

    public static UserInfo2 getUserInfo() {
        return userInfo;
    }

    public static void setUserInfo(UserInfo2 user) {
        userInfo = user;
    }

    public static boolean isLoggedIn() {
        return userInfo != null;
    }
}
