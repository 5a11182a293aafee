/*
 * Defines no state or calls of its own; the constructor passes only the Application on to
 * BaseViewModel.
 */
package com.belrelor.yh.viewmodel;

import android.app.Application;

import com.belrelor.yh.common.mvvm.viewmodel.BaseViewModel;

import repository.AppRepository;

public class RecentVisitorsViewModel extends BaseViewModel {
    public RecentVisitorsViewModel(Application application, AppRepository repository) {
        super(application);
    }
}
