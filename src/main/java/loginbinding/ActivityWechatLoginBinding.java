/*
 * Finds the consent check box, its text, and the WeChat and account login buttons once by id under
 * the root passed to bind. The buttons are plain View fields, and an id missing from the layout
 * leaves its field null.
 */
package loginbinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.belrelor.yh.login.R;

/** The views of the WeChat login page (layout c). */
public final class ActivityWechatLoginBinding {
    private final View root;
    public final CheckBox agreeCheckBox;
    public final TextView privacyText;
    public final View wechatLoginButton;
    public final View accountLoginButton;

    private ActivityWechatLoginBinding(View root) {
        this.root = root;
        agreeCheckBox = root.findViewById(R.id.agree_check_box);
        privacyText = root.findViewById(R.id.privacy_text);
        wechatLoginButton = root.findViewById(R.id.wechat_login_button);
        accountLoginButton = root.findViewById(R.id.account_login_button);
    }

    public View getRoot() {
        return root;
    }

    public static ActivityWechatLoginBinding bind(View root) {
        return new ActivityWechatLoginBinding(root);
    }
}
