/*
 * Holds a response's integer code, a Vote payload in the field named date, and a message whose
 * getter returns an empty string instead of null.
 */
package com.galvarel.app.base.common.data.bean;

public class VoteResult {
    private int code;
    private Vote date; // 数据
    private String msg;

    public int getCode() {
        return code;
    }

    public Vote getDate() {
        return date;
    }

    public String getMsg() {
        if (msg == null) {
            return "";
        }
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setDate(Vote date) {
        this.date = date;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
