/*
 * Holds the goods details that a detail request returns, as a list of Goods_list.
 */
package com.belrelor.yh.res.bean.good_detail_response;

import java.util.List;

public class Goods_detail_response {
    private List<Goods_list> goods_details;

    public List<Goods_list> getGoods_details() {
        return this.goods_details;
    }
}
