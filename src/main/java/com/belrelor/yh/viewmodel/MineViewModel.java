/*
 * Each action sends one repository call through BaseViewModel's request and writes the answer into
 * a LiveData that the page reads through a getter. A password change reports a Boolean into its
 * own LiveData. Loading the profile and renaming both write the same UserInfoBean LiveData, so the
 * later of the two answers is what observers see. The writes use setValue, which LiveData allows
 * only on the main thread.
 */
package com.belrelor.yh.viewmodel;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.belrelor.yh.common.mvvm.viewmodel.BaseViewModel;
import com.belrelor.yh.res.bean.UpdateRequest;
import com.belrelor.yh.res.bean.UserInfoBean;

import java.util.Collections;

import repository.AppRepository;

/**
 * The signed-in user's own data: who they are, a new nickname, a new password.
 */
public class MineViewModel extends BaseViewModel {
    private final AppRepository repository;
    private final MutableLiveData<Boolean> updatePasswordResult = new MutableLiveData<>();
    private final MutableLiveData<UserInfoBean> userInfo = new MutableLiveData<>();

    public MineViewModel(Application application, AppRepository repository) {
        super(application);
        this.repository = repository;
    }

    public void updatePassword(UpdateRequest request) {
        request(repository.mineApi.updatePassword(request), updatePasswordResult::setValue);
    }

    public LiveData<Boolean> getUpdatePasswordResult() {
        return updatePasswordResult;
    }

    public void loadUserInfo() {
        request(repository.userApi.getUserInfo(), userInfo::setValue);
    }

    public void updateNickname(String nickname) {
        // The body is an immutable one-entry map keyed "nickname", and the answer replaces the
        // shown profile.
        request(repository.userApi.updateNickname(Collections.singletonMap("nickname", nickname)), userInfo::setValue);
    }

    public LiveData<UserInfoBean> getUserInfo() {
        return userInfo;
    }
}
