/*
 * Wraps the PK network calls: sending an invite, replying to one, and loading a page of records.
 * Each call gets an observable from ApiProvider, moves it to background and main threads with
 * RxSchedulers.ioMain, and adds it to disposables. Results are then posted to LiveData fields for
 * the UI to observe. A failed invite is turned into either a dialog or a toast, depending on
 * whether its message is JSON that carries a reason.
 */
package com.dl.show.ui.debut.pk

import android.content.Context
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.MutableLiveData
import com.dorberix.live.show.R
import com.dl.show.databinding.DialogPlayPkErrorsMsgBinding
import com.dl.show.ui.login.Code403Entity
import com.hn.common.base.BaseViewModel
import com.hn.common.network.NetWorkMsgEntity
import com.hn.common.network.RequestBodyModel
import com.hn.common.network.observer.RxObserver
import com.hn.common.network.retrofit.RxSchedulers
import app.network.api.ApiProvider
import app.ui.helper.throttleClicks
import app.util.GsonUtil
import app.util.ToastUtil
import org.json.JSONException
import org.json.JSONObject

/** 出道对战 */
class DebutPKRecordViewModel: BaseViewModel() {

    /** 邀请回来 */
    val inviteData = MutableLiveData<Any>()
    val messageData = MutableLiveData<NetWorkMsgEntity>()
    private val extraData = MutableLiveData<Any>()
    /** 回复 */
    val replyData = MutableLiveData<Any>()
    /** 出道记录 */
    val recordData = MutableLiveData<DebutPKRecordEntity>()
    /**
     * Holds the code and message of a failed record load for the UI to show.
     */
    val errorData = MutableLiveData<NetWorkMsgEntity>()

    /** 发起PK */
    fun invitePk (ctx: Context, type: Int, userNo: String, showLoading: Boolean) {
        // type and user_no become the fields of the request body built from this map.
        val map: MutableMap<String, Any?> = HashMap()
        map["type"] = type
        map["user_no"] = userNo
        val body = RequestBodyModel.getRequestBody(map)
        ApiProvider.getV2LiveApiService().readyPk(body)
            .compose(RxSchedulers.ioMain())
            .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe(object : RxObserver<Any>(ctx, showLoading) {
                override fun onSuccess(t: Any) {
                    // postValue may be called from any thread, and observers receive the value on
                    // the main thread.
                    inviteData.postValue(t)
                }

                // For example, a message like {"reason":"…","user_name":"…"} that Gson maps to a
                // Code403Entity opens the dialog, while plain text such as "timeout" fails JSON
                // parsing and is shown as a toast.
                override fun onErrors(errorCode: Int, message: String) {
                    if (hasReason(message)) {
                        val code403Entity = GsonUtil.fromJson(message, Code403Entity::class.java)
                        if (code403Entity != null) {
                            showErrorsMsgDialog(ctx, code403Entity.user_name, code403Entity.reason)
                        } else {
                            ToastUtil.showToast(ctx, message)
                        }
                    } else {
                        ToastUtil.showToast(ctx, message)
                    }
                }
            })
    }

    /** 回复对战邀请 */
    fun replyPk (ctx: Context, type:Int, fromId: String, showLoading: Boolean) {
        val map: MutableMap<String, Any?> = HashMap()
        map["type"] = type
        map["from_id"] = fromId
        val body = RequestBodyModel.getRequestBody(map)
        // Only success is handled here; the result goes to replyData.
        ApiProvider.getV2LiveApiService().refusePk(body)
            .compose(RxSchedulers.ioMain())
            .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe(object : RxObserver<Any>(ctx, showLoading) {
                override fun onSuccess(t: Any) {
                    replyData.postValue(t)
                }
            })
    }

    /** 获取PK记录 */
    fun loadRecords (ctx: Context, page: Int, pageSize: Int, showLoading: Boolean) {
        // The server is asked for the given page, with pageSize items per page.
        ApiProvider.getV2LiveApiService().getPkList(page, pageSize)
            .compose(RxSchedulers.ioMain())
            .compose(RxSchedulers.addObservableToCompositeDisposable(disposables))
            .subscribe(object : RxObserver<DebutPKRecordEntity>(ctx, showLoading) {
                override fun onSuccess(t: DebutPKRecordEntity) {
                    recordData.postValue(t)
                }
                override fun onErrors(errorCode: Int, message: String) {
                    // The code and text are wrapped together so the fragment can read msg from one
                    // object.
                    errorData.postValue(NetWorkMsgEntity(errorCode, message))
                }
            })
    }

    /**
     * 是否包含错误提醒的字眼,是，则弹窗内容提醒Talk，不是就直接Toast
     */
    private fun hasReason(message: String): Boolean {
        // JSONObject throws JSONException for text that is not a JSON object, and getString throws
        // it when "reason" is missing; both cases return false.
        return try {
            val jsonObject = JSONObject(message)
            val reason = jsonObject.getString("reason")
            reason != null

        } catch (e: JSONException) {
            e.printStackTrace()
            false
        }
    }

    /**
     * pk 错误、警告提醒
     */
    private fun showErrorsMsgDialog(context: Context, anchorName: String?, errorsMsg: String?) {
        // The dialog's look comes from the theme_dialog style, and its content comes from the
        // inflated binding below.
        val builder = AlertDialog.Builder(context, R.style.theme_dialog)
        val binding = DialogPlayPkErrorsMsgBinding.inflate(LayoutInflater.from(context))
        binding.tvAnchorName.text = anchorName ?: ""
        binding.tvErrorsMsg.text = errorsMsg ?: ""
        val dialog = builder.create()
        // The custom layout is set after show(), once the dialog's window exists, so it replaces
        // the content the builder would supply.
        dialog.show()
        dialog.setCancelable(true)
        dialog.setContentView(binding.root)
        // A throttled click on the confirm view closes the dialog.
        binding.tvDetermine.throttleClicks {
            dialog.dismiss()
        }
    }
}
