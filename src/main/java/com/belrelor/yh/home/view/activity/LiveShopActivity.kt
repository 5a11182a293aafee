/*
 * Shows one live-stream author's page from a LiveBean handed over by the router, and fetches a
 * live link for that author. initParams fills liveBean; initContent and initData force it with !!,
 * so they depend on initParams having run first. initContent fills the header and the product
 * list, and initData sends a link request built from the bean. The observer set in initView stores
 * each result in links. Copy and product taps copy its dy_password and show a DeepLinkDialog,
 * while the open-app button either offers a store page or opens dy_deeplink.
 */
package com.belrelor.yh.home.view.activity

import adapters.LiveProductAdapter
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.view.View
import androidx.core.graphics.ColorUtils
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.BaseViewModelActivity
import com.afollestad.materialdialogs.MaterialDialog
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.therouter.router.AutowiredItem
import com.therouter.router.autowired.DefaultObjectParser
import com.belrelor.yh.common.utils.SharedPrefsHelper
import com.belrelor.yh.home.R.layout
import com.belrelor.yh.home.viewmodel.LuMaoViewModel
import com.belrelor.yh.res.R.string
import com.belrelor.yh.res.bean.DoukeRequest
import com.belrelor.yh.res.bean.LiveBean
import com.belrelor.yh.res.bean.LiveLinkRequest
import com.belrelor.yh.res.bean.LiveLinkResult
import databinding.ActivityLiveShopBinding
import factory.ViewModelFactory
import util.ImageLoader
import util.ToastUtil

