package com.zhpan.bannerview;

import android.view.View;
import android.view.ViewGroup;

/**
 * STAND-IN (stubs/): the page maker of the stand-in BannerViewPager; the library is served by no
 * registry here. Makes the view of one page.
 */
public abstract class BaseBannerAdapter<T> {

    public abstract View createView(ViewGroup parent, T item, int position);
}
