/*
 * Wraps one wallet tab page's view and finds its list. MineTest binds it over each pager
 * fragment's view to read that tab's rows.
 */
package minebinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.belrelor.yh.mine.R;

public final class WalletPersonBinding {
    private final View root;
    public final RecyclerView rvList;

    private WalletPersonBinding(View root) {
        this.root = root;
        rvList = root.findViewById(R.id.rv_list);
    }

    public View getRoot() {
        return root;
    }

    public static WalletPersonBinding bind(View root) {
        return new WalletPersonBinding(root);
    }
}
