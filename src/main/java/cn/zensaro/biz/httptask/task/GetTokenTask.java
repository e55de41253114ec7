package cn.zensaro.biz.httptask.task;

import org.json.JSONObject;

import okhttp3.Credentials;
import unnamed.SessionStore;
import unnamed.TokenManager;

/**
 * Gets the session's token for the IM server's HTTP API with the logged-in user's name and password;
 * TokenManager keeps it for the other tasks. A token that the server refuses is got anew once a session
 * (the flag), until resetFlag.
 */
public final class GetTokenTask {
    private static boolean renewed;

    private GetTokenTask() {
    }

    static synchronized String getToken() throws AbstractTask.Failure {
        String token = TokenManager.getInstance().getToken();
        if (token == null) {
            String credentials = Credentials.basic(SessionStore.getUserName(), SessionStore.getPassword());
            Object answer = AbstractTask.json(AbstractTask.call(credentials, AbstractTask.NOT_LOGGED_IN, "v1/token"));
            token = answer instanceof JSONObject ? ((JSONObject) answer).optString("token") : "";
            TokenManager.getInstance().setToken(token);
        }
        return token;
    }

    /** Drops the refused token; whether it may be got anew. */
    static synchronized boolean renew() {
        TokenManager.getInstance().clear();
        boolean again = !renewed;
        renewed = true;
        return again;
    }

    public static synchronized void resetFlag() {
        renewed = false;
    }
}
