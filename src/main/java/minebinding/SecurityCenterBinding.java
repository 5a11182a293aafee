/*
 * Finds the security page's back icon and its log-off and change-password rows under a root view,
 * once, when bind is called. Each field keeps the view found then, or null if the id is absent
 * from the layout.
 */
package minebinding;

import android.view.View;
import android.widget.ImageView;

import com.belrelor.yh.mine.R;

public final class SecurityCenterBinding {
    private final View root;
    public final View titleBar;
    public final ImageView ivBack;
    public final View llLogOff;
    public final View llModifyPassword;

    private SecurityCenterBinding(View root) {
        this.root = root;
        titleBar = root.findViewById(R.id.title_bar);
        ivBack = root.findViewById(R.id.iv_back);
        llLogOff = root.findViewById(R.id.ll_log_off);
        llModifyPassword = root.findViewById(R.id.ll_modify_password);
    }

    public View getRoot() {
        return root;
    }

    public static SecurityCenterBinding bind(View root) {
        return new SecurityCenterBinding(root);
    }
}
