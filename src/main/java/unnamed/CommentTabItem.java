/*
 * Item for a multi-type list whose fields are bound by Gson to the JSON keys in the annotations,
 * with "args" feeding arguments and "isSelectionShown" feeding selectionShown. getItemType meets
 * the MultiTypeItem contract, and arguments is the only value with a setter.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class CommentTabItem implements MultiTypeItem {
    @SerializedName(value = "title")
    private String title;

    @SerializedName(value = "args")
    private int arguments;

    @SerializedName(value = "isSelectionShow")
    private boolean selectionShown=true;

    @SerializedName(value = "itemType")
    private int itemType;

    @SerializedName(value = "commentCount")
    private int commentCount;


    public CommentTabItem(int itemType, int arguments, int commentCount, boolean selectionShown) {
        this.itemType = itemType;
        this.arguments = arguments;
        this.commentCount = commentCount;
        this.selectionShown = selectionShown;
    }

    /**
     * Leaves selectionShown at its initializer value, true.
     */
    public CommentTabItem(int itemType, int arguments, int commentCount) {
        this.itemType = itemType;
        this.arguments = arguments;
        this.commentCount = commentCount;
    }

    public int getArguments() {
        return arguments;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public boolean isSelectionShown() {
        return selectionShown;
    }

    public void setArguments(int arguments) {
        this.arguments = arguments;
    }
}
