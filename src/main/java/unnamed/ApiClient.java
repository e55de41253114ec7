package unnamed;

import java.io.IOException;
import java.net.ConnectException;
import java.net.InetAddress;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public final class ApiClient {
    public static final String defaultMediaType;
    private static final String[] strings;

    private cn.zensaro.support.okhttp3.k client;
    private final HostMapper hostMapper;

    static {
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
        do {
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
        } while (position < length);
        return new String(chars).intern();
    }

    public ApiClient() {
        this(null, 10, 30, null, null);
    }

    public ApiClient(ApiConfig apiConfig, int connectTimeout, int socketTimeout, HostMapper hostMapper, CertificatePinner certificatePinner) {
        this.hostMapper = hostMapper;
        cn.zensaro.support.okhttp3.k.b builder = new cn.zensaro.support.okhttp3.k.b();
        builder.c(new HostResolver() {
            @Override
            public List<InetAddress> lookup(String host) throws UnknownHostException {
                if (DnsCache.instance().lookup(host) != null) {
                    return DnsCache.instance().lookup(host);
                }
                return HostResolver.SYSTEM.lookup(host);
            }
        });
        // Records the remote address and the round-trip time on the request's tag.
        builder.d().add(new cn.zensaro.support.okhttp3.j() {
            @Override
            public cn.zensaro.support.okhttp3.n a(cn.zensaro.support.okhttp3.j.a chain) throws IOException {
                String remoteAddress;
                cn.zensaro.support.okhttp3.m request = chain.request();
                long currentTimeMillis = System.currentTimeMillis();
                cn.zensaro.support.okhttp3.n response = chain.a(request);
                long currentTimeMillis2 = System.currentTimeMillis();
                TimingInfo timingInfo = (TimingInfo) request.h();
                try {
                    remoteAddress = chain.connection().socket().getRemoteSocketAddress().toString();
                } catch (Exception e) {
                    e.printStackTrace();
                    remoteAddress = "";
                }
                timingInfo.remoteAddress = remoteAddress;
                timingInfo.durationMs = currentTimeMillis2 - currentTimeMillis;
                return response;
            }
        });
        TimeUnit timeUnit = TimeUnit.SECONDS;
        builder.b(connectTimeout, timeUnit);
        builder.e(socketTimeout, timeUnit);
        builder.f(0L, timeUnit);
        this.client = builder.a();
    }

    private void sendWithBody(String url, Params params, Origin origin, long contentLength, ProgressListener progressListener, String fileName, RequestBody fileBody, ResponseCallback responseCallback, Cancellable notifier) {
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
        builder.setMediaType(MediaType.parse(strings[5]));
        RequestBody requestBody = builder.build();
        if (!(progressListener == null && notifier == null)) {
            requestBody = new ProgressBody(requestBody, progressListener, contentLength, notifier);
        }
        cn.zensaro.support.okhttp3.m.a requestBuilder = new cn.zensaro.support.okhttp3.m.a().l(url);
        enqueue(requestBuilder.g(requestBody), null, origin, contentLength, responseCallback);
    }

    private static JSONObject parseJson(byte[] bytes) throws Exception {
        String text = new String(bytes, strings[1]);
        if (StringUtils.isEmpty(text)) {
            return new JSONObject();
        }
        return new JSONObject(text);
    }

    private static ResponseRecord buildResult(cn.zensaro.support.okhttp3.n response, String remoteAddress, long durationMs, Origin origin, long contentLength) {
        byte[] bytes = null;
        int code = response.e();
        String host = response.g(strings[3]);
        if (host != null) {
            host = host.trim().split("")[0];
        } else {
            host = null;
        }
        String message;
        try {
            bytes = response.a().a();
            message = null;
        } catch (IOException e) {
            message = e.getMessage();
        }
        JSONObject payload = null;
        if (getContentType(response).equals(jsonMediaType) && bytes != null) {
            try {
                payload = parseJson(bytes);
                if (response.e() != 200) {
                    message = payload.optString(strings[2], new String(bytes, strings[1]));
                }
            } catch (Exception e2) {
                if (response.e() < 300) {
                    message = e2.getMessage();
                }
            }
        } else {
            message = bytes == null ? strings[4] : new String(bytes);
        }
        cn.zensaro.support.okhttp3.i info = response.p().j();
        return ResponseRecord.create(payload, code, host, response.g(strings[0]), extractErrorMessage(response), info.l(), info.g(), remoteAddress, info.w(), durationMs, getContentLength(response), message, origin, contentLength);
    }

    private static String getContentType(cn.zensaro.support.okhttp3.n response) {
        String empty = "";
        MediaType mediaType = response.a().e();
        return mediaType == null ? empty : mediaType.type() + "" + mediaType.subtype();
    }

    private static long getContentLength(cn.zensaro.support.okhttp3.n response) {
        long failed = -1;
        try {
            RequestBody body = response.p().a();
            return body == null ? 0 : body.contentLength();
        } catch (Throwable th) {
            return failed;
        }
    }

    private static void deliverResult(cn.zensaro.support.okhttp3.n response, String remoteAddress, long durationMs, Origin origin, long contentLength, ResponseCallback responseCallback) {
        ResponseRecord result = buildResult(response, remoteAddress, durationMs, origin, contentLength);
        Threads.post(new Runnable() {
            @Override
            public final void run() {
                responseCallback.onDataReceived(result, result.data);
            }
        });
    }

    private ResponseRecord executeSync(cn.zensaro.support.okhttp3.m.a builder, Params params) {
        if (params != null) {
            params.forEach(new Params.Visitor() {
                @Override
                public void visit(String key, Object value) {
                    builder.d(key, value.toString());
                }
            });
        }
        builder.d(strings[10], HeaderEncoder.instance().encode(""));
        System.currentTimeMillis();
        TimingInfo timingInfo = new TimingInfo();
        cn.zensaro.support.okhttp3.m request = builder.j(timingInfo).b();
        try {
            cn.zensaro.support.okhttp3.n response = this.client.r(request).execute();
            return buildResult(response, timingInfo.remoteAddress, timingInfo.durationMs, Origin.DEFAULT, 0L);
        } catch (IOException e) {
            e.printStackTrace();
            return ResponseRecord.create(null, -1, "", "", "", request.j().l(), request.j().g(), timingInfo.remoteAddress, request.j().w(), timingInfo.durationMs, -1L, e.getMessage(), Origin.DEFAULT, 0L);
        }
    }

    private static String extractErrorMessage(cn.zensaro.support.okhttp3.n response) {
        String value = response.j(strings[7], "");
        if (!value.equals("")) {
            return value;
        }
        value = response.j(strings[9], "");
        if (!value.equals("")) {
            return value;
        }
        value = response.j(strings[8], "");
        value.equals("");
        return value;
    }

    public final void get(String url, Params params, Origin origin, ResponseCallback responseCallback) {
        cn.zensaro.support.okhttp3.m.a builder = new cn.zensaro.support.okhttp3.m.a().c().l(url);
        enqueue(builder, params, origin, 0L, responseCallback);
    }

    public final void uploadFile(String url, FileUpload fileUpload, Origin origin, ProgressListener progressListener, ResponseCallback responseCallback, Cancellable notifier) {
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

    public final void postBytes(String url, byte[] bytes, int offset, int byteCount, Params params, Origin origin, long contentLength, ProgressListener progressListener, ResponseCallback responseCallback, Cancellable notifier) {
        HostMapper hostMapper = this.hostMapper;
        if (hostMapper != null) {
            url = hostMapper.map(url);
        }
        RequestBody body;
        if (bytes != null && bytes.length > 0) {
            MediaType mediaType = MediaType.parse(defaultMediaType);
            if (params != null) {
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
        enqueue(new cn.zensaro.support.okhttp3.m.a().l(url).g(requestBody), params, origin, contentLength, responseCallback);
    }

    public final void enqueue(cn.zensaro.support.okhttp3.m.a builder, Params params, Origin origin, long contentLength, ResponseCallback responseCallback) {
        if (params != null) {
            params.forEach(new Params.Visitor() {
                @Override
                public void visit(String key, Object value) {
                    builder.d(key, value.toString());
                }
            });
        }
        if (origin != null) {
            builder.d(strings[10], HeaderEncoder.instance().encode(origin.source));
        } else {
            builder.d(strings[10], HeaderEncoder.instance().encode(strings[12]));
        }
        TimingInfo timingInfo = new TimingInfo();
        cn.zensaro.support.okhttp3.m request = builder.j(timingInfo).b();
        this.client.r(request).c(new CallHandler() {
            private static final String errorPrefix = decode("", 51, 29, 30, 65, 57);

            @Override
            public void onFailure(Call call, IOException exception) {
                exception.printStackTrace();
                String message = exception.getMessage();
                cn.zensaro.support.okhttp3.i info;
                ResponseRecord create;
                if (exception instanceof Cancellable.CancelledException) {
                    info = call.request().j();
                    create = ResponseRecord.create(null, -2, "", "", "", info.l(), info.g(), "", info.w(), timingInfo.durationMs, -1L, exception.getMessage(), origin, contentLength);
                    responseCallback.onDataReceived(create, null);
                } else if (exception instanceof UnknownHostException) {
                    info = call.request().j();
                    create = ResponseRecord.create(null, -1003, "", "", "", info.l(), info.g(), "", info.w(), timingInfo.durationMs, -1L, exception.getMessage(), origin, contentLength);
                    responseCallback.onDataReceived(create, null);
                } else if (message != null && message.indexOf(errorPrefix) == 0) {
                    info = call.request().j();
                    create = ResponseRecord.create(null, -1005, "", "", "", info.l(), info.g(), "", info.w(), timingInfo.durationMs, -1L, exception.getMessage(), origin, contentLength);
                    responseCallback.onDataReceived(create, null);
                } else if (exception instanceof SocketTimeoutException) {
                    info = call.request().j();
                    create = ResponseRecord.create(null, -1001, "", "", "", info.l(), info.g(), "", info.w(), timingInfo.durationMs, -1L, exception.getMessage(), origin, contentLength);
                    responseCallback.onDataReceived(create, null);
                } else if (exception instanceof ConnectException) {
                    info = call.request().j();
                    create = ResponseRecord.create(null, -1004, "", "", "", info.l(), info.g(), "", info.w(), timingInfo.durationMs, -1L, exception.getMessage(), origin, contentLength);
                    responseCallback.onDataReceived(create, null);
                } else {
                    info = call.request().j();
                    create = ResponseRecord.create(null, -1, "", "", "", info.l(), info.g(), "", info.w(), timingInfo.durationMs, -1L, exception.getMessage(), origin, contentLength);
                    responseCallback.onDataReceived(create, null);
                }
            }

            @Override
            public void onResponse(Call call, cn.zensaro.support.okhttp3.n response) throws IOException {
                TimingInfo timingInfo = (TimingInfo) response.p().h();
                ApiClient.deliverResult(response, timingInfo.remoteAddress, timingInfo.durationMs, origin, contentLength, responseCallback);
            }
        });
    }

    public final ResponseRecord getSync(String url, Params params) {
        return executeSync(new cn.zensaro.support.okhttp3.m.a().c().l(url), params);
    }

    private static class TimingInfo {
        public long durationMs;
        public String remoteAddress;

        private TimingInfo() {
            this.remoteAddress = "";
            this.durationMs = -1;
        }
    }

    public static final String contentTypeHeader;
    public static final String formMediaType;
    public static final String jsonMediaType;
}
