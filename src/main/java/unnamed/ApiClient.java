/*
 * Wraps an OkHttp client for GET, raw-byte POST and multipart upload calls, and turns their
 * outcomes into ResponseRecord objects handed to a ResponseCallback. A public entry point builds
 * each request and may rewrite its URL with the HostMapper, then passes it to enqueue. enqueue
 * adds parameter and origin headers and tags the request with a fresh TimingInfo. A network
 * interceptor fills that TimingInfo with the peer address and elapsed time, and buildResult later
 * reads it back into the record. Transport failures become records with negative codes, and
 * getSync follows the same header and record path on the calling thread.
 */
package unnamed;

import java.io.IOException;
import java.net.ConnectException;
import java.net.InetAddress;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Dns;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

public final class ApiClient {
    /**
     * Fallback media type for postBytes when params have no entry under contentTypeHeader.
     */
    public static final String defaultMediaType;
    /**
     * Header names, field names and other text constants, looked up by index across the class and
     * filled once by the static initializer.
     */
    private static final String[] strings;

    /**
     * Shared by all calls made through this instance; its DNS, interceptor and timeouts are fixed
     * in the constructor.
     */
    private OkHttpClient client;
    /**
     * May be null, in which case URLs are used as given; only postBytes and sendWithBody consult
     * it.
     */
    private final HostMapper hostMapper;

    static {
        // All constants are built here before any instance exists, so the static helpers can index
        // strings from their first call.
        contentTypeHeader = decode("", 113, 90, 127, 54, 10);
        jsonMediaType = decode("", 113, 90, 127, 54, 10);
        formMediaType = decode("", 113, 90, 127, 54, 10);
        defaultMediaType = decode("", 113, 90, 127, 54, 10);
        String[] parts = new String[13];
        parts[0] = decode("", 113, 90, 127, 54, 10);
        parts[1] = decode("", 113, 90, 127, 54, 10);
        parts[2] = decode("", 113, 90, 127, 54, 10);
        parts[3] = decode("", 113, 90, 127, 54, 10);
        parts[4] = decode("", 113, 90, 127, 54, 10);
        parts[5] = decode("", 113, 90, 127, 54, 10);
        parts[6] = decode("", 113, 90, 127, 54, 10);
        parts[7] = decode("", 113, 90, 127, 54, 10);
        parts[8] = decode("", 113, 90, 127, 54, 10);
        parts[9] = decode("", 113, 90, 127, 54, 10);
        parts[10] = decode("", 113, 90, 127, 54, 10);
        parts[11] = decode("", 113, 90, 127, 54, 10);
        parts[12] = decode("", 113, 90, 127, 54, 10);
        strings = parts;
    }

    // Reverses the XOR obfuscation of the string constants; the five key values repeat along the text.
    private static String decode(String encoded, int key0, int key1, int key2, int key3, int key4) {
        char[] chars = encoded.toCharArray();
        int length = chars.length;
        int position = 0;
        while (position < length) {
            int key;
            switch (position % 5) {
                case 0:
                    key = key0;
                    break;
                case 1:
                    key = key1;
                    break;
                case 2:
                    key = key2;
                    break;
                case 3:
                    key = key3;
                    break;
                default:
                    key = key4;
                    break;
            }
            chars[position] = (char) (chars[position] ^ key);
            position++;
        }
        return new String(chars).intern();
    }

    public ApiClient() {
        // Defaults are a 10-second connect timeout, a 30-second read timeout and no host mapping.
        this(null, 10, 30, null, null);
    }

    public ApiClient(ApiConfig apiConfig, int connectTimeout, int socketTimeout, HostMapper hostMapper, CertificatePinner certificatePinner) {
        this.hostMapper = hostMapper;
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Consults DnsCache first and falls back to system resolution only when the cache returns
        // null for the host.
        builder.dns(new Dns() {
            @Override
            public List<InetAddress> lookup(String host) throws UnknownHostException {
                if (DnsCache.instance().lookup(host) != null) {
                    return DnsCache.instance().lookup(host);
                }
                return Dns.SYSTEM.lookup(host);
            }
        });
        // Records the remote address and the round-trip time on the request's tag.
        builder.networkInterceptors().add(new Interceptor() {
            @Override
            public Response intercept(Interceptor.Chain chain) throws IOException {
                String remoteAddress;
                Request request = chain.request();
                // The timing spans only chain.proceed, so it covers this network exchange up to
                // the response headers, not the body read that happens later in buildResult.
                long startMillis = System.currentTimeMillis();
                Response response = chain.proceed(request);
                long endMillis = System.currentTimeMillis();
                // Requests sent through this client must carry a TimingInfo tag, as enqueue and
                // executeSync set, for this cast to succeed.
                TimingInfo timingInfo = (TimingInfo) request.tag();
                try {
                    // Any failure while reading the socket address leaves the address empty
                    // instead of failing the call.
                    remoteAddress = chain.connection().socket().getRemoteSocketAddress().toString();
                } catch (Exception e) {
                    e.printStackTrace();
                    remoteAddress = "";
                }
                timingInfo.remoteAddress = remoteAddress;
                timingInfo.durationMs = endMillis - startMillis;
                return response;
            }
        });
        TimeUnit timeUnit = TimeUnit.SECONDS;
        // Timeouts are in seconds, and a write timeout of 0 means OkHttp applies no write limit.
        builder.connectTimeout(connectTimeout, timeUnit);
        builder.readTimeout(socketTimeout, timeUnit);
        builder.writeTimeout(0L, timeUnit);
        this.client = builder.build();
    }

