package com.belrelor.yh.res.bean;

/**
 * A withdrawal asked for: its amount, its state and when.
 */
public class WithdrawalRecord {
    private String amount;
    private String status;
    private String createTime;

    public String getAmount() {
        return amount;
    }

    public String getStatus() {
        return status;
    }

    public String getCreateTime() {
        return createTime;
    }
}
