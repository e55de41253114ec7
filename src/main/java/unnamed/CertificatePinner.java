package unnamed;

/**
 * The DNS hook that an ApiClient is built with; the client resolves through {@link DnsCache} instead.
 */
public interface CertificatePinner {
}
