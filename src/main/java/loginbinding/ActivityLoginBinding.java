/*
 * Resolves the phone and password fields, the consent check box and its text, and the login,
 * register and WeChat buttons. Each is found once at construction, by id under the root given to
 * bind.
 */
package loginbinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.belrelor.yh.login.R;

/** The views of the login page (layout a). */
public final class ActivityLoginBinding {
    private final View root;
    public final View titleBar;
    public final EditText phoneEdit;
    public final EditText passwordEdit;
    public final CheckBox agreeCheckBox;
    public final TextView privacyText;
    public final View loginButton;
    public final View registerButton;
    public final View wechatButton;

    /**
     * Ids come from the R class of com.belrelor.yh.login. Any id not present in the layout leaves
     * its field null, which shows up only when that field is used.
     */
    private ActivityLoginBinding(View root) {
        this.root = root;
        titleBar = root.findViewById(R.id.title_bar);
        phoneEdit = root.findViewById(R.id.phone_edit);
        passwordEdit = root.findViewById(R.id.password_edit);
        agreeCheckBox = root.findViewById(R.id.agree_check_box);
        privacyText = root.findViewById(R.id.privacy_text);
        loginButton = root.findViewById(R.id.login_button);
        registerButton = root.findViewById(R.id.register_button);
        wechatButton = root.findViewById(R.id.wechat_button);
    }

    public View getRoot() {
        return root;
    }

    public static ActivityLoginBinding bind(View root) {
        return new ActivityLoginBinding(root);
    }
}
