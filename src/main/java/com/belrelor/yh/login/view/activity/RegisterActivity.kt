/*
 * Register screen. The button checks the phone field, then the password field, and stops with a
 * prompt toast at the first one that is empty. Otherwise it hands phone, password and invite code
 * to LoginViewModel.register. The invite code is never checked.
 */
package com.belrelor.yh.login.view.activity

import androidx.lifecycle.ViewModelProvider
import app.ui.BaseViewModelActivity
import com.belrelor.yh.login.R
import com.belrelor.yh.login.viewmodel.LoginViewModel
import loginbinding.ActivityRegisterBinding
import loginfactory.LoginViewModelFactory
import util.ToastUtil

/**
 * RegisterActivity - 注册页面: a new account with its phone, password and an optional invite code.
 * Once registered the page closes, back to the login page.
 */
class RegisterActivity : BaseViewModelActivity<ActivityRegisterBinding, LoginViewModel>() {

    override fun getViewModelClass(): Class<*> {
        return LoginViewModel::class.java
    }

    override fun getViewModelFactory(): ViewModelProvider.Factory? {
        return LoginViewModelFactory.create(application)
    }

    override fun initListener() {
        super.initListener()
        binding.apply {
            registerButton.setOnClickListener {
                // Both fields are read at tap time and not trimmed, so a field holding only spaces
                // passes the empty checks.
                val phone = phoneEdit.text.toString()
                val password = passwordEdit.text.toString()
                // Phone is checked first, so with both fields empty only the phone prompt shows.
                if (phone.isEmpty()) {
                    ToastUtil.show("请输入手机号")
                    return@setOnClickListener
                }
                if (password.isEmpty()) {
                    ToastUtil.show("请输入密码")
                    return@setOnClickListener
                }
                // The invite code is passed exactly as typed, including when empty.
                viewModel.register(phone, password, inviteCodeEdit.text.toString())
            }
        }
    }

    override fun getLayoutId() = R.layout.activity_register
}
