/*
 * Holds one goods record as plain mutable state: each private field is read through a get method
 * and written through a set method that only return or assign it, with no validation, conversion
 * or derived values. Nothing ties the fields together, so coupon counts, prices and flags can be
 * set in any order and may disagree with one another. Goods_search_response in this package keeps
 * a list of these records. Apart from the extra goods_gallery_urls list, the fields match the
 * Goods_list of the goods_search_response package, which is an unrelated type of the same simple
 * name, so neither can be assigned to the other.
 */
package com.belrelor.yh.res.bean.good_detail_response;

import java.util.List;

/**
 * Only the implicit no-argument constructor exists, so a fresh instance has every list and String
 * at null, every number at 0 and every boolean at false. A stored 0 or false therefore looks the
 * same as a value never set. Because equals and hashCode are not overridden, two records with
 * equal fields still compare unequal.
 */
public class Goods_list {
    /**
     * Lists are held by reference: the setters store the caller's list and the getters hand back
     * that same object, so a change made through either side shows up in this record.
     */
    private List<String> activity_tags;
    /**
     * The class declares no set method for this list, so these methods only read it; it stays null
     * unless the field is assigned by some means outside them.
     */
    private List<String> goods_gallery_urls;
    private List<Integer> cat_ids;
    /**
     * Single category id kept alongside the cat_ids list; nothing here checks that it appears in
     * that list.
     */
    private int category_id;
    /**
     * The coupon_ values are independent ints. Nothing requires coupon_remain_quantity to be at
     * most coupon_total_quantity, coupon_start_time to come before coupon_end_time, or has_coupon
     * to be true when they are non-zero.
     */
    private int coupon_discount;
    private int coupon_end_time;
    private int coupon_min_order_amount;
    private int coupon_remain_quantity;
    private int coupon_start_time;
    private int coupon_total_quantity;
    private String desc_txt;
    private String goods_desc;
    /**
     * goods_id is a long while the other ids here are int, so it can hold values above
     * 2,147,483,647, the int maximum; copying it into an int would silently drop the high bits.
     */
    private long goods_id;
    private String goods_image_url;
    private String goods_name;
    private String goods_sign;
    private String goods_thumbnail_url;
    /**
     * Primitive flags default to false, so an unset flag and an explicit false cannot be told
     * apart.
     */
    private boolean has_coupon;
    private boolean has_mall_coupon;
    private boolean has_material;
    private String lgst_txt;
    /**
     * The mall_coupon_ group follows the coupon_ group but adds an id and a maximum discount
     * amount, and holds a percentage in place of coupon_discount. The same lack of cross-checks
     * applies, and nothing limits the percentage to 0 to 100.
     */
    private int mall_coupon_discount_pct;
    private int mall_coupon_end_time;
    private int mall_coupon_id;
    private int mall_coupon_max_discount_amount;
    private int mall_coupon_min_order_amount;
    private int mall_coupon_remain_quantity;
    private int mall_coupon_start_time;
    private int mall_coupon_total_quantity;
    private int mall_cps;
    /**
     * mall_id is likewise a long, unlike mall_coupon_id and opt_id, which are int.
     */
    private long mall_id;
    private String mall_name;
    private int merchant_type;
    /**
     * Prices are whole ints; this class applies no scale or rounding to them.
     */
    private int min_group_price;
    private int min_normal_price;
    private boolean only_scene_auth;
    private int opt_id;
    private int plan_type;
    private int predict_promotion_rate;
    private int promotion_rate;
    private String sales_tip;
    /**
     * search_id also appears on the Goods_search_response that lists this record; the two are
     * separate fields and no code here keeps them equal.
     */
    private String search_id;
    private String serv_txt;
    private List<Integer> service_tags;
    private int share_rate;
    private int subsidy_goods_type;
    private List<String> unified_tags;
    private int zs_duo_id;

    /**
     * Getters return the stored value directly. For lists this is the live object, not a copy, so
     * a caller that modifies it changes this record. Getter names keep the underscore form, so
     * under JavaBeans rules getGoods_gallery_urls maps to the property goods_gallery_urls,
     * matching the field name.
     */
    public List<String> getGoods_gallery_urls() {
        return this.goods_gallery_urls;
    }

    public List<String> getActivity_tags() {
        return this.activity_tags;
    }

    public List<Integer> getCat_ids() {
        return this.cat_ids;
    }

    public int getCategory_id() {
        return this.category_id;
    }

    public int getCoupon_discount() {
        return this.coupon_discount;
    }

    public int getCoupon_end_time() {
        return this.coupon_end_time;
    }

    public int getCoupon_min_order_amount() {
        return this.coupon_min_order_amount;
    }

    public int getCoupon_remain_quantity() {
        return this.coupon_remain_quantity;
    }

