package unnamed;

/** The user area's calls to the app's API. */
public class UserHttpApi {

    /** Whether the signed-in user is frozen. */
    public void checkUserFrozen(PresenterHost<Boolean> host) {
        HttpApiClient.send(HttpApiClient.request("user/frozen").build(), Boolean.class, host);
    }
}
