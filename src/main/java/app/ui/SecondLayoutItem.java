/*
 * Item delegate whose only customization is the layout_second_item layout resource.
 */
package app.ui;

import delegate.ItemDelegate;

import com.belrelor.yh.common.R;

public final class SecondLayoutItem extends ItemDelegate {

    @Override
    public int getLayoutResId() {
        return R.layout.layout_second_item;
    }

}
