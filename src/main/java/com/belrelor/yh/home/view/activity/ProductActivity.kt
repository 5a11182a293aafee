/*
 * Shows one product's details: the item handed in through the router fills the banner and text
 * fields immediately, then the view model's detail, promotion-link and list LiveData refine the
 * page as results arrive. The item's goods_sign drives the detail and link requests, while the
 * list request needs no input. The promotion links held in links feed the copy, QR and share
 * actions, each of which opens another app, a store page or a dialog. initParams must set
 * goodsList before initContent reads it, and initContent must assign mViewPager before any detail
 * result or lifecycle callback touches the banner.
 */
package com.belrelor.yh.home.view.activity

import adapter.ProductAdapter
import adapter.ProductBannerAdapter
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.therouter.TheRouter
import app.ui.BaseViewModelActivity
import com.gyf.immersionbar.ImmersionBar
import com.belrelor.yh.common.widget.DeepLinkDialog
import com.belrelor.yh.common.widget.DyCodeDialog
import com.belrelor.yh.home.R
import com.belrelor.yh.home.viewmodel.LuMaoViewModel
import com.belrelor.yh.res.R as ResR
import com.belrelor.yh.res.bean.Goods_promotion_url_generate_response.Goods_promotion_url_generate_response
import com.belrelor.yh.res.bean.goods_search_response.Goods_list
import com.therouter.router.AutowiredItem
import com.therouter.router.autowired.DefaultObjectParser
import com.zhpan.bannerview.BannerViewPager
import databinding.ActivityProductBinding
import factory.ViewModelFactory
import androidx.core.graphics.ColorUtils
import util.ToastUtil
import com.afollestad.materialdialogs.MaterialDialog

class ProductActivity : BaseViewModelActivity<ActivityProductBinding, LuMaoViewModel>(){
    /**
     * Item handed over in initParams; if it stays null, initData skips the detail and link
     * requests.
     */
    var goodsList: Goods_list? = null
    lateinit var mViewPager: BannerViewPager<String>
    /**
     * Assigned only by the promotion-link observer; the copy and QR handlers check isInitialized
     * and do nothing until then.
     */
    lateinit var links: Goods_promotion_url_generate_response
    /**
     * Lazy so that initContent, initView and initListener all work on the same adapter instance.
     */
    val adapter: ProductAdapter by lazy { ProductAdapter() }
    override fun getViewModelFactory(): ViewModelProvider.Factory? {
        return ViewModelFactory.getInstance(application)
    }

    override fun initView() {
        // Each detail result overwrites the fields initContent filled from the passed item, using
        // only the first entry of goods_details. Prices arrive in hundredths: min_normal_price
        // 1990 shows as 19.9 through plain Double toString, while promotion_rate 125 is formatted
        // to two places as 1.25.
        viewModel.getGoodsDetail()
            .observe(this, Observer { detailResponse ->
                val detail = detailResponse.goods_details[0]
                mViewPager.refreshData(detail.goods_gallery_urls)
                binding.price.text = (detail.min_normal_price / 100.0).toString()
                binding.title.text = detail.goods_name
                binding.sales.text = detail.sales_tip.toString()
                binding.logistics.text = detail.lgst_txt
                binding.shopName.text = detail.mall_name
                binding.promotionAmount.text = "￥" + "%.2f".format(detail.promotion_rate / 100.0)
                binding.selfBuy.text = "自己购买"
                binding.desc.text = detail.desc_txt.toString()
                binding.service.text = detail.serv_txt.toString()
                binding.commissionRate.text =
                    "%.2f".format(detail.promotion_rate / 100.0) + "%"
                binding.tags.text = detail.unified_tags.joinToString(" ")
                binding.couponTotal.text = "店铺券总量\n" + detail.mall_coupon_total_quantity.toString()
                binding.couponRemain.text = "店铺券余量\n" + detail.mall_coupon_remain_quantity.toString()
            })
        // Each emission replaces the stored links, so the buttons always use the latest response.
        viewModel.getPromotionUrl().observe(this, Observer { linkResponse ->
            links = linkResponse
        })
        // The submitted list is what the item click handler later indexes by position.
        viewModel.getGoodsList().observe(this, Observer { reviewResponse ->
            adapter.submitList(reviewResponse)
        })
    }

    override fun getViewModelClass(): Class<LuMaoViewModel>? {
        return LuMaoViewModel::class.java
    }

