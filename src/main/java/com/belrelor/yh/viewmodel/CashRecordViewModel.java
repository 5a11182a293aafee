/*
 * A BaseViewModel that takes an AppRepository without keeping it and adds nothing to the base.
 */
package com.belrelor.yh.viewmodel;

import android.app.Application;

import com.belrelor.yh.common.mvvm.viewmodel.BaseViewModel;

import repository.AppRepository;

public class CashRecordViewModel extends BaseViewModel {
    public CashRecordViewModel(Application application, AppRepository repository) {
        super(application);
    }
}
