/*
 * Runs a paged list tab from view creation to teardown. onViewCreated gets a fragment-scoped view
 * model, runs the subclass hooks, wires the refresh layout to it through RefreshParams, and then
 * starts the first load. Pull-to-refresh goes through the subclass's onRefresh, and load-more goes
 * straight to the view model. Each page list the view model publishes replaces the adapter's list
 * and ends both animations. The fragment stays registered on EventBus from onCreate to onDestroy,
 * which outlives the view, so mBinding can be null while events arrive.
 */
package com.belrelor.yh.common.mvvm.view;

import android.app.Application;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;

import com.belrelor.yh.common.mvvm.viewmodel.BaseRefreshViewModel;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.List;

import event.EventMessage;

/**
 * A tab of one paged list (T: its items). Hooks once the view is bound: the view model,
 * observeViewModel, initRecyclerView, bindListeners, the refresh wiring, then the first load
 * (onRefresh). onVisible runs each time the tab shows; events arrive in onEvent.
 */
public abstract class BaseRefreshFragment<VB, VM extends BaseRefreshViewModel<?>, T> extends Fragment {

    /**
     * Null after onDestroyView until the next onCreateView, and also null when the binding class
     * has no static bind(View).
     */
    public VB mBinding;
    public VM mViewModel;
    /**
     * Set in onCreate, so it is usable by the time any view hook runs.
     */
    public FragmentActivity mActivity;
    public Application mApplication;

    /** The refresh layout and the adapter that shows the view model's pages. */
    public static class RefreshParams {
        public final RefreshLayout refreshLayout;
        public final BaseQuickAdapter<?, ?> adapter;

        public RefreshParams(RefreshLayout refreshLayout, BaseQuickAdapter<?, ?> adapter) {
            this.refreshLayout = refreshLayout;
            this.adapter = adapter;
        }

        /**
         * The adapter's item type is a wildcard, so the list is handed over raw. The view model's
         * item type must match the adapter's, or the adapter receives items of the wrong class.
         */
        @SuppressWarnings({"unchecked", "rawtypes"})
        public void bind(LifecycleOwner owner, BaseRefreshViewModel<?> viewModel, Runnable onRefresh) {
            // Pull-to-refresh calls the subclass's callback rather than the view model, so a
            // subclass decides what a refresh reloads.
            refreshLayout.setOnRefreshListener(layout -> onRefresh.run());
            refreshLayout.setOnLoadMoreListener(layout -> viewModel.loadMore());
            // Tied to the owner's lifecycle. In the fragment this is the view's lifecycle owner,
            // so the observer goes away with the view. A recreated view is handed the list already
            // loaded as soon as it observes.
            viewModel.getPageList().observe(owner, list -> {
                ((BaseQuickAdapter) adapter).submitList((List) list);
                // Both are finished because the observer cannot tell whether a refresh or a
                // load-more produced this list.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            });
        }

        /**
         * Only plays the refresh animation and does not fire the refresh listener. A null view or
         * a view that is not a RefreshLayout is ignored.
         */
        public static void start(View layout) {
            if (layout instanceof RefreshLayout) {
                ((RefreshLayout) layout).autoRefreshAnimationOnly();
            }
        }
    }

    public abstract int getLayoutId();

    public abstract Class<?> getViewModelClass();

    public abstract ViewModelProvider.Factory createViewModelFactory();

    public abstract RefreshParams createRefreshParams();

    public abstract void onRefresh();

    /**
     * The default null makes startRefresh do nothing unless a subclass returns its refresh layout.
     */
    public View getRefreshLayout() {
        return null;
    }

    public void observeViewModel() {
    }

    public void initRecyclerView() {
    }

    public void bindListeners() {
    }

    public void onVisible() {
    }

    /**
     * False between onDestroyView and the next onCreateView, because events keep arriving while
     * the view is gone.
     */
    public boolean canHandleEvent() {
        return mBinding != null;
    }

    public void startRefresh() {
        RefreshParams.start(getRefreshLayout());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = requireActivity();
        mApplication = mActivity.getApplication();
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(getLayoutId(), container, false);
        // Finds the binding class by reflection on this fragment's generic superclasses.
        mBinding = BaseActivity.bind(getClass(), root);
        return root;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scoped to the fragment rather than its view, so the same view model and its loaded pages
        // survive the view being recreated.
        mViewModel = (VM) new ViewModelProvider(this, createViewModelFactory()).get((Class<BaseRefreshViewModel<?>>) getViewModelClass());
        getLifecycle().addObserver(mViewModel);
        observeViewModel();
        initRecyclerView();
        bindListeners();
        // Runs after initRecyclerView, so the adapter the subclass returns here is already set up.
        createRefreshParams().bind(getViewLifecycleOwner(), mViewModel, this::onRefresh);
        // The animation is started by hand because the initial load goes through onRefresh
        // directly and never through the layout's refresh listener.
        startRefresh();
        onRefresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A tab hidden by a fragment transaction also resumes, and this check keeps onVisible from
        // running for it.
        if (!isHidden()) {
            onVisible();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            onVisible();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops references to the destroyed view. The fragment itself can live on with a new view.
        mBinding = null;
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventMessage event) {
    }
}
