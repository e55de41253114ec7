/*
 * Pairs two classes as one equality key, in which the order of the two classes matters.
 */
package unnamed;

/**
 * A key made of two classes; the no-argument form is a reusable lookup key.
 */
public class ClassPairKey {
    private Class<?> first;
    private Class<?> second;

    public ClassPairKey() {
    }

    public ClassPairKey(Class<?> first, Class<?> second) {
        set(first, second);
    }

    /**
     * Resetting a key after it is stored in a hash map changes its hash, so only a lookup key
     * should be reset.
     */
    public void set(Class<?> first, Class<?> second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ClassPairKey)) {
            return false;
        }
        ClassPairKey other = (ClassPairKey) o;
        return first.equals(other.first) && second.equals(other.second);
    }

    @Override
    public int hashCode() {
        // (A, B) and (B, A) usually hash differently, which matches equals, since equals compares
        // in order.
        return 31 * first.hashCode() + second.hashCode();
    }
}
