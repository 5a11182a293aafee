/*
 * Sign-in screen that leads with WeChat and shares LoginViewModel with the account login page,
 * which accountLoginButton opens. Once the agreement box is checked, the WeChat button calls
 * WXEntryActivity.sendAuth. The auth code returns through onEvent as an EventMessage with code
 * 1002 and String data, and is passed to login with type "wechat". A true loginResult posts
 * EventMessage(1000), which onEvent turns into routing to the main page and firing the navigation
 * event. setupPrivacyLinks makes two fixed ranges of a string resource into recolored links to the
 * policy pages.
 */
package com.belrelor.yh.login.view.activity

import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import app.ui.BaseViewModelActivity
import com.belrelor.yh.login.R
import com.belrelor.yh.login.viewmodel.LoginViewModel
import com.belrelor.yh.res.R as ResR
import com.belrelor.yh.wxapi.WXEntryActivity
import event.EventMessage
import loginbinding.ActivityWechatLoginBinding
import loginfactory.LoginViewModelFactory
import org.greenrobot.eventbus.EventBus
import com.therouter.TheRouter
import util.ToastUtil

/**
 * WechatLoginActivity - 微信登录页面
 */
class WechatLoginActivity : BaseViewModelActivity<ActivityWechatLoginBinding, LoginViewModel>() {

    /**
     * Sent with every WeChat login call from onEvent.
     */
    private var inviteCode: String = ""

    override fun initView() {
        viewModel.loginResult.observe(this) {
            if (it){
                // onEvent, not this observer, performs the navigation once the 1000 message
                // arrives.
                EventBus.getDefault().post(EventMessage(1000))
            }
        }
    }

    override fun getViewModelClass(): Class<*> {
        return LoginViewModel::class.java
    }

    override fun getViewModelFactory(): ViewModelProvider.Factory? {
        return LoginViewModelFactory.create(application)
    }

    override fun initParams() {

    }

    override fun getStateView(): View? {
        return null
    }

    override fun initContent() {
        super.initContent()
        setupPrivacyLinks()

    }

    override fun initListener() {
        super.initListener()
        binding.apply {
            val activity = this@WechatLoginActivity
            wechatLoginButton.setOnClickListener {
                // Tapping without the agreement box checked only shows a toast, and no auth
                // request is sent.
                if (!agreeCheckBox.isChecked) {
                    ToastUtil.show("请同意服务协议和隐私政策")
                    return@setOnClickListener
                }
                activity.startWechatLogin()
            }
            accountLoginButton.setOnClickListener {
                TheRouter.build("/module_login/login").navigation(activity)
            }
        }
    }

    private fun startWechatLogin() {
        WXEntryActivity.sendAuth(this)
    }

    override fun onEvent(event: EventMessage?) {
        super.onEvent(event)
        val code = event?.code
        if (code == 1000) {
            TheRouter.build("/module_main/mainIndex").navigation(this)
            viewModel.navigationEvent.call()
        } else if (code == 1002 && window.decorView.visibility == View.VISIBLE) {
            val authCode = event?.data as String
            // Phone and password are sent empty for a WeChat login.
            viewModel.login(
                type = "wechat",
                code = authCode,
                phone = "",
                password = "",
                inviteCode = inviteCode
            )
        }
    }

    override fun getLayoutId() = R.layout.c

    private fun setupPrivacyLinks() {
        val fullText = SpannableStringBuilder()
        fullText.append(getString(ResR.string.d))

        // 用户协议点击事件
        val userAgreementClick = object : ClickableSpan() {
            override fun onClick(widget: View) {
                val textView = widget as TextView
                // Clearing the highlight keeps LinkMovementMethod's tap highlight from showing
                // over the link.
                textView.setHighlightColor(ContextCompat.getColor(this@WechatLoginActivity, android.R.color.transparent))
                TheRouter.build("/module_web/webMain").withString("url", "https://policy.example/privacy/app/服务协议.html").navigation(this@WechatLoginActivity)
            }
            override fun updateDrawState(ds: TextPaint) {
                // Leaving out super keeps the default link color and underline off; the
                // ForegroundColorSpan set below gives the color.
                ds.isUnderlineText = false
            }
        }

        // 隐私政策点击事件
        val privacyPolicyClick = object : ClickableSpan() {
            override fun onClick(widget: View) {
                val textView = widget as TextView
                textView.setHighlightColor(ContextCompat.getColor(this@WechatLoginActivity, android.R.color.transparent))
                TheRouter.build("/module_web/webMain").withString("url", "https://policy.example/privacy/app/隐私政策.html").navigation(this@WechatLoginActivity)
            }
            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }

        // 设置文本中的链接
        val userAgreementStart = 4  // 《用户协议》开始位置
        val userAgreementEnd = 10    // 《用户协议》结束位置

        val privacyPolicyStart = 11   // 《隐私政策》开始位置
        val privacyPolicyEnd = 19     // 《隐私政策》结束位置

        // Both ranges are end-exclusive indices into ResR.string.d; for example, 11 to 19 spans
        // eight characters, 11 through 18. A shorter string makes setSpan throw.
        fullText.setSpan(userAgreementClick, userAgreementStart, userAgreementEnd, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE)
        fullText.setSpan(privacyPolicyClick, privacyPolicyStart, privacyPolicyEnd, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.apply {
            privacyText.text = fullText
            // 设置文字颜色
            fullText.setSpan(ForegroundColorSpan(ContextCompat.getColor(this@WechatLoginActivity, ResR.color.f)), userAgreementStart, userAgreementEnd, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE)
            fullText.setSpan(ForegroundColorSpan(ContextCompat.getColor(this@WechatLoginActivity, ResR.color.f)), privacyPolicyStart, privacyPolicyEnd, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE)
            // Needed for the ClickableSpans to receive taps.
            privacyText.movementMethod = LinkMovementMethod.getInstance()
            // Set again so the color spans added after the first assignment reach the TextView's
            // copy of the text.
            privacyText.text = fullText
        }
    }
}
