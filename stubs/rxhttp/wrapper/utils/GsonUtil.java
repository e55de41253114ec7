// Stands in for RxHttp's GsonUtil (rxhttp.wrapper.utils), which no registry serves here: the one call that the
// parsers make, handed on to Gson.
package rxhttp.wrapper.utils;

import java.lang.reflect.Type;

import com.google.gson.Gson;

public final class GsonUtil {
    private static final Gson GSON = new Gson();

    private GsonUtil() {
    }

    /** Parses {@code json} as {@code type}; null for blank text. */
    public static <T> T fromJson(String json, Type type) {
        return GSON.fromJson(json, type);
    }
}
