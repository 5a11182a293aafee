/*
 * Holds no state of its own; its constructor hands only the Application to BaseViewModel.
 */
package com.belrelor.yh.viewmodel;

import android.app.Application;

import com.belrelor.yh.common.mvvm.viewmodel.BaseViewModel;

import repository.AppRepository;

public class InviteViewModel extends BaseViewModel {
    public InviteViewModel(Application application, AppRepository repository) {
        super(application);
    }
}
