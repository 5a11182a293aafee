/*
 * Keeps nothing of its own; the constructor passes just the Application up to BaseViewModel.
 */
package com.belrelor.yh.viewmodel;

import android.app.Application;

import com.belrelor.yh.common.mvvm.viewmodel.BaseViewModel;

import repository.MainRepository;

public class MainViewModel extends BaseViewModel {
    public MainViewModel(Application application, MainRepository repository) {
        super(application);
    }
}
