/*
 * Passes an OkHttp request through a list of interceptors one position at a time. proceed builds a
 * fresh chain at index + 1 with the given request, stream allocation, codec and connection. It
 * hands that chain to the interceptor at index, then checks the response it returns. Chains are
 * fixed apart from the calls counter, which counts proceed calls so that, once a codec exists,
 * each interceptor is held to exactly one proceed. The timeout methods return a copy that differs
 * only in one timeout. Exception messages come from a table of seven strings filled by the static
 * initializer.
 */
package unnamed;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Connection;
import okhttp3.EventListener;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.Util;
import okhttp3.internal.connection.RealConnection;
import okhttp3.internal.connection.StreamAllocation;
import okhttp3.internal.http.HttpCodec;

public final class RealInterceptorChain implements Interceptor.Chain {
    /**
     * Filled once by the static initializer; proceedInternal reads entries 1 to 6 of it to build
     * exception messages.
     */
    private static final String[] MESSAGES;

    private final List<Interceptor> interceptors;
    private final StreamAllocation streamAllocation;
    private final HttpCodec httpCodec;
    private final RealConnection connection;
    private final int index;
    private final Call call;
    private final EventListener eventListener;
    private final Request request;
    private final int connectTimeout;
    private final int readTimeout;
    private final int writeTimeout;
    private int calls;

    // Decodes the messages used by the checks in proceedInternal.
    static {
        // Works as a small state machine. Each pass XORs every character of the current string
        // with one of five key values, picked by position modulo 5, and stores the interned result
        // in the current slot. It then advances state and slot. State starts at -1 and slot at 0,
        // so slots 0 to 6 are filled in order; state 5 writes slot 6 and publishes the array.
        String[] decoded = new String[7];
        String encoded = "";
        int state = -1;
        int slot = 0;
        decode:
        while (true) {
            char[] chars = encoded.toCharArray();
            int length = chars.length;
            int pos = 0;
            int pending;
            // A pending value of 1 makes the next loop pass transform the character at pos. Each
            // character is transformed once before pos reaches length.
            if (length == 1) {
                pending = 1;
            } else {
                pending = 0;
            }
            while (true) {
                if (pending != 0) {
                    int keyIndex = pos;
                    while (true) {
                        char c = chars[pos];
                        int mod = keyIndex % 5;
                        chars[pos] = (char) (c ^ (mod != 0 ? mod != 1 ? mod != 2 ? mod != 3 ? 5 : 75 : 127 : 70 : 62));
                        keyIndex++;
                        if (length != 0) {
                            break;
                        }
                        pos = length;
                    }
                    pos = keyIndex;
                    pending = 0;
                    continue;
                }
                if (length <= pos) {
                    String text = new String(chars).intern();
                    if (state != 0) {
                        if (state != 1) {
                            if (state != 2) {
                                if (state != 3) {
                                    if (state != 4) {
                                        if (state == 5) {
                                            decoded[slot] = text;
                                            MESSAGES = decoded;
                                            break decode;
                                        }
                                        decoded[slot] = text;
                                        encoded = "";
                                        state = 0;
                                        slot = 1;
                                    } else {
                                        decoded[slot] = text;
                                        slot = 6;
                                        encoded = "";
                                        state = 5;
                                    }
                                } else {
                                    decoded[slot] = text;
                                    encoded = "";
                                    state = 4;
                                    slot = 5;
                                }
                            } else {
                                decoded[slot] = text;
                                encoded = "";
                                state = 3;
                                slot = 4;
                            }
                        } else {
                            decoded[slot] = text;
                            encoded = "";
                            state = 2;
                            slot = 3;
                        }
                    } else {
                        decoded[slot] = text;
                        encoded = "";
                        state = 1;
                        slot = 2;
                    }
                    break;
                }
                pending = 1;
            }
        }
    }

    /**
     * Apart from these fields and the calls counter, a chain holds no state; a new chain is made
     * for each step and for each timeout change.
     */
    public RealInterceptorChain(List<Interceptor> interceptors, StreamAllocation streamAllocation, HttpCodec httpCodec,
                                RealConnection connection, int index, Request request, Call call,
                                EventListener eventListener, int connectTimeout, int readTimeout, int writeTimeout) {

        this.interceptors = interceptors;
        this.connection = connection;
        this.streamAllocation = streamAllocation;
        this.httpCodec = httpCodec;
        this.index = index;
        this.request = request;
        this.call = call;
        this.eventListener = eventListener;
        this.connectTimeout = connectTimeout;
        this.readTimeout = readTimeout;
        this.writeTimeout = writeTimeout;
    }

