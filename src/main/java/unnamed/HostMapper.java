package unnamed;

/**
 * Rewrites an upload URL before it is requested, e.g. to another host.
 */
public interface HostMapper {
    String map(String url);
}
