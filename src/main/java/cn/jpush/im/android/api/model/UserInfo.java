/*
 * An IM user's profile: ids, app key, editable text fields, gender and extras. The setters change
 * only this object's fields. Gender.get turns a stored number into a gender, and Field names the
 * profile attributes.
 */
package cn.jpush.im.android.api.model;

import java.util.Map;

/** An IM user's profile. */
public abstract class UserInfo {
    public enum Gender {
        male, female, unknown;

        /**
         * Maps a number to a gender by declaration order.
         */
        public static Gender get(Integer ordinal) {
            // Example: 0 gives male and 1 gives female, while 2, null, negative numbers and 3 or
            // more all give unknown.
            return ordinal == null || ordinal < 0 || ordinal >= values().length ? unknown : values()[ordinal];
        }
    }

    public enum Field {
        nickname, birthday, signature, gender, region, address, extras
    }

    protected long userID;
    protected String userName;
    /**
     * This defaults to an empty string rather than null.
     */
    protected String appKey = "";
    protected String nickname;
    protected String notename;
    protected String noteText;
    protected String signature;
    protected String region;
    protected String address;
    protected Gender gender = Gender.unknown;
    /**
     * This is null until setUserExtras is called.
     */
    protected Map<String, Object> extras;

    public long getUserID() {
        return userID;
    }

    public String getUserName() {
        return userName;
    }

    public String getAppKey() {
        return appKey;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getNotename() {
        return notename;
    }

    public void setNotename(String notename) {
        this.notename = notename;
    }

    public String getNoteText() {
        return noteText;
    }

    public void setNoteText(String noteText) {
        this.noteText = noteText;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public Gender getGender() {
        return gender;
    }

    public void setGender(Gender gender) {
        this.gender = gender;
    }

    /**
     * The given map itself is stored, so later changes the caller makes to it show through.
     */
    public void setUserExtras(Map<String, Object> extras) {
        this.extras = extras;
    }
}
