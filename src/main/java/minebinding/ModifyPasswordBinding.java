/*
 * Looks up the password-change form's views under a root view once, at bind time, and exposes them
 * as final fields. MineTest fills the three text fields through these fields and clicks btnSubmit
 * to drive each validation case.
 */
package minebinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.belrelor.yh.mine.R;

public final class ModifyPasswordBinding {
    private final View root;
    public final View titleBar;
    public final ImageView ivBack;
    public final EditText etOldPassword;
    public final EditText etNewPassword;
    public final EditText etTwoNewPassword;
    public final Button btnSubmit;

    private ModifyPasswordBinding(View root) {
        this.root = root;
        titleBar = root.findViewById(R.id.title_bar);
        ivBack = root.findViewById(R.id.iv_back);
        etOldPassword = root.findViewById(R.id.et_old_password);
        etNewPassword = root.findViewById(R.id.et_new_password);
        etTwoNewPassword = root.findViewById(R.id.et_two_new_password);
        // bind never checks the lookups: a field stays null when its id is not in the inflated
        // layout, and the first use of it then fails.
        btnSubmit = root.findViewById(R.id.btn_submit);
    }

    public View getRoot() {
        return root;
    }

    public static ModifyPasswordBinding bind(View root) {
        return new ModifyPasswordBinding(root);
    }
}
