package unnamed;

import java.util.Collections;
import java.util.List;

public interface CookieJar {
    /** A cookie jar that returns no cookies and stores nothing. */
    CookieJar NO_COOKIES = new CookieJar() {
        @Override
        public final List<Cookie> loadForRequest(cn.zensaro.support.okhttp3.i url) {
            return Collections.emptyList();
        }

        @Override
        public final void saveFromResponse(cn.zensaro.support.okhttp3.i url, List<Cookie> cookies) {
        }
    };

    List<Cookie> loadForRequest(cn.zensaro.support.okhttp3.i url);

    void saveFromResponse(cn.zensaro.support.okhttp3.i url, List<Cookie> cookies);
}
