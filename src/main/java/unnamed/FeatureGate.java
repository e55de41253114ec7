/*
 * Keeps one process-wide set of enabled codes under the class lock; setEnabledCodes replaces the
 * whole set, and isEnabled is false for any code not in it.
 */
package unnamed;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

/**
 * The feature codes that the app's config switches on.
 */
public class FeatureGate {
    private static final Set<String> enabledCodes = new HashSet<>();

    public static synchronized void setEnabledCodes(Collection<String> codes) {
        enabledCodes.clear();
        enabledCodes.addAll(codes);
    }

    public static synchronized boolean isEnabled(String code) {
        return enabledCodes.contains(code);
    }
}
