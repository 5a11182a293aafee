/*
 * Holds up to four goods response payloads as one root object: basic detail, full detail,
 * promotion URL generation and search. Each payload has its own field, getter and setter. Nothing
 * here checks which payloads are present, so any field the source did not fill stays null.
 */
package com.belrelor.yh.res.bean.goods_search_response;

import com.belrelor.yh.res.bean.Goods_promotion_url_generate_response.Goods_promotion_url_generate_response;
import com.belrelor.yh.res.bean.good_detail_response.Goods_detail_response;
import com.belrelor.yh.res.bean.goods_basic_detail_response.Goods_basic_detail_response;

/**
 * The fields are independent of one another. Each setter stores the given reference as it is, with
 * no check, and each getter returns that same reference.
 */
public class JsonRootBean {
    private Goods_basic_detail_response goods_basic_detail_response;
    private Goods_detail_response goods_detail_response;
    private Goods_promotion_url_generate_response goods_promotion_url_generate_response;
    private Goods_search_response goods_search_response;
    /**
     * Returns null until the matching setter has been called with a non-null value.
     */
    public Goods_basic_detail_response getGoods_basic_detail_response() {
        return goods_basic_detail_response;
    }
    public Goods_detail_response getGoods_detail_response() {
        return goods_detail_response;
    }
    public Goods_promotion_url_generate_response getGoods_promotion_url_generate_response() {
        return goods_promotion_url_generate_response;
    }
    public Goods_search_response getGoods_search_response() {
        return goods_search_response;
    }

    public void setGoods_basic_detail_response(Goods_basic_detail_response goods_basic_detail_response) {
        this.goods_basic_detail_response = goods_basic_detail_response;
    }
    public void setGoods_detail_response(Goods_detail_response goods_detail_response) {
        this.goods_detail_response = goods_detail_response;
    }
    public void setGoods_promotion_url_generate_response(Goods_promotion_url_generate_response goods_promotion_url_generate_response) {
        this.goods_promotion_url_generate_response = goods_promotion_url_generate_response;
    }
    public void setGoods_search_response(Goods_search_response goods_search_response) {
        this.goods_search_response = goods_search_response;
    }

}
