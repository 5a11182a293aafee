/*
 * Shows the security center menu and routes its entries through TheRouter. The log-off row opens
 * the logOff route and the modify-password row opens modifyPassword, each navigated with this
 * activity as the context. Back closes the screen with finish.
 */
package com.belrelor.yh.view;

import android.view.View;

import com.gyf.immersionbar.ImmersionBar;
import com.belrelor.yh.common.mvvm.view.BaseActivity;
import com.belrelor.yh.mine.R;

import minebinding.SecurityCenterBinding;

import com.therouter.TheRouter;

public final class SecurityCenterActivity extends BaseActivity<SecurityCenterBinding> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_security_center;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    @Override
    public View getStateView() {
        return null;
    }

    @Override
    public ImmersionBar getImmersionBar() {
        ImmersionBar bar = super.getImmersionBar();
        // The title bar is only applied when the base class returns a bar; otherwise null is
        // passed through.
        return bar != null ? bar.titleBar(getBinding().titleBar) : null;
    }

    @Override
    public void initListener() {
        super.initListener();
        // The binding is fetched once and shared by the three listeners set below.
        SecurityCenterBinding binding = getBinding();
        binding.ivBack.setOnClickListener((v) -> onBackClick(this, v));
        binding.llLogOff.setOnClickListener((v) -> onLogOffEntryClick(this, v));
        binding.llModifyPassword.setOnClickListener((v) -> onModifyPasswordClick(this, v));
    }

    public static final void onBackClick(SecurityCenterActivity activity, View it) {
        activity.finish();
    }

    public static final void onLogOffEntryClick(SecurityCenterActivity activity, View it) {
        // Passing the activity gives TheRouter a context to start the target screen from.
        TheRouter.build("/module_mine/logOff").navigation(activity);
    }

    public static final void onModifyPasswordClick(SecurityCenterActivity activity, View it) {
        TheRouter.build("/module_mine/modifyPassword").navigation(activity);
    }

}
