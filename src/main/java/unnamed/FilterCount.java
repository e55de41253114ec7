package unnamed;

import java.io.Serializable;

/**
 * One label's count in a filter list.
 */
public class FilterCount implements Serializable {
}
