package com.belrelor.yh.res.bean;

/**
 * How many users the signed-in one invited.
 */
public class InviteCountBean {
    private int count;

    public int getCount() {
        return count;
    }
}
