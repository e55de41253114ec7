package unnamed;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Looks up a service that is registered under a route path.
 */
public class ServiceRouter {
    public static <T> T getService(Class<T> type, String path) {
        return type.cast(ARouter.getInstance().build(path).navigation());
    }
}
