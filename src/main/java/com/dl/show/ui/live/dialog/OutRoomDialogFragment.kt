/*
 * Shows a bottom-sheet dialog about the room's anchor: avatar, name, follower count and a follow
 * button, plus enter and live buttons whose taps go to an OnRoomActionListener. The constructor
 * values fill the views in onViewCreated. The follow button only gets a click handler when
 * followed is false. In that case requestFollow sends a follow request for uid; on success it
 * updates the button, posts a FlagPair on EventBus and shows a toast.
 */
package com.dl.show.ui.live.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.helper.throttleClicks
import app.util.ResourceUtil
import app.util.ToastUtil
import app.network.api.ApiProvider
import app.live.entity.FlagPair
import com.dorberix.live.show.R
import com.dl.show.databinding.DialogFragmentOutBinding
import com.hn.common.base.BaseDialogFragment
import com.hn.common.glide.GlideUtil
import com.hn.common.network.RequestBodyModel
import com.hn.common.network.retrofit.RxSchedulers
import org.greenrobot.eventbus.EventBus

class OutRoomDialogFragment(
        val ctx: Context,
        val uid: String,
        private val headUrl: String,
        private val nameStr: String,
        private val follow_num: String,
        private val anchor_user: String,
        private val followed: Boolean
) : BaseDialogFragment() {
    private lateinit var binding: DialogFragmentOutBinding
    /**
     * Nullable, so enter and live taps do nothing until setOnRoomActionListener has been called.
     */
    private var listener: OnRoomActionListener? = null

    fun setOnRoomActionListener(listener: OnRoomActionListener) {
        this.listener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate so the custom bottom sheet theme is set before the dialog is built.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated without a parent; binding is lateinit and can only be used from this point on,
        // including in requestFollow's success callback.
        binding = DialogFragmentOutBinding.inflate(LayoutInflater.from(context))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        GlideUtil.loadAvatar(ctx, binding.headImage, headUrl)
        binding.name.text = nameStr
        binding.attentionNum.text = "关注人数：${follow_num}"
        // An anchor who is already followed gets the checked icon and no click handler, so
        // requestFollow cannot be started from this dialog.
        if(followed){
            binding.followButton.setImageDrawable(ResourceUtil.getDrawable(R.mipmap.icon_follow_checked))
        }else{
            binding.followButton.throttleClicks {
                //请求关注
                requestFollow()
            }
            binding.followButton.setImageDrawable(ResourceUtil.getDrawable(R.mipmap.icon_out_gz))
        }
        binding.outEnter.throttleClicks {
            listener?.onEnterClick()
        }
        binding.outLive.throttleClicks {
            listener?.onLiveClick()
        }
        binding.closeButton.throttleClicks {
            dismiss()
        }
    }

    /**
     * 关注
     */
    fun requestFollow() {
        // The request body is a map with the single key followedUid. The request runs off the main
        // thread and delivers results on it, and its disposable is registered through
        // getDisposable().
        ApiProvider.getLiveApiService()
                .followLive(RequestBodyModel.getRequestBody(HashMap<String, String>().apply {
                    this["followedUid"] = uid
                }))
                .compose(RxSchedulers.ioMainHandler())
                .compose(RxSchedulers.addObservableToCompositeDisposable(getDisposable()))
                .subscribe({
                    // Tells subscribers that uid is now followed; uid is parsed to an Int before
                    // it is posted.
                    EventBus.getDefault().post(FlagPair(uid?.toInt() ?: 0, true))
                    binding.followButton.setImageDrawable(ResourceUtil.getDrawable(R.mipmap.icon_follow_checked))
                    // Removing the click listener stops a second tap from sending the follow
                    // request again.
                    binding.followButton.setOnClickListener(null)
                    ToastUtil.showMessageToast(ctx, "关注成功")
                }) { e: Throwable ->
                    ToastUtil.showToast(ctx, e.message ?: "关注失败")
                }
    }

    interface OnRoomActionListener {
        fun onEnterClick()
        fun onLiveClick()
    }

    /**
     * The page name is this class's fully qualified name.
     */
    override fun getPageName(): String = OutRoomDialogFragment::class.java.name
}
