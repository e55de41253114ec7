/*
 * Holds the outcome of one request in fourteen public final fields. They are set once through the
 * static create factory, which forwards every argument unchanged to the private constructor. The
 * fields cannot be reassigned, though data is a JSONObject that every holder of the record shares.
 */
package unnamed;

import org.json.JSONObject;

/**
 * The outcome of one ApiClient request. {@code statusCode} is the HTTP code, or -1 for another failure,
 * -2 cancelled, -1001 timeout, -1003 unknown host, -1004 connection refused, -1005 a failure whose message starts with a given prefix.
 */
public final class ResponseRecord {
    public final JSONObject data;
    public final int statusCode;
    public final String requestId;
    public final String traceHeader;
    public final String viaHeader;
    public final String host;
    public final String path;
    public final String ip;
    public final int port;
    public final long durationMs;
    public final long sentBytes;
    public final String error;
    /**
     * Carries the upload's source, which goes into the user-agent header; Origin.DEFAULT has an
     * empty source.
     */
    public final Origin origin;
    public final long totalSize;

    private ResponseRecord(JSONObject data, int statusCode, String requestId, String traceHeader, String viaHeader,
                           String host, String path, String ip, int port, long durationMs, long sentBytes, String error,
                           Origin origin, long totalSize) {
        this.data = data;
        this.statusCode = statusCode;
        this.requestId = requestId;
        this.traceHeader = traceHeader;
        this.viaHeader = viaHeader;
        this.host = host;
        this.path = path;
        this.ip = ip;
        this.port = port;
        this.durationMs = durationMs;
        this.sentBytes = sentBytes;
        this.error = error;
        this.origin = origin;
        this.totalSize = totalSize;
    }

    /**
     * The argument order matches the constructor exactly; several neighbours share a type (many
     * Strings, three longs), so swapping two of them still compiles and callers must keep this
     * order.
     */
    public static ResponseRecord create(JSONObject data, int statusCode, String requestId, String traceHeader,
                                        String viaHeader, String host, String path, String ip, int port,
                                        long durationMs, long sentBytes, String error, Origin origin, long totalSize) {
        return new ResponseRecord(data, statusCode, requestId, traceHeader, viaHeader, host, path, ip, port,
                durationMs, sentBytes, error, origin, totalSize);
    }
}
