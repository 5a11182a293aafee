/*
 * Builds a dialog that shows a title and a copied link. Builder collects the texts and a listener,
 * then create lays them into the dialog_link layout. The static linkDialog creates that layout
 * with its image hidden and makes its button dismiss the dialog before calling the listener.
 * DyCodeDialog builds its dialog through the same method.
 */
package com.belrelor.yh.common.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.belrelor.yh.common.R;

/**
 * Says that a link was copied, shows it, and offers to open WeChat to paste it.
 */
public class DeepLinkDialog {

    /**
     * Holds the texts and the listener until create is called.
     */
    public static class Builder {
        public interface OnItemClickListener {
            void onAgreeClick();
        }

        private final Context context;
        private String title;
        private String content;
        private OnItemClickListener listener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setContent(String title, String content) {
            this.title = title;
            this.content = content;
            return this;
        }

        public Builder setOnItemClickListener(OnItemClickListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Each call builds and returns a new Dialog without showing it, so the caller must show
         * it.
         */
        public Dialog create() {
            Dialog dialog = linkDialog(context, listener);
            ((TextView) dialog.findViewById(R.id.link_title)).setText(title);
            ((TextView) dialog.findViewById(R.id.link_content)).setText(content);
            return dialog;
        }
    }

    /**
     * The layout that this and DyCodeDialog share: its button closes the dialog, then tells the
     * listener.
     */
    static Dialog linkDialog(Context context, Builder.OnItemClickListener listener) {
        // Package-private so that DyCodeDialog can reuse the same layout and button behaviour.
        Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.dialog_link);
        // Hidden for a plain link. DyCodeDialog makes it visible again after this returns.
        dialog.findViewById(R.id.link_image).setVisibility(View.GONE);
        // The dialog is dismissed before the listener runs, so whatever the listener opens starts
        // with the dialog already closed. With a null listener, the button only closes the dialog.
        dialog.findViewById(R.id.link_open).setOnClickListener(v -> {
            dialog.dismiss();
            if (listener != null) {
                listener.onAgreeClick();
            }
        });
        return dialog;
    }
}
