package unnamed;

import cn.zensaro.support.okhttp3.d;
import cn.zensaro.support.okhttp3.e;

import java.net.Socket;

import javax.net.ssl.SSLSocket;

public abstract class HttpInternal {
    public static HttpInternal INSTANCE;

    public abstract void addLenient(cn.zensaro.support.okhttp3.h.a builder, String line);

    public abstract void addLenient(cn.zensaro.support.okhttp3.h.a builder, String name, String value);

    public abstract void applyConnectionSpec(e spec, SSLSocket socket, boolean isFallback);

    public abstract int code(cn.zensaro.support.okhttp3.n.a responseBuilder);

    public abstract boolean connectionBecameIdle(d pool, PooledConnection connection);

    public abstract Socket deduplicate(d pool, cn.zensaro.support.okhttp3.a address, StreamAllocator allocator);

    public abstract boolean equalsNonHost(cn.zensaro.support.okhttp3.a first, cn.zensaro.support.okhttp3.a second);

    public abstract PooledConnection getConnection(d pool, cn.zensaro.support.okhttp3.a address, StreamAllocator allocator, cn.zensaro.support.okhttp3.o route);

    public abstract void putConnection(d pool, PooledConnection connection);

    public abstract RouteRegistry routeDatabase(d pool);
}