    public int getCoupon_start_time() {
        return this.coupon_start_time;
    }

    public int getCoupon_total_quantity() {
        return this.coupon_total_quantity;
    }

    public String getDesc_txt() {
        return this.desc_txt;
    }

    public String getGoods_desc() {
        return this.goods_desc;
    }

    /**
     * Narrowing the returned long to int keeps only its low 32 bits.
     */
    public long getGoods_id() {
        return this.goods_id;
    }

    public String getGoods_image_url() {
        return this.goods_image_url;
    }

    public String getGoods_name() {
        return this.goods_name;
    }

    public String getGoods_sign() {
        return this.goods_sign;
    }

    public String getGoods_thumbnail_url() {
        return this.goods_thumbnail_url;
    }

    /**
     * Boolean getters use the get prefix rather than is, which JavaBeans also accepts, so the
     * property for getHas_coupon is has_coupon.
     */
    public boolean getHas_coupon() {
        return this.has_coupon;
    }

    public boolean getHas_mall_coupon() {
        return this.has_mall_coupon;
    }

    public boolean getHas_material() {
        return this.has_material;
    }

    public String getLgst_txt() {
        return this.lgst_txt;
    }

    public int getMall_coupon_discount_pct() {
        return this.mall_coupon_discount_pct;
    }

    public int getMall_coupon_end_time() {
        return this.mall_coupon_end_time;
    }

    public int getMall_coupon_id() {
        return this.mall_coupon_id;
    }

    public int getMall_coupon_max_discount_amount() {
        return this.mall_coupon_max_discount_amount;
    }

    public int getMall_coupon_min_order_amount() {
        return this.mall_coupon_min_order_amount;
    }

    public int getMall_coupon_remain_quantity() {
        return this.mall_coupon_remain_quantity;
    }

    public int getMall_coupon_start_time() {
        return this.mall_coupon_start_time;
    }

    public int getMall_coupon_total_quantity() {
        return this.mall_coupon_total_quantity;
    }

    public int getMall_cps() {
        return this.mall_cps;
    }

    public long getMall_id() {
        return this.mall_id;
    }

    public String getMall_name() {
        return this.mall_name;
    }

    public int getMerchant_type() {
        return this.merchant_type;
    }

    public int getMin_group_price() {
        return this.min_group_price;
    }

    public int getMin_normal_price() {
        return this.min_normal_price;
    }

    public boolean getOnly_scene_auth() {
        return this.only_scene_auth;
    }

    public int getOpt_id() {
        return this.opt_id;
    }

    public int getPlan_type() {
        return this.plan_type;
    }

    public int getPredict_promotion_rate() {
        return this.predict_promotion_rate;
    }

    public int getPromotion_rate() {
        return this.promotion_rate;
    }

    public String getSales_tip() {
        return this.sales_tip;
    }

    public String getSearch_id() {
        return this.search_id;
    }

    public String getServ_txt() {
        return this.serv_txt;
    }

    public List<Integer> getService_tags() {
        return this.service_tags;
    }

    public int getShare_rate() {
        return this.share_rate;
    }

    public int getSubsidy_goods_type() {
        return this.subsidy_goods_type;
    }

    public List<String> getUnified_tags() {
        return this.unified_tags;
    }

    public int getZs_duo_id() {
        return this.zs_duo_id;
    }

    /**
     * Setters replace the field with the argument and return nothing. They accept null lists and
     * Strings, and any int or long including negative values, without checks. A list passed in is
     * kept as is, so later changes the caller makes to it are seen here.
     */
    public void setActivity_tags(List<String> activityTags) {
        this.activity_tags = activityTags;
    }

    public void setCat_ids(List<Integer> catIds) {
        this.cat_ids = catIds;
    }

    public void setCategory_id(int categoryId) {
        this.category_id = categoryId;
    }

    public void setCoupon_discount(int couponDiscount) {
        this.coupon_discount = couponDiscount;
    }

    public void setCoupon_end_time(int couponEndTime) {
        this.coupon_end_time = couponEndTime;
    }

    public void setCoupon_min_order_amount(int couponMinOrderAmount) {
        this.coupon_min_order_amount = couponMinOrderAmount;
    }

    public void setCoupon_remain_quantity(int couponRemainQuantity) {
        this.coupon_remain_quantity = couponRemainQuantity;
    }

    public void setCoupon_start_time(int couponStartTime) {
        this.coupon_start_time = couponStartTime;
    }

    public void setCoupon_total_quantity(int couponTotalQuantity) {
        this.coupon_total_quantity = couponTotalQuantity;
    }

    public void setDesc_txt(String descTxt) {
        this.desc_txt = descTxt;
    }

