package com.belrelor.yh.res.bean;

/**
 * One account card of the home page: its name and the amount held.
 */
public class AccountBean {
    private String name;
    private String amount;

    public String getName() {
        return name;
    }

    public String getAmount() {
        return amount;
    }
}
