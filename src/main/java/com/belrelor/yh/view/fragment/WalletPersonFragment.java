/*
 * Shows one wallet account's records. onViewCreated binds the list to a TextAdapter and gets a
 * WalletPersonViewModel scoped to this fragment. It observes the details and the toast event with
 * the view's lifecycle, then loads the account that the "type" argument names.
 */
package com.belrelor.yh.view.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.network.AppViewModelFactory;

import com.belrelor.yh.mine.R;
import com.belrelor.yh.res.bean.CashRecord;
import com.belrelor.yh.view.adapter.TextAdapter;
import com.belrelor.yh.viewmodel.WalletPersonViewModel;

import minebinding.WalletPersonBinding;

import util.ToastUtil;

/**
 * One wallet account's details; "type" (0..2) says which account.
 */
public class WalletPersonFragment extends Fragment {

    public WalletPersonFragment() {
        super(R.layout.fragment_wallet_person);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        WalletPersonBinding binding = WalletPersonBinding.bind(view);
        TextAdapter<CashRecord> adapter = new TextAdapter<>(r -> r.getTitle() + "  " + r.getAmount() + "  " + r.getCreateTime());
        binding.rvList.setAdapter(adapter);
        // The view model is scoped to this fragment, so each WalletPersonFragment instance keeps
        // its own view model and list.
        WalletPersonViewModel viewModel = new ViewModelProvider(this,
                AppViewModelFactory.Companion.getInstance(requireActivity().getApplication())).get(WalletPersonViewModel.class);
        // The view's lifecycle owner drops these observers when the view is destroyed, so a
        // recreated view does not stack duplicates.
        viewModel.getAccountDetails().observe(getViewLifecycleOwner(), adapter::submitList);
        viewModel.getToastEvent().observe(getViewLifecycleOwner(), ToastUtil::show);
        // requireArguments throws when no arguments were set, and a bundle without "type" yields
        // 0.
        viewModel.loadAccountDetails(requireArguments().getInt("type"));
    }
}
