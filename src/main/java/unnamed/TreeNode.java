package unnamed;

import java.util.List;

public interface TreeNode<T> {

    List<T> getChildren();

    /**
     * Gets the expand boolean.
     */
    boolean isExpanded();

    /**
     * Call back to set the expand boolean.
     */
    void setExpanded(boolean isExpanded);

    int getLevel();
}
