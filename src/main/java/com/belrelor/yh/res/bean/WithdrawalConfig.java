package com.belrelor.yh.res.bean;

/**
 * What may be withdrawn: the cash balance and the least amount of one withdrawal.
 */
public class WithdrawalConfig {
    private String balance;
    private String minAmount;

    public String getBalance() {
        return balance;
    }

    public String getMinAmount() {
        return minAmount;
    }
}
