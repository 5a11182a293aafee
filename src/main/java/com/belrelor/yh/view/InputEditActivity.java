/*
 * Lets the user enter a nickname and returns it through the default EventBus. On confirm, a
 * non-empty etNickname text is posted as an EventMessage with code 3000 and the screen closes.
 * Empty text shows a toast asking for a nickname and keeps the screen open, while back simply
 * finishes.
 */
package com.belrelor.yh.view;

import android.view.View;

import org.greenrobot.eventbus.EventBus;

import com.gyf.immersionbar.ImmersionBar;
import com.belrelor.yh.common.mvvm.view.BaseActivity;
import com.belrelor.yh.mine.R;

import event.EventMessage;

import minebinding.InputEditBinding;

import util.ToastUtil;

public final class InputEditActivity extends BaseActivity<InputEditBinding> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_input_edit;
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
        return bar != null ? bar.titleBar(getBinding().titleBar) : null;
    }

    @Override
    public void initListener() {
        super.initListener();
        InputEditBinding binding = getBinding();
        binding.ivBack.setOnClickListener((v) -> onBackClick(this, v));
        binding.tvConfirm.setOnClickListener((v) -> onConfirmClick(binding, this, v));
    }

    public static final void onBackClick(InputEditActivity activity, View it) {
        activity.finish();
    }

    public static final void onConfirmClick(InputEditBinding binding, InputEditActivity activity, View it) {
        // The text is not trimmed, so input made only of spaces has a length above zero and is
        // posted like any other nickname.
        CharSequence value = binding.etNickname.getText().toString();
        if (value.length() > 0) {
            // The message is posted before finish is called.
            EventBus.getDefault().post(new EventMessage(3000, value));
            activity.finish();
        } else {
            ToastUtil.show("请输入昵称");
        }
    }
}
