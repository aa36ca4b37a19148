/*
 * Turns live-room chat messages into barrage items and feeds them to the barrage widget in the
 * room binding. addMessage inflates an item, fills its text and avatar, and hands the view to the
 * widget's controller only once the avatar is settled. For mystery users that happens at once.
 * Otherwise it happens in Glide's success or failure callback, so items can arrive out of message
 * order. clear and pause act on the same controller, and init registers a listener whose callbacks
 * do nothing.
 */
package app.debut.live.ui

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.widget.TextView
import app.util.ResourceUtil
import app.util.UrlUtil
import app.widget.danmu.listener.BarrageListener
import app.widget.danmu.model.BarrageEvent
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.dorberix.live.show.R
import com.dl.show.databinding.FragmentDebutLiveRoomBinding
import com.dl.show.ui.live.model.BaseChatEvent
import com.dl.show.widget.CircleImageView
import com.hn.common.ConfigModelProvider
import com.tencent.qcloud.tim.uikit.component.face.FaceManager

/**
 * Holds the room binding and a context; the binding's barrageView is the only widget these methods
 * drive.
 */
class BarrageView(ctx: Context, binding: FragmentDebutLiveRoomBinding) {
    val binding: FragmentDebutLiveRoomBinding
    private val context: Context

    init {
        context = ctx
        this.binding = binding
    }

    fun addMessage(baseChatModel: BaseChatEvent.BaseChatModel) {
        var name: String? = baseChatModel.userInfo.user_name
        // A flag of exactly 1 replaces the real user name with a fixed mystery label; the same
        // check below also swaps the avatar.
        if (baseChatModel.userInfo.is_mysteryman == 1) {
            name = "神秘人"
        }
        // Inflated without a parent; the view is attached only when the controller receives it in
        // addBarrage.
        val view = LayoutInflater.from(context).inflate(R.layout.barrage_item_normal, null)
        val icon = view.findViewById<CircleImageView>(com.dorberix.live.show.R.id.image)
        // The displayed text is the name, a full-width colon, then the message, run through
        // FaceManager so emoji codes render.
        FaceManager.handlerEmojiText(view.findViewById<TextView?>(com.dorberix.live.show.R.id.content), name + "：" + baseChatModel.msg, false)
        if (baseChatModel.userInfo.is_mysteryman == 1) {
            icon.setImageDrawable(ResourceUtil.getDrawable2(R.mipmap.icon_mysterious))
            // Mystery users use a bundled icon, so the item is added synchronously with no network
            // load.
            binding.barrageView.controller.addBarrage(view)
        } else {
            // The avatar path is prefixed with the OSS base URL from the shared config; the item
            // appears only after one of the callbacks below runs.
            Glide.with(context).asDrawable().load(UrlUtil.addUrlPrefix(baseChatModel.userInfo.image, ConfigModelProvider.getOssUrl()))
                    .into(object : CustomTarget<Drawable?>() {
                        public override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable?>?) {
                            icon.setImageDrawable(resource)
                            binding.barrageView.controller.addBarrage(view)
                        }

                        // Nothing to release here; the inflated view keeps whatever drawable it
                        // already has.
                        override fun onLoadCleared(placeholder: Drawable?) {
                        }

                        // A failed avatar load still shows the message, using the default avatar
                        // instead of dropping it.
                        override fun onLoadFailed(errorDrawable: Drawable?) {
                            icon.setImageDrawable(ResourceUtil.getDrawable2(R.mipmap.liaotian_morentouxiang))
                            binding.barrageView.controller.addBarrage(view)
                        }
                    })
        }
    }

    fun clear() {
        binding.barrageView.controller.clearBarrages()
    }

    fun init() {
        setupListener()
    }

    fun setupListener() {
        binding.barrageView.setOnDMAddListener(object : BarrageListener {
            public override fun onEvent(bulletData: BarrageEvent) {
            }

            public override fun onComplete() {
            }
        })
    }

    fun pause() {
        binding.barrageView.controller.pauseBarrages()
    }
}
