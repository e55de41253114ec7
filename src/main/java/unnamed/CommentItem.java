/*
 * Gson-mapped list item holding an item type, an integer args value and a comment count, with
 * getItemType supplying the type that MultiTypeItem asks for.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class CommentItem implements MultiTypeItem {
    @SerializedName("args")
    private int args;

    @SerializedName("commentSize")
    private int commentSize = 0;

    /**
     * Starts true in both constructors, and no method in this class changes it.
     */
    @SerializedName("isSelectionShow")
    private boolean isSelectionShow = true;


    @SerializedName("itemType")
    private int itemType;

    /**
     * No constructor or method assigns or reads this, so it only gets a value when Gson fills it
     * from JSON.
     */
    @SerializedName("title")
    private String title;

    public CommentItem(int itemType, int args, int commentSize) {
        this.itemType = itemType;
        this.args = args;
        this.commentSize = commentSize;
    }

    /**
     * Leaves commentSize at its default of 0.
     */
    public CommentItem(int itemType, int args) {
        this.itemType = itemType;
        this.args = args;
    }

    public int getArgs() {
        return this.args;
    }

    public int getCommentSize() {
        return this.commentSize;
    }

    public void setArgs(int args) {
        this.args = args;
    }

    @Override
    public int getItemType() {
        return this.itemType;
    }
}
