package unnamed;

/** What a share sends: a title, a line of text and the page's link. */
public class ShareSdkParamBean {
    private String title;
    private String text;
    private String url;

    public String getTitle() {
        return title;
    }

    public String getText() {
        return text;
    }

    public String getUrl() {
        return url;
    }
}
