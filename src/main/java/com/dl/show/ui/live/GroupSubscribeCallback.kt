/*
 * Handles a group id delivered through the StringCallback onSuccess hook by asking the live API
 * service to quit that chat room. The id is put into a one-element groupIds list inside a map, and
 * the map is turned into a request body. The call then passes through
 * RxSchedulers.ioMainHandlerNoLogin, and its success and error results go to two private consumers
 * whose bodies are empty.
 */
package com.dl.show.ui.live

import app.im.StringCallback
import app.network.api.ApiProvider
import app.user.UserManager
import com.hn.common.network.ApiModel
import com.hn.common.network.RequestBodyModel
import com.hn.common.network.retrofit.RxSchedulers
import io.reactivex.functions.Consumer

object GroupSubscribeCallback : StringCallback {

    override fun onSuccess(groupId: String) {
        // Logged-out users send no request at all.
        if (UserManager.instance.isLoggedIn()) {
            ApiProvider.getV2LiveApiService()
                .quitChatRoom(RequestBodyModel.getRequestBody(HashMap<String, Any>().apply {
                    put("groupIds", ArrayList<String>().apply { add(groupId) });
                }))
                .compose(RxSchedulers.ioMainHandlerNoLogin<ApiModel<Any>>())//数据回主线程，，对事件进行观察
                .subscribe(GroupSubscribeSuccessConsumer, GroupSubscribeErrorConsumer);
        }
    }


    /**
     * 成功回调
     */
    private object GroupSubscribeSuccessConsumer : Consumer<ApiModel<Any>> {
        @Throws(Exception::class)
        override fun accept(apiModel: ApiModel<Any>) {
        }
    }


    /**
     * 失败回调
     */
    private object GroupSubscribeErrorConsumer : Consumer<Throwable> {
        override fun accept(e: Throwable) {
        }
    }
}
