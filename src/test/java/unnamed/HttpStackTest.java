/*
 * Checks this package's RetryAndFollowUpInterceptor, CacheInterceptor and RealInterceptorChain
 * working together with okhttp's bridge, connect and call-server interceptors against a
 * MockWebServer. It also checks cookie and authentication defaults, Handshake built from an SSL
 * session, JsonStreams, and ApiClient and MultipartBody refusing to build requests.
 * callThroughCopies puts the chain in okhttp's order: retry and follow-up, bridge, cache, then a
 * step that hands off to okhttp's own chain for connecting and sending. The server rule gives each
 * test a fresh server that serves queued responses in order, so request counts show how many
 * attempts reached it.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.leiniaoty.sports.stub.UploadServer;

import java.io.IOException;
import java.io.StringReader;
import java.net.HttpRetryException;
import java.security.KeyStore;
import java.util.Arrays;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Cache;
import okhttp3.CacheAccess;
import okhttp3.CacheControl;
import okhttp3.EventListener;
import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.internal.connection.ConnectInterceptor;
import okhttp3.internal.http.BridgeInterceptor;
import okhttp3.internal.http.CallServerInterceptor;
import okhttp3.internal.http.UnrepeatableRequestBody;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.SocketPolicy;
import okio.BufferedSink;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class HttpStackTest {
    @Rule public final MockWebServer server = new MockWebServer();
    @Rule public final TemporaryFolder folder = new TemporaryFolder();

    /** A body that can be sent once, as okhttp marks a streamed one. */
    private static final class OneShotBody extends RequestBody implements UnrepeatableRequestBody {
        @Override public MediaType contentType() {
            return MediaType.get("text/plain");
        }

        /**
         * The body writes the same four bytes every time. Resending is refused only because of the
         * UnrepeatableRequestBody marker.
         */
        @Override public void writeTo(BufferedSink sink) throws IOException {
            sink.writeUtf8("once");
        }
    }

    /** Runs a call as okhttp's own call does, with the retry and cache interceptors and the chain of unnamed in their places. */
    private static Response callThroughCopies(OkHttpClient client, Request request) throws IOException {
        // With no cache, CacheInterceptor gets null access and every request goes to the network.
        return callThroughCopies(client, null, request);
    }

    private static Response callThroughCopies(OkHttpClient client, Cache cache, Request request) throws IOException {
        // okhttp's ConnectInterceptor and CallServerInterceptor work on okhttp's own
        // RealInterceptorChain. This step therefore builds one from this chain's stream
        // allocation, call, event listener and timeouts. It starts that chain at index 0, leaving
        // codec and connection null for the connect step to fill in.
        Interceptor connectAndSend = chain -> {
            RealInterceptorChain copy = (RealInterceptorChain) chain;
            return new okhttp3.internal.http.RealInterceptorChain(
                    Arrays.asList(new ConnectInterceptor(client), new CallServerInterceptor(false)), copy.streamAllocation(),
                    null, null, 0, copy.request(), copy.call(), copy.eventListener(), copy.connectTimeoutMillis(),
                    copy.readTimeoutMillis(), copy.writeTimeoutMillis()).proceed(copy.request());
        };
        // The outer chain starts at index 0 with no stream allocation, codec or connection. Its
        // connect, read and write timeouts are 10 seconds each.
        return new RealInterceptorChain(Arrays.asList(new RetryAndFollowUpInterceptor(client, false),
                new BridgeInterceptor(client.cookieJar()), new CacheInterceptor(cache == null ? null : CacheAccess.of(cache)),
                connectAndSend), null, null, null, 0, request,
                client.newCall(request), EventListener.NONE, 10_000, 10_000, 10_000).proceed(request);
    }

    private Request get(String path) {
        return new Request.Builder().url(server.url(path)).build();
    }

    private Request post(String path, RequestBody body) {
        return new Request.Builder().url(server.url(path)).post(body).build();
    }

    @Test
    public void retriesStaleConnectionButNotOneShotBody() throws IOException {
        OkHttpClient client = new OkHttpClient();
        // /a gets "a". /b meets the first disconnect, is retried and gets "b". The one-shot POST
        // meets the second disconnect and is not retried, so "sent twice" is never served and the
        // server counts 4 requests.
        server.enqueue(new MockResponse().setBody("a"));
        server.enqueue(new MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AFTER_REQUEST));
        server.enqueue(new MockResponse().setBody("b"));
        server.enqueue(new MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AFTER_REQUEST));
        server.enqueue(new MockResponse().setBody("sent twice"));

        assertEquals("a", callThroughCopies(client, get("/a")).body().string());
        assertEquals("b", callThroughCopies(client, get("/b")).body().string());
        // The failed one-shot POST reaches the caller as an IOException instead of a second
        // attempt.
        assertThrows(IOException.class, () -> callThroughCopies(client, post("/once", new OneShotBody())));
        assertEquals(4, server.getRequestCount());
    }

    @Test
    public void retriesTimeoutOnceAndNotWithOneShotBody() throws IOException {
        OkHttpClient client = new OkHttpClient();
        // /b gets a 408, is retried and gets "b", which takes two requests. /again gets two 408s
        // and stops there, bringing the total to four. The one-shot POST's single 408 is not
        // retried, making five, and "sent twice" is never served.
        server.enqueue(new MockResponse().setResponseCode(408));
        server.enqueue(new MockResponse().setBody("b"));
        server.enqueue(new MockResponse().setResponseCode(408));
        server.enqueue(new MockResponse().setResponseCode(408));
        server.enqueue(new MockResponse().setResponseCode(408));
        server.enqueue(new MockResponse().setBody("sent twice"));

        assertEquals("b", callThroughCopies(client, get("/b")).body().string());
        Response twice = callThroughCopies(client, get("/again"));
        assertEquals(408, twice.code());
        // A 408 is retried only once. The second 408 is returned with the first one attached as
        // its prior response.
        assertEquals(408, twice.priorResponse().code());
        assertEquals(408, callThroughCopies(client, post("/once", new OneShotBody())).code());
        assertEquals(5, server.getRequestCount());
    }

    @Test
    public void followUpWithOneShotBodyFails() {
        // The authenticator answers every 401 with the same request, which would resend the body.
        // The one-shot body makes that follow-up fail with an HttpRetryException that carries 401.
        OkHttpClient client = new OkHttpClient.Builder().authenticator((route, response) -> response.request()).build();
        server.enqueue(new MockResponse().setResponseCode(401));
        HttpRetryException e = assertThrows(HttpRetryException.class,
                () -> callThroughCopies(client, post("/once", new OneShotBody())));
        assertEquals(401, e.responseCode());
    }

    // The Location, Retry-After and method names are blank hidden strings: redirects and 503s come back as they are.
    @Test
    public void redirectAndUnavailableAreReturned() throws IOException {
        OkHttpClient client = new OkHttpClient();
        server.enqueue(new MockResponse().setResponseCode(302).setHeader("Location", "/b"));
        server.enqueue(new MockResponse().setResponseCode(307).setHeader("Location", "/b"));
        server.enqueue(new MockResponse().setResponseCode(503).setHeader("Retry-After", "0"));

        assertEquals(302, callThroughCopies(client, get("/a")).code());
        assertEquals(307, callThroughCopies(client, get("/a")).code());
        assertEquals(503, callThroughCopies(client, get("/a")).code());
        // Each status came back on its first request with no follow-up, so the server saw exactly
        // three.
        assertEquals(3, server.getRequestCount());
    }

    @Test
    public void cacheServesFreshRevalidatesAndRefusesUncached() throws Exception {
        Cache cache = new Cache(folder.newFolder(), 1 << 20);
        OkHttpClient client = new OkHttpClient();
        // max-age=60 lets the second /fresh be answered from the cache, which is why it has no
        // network response.
        server.enqueue(new MockResponse().setHeader("Cache-Control", "max-age=60").setBody("fresh"));
        // no-cache with an ETag forces revalidation. The 304 adds its X-Check header while the
        // cached body is kept.
        server.enqueue(new MockResponse().setHeader("ETag", "v1").setHeader("Cache-Control", "no-cache").setBody("tagged"));
        server.enqueue(new MockResponse().setResponseCode(304).setHeader("X-Check", "2"));

        assertEquals("fresh", callThroughCopies(client, cache, get("/fresh")).body().string());
        Response cached = callThroughCopies(client, cache, get("/fresh"));
        assertEquals("fresh", cached.body().string());
        assertNull(cached.networkResponse());

        assertEquals("tagged", callThroughCopies(client, cache, get("/tagged")).body().string());
        Response revalidated = callThroughCopies(client, cache, get("/tagged"));
        assertEquals("tagged", revalidated.body().string());
        assertEquals("2", revalidated.header("X-Check"));
        assertEquals(304, revalidated.networkResponse().code());
        // The first two recorded requests are /fresh and the first /tagged. The third is the
        // conditional request, carrying the stored ETag.
        server.takeRequest();
        server.takeRequest();
        assertEquals("v1", server.takeRequest().getHeader("If-None-Match"));

        // FORCE_CACHE with nothing stored makes the cache step answer 504 itself without reaching
        // the server, so the count stays at 3.
        Request onlyCached = new Request.Builder().url(server.url("/none")).cacheControl(CacheControl.FORCE_CACHE).build();
        assertEquals(504, callThroughCopies(client, cache, onlyCached).code());
        assertEquals(3, server.getRequestCount());
    }

    @Test
    public void noCookiesAndNoAuthentication() throws Exception {
        // With NO_COOKIES and NO_OP, the 401 is returned as it came with no retry, and its
        // Set-Cookie is not stored, so /b is sent without a Cookie header.
        OkHttpClient client = new OkHttpClient.Builder()
                .cookieJar(CookieJar.NO_COOKIES).authenticator(Authenticator.NO_OP).build();
        server.enqueue(new MockResponse().setResponseCode(401).setHeader("Set-Cookie", "session=1")
                .setHeader("WWW-Authenticate", "Basic realm=\"x\""));
        server.enqueue(new MockResponse().setBody("ok"));

        assertEquals(401, client.newCall(get("/a")).execute().code());
        assertEquals("ok", client.newCall(get("/b")).execute().body().string());
        server.takeRequest();
        assertNull(server.takeRequest().getHeader("Cookie"));
        assertEquals(2, server.getRequestCount());
    }

    @Test
    public void handshakeFromSessionMatchesTheConnection() throws Exception {
        // One PKCS12 store from the test resources supplies the server's key and the client's
        // trust, so the client trusts the certificates in that store.
        char[] password = "loopback".toCharArray();
        KeyStore keys = KeyStore.getInstance("PKCS12");
        keys.load(getClass().getResourceAsStream("/loopback.p12"), password);
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(keys, password);
        TrustManagerFactory trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        trust.init(keys);
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(keyManagers.getKeyManagers(), trust.getTrustManagers(), null);
        // The second argument is false, so the server does not act as a tunnel proxy.
        server.useHttps(tls.getSocketFactory(), false);
        server.enqueue(new MockResponse().setBody("tls"));

        Handshake[] seen = new Handshake[1];
        OkHttpClient client = new OkHttpClient.Builder()
                .sslSocketFactory(tls.getSocketFactory(), (X509TrustManager) trust.getTrustManagers()[0])
                .hostnameVerifier((host, session) -> true)
                .addNetworkInterceptor(chain -> {
                    // Network interceptors run on an open connection, so the socket's session is
                    // the one okhttp reports as response.handshake().
                    seen[0] = Handshake.fromSession(((SSLSocket) chain.connection().socket()).getSession());
                    return chain.proceed(chain.request());
                }).build();
        Response response = client.newCall(get("/")).execute();

        assertEquals(response.handshake().cipherSuite(), seen[0].cipherSuite());
        assertEquals(response.handshake().peerCertificates(), seen[0].getPeerCertificates());
        // The first peer certificate is the server's own, the one stored under this alias.
        assertEquals(keys.getCertificate("loopback"), seen[0].getPeerCertificates().get(0));
    }

    @Test
    public void jsonTreesReadAndWrite() throws IOException {
        // Writing the parsed tree back must give the same text, with number, string and null kept
        // in order.
        JsonElement tree = JsonStreams.read(new JsonReader(new StringReader("{\"a\":[1,\"b\",null]}")));
        StringBuilder out = new StringBuilder();
        JsonStreams.write(tree, new JsonWriter(JsonStreams.asWriter(out)));
        assertEquals("{\"a\":[1,\"b\",null]}", out.toString());
        // Empty input reads as JsonNull rather than failing, while a truncated object throws
        // JsonSyntaxException.
        assertEquals(JsonNull.INSTANCE, JsonStreams.read(new JsonReader(new StringReader(""))));
        assertThrows(JsonSyntaxException.class, () -> JsonStreams.read(new JsonReader(new StringReader("{\"a\":"))));
    }

    // The user-agent header name and the multipart header and type texts are blank hidden strings.
    @Test
    public void blankHiddenStringsStopApiClientAndMultipartBeforeSending() throws IOException {
        // Each ApiClient entry point, synchronous or with a callback, throws on the calling
        // thread, so assertThrows sees it directly.
        UploadServer upload = UploadServer.start(0);
        try {
            ApiClient client = new ApiClient();
            String url = upload.url("/upload");
            // The callback does nothing because no call is expected to reach it.
            ResponseCallback callback = (record, json) -> { };
            assertThrows(IllegalArgumentException.class, () -> client.getSync(url, null));
            assertThrows(IllegalArgumentException.class, () -> client.get(url, null, Origin.DEFAULT, callback));
            assertThrows(IllegalArgumentException.class, () -> client.postBytes(url, new byte[] {1}, 0, 1, null,
                    Origin.DEFAULT, 1, null, callback, null));
            assertThrows(IllegalArgumentException.class, () -> client.uploadFile(url,
                    new FileUpload(null, new byte[] {1}, "a.bin", "application/octet-stream", new Params()),
                    Origin.DEFAULT, null, callback, null));
        } finally {
            // The server is stopped in finally so that a failed assertion does not leave its port
            // open.
            upload.stop();
        }
        // A builder holding a single form-data part still fails in build.
        MultipartBody.Builder builder = new MultipartBody.Builder().addPart(MultipartBody.Part.create(
                Headers.of("Content-Disposition", "form-data; name=\"a\""), RequestBody.create(null, "x")));
        assertThrows(IllegalArgumentException.class, builder::build);
    }
}
