package unnamed;

import java.io.IOException;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

public interface Authenticator extends okhttp3.Authenticator {
    /**
     * Answers no challenge: always returns null, so no authenticated request follows.
     */
    Authenticator NO_OP = new Authenticator() {
        @Override
        public final Request authenticate(Route route, Response response) {
            return null;
        }
    };

    Request authenticate(Route route, Response response) throws IOException;
}
