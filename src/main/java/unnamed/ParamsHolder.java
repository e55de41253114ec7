package unnamed;

import java.io.Serializable;

/**
 * The params text that a params screen is opened with.
 */
public class ParamsHolder implements Serializable {
    public final String params;

    public ParamsHolder(String params) {
        this.params = params;
    }
}
