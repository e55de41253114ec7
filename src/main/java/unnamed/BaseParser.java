package unnamed;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Turns an HTTP response into a value of the type that the subclass names.
 */
public abstract class BaseParser<T> {
    protected Type type;

    /** Takes the type from the type argument of an anonymous subclass, as in {@code new ListResponseParser<Item>() {}}. */
    protected BaseParser() {
        Type superclass = getClass().getGenericSuperclass();
        type = superclass instanceof ParameterizedType ? ((ParameterizedType) superclass).getActualTypeArguments()[0] : Object.class;
    }

    protected BaseParser(Type type) {
        this.type = type;
    }

    public abstract T parseResponse(Response response) throws IOException;

    protected String readBody(Response response) throws IOException {
        ResponseBody body = response.body();
        return body == null ? "" : body.string();
    }
}
