/*
 * Finds the title bar, back icon, call area and phone label once by id under the bound root, with
 * ids from the mine package's R. An id the layout lacks leaves its field null.
 */
package minebinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.belrelor.yh.mine.R;

public final class CustomerServiceBinding {
    private final View root;
    public final View titleBar;
    public final ImageView ivBack;
    public final View llCall;
    public final TextView tvPhone;

    private CustomerServiceBinding(View root) {
        this.root = root;
        titleBar = root.findViewById(R.id.title_bar);
        ivBack = root.findViewById(R.id.iv_back);
        llCall = root.findViewById(R.id.ll_call);
        tvPhone = root.findViewById(R.id.tv_phone);
    }

    public View getRoot() {
        return root;
    }

    public static CustomerServiceBinding bind(View root) {
        return new CustomerServiceBinding(root);
    }
}
