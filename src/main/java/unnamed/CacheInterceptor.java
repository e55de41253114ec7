/*
 * Serves an OkHttp request from an InternalCache, the network, or both. intercept looks up a
 * stored response, lets CacheStrategy decide whether a network request, a cached response or both
 * are needed, and then does one of four things: it fails with a 504, returns the cached copy,
 * merges a 304 revalidation into the cached copy through combineHeaders, or uses the network
 * response. Network responses that may be stored are wrapped by cacheWriteResponse, so reading the
 * body also copies it into the cache. A static string table, built once at class load, supplies
 * the header names and the 504 message these methods use.
 */
package unnamed;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.Internal;
import okhttp3.internal.Util;
import okhttp3.internal.cache.CacheRequest;
import okhttp3.internal.cache.CacheStrategy;
import okhttp3.internal.cache.InternalCache;
import okhttp3.internal.http.HttpHeaders;
import okhttp3.internal.http.HttpMethod;
import okhttp3.internal.http.RealResponseBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.BufferedSource;
import okio.Okio;
import okio.Sink;
import okio.Source;
import okio.Timeout;

public final class CacheInterceptor implements Interceptor {

    /**
     * Filled once by the static initializer before any instance can exist. Indexes 0 to 12 are
     * read by intercept, cacheWriteResponse, combineHeaders and the two header predicates.
     */
    private static String[] strings;

    /**
     * May be null. In intercept, every use outside the 304 branch checks for null first.
     */
    final InternalCache cache;

    public CacheInterceptor(InternalCache responseCache) {
        this.cache = responseCache;
    }

