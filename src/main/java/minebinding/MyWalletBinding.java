/*
 * Wraps a wallet page's root view and fetches its title bar, back icon, tab strip and pager once,
 * by id. MineTest selects each tab through tabLayout and closes the page through ivBack.
 */
package minebinding;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;

import com.belrelor.yh.mine.R;

public final class MyWalletBinding {
    private final View root;
    public final View titleBar;
    public final ImageView ivBack;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    private MyWalletBinding(View root) {
        this.root = root;
        titleBar = root.findViewById(R.id.title_bar);
        ivBack = root.findViewById(R.id.iv_back);
        // findViewById is generic, so the view found here is cast to the Material TabLayout on
        // assignment; a view of another type under this id throws ClassCastException.
        tabLayout = root.findViewById(R.id.tab_layout);
        viewPager = root.findViewById(R.id.view_pager);
    }

    public View getRoot() {
        return root;
    }

    public static MyWalletBinding bind(View root) {
        return new MyWalletBinding(root);
    }
}
