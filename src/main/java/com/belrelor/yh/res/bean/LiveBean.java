package com.belrelor.yh.res.bean;

import com.belrelor.yh.res.bean.goods_search_response.Goods_list;

import java.util.List;

/**
 * A live room: its author, figures and the goods on sale; author_openid, author_buyin_id and ext
 * ask for the room's link.
 */
public class LiveBean {
    public String author_openid;
    public String author_buyin_id;
    public String author_name;
    public String author_pic;
    public int author_level;
    public int fans_num;
    public int online_num;
    public List<String> product_category;
    public String average_commission_rate;
    public String average_gmv;
    public String ext;
    public List<Goods_list> products;
}
