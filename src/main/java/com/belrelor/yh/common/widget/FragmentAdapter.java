/*
 * Serves a fixed list of fragments as the pages of a FragmentPagerAdapter, page i being
 * fragments.get(i). With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the page on screen reaches
 * RESUMED, and the others stay STARTED.
 */
package com.belrelor.yh.common.widget;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * A ViewPager's pages: the given fragments, in their order.
 */
public class FragmentAdapter extends FragmentPagerAdapter {
    /**
     * The caller's list is kept as given, so getItem and getCount read whatever it holds at call
     * time.
     */
    private final List<Fragment> fragments;

    public FragmentAdapter(FragmentManager fragmentManager, List<Fragment> fragments) {
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
