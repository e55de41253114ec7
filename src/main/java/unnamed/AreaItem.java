package unnamed;

/**
 * An area of the area list (raw resource area_no).
 */
public class AreaItem {
    private String name;

    public String getName() {
        return name;
    }
}