    override fun getImmersionBar(): ImmersionBar? {
        // Adds topBar as the title bar to the base class's bar setup; a null from the base stays
        // null.
        return super.getImmersionBar()?.titleBar(binding.topBar)
    }


    override fun initParams() {
        // TheRouter keeps withObject values aside; its own object parser hands them over
        goodsList = DefaultObjectParser().parse("Goods_list", this, AutowiredItem("Goods_list", "shop", 0, "", javaClass.name, "goodsList", false, ""))
    }

    override fun initData() {
        // Both requests go out only when goodsList and its goods_sign are non-null, and both
        // receive the same sign.
        goodsList?.let {
            it.goods_sign?.let {
                viewModel.fetchGoodsDetail(it)
                viewModel.fetchPromotionUrl(it)
            }

        }
        // Runs whether or not a passed item exists.
        viewModel.fetchGoodsList()
    }

    override fun getStateView(): View? {
        return null
    }

    /**
     * Builds one of two dialogs depending on whether the hard-coded package is installed: if it is
     * absent, the positive button goes to openAppStore; if present, it opens the schema_url of the
     * first promotion link as an ACTION_VIEW intent. Both negative buttons only close the dialog.
     */
    fun showOpenAppDialog(context: Context) {
        val builder = MaterialDialog(this)
        if (!isPinduoduoInstalled(context)) {
            builder.title(ResR.string.g)
            builder.message(ResR.string.c)
            builder.positiveButton(ResR.string.a) {
                openAppStore(this)
            }
            builder.negativeButton(ResR.string.b) {

            }
        } else {
            builder.title(ResR.string.h)
            builder.message(ResR.string.i)
            builder.positiveButton(ResR.string.a) {
                // Any exception while parsing or starting the intent, such as no activity handling
                // the URI, is printed and the user gets no other feedback.
                try {
                    val intent = Intent()
                    intent.action = Intent.ACTION_VIEW
                    intent.data = Uri.parse(links.goods_promotion_url_list[0].schema_url)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(intent)
                } catch (e: Exception) {

                    e.printStackTrace()
                }
            }
            builder.negativeButton(ResR.string.b) {

            }
        }
        builder.show()
    }

    override fun getLayoutId(): Int {
        return R.layout.e
    }

