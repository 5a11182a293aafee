package app.ui;

import android.view.View;

import com.belrelor.yh.common.mvvm.view.BaseRefreshFragment;
import com.belrelor.yh.common.mvvm.viewmodel.BaseRefreshViewModel;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * A screen of one paged list: pull-to-refresh runs onRefresh (the first page), load-more asks the
 * view model for the next page, and each page that arrives fills the adapter and ends the refresh.
 */
public abstract class BaseRefreshActivity<VB, VM extends BaseRefreshViewModel<?>> extends BaseViewModelActivity<VB, VM> {

    private RefreshParams params;

    /** The refresh layout and the adapter that shows the view model's pages. */
    public static class RefreshParams extends BaseRefreshFragment.RefreshParams {
        public RefreshParams(RefreshLayout refreshLayout, BaseQuickAdapter<?, ?> adapter) {
            super(refreshLayout, adapter);
        }
    }

    public abstract RefreshParams createRefreshParams();

    @Override
    public void initialize() {
        super.initialize();
        params = createRefreshParams();
        params.bind(this, getViewModel(), this::onRefresh);
    }

    public void onRefresh() {
        getViewModel().refresh();
    }

    public View getRefreshLayout() {
        return params.refreshLayout.getLayout();
    }

    /** Shows the refresh in progress; the page that arrives ends it. */
    public void startRefresh() {
        RefreshParams.start(getRefreshLayout());
    }
}
