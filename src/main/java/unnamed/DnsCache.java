/*
 * Resolves a host through InetAddress and reuses the result until it is more than a minute old;
 * both maps are keyed by host.
 */
package unnamed;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Keeps each host's resolved addresses for a minute; null where the host does not resolve.
 */
final class DnsCache {
    private static final long TTL_MS = 60_000;
    private static final DnsCache INSTANCE = new DnsCache();

    private final Map<String, List<InetAddress>> addresses = new ConcurrentHashMap<>();
    private final Map<String, Long> resolvedAt = new ConcurrentHashMap<>();

    static DnsCache instance() {
        return INSTANCE;
    }

    List<InetAddress> lookup(String host) {
        Long time = resolvedAt.get(host);
        // An unresolvable host returns null even when older addresses are stored, and those
        // addresses and their time stay unchanged, so the next lookup retries.
        if (time == null || System.currentTimeMillis() - time > TTL_MS) {
            try {
                addresses.put(host, Arrays.asList(InetAddress.getAllByName(host)));
                resolvedAt.put(host, System.currentTimeMillis());
            } catch (UnknownHostException e) {
                return null;
            }
        }
        return addresses.get(host);
    }
}
