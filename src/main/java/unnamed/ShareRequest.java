package unnamed;

/**
 * What a share is asked for.
 */
public class ShareRequest {
}
