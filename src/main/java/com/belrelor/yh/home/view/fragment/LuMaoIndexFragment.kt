/*
 * A home fragment with a two-column account grid, a two-column product grid, an avatar or login
 * tip, and a cat animation driven by the shared CountdownTimer. Three LiveData from LuMaoViewModel
 * feed the two adapters and the avatar. onRefresh, onVisible and some event codes reload user
 * info, but only while logged in. Login events switch which layout is shown and restart the
 * 30-second countdown, and onDestroy cancels it. Tapping the first account item starts an exchange
 * when its amount is at least 1000; any other item opens withdrawal.
 */
package com.belrelor.yh.home.view.fragment

import android.graphics.Point
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.therouter.TheRouter
import com.gyf.immersionbar.ImmersionBar
import com.belrelor.yh.common.mvvm.view.BaseRefreshFragment
import com.belrelor.yh.common.utils.CountdownTimer
import com.belrelor.yh.common.utils.LoginManager
import com.belrelor.yh.common.utils.SharedPrefsHelper
import com.belrelor.yh.common.widget.GridDividerItemDecoration
import com.belrelor.yh.home.R
import com.belrelor.yh.home.viewmodel.LuMaoViewModel
import event.EventMessage
import util.ImageLoader
import m7.FragmentLuMaoIndexBinding
import p7.AccountAdapter
import adapter.ProductAdapter
import factory.ViewModelFactory
import com.chad.library.adapter4.BaseQuickAdapter
import util.ToastUtil

class LuMaoIndexFragment : BaseRefreshFragment<FragmentLuMaoIndexBinding, LuMaoViewModel, Any>() {

    private var rewardPending = false

    /**
     * Holds "cat_normal" or "cat1", so that cat_1.json is loaded and played only when the state
     * changes to "cat1", not on every call.
     */
    private var catState = "cat_normal"

    private var createdTime = System.currentTimeMillis()

    private val accountAdapter: AccountAdapter by lazy { AccountAdapter() }

    private val productAdapter: ProductAdapter by lazy { ProductAdapter() }

    /**
     * A tick marks the cat normal again while the countdown runs, so its finish plays the cat.
     */
    private val countdownCallback = object : CountdownTimer.Listener {
        // onFinish goes through onCountdownFinish to the same method, and the cat plays only if
        // CountdownTimer.isRunning() already reports false at that call.
        override fun onTick(millisUntilFinished: Long) {
            updateCatAnimation()
        }

        override fun onFinish() {
            onCountdownFinish()
        }
    }

    private val firstPoints = arrayOfNulls<Point>(4)

    private val secondPoints = arrayOfNulls<Point>(4)

    private val thirdPoints = arrayOfNulls<Point>(4)

    override fun observeViewModel() {
        // submitList replaces the whole grid on each emission, with this fragment as the lifecycle
        // owner.
        mViewModel.accountList.observe(this) {
            accountAdapter.submitList(it)
        }

        // The avatar loads only while a binding exists, but invitedNo is saved under "userId" on
        // every emission, even with no view.
        mViewModel.userInfo.observe(this) {
            mBinding?.let { binding ->
                ImageLoader.load(
                    requireContext(),
                    it.avatar,
                    binding.ivUserHead
                )
            }
            SharedPrefsHelper.getInstance().put("userId", it.invitedNo)
        }

        mViewModel.productList.observe(this) {
            productAdapter.submitList(it)
        }
    }

    override fun getViewModelClass(): Class<*> {
        return LuMaoViewModel::class.java
    }

    override fun createViewModelFactory(): ViewModelProvider.Factory {
        return ViewModelFactory.getInstance(mApplication)
    }

    override fun createRefreshParams(): RefreshParams {
        // The !! throws if the binding is not inflated yet.
        return RefreshParams(mBinding?.refresh!!, productAdapter)
    }

