/*
 * Extends the API's user record with the profile fields and flags the SDK stores, and lets a
 * stored record take a fresher one's values through copyFrom. getDisplayName picks the first
 * non-empty value of note name and nickname for display.
 */
package cn.zensaro.biz.model;

import cn.jpush.im.android.api.model.UserInfo;

import java.io.File;

/** The SDK's user record: the API's {@link UserInfo} with the fields its store keeps. */
public class InternalUserInfo extends UserInfo {
    private String birthday;
    /**
     * Starts as "" and reads back as "" even if it is set to null.
     */
    private String genderString = "";
    private String avatar;
    private String avatarMediaID;
    private int star;
    private int blacklist;
    private int noDisturb;
    private boolean friend;
    private int mTime;

    public void setUserID(long userID) {
        this.userID = userID;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getGenderString() {
        return genderString == null ? "" : genderString;
    }

    public void setGenderString(String genderString) {
        this.genderString = genderString;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public File getAvatarFile() {
        // Treats the avatar string as a file path and does not check that the file exists.
        return avatar == null ? null : new File(avatar);
    }

    public String getAvatarMediaID() {
        return avatarMediaID;
    }

    public void setAvatarMediaID(String avatarMediaID) {
        this.avatarMediaID = avatarMediaID;
    }

    public int getStar() {
        return star;
    }

    public void setStar(int star) {
        this.star = star;
    }

    public int getBlacklist() {
        return blacklist;
    }

    public void setBlacklist(int blacklist) {
        this.blacklist = blacklist;
    }

    public int getNoDisturb() {
        return noDisturb;
    }

    public void setNoDisturb(int noDisturb) {
        this.noDisturb = noDisturb;
    }

    public boolean isFriend() {
        return friend;
    }

    public void setFriend(boolean friend) {
        this.friend = friend;
    }

    public int getmTime() {
        return mTime;
    }

    public void setmTime(int mTime) {
        this.mTime = mTime;
    }

    /** The note name if set, else the nickname, else (when asked) the user name. */
    public String getDisplayName(boolean fallBackToUserName) {
        // Null and empty count alike: note name "" and nickname "Ann" give "Ann"; both empty with
        // fallBackToUserName false give "", never null.
        if (notename != null && !notename.isEmpty()) {
            return notename;
        }
        if (nickname != null && !nickname.isEmpty()) {
            return nickname;
        }
        return fallBackToUserName ? userName : "";
    }

    /** Takes the profile of a fresher copy; the flags come along only when asked. */
    public void copyFrom(InternalUserInfo other, boolean withBlacklist, boolean withNoDisturb, boolean withFriend) {
        // User id, user name and app key are not touched, so the record keeps its identity while
        // its profile is replaced.
        nickname = other.nickname;
        signature = other.signature;
        region = other.region;
        address = other.address;
        gender = other.gender;
        birthday = other.birthday;
        avatar = other.avatar;
        avatarMediaID = other.avatarMediaID;
        star = other.star;
        mTime = other.mTime;
        // Each flag group is copied only when its argument is true, so a caller can refresh the
        // profile and keep these values as they are.
        if (withBlacklist) {
            blacklist = other.blacklist;
        }
        if (withNoDisturb) {
            noDisturb = other.noDisturb;
        }
        if (withFriend) {
            // The note name and note text travel with the friend flag, not on their own.
            friend = other.friend;
            notename = other.notename;
            noteText = other.noteText;
        }
    }
}
