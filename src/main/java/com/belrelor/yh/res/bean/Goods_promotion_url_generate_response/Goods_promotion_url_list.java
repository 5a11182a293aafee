package com.belrelor.yh.res.bean.Goods_promotion_url_generate_response;

/**
 * One generated promotion link: the app's schema URL and the WeChat short link and code.
 */
public class Goods_promotion_url_list {
    private String schema_url;
    private String weixin_short_link;
    private String weixin_code;

    public String getSchema_url() {
        return this.schema_url;
    }

    public String getWeixin_short_link() {
        return this.weixin_short_link;
    }

    public String getWeixin_code() {
        return this.weixin_code;
    }
}
