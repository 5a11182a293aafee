/*
 * Shows a goods code and its image in the same layout as DeepLinkDialog. It gets that layout from
 * DeepLinkDialog.linkDialog, which handles the button, puts the code into the content text, and
 * turns the image back on for ImageLoader. No title is set, so the title view keeps whatever text
 * the layout gives it.
 */
package com.belrelor.yh.common.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.belrelor.yh.common.R;

import util.ImageLoader;

/**
 * Shows a goods' WeChat code with its image, and offers to open WeChat.
 */
public class DyCodeDialog {

    public static class Builder {
        /**
         * Extends DeepLinkDialog's listener so it can be passed to linkDialog unchanged.
         */
        public interface OnItemClickListener extends DeepLinkDialog.Builder.OnItemClickListener {
        }

        private final Context context;
        private String code;
        private String imageUrl;
        private OnItemClickListener listener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setCode(String code, String imageUrl) {
            this.code = code;
            this.imageUrl = imageUrl;
            return this;
        }

        public Builder setOnItemClickListener(OnItemClickListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Like DeepLinkDialog's create, this builds a new, unshown dialog on each call.
         */
        public Dialog create() {
            Dialog dialog = DeepLinkDialog.linkDialog(context, listener);
            ((TextView) dialog.findViewById(R.id.link_content)).setText(code);
            ImageView image = dialog.findViewById(R.id.link_image);
            // Turned back on, because linkDialog always hides the image.
            image.setVisibility(View.VISIBLE);
            ImageLoader.load(context, imageUrl, image);
            return dialog;
        }
    }
}
