package com.belrelor.yh.res.bean;

/**
 * A user as the server describes one: nickname, avatar URL, phone and invite number.
 */
public class UserInfoBean {
    private String nickname;
    private String avatar;
    private String mobile;
    private String invitedNo;

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getMobile() {
        return mobile;
    }

    public String getInvitedNo() {
        return invitedNo;
    }
}
