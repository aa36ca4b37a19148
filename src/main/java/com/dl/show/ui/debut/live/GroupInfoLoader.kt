/*
 * Callback that, once a group ID arrives, requests quitting that chat room, but only for a
 * logged-in user.
 */
package com.dl.show.ui.debut.live

import app.im.StringCallback
import app.network.api.ApiProvider
import app.user.UserManager
import com.hn.common.network.RequestBodyModel
import com.hn.common.network.retrofit.RxSchedulers

/**
 * 群组 ID 回调处理器。
 *
 * 当收到群组 ID 后，若用户已登录，则调用退出聊天房间的接口。
 */
object GroupInfoLoader : StringCallback {
    /**
     * 收到群组 ID 回调时触发。
     *
     * @param groupId 群组的唯一标识符
     */
    override fun onSuccess(groupId: String?) {
        // Nothing is sent when no user is logged in.
        if (UserManager.isLoggedIn()) {
            val service = ApiProvider.getV2LiveApiService()
            val params = HashMap<String, Any>()
            val groupList = arrayListOf<String?>()
            // Always a one-element list; a null groupId becomes a null entry, so "g1" yields
            // groupIds = ["g1"].
            groupList.add(groupId)
            params["groupIds"] = groupList
            val body = RequestBodyModel.getRequestBody(params)
            // The Loader consumers ignore both the response and any failure.
            service.quitChatRoom(body)
                .compose(RxSchedulers.ioMainHandlerNoLogin())
                .subscribe(LoaderResponseConsumer, LoaderErrorConsumer)
        }
    }
}
