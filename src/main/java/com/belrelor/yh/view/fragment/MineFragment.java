/*
 * Mine tab: binds fragment_mine to the created view and routes each of its four rows through
 * TheRouter to a page path, navigating from the host activity.
 */
package com.belrelor.yh.view.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.belrelor.yh.mine.R;
import com.therouter.TheRouter;

import minebinding.MineBinding;

/**
 * The mine tab: rows to the user's own pages.
 */
public class MineFragment extends Fragment {

    public MineFragment() {
        super(R.layout.fragment_mine);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Binds to the view the constructor's layout inflated, so no inflate step is needed here.
        MineBinding binding = MineBinding.bind(view);
        binding.llPersonInfo.setOnClickListener(v -> open("/module_mine/personInfo"));
        binding.llMyWallet.setOnClickListener(v -> open("/module_mine/myWallet"));
        binding.llServiceCenter.setOnClickListener(v -> open("/module_mine/serviceCenter"));
        binding.llSecurityCenter.setOnClickListener(v -> open("/module_mine/sercurityCenter"));
    }

    private void open(String path) {
        // requireActivity throws IllegalStateException when the fragment is not attached.
        TheRouter.build(path).navigation(requireActivity());
    }
}
