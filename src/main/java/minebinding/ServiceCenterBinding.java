/*
 * Binds the service page's title bar, back icon and the single row that MineTest clicks to reach
 * the customer-service page. Each view is looked up by id once, from the given root.
 */
package minebinding;

import android.view.View;
import android.widget.ImageView;

import com.belrelor.yh.mine.R;

public final class ServiceCenterBinding {
    private final View root;
    public final View titleBar;
    public final ImageView ivBack;
    public final View llVipService;

    private ServiceCenterBinding(View root) {
        this.root = root;
        titleBar = root.findViewById(R.id.title_bar);
        ivBack = root.findViewById(R.id.iv_back);
        llVipService = root.findViewById(R.id.ll_vip_service);
    }

    public View getRoot() {
        return root;
    }

    public static ServiceCenterBinding bind(View root) {
        return new ServiceCenterBinding(root);
    }
}
