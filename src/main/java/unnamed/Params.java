package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Named values that go with an upload: form fields of a multipart post, or request headers.
 */
public final class Params extends LinkedHashMap<String, Object> {

    public interface Visitor {
        void visit(String key, Object value);
    }

    public void forEach(Visitor visitor) {
        for (Map.Entry<String, Object> entry : entrySet()) {
            visitor.visit(entry.getKey(), entry.getValue());
        }
    }
}
