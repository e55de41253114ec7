package unnamed;

/**
 * The extra params that a script bridge call hands on.
 */
public class ExtraParams {
}
