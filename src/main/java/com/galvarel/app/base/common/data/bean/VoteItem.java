/*
 * Carries one vote option's text, ratio and sum as strings, with getters for those three that
 * return an empty string instead of null.
 */
package com.galvarel.app.base.common.data.bean;

public class VoteItem {

    private String id;
    private String voteOption;
    private String ratio;
    private String voteSum;

    /**
     * Maps null to an empty string so callers of the three text getters need no null check; getId
     * skips this and can return null.
     */
    private String defaultValue(String str) {
        if (str == null) {
            return "";
        }
        return str;
    }

    public String getId() {
        return id;
    }

    public String getRatio() {
        return defaultValue(ratio);
    }

    public String getVoteOption() {
        return defaultValue(voteOption);
    }

    public String getVoteSum() {
        return defaultValue(voteSum);
    }

    public void setId(String str) {
        id = str;
    }

    public void setRatio(String str) {
        ratio = str;
    }

    public void setVoteOption(String voteOption) {
        this.voteOption = voteOption;
    }

    public void setVoteSum(String voteSum) {
        this.voteSum = voteSum;
    }
}
