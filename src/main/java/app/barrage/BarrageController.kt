/*
 * Turns chat messages into barrage item views and hands them to the controller of the binding's
 * barrageView; start, stop and release are also passed on to that controller. showMessage inflates
 * an item and writes the sender name and message into it through FaceManager's emoji handling. It
 * then picks an avatar: mystery users get a fixed local icon, and other users get a Glide load
 * from the OSS-prefixed image URL. The item is added only after an avatar is set. Every call to
 * the barrageView controller is skipped while it returns null.
 */
package app.barrage

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.dorberix.live.show.R
import com.dl.show.databinding.FragmentVoiceRoomViewBinding
import com.dl.show.ui.live.model.BaseChatEvent
import com.dl.show.widget.CircleImageView
import com.hn.common.ConfigModelProvider
import com.tencent.qcloud.tim.uikit.component.face.FaceManager
import app.util.ResourceUtil
import app.util.UrlUtil
import app.widget.danmu.listener.BarrageListener
import app.widget.danmu.model.BarrageEvent

class BarrageController {
    private val context: Context
    val binding: FragmentVoiceRoomViewBinding

    constructor(ctx: Context, binding: FragmentVoiceRoomViewBinding) {
        this.context = ctx
        this.binding = binding
    }

    /**
     * Mystery users get a fixed display name and a local icon with no network load. For other
     * users the item is added from the Glide callbacks, so a later message whose avatar loads
     * faster can appear before an earlier one.
     */
    fun showMessage(model: BaseChatEvent.BaseChatModel) {
        val userInfo = model.userInfo
        val userName: String = if (userInfo.is_mysteryman == 1)
            "神秘人"
        else
            userInfo.user_name

        val barrageView: View = LayoutInflater.from(context).inflate(R.layout.barrage_item_normal, null)
        val image = barrageView.findViewById<CircleImageView>(R.id.image)
        // The text is the name, a full-width colon and the message, and FaceManager renders any
        // emoji codes inside it.
        FaceManager.handlerEmojiText(
            barrageView.findViewById<TextView>(R.id.content),
            userName + "：" + model.msg,
            false
        )
        if (model.userInfo.is_mysteryman == 1) {
            image.setImageDrawable(ResourceUtil.getDrawable2(R.mipmap.icon_mysterious))
            if (binding.barrageView.getController() != null)
                binding.barrageView.getController().addView(barrageView)
        } else {
            Glide.with(context)
                .asDrawable()
                .load(UrlUtil.addUrlPrefix(model.userInfo.image, ConfigModelProvider.getOssUrl()))
                .into(object : CustomTarget<Drawable?>() {
                    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable?>?) {
                        image.setImageDrawable(resource)
                        if (binding.barrageView.getController() != null)
                            binding.barrageView.getController().addView(barrageView)
                    }

                    // A failed avatar load falls back to the default icon, so the message is still
                    // shown.
                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        image.setImageDrawable(ResourceUtil.getDrawable2(R.mipmap.liaotian_morentouxiang))
                        if (binding.barrageView.getController() != null)
                            binding.barrageView.getController().addView(barrageView)
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {}
                })
        }
    }

    fun stop() {
        if (binding.barrageView.getController() != null) {
            binding.barrageView.getController().stop()
        }
    }

    /**
     * start only registers the add listener, and both of that listener's callbacks take no action.
     */
    fun start() {
        bindListener()
    }

    fun bindListener() {
        binding.barrageView.setOnDMAddListener(object : BarrageListener {
            override fun onEvent(event: BarrageEvent) {}
            override fun onComplete() {}
        })
    }

    fun release() {
        if (binding.barrageView.getController() != null) {
            binding.barrageView.getController().release()
        }
    }

}
