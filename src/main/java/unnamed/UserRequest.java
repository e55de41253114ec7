package unnamed;

/** A user's request to another user that the IM server keeps; the server's reply gives it an id and a time. */
public final class UserRequest {
    private final long targetId;
    private final String text;
    private long requestId;
    private long time;

    public UserRequest(long targetId, String text) {
        this.targetId = targetId;
        this.text = text;
    }

    public long getTargetId() {
        return targetId;
    }

    public String getText() {
        return text;
    }

    public long getRequestId() {
        return requestId;
    }

    public void setRequestId(long requestId) {
        this.requestId = requestId;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
