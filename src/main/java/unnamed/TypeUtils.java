/*
 * Builds nested generic Type objects with Gson's TypeToken for Gson parsing.
 */
package unnamed;

import java.lang.reflect.Type;

import com.google.gson.reflect.TypeToken;

public final class TypeUtils {
    private TypeUtils() {
    }

    /** Returns {@code rawType<innerType<argument>>}. */
    public static Type getParameterizedType(Class<?> rawType, Class<?> innerType, Type argument) {
        // For List, Result and User it returns the Type List<Result<User>>.
        return TypeToken.getParameterized(rawType, TypeToken.getParameterized(innerType, argument).getType()).getType();
    }
}
