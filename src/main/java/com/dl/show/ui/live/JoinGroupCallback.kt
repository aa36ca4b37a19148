/*
 * When this callback receives a group id and a user is logged in at that moment, it sends a
 * request to quit that chat room group, and it ignores both the result and any error.
 */
package com.dl.show.ui.live

import app.user.UserManager
import app.network.api.ApiProvider
import app.im.StringCallback
import com.hn.common.network.RequestBodyModel
import com.hn.common.network.retrofit.RxSchedulers

object JoinGroupCallback : StringCallback {
    override fun onSuccess(groupId: String?) {
        if (UserManager.instance.isLoggedIn) {
            // 退出群
            val params = HashMap<String, Any>()
            val list = ArrayList<String?>()
            list.add(groupId)
            // The API expects a list of ids, so the single id, which may be null, is wrapped in a
            // one-element list under groupIds.
            params["groupIds"] = list
            val body = RequestBodyModel.getRequestBody(params)
            ApiProvider.getV2LiveApiService().quitChatRoom(body)
                .compose(RxSchedulers.ioMainHandlerNoLogin())
                .subscribe(
                    { },
                    { }
                )
        }
    }
}
