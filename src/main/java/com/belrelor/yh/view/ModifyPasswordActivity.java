/*
 * Lets the user change their password. onSubmitClick checks the three fields and, when the two new
 * entries match, calls MineViewModel.updatePassword with an UpdateRequest holding the old and new
 * passwords. initObserver watches the view model's update result: on true it shows a success toast
 * and fires the finish event. Back fires the same finish event.
 */
package com.belrelor.yh.view;

import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import app.ui.BaseViewModelActivity;

import com.gyf.immersionbar.ImmersionBar;
import com.belrelor.yh.mine.R;
import com.belrelor.yh.res.bean.UpdateRequest;
import com.belrelor.yh.viewmodel.MineViewModel;

import app.network.AppViewModelFactory;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import minebinding.ModifyPasswordBinding;

import util.ToastUtil;

public final class ModifyPasswordActivity extends BaseViewModelActivity<ModifyPasswordBinding, MineViewModel> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_modify_password;
    }

    @Override
    public void initObserver() {
        LiveData<Boolean> passwordChangeResult = getViewModel().getUpdatePasswordResult();
        // A local Kotlin Lambda of arity 1, so the callback can be wrapped in FunctionObserver,
        // which needs a Function1. invoke casts the value to Boolean and returns Unit as Kotlin
        // expects.
        final class PasswordChangeCallback extends Lambda implements Function1 {

            public final void onChangeResult(Boolean it) {
                // Only true is acted on; false leaves the screen open without any message.
                if (it) {
                    ToastUtil.show("修改成功");
                    getViewModel().getFinishEvent().call();
                }
            }

            @Override
            public Object invoke(Object o) {
                onChangeResult((Boolean) o);
                return Unit.INSTANCE;
            }

            public PasswordChangeCallback() {
                super(1);
            }

        }
        PasswordChangeCallback callback = new PasswordChangeCallback();
        // Using this activity as the lifecycle owner means results are delivered only while it is
        // at least started, and the observer is removed when it is destroyed.
        passwordChangeResult.observe(this, new FunctionObserver(callback));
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
        ModifyPasswordBinding binding = getBinding();
        binding.ivBack.setOnClickListener((v) -> onBackClick(this, v));
        binding.btnSubmit.setOnClickListener((v) -> onSubmitClick(binding, this, v));
    }

    public static final void onBackClick(ModifyPasswordActivity activity, View it) {
        activity.getViewModel().getFinishEvent().call();
    }

    public static final void onSubmitClick(ModifyPasswordBinding binding, ModifyPasswordActivity activity, View it) {
        // The emptiness checks run on the untrimmed text, so a field holding only spaces passes
        // them. For example, spaces in both new fields pass, trim to empty strings, match, and an
        // empty new password is sent.
        if (binding.etOldPassword.getText().length() == 0) {
            ToastUtil.show("请输入原密码");
            return;
        }

        if (binding.etNewPassword.getText().length() == 0) {
            ToastUtil.show("请输入新密码");
            return;
        }

        if (binding.etTwoNewPassword.getText().length() == 0) {
            ToastUtil.show("请再次输入新密码");
            return;
        }

        // Both new entries pass through StringsKt.trim before they are compared, and the old
        // password goes through it too before sending.
        CharSequence firstPassword = StringsKt.trim(binding.etNewPassword.getText());
        CharSequence secondPassword = StringsKt.trim(binding.etTwoNewPassword.getText());
        if (firstPassword.toString().equals(secondPassword.toString())) {
            MineViewModel viewModel = activity.getViewModel();
            CharSequence oldPassword = StringsKt.trim(binding.etOldPassword.getText());
            // The second entry is sent as the new password; the equality check above has already
            // shown it trims to the same text as the first.
            CharSequence newPassword = StringsKt.trim(binding.etTwoNewPassword.getText());
            viewModel.updatePassword(new UpdateRequest(oldPassword.toString(), newPassword.toString()));
        } else {
            ToastUtil.show("两次输入密码不一致");
        }
    }
}
