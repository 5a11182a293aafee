/*
 * Sign-in screen for phone/password accounts and WeChat. Both paths end in LoginViewModel.login
 * and differ only in type, code and credentials. A true loginResult makes initView post
 * EventMessage(1000), and onEvent answers that code by routing to the main page and firing the
 * navigation event. A WeChat sign-in starts with WXEntryActivity.sendAuth and continues when an
 * EventMessage with code 1002 reaches onEvent, carrying the auth code as a String in data.
 * setupPrivacyLinks turns fixed character ranges of a string resource into tappable, recolored
 * links to the agreement and policy pages.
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
import com.gyf.immersionbar.ImmersionBar
import com.belrelor.yh.login.R
import com.belrelor.yh.login.viewmodel.LoginViewModel
import com.belrelor.yh.res.R as ResR
import com.belrelor.yh.wxapi.WXEntryActivity
import event.EventMessage
import loginbinding.ActivityLoginBinding
import loginfactory.LoginViewModelFactory
import org.greenrobot.eventbus.EventBus
import com.therouter.TheRouter
import util.ToastUtil

/**
 * LoginActivity - 登录页面
 */
class LoginActivity : BaseViewModelActivity<ActivityLoginBinding, LoginViewModel>() {

    /**
     * Forwarded to both the account and the WeChat login calls.
     */
    private var inviteCode: String = ""

    override fun initView() {
        // Navigation does not happen here: onEvent acts on the 1000 message posted for a true
        // result, and a false result does nothing in this activity.
        viewModel.loginResult.observe(this) {
            if (it){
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

    override fun getImmersionBar(): ImmersionBar? {
        return super.getImmersionBar()?.statusBarView(binding.titleBar)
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
            val activity = this@LoginActivity
            // Checks run in the order phone, password, agreement; the first failure shows its
            // toast and returns, so each tap shows at most one toast.
            loginButton.setOnClickListener {
                val phone = phoneEdit.text.toString()
                val password = passwordEdit.text.toString()

                if (phone.isEmpty()) {
                    ToastUtil.show("请输入手机号")
                    return@setOnClickListener
                }

                if (password.isEmpty()) {
                    ToastUtil.show("请输入密码")
                    return@setOnClickListener
                }

                if (!agreeCheckBox.isChecked) {
                    ToastUtil.show("请同意服务协议和隐私政策")
                    return@setOnClickListener
                }
                // Account login sends an empty code; the code is only filled in on the WeChat
                // path.
                activity.viewModel.login(
                    type = "account",
                    code = "",
                    phone = phone,
                    password = password,
                    inviteCode = activity.inviteCode,
                )
            }

            registerButton.setOnClickListener {
                TheRouter.build("/module_login/register").navigation(activity)
            }

            wechatButton.setOnClickListener {
                // WeChat sign-in needs only the agreement box, not a phone number or password.
                if (!agreeCheckBox.isChecked) {
                    ToastUtil.show("请同意服务协议和隐私政策")
                    return@setOnClickListener
                }
                activity.startWechatLogin()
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
            viewModel.login(
                type = "wechat",
                code = event?.data as String,
                phone = "",
                password = "",
                inviteCode = inviteCode
            )
        }
    }

    override fun getLayoutId()  = R.layout.a

    private fun setupPrivacyLinks() {
        val fullText = SpannableStringBuilder()
        fullText.append(getString(ResR.string.d))

        // 用户协议点击事件
        val userAgreementClick = object : ClickableSpan() {
            override fun onClick(widget: View) {
                val textView = widget as TextView
                // A transparent highlight hides the background that LinkMovementMethod draws
                // behind a tapped span.
                textView.setHighlightColor(ContextCompat.getColor(this@LoginActivity, android.R.color.transparent))
                TheRouter.build("/module_web/webMain").withString("url", "https://policy.example/privacy/app/服务协议.html").navigation(this@LoginActivity)
            }
            override fun updateDrawState(ds: TextPaint) {
                // Leaving out super skips ClickableSpan's default link color and underline; the
                // ForegroundColorSpan added later supplies the color.
                ds.isUnderlineText = false
            }
        }

        // 隐私政策点击事件
        val privacyPolicyClick = object : ClickableSpan() {
            override fun onClick(widget: View) {
                val textView = widget as TextView
                textView.setHighlightColor(ContextCompat.getColor(this@LoginActivity, android.R.color.transparent))
                TheRouter.build("/module_web/webMain").withString("url", "https://policy.example/privacy/app/隐私政策.html").navigation(this@LoginActivity)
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

        // Ranges are end-exclusive indices into the text of ResR.string.d: 4 to 10 covers indices
        // 4 through 9 (six characters), and 11 to 19 covers 11 through 18 (eight characters).
        // setSpan throws if the string is shorter than 19 characters, and any change to the text
        // means these numbers must change too.
        fullText.setSpan(userAgreementClick, userAgreementStart, userAgreementEnd, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE)
        fullText.setSpan(privacyPolicyClick, privacyPolicyStart, privacyPolicyEnd, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.apply {
            privacyText.text = fullText
            // 设置文字颜色
            fullText.setSpan(ForegroundColorSpan(ContextCompat.getColor(this@LoginActivity, ResR.color.f)), userAgreementStart, userAgreementEnd, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE)
            fullText.setSpan(ForegroundColorSpan(ContextCompat.getColor(this@LoginActivity, ResR.color.f)), privacyPolicyStart, privacyPolicyEnd, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE)
            // Without LinkMovementMethod the TextView passes no taps to the ClickableSpans.
            privacyText.movementMethod = LinkMovementMethod.getInstance()
            // Set a second time because the color spans were added after the first assignment, and
            // the TextView holds its own copy of the spanned text.
            privacyText.text = fullText
        }
    }

}
