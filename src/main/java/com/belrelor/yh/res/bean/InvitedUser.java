package com.belrelor.yh.res.bean;

/**
 * A user invited by the signed-in one: nickname, avatar and when they joined.
 */
public class InvitedUser {
    private String nickname;
    private String avatar;
    private String createTime;

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getCreateTime() {
        return createTime;
    }
}
