package com.belrelor.yh.res.bean;

/**
 * One row of a wallet account's details: what it was, the signed amount and when.
 */
public class CashRecord {
    private String title;
    private String amount;
    private String createTime;

    public String getTitle() {
        return title;
    }

    public String getAmount() {
        return amount;
    }

    public String getCreateTime() {
        return createTime;
    }
}
