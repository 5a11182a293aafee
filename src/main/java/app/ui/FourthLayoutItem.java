/*
 * Item delegate for layout_fourth_item that is always displayable and reports itself as full
 * width.
 */
package app.ui;

import android.content.Context;
import android.view.View;

import delegate.ItemDelegate;

import com.belrelor.yh.common.R;

public final class FourthLayoutItem extends ItemDelegate {
    @Override
    public boolean isFullWidth() {
        return true;
    }

    @Override
    public boolean canDisplay(Context context, View v) {
        return true;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.layout_fourth_item;
    }

}
