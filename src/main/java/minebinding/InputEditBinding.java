/*
 * Looks up the title bar, back icon, confirm text and nickname field once by id under the root
 * passed to bind. Ids come from the mine package's R, and any id absent from the layout leaves its
 * field null.
 */
package minebinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.belrelor.yh.mine.R;

public final class InputEditBinding {
    private final View root;
    public final View titleBar;
    public final ImageView ivBack;
    public final TextView tvConfirm;
    public final EditText etNickname;

    private InputEditBinding(View root) {
        this.root = root;
        titleBar = root.findViewById(R.id.title_bar);
        ivBack = root.findViewById(R.id.iv_back);
        tvConfirm = root.findViewById(R.id.tv_confirm);
        etNickname = root.findViewById(R.id.et_nickname);
    }

    public View getRoot() {
        return root;
    }

    public static InputEditBinding bind(View root) {
        return new InputEditBinding(root);
    }
}
