/*
 * Shows the wallet as three tabbed pages of the same routed fragment, created with the "type"
 * arguments 0, 1 and 2. initView builds the fragments, hands them to a ViewPagerAdapter on the
 * pager and attaches a TabLayoutMediator whose callback titles each tab by position from
 * getTabTitles. Back fires the view model's finish event rather than finishing directly.
 */
package com.belrelor.yh.view;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.ui.BaseViewModelActivity;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.gyf.immersionbar.ImmersionBar;
import com.belrelor.yh.common.widget.ViewPagerAdapter;
import com.belrelor.yh.mine.R;
import com.belrelor.yh.viewmodel.MineViewModel;

import app.network.AppViewModelFactory;

import minebinding.MyWalletBinding;

import com.therouter.TheRouter;

import java.util.ArrayList;
import java.util.Objects;

public final class MyWalletActivity extends BaseViewModelActivity<MyWalletBinding, MineViewModel> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_wallet;
    }

    @Override
    public void initObserver() {

    }

    @Override
    public Class<MineViewModel> getViewModelClass() {
        return MineViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        return AppViewModelFactory.Companion.getInstance(getApplication());
    }

    @Override
    public void initData() {

    }

    @Override
    public View getStateView() {
        return null;
    }

    @Override
    public void initView() {
        super.initView();
        ArrayList<Fragment> fragments = createFragments();
        ViewPagerAdapter adapter = new ViewPagerAdapter(this, fragments);
        getBinding().viewPager.setAdapter(adapter);

        // The two false flags turn off automatic refresh when the adapter changes and smooth
        // scrolling on tab clicks. The tabs are only created once attach is called.
        TabLayoutMediator attacher = new TabLayoutMediator(getBinding().tabLayout, getBinding().viewPager, false, false,
                (tab, position) -> bindTabTitle(this, tab, position)
        );
        attacher.attach();
    }

    @Override
    public ImmersionBar getImmersionBar() {
        ImmersionBar bar = super.getImmersionBar();
        return bar != null ? bar.titleBar(getBinding().titleBar) : null;
    }

    @Override
    public void initListener() {
        super.initListener();
        getBinding().ivBack.setOnClickListener((v) -> onBackClick(this, v));
    }

    public static final void onBackClick(MyWalletActivity activity, View it) {
        activity.getViewModel().getFinishEvent().call();
    }

    /**
     * The position must fall inside the title list. With three pages and three titles, position 1
     * gets the second title and also holds the page created with type 1.
     */
    public static final void bindTabTitle(MyWalletActivity activity, TabLayout.Tab tab, int position) {
        tab.setText(activity.getTabTitles().get(position));
    }

    /**
     * The order here fixes the page order: each list index equals its type argument, which lines
     * every page up with the title at the same index.
     */
    public final ArrayList<Fragment> createFragments() {
        ArrayList<Fragment> fragments = new ArrayList<Fragment>();
        Fragment f1 = TheRouter.build("/module_mine/walletPerson")
                .withInt("type", 0)
                .createFragment();
        Objects.requireNonNull(f1);
        fragments.add(f1);
        Fragment f2 = TheRouter.build("/module_mine/walletPerson")
                .withInt("type", 1)
                .createFragment();
        Objects.requireNonNull(f2);
        fragments.add(f2);
        Fragment f3 = TheRouter.build("/module_mine/walletPerson")
                .withInt("type", 2)
                .createFragment();
        Objects.requireNonNull(f3);
        fragments.add(f3);
        return fragments;
    }

    /**
     * A new list is built on every call, so it is rebuilt once for each tab the mediator titles.
     */
    public final ArrayList<String> getTabTitles() {
        ArrayList<String> tabTitles = new ArrayList<String>();
        tabTitles.add("现金券");
        tabTitles.add("心动金");
        tabTitles.add("人民币现金");
        return tabTitles;
    }
}
