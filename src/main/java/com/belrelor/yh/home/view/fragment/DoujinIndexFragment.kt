/*
 * A list fragment of products whose data is driven by the base refresh fragment through the
 * adapter given in createRefreshParams. onRefresh hands reloading to the view model's refresh, and
 * observeViewModel observes nothing itself. Tapping an item opens the "/module_home/douJinProduct"
 * route with that item under "shop", as the search screen does.
 */
package com.belrelor.yh.home.view.fragment

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.therouter.TheRouter
import com.gyf.immersionbar.ImmersionBar
import com.belrelor.yh.common.mvvm.view.BaseRefreshFragment
import com.belrelor.yh.home.R
import com.belrelor.yh.home.viewmodel.DoujinViewModel
import m7.FragmentDoujinIndexBinding
import adapter.ProductAdapter
import factory.ViewModelFactory
import com.chad.library.adapter4.BaseQuickAdapter

class DoujinIndexFragment : BaseRefreshFragment<FragmentDoujinIndexBinding, DoujinViewModel, Any>() {

    private val adapter: ProductAdapter by lazy { ProductAdapter() }

    override fun observeViewModel() {
    }

    override fun getViewModelClass(): Class<*> {
        return DoujinViewModel::class.java
    }

    override fun createViewModelFactory(): ViewModelProvider.Factory {
        return ViewModelFactory.getInstance(mApplication)
    }

    override fun createRefreshParams(): RefreshParams {
        // The !! throws a NullPointerException if the binding is not yet inflated, so the base
        // class must call this only after the view exists.
        return RefreshParams(mBinding?.refresh!!, adapter)
    }

    override fun initRecyclerView() {
        // This pads the title bar for the status bar height before the list is wired up.
        ImmersionBar.setTitleBar(mActivity, mBinding?.titleBar)
        mBinding?.recyclerView?.layoutManager = LinearLayoutManager(mActivity)
        mBinding?.recyclerView?.adapter = adapter
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_doujin_index
    }

    override fun onRefresh() {
        mViewModel.refresh()
    }

    override fun getRefreshLayout(): View? {
        return mBinding?.refresh
    }

    override fun bindListeners() {
        super.bindListeners()
        adapter.setOnItemClickListener { adapter, view, position ->
            onItemClick(adapter, view, position)
        }
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, itemView: View, position: Int) {
            // this.adapter is needed because the parameter named adapter shadows the field.
            TheRouter.build("/module_home/douJinProduct").withObject("shop", this.adapter.items[position]).navigation(
            this
        )
    }
}