    // 解码字符串表
    static {
        // Builds the 13-entry table. Each pass XORs every character of the current input with a
        // key that repeats every 5 positions, then stores the result at index. flag starts at -1,
        // so the default branch fills slot 0, cases 0 to 10 fill slots 1 to 11, and case 11 fills
        // slot 12.
        String[] strings = new String[13];
        int flag = -1;
        String str = "";
        int index = 0;
        char[] c;
        int len;
        while (true) {
            c = str.toCharArray();
            len = c.length;
            int k = 0;
            while (len > k) {
                // The key depends on position modulo 5, so positions 2, 7 and 12 all use the same
                // key.
                switch (k % 5) {
                    case 0: {
                        c[k] = (char) (c[k] ^ 1);
                        break;
                    }
                    case 1: {
                        c[k] = (char) (c[k] ^ 46);
                        break;
                    }
                    case 2: {
                        c[k] = (char) (c[k] ^ 47);
                        break;
                    }
                    case 3: {
                        c[k] = (char) (c[k] ^ 58);
                        break;
                    }
                    case 4: {
                        c[k] = (char) (c[k] ^ 94);
                        break;
                    }
                }
                ++k;
            }
            switch (flag) {
                case 0: {
                    strings[index] = new String(c).intern();
                    str = "";
                    flag = 1;
                    index = 2;
                    continue;
                }
                case 1: {
                    strings[index] = new String(c).intern();
                    str = "";
                    flag = 2;
                    index = 3;
                    continue;
                }
                case 2: {
                    strings[index] = new String(c).intern();
                    str = "";
                    flag = 3;
                    index = 4;
                    continue;
                }
                case 3: {
                    strings[index] = new String(c).intern();
                    str = "";
                    flag = 4;
                    index = 5;
                    continue;
                }
                case 4: {
                    strings[index] = new String(c).intern();
                    str = "";
                    flag = 5;
                    index = 6;
                    continue;
                }
                case 5: {
                    strings[index] = new String(c).intern();
                    str = "";
                    flag = 6;
                    index = 7;
                    continue;
                }
                case 6: {
                    strings[index] = new String(c).intern();
                    str = "";
                    flag = 7;
                    index = 8;
                    continue;
                }
                case 7: {
                    strings[index] = new String(c).intern();
                    str = "";
                    flag = 8;
                    index = 9;
                    continue;
                }
                case 8: {
                    strings[index] = new String(c).intern();
                    str = "";
                    flag = 9;
                    index = 10;
                    continue;
                }
                case 9: {
                    strings[index] = new String(c).intern();
                    str = "";
                    flag = 10;
                    index = 11;
                    continue;
                }
                case 10: {
                    strings[index] = new String(c).intern();
                    flag = 11;
                    index = 12;
                    str = "";
                    continue;
                }
                case 11: {
                    strings[index] = new String(c).intern();
                    break;
                }
                default: {
                    strings[index] = new String(c).intern();
                    str = "";
                    flag = 0;
                    index = 1;
                    continue;
                }
            }
            // Only case 11 falls through to here, which ends the loop once slot 12 is set.
            break;
        }
        // The table is published only after all 13 slots are assigned.
        CacheInterceptor.strings = strings;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        // 缓存对象
        Response cacheCandidate = cache != null ? cache.get(chain.request()) : null;
        // The clock is read once, so every freshness calculation in CacheStrategy uses the same
        // moment.
        long now = System.currentTimeMillis();
        // 缓存策略  如果使用缓存就赋值  不使用就为空
        CacheStrategy strategy = new CacheStrategy.Factory(now, chain.request(), cacheCandidate).get();
        // A null networkRequest means the network must not be used. A null cacheResponse means the
        // candidate cannot answer this request.
        Request networkRequest = strategy.networkRequest;
        Response cacheResponse = strategy.cacheResponse;
        // Reports the chosen strategy to the cache before any branch returns, so every request is
        // counted once.
        if (cache != null) {
            cache.trackResponse(strategy);
        }
        if (cacheCandidate != null && cacheResponse == null) {
            // The cache candidate wasn't applicable. Close it.
            Util.closeQuietly(cacheCandidate.body());
        }
        // Neither source may be used, so a 504 with an empty body is built locally. The sent time
        // is -1 because no request went out.
        if (networkRequest == null && cacheResponse == null) {
            return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(504).message(strings[9]).body(Util.EMPTY_RESPONSE).sentRequestAtMillis(-1L).receivedResponseAtMillis(System.currentTimeMillis()).build();
        }
        if (networkRequest == null) {
            // The returned response keeps the cached body. The attached cacheResponse copy has its
            // body stripped, so that body is referenced only once.
            return cacheResponse.newBuilder().cacheResponse(stripBody(cacheResponse)).build();
        }
        // Stays null until proceed returns, so the finally block can tell a thrown exception from
        // success.
        Response networkResponse = null;
        try {
            networkResponse = chain.proceed(networkRequest);
        } finally {
            // If proceed threw, the candidate's body would otherwise stay open. It is closed here
            // and the exception still propagates.
            if (networkResponse == null && cacheCandidate != null) {
                Util.closeQuietly(cacheCandidate.body());
            }
        }
        if (cacheResponse != null) {
            // A 304 means the stored copy is still valid. The result keeps the cached body, takes
            // the merged headers and the network timings, and the stored entry is then refreshed
            // through update.
            if (networkResponse.code() == 304) {
                Response response = cacheResponse.newBuilder().headers(combineHeaders(cacheResponse.headers(), networkResponse.headers())).sentRequestAtMillis(networkResponse.sentRequestAtMillis()).receivedResponseAtMillis(networkResponse.receivedResponseAtMillis()).cacheResponse(stripBody(cacheResponse)).networkResponse(stripBody(networkResponse)).build();
                // Only the cached body is returned, so the 304's own body is closed.
                networkResponse.body().close();
                cache.trackConditionalCacheHit();
                cache.update(cacheResponse, response);
                return response;
            } else {
                // Any other status supersedes the cached copy, so its body is closed before the
                // network response is used.
                Util.closeQuietly(cacheResponse.body());
            }
        }
        // stripBody passes null through, so cacheResponse stays null here when no cached copy was
        // involved.
        Response response = networkResponse.newBuilder().cacheResponse(stripBody(cacheResponse)).networkResponse(stripBody(networkResponse)).build();
        if (cache != null) {
            // Only responses that have a body and that CacheStrategy allows to be stored are
            // written. The body is copied into the cache as the caller reads it.
            if (HttpHeaders.hasBody(response) && CacheStrategy.isCacheable(response, networkRequest)) {
                CacheRequest editor = cache.put(response);
                return cacheWriteResponse(editor, response);
            }

            // For methods that invalidate the cache, the stored entry is dropped. A failed removal
            // is ignored so the network response is still returned.
            if (HttpMethod.invalidatesCache(networkRequest.method())) {
                try {
                    cache.remove(networkRequest);
                } catch (IOException ignored) {
                }
            }
        }

        return response;
    }