    /**
     * Builds a multipart form body with the file under the field name strings[6] and each params
     * entry as a plain form field, so params must be non-null here. The body is wrapped in
     * ProgressBody only when a listener or a notifier is given. Because enqueue receives null
     * params, the entries are not repeated as headers.
     */
    private void sendWithBody(String url, Params params, Origin origin, long contentLength, UploadProgressListener progressListener, String fileName, RequestBody fileBody, ResponseCallback responseCallback, Cancellable notifier) {
        HostMapper hostMapper = this.hostMapper;
        if (hostMapper != null) {
            url = hostMapper.map(url);
        }
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.addFormDataPart(strings[6], fileName, fileBody);
        params.forEach(new Params.Visitor() {
            @Override
            public void visit(String key, Object value) {
                builder.addFormDataPart(key, value.toString());
            }
        });
        // The multipart media type comes from strings[5].
        builder.setMediaType(MediaType.parse(strings[5]));
        RequestBody requestBody = builder.build();
        if (!(progressListener == null && notifier == null)) {
            requestBody = new ProgressBody(requestBody, progressListener, contentLength, notifier);
        }
        Request.Builder requestBuilder = new Request.Builder().url(url);
        enqueue(requestBuilder.post(requestBody), null, origin, contentLength, responseCallback);
    }

    /**
     * Decodes with the charset named by strings[1]; empty text gives an empty JSONObject instead
     * of a parse error.
     */
    private static JSONObject parseJson(byte[] bytes) throws Exception {
        String text = new String(bytes, strings[1]);
        if (StringUtils.isEmpty(text)) {
            return new JSONObject();
        }
        return new JSONObject(text);
    }

    /**
     * Reads the whole body, then chooses the payload and message. A JSON body is parsed, and for
     * any code other than 200 the message comes from its strings[2] field, falling back to the raw
     * text. A JSON parse error sets the message only for codes below 300. A non-JSON body gives
     * its raw text as the message, or strings[4] if reading failed, which replaces the IOException
     * message. For example, a 404 with a JSON body gets both a payload and a message taken from
     * that field.
     */
    private static ResponseRecord buildResult(Response response, String remoteAddress, long durationMs, Origin origin, long contentLength) {
        byte[] bytes = null;
        int code = response.code();
        String host = response.header(strings[3]);
        if (host != null) {
            // Keeps only the first piece of the trimmed header value.
            host = host.trim().split("")[0];
        } else {
            host = null;
        }
        String message;
        try {
            // Reading the bytes consumes and closes the body, so it cannot be read again after
            // this point.
            bytes = response.body().bytes();
            message = null;
        } catch (IOException e) {
            message = e.getMessage();
        }
        JSONObject payload = null;
        if (getContentType(response).equals(jsonMediaType) && bytes != null) {
            try {
                payload = parseJson(bytes);
                if (response.code() != 200) {
                    message = payload.optString(strings[2], new String(bytes, strings[1]));
                }
            } catch (Exception e) {
                if (response.code() < 300) {
                    message = e.getMessage();
                }
            }
        } else {
            message = bytes == null ? strings[4] : new String(bytes);
        }
        // Host, path and port come from the request URL as sent, so they reflect any HostMapper
        // rewrite.
        HttpUrl info = response.request().url();
        return ResponseRecord.create(payload, code, host, response.header(strings[0]), extractErrorMessage(response), info.host(), info.encodedPath(), remoteAddress, info.port(), durationMs, getContentLength(response), message, origin, contentLength);
    }

    private static String getContentType(Response response) {
        MediaType mediaType = response.body().contentType();
        // Empty when the server sent no content type, so such responses take the non-JSON branch
        // in buildResult.
        return mediaType == null ? "" : mediaType.type() + "" + mediaType.subtype();
    }

