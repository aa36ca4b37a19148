/*
 * Turns chat messages into barrage rows and pushes them onto the barrageView held by the live-room
 * binding. addBarrage inflates a row and fills its text, then settles the avatar before the row is
 * handed to barrageView.controller, so a row appears only once its image is set. Mystery users are
 * added at once with a local icon, and others wait for Glide to succeed or fail. start, pause and
 * stop forward to the barrage view, and start only registers a listener whose callbacks are empty.
 */
package app.gift.bitmap

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import app.util.ResourceUtil
import app.util.UrlUtil
import app.widget.danmu.listener.BarrageListener
import app.widget.danmu.model.BarrageEvent
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.dorberix.live.show.R
import com.dl.show.databinding.FragmentLiveRoomViewBinding
import com.dl.show.ui.live.model.BaseChatEvent
import com.hn.common.ConfigModelProvider
import com.tencent.qcloud.tim.uikit.component.face.FaceManager

class BarrageController(private val context: Context, val binding: FragmentLiveRoomViewBinding) {


    fun addBarrage(model: BaseChatEvent.BaseChatModel) {
        val userName = model.userInfo.user_name
        // When is_mysteryman is 1, a fixed name replaces user_name, and the same flag also picks
        // the local avatar below.
        val user_name = if (model.userInfo.is_mysteryman == 1) "神秘人" else userName
        val item1 = LayoutInflater.from(context).inflate(R.layout.barrage_item_normal, null)
        val view = item1.findViewById<com.dl.show.widget.CircleImageView>(com.dorberix.live.show.R.id.image)
        // The shown text is the name, a full-width colon, then the message, all run through
        // FaceManager for emoji handling.
        FaceManager.handlerEmojiText(item1.findViewById(com.dorberix.live.show.R.id.content), "$user_name：${model.msg}", false)

        if (model.userInfo.is_mysteryman == 1) {
            view.setImageDrawable(ResourceUtil.getDrawable(R.mipmap.icon_mysterious))
            val barrageView = binding.barrageView
            barrageView.controller.addBarrageView(item1)
        } else {
            // Only the paths that end the load, success or failure, add the row. onLoadCleared
            // adds nothing, so a request cleared before it finishes never shows its row.
            Glide.with(context).asDrawable()
                .load(UrlUtil.addUrlPrefix(model.userInfo.image, ConfigModelProvider.getOssUrl()))
                .into(object : CustomTarget<Drawable>() {
                    override fun onResourceReady(
                        resource: Drawable, transition: Transition<in Drawable>?
                    ) {
                        view.setImageDrawable(resource)
                        val barrageView = binding.barrageView
                        barrageView.controller.addBarrageView(item1)
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {

                    }

                    // A failed avatar load still adds the row with the default avatar, so the
                    // message is not dropped.
                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        view.setImageDrawable(
                            ResourceUtil.getDrawable(R.mipmap.liaotian_morentouxiang)
                        )
                        val barrageView = binding.barrageView
                        barrageView.controller.addBarrageView(item1)
                    }
                })
        }
    }

    fun stop() {
        binding.barrageView.controller.stop()
    }

    fun start() {
        registerListener()
    }

    /**
     * Each call installs a new DMAddListener. Both of its callbacks are empty, so barrage events
     * get no handling here.
     */
    fun registerListener() {
        binding.barrageView.setOnDMAddListener(DMAddListener())
    }

    fun pause() {
        binding.barrageView.controller.pause()
    }

    class DMAddListener : BarrageListener {
        override fun onEvent(event: BarrageEvent) {

        }

        override fun onComplete() {}
    }
}
