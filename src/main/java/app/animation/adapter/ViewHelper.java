package app.animation.adapter;

import android.view.View;

/**
 * Puts back what the adapters' animators change, for a recycled view that is not animated again.
 */
public final class ViewHelper {

    public static void clear(View v) {
        v.animate().cancel();
        v.setAlpha(1.0f);
        v.setTranslationY(0.0f);
    }
}
