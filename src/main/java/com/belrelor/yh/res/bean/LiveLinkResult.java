package com.belrelor.yh.res.bean;

/**
 * A live room's share link: the password to paste, and the deep link into the app.
 */
public class LiveLinkResult {
    private String dy_password;
    private String dy_deeplink;

    public String getDy_password() {
        return dy_password;
    }

    public String getDy_deeplink() {
        return dy_deeplink;
    }
}
