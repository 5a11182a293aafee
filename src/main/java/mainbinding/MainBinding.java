/*
 * Finds the pager and three tabs once at construction, using ids from the R class of
 * com.belrelor.yh.main. Each tab is a container, an icon and a label.
 */
package mainbinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.belrelor.yh.main.R;

/**
 * The views of layout activity_main that MainActivity uses.
 */
public final class MainBinding {
    private final View root;
    public final ViewPager viewPager;
    public final View llHomeTab;
    public final View llDouJinTab;
    public final View llMineTab;
    public final ImageView ivHome;
    public final ImageView ivDouJin;
    public final ImageView ivMine;
    public final TextView tvHome;
    public final TextView tvDouJin;
    public final TextView tvMine;

    private MainBinding(View root) {
        this.root = root;
        // The tab fields come in matching triples (container, icon, label) for home, DouJin and
        // mine. An id absent from activity_main leaves its field null.
        viewPager = root.findViewById(R.id.viewPager);
        llHomeTab = root.findViewById(R.id.llHomeTab);
        llDouJinTab = root.findViewById(R.id.llDouJinTab);
        llMineTab = root.findViewById(R.id.llMineTab);
        ivHome = root.findViewById(R.id.ivHome);
        ivDouJin = root.findViewById(R.id.ivDouJin);
        ivMine = root.findViewById(R.id.ivMine);
        tvHome = root.findViewById(R.id.tvHome);
        tvDouJin = root.findViewById(R.id.tvDouJin);
        tvMine = root.findViewById(R.id.tvMine);
    }

    public View getRoot() {
        return root;
    }

    /**
     * bind only wraps a root that is already inflated.
     */
    public static MainBinding bind(View root) {
        return new MainBinding(root);
    }
}
