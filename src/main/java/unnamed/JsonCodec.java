package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/** Reads a JSON object into a new instance of a class, field by field under the fields' names. */
public final class JsonCodec {
    private JsonCodec() {
    }

    /** The object, or null when the text is not a JSON object that fits the class. */
    public static <T> T fromJson(String json, Class<T> type) {
        try {
            JSONObject object = new JSONObject(json);
            T result = type.getDeclaredConstructor().newInstance();
            for (Class<?> c = type; c != Object.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    if (Modifier.isStatic(field.getModifiers()) || !object.has(field.getName())) {
                        continue;
                    }
                    field.setAccessible(true);
                    Class<?> fieldType = field.getType();
                    if (fieldType == int.class) {
                        field.setInt(result, object.getInt(field.getName()));
                    } else if (fieldType == long.class) {
                        field.setLong(result, object.getLong(field.getName()));
                    } else if (fieldType == boolean.class) {
                        field.setBoolean(result, object.getBoolean(field.getName()));
                    } else if (fieldType == String.class) {
                        field.set(result, object.getString(field.getName()));
                    }
                }
            }
            return result;
        } catch (JSONException | ReflectiveOperationException e) {
            Logger.warn("JsonCodec", "not a " + type.getSimpleName() + ": " + json);
            return null;
        }
    }
}
