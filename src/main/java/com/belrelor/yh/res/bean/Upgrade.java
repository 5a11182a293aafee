package com.belrelor.yh.res.bean;

/**
 * The server's upgrade notice; upgrade is whatever the server sent for it.
 */
public class Upgrade {
    private Object upgrade;

    public Object getUpgrade() {
        return upgrade;
    }
}
