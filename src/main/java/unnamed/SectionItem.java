/*
 * List item whose getItemType returns 2, the viewType default, which nothing here changes;
 * spanSize has only a getter, so it stays 0.
 */
package unnamed;

public class SectionItem implements MultiTypeItem {
    public int width;
    public int height;
    public int marginTop;
    public int marginBottom;
    public int sortOrder;
    private int spanSize;
    public String title;
    public String subtitle;

    public boolean selected;

    private int viewType = 2;

    public int getSpanSize() {
        return spanSize;
    }


    @Override
    public int getItemType() {
        return viewType;
    }
}
