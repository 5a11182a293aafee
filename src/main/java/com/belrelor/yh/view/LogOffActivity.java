/*
 * Shows the account log-off screen, backed by a MineViewModel from AppViewModelFactory. Back does
 * not call finish itself; it fires the view model's finish event. The log-off button is bound to
 * onLogOffClick, a static handler that receives only the clicked view.
 */
package com.belrelor.yh.view;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import app.ui.BaseViewModelActivity;

import com.gyf.immersionbar.ImmersionBar;
import com.belrelor.yh.mine.R;
import com.belrelor.yh.viewmodel.MineViewModel;

import app.network.AppViewModelFactory;

import minebinding.LogOffBinding;

public final class LogOffActivity extends BaseViewModelActivity<LogOffBinding, MineViewModel> {
    @Override
    public int getLayoutId() {
        return R.layout.activity_log_off;
    }

    @Override
    public void initObserver() {

    }

    @Override
    public void initData() {

    }

    @Override
    public View getStateView() {
        return null;
    }

    @Override
    public Class<MineViewModel> getViewModelClass() {
        return MineViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        // Uses the same factory call as the other MineViewModel screens, built from the
        // application.
        return AppViewModelFactory.Companion.getInstance(getApplication());
    }

    @Override
    public ImmersionBar getImmersionBar() {
        ImmersionBar bar = super.getImmersionBar();
        return bar != null ? bar.titleBar(getBinding().titleBar) : null;
    }

    @Override
    public void initListener() {
        super.initListener();
        LogOffBinding binding = getBinding();
        binding.ivBack.setOnClickListener((v) -> onBackClick(this, v));
        // A method reference fits here because onLogOffClick is static and takes just a View,
        // which matches OnClickListener's single method.
        binding.tvLogOff.setOnClickListener(LogOffActivity::onLogOffClick);
    }

    public static final void onBackClick(LogOffActivity activity, View it) {
        activity.getViewModel().getFinishEvent().call();
    }

    public static final void onLogOffClick(View it) {
    }
}
