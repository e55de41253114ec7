package unnamed;

/**
 * Proxy settings that an ApiClient is built with; the client sets no proxy from them.
 */
public final class ApiConfig {
}