    /**
     * Wraps the body so every read also appends the same bytes to the cache editor's sink. A null
     * editor or a null sink leaves the response unchanged and writes nothing to the cache.
     */
    private Response cacheWriteResponse(final CacheRequest cacheEditor, Response response) throws IOException {
        if (cacheEditor == null) {
            return response;
        }
        Sink sinkBody = cacheEditor.body();
        if (sinkBody == null) {
            return response;
        }
        BufferedSource upstream = response.body().source();
        final BufferedSink bufferedSink = Okio.buffer(sinkBody);
        Source cacheWritingSource = new Source() {

            // Set once the cache write has been committed or aborted, so each of those happens at
            // most once.
            boolean done;

            @Override
            public long read(Buffer sink, long byteCount) throws IOException {
                long bytesRead;
                try {
                    bytesRead = upstream.read(sink, byteCount);
                } catch (IOException e) {
                    // On a read failure the partial cache entry is aborted before the exception is
                    // rethrown.
                    if (!done) {
                        done = true;
                        cacheEditor.abort();
                    }
                    throw e;
                }
                if (bytesRead == -1) {
                    // End of stream. Closing the cache sink finishes the entry with every byte
                    // copied so far.
                    if (!done) {
                        done = true;
                        bufferedSink.close();
                    }
                    return -1;
                }
                // The bytes just read sit at the tail of sink. For example, with 100 bytes already
                // buffered and 30 read, sink.size() is 130, so bytes from offset 100 to 129 are
                // copied.
                sink.copyTo(bufferedSink.buffer(), sink.size() - bytesRead, bytesRead);
                // Pushes complete segments to the cache now and keeps only the partial segment
                // buffered.
                bufferedSink.emitCompleteSegments();
                return bytesRead;
            }

            @Override
            public void close() throws IOException {
                // If the caller closes before end of stream, Util.discard tries to read the rest
                // within 100 ms. If that fails, the entry is aborted so an incomplete body is not
                // committed.
                if (!done && !Util.discard(this, 100, TimeUnit.MILLISECONDS)) {
                    done = true;
                    cacheEditor.abort();
                }
                upstream.close();
            }

            @Override
            public Timeout timeout() {
                return upstream.timeout();
            }
        };

        // Content type and length are carried over, so the wrapped body reports the same metadata
        // as the original.
        String contentType = response.header(strings[10]);
        long contentLength = response.body().contentLength();
        return response.newBuilder().body(new RealResponseBody(contentType, contentLength, Okio.buffer(cacheWritingSource))).build();
    }

    /**
     * Merges headers for a 304 revalidation. Cached headers come first unless the 304 supplies an
     * end-to-end, non-content header with the same name. Then the 304's end-to-end, non-content
     * headers are appended.
     */
    private static Headers combineHeaders(Headers cachedHeaders, Headers networkHeaders) {
        Headers.Builder result = new Headers.Builder();

        for (int i = 0, size = cachedHeaders.size(); i < size; i++) {
            String fieldName = cachedHeaders.name(i);
            String value = cachedHeaders.value(i);
            if (strings[8].equalsIgnoreCase(fieldName) && value.startsWith("")) {
                continue;
            }
            // Content headers are always kept from the cached copy because they describe the
            // cached body.
            if (!isContentHeader(fieldName) && isEndToEndHeader(fieldName) && networkHeaders.get(fieldName) != null) {
                continue;
            }

            Internal.instance.addLenient(result, fieldName, value);
        }

        for (int i = 0, size = networkHeaders.size(); i < size; i++) {
            String fieldName = networkHeaders.name(i);
            // Content headers and hop-by-hop headers from the 304 are dropped.
            if (isContentHeader(fieldName) || !isEndToEndHeader(fieldName)) {
                continue;
            }
            Internal.instance.addLenient(result, fieldName, networkHeaders.value(i));
        }

        return result.build();
    }

    /**
     * True for three table entries, compared ignoring case.
     */
    static boolean isContentHeader(String fieldName) {
        return strings[11].equalsIgnoreCase(fieldName)
                || strings[12].equalsIgnoreCase(fieldName)
                || strings[10].equalsIgnoreCase(fieldName);
    }

    /**
     * False for eight table entries, compared ignoring case. Every other name counts as
     * end-to-end.
     */
    static boolean isEndToEndHeader(String fieldName) {
        return !strings[5].equalsIgnoreCase(fieldName)
                && !strings[4].equalsIgnoreCase(fieldName)
                && !strings[3].equalsIgnoreCase(fieldName)
                && !strings[7].equalsIgnoreCase(fieldName)
                && !strings[1].equalsIgnoreCase(fieldName)
                && !strings[0].equalsIgnoreCase(fieldName)
                && !strings[2].equalsIgnoreCase(fieldName)
                && !strings[6].equalsIgnoreCase(fieldName);
    }

    /**
     * Returns a copy without a body, so the attached cache and network responses never expose a
     * second readable body. A null input comes back as null.
     */
    private static Response stripBody(Response response) {
        return response != null && response.body() != null
                ? response.newBuilder().body(null).build()
                : response;
    }
}
