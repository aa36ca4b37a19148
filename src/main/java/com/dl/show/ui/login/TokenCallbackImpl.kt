/*
 * Passes RichAuth token results on: a token and carrier go to the LoginViewModel for login, and a
 * failure only shows a fixed toast on the activity.
 */
package com.dl.show.ui.login

import android.app.Activity

import com.rich.oauth.callback.TokenCallback

import app.util.ToastUtil

class TokenCallbackImpl(private val viewModel: LoginViewModel,private val activity:Activity) : TokenCallback {

  override fun onTokenSuccessResult(token:String, carrier:String) {
    viewModel.loginByTokenCarrier(activity,token,carrier)
  }

  override fun onTokenFailureResult(error:String ) {
    ToastUtil.showMessageToast(
            activity,
        "登录失败，不能识别运营商，移动网络未开启！"
        )
  }
}
