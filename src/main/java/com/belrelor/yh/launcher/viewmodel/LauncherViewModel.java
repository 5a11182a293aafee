package com.belrelor.yh.launcher.viewmodel;

import android.app.Application;

import com.belrelor.yh.common.mvvm.viewmodel.BaseViewModel;

/**
 * The launcher's view model: the launcher only uses the base events.
 */
public class LauncherViewModel extends BaseViewModel {

    public LauncherViewModel(Application application) {
        super(application);
    }
}
