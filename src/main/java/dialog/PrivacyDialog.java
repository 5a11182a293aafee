/*
 * Each create call builds a fresh, non-cancelable dialog from layout dialog_privacy and routes its
 * four user actions to one Listener. Two ClickableSpans on the consent text forward taps on the
 * links. The two buttons first dismiss the dialog and then tell the listener which one was chosen.
 */
package dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.belrelor.yh.res.R;

/**
 * The privacy consent: the privacy sentence (string d, whose characters 4..10 and 11..19 are the
 * user agreement and the privacy policy) with both links, and the agree and disagree buttons.
 */
public class PrivacyDialog {

    public interface Listener {
        void onUserAgreementClick();

        void onPrivacyPolicyClick();

        void onDisagreeClick();

        void onAgreeClick();
    }

    private final Context context;
    /**
     * The field is read when a tap happens, not at create, so setListener must run before the user
     * can tap; a listener set after create still takes effect.
     */
    private Listener listener;

    public PrivacyDialog(Context context) {
        this.context = context;
    }

    public PrivacyDialog setListener(Listener listener) {
        this.listener = listener;
        return this;
    }

    public Dialog create() {
        Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.dialog_privacy);
        // With this off, the back key and touches outside do not close the dialog; only the two
        // buttons do.
        dialog.setCancelable(false);
        SpannableString text = new SpannableString(context.getString(R.string.d));
        // setSpan end indexes are exclusive: the first link covers characters 4 to 9 and the
        // second 11 to 18. The string must therefore be at least 19 characters long, or setSpan
        // throws IndexOutOfBoundsException.
        text.setSpan(link(() -> listener.onUserAgreementClick()), 4, 10, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        text.setSpan(link(() -> listener.onPrivacyPolicyClick()), 11, 19, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        TextView content = dialog.findViewById(R.id.privacy_content);
        content.setText(text);
        // Without LinkMovementMethod, the TextView ignores taps on ClickableSpans.
        content.setMovementMethod(LinkMovementMethod.getInstance());
        dialog.findViewById(R.id.privacy_disagree).setOnClickListener(v -> {
            dialog.dismiss();
            listener.onDisagreeClick();
        });
        dialog.findViewById(R.id.privacy_agree).setOnClickListener(v -> {
            dialog.dismiss();
            listener.onAgreeClick();
        });
        return dialog;
    }

    private static ClickableSpan link(Runnable action) {
        return new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                action.run();
            }
        };
    }
}
