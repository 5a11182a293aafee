/*
 * Withdrawal screen over WithdrawalRecordViewModel. initData loads the config and the records. The
 * config fills one formatted line with the balance and the minimum amount, and the records fill a
 * TextAdapter list, one line per record. The withdraw button passes the trimmed amount field to
 * initiateWithdrawal with no check here.
 */
package com.belrelor.yh.view.activity;

import androidx.lifecycle.ViewModelProvider;

import app.network.AppViewModelFactory;
import app.ui.BaseViewModelActivity;

import com.belrelor.yh.mine.R;
import com.belrelor.yh.res.bean.WithdrawalRecord;
import com.belrelor.yh.view.adapter.TextAdapter;
import com.belrelor.yh.viewmodel.WithdrawalRecordViewModel;
import com.gyf.immersionbar.ImmersionBar;

import minebinding.WithdrawalBinding;

/**
 * Withdraws cash: what may be withdrawn, an amount to withdraw, and the withdrawals asked for.
 */
public final class WithdrawalActivity extends BaseViewModelActivity<WithdrawalBinding, WithdrawalRecordViewModel> {
    /**
     * Each row joins amount, status and time with two spaces, so amount "50", status s and time t
     * read as "50  s  t".
     */
    private final TextAdapter<WithdrawalRecord> adapter =
            new TextAdapter<>(r -> r.getAmount() + "  " + r.getStatus() + "  " + r.getCreateTime());

    @Override
    public int getLayoutId() {
        return R.layout.activity_withdrawal;
    }

    @Override
    public Class<WithdrawalRecordViewModel> getViewModelClass() {
        return WithdrawalRecordViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        return AppViewModelFactory.Companion.getInstance(getApplication());
    }

    @Override
    public ImmersionBar getImmersionBar() {
        ImmersionBar bar = super.getImmersionBar();
        // With no bar from the base, null is returned and no title-bar padding is applied.
        return bar != null ? bar.titleBar(getBinding().titleBar) : null;
    }

    @Override
    public void initView() {
        getBinding().rvRecords.setAdapter(adapter);
    }

    @Override
    public void initObserver() {
        // The format string receives the balance first and the minimum amount second.
        getViewModel().getConfig().observe(this, config -> getBinding().tvConfig.setText(
                getString(R.string.mine_withdrawal_config, config.getBalance(), config.getMinAmount())));
        // submitList replaces every row with each list that is emitted.
        getViewModel().getRecords().observe(this, adapter::submitList);
    }

    @Override
    public void initListener() {
        getBinding().ivBack.setOnClickListener(v -> finish());
        // The text is trimmed, so " 50 " is sent as "50".
        getBinding().btnWithdraw.setOnClickListener(v ->
                getViewModel().initiateWithdrawal(getBinding().etAmount.getText().toString().trim()));
    }

    @Override
    public void initData() {
        getViewModel().loadConfig();
        getViewModel().loadRecords();
    }
}
