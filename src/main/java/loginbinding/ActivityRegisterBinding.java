/*
 * Looks up the phone, password and invite-code fields and the register button once by id under the
 * bound root, using ids from the login package's R. An absent id leaves its field null.
 */
package loginbinding;

import android.view.View;
import android.widget.EditText;

import com.belrelor.yh.login.R;

/** The views of the register page. */
public final class ActivityRegisterBinding {
    private final View root;
    public final EditText phoneEdit;
    public final EditText passwordEdit;
    public final EditText inviteCodeEdit;
    public final View registerButton;

    private ActivityRegisterBinding(View root) {
        this.root = root;
        phoneEdit = root.findViewById(R.id.phone_edit);
        passwordEdit = root.findViewById(R.id.password_edit);
        inviteCodeEdit = root.findViewById(R.id.invite_code_edit);
        registerButton = root.findViewById(R.id.register_button);
    }

    public View getRoot() {
        return root;
    }

    /**
     * bind expects an already inflated layout and does not inflate one itself.
     */
    public static ActivityRegisterBinding bind(View root) {
        return new ActivityRegisterBinding(root);
    }
}
