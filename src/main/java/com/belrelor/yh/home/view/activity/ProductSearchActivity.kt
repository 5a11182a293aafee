/*
 * A search screen that lists products for a typed keyword and opens a product detail route when
 * one is tapped. The base refresh activity takes its swipe layout and list adapter from
 * createRefreshParams. A search tap stores the keyword in the view model, calls refresh and then
 * startRefresh. onRefresh only fires reloadEvent and never changes the keyword.
 */
package com.belrelor.yh.home.view.activity

import android.text.TextUtils
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.therouter.TheRouter
import com.gyf.immersionbar.ImmersionBar
import com.belrelor.yh.home.R
import com.belrelor.yh.home.viewmodel.ProductSearchViewModel
import com.belrelor.yh.res.bean.ProductSearchResult
import app.ui.BaseRefreshActivity
import m7.ActivityProductSearchBinding
import adapter.ProductAdapter
import factory.ViewModelFactory
import com.chad.library.adapter4.BaseQuickAdapter
import util.ToastUtil

class ProductSearchActivity : BaseRefreshActivity<ActivityProductSearchBinding, ProductSearchViewModel>() {
    /**
     * The lazy delegate hands the same adapter to initView and createRefreshParams, whichever runs
     * first, so the base class fills the list that is on screen.
     */
    private val adapter: ProductAdapter by lazy { ProductAdapter() }

    private var product: ProductSearchResult.Product? = null

    override fun initParams() {
    }

    override fun getViewModelClass(): Class<*> {
        return ProductSearchViewModel::class.java
    }

    override fun getViewModelFactory(): ViewModelProvider.Factory {
        return ViewModelFactory.getInstance(application)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_product_search
    }

    override fun createRefreshParams(): RefreshParams {
        // Both values must be the ones the screen shows: mBinding.refresh is also what
        // getRefreshLayout returns, and adapter is the one set on the RecyclerView in initView.
        return RefreshParams(mBinding.refresh, adapter)
    }

    override fun getImmersionBar(): ImmersionBar? {
        // The safe call means no title bar offset is applied when the base class returns null.
        return super.getImmersionBar()?.titleBar(mBinding.titleBar)
    }

    override fun onRefresh() {
        // The view model reloads with whatever keyword setKeyword last stored, so this repeats the
        // current search rather than starting a new one.
        viewModel.reloadEvent.call()
    }

    override fun getRefreshLayout(): View {
        return mBinding.refresh
    }

    override fun initView() {
        val binding = mBinding
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
    }

    override fun initListener() {
        super.initListener()
        val binding = mBinding
        adapter.setOnItemClickListener { adapter, view, position ->
            onItemClick(adapter, view, position)
        }

        binding.btnSearch.setOnClickListener { view ->
            onSearchClick(binding, view)
        }

        binding.ivBack.setOnClickListener { view ->
            onBackClick(view)
        }
    }

    private fun onBackClick(view: View) {
        finish()
    }

    private fun onSearchClick(binding: ActivityProductSearchBinding, view: View) {
        // TextUtils.isEmpty is true only for null or zero length, so input such as "   " passes
        // this check and is searched as typed.
        if (TextUtils.isEmpty(binding.etSearch.text.toString())) {
            ToastUtil.show("请输入商品名称")
            return
        }

        // The keyword must be set before refresh is called, or the refresh would run with the
        // previous text.
        viewModel.setKeyword(binding.etSearch.text.toString())
        viewModel.refresh()
        startRefresh()
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, itemView: View, position: Int) {
            // this.adapter is named explicitly because the parameter called adapter shadows the
            // field; the tapped item is passed as the "shop" object.
            TheRouter.build("/module_home/douJinProduct").withObject("shop", this.adapter.items[position]).navigation(
            this
        )
    }

    fun setProduct(product: ProductSearchResult.Product) {
        this.product = product
    }
}
