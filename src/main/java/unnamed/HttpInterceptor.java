package unnamed;

import cn.zensaro.support.okhttp3.m;
import cn.zensaro.support.okhttp3.n;
import cn.zensaro.support.okhttp3.o;

import java.io.IOException;

public interface HttpInterceptor {
    /**
     * Never calls the chain and always returns null as the result.
     */
    HttpInterceptor NO_OP = new HttpInterceptor() {
        @Override
        public final m intercept(o request, n chain) {
            return null;
        }
    };

    m intercept(o request, n chain) throws IOException;
}
