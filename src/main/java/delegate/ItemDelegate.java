package delegate;

import android.content.Context;
import android.view.View;

/**
 * One kind of list item: its layout, whether it shows, what it does once shown, and whether it
 * spans the full width. By default an item shows, does nothing more and takes one column.
 */
public abstract class ItemDelegate {

    public abstract int getLayoutResId();

    public boolean canDisplay(Context context, View v) {
        return true;
    }

    public void onDisplay(Context context, View v) {
    }

    public boolean isFullWidth() {
        return false;
    }
}
