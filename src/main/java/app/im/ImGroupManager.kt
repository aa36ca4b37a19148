package app.im

import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import app.util.log.LogHelper as LogUtil

object ImGroupManager {

    fun joinGroup(groupId: String, callback: V2TIMCallback?) {
        V2TIMManager.getInstance().joinGroup(groupId, "", JoinGroupCallback(callback, groupId))
    }

    fun quitGroup(groupId: String, callback: StringCallback) {
        V2TIMManager.getInstance().quitGroup(groupId, QuitGroupCallback(callback, groupId))
    }

    class JoinGroupCallback(private val callback: V2TIMCallback?, private val groupId: String) : V2TIMCallback {

        override fun onError(code: Int, desc: String?) {
            if (null != callback)
                callback.onError(code, desc)
            LogUtil.error(String.format("", groupId, code))
        }

        override fun onSuccess() {
            if (null != callback)
                callback.onSuccess()
            LogUtil.info(String.format("", groupId))
        }
    }

    class QuitGroupCallback(private val callback: StringCallback, private val groupId: String) : V2TIMCallback {

        override fun onError(code: Int, desc: String?) {
            LogUtil.error(String.format("", groupId, code))
        }

        override fun onSuccess() {
            callback.onSuccess(groupId)
            LogUtil.info(String.format("", groupId))
        }
    }

}