    /**
     * Reports the length of the request body that was sent, not of the response: 0 when there is
     * no body and -1 if asking for the length throws.
     */
    private static long getContentLength(Response response) {
        try {
            RequestBody body = response.request().body();
            return body == null ? 0 : body.contentLength();
        } catch (Throwable th) {
            return -1;
        }
    }

    /**
     * Builds the record on the calling OkHttp thread and hands only the callback invocation to
     * Threads.post.
     */
    private static void deliverResult(Response response, String remoteAddress, long durationMs, Origin origin, long contentLength, ResponseCallback responseCallback) {
        ResponseRecord result = buildResult(response, remoteAddress, durationMs, origin, contentLength);
        Threads.post(new Runnable() {
            @Override
            public final void run() {
                responseCallback.onDataReceived(result, result.data);
            }
        });
    }

    /**
     * Blocking counterpart of enqueue. Params become headers, and the strings[10] header carries
     * an encoded empty origin. Any IOException becomes a record with code -1 and the exception
     * message.
     */
    private ResponseRecord executeSync(Request.Builder builder, Params params) {
        if (params != null) {
            params.forEach(new Params.Visitor() {
                @Override
                public void visit(String key, Object value) {
                    builder.header(key, value.toString());
                }
            });
        }
        builder.header(strings[10], HeaderEncoder.instance().encode(""));
        TimingInfo timingInfo = new TimingInfo();
        Request request = builder.tag(timingInfo).build();
        try {
            Response response = this.client.newCall(request).execute();
            return buildResult(response, timingInfo.remoteAddress, timingInfo.durationMs, Origin.DEFAULT, 0L);
        } catch (IOException e) {
            e.printStackTrace();
            return ResponseRecord.create(null, -1, "", "", "", request.url().host(), request.url().encodedPath(), timingInfo.remoteAddress, request.url().port(), timingInfo.durationMs, -1L, e.getMessage(), Origin.DEFAULT, 0L);
        }
    }

    /**
     * Checks three response headers in fixed order, strings[7], strings[9], then strings[8], and
     * returns the first non-empty value, or an empty string when all are empty.
     */
    private static String extractErrorMessage(Response response) {
        String value = response.header(strings[7], "");
        if (!value.equals("")) {
            return value;
        }
        value = response.header(strings[9], "");
        if (!value.equals("")) {
            return value;
        }
        value = response.header(strings[8], "");
        return value;
    }

    /**
     * Unlike postBytes, this path does not pass the URL through the HostMapper.
     */
    public final void get(String url, Params params, Origin origin, ResponseCallback responseCallback) {
        Request.Builder builder = new Request.Builder().get().url(url);
        enqueue(builder, params, origin, 0L, responseCallback);
    }

    /**
     * Prefers content over bytes, and the length of whichever is used becomes the declared content
     * length for progress reporting.
     */
    public final void uploadFile(String url, FileUpload fileUpload, Origin origin, UploadProgressListener progressListener, ResponseCallback responseCallback, Cancellable notifier) {
        RequestBody body;
        long length;
        if (fileUpload.content != null) {
            body = RequestBody.create(MediaType.parse(fileUpload.contentType), fileUpload.content);
            length = fileUpload.content.length();
        } else {
            body = RequestBody.create(MediaType.parse(fileUpload.contentType), fileUpload.bytes);
            length = fileUpload.bytes.length;
        }
        sendWithBody(url, fileUpload.params, origin, length, progressListener, fileUpload.fileName, body, responseCallback, notifier);
    }

    public final void postBytes(String url, byte[] bytes, int offset, int byteCount, Params params, Origin origin, long contentLength, UploadProgressListener progressListener, ResponseCallback responseCallback, Cancellable notifier) {
        HostMapper hostMapper = this.hostMapper;
        if (hostMapper != null) {
            url = hostMapper.map(url);
        }
        RequestBody body;
        // A null or empty array sends an empty body with no media type.
        if (bytes != null && bytes.length > 0) {
            MediaType mediaType = MediaType.parse(defaultMediaType);
            if (params != null) {
                // A content type in params overrides defaultMediaType; since enqueue also turns
                // params into headers, that entry is sent as a header as well.
                Object contentType = params.get(contentTypeHeader);
                if (contentType != null) {
                    mediaType = MediaType.parse(contentType.toString());
                }
            }
            body = RequestBody.create(mediaType, bytes, offset, byteCount);
        } else {
            body = RequestBody.create(null, new byte[0]);
        }
        RequestBody requestBody = progressListener != null || notifier != null ? new ProgressBody(body, progressListener, contentLength, notifier) : body;
        enqueue(new Request.Builder().url(url).post(requestBody), params, origin, contentLength, responseCallback);
    }

