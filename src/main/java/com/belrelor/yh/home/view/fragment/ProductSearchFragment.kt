/*
 * Shows a refreshable list of products and opens a product page for a tapped row. One
 * ProductAdapter instance goes both to the RecyclerView in initRecyclerView and to the refresh
 * logic through createRefreshParams, so loaded items land in the list the user sees. Each refresh
 * first asks the view model for the products of productId, then triggers its refresh.
 */
package com.belrelor.yh.home.view.fragment

import adapter.ProductAdapter
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.belrelor.yh.common.mvvm.view.BaseRefreshFragment
import com.belrelor.yh.home.R
import com.belrelor.yh.home.viewmodel.ProductSearchViewModel
import homebinding.FragmentProductSearchBinding
import factory.ViewModelFactory
import com.therouter.TheRouter

class ProductSearchFragment : BaseRefreshFragment<FragmentProductSearchBinding, ProductSearchViewModel, Any>() {
    /**
     * Lazy, so initRecyclerView and createRefreshParams get the same instance, whichever runs
     * first.
     */
    private val adapter by lazy { ProductAdapter() }

    var productId = 0L

    override fun initRecyclerView() {
        mBinding?.let {
            it.recyclerView.layoutManager = LinearLayoutManager(requireContext())
            it.recyclerView.adapter = adapter
        }
    }

    override fun bindListeners() {
        super.bindListeners()
        // The lambda's adapter parameter shadows the field, so this.adapter means the fragment's
        // ProductAdapter; the item at the tapped position is passed to the route as "shop".
        adapter.setOnItemClickListener { adapter, view, position ->
            TheRouter.build("/module_home/douJinProduct")
                .withObject("shop",this.adapter.items[position])
                .navigation(this)
        }
    }

    override fun observeViewModel() {
    }

    override fun onRefresh() {
        // productId is still 0 unless a caller sets it before onRefresh runs.
        mViewModel.loadProducts(productId)
        mViewModel.refresh()
    }

    override fun createRefreshParams(): RefreshParams {
        return RefreshParams(mBinding?.refreshLayout!!, adapter)
    }

    override fun getRefreshLayout(): View? {
        return mBinding?.refreshLayout
    }

    override fun getLayoutId() = R.layout.j

    override fun getViewModelClass(): Class<*> {
        return ProductSearchViewModel::class.java
    }

    override fun createViewModelFactory(): ViewModelProvider.Factory {
        return ViewModelFactory.getInstance(mApplication)
    }

}
