/*
 * Wraps one public Vote field with accessors; getParentId always returns an empty string.
 */
package com.galvarel.app.base.common.data.bean;

public class VoteContainer {

    public Vote vote;

    public String getParentId() {
        return "";
    }

    public Vote getVote() {
        return vote;
    }

    public void setVote(Vote vote) {
        this.vote = vote;
    }
}