    /**
     * Each params entry becomes a request header and replaces any header of the same name already
     * on the builder. The strings[10] header then carries the encoded origin source, or
     * strings[12] when origin is null. A fresh TimingInfo goes on the request as its tag so that
     * the network interceptor and onResponse share it.
     */
    public final void enqueue(Request.Builder builder, Params params, Origin origin, long contentLength, ResponseCallback responseCallback) {
        if (params != null) {
            params.forEach(new Params.Visitor() {
                @Override
                public void visit(String key, Object value) {
                    builder.header(key, value.toString());
                }
            });
        }
        if (origin != null) {
            builder.header(strings[10], HeaderEncoder.instance().encode(origin.source));
        } else {
            builder.header(strings[10], HeaderEncoder.instance().encode(strings[12]));
        }
        TimingInfo timingInfo = new TimingInfo();
        Request request = builder.tag(timingInfo).build();
        this.client.newCall(request).enqueue(new Callback() {
            // Message prefix that selects the -1005 failure code.
            private static final String errorPrefix = decode("", 51, 29, 30, 65, 57);

            // Failures are reported directly on OkHttp's callback thread, while successes go
            // through Threads.post. The checks run in order and the first match wins: cancellation
            // gives -2, unknown host -1003, a message starting with errorPrefix -1005, socket
            // timeout -1001, connect failure -1004, and anything else -1. For example, a
            // SocketTimeoutException whose message begins with errorPrefix is reported as -1005.
            // The callback receives null data in each case.
            @Override
            public void onFailure(Call call, IOException exception) {
                exception.printStackTrace();
                String message = exception.getMessage();
                HttpUrl info;
                ResponseRecord record;
                if (exception instanceof Cancellable.CancelledException) {
                    info = call.request().url();
                    record = ResponseRecord.create(null, -2, "", "", "", info.host(), info.encodedPath(), "", info.port(), timingInfo.durationMs, -1L, exception.getMessage(), origin, contentLength);
                    responseCallback.onDataReceived(record, null);
                } else if (exception instanceof UnknownHostException) {
                    info = call.request().url();
                    record = ResponseRecord.create(null, -1003, "", "", "", info.host(), info.encodedPath(), "", info.port(), timingInfo.durationMs, -1L, exception.getMessage(), origin, contentLength);
                    responseCallback.onDataReceived(record, null);
                } else if (message != null && message.indexOf(errorPrefix) == 0) {
                    info = call.request().url();
                    record = ResponseRecord.create(null, -1005, "", "", "", info.host(), info.encodedPath(), "", info.port(), timingInfo.durationMs, -1L, exception.getMessage(), origin, contentLength);
                    responseCallback.onDataReceived(record, null);
                } else if (exception instanceof SocketTimeoutException) {
                    info = call.request().url();
                    record = ResponseRecord.create(null, -1001, "", "", "", info.host(), info.encodedPath(), "", info.port(), timingInfo.durationMs, -1L, exception.getMessage(), origin, contentLength);
                    responseCallback.onDataReceived(record, null);
                } else if (exception instanceof ConnectException) {
                    info = call.request().url();
                    record = ResponseRecord.create(null, -1004, "", "", "", info.host(), info.encodedPath(), "", info.port(), timingInfo.durationMs, -1L, exception.getMessage(), origin, contentLength);
                    responseCallback.onDataReceived(record, null);
                } else {
                    info = call.request().url();
                    record = ResponseRecord.create(null, -1, "", "", "", info.host(), info.encodedPath(), "", info.port(), timingInfo.durationMs, -1L, exception.getMessage(), origin, contentLength);
                    responseCallback.onDataReceived(record, null);
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Reads the TimingInfo back from the tag; if the interceptor never finished for
                // this response, it still holds -1 and an empty address.
                TimingInfo timingInfo = (TimingInfo) response.request().tag();
                ApiClient.deliverResult(response, timingInfo.remoteAddress, timingInfo.durationMs, origin, contentLength, responseCallback);
            }
        });
    }

    /**
     * Blocks until the response arrives; params are sent as headers.
     */
    public final ResponseRecord getSync(String url, Params params) {
        return executeSync(new Request.Builder().get().url(url), params);
    }

    /**
     * Per-request record carried as the request tag; its defaults of an empty address and a -1
     * duration remain when no network exchange completed.
     */
    private static class TimingInfo {
        public long durationMs;
        public String remoteAddress;

        private TimingInfo() {
            this.remoteAddress = "";
            this.durationMs = -1;
        }
    }

    /**
     * Key that postBytes looks up in params to choose the body media type.
     */
    public static final String contentTypeHeader;
    public static final String formMediaType;
    /**
     * buildResult parses the body as JSON only when the response's combined type and subtype
     * string equals this value.
     */
    public static final String jsonMediaType;
}
