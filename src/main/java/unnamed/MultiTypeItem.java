package unnamed;

/** A list item that tells which view type shows it. */
public interface MultiTypeItem {
    int getItemType();
}
