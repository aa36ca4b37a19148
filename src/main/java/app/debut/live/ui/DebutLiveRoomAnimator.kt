package app.debut.live.ui

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Paint
import android.text.TextPaint
import android.util.Log
import android.view.View
import app.gift.bitmap.SvgaTask
import com.opensource.svgaplayer.SVGADynamicEntity
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGADrawable
import app.ui.helper.ViewUtil
import app.util.log.LogHelper as LogUtil
import app.util.ResourceUtil
import app.util.ToastUtil
import com.dorberix.live.show.R
import com.dl.show.databinding.FragmentDebutLiveRoomBinding
import com.dl.show.ui.live.model.LiveRoomMsgModel
import com.dl.show.ui.live.model.SVAGUpgradeModel
import com.hn.common.ConfigModelProvider
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import java.net.URL

/**
 * 直播间礼物/进场/升级 SVGA 队列与播放。
 */
internal class DebutLiveRoomAnimator(
    val ctx: Context,
    val binding: FragmentDebutLiveRoomBinding,
) {
    private val giftList = ArrayList<SvgaTask>()
    private val upgradeList = ArrayList<SVAGUpgradeModel>()
    private val guardList = ArrayList<LiveRoomMsgModel.MsgUserInfoModel>()

    fun clearAll() {
        giftList.clear()
        guardList.clear()
        upgradeList.clear()
        binding.svgaImageView.stopAnimation()
        binding.svgaGuardView.stopAnimation()
        binding.svgaUpgradeView.stopAnimation()
        binding.svgaPhoenixView.stopAnimation()
        ViewUtil.hide(binding.svgaPhoenixView)
        ViewUtil.hide(binding.svgaImageView)
        ViewUtil.hide(binding.svgaGuardView)
        ViewUtil.hide(binding.svgaUpgradeView)
    }

    fun setCallbacks() {
        binding.svgaImageView.setCallback(object : SVGACallback {
            override fun onFinished() {
                if (giftList.size > 0) {
                    giftList.removeAt(0)
                }
                playGift()
            }

            override fun onPause() {}

            override fun onStep(frame: Int, percentage: Double) {}
        })
        binding.svgaGuardView.setCallback(object : SVGACallback {
            override fun onFinished() {
                if (guardList.size > 0) {
                    guardList.removeAt(0)
                }
                playGuard()
            }

            override fun onPause() {}

            override fun onStep(frame: Int, percentage: Double) {}
        })
        binding.svgaUpgradeView.setCallback(object : SVGACallback {
            override fun onFinished() {
                binding.tvUpgradeMsg.visibility = View.GONE
                if (upgradeList.size > 0) {
                    upgradeList.removeAt(0)
                }
                playUpgrade()
            }

            override fun onPause() {}

            override fun onStep(frame: Int, percentage: Double) {}
        })
        binding.svgaPhoenixView.setCallback(NoopCallback())
    }

    fun enqueueGiftUrl(url: String, hasGift: Boolean) {
        if (!hasGift || url.isEmpty()) return
        if (url.contains("")) {
            giftList.add(SvgaTask(url, 1))
            if (giftList.size <= 1) {
                playGift()
            }
        }
    }

    fun enqueueGuard(model: LiveRoomMsgModel.MsgUserInfoModel, hasEnterEffect: Boolean) {
        if (!hasEnterEffect) return
        if (model.guardEffect.isNullOrEmpty()) return
        if (model.guardEffect?.contains("") == true) {
            guardList.add(model)
            if (guardList.size <= 1) {
                playGuard()
            }
        }
    }

    fun enqueueUpgrade(type: Int, url: String?, userName: String?, levelName: String?) {
        if (url.isNullOrEmpty()) return
        upgradeList.add(SVAGUpgradeModel(type, url, userName, levelName))
        if (upgradeList.size <= 1) {
            playUpgrade()
        }
    }

    fun enqueueGift(gift: LiveRoomMsgModel.GiftModel, hasGift: Boolean) {
        if (!hasGift) return
        if (gift.imgeUrl.isNullOrEmpty()) return
        if (gift.imgeUrl?.contains("") == true) {
            giftList.add(
                SvgaTask(gift.imgeUrl, gift.num!!.toInt())
            )
            if (giftList.size <= 1) {
                playGift()
            }
        }
    }

    fun enqueueUpgradeModel(type: Int, url: String?, userName: String?, levelName: String?) {
        if (url.isNullOrEmpty()) return
        upgradeList.add(SVAGUpgradeModel(type, url, userName, levelName))
        if (upgradeList.size <= 1) {
            playUpgrade()
        }
    }

    fun stopAll() {
        binding.svgaImageView.stopAnimation()
        binding.svgaGuardView.stopAnimation()
        binding.svgaUpgradeView.stopAnimation()
        binding.svgaPhoenixView.stopAnimation()
        ViewUtil.show(binding.svgaImageView)
        ViewUtil.show(binding.svgaGuardView)
        ViewUtil.show(binding.svgaPhoenixView)
        ViewUtil.show(binding.svgaUpgradeView)
    }

    private fun playGuard() {
        if (guardList.size > 0) {
            val model = guardList[0]
            val url = "${ConfigModelProvider.getOssUrl()}${model.guardEffect}"
            LogUtil.d("$url")
            val parser = SVGAParser(ctx)
            parser.decodeFromURL(URL(url), object : SVGAParser.ParseCompletion {
                override fun onComplete(videoItem: SVGAVideoEntity) {
                    val dynamicEntity = SVGADynamicEntity()
                    val headUrl = model.image
                    if (headUrl.isNullOrEmpty()) {
                        val bm = BitmapFactory.decodeResource(
                            ctx.resources, R.mipmap.liaotian_morentouxiang
                        )
                        dynamicEntity.setDynamicImage(bm, "03")
                    } else {
                        val newUrl = if (headUrl.contains("http")) headUrl else ConfigModelProvider.getOssUrl() + headUrl
                        dynamicEntity.setDynamicImage(newUrl, "03")
                    }
                    val textPaint = TextPaint()
                    textPaint.color = Color.WHITE
                    textPaint.textSize = 20f
                    textPaint.textAlign = Paint.Align.CENTER
                    dynamicEntity.setDynamicText(model.user_name, textPaint, "01")
                    dynamicEntity.setDynamicText("", textPaint, "02")
                    binding.svgaGuardView.setImageDrawable(SVGADrawable(videoItem, dynamicEntity))
                    binding.svgaGuardView.startAnimation()
                }

                override fun onError() {
                    if (guardList.size > 0) {
                        guardList.removeAt(0)
                    }
                    playGuard()
                }
            })
        }
    }

    private fun playGift() {
        if (giftList.size > 0) {
            val model = giftList[0]
            val url = if (model.url.contains("http")) {
                model.url
            } else {
                ConfigModelProvider.getOssUrl() + model.url
            }
            LogUtil.d("$url")
            val parser = SVGAParser(ctx)
            parser.decodeFromURL(URL(url), object : SVGAParser.ParseCompletion {
                override fun onComplete(videoItem: SVGAVideoEntity) {
                    binding.svgaImageView.setImageDrawable(SVGADrawable(videoItem))
                    binding.svgaImageView.startAnimation()
                }

                override fun onError() {
                    ToastUtil.showToast(ctx, "")
                    if (giftList.size > 0) {
                        giftList.removeAt(0)
                    }
                    playGift()
                }
            })
        }
    }

    private fun playUpgrade() {
        Log.e("upgradeList", upgradeList.toString())
        if (upgradeList.size > 0) {
            val model = upgradeList[0]
            if (model.svgType == 1) {
                if (model.svgUrl.isNullOrEmpty()) return
                val url = if (model.svgUrl.contains("http")) {
                    model.svgUrl
                } else {
                    ConfigModelProvider.getOssUrl() + model.svgUrl
                }
                val parser = SVGAParser(ctx)
                parser.decodeFromURL(URL(url), object : SVGAParser.ParseCompletion {
                    override fun onComplete(videoItem: SVGAVideoEntity) {
                        val dynamicEntity = SVGADynamicEntity()
                        val textPaint = TextPaint()
                        textPaint.color = ResourceUtil.getColor(R.color.color_F26317)
                        textPaint.textSize = 30f
                        textPaint.textAlign = Paint.Align.CENTER
                        binding.tvUpgradeMsg.visibility = View.GONE
                        dynamicEntity.setDynamicText(model.userName ?: "", textPaint, "")
                        binding.svgaUpgradeView.setImageDrawable(SVGADrawable(videoItem, dynamicEntity))
                        binding.svgaUpgradeView.startAnimation()
                    }

                    override fun onError() {}
                })
            } else {
                if (model.svgUrl.isNullOrEmpty()) return
                val url = if (model.svgUrl.contains("http")) {
                    model.svgUrl
                } else {
                    ConfigModelProvider.getOssUrl() + model.svgUrl
                }
                val parser = SVGAParser(ctx)
                parser.decodeFromURL(URL(url), object : SVGAParser.ParseCompletion {
                    override fun onComplete(videoItem: SVGAVideoEntity) {
                        binding.svgaUpgradeView.setImageDrawable(SVGADrawable(videoItem))
                        binding.tvUpgradeMsg.visibility = View.VISIBLE
                        binding.tvUpgradeMsg.text = "${model.userName}${model.levelName}"
                        binding.svgaUpgradeView.startAnimation()
                    }

                    override fun onError() {}
                })
            }
        }
    }

    private class NoopCallback : SVGACallback {
        override fun onPause() {}

        override fun onStep(frame: Int, percentage: Double) {}

        override fun onFinished() {}
    }
}
