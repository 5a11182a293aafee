/*
 * Hosts the three main tabs (home, DouJin and mine) in a view pager and keeps the bottom bar's
 * icons and text colours in step with the selected page. initView creates the three fragments from
 * TheRouter routes, sets up the pager and paints the tab held in currentTab. Tab clicks and an
 * EventMessage with code 4005 all go through selectTab. currentTab is saved under "position" and
 * read back in onCreate before super.onCreate runs. Pressing back twice within two seconds ends
 * the process.
 */
package com.belrelor.yh.view;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.ui.BaseViewModelActivity;

import com.belrelor.yh.common.widget.FragmentAdapter;
import com.belrelor.yh.res.R;
import com.belrelor.yh.viewmodel.MainViewModel;

import event.EventMessage;

import app.network.MainViewModelFactory;

import mainbinding.MainBinding;

import com.therouter.TheRouter;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import androidx.core.content.ContextCompat;

public class MainActivity extends BaseViewModelActivity<MainBinding, MainViewModel> {

    /**
     * Index of the painted tab: 0 is home, 1 is DouJin and 2 is mine. It starts at 0 and is
     * restored from saved state.
     */
    public int currentTab;
    /**
     * Time in milliseconds of the last back press that showed the exit toast. It is 0 until then,
     * so the first press always only shows the toast.
     */
    public long lastBackPressTime;
    /**
     * Pager pages in tab order; filled once in initView and handed to FragmentAdapter.
     */
    public final List<Fragment> fragments = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return com.belrelor.yh.main.R.layout.activity_main;
    }

    @Override
    public void initObserver() {

    }

    @Override
    public Class<MainViewModel> getViewModelClass() {
        return MainViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        return MainViewModelFactory.Companion.getInstance(getApplication());
    }

    @Override
    public void initData() {

    }

    @Override
    public View getStateView() {
        return null;
    }

    @Override
    public void initListener() {
        super.initListener();
        MainBinding binding = getBinding();
        binding.llHomeTab.setOnClickListener((v) -> onHomeTabClick(this, v));
        binding.llDouJinTab.setOnClickListener((v) -> onDouJinTabClick(this, v));
        binding.llMineTab.setOnClickListener((v) -> onMineTabClick(this, v));
    }

    @Override
    public void onEvent(EventMessage event) {
        super.onEvent(event);
        // Of all event codes, only 4005 is handled here, and it switches to the home tab.
        if (event != null && event.getCode() == 4005) {
            selectTab(0);
        }
    }

    @Override
    public void onBackPressed() {
        long currentTime = System.currentTimeMillis();
        long delta = currentTime - lastBackPressTime;
        // Example: presses at 10000 and 11500 ms give a delta of 1500, so the process exits. A
        // second press at 12500 instead gives a delta of 2500, which only resets the timer and
        // shows the toast again.
        if (delta < 2000) {
            System.exit(0);
        } else {
            lastBackPressTime = currentTime;
            Toast.makeText(this, "再按一次返回键退出", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Restoring here sets currentTab before the base class starts its own setup.
        if (savedInstanceState != null) {
            if (savedInstanceState.containsKey("position")) {
                currentTab = savedInstanceState.getInt("position");
            }
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putInt("position", currentTab);
        super.onSaveInstanceState(outState);
    }

    public final void selectTab(int index) {
        // The pager is only moved when the index changes, and false makes it jump without the
        // scroll animation. When initView calls this with currentTab, only the bar is repainted.
        if (index != currentTab) {
            getBinding().viewPager.setCurrentItem(index, false);
        }

        // Each case marks exactly one tab with its selected icon and colour and sets the other two
        // to normal. An index outside 0–2 leaves the bar as it is but is still stored in
        // currentTab.
        switch (index) {
            case 0:
                getBinding().ivHome.setImageResource(R.drawable.ic_home_selected);
                getBinding().ivDouJin.setImageResource(R.drawable.ic_dou_jin_normal);
                getBinding().ivMine.setImageResource(R.drawable.ic_mine_normal);
                getBinding().tvHome.setTextColor(ContextCompat.getColor(this, R.color.tab_text_selected));
                getBinding().tvDouJin.setTextColor(ContextCompat.getColor(this, R.color.tab_text_normal));
                getBinding().tvMine.setTextColor(ContextCompat.getColor(this, R.color.tab_text_normal));
                break;
            case 1:
                getBinding().ivHome.setImageResource(R.drawable.ic_home_normal);
                getBinding().ivDouJin.setImageResource(R.drawable.ic_dou_jin_selected);
                getBinding().ivMine.setImageResource(R.drawable.ic_mine_normal);
                getBinding().tvHome.setTextColor(ContextCompat.getColor(this, R.color.tab_text_normal));
                getBinding().tvDouJin.setTextColor(ContextCompat.getColor(this, R.color.tab_text_selected));
                getBinding().tvMine.setTextColor(ContextCompat.getColor(this, R.color.tab_text_normal));
                break;
            case 2:
                getBinding().ivHome.setImageResource(R.drawable.ic_home_normal);
                getBinding().ivDouJin.setImageResource(R.drawable.ic_dou_jin_normal);
                getBinding().ivMine.setImageResource(R.drawable.ic_mine_selected);
                getBinding().tvHome.setTextColor(ContextCompat.getColor(this, R.color.tab_text_normal));
                getBinding().tvDouJin.setTextColor(ContextCompat.getColor(this, R.color.tab_text_normal));
                getBinding().tvMine.setTextColor(ContextCompat.getColor(this, R.color.tab_text_selected));
                break;
        }
        currentTab = index;
    }

    @Override
    public void initView() {
        Fragment homeFragment = TheRouter.build("/module_home/luMaoMain").createFragment();
        // A route that yields no fragment fails here with a NullPointerException rather than
        // passing a null page to the adapter.
        Objects.requireNonNull(homeFragment);
        fragments.add(homeFragment);
        Fragment douJinFragment = TheRouter.build("/module_home/douJinIndex").createFragment();
        Objects.requireNonNull(douJinFragment);
        fragments.add(douJinFragment);
        Fragment mineFragment = TheRouter.build("/module_mine/mineIndex").createFragment();
        Objects.requireNonNull(mineFragment);
        fragments.add(mineFragment);
        // The offscreen limit equals the page count, 3, so every tab fragment is kept alive while
        // switching tabs.
        getBinding().viewPager.setOffscreenPageLimit(fragments.size());
        getBinding().viewPager.setAdapter(new FragmentAdapter(getSupportFragmentManager(), fragments));
        // Paints the current tab: home on a first start, the saved tab after a restore (the pager
        // restores its own page).
        selectTab(currentTab);
    }

    public static final void onHomeTabClick(MainActivity activity, View it) {
        activity.selectTab(0);
    }

    public static final void onDouJinTabClick(MainActivity activity, View it) {
        activity.selectTab(1);
    }

    public static final void onMineTabClick(MainActivity activity, View it) {
        activity.selectTab(2);
    }
}