class LiveShopActivity : BaseViewModelActivity<ActivityLiveShopBinding,
        LuMaoViewModel>() {

    /**
     * Paired with getViewModelFactory below: together they give the base class the view model type
     * and the factory that builds LuMaoViewModel.
     */
    override fun getViewModelClass(): Class<*> {
        return LuMaoViewModel::class.java
    }

    /**
     * Set when the live link arrives; copy taps before that do nothing, and the open-app confirm
     * catches the failed read.
     */
    lateinit var links: LiveLinkResult
    /**
     * Lazy so the one instance set on the RecyclerView in initContent is the same one that gets
     * the item click listener in initListener.
     */
    val adapter: LiveProductAdapter  by lazy {
        LiveProductAdapter()
    }
    /**
     * Null until initParams runs; nearly every later read forces it with !!.
     */
    var liveBean: LiveBean? = null

    override fun getViewModelFactory(): ViewModelProvider.Factory {
        return ViewModelFactory.getInstance(application)
    }

    override fun getLayoutId(): Int {
        return layout.activity_live_shop
    }

    override fun initContent() {
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.adapter = adapter
        mBinding.tvTitle.text = liveBean?.author_name
        ImageLoader.load(
            this,
            liveBean!!.author_pic,
            mBinding.bannerView
        )
        mBinding.tvFansNum.text = liveBean!!.fans_num.toString()
        mBinding.tvLevel.text = liveBean!!.author_level.toString()
        // Categories are joined with single spaces, e.g. ["a", "b"] shows "a b"; an empty list
        // shows empty text.
        mBinding.tvCategory.text = liveBean!!.product_category.joinToString(" ")
        mBinding.tvAuthorName.text = liveBean!!.author_name
        mBinding.tvCommissionRate.text = liveBean!!.average_commission_rate
        mBinding.tvGmv.text = liveBean!!.average_gmv
        mBinding.tvOnlineNum.text = liveBean!!.online_num.toString()
        // The bean's products become the rows whose positions item taps refer to.
        adapter.submitList(liveBean?.products)
    }

    override fun initParams() {
        // TheRouter keeps withObject values aside; its own object parser hands them over
        liveBean = DefaultObjectParser().parse("LiveBean", this, AutowiredItem("LiveBean", "liveBean", 0, "", javaClass.name, "liveBean", false, ""))
    }

    override fun initData() {
      // The body is a LiveLinkRequest serialized to JSON by Gson and wrapped in DoukeRequest.
      // author_openid and author_buyin_id are forced non-null, and userId is read from shared
      // prefs with a default.
      viewModel.requestLiveLink(
          DoukeRequest(
            Gson().toJson(
                LiveLinkRequest(
                    liveBean?.author_openid!!,
                    liveBean?.author_buyin_id!!,
                    arrayOf(3, 1),
                    liveBean!!.ext,
                    SharedPrefsHelper.getInstance().getPrefs().getString("userId", "") as String
                )
            )
        )
      )
    }

    override fun initView() {
        // Each emission replaces links, so later taps use the newest result; before the first
        // emission links stays uninitialized.
        viewModel.liveLink.observe(this) { links = it }
    }

    override fun initListener() {
        super.initListener()
        // Fade the title bar in while the page scrolls down
        mBinding.scrollView.setOnScrollChangeListener { v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->
            val child = v.getChildAt(0)
            val height = child?.measuredHeight ?: 0
            // Scroll offset as a percent of the content height, e.g. child height 2000 and scrollY
            // 50 give 2.5.
            val percent = scrollY.toFloat() / height * 100
            // From 5% on, the bar is solid white with a black title.
            if (percent >= 5) {
                mBinding.titleBar.setBackgroundColor(Color.WHITE)
                mBinding.tvTitle.setTextColor(Color.BLACK)
            } else {
                // Below 5%, percent is turned into a 0–1 fraction, e.g. 2.5 gives 0.025, a nearly
                // transparent white. The title text gets the same color as the bar, so both fade
                // in together.
                val fraction: Float = percent / 100
                val color: Int = (ColorUtils.blendARGB(
                    Color.TRANSPARENT, Color.WHITE, fraction
                ))
                mBinding.titleBar.setBackgroundColor(color)
                mBinding.tvTitle.setTextColor(color)
            }
        }
        mBinding.btnBack.setOnClickListener {
            finish()
        }
        mBinding.btnCopy.setOnClickListener {
            if (!::links.isInitialized) return@setOnClickListener
            val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            // The clip gets an empty label; only the password text matters.
            clipboard.setPrimaryClip(ClipData.newPlainText("", links.dy_password))
            // The dialog repeats the copied password, and its agree action tries to launch another
            // app's launcher activity.
            com.belrelor.yh.common.widget.DeepLinkDialog.Builder(this)
                .setContent("口令已复制成功", links.dy_password)
                .setOnItemClickListener(object :
                    com.belrelor.yh.common.widget.DeepLinkDialog.Builder.OnItemClickListener {
                    override fun onAgreeClick() {
                        val launchIntentForPackage: Intent? =
                            packageManager.getLaunchIntentForPackage("com.tencent.mm")
                        // getLaunchIntentForPackage returns null when the package is missing or
                        // has no launcher entry, which leads to the toast branch.
                        if (launchIntentForPackage != null) {
                            launchIntentForPackage.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            startActivity(launchIntentForPackage)
                        } else {
                            // Prompt users to install WeChat
                            ToastUtil.show("请先安装微信")
                        }
                    }
                }).create().show()
        }
        mBinding.btnOpenApp.setOnClickListener {
            showDialog(this)
        }
        // Does the same as the copy button for any product row; the tapped position does not
        // change what is copied.
        adapter.setOnItemClickListener { adapter, view, position ->
            if (!::links.isInitialized) return@setOnItemClickListener
            val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            clipboard.setPrimaryClip(ClipData.newPlainText("", links.dy_password))
            com.belrelor.yh.common.widget.DeepLinkDialog.Builder(this)
                .setContent("口令已复制成功", links.dy_password)
                .setOnItemClickListener(object :
                    com.belrelor.yh.common.widget.DeepLinkDialog.Builder.OnItemClickListener {
                    override fun onAgreeClick() {
                        val launchIntentForPackage: Intent? =
                            packageManager.getLaunchIntentForPackage("com.tencent.mm")
                        if (launchIntentForPackage != null) {
                            launchIntentForPackage.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            startActivity(launchIntentForPackage)
                        } else {
                            // Prompt users to install WeChat
                            ToastUtil.show("请先安装微信")
                        }
                    }


                }).create().show()
        }
    }

    override fun getStateView(): View? {
        return null
    }

    override fun getImmersionBar(): ImmersionBar? {
        // ImmersionBar's titleBar makes room for the status bar above the custom title bar.
        return super.getImmersionBar()?.titleBar(mBinding.titleBar)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * The install check uses context, while the dialogs are always built on this activity.
     */
    fun showDialog(context: Context) {
        val dialog: MaterialDialog
        // One of two dialogs is chosen by whether the package checked in isPinduoduoInstalled is
        // present. When it is missing, confirm goes to openMarket; when present, confirm opens the
        // deep link.
        if (!isPinduoduoInstalled(context)) {
            dialog = MaterialDialog(this).apply {
                title(string.download_app_title)
                message(string.download_app_message)
                positiveButton(string.confirm) {
                    openMarket(this@LiveShopActivity)
                }
                negativeButton(string.cancel) {
                }
            }
        } else {
            dialog = MaterialDialog(this).apply {
                title(string.open_app_title)
                message(string.open_app_message)
                positiveButton(string.confirm) {
                    // Parsing the URI and starting the activity run inside the try. A failed read
                    // of links, or no activity for the URI, is only logged.
                    try {
                        val intent = Intent()
                        intent.action = Intent.ACTION_VIEW
                        intent.data = Uri.parse(links.dy_deeplink)
                        // NEW_TASK lets the external app start in its own task.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        startActivity(intent)  // Jump to the target app
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                negativeButton(string.cancel) {
                }
            }
        }
        dialog.show()
    }

    fun isPinduoduoInstalled(context: Context): Boolean {
        return try {
            // getPackageInfo throws NameNotFoundException when the package is absent; that
            // exception becomes false. Flags 0 asks for no extra package data.
            context.packageManager.getPackageInfo("com.xunmenixian.pinduoduo", 0)
            true
        } catch (e: android.content.pm.PackageManager.NameNotFoundException) {
            false
        }
    }

    fun openMarket(context: Context) {
        // Create Intent
        var intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.xunmenixian.pinduoduo"))
        // A null resolveActivity means no installed app handles the market URI, so a web address
        // is tried next. If that also has no handler, a toast is shown and nothing is started.
        if (intent.resolveActivity(context.packageManager) == null) {
            // If the app market is not available, open in a browser
            intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.douyin.com/download"))
            if (intent.resolveActivity(context.packageManager) == null) {
                ToastUtil.show("请去应用市场下载拼多多App")
                return
            }
        }
        // Started from the passed context; callers here pass the activity itself.
        context.startActivity(intent)
    }
}
