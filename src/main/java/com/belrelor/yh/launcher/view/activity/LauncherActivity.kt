/*
 * Entry screen that holds back the rest of the app until a stored privacy consent flag is set.
 * initContent asks showPrivacyDialogIfNeeded whether a dialog was shown; when the flag is already
 * true it returns false and the activity routes straight to the main page. Otherwise navigation
 * waits for the dialog: agreeing stores the flag, runs App initialization and routes to the main
 * page, while disagreeing only fires the view model's navigation event.
 */
package com.belrelor.yh.launcher.view.activity

import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.ui.BaseViewModelActivity
import com.belrelor.yh.common.App
import com.belrelor.yh.common.utils.SharedPrefsHelper
import com.belrelor.yh.launcher.R
import com.belrelor.yh.launcher.viewmodel.LauncherViewModel
import dialog.PrivacyDialog
import launcherfactory.LauncherViewModelFactory
import com.therouter.TheRouter

/**
 * LauncherActivity - 启动页
 */
class LauncherActivity : BaseViewModelActivity<Any, LauncherViewModel>() {

    override fun initView() {
    }

    override fun getViewModelClass(): Class<*> {
        return LauncherViewModel::class.java
    }

    override fun getViewModelFactory(): ViewModelProvider.Factory? {
        return LauncherViewModelFactory.create(application)
    }

    override fun isSwipeBackEnabled(): Boolean {
        return false
    }

    private fun navigateToMain() {
        // 跳转到首页
        TheRouter.build("/module_main/mainIndex").navigation(this)
        // The navigation event follows the route request here, and it is also the only action on
        // the disagree path.
        viewModel.navigationEvent.call()
    }

    /**
     * 显示隐私协议弹窗（如果需要）
     */
    private fun showPrivacyDialogIfNeeded(): Boolean {
        // Defaults to false, so a first launch or cleared preferences shows the dialog.
        val hasAgreed = SharedPrefsHelper.getInstance().prefs.getBoolean("privacy_agree", false)

        if (hasAgreed) {
            return false
        }

        PrivacyDialog(this).setListener(object : PrivacyDialog.Listener {
            override fun onUserAgreementClick() {
                TheRouter.build("/module_web/webMain").withString("url", "https://policy.example/privacy/app/服务协议.html").navigation(this@LauncherActivity)
            }

            override fun onPrivacyPolicyClick() {
                TheRouter.build("/module_web/webMain").withString("url", "https://policy.example/privacy/app/隐私政策.html").navigation(this@LauncherActivity)
            }

            // The flag is not stored here, so the dialog appears again on the next launch.
            override fun onDisagreeClick() {
                viewModel.navigationEvent.call()
            }

            override fun onAgreeClick() {
                // The flag is written before App initialization runs, so a later launch takes the
                // no-dialog path in initContent.
                SharedPrefsHelper.getInstance().put("privacy_agree", true)
                App.getInstance().init()
                navigateToMain()
            }
        }).create().show()

        // True tells initContent not to navigate; onAgreeClick does the navigation instead.
        return true
    }

    override fun initContent() {
        super.initContent()
        if (!showPrivacyDialogIfNeeded()) {
            navigateToMain()
        }
    }



    override fun getLayoutId() = R.layout.a

    override fun initParams() {
    }

    override fun getStateView(): View? {
        return null
    }
}
