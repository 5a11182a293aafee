/*
 * Binds each goods item to an item_product row: its name as text, its group price turned into a
 * two-decimal string, and its thumbnail loaded into the row's image by ImageLoader.
 */
package adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.belrelor.yh.home.R;
import com.belrelor.yh.res.bean.goods_search_response.Goods_list;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;

import java.util.Locale;

import util.ImageLoader;

/**
 * A goods item: its picture, name and group price (the price is in fen).
 */
public class ProductAdapter extends BaseQuickAdapter<Goods_list, QuickViewHolder> {

    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        // Every view type gets the same item_product row.
        return new QuickViewHolder(R.layout.item_product, parent);
    }

    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, Goods_list item) {
        // The price is divided by 100.0 before formatting; for example, 1990 gives 19.9 and shows
        // as ¥19.90. Locale.ROOT keeps a dot as the decimal separator whatever the device's
        // locale.
        holder.setText(R.id.tv_name, item.getGoods_name())
                .setText(R.id.tv_price, String.format(Locale.ROOT, "¥%.2f", item.getMin_group_price() / 100.0));
        ImageLoader.load(holder.itemView.getContext(), item.getGoods_thumbnail_url(), holder.getView(R.id.iv_image));
    }
}
