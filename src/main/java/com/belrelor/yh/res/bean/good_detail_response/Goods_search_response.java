/*
 * Groups a result list of this package's Goods_list records with list_id, request_id, search_id
 * and total_count, each exposed by a plain getter and setter. total_count is stored independently
 * of the list, so it need not equal goods_list.size(), and an unset list is null rather than
 * empty.
 */
package com.belrelor.yh.res.bean.good_detail_response;

import java.util.List;

public class Goods_search_response {
    private List<Goods_list> goods_list;
    private String list_id;
    private String request_id;
    private String search_id;
    private int total_count;

    public List<Goods_list> getGoods_list() {
        return this.goods_list;
    }

    public String getList_id() {
        return this.list_id;
    }

    public String getRequest_id() {
        return this.request_id;
    }

    public String getSearch_id() {
        return this.search_id;
    }

    public int getTotal_count() {
        return this.total_count;
    }

    public void setGoods_list(List<Goods_list> goodsList) {
        this.goods_list = goodsList;
    }

    public void setList_id(String listId) {
        this.list_id = listId;
    }

    public void setRequest_id(String requestId) {
        this.request_id = requestId;
    }

    public void setSearch_id(String searchId) {
        this.search_id = searchId;
    }

    public void setTotal_count(int totalCount) {
        this.total_count = totalCount;
    }
}
