package com.belrelor.yh.home.view.activity

import android.text.TextUtils
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import b9.Router
import com.gyf.immersionbar.ImmersionBar
import com.belrelor.yh.home.R
import com.belrelor.yh.home.viewmodel.ProductSearchViewModel
import com.belrelor.yh.res.bean.ProductSearchResult
import f9.navigate
import app.ui.BaseRefreshActivity
import m7.ActivityProductSearchBinding
import p7.ProductAdapter
import r7.ViewModelFactory
import u3.d_2
import y5.ToastUtils

class ProductSearchActivity : BaseRefreshActivity() {
    private val adapter: ProductAdapter by lazy { ProductAdapter() }

    private var product: ProductSearchResult.Product? = null

    override fun onBeforeInit() {
    }

    override fun getViewModelClass(): Class<*> {
        return ProductSearchViewModel::class.java
    }

    override fun createViewModelFactory(): ViewModelProvider.Factory {
        return ViewModelFactory.getInstance(application)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_product_search
    }

    @Suppress("UNCHECKED_CAST")
    override fun createRefreshParams(): RefreshParams {
        // The cast assumes the layout inflates to ActivityProductSearchBinding. The adapter cast
        // is unchecked because RefreshParams takes a d_2<Any, RecyclerView.ViewHolder>.
        val binding = mBinding as ActivityProductSearchBinding
        return RefreshParams(binding.refresh, adapter as d_2<Any, RecyclerView.ViewHolder>)
    }

    override fun getImmersionBar(): ImmersionBar? {
        return super.getImmersionBar()?.l0((mBinding as ActivityProductSearchBinding).titleBar)
    }

    /**
     * A pull-to-refresh goes through reloadEvent instead of calling refresh() directly, unlike the
     * search button.
     */
    override fun onRefresh() {
        (mViewModel as ProductSearchViewModel).reloadEvent.call()
    }

    override fun getRefreshLayout(): View {
        return (mBinding as ActivityProductSearchBinding).refresh
    }

    override fun initRecyclerView() {
        val binding = mBinding as ActivityProductSearchBinding
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
    }

    override fun bindListeners() {
        super.bindListeners()
        val binding = mBinding as ActivityProductSearchBinding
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
        // Only an empty field is refused. A keyword of just spaces passes and is searched as
        // typed.
        if (TextUtils.isEmpty(binding.etSearch.text.toString())) {
            ToastUtils.show("请输入商品名称")
            return
        }

        (mViewModel as ProductSearchViewModel).setKeyword(binding.etSearch.text.toString())
        (mViewModel as ProductSearchViewModel).refresh()
        startRefresh()
    }

    private fun onItemClick(adapter: d_2<*, *>, itemView: View, position: Int) {
        // The item comes from this activity's adapter at the clicked position, not from the
        // adapter passed to the listener.
        navigate(
            Router.build("/module_home/douJinProduct").withObject("shop", this.adapter.items[position]),
            this
        )
    }

    fun setProduct(product: ProductSearchResult.Product) {
        this.product = product
    }
}