    /**
     * getPackageInfo throws NameNotFoundException for an absent package, so reaching the next line
     * means the package was found.
     */
    fun isPinduoduoInstalled(context: Context): Boolean {
        return try {
            // 使用常量 "com.xunmeng.pinduoduo" 作为包名
            context.packageManager.getPackageInfo("com.xunmeng.pinduoduo", 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    /**
     * Tries three routes in order: the market URI, then the web download page, then a toast when
     * neither intent resolves to any activity.
     */
    fun openAppStore(context: Context) {
        val intent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse("market://details?id=" + "com.xunmeng.pinduoduo")
        )
        if (intent.resolveActivity(context.packageManager) == null) {
            // 尝试跳转到网页版应用商店下载
            val webIntent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://download.pinduoduo.com/home/download/")
            )
            if (webIntent.resolveActivity(context.packageManager) != null) {
                context.startActivity(webIntent)
            } else {
                // 应用商店未安装，做出相应处理（例如，显示一条消息）
                ToastUtil.show("请去应用市场下载拼多多App")
            }
        } else {
            context.startActivity(intent)
        }
    }

    /**
     * The banner is set up first because mViewPager is lateinit and used by the detail observer
     * and the lifecycle callbacks; create() comes after the adapter and lifecycle are set. The
     * fields are then filled from goodsList, so the page has content before the detail arrives,
     * starting the banner with the single goods_image_url.
     */
    override fun initContent() {
        binding.bannerView.also {
            mViewPager = it
            it.setAdapter(ProductBannerAdapter(this))
            it.setLifecycleRegistry(this.lifecycle)
            it.create()
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        // Reads goodsList with !!, so initParams must already have set it.
        binding.shopTitle.text = goodsList!!.mall_name
        mViewPager.refreshData(listOf(goodsList!!.goods_image_url))
        binding.price.text = (goodsList!!.min_normal_price / 100.0).toString()
        binding.title.text = goodsList!!.goods_name
        binding.sales.text = goodsList!!.sales_tip.toString()
        binding.logistics.text = goodsList!!.lgst_txt
        binding.shopName.text = goodsList!!.mall_name
        binding.promotionAmount.text = "￥" + "%.2f".format(goodsList!!.promotion_rate / 100.0)
        binding.selfBuy.text = "自己购买"
        binding.desc.text = goodsList!!.desc_txt.toString()
        binding.service.text = goodsList!!.serv_txt.toString()
        binding.commissionRate.text =
            "%.2f".format(goodsList!!.promotion_rate / 100.0) + "%"
        binding.tags.text = goodsList!!.unified_tags.joinToString(" ")
        // Quantities are concatenated directly here; the text matches the toString() form used in
        // initView.
        binding.couponTotal.text = "店铺券总量\n" + goodsList!!.mall_coupon_total_quantity
        binding.couponRemain.text = "店铺券余量\n" + goodsList!!.mall_coupon_remain_quantity
    }

    override fun initListener() {
        super.initListener()

        binding.backButton.setOnClickListener {
            finish()
        }
        // Copies the first link's weixin_short_link as plain text with an empty label, then shows
        // a dialog whose agree action launches the app for the hard-coded package, or toasts when
        // no launch intent exists.
        binding.copyButton.setOnClickListener {
            if (!::links.isInitialized) return@setOnClickListener
            val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("", links.goods_promotion_url_list[0].weixin_short_link)
            clipboard.setPrimaryClip(clip)
            DeepLinkDialog.Builder(this)
                .setContent("口令已复制成功",links.goods_promotion_url_list[0].weixin_short_link)
                .setOnItemClickListener(object : DeepLinkDialog.Builder.OnItemClickListener {
                    override fun onAgreeClick() {
                        val intent: Intent? =
                            packageManager.getLaunchIntentForPackage("com.tencent.mm")
                        if (intent != null) {
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            startActivity(intent)
                        } else {
                            ToastUtil.show("请先安装微信")
                        }
                    }

                })
                .create().show()
        }
        binding.shareButton.setOnClickListener {
            showOpenAppDialog(this)
        }
        // Passes the clicked item from the adapter's own list under the key "shop", the same key
        // initParams reads.
        adapter.setOnItemClickListener { adapter, view, position ->
            TheRouter.build("/module_home/douJinProduct").withObject("shop",
                this.adapter.items[position]).navigation(this)
        }
        // Fades topBar in over the first 5% of the content height. With a child height of 2000,
        // scrollY 60 gives percent 3 and fraction 0.03, a nearly transparent white on both bar and
        // title text; scrollY 100 reaches 5 and switches to a solid white bar with black title
        // text.
        binding.scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, _, scrollY, _, _ ->
            val max = v.getChildAt(0)?.measuredHeight ?: 0
            val percent = scrollY.toFloat() / max * 100
            val topColor = Color.WHITE
            val bottomColor = Color.TRANSPARENT
            val fraction = percent / 100f
            // 计算颜色
            if (percent >= 5f) {
                binding.topBar.setBackgroundColor(Color.WHITE)
                binding.shopTitle.setTextColor(Color.BLACK)
            } else {
                val color = ColorUtils.blendARGB(bottomColor, topColor, fraction)
                binding.topBar.setBackgroundColor(color)
                binding.shopTitle.setTextColor(color)
            }
        })
        // Uses the same gate as the copy button and hands the dialog the first link's weixin_code
        // together with the passed item's image.
        binding.qrButton.setOnClickListener{
            if (!::links.isInitialized) return@setOnClickListener
            DyCodeDialog.Builder(this)
                .setCode(links.goods_promotion_url_list[0].weixin_code,goodsList?.goods_image_url)
                .setOnItemClickListener(object : DyCodeDialog.Builder.OnItemClickListener {
                    override fun onAgreeClick() {

                        val intent: Intent? =
                            packageManager.getLaunchIntentForPackage("com.tencent.mm")
                        if (intent != null) {
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            startActivity(intent)
                        } else {
                            ToastUtil.show("请先安装微信")
                        }
                    }

                })
                .create().show()
        }
    }

    /**
     * Stops the banner after super; mViewPager must have been assigned by initContent.
     */
    override fun onDestroy() {
        super.onDestroy()
        mViewPager.stopLoop()
    }

    /**
     * The banner loops only while the screen is resumed: it stops here and restarts in onResume.
     */
    override fun onPause() {
        mViewPager.stopLoop()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        mViewPager.startLoop()
    }

}
