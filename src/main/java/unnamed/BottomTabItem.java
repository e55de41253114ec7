package unnamed;

/**
 * One tab of the main screen's bottom bar.
 */
public class BottomTabItem {

  private final String title;
  private final int icon;
  private final int selectedIcon;
  private final int gifRes;

  /** @param gifRes the GIF played when the tab is selected from another tab, or -1 for none */
  public BottomTabItem(String title, int icon, int selectedIcon, int gifRes) {
    this.title = title;
    this.icon = icon;
    this.selectedIcon = selectedIcon;
    this.gifRes = gifRes;
  }

  public String getTitle() {
    return title;
  }

  public int getIcon() {
    return icon;
  }

  public int getSelectedIcon() {
    return selectedIcon;
  }

  public int getGifRes() {
    return gifRes;
  }
}
