package unnamed;

/** A topic tag: its title and icon, and the screen that it opens. */
public class TagBean {
    private String title;
    private String iconUrl;
    private int type;
    private String targetId;
    private String targetParam;

    public String getTitle() {
        return title;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public int getType() {
        return type;
    }

    public String getTargetId() {
        return targetId;
    }

    public String getTargetParam() {
        return targetParam;
    }
}
