/*
 * Holds the list of generated promotion links that a promotion-URL request returns, one
 * Goods_promotion_url_list each.
 */
package com.belrelor.yh.res.bean.Goods_promotion_url_generate_response;

import java.util.List;

public class Goods_promotion_url_generate_response {
    private List<Goods_promotion_url_list> goods_promotion_url_list;

    public List<Goods_promotion_url_list> getGoods_promotion_url_list() {
        return this.goods_promotion_url_list;
    }
}
