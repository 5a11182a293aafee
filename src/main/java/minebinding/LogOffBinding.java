/*
 * Resolves the title bar, back icon and log-off text once by id under the bound root, using the
 * mine package's R. A missing id leaves its field null.
 */
package minebinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.belrelor.yh.mine.R;

public final class LogOffBinding {
    private final View root;
    public final View titleBar;
    public final ImageView ivBack;
    public final TextView tvLogOff;

    private LogOffBinding(View root) {
        this.root = root;
        titleBar = root.findViewById(R.id.title_bar);
        ivBack = root.findViewById(R.id.iv_back);
        tvLogOff = root.findViewById(R.id.tv_log_off);
    }

    public View getRoot() {
        return root;
    }

    public static LogOffBinding bind(View root) {
        return new LogOffBinding(root);
    }
}
