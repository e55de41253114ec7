/*
 * An Extension that maps a boolean flag to a boolean result, restricted to library and subclass
 * use.
 */
package unnamed;

import androidx.annotation.RestrictTo;

public interface FlagExtension extends Extension {

  @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
  boolean applyFlag(boolean flag);
}
