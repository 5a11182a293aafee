/*
 * Gathers the views a product page fills in one pass of findViewById at construction: header,
 * banner, price and text fields, coupon counts, a list and three action buttons. The fields are
 * public and final, so callers read them directly and cannot swap them. Each lookup searches the
 * root's whole subtree. An id absent from the inflated layout yields a null field, which fails
 * only when that field is used.
 */
package databinding;

import android.view.View;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import com.zhpan.bannerview.BannerViewPager;

import com.belrelor.yh.home.R;

/**
 * The views of its layout that the page uses.
 */
public final class ActivityProductBinding {
    private final View root;
    public final View topBar;
    public final View backButton;
    public final TextView shopTitle;
    public final NestedScrollView scrollView;
    /**
     * The String item type comes only from this declaration and is not checked when findViewById
     * returns the view.
     */
    public final BannerViewPager<String> bannerView;
    public final TextView price;
    public final TextView title;
    public final TextView sales;
    public final TextView logistics;
    public final TextView shopName;
    public final TextView promotionAmount;
    public final TextView selfBuy;
    public final TextView desc;
    public final TextView service;
    public final TextView commissionRate;
    public final TextView tags;
    public final TextView couponTotal;
    public final TextView couponRemain;
    public final RecyclerView recyclerView;
    public final View copyButton;
    public final View shareButton;
    public final View qrButton;

    /**
     * Each lookup stands apart from the others, so adding a view takes one field and one line
     * here, plus the id in the layout.
     */
    private ActivityProductBinding(View root) {
        this.root = root;
        topBar = root.findViewById(R.id.topBar);
        backButton = root.findViewById(R.id.backButton);
        shopTitle = root.findViewById(R.id.shopTitle);
        scrollView = root.findViewById(R.id.scrollView);
        bannerView = root.findViewById(R.id.bannerView);
        price = root.findViewById(R.id.price);
        title = root.findViewById(R.id.title);
        sales = root.findViewById(R.id.sales);
        logistics = root.findViewById(R.id.logistics);
        shopName = root.findViewById(R.id.shopName);
        promotionAmount = root.findViewById(R.id.promotionAmount);
        selfBuy = root.findViewById(R.id.selfBuy);
        desc = root.findViewById(R.id.desc);
        service = root.findViewById(R.id.service);
        commissionRate = root.findViewById(R.id.commissionRate);
        tags = root.findViewById(R.id.tags);
        couponTotal = root.findViewById(R.id.couponTotal);
        couponRemain = root.findViewById(R.id.couponRemain);
        recyclerView = root.findViewById(R.id.recyclerView);
        copyButton = root.findViewById(R.id.copyButton);
        shareButton = root.findViewById(R.id.shareButton);
        qrButton = root.findViewById(R.id.qrButton);
    }

    public View getRoot() {
        return root;
    }

    /**
     * This only wraps the view: it neither inflates nor attaches anything.
     */
    public static ActivityProductBinding bind(View root) {
        return new ActivityProductBinding(root);
    }
}
