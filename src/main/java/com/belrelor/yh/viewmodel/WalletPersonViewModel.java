/*
 * Fetches the first page of one account's records and publishes their list through a LiveData that
 * the page observes. Paging goes in a query map, and the account type goes in a body built by
 * AppRepository.json. Each load replaces the list from the one before.
 */
package com.belrelor.yh.viewmodel;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.belrelor.yh.common.mvvm.viewmodel.BaseViewModel;
import com.belrelor.yh.res.bean.CashRecord;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import repository.AppRepository;

/**
 * One wallet account's details; the account is its type (0 现金券, 1 心动金, 2 人民币现金).
 */
public class WalletPersonViewModel extends BaseViewModel {
    private final AppRepository repository;
    private final MutableLiveData<List<CashRecord>> accountDetails = new MutableLiveData<>();

    public WalletPersonViewModel(Application application, AppRepository repository) {
        super(application);
        this.repository = repository;
    }

    public void loadAccountDetails(int type) {
        // The request is always page 1 with 20 rows, so records past the twentieth are not fetched
        // here.
        Map<String, Object> page = new HashMap<>();
        page.put("page", 1);
        page.put("pageSize", 20);
        Map<String, Object> body = new HashMap<>();
        body.put("type", type);
        request(repository.mineApi.getAccountDetails(page, AppRepository.json(body)), result -> accountDetails.setValue(result.getList()));
    }

    public LiveData<List<CashRecord>> getAccountDetails() {
        return accountDetails;
    }
}
