package unnamed;

import java.io.IOException;

import okhttp3.Authenticator;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

public interface HttpInterceptor extends Authenticator {
    /**
     * Answers no challenge: always returns null, so no authenticated request follows.
     */
    HttpInterceptor NO_OP = new HttpInterceptor() {
        @Override
        public final Request authenticate(Route route, Response response) {
            return null;
        }
    };

    Request authenticate(Route route, Response response) throws IOException;
}
