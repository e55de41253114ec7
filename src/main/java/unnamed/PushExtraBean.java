package unnamed;

/**
 * The JSON extra of a push message: what it opens (jumpType), of which type, and the id.
 */
public class PushExtraBean {
    private int id;
    private int jumpType;
    private int type;

    public int getId() {
        return id;
    }

    public int getJumpType() {
        return jumpType;
    }

    public int getType() {
        return type;
    }
}
