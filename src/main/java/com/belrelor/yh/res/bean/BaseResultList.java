package com.belrelor.yh.res.bean;

import java.util.List;

/**
 * One page of a list: its rows and the count of all rows.
 */
public class BaseResultList<T> {
    private List<T> list;
    private int total;

    public List<T> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }
}
