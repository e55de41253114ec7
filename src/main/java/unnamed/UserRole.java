/*
 * Gson-mapped user record with an id and admin, anchor and room-manager flags held as strings;
 * each getter passes its raw value through StringHelper.normalize.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserRole implements Serializable {
    @SerializedName("userId")
    private String userId;
    @SerializedName("isAdmin")
    private String admin;
    @SerializedName("isAnchor")
    private String anchor;

    public String getRoomManager() {
        return StringHelper.normalize(roomManager);
    }

    @SerializedName("isRoomManager")
    private String roomManager;

    public String getAdmin() {
        return StringHelper.normalize(admin);
    }

    public String getAnchor() {
        return StringHelper.normalize(anchor);
    }
}
