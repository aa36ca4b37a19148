package app.barrage

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Paint
import android.text.TextPaint
import android.util.Log
import android.view.View
import app.gift.bitmap.SvgaTask
import app.util.log.LogHelper.log as loge
import app.ui.helper.ViewUtil
import app.util.ResourceUtil
import app.util.ToastUtil
import com.dorberix.live.show.R
import com.dl.show.databinding.FragmentVoiceRoomViewBinding
import com.dl.show.ui.live.model.LiveRoomMsgModel
import com.dl.show.ui.live.model.SVAGUpgradeModel
import com.hn.common.ConfigModelProvider
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGADynamicEntity
import java.net.URL

internal class VoiceRoomSvgaManager(
    val ctx: Context,
    val binding: FragmentVoiceRoomViewBinding,
) {
    private var svgaQueue = ArrayList<SvgaTask>()
    private var resultQueue = ArrayList<SvgaTask>()
    private var upgradeQueue = ArrayList<SVAGUpgradeModel>()
    private var guardQueue = ArrayList<LiveRoomMsgModel.MsgUserInfoModel>()

    fun clear() {
        svgaQueue.clear()
        guardQueue.clear()
        upgradeQueue.clear()

        binding.run {
            svgaImageView.stopAnimation()
            svgaGuardView.stopAnimation()
            svgaResultView.stopAnimation()
            svgaUpgradeView.stopAnimation()
            svgaPhoenixView.stopAnimation()
        }

        ViewUtil.hide(binding.svgaPhoenixView)
        ViewUtil.hide(binding.svgaImageView)
        ViewUtil.hide(binding.svgaResultView)
        ViewUtil.hide(binding.svgaGuardView)
        ViewUtil.hide(binding.svgaUpgradeView)
    }

    fun initCallbacks() {
        binding.svgaImageView.callback = object : SVGACallback {
            override fun onFinished() {
                if (svgaQueue.size > 0) {
                    svgaQueue.removeAt(0)
                }
                playSvgaEffect()
            }

            override fun onStep(frame: Int, percentage: Double) {}

            override fun onPause() {}
        }
        binding.svgaGuardView.callback = object : SVGACallback {
            override fun onFinished() {
                if (guardQueue.size > 0) {
                    guardQueue.removeAt(0)
                }
                playGuardEffect()
            }

            override fun onStep(frame: Int, percentage: Double) {}

            override fun onPause() {}
        }
        binding.svgaUpgradeView.callback = object : SVGACallback {
            override fun onFinished() {
                binding.tvUpgradeMsg.visibility = View.GONE

                if (upgradeQueue.size > 0) {
                    upgradeQueue.removeAt(0)
                }
                playUpgradeEffect()
            }

            override fun onStep(frame: Int, percentage: Double) {}

            override fun onPause() {}
        }
        binding.svgaResultView.callback = object : SVGACallback {
            override fun onFinished() {
                if (resultQueue.size > 0) {
                    resultQueue.removeAt(0)
                }
                playResultEffect()
            }

            override fun onStep(frame: Int, percentage: Double) {}

            override fun onPause() {}
        }
        binding.svgaPhoenixView.callback = object : SVGACallback {
            override fun onFinished() {}

            override fun onStep(frame: Int, percentage: Double) {}

            override fun onPause() {}
        }
    }

    fun enqueueSvga(url: String, challahUpgrade: Boolean) {
        if (url.isNotEmpty() && url.contains("")) {
            svgaQueue.add(SvgaTask(url, 1))
            if (svgaQueue.size <= 1) playSvgaEffect()
        }
    }

    fun enqueueGuard(model: LiveRoomMsgModel.MsgUserInfoModel, challahUpgrade: Boolean) {
        model.guardEffect?.let { guardEffect ->
            if (guardEffect.isNotEmpty() && guardEffect.contains("")) {
                guardQueue.add(model)
                if (guardQueue.size <= 1) playGuardEffect()
            }
        }
    }

    fun enqueueUpgrade(
        svgType: Int,
        svgUrl: String?,
        userName: String?,
        levelName: String?
    ) {
        if (!svgUrl.isNullOrEmpty()) {
            upgradeQueue.add(SVAGUpgradeModel(svgType, svgUrl, userName, levelName))
            if (upgradeQueue.size <= 1) playUpgradeEffect()
        }
    }

    fun enqueueResult(resultUrl: String?) {
        if (!resultUrl.isNullOrEmpty()) {
            resultQueue.add(SvgaTask(resultUrl, 1))
            if (resultQueue.size <= 1) playResultEffect()
        }
    }

    fun enqueueGift(
        gift: LiveRoomMsgModel.GiftModel,
        challahUpgrade: Boolean
    ) {
        gift.imgeUrl?.let { imgeUrl ->
            if (imgeUrl.isNotEmpty() && imgeUrl.contains("")) {
                Log.e("LiveRoomMsgModel", gift.imgeUrl.toString())
                svgaQueue.add(SvgaTask(imgeUrl, gift.num.toInt()))
                if (svgaQueue.size <= 1) {
                    Log.e("LiveRoomMsgModel", gift.imgeUrl.toString())
                    playSvgaEffect()
                }
            }
        }
    }

    fun enqueueUpgradeModel(
        svgType: Int,
        svgUrl: String?,
        userName: String?,
        levelName: String?
    ) {
        if (!svgUrl.isNullOrEmpty()) {
            upgradeQueue.add(SVAGUpgradeModel(svgType, svgUrl, userName, levelName))
            if (upgradeQueue.size <= 1) playUpgradeEffect()
        }
    }

    fun hideAll() {
        binding.run {
            svgaImageView.stopAnimation()
            svgaGuardView.stopAnimation()
            svgaUpgradeView.stopAnimation()
            svgaResultView.stopAnimation()
            svgaPhoenixView.stopAnimation()
            ViewUtil.show(svgaResultView)
            ViewUtil.show(svgaImageView)
            ViewUtil.show(svgaGuardView)
            ViewUtil.show(svgaPhoenixView)
            ViewUtil.show(svgaUpgradeView)
        }
    }

    private fun playGuardEffect() {
        if (guardQueue.size > 0) {
            val info = guardQueue[0]
            val url = ConfigModelProvider.ossUrl + info.guardEffect
            loge("$url")
            val videoParser = SVGAParser(ctx)
            videoParser.decodeFromURL(URL(url), object : SVGAParser.ParseCompletion {
                override fun onComplete(videoItem: SVGAVideoEntity) {
                    // Dynamic slots: "03" holds the avatar, "01" the user name
                    val dynamicEntity = SVGADynamicEntity()
                    if (info.image.isNullOrEmpty()) {
                        val bitmap = BitmapFactory.decodeResource(ctx.resources, R.mipmap.liaotian_morentouxiang)
                        dynamicEntity.setDynamicImage(bitmap, "03")
                    } else {
                        val imageUrl = if (info.image?.contains("http") == true) {
                            info.image
                        } else {
                            ConfigModelProvider.ossUrl + info.image
                        }
                        dynamicEntity.setDynamicImage(imageUrl, "03")
                    }
                    val textPaint = TextPaint()
                    textPaint.setColor(Color.WHITE)
                    textPaint.setTextSize(20f)
                    textPaint.setTextAlign(Paint.Align.CENTER)
                    dynamicEntity.setDynamicText(info.user_name, textPaint, "01")
                    dynamicEntity.setDynamicText("", textPaint, "02")
                    ViewUtil.show(binding.svgaGuardView)
                    binding.svgaGuardView.setImageDrawable(SVGADrawable(videoItem, dynamicEntity))
                    binding.svgaGuardView.startAnimation()
                }

                override fun onError() {
                    // A load that fails ends the item as a finished one does, so the next plays.
                    binding.svgaGuardView.callback?.onFinished()
                }
            })
        }
    }

    private fun playResultEffect() {
        if (resultQueue.size > 0) {
            val item: SvgaTask = resultQueue[0]
            val url = if (item.url.contains("http")) item.url else ConfigModelProvider.ossUrl + item.url
            val videoParser = SVGAParser(ctx)
            videoParser.decodeFromURL(URL(url), object : SVGAParser.ParseCompletion {
                override fun onComplete(videoItem: SVGAVideoEntity) {
                    ViewUtil.show(binding.svgaResultView)
                    binding.svgaResultView.setImageDrawable(SVGADrawable(videoItem))
                    binding.svgaResultView.startAnimation()
                }

                override fun onError() {
                    // A load that fails ends the item as a finished one does, so the next plays.
                    binding.svgaResultView.callback?.onFinished()
                }
            })
        }
    }

    private fun playSvgaEffect() {
        if (svgaQueue.size > 0) {
            val item: SvgaTask = svgaQueue[0]
            val svgaUrl = if (item.url.contains("http")) item.url else ConfigModelProvider.ossUrl + item.url
            loge("$svgaUrl")
            val videoParser = SVGAParser(ctx)
            videoParser.decodeFromURL(URL(svgaUrl), object : SVGAParser.ParseCompletion {
                override fun onComplete(videoItem: SVGAVideoEntity) {
                    ViewUtil.show(binding.svgaImageView)
                    binding.svgaImageView.setImageDrawable(SVGADrawable(videoItem))
                    binding.svgaImageView.startAnimation()
                    loge("$svgaUrl")
                }

                override fun onError() {
                    ToastUtil.showToast(ctx, "")
                    // A load that fails ends the item as a finished one does, so the next plays.
                    binding.svgaImageView.callback?.onFinished()
                }
            })
        }
    }

    fun playUpgradeEffect() {
        if (upgradeQueue.size > 0) {
            val upgradeModel = upgradeQueue[0]
            // Type 1 draws the user name inside the animation; other types show it in tvUpgradeMsg
            if (upgradeModel.svgType == 1) {
                if (!upgradeModel.svgUrl.isNullOrEmpty()) {
                    val svgUrl = if (upgradeModel.svgUrl?.contains("http") == true) {
                        upgradeModel.svgUrl
                    } else {
                        ConfigModelProvider.ossUrl + upgradeModel.svgUrl
                    }
                    val videoParser = SVGAParser(ctx)
                    videoParser.decodeFromURL(URL(svgUrl), object : SVGAParser.ParseCompletion {
                        override fun onComplete(videoItem: SVGAVideoEntity) {
                            val dynamicEntity = SVGADynamicEntity()
                            val textPaint = TextPaint()
                            textPaint.setColor(ResourceUtil.getColor(R.color.color_F26317))
                            textPaint.setTextSize(30f)
                            textPaint.setTextAlign(Paint.Align.CENTER)
                            binding.tvUpgradeMsg.visibility = View.GONE
                            dynamicEntity.setDynamicText(upgradeModel.userName ?: "", textPaint, "")
                            ViewUtil.show(binding.svgaUpgradeView)
                            binding.svgaUpgradeView.setImageDrawable(SVGADrawable(videoItem, dynamicEntity))
                            binding.svgaUpgradeView.startAnimation()
                        }

                        override fun onError() {
                            // A load that fails ends the item as a finished one does, so the next plays.
                            binding.svgaUpgradeView.callback?.onFinished()
                        }
                    })
                }
            } else {
                if (!upgradeModel.svgUrl.isNullOrEmpty()) {
                    val svgUrl = if (upgradeModel.svgUrl?.contains("http") == true) {
                        upgradeModel.svgUrl
                    } else {
                        ConfigModelProvider.ossUrl + upgradeModel.svgUrl
                    }
                    val videoParser = SVGAParser(ctx)
                    videoParser.decodeFromURL(URL(svgUrl), object : SVGAParser.ParseCompletion {
                        override fun onComplete(videoItem: SVGAVideoEntity) {
                            binding.svgaUpgradeView.setImageDrawable(SVGADrawable(videoItem))
                            binding.tvUpgradeMsg.visibility = View.VISIBLE
                            binding.tvUpgradeMsg.text = "${upgradeModel.userName}${upgradeModel.levelName}"
                            ViewUtil.show(binding.svgaUpgradeView)
                            binding.svgaUpgradeView.startAnimation()
                        }

                        override fun onError() {
                            // A load that fails ends the item as a finished one does, so the next plays.
                            binding.svgaUpgradeView.callback?.onFinished()
                        }
                    })
                }
            }
        }
    }
}
