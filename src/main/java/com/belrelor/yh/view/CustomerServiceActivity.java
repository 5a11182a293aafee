/*
 * Shows the customer service screen and lets the user hand the phone number shown on it to the
 * system dialer. initListener wires two actions: the back icon finishes the activity, and the call
 * row reads tvPhone's current text at tap time and passes it to dialPhone.
 */
package com.belrelor.yh.view;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.gyf.immersionbar.ImmersionBar;
import com.belrelor.yh.common.mvvm.view.BaseActivity;
import com.belrelor.yh.mine.R;

import minebinding.CustomerServiceBinding;

public final class CustomerServiceActivity extends BaseActivity<CustomerServiceBinding> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_customer_service;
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
        // The title bar is only applied when the base class supplies a bar; a null bar is returned
        // as it is.
        return bar != null ? bar.titleBar(getBinding().titleBar) : null;
    }

    @Override
    public void initListener() {
        super.initListener();
        CustomerServiceBinding binding = getBinding();
        binding.ivBack.setOnClickListener((v) -> onBackClick(this, v));
        binding.llCall.setOnClickListener((v) -> onCallClick(this, binding, v));
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in but does not place the call. The
     * number is appended after a tel: prefix to form the URI.
     */
    public final void dialPhone(String phoneNum) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + phoneNum));
        startActivity(intent);
    }

    public static final void onBackClick(CustomerServiceActivity activity, View it) {
        activity.finish();
    }

    public static final void onCallClick(CustomerServiceActivity activity, CustomerServiceBinding binding, View it) {
        activity.dialPhone(binding.tvPhone.getText().toString());
    }
}
