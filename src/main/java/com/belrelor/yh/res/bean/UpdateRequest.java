package com.belrelor.yh.res.bean;

/**
 * A password change: the old password and the new one.
 */
public class UpdateRequest {
    private final String oldPassword;
    private final String newPassword;

    public UpdateRequest(String oldPassword, String newPassword) {
        this.oldPassword = oldPassword;
        this.newPassword = newPassword;
    }
}
