/*
 * Groups a list of entries with list_id, search_id and total through plain getters and setters.
 * The list elements are the goods_search_response Goods_list type, which has no goods_gallery_urls
 * field. total is kept apart from the list size, and an unset list is null.
 */
package com.belrelor.yh.res.bean.goods_basic_detail_response;

import com.belrelor.yh.res.bean.goods_search_response.Goods_list;

import java.util.List;

public class Goods_basic_detail_response {
    private List<Goods_list> list;
    private String list_id;
    private String search_id;
    private int total;

    public List<Goods_list> getList() {
        return this.list;
    }

    public String getList_id() {
        return this.list_id;
    }

    public String getSearch_id() {
        return this.search_id;
    }

    public int getTotal() {
        return this.total;
    }

    public void setList(List<Goods_list> list) {
        this.list = list;
    }

    public void setList_id(String listId) {
        this.list_id = listId;
    }

    public void setSearch_id(String searchId) {
        this.search_id = searchId;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