    public void setGoods_desc(String goodsDesc) {
        this.goods_desc = goodsDesc;
    }

    /**
     * Takes a long, so an int argument widens without loss.
     */
    public void setGoods_id(long goodsId) {
        this.goods_id = goodsId;
    }

    public void setGoods_image_url(String goodsImageUrl) {
        this.goods_image_url = goodsImageUrl;
    }

    public void setGoods_name(String goodsName) {
        this.goods_name = goodsName;
    }

    public void setGoods_sign(String goodsSign) {
        this.goods_sign = goodsSign;
    }

    public void setGoods_thumbnail_url(String goodsThumbnailUrl) {
        this.goods_thumbnail_url = goodsThumbnailUrl;
    }

    /**
     * Setting has_coupon leaves the coupon_ fields unchanged, and setting those leaves this flag
     * unchanged, so callers keep them consistent themselves.
     */
    public void setHas_coupon(boolean hasCoupon) {
        this.has_coupon = hasCoupon;
    }

    public void setHas_mall_coupon(boolean hasMallCoupon) {
        this.has_mall_coupon = hasMallCoupon;
    }

    public void setHas_material(boolean hasMaterial) {
        this.has_material = hasMaterial;
    }

    public void setLgst_txt(String lgstTxt) {
        this.lgst_txt = lgstTxt;
    }

    public void setMall_coupon_discount_pct(int mallCouponDiscountPct) {
        this.mall_coupon_discount_pct = mallCouponDiscountPct;
    }

    public void setMall_coupon_end_time(int mallCouponEndTime) {
        this.mall_coupon_end_time = mallCouponEndTime;
    }

    public void setMall_coupon_id(int mallCouponId) {
        this.mall_coupon_id = mallCouponId;
    }

    public void setMall_coupon_max_discount_amount(int mallCouponMaxDiscountAmount) {
        this.mall_coupon_max_discount_amount = mallCouponMaxDiscountAmount;
    }

    public void setMall_coupon_min_order_amount(int mallCouponMinOrderAmount) {
        this.mall_coupon_min_order_amount = mallCouponMinOrderAmount;
    }

    public void setMall_coupon_remain_quantity(int mallCouponRemainQuantity) {
        this.mall_coupon_remain_quantity = mallCouponRemainQuantity;
    }

    public void setMall_coupon_start_time(int mallCouponStartTime) {
        this.mall_coupon_start_time = mallCouponStartTime;
    }

    public void setMall_coupon_total_quantity(int mallCouponTotalQuantity) {
        this.mall_coupon_total_quantity = mallCouponTotalQuantity;
    }

    public void setMall_cps(int mallCps) {
        this.mall_cps = mallCps;
    }

    /**
     * Also takes a long, unlike setMall_coupon_id, whose parameter is int, so a long value must be
     * cast before it can be passed there and loses its high bits.
     */
    public void setMall_id(long mallId) {
        this.mall_id = mallId;
    }

    public void setMall_name(String mallName) {
        this.mall_name = mallName;
    }

    public void setMerchant_type(int merchantType) {
        this.merchant_type = merchantType;
    }

    public void setMin_group_price(int minGroupPrice) {
        this.min_group_price = minGroupPrice;
    }

    public void setMin_normal_price(int minNormalPrice) {
        this.min_normal_price = minNormalPrice;
    }

    public void setOnly_scene_auth(boolean onlySceneAuth) {
        this.only_scene_auth = onlySceneAuth;
    }

    public void setOpt_id(int optId) {
        this.opt_id = optId;
    }

    public void setPlan_type(int planType) {
        this.plan_type = planType;
    }

    public void setPredict_promotion_rate(int predictPromotionRate) {
        this.predict_promotion_rate = predictPromotionRate;
    }

    public void setPromotion_rate(int promotionRate) {
        this.promotion_rate = promotionRate;
    }

    public void setSales_tip(String salesTip) {
        this.sales_tip = salesTip;
    }

    public void setSearch_id(String searchId) {
        this.search_id = searchId;
    }

    public void setServ_txt(String servTxt) {
        this.serv_txt = servTxt;
    }

    public void setService_tags(List<Integer> serviceTags) {
        this.service_tags = serviceTags;
    }

    public void setShare_rate(int shareRate) {
        this.share_rate = shareRate;
    }

    public void setSubsidy_goods_type(int subsidyGoodsType) {
        this.subsidy_goods_type = subsidyGoodsType;
    }

    public void setUnified_tags(List<String> unifiedTags) {
        this.unified_tags = unifiedTags;
    }

    /**
     * Last setter. The class has no toString override, so printing a record shows only its class
     * name and identity hash, not field values.
     */
    public void setZs_duo_id(int zsDuoId) {
        this.zs_duo_id = zsDuoId;
    }
}
