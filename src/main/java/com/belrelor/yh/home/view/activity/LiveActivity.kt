/*
 * Shows the live rooms as a vertical list and opens a room's live shop on a tap. initData asks the
 * view model for the rooms, and initObserver passes each list that liveList emits to LiveAdapter
 * through submitList. The tap handler reads the row back from the adapter's items, so the LiveBean
 * sent to the "/module_home/douJinLiveShop" route under "liveBean" is the object shown in that
 * row.
 */
package com.belrelor.yh.home.view.activity

import android.content.Context
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.BaseViewModelActivity
import com.belrelor.yh.home.R
import com.belrelor.yh.home.viewmodel.LuMaoViewModel
import com.belrelor.yh.res.bean.LiveBean
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.gyf.immersionbar.ImmersionBar
import com.therouter.TheRouter
import databinding.ActivityLiveBinding
import factory.ViewModelFactory
import util.ImageLoader

/**
 * The live rooms; a room opens its live shop.
 */
class LiveActivity : BaseViewModelActivity<ActivityLiveBinding, LuMaoViewModel>() {
    /**
     * The adapter is created once, on first use, and the list view, the observer and the click
     * handler all share it.
     */
    private val adapter by lazy { LiveAdapter() }

    override fun getLayoutId() = R.layout.activity_live

    override fun getViewModelClass(): Class<*> = LuMaoViewModel::class.java

    override fun getViewModelFactory(): ViewModelProvider.Factory = ViewModelFactory.getInstance(application)

    /**
     * titleBar pads the title bar below the status bar; when the base returns no ImmersionBar, ?.
     * yields null and none is applied.
     */
    override fun getImmersionBar(): ImmersionBar? = super.getImmersionBar()?.titleBar(mBinding.titleBar)

    override fun initView() {
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.adapter = adapter
    }

    override fun initObserver() {
        viewModel.liveList.observe(this) { adapter.submitList(it) }
    }

    override fun initListener() {
        mBinding.btnBack.setOnClickListener { finish() }
        // position indexes adapter.items, the list last submitted, so the bean passed on is the
        // tapped row's.
        adapter.setOnItemClickListener { _, _, position ->
            TheRouter.build("/module_home/douJinLiveShop").withObject("liveBean", adapter.items[position]).navigation(this)
        }
    }

    override fun initData() {
        viewModel.loadLiveRooms()
    }

    class LiveAdapter : BaseQuickAdapter<LiveBean, QuickViewHolder>() {
        override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int) =
            QuickViewHolder(R.layout.item_live, parent)

        override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: LiveBean?) {
            // For a room with 1200 fans the second line reads "粉丝 1200". With a null item, the
            // string template writes "粉丝 null".
            holder.setText(R.id.tv_name, item?.author_name).setText(R.id.tv_fans, "粉丝 ${item?.fans_num}")
            ImageLoader.load(holder.itemView.context, item?.author_pic, holder.getView(R.id.iv_image))
        }
    }
}
