package app.im

import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import app.util.log.LogHelper as LogUtil

object ImGroupManager {

    fun joinGroup2(groppid: String, callback: V2TIMCallback?) {
        V2TIMManager.getInstance().joinGroup(groppid, "", JoinGroupCallback(callback, groppid))
    }

    fun quitGroup2(groppid: String, callback: StringCallback) {
        V2TIMManager.getInstance().quitGroup(groppid, QuitGroupCallback(callback, groppid))
    }

    class JoinGroupCallback(private val callback: V2TIMCallback?, private val groppid: String) : V2TIMCallback {

        override fun onError(code: Int, desc: String?) {
            if (null != callback)
                callback.onError(code, desc)
            LogUtil.error(String.format("", groppid, code))
        }

        override fun onSuccess() {
            if (null != callback)
                callback.onSuccess()
            LogUtil.info(String.format("", groppid))
        }
    }

    class QuitGroupCallback(private val callback: StringCallback, private val groppid: String) : V2TIMCallback {

        override fun onError(code: Int, desc: String?) {
            LogUtil.error(String.format("", groppid, code))
        }

        override fun onSuccess() {
            callback.onSuccess(groppid)
            LogUtil.info(String.format("", groppid))
        }
    }

}
