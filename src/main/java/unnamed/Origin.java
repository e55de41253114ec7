package unnamed;

/**
 * Where an upload comes from; its source goes into the user-agent header.
 */
public final class Origin {
    public static final Origin DEFAULT = new Origin("");

    public final String source;

    public Origin(String source) {
        this.source = source;
    }
}
