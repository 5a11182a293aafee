/*
 * Three calls share one repository: the withdrawal settings, the first page of past withdrawals,
 * and a new withdrawal. Each load publishes into its own LiveData. A new withdrawal publishes
 * nothing itself. Once its answer arrives, it reloads both the settings and the records, so both
 * views refresh after it.
 */
package com.belrelor.yh.viewmodel;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.belrelor.yh.common.mvvm.viewmodel.BaseViewModel;
import com.belrelor.yh.res.bean.WithdrawalConfig;
import com.belrelor.yh.res.bean.WithdrawalRecord;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import repository.AppRepository;

/**
 * Withdrawals: what may be withdrawn, a new withdrawal, and the withdrawals asked for.
 */
public class WithdrawalRecordViewModel extends BaseViewModel {
    private final AppRepository repository;
    private final MutableLiveData<WithdrawalConfig> config = new MutableLiveData<>();
    private final MutableLiveData<List<WithdrawalRecord>> records = new MutableLiveData<>();

    public WithdrawalRecordViewModel(Application application, AppRepository repository) {
        super(application);
        this.repository = repository;
    }

    public void loadConfig() {
        request(repository.mineApi.getWithdrawalConfig(new HashMap<>()), config::setValue);
    }

    public void loadRecords() {
        // Only the first 20 records are asked for, and the body is built from an empty map, so no
        // filter is sent.
        Map<String, Object> page = new HashMap<>();
        page.put("page", 1);
        page.put("pageSize", 20);
        request(repository.mineApi.getWithdrawalRecords(page, AppRepository.json(new HashMap<>())), result -> records.setValue(result.getList()));
    }

    public void initiateWithdrawal(String amount) {
        Map<String, Object> body = new HashMap<>();
        // The amount goes out as the string given, with no parsing or range check in this method.
        body.put("amount", amount);
        request(repository.mineApi.initiateWithdrawal(new HashMap<>(), AppRepository.json(body)), done -> {
            loadConfig();
            loadRecords();
        });
    }

    public LiveData<WithdrawalConfig> getConfig() {
        return config;
    }

    public LiveData<List<WithdrawalRecord>> getRecords() {
        return records;
    }
}
