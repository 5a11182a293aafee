/*
 * Fills each account row from an AccountBean through BaseQuickAdapter. Every row gets a fresh
 * holder inflated from item_account, and binding writes the bean's name and amount into it.
 */
package p7;

import android.content.Context;
import android.view.ViewGroup;

import com.belrelor.yh.home.R;
import com.belrelor.yh.res.bean.AccountBean;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;

/**
 * An account card: its name and amount.
 */
public class AccountAdapter extends BaseQuickAdapter<AccountBean, QuickViewHolder> {

    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.item_account, parent);
    }

    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, AccountBean item) {
        // setText returns the holder, so the two calls chain. The amount is shown exactly as the
        // bean gives it, for example 50.00, with no formatting here.
        holder.setText(R.id.tv_name, item.getName()).setText(R.id.tv_amount, item.getAmount());
    }
}