    override fun initRecyclerView() {
        ImmersionBar.setTitleBar(this, mBinding?.topBar)
        ImmersionBar.setTitleBar(this, mBinding?.titleBar)
        ImmersionBar.with(this).statusBarView(mBinding?.titleBar).navigationBarColor(android.R.color.white).statusBarDarkFont(true, 0.2f).init()

        mBinding?.let { binding ->
            binding.rvAccount.isNestedScrollingEnabled = false
            binding.rvAccount.layoutManager = GridLayoutManager(mActivity, 2)
            binding.rvAccount.addItemDecoration(GridDividerItemDecoration(16, 1))
            binding.rvAccount.adapter = accountAdapter

            // This sets the layouts once from the login state at setup; onEvent switches them
            // later.
            if (LoginManager.isLoggedIn()) {
                binding.userInfoLayout.visibility = View.VISIBLE
                binding.loginTipLayout.visibility = View.GONE
            } else {
                binding.userInfoLayout.visibility = View.GONE
                binding.loginTipLayout.visibility = View.VISIBLE
            }

            // CountdownTimer is shared through static calls, so reset clears any earlier run
            // before a fresh 30 * 1000L = 30000 ms countdown starts.
            CountdownTimer.reset()
            CountdownTimer.start(30 * 1000L, countdownCallback)

            binding.rvProduct.layoutManager = GridLayoutManager(mActivity, 2)
            binding.rvProduct.addItemDecoration(GridDividerItemDecoration(16, 1))
            binding.rvProduct.adapter = productAdapter
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_lu_mao_index
    }

    override fun onRefresh() {
        // The refresh and the "native" ad load run even when logged out; only the user info
        // request depends on login.
        if (LoginManager.isLoggedIn()) {
            mViewModel.loadUserInfo()
        }

        mViewModel.refresh()
        mViewModel.loadAd("native")
    }

    override fun getRefreshLayout(): View? {
        return mBinding?.refresh
    }

    override fun bindListeners() {
        super.bindListeners()
        accountAdapter.setOnItemClickListener { adapter, view, position ->
            onAccountItemClick(adapter, view, position)
        }

        productAdapter.setOnItemClickListener { adapter, view, position ->
            onProductItemClick(adapter, view, position)
        }

        val emptyClickListener: View.OnClickListener = View.OnClickListener {
            onEmptyClick(it)
        }

        mBinding?.let { binding ->
            binding.searchBar.setOnClickListener { view ->
                onSearchClick(view)
            }

            binding.ivUserHead.setOnClickListener { view ->
                onPersonInfoClick(view)
            }

            binding.btnLogin.setOnClickListener { view ->
                onLoginClick(view)
            }

            binding.btnNewProduct.setOnClickListener { view ->
                onNewProductClick(view)
            }

            binding.btnLive.setOnClickListener { view ->
                onLiveClick(view)
            }
        }
    }

    private fun onEmptyClick(view: View) {
    }

    private fun onAccountItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (position == 0) {
            if (accountAdapter.items[position].amount
                    .toDouble() < 1000.0
            ) {
                ToastUtil.show("再去领点猫粮来兑换吧！")
                return
            }

            rewardPending = true

            // The exchange event fires before the "reward" ad load is requested.
            mViewModel.exchangeEvent.call()

            mViewModel.loadAd("reward")
        } else {
            TheRouter.build("/module_mine/withdrawal").navigation(this)
        }
    }

    private fun onProductItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            // The tapped product comes from productAdapter, not from the adapter parameter.
            TheRouter.build("/module_home/douJinProduct").withObject(
                "shop",
                productAdapter.items[position]
            ).navigation(this)
    }

    private fun updateCatAnimation() {
        // For example, a timer that has stopped with catState "cat_normal" sets and plays
        // cat_1.json and stores "cat1". Further calls while stopped do not replay it. Any call
        // while the timer runs resets the state to "cat_normal".
        mBinding?.let { binding ->
            if (!CountdownTimer.isRunning()) {
                if (catState != "cat1") {
                    binding.catAnimation.setAnimation("cat_1.json")
                    binding.catAnimation.playAnimation()
                }

                catState = "cat1"
            } else {
                catState = "cat_normal"
            }
        }
    }

    private fun onCountdownFinish() {
        updateCatAnimation()
    }

    override fun onVisible() {
        // User info is reloaded each time the fragment becomes visible, but only when logged in.
        super.onVisible()

        if (LoginManager.isLoggedIn()) {
            mViewModel.loadUserInfo()
        }
    }

    override fun onEvent(event: EventMessage?) {
        super.onEvent(event)

        // A null event or an unmatched code falls through the when and does nothing.
        if (canHandleEvent()) {
            when (event?.code) {
                // Codes 4001 and 1001 show the login tip and hide the user info.
                4001, 1001 -> {
                    mBinding?.let { binding ->
                        binding.userInfoLayout.visibility = View.GONE
                        binding.loginTipLayout.visibility = View.VISIBLE
                    }
                }

                // Code 1000 shows the user info, restarts the countdown and reloads the user.
                1000 -> {
                    mBinding?.let { binding ->
                        binding.userInfoLayout.visibility = View.VISIBLE
                        binding.loginTipLayout.visibility = View.GONE
                    }

                    CountdownTimer.reset()
                    CountdownTimer.start(30 * 1000L, countdownCallback)

                    if (LoginManager.isLoggedIn()) {
                        mViewModel.loadUserInfo()
                    }
                }

                // Codes 4003 and 4006 restart the countdown and reload the user without changing
                // which layout is visible.
                4003, 4006 -> {
                    CountdownTimer.reset()
                    CountdownTimer.start(30 * 1000L, countdownCallback)

                    if (LoginManager.isLoggedIn()) {
                        mViewModel.loadUserInfo()
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // Cancelling the shared timer here stops further ticks from reaching this fragment's
        // listener after it is destroyed.
        CountdownTimer.cancel()
    }

    private fun onLiveClick(view: View) {
        // Each of these handlers only navigates to a fixed route, passing this fragment as the
        // navigation context.
        TheRouter.build("/module_home/douJinLive").navigation(this)
    }

    private fun onSearchClick(view: View) {
        TheRouter.build("/module_home/douJinProductSearch").navigation(this)
    }

    private fun onPersonInfoClick(view: View) {
        TheRouter.build("/module_mine/personInfo").navigation(this)
    }

    private fun onLoginClick(view: View) {
        TheRouter.build("/module_login/login").navigation(this)
    }

    private fun onNewProductClick(view: View) {
        TheRouter.build("/module_home/douJinNewProduct").navigation(this)
    }

    companion object
}
