package com.belrelor.yh.login.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.belrelor.yh.common.mvvm.viewmodel.BaseViewModel
import com.belrelor.yh.common.net.ApiClient
import com.belrelor.yh.common.net.LoginApi
import com.belrelor.yh.common.utils.LoginManager
import com.belrelor.yh.common.utils.SharedPrefsHelper

/**
 * Login and register. A successful login keeps its token and sets loginResult to true; a refusal
 * shows the server's reason through the toast event.
 */
class LoginViewModel(application: Application) : BaseViewModel(application) {

    val loginResult = MutableLiveData<Boolean>()
    private val api = ApiClient.create(LoginApi::class.java)

    fun login(type: String, code: String, phone: String, password: String, inviteCode: String) {
        val body = mapOf("type" to type, "code" to code, "phone" to phone, "password" to password, "inviteCode" to inviteCode)
        request(api.login(body)) { token ->
            SharedPrefsHelper.getInstance().put(LoginManager.KEY_TOKEN, token)
            loginResult.value = true
        }
    }

    /** A new account closes the register page. */
    fun register(phone: String, password: String, inviteCode: String) {
        request(api.register(mapOf("phone" to phone, "password" to password, "inviteCode" to inviteCode))) {
            toastEvent.value = "注册成功"
            finishEvent.call()
        }
    }
}
