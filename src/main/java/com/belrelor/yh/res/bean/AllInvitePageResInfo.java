package com.belrelor.yh.res.bean;

import java.util.List;

/**
 * One page of the users that a user invited, and how many there are in all.
 */
public class AllInvitePageResInfo {
    private List<InvitedUser> list;
    private int total;

    public List<InvitedUser> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }
}
