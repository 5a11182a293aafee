/*
 * Shows the service center menu. The VIP service row navigates to the customerService route
 * through TheRouter, and back finishes this activity.
 */
package com.belrelor.yh.view;

import android.view.View;

import com.gyf.immersionbar.ImmersionBar;
import com.belrelor.yh.common.mvvm.view.BaseActivity;
import com.belrelor.yh.mine.R;

import minebinding.ServiceCenterBinding;

import com.therouter.TheRouter;

public final class ServiceCenterActivity extends BaseActivity<ServiceCenterBinding> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_service_center;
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
        // The bar is only configured when the base class supplies one; a null bar is returned
        // unchanged.
        return bar != null ? bar.titleBar(getBinding().titleBar) : null;
    }

    @Override
    public void initListener() {
        super.initListener();
        ServiceCenterBinding binding = getBinding();
        binding.ivBack.setOnClickListener((v) -> onBackClick(this, v));
        binding.llVipService.setOnClickListener((v) -> onVipServiceClick(this, v));
    }

    public static final void onBackClick(ServiceCenterActivity activity, View it) {
        activity.finish();
    }

    public static final void onVipServiceClick(ServiceCenterActivity activity, View it) {
        // The activity is passed as the context TheRouter starts the customer service screen from.
        TheRouter.build("/module_mine/customerService").navigation(activity);
    }
}
