/*
 * Shows the signed-in user's nickname and avatar from MineViewModel's userInfo, which initData
 * loads. Tapping the nickname row opens the "/module_mine/inputEdit" route. An EventMessage with
 * code 3000 then goes to updateNickname, with its data turned to text by String.valueOf.
 */
package com.belrelor.yh.view.activity;

import androidx.lifecycle.ViewModelProvider;

import app.network.AppViewModelFactory;
import app.ui.BaseViewModelActivity;

import com.belrelor.yh.mine.R;
import com.belrelor.yh.viewmodel.MineViewModel;
import com.gyf.immersionbar.ImmersionBar;
import com.therouter.TheRouter;

import event.EventMessage;

import minebinding.PersonInfoBinding;

import util.ImageLoader;

/**
 * The user's avatar and nickname; a new nickname comes back from the edit page as event 3000.
 */
public final class PersonInfoActivity extends BaseViewModelActivity<PersonInfoBinding, MineViewModel> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_person_info;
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
        // titleBar pads the title bar below the status bar; when the base gives no bar, null is
        // returned.
        return bar != null ? bar.titleBar(getBinding().titleBar) : null;
    }

    @Override
    public void initObserver() {
        // Each new user value sets both the nickname and the avatar.
        getViewModel().getUserInfo().observe(this, user -> {
            getBinding().tvNickname.setText(user.getNickname());
            ImageLoader.load(this, user.getAvatar(), getBinding().ivAvatar);
        });
    }

    @Override
    public void initListener() {
        getBinding().ivBack.setOnClickListener(v -> finish());
        getBinding().llNickname.setOnClickListener(v -> TheRouter.build("/module_mine/inputEdit").navigation(this));
    }

    @Override
    public void initData() {
        getViewModel().loadUserInfo();
    }

    @Override
    public void onEvent(EventMessage event) {
        // Other event codes are ignored. String.valueOf turns null data into the text "null",
        // which is still sent.
        if (event.getCode() == 3000) {
            getViewModel().updateNickname(String.valueOf(event.getData()));
        }
    }
}
