package unnamed;

import java.util.Collections;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

public interface CookieJar extends okhttp3.CookieJar {
    /** A cookie jar that returns no cookies and stores nothing. */
    CookieJar NO_COOKIES = new CookieJar() {
        @Override
        public final List<Cookie> loadForRequest(HttpUrl url) {
            return Collections.emptyList();
        }

        @Override
        public final void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        }
    };

    List<Cookie> loadForRequest(HttpUrl url);

    void saveFromResponse(HttpUrl url, List<Cookie> cookies);
}