    @Override
    public int connectTimeoutMillis() {
        return connectTimeout;
    }

    @Override
    public Interceptor.Chain withConnectTimeout(int timeout, TimeUnit unit) {
        // The new timeout is converted to milliseconds through Util.checkDuration; every other
        // field is copied unchanged.
        return new RealInterceptorChain(interceptors, streamAllocation, httpCodec, connection, index, request, call,
                eventListener, Util.checkDuration("timeout", timeout, unit), readTimeout, writeTimeout);
    }

    @Override
    public int readTimeoutMillis() {
        return readTimeout;
    }

    @Override
    public Interceptor.Chain withReadTimeout(int timeout, TimeUnit unit) {
        return new RealInterceptorChain(interceptors, streamAllocation, httpCodec, connection, index, request, call,
                eventListener, connectTimeout, Util.checkDuration("timeout", timeout, unit), writeTimeout);
    }

    @Override
    public int writeTimeoutMillis() {
        return writeTimeout;
    }

    @Override
    public Interceptor.Chain withWriteTimeout(int timeout, TimeUnit unit) {
        return new RealInterceptorChain(interceptors, streamAllocation, httpCodec, connection, index, request, call,
                eventListener, connectTimeout, readTimeout, Util.checkDuration("timeout", timeout, unit));
    }

    @Override
    public Request request() {
        return request;
    }

    @Override
    public Response proceed(Request request) throws IOException {
        // proceed reuses this chain's stream allocation, codec and connection. Calling
        // proceedInternal directly lets the caller replace them.
        return proceedInternal(request, streamAllocation, httpCodec, connection);
    }

    @Override
    public Connection connection() {
        return connection;
    }

    public StreamAllocation streamAllocation() {
        return streamAllocation;
    }

    public HttpCodec httpCodec() {
        return httpCodec;
    }

    public Call call() {
        return call;
    }

    public EventListener eventListener() {
        return eventListener;
    }

    public Response proceedInternal(Request request, StreamAllocation streamAllocation,
                                                       HttpCodec httpCodec, RealConnection connection) throws IOException {

        // Reaching this with an index past the end means the last interceptor called proceed
        // instead of returning a response.
        if (index >= interceptors.size()) throw new AssertionError();

        // The counter is raised before the checks, so a second call still increases it before it
        // is rejected.
        calls++;

        // If we already have a stream, confirm that the incoming request will use it.
        if (this.httpCodec != null && !this.connection.supportsUrl(request.url())) {
            // index - 1 is the interceptor that received this chain and called proceed on it.
            throw new IllegalStateException(MESSAGES[5] + interceptors.get(index - 1)
                    + MESSAGES[4]);
        }

        // If we already have a stream, confirm that this is the only call to chain.proceed().
        if (this.httpCodec != null && calls > 1) {
            throw new IllegalStateException(MESSAGES[5] + interceptors.get(index - 1)
                    + MESSAGES[2]);
        }

        // Call the next interceptor in the chain.
        RealInterceptorChain next = new RealInterceptorChain(interceptors, streamAllocation, httpCodec,
                connection, index + 1, request, call, this.eventListener, connectTimeout, readTimeout,
                writeTimeout);
        Interceptor interceptor = interceptors.get(index);
        // next carries the arguments passed to this method rather than this chain's fields, so an
        // interceptor can substitute the request, allocation, codec or connection for later steps.
        Response response = interceptor.intercept(next);

        // Confirm that the next interceptor made its required call to chain.proceed().
        if (httpCodec != null && index + 1 < interceptors.size() && next.calls != 1) {
            // This check uses the codec argument, and the last interceptor is exempt because it
            // has no next step. With five interceptors at index 3, next.calls must be exactly 1;
            // at index 4 the check is skipped.
            throw new IllegalStateException(MESSAGES[5] + interceptor
                    + MESSAGES[2]);
        }

        // Confirm that the intercepted response isn't null.
        if (response == null) {
            // A null response is reported as a NullPointerException, while a response without a
            // body is reported as an IllegalStateException.
            throw new NullPointerException(MESSAGES[1] + interceptor
                    + MESSAGES[3]);
        }

        if (response.body() == null) {
            throw new IllegalStateException(
                    MESSAGES[1] + interceptor + MESSAGES[6]);
        }

        return response;
    }

}
