/*
 * Item delegate that is always displayable and uses layout_first_item; its onDisplay adds nothing
 * to the inherited behaviour.
 */
package app.ui;

import android.content.Context;
import android.view.View;

import delegate.ItemDelegate;

import com.belrelor.yh.common.R;

public final class FirstLayoutItem extends ItemDelegate {
    @Override
    public boolean canDisplay(Context context, View v) {
        return true;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.layout_first_item;
    }

    @Override
    public void onDisplay(Context context, View v) {
        super.onDisplay(context, v);
    }

}
