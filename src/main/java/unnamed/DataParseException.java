package unnamed;

import java.io.IOException;

import okhttp3.Response;

/**
 * A reply that could not be parsed, or whose code is not a success; {@code code} is the reply's code.
 */
public class DataParseException extends IOException {
    public final String code;

    public DataParseException(String message, Response response) {
        this(null, message, response);
    }

    public DataParseException(String code, String message, Response response) {
        super(message);
        this.code = code;
    }
}
