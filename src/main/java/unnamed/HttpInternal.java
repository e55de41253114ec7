/*
 * Abstract hooks into OkHttp's internal API. They cover adding header lines leniently, applying a
 * connection spec to an SSL socket, reading the status code from a response builder, and
 * connection-pool operations: fetching, storing, deduplicating and idling connections, and
 * reaching the pool's route database. Callers go through the single static INSTANCE, which stays
 * null until a subclass instance is assigned to it.
 */
package unnamed;

import java.net.Socket;

import javax.net.ssl.SSLSocket;

import okhttp3.Address;
import okhttp3.ConnectionPool;
import okhttp3.ConnectionSpec;
import okhttp3.Headers;
import okhttp3.Response;
import okhttp3.Route;
import okhttp3.internal.connection.RealConnection;
import okhttp3.internal.connection.RouteDatabase;
import okhttp3.internal.connection.StreamAllocation;

public abstract class HttpInternal {
    public static HttpInternal INSTANCE;

    public abstract void addLenient(Headers.Builder builder, String line);

    public abstract void addLenient(Headers.Builder builder, String name, String value);

    public abstract void applyConnectionSpec(ConnectionSpec spec, SSLSocket socket, boolean isFallback);

    public abstract int code(Response.Builder responseBuilder);

    public abstract boolean connectionBecameIdle(ConnectionPool pool, RealConnection connection);

    public abstract Socket deduplicate(ConnectionPool pool, Address address, StreamAllocation allocator);

    public abstract boolean equalsNonHost(Address first, Address second);

    public abstract RealConnection getConnection(ConnectionPool pool, Address address, StreamAllocation allocator, Route route);

    public abstract void putConnection(ConnectionPool pool, RealConnection connection);

    public abstract RouteDatabase routeDatabase(ConnectionPool pool);
}
