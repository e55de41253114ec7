package unnamed;

/** A request of the app's own kind to a user, its content sent as it is. */
public final class CustomRequest {
    private final long targetId;
    private final String content;

    public CustomRequest(long targetId, String content) {
        this.targetId = targetId;
        this.content = content;
    }

    public long getTargetId() {
        return targetId;
    }

    public String getContent() {
        return content;
    }
}
