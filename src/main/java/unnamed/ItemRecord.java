/*
 * Mutable record of display, paging and ordering values; all 24 fields are public, and each also
 * has a plain getter and setter with no checks. Instances come either from the no-argument
 * constructor, which fills in defaults, or from the full constructor, which copies in one value
 * for each field.
 */
package unnamed;

public class ItemRecord {
    public String name;
    public String type;
    public String icon;
    public String url;
    /**
     * The no-argument constructor sets this to -1; every other number starts at 0.
     */
    public int state;
    public int pageIndex;
    public int pageSize;
    public int total;
    public String tag;
    public String subtitle;
    public String summary;
    public String content;
    public String label;
    public String remark;
    public String extra;
    public String source;
    public String target;
    public String hint;
    public String detail;
    /**
     * A boxed Long, so it can be null, and it is null after the no-argument constructor; unboxing
     * that null into a long throws NullPointerException.
     */
    public Long timestamp;
    public int level;
    public int position;
    /**
     * Unlike the other Strings, the no-argument constructor does not set this, so it starts as
     * null rather than empty.
     */
    public String description;
    public int rank;




    /**
     * Gives every text field except description an empty String instead of null, so String methods
     * can be called on them right after construction without a null check.
     */
    public ItemRecord() {
        name = "";
        type = "";
        icon = "";
        url = "";
        state = -1;
        pageIndex = 0;
        pageSize= 0;
        total = 0;
        tag = "";
        subtitle = "";
        summary = "";
        content = "";
        label = "";
        remark = "";
        extra = "";
        source = "";
        target = "";
        hint = "";
        detail = "";
    }

    /**
     * Copies all 24 arguments unchecked, so nulls stay null and any number is kept. The parameter
     * order does not follow the field order and mixes ints with Strings; rank, for example, sits
     * between tag and subtitle. Neighbouring String arguments can therefore be swapped without a
     * compile error.
     */
    public ItemRecord(Long timestamp, int level, int position, String name,
                      String type, String icon, String url, String description,
                      int state, int pageIndex, int pageSize, int total,
                      String tag, int rank, String subtitle, String summary,
                      String content, String label, String remark,
                      String extra, String source, String target,
                      String hint, String detail) {
        this.timestamp = timestamp;
        this.level = level;
        this.position = position;
        this.name = name;
        this.type = type;
        this.icon = icon;
        this.url = url;
        this.description = description;
        this.state = state;
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
        this.total = total;
        this.tag = tag;
        this.rank = rank;
        this.subtitle = subtitle;
        this.summary = summary;
        this.content = content;
        this.label = label;
        this.remark = remark;
        this.extra = extra;
        this.source = source;
        this.target = target;
        this.hint = hint;
        this.detail = detail;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setSource(String source) {
        this.source = source;
    }

    /**
     * Accepts null, and getTimestamp then returns null as is.
     */
    public void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * No range check; -1 is the value the no-argument constructor uses.
     */
    public void setState(int state) {
        this.state = state;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public String getDetail() {
        return detail;
    }

    public String getHint() {
        return hint;
    }

    public int getPosition() {
        return position;
    }

    public String getLabel() {
        return label;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getName() {
        return name;
    }

    public String getTag() {
        return tag;
    }

    public int getPageSize() {
        return pageSize;
    }

    public String getExtra() {
        return extra;
    }

    public String getTarget() {
        return target;
    }

    public int getRank() {
        return rank;
    }

    public String getContent() {
        return content;
    }

    public String getSource() {
        return source;
    }

    public Long getTimestamp() {
        return timestamp;
    }

    public String getUrl() {
        return url;
    }

    public String getDescription() {
        return description;
    }

    public String getType() {
        return type;
    }

    public int getState() {
        return state;
    }

    public int getLevel() {
        return level;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public String getRemark() {
        return remark;
    }

    public String getSummary() {
        return summary;
    }

    public String getIcon() {
        return icon;
    }

    public int getTotal() {
        return total;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }
}
