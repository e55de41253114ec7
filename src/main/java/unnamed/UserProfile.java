/*
 * Gson-mapped user profile. Each field is filled from the JSON key named in its @SerializedName,
 * so JSON "id" goes into recordId and "isAttention" into attention. Only the attention flag can be
 * read, through isAttention.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class UserProfile {
    @SerializedName("popularity")
    private int popularity;

    @SerializedName("postCount")
    private int postCount;

    @SerializedName("isAttention")
    private boolean attention;

    @SerializedName("sex")
    private int sex;

    @SerializedName("id")
    private int recordId;

    @SerializedName("userId")
    private int userId;

    @SerializedName("headImgUrl")
    private String headImgUrl;

    @SerializedName("focusCount")
    private int focusCount;

    @SerializedName("followerCount")
    private int followerCount;

    @SerializedName("nickname")
    private String nickname;

    public boolean isAttention() {
        return attention;
    }
}
