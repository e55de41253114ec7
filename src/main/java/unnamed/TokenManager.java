package unnamed;

/** Keeps the session's token for the IM server's HTTP API (GetTokenTask gets it). */
public final class TokenManager {
    private static final TokenManager instance = new TokenManager();
    private volatile String token;

    private TokenManager() {
    }

    public static TokenManager getInstance() {
        return instance;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void clear() {
        token = null;
    }
}
