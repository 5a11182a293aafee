/*
 * Shows a product list with pull-to-refresh, driven by NewProductViewModel. initContent attaches
 * the adapter to the RecyclerView. createRefreshParams hands the same adapter and the refresh
 * layout to BaseRefreshActivity, and initData asks the view model to load. Tapping a row routes to
 * the product page, passing the tapped item.
 */
package com.belrelor.yh.home.view.activity

import adapter.ProductAdapter
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.BaseRefreshActivity
import com.therouter.TheRouter
import com.gyf.immersionbar.ImmersionBar
import com.belrelor.yh.home.R.layout
import com.belrelor.yh.home.viewmodel.NewProductViewModel
import com.belrelor.yh.res.bean.ProductSearchResult
import databinding.ActivityNewProductBinding
import factory.ViewModelFactory

class NewProductActivity :
    BaseRefreshActivity<ActivityNewProductBinding, NewProductViewModel>() {
    var product: ProductSearchResult.Product? = null
    override fun getLayoutId(): Int {
        return layout.activity_new_product
    }

    /**
     * Lazy so the RecyclerView, the refresh params and the click listener all share one adapter
     * instance.
     */
    val adapter: ProductAdapter by lazy {
        ProductAdapter()
    }

    override fun getViewModelClass(): Class<*> {
        return NewProductViewModel::class.java
    }

    override fun getViewModelFactory(): ViewModelProvider.Factory {
        return ViewModelFactory.getInstance(application)
    }

    override fun initContent() {
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.adapter = adapter
    }

    override fun getImmersionBar(): ImmersionBar? {
        return super.getImmersionBar()?.titleBar(mBinding.titleBar)
    }

    override fun initData() {
        viewModel.loadData()
    }

    override fun initListener() {
        super.initListener()
        mBinding.btnBack.setOnClickListener {
            finish()
        }
        // The position indexes adapter.items at tap time, so the object passed as "shop" is the
        // row just tapped.
        adapter.setOnItemClickListener { _, _, position ->
            TheRouter.build("/module_home/douJinProduct")
                .withObject("shop", adapter.items.get(position))
                .navigation(this)

        }
    }

    override fun initView() {

    }

    /**
     * The refresh layout and adapter given here are the ones the base class works with for
     * refreshing.
     */
    override fun createRefreshParams(): BaseRefreshActivity.RefreshParams? {
            return BaseRefreshActivity.RefreshParams(
                mBinding.refresh,
                adapter
            )
    }

    /**
     * The same refresh layout doubles as the state view.
     */
    override fun getStateView(): View? {
        return mBinding.refresh
    }
}
