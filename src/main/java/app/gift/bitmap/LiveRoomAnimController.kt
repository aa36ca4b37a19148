package app.gift.bitmap

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Paint
import android.text.TextPaint
import android.util.Log
import android.view.View
import app.ui.helper.ViewUtil.hide
import app.ui.helper.ViewUtil.show
import app.util.ResourceUtil
import app.util.ToastUtil
import com.dorberix.live.show.R
import com.dl.show.databinding.FragmentLiveRoomViewBinding
import com.dl.show.ui.live.model.LiveRoomMsgModel
import com.dl.show.ui.live.model.SVAGUpgradeModel
import com.hn.common.ConfigModelProvider
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import java.net.URL
import timber.log.Timber
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGADynamicEntity

// Queues the live room SVGA animations (gifts, guards, upgrades) and plays them one after another.
class LiveRoomAnimController(
    val ctx: Context,
    val binding: FragmentLiveRoomViewBinding,
) {

    private val giftQueue = mutableListOf<SvgaTask>()
    private val guardQueue = mutableListOf<LiveRoomMsgModel.MsgUserInfoModel>()
    private val upgradeQueue = mutableListOf<SVAGUpgradeModel>()

    fun reset() {
        giftQueue.clear()
        guardQueue.clear()
        upgradeQueue.clear()
        binding.svgaImageView.stopAnimation()
        binding.svgaGuardView.stopAnimation()
        binding.svgaUpgradeView.stopAnimation()
        binding.svgaPhoenixView.stopAnimation()

        hide(binding.svgaPhoenixView)
        hide(binding.svgaImageView)
        hide(binding.svgaGuardView)
        hide(binding.svgaUpgradeView)
    }

    fun bindCallbacks() {
        binding.svgaImageView.setCallback(object : SVGACallback {
            override fun onFinished() {
                if (giftQueue.size > 0) {
                    giftQueue.removeAt(0)
                }
                playGift()
            }
            override fun onStep(frame: Int, percentage: Double) {}
            override fun onPause() {}
        })
        binding.svgaGuardView.setCallback(object : SVGACallback {
            override fun onFinished() {
                if (guardQueue.size > 0) {
                    guardQueue.removeAt(0)
                }
                playGuard()
            }
            override fun onStep(frame: Int, percentage: Double) {}
            override fun onPause() {}
        })
        binding.svgaUpgradeView.setCallback(object : SVGACallback {
            override fun onFinished() {
                binding.tvUpgradeMsg.visibility = View.GONE
                if (upgradeQueue.size > 0) {
                    upgradeQueue.removeAt(0)
                }
                playUpgrade()
            }
            override fun onStep(frame: Int, percentage: Double) {}
            override fun onPause() {}
        })
        binding.svgaPhoenixView.setCallback(NoopAnimCallback())
    }

    fun addSvga(url: String, isShow: Boolean) {
        if (isShow && url.isNotEmpty() && url.contains("")) {
            giftQueue.add(SvgaTask(url,1))
            if (giftQueue.size <= 1) {
                playGift()
            }
        }
    }
    fun addGuard(model: LiveRoomMsgModel.MsgUserInfoModel, isShow: Boolean) {
        if (isShow && !model.guardEffect.isNullOrEmpty() && model.guardEffect.contains("")) {
            guardQueue.add(model)
            if (guardQueue.size <= 1) {
                playGuard()
            }
        }
    }


    fun addUpgrade(
        svgaType: Int,
        svgaURL: String?,
        userName: String?,
        levelName: String?,
    ) {
        if (svgaURL.isNullOrEmpty()) {
            return
        }
        upgradeQueue.add(
            SVAGUpgradeModel(
                svgaType,
                svgaURL,
                userName,
                levelName
            )
        )
        if (upgradeQueue.size <= 1) {
            playUpgrade()
        }
    }

    fun addGift(gift: LiveRoomMsgModel.GiftModel, isShow: Boolean) {
        if (isShow && !gift.imgeUrl.isNullOrEmpty() && gift.imgeUrl.contains("")) {

            giftQueue.add(SvgaTask(gift.imgeUrl,gift.num.toInt()))
            if (giftQueue.size <= 1) {
                playGift()
            }
        }
    }

    fun enqueueUpgrade(svgaType: Int, svgaURL: String?, userName: String?, levelName: String?) {
        if (svgaURL.isNullOrEmpty()) {
            return
        }
        upgradeQueue.add(
            SVAGUpgradeModel(
                svgaType,
                svgaURL,
                userName,
                levelName
            )
        )
        if (upgradeQueue.size <= 1) {
            playUpgrade()
        }
    }

    fun stopAll() {
        binding.svgaImageView.stopAnimation()
        binding.svgaGuardView.stopAnimation()
        binding.svgaUpgradeView.stopAnimation()
        binding.svgaPhoenixView.stopAnimation()
        show(binding.svgaImageView)
        show(binding.svgaGuardView)
        show(binding.svgaPhoenixView)
        show(binding.svgaUpgradeView)
    }

    private fun playGuard() {
        if (guardQueue.size > 0) {
            val guardInfo = guardQueue[0]
            val guardEffect = "${ConfigModelProvider.getOssUrl()}${guardInfo.guardEffect}"
            Timber.d("${""}$guardEffect")
            val svgaParser = SVGAParser(ctx)
            svgaParser.decodeFromURL(URL(guardEffect), object : SVGAParser.ParseCompletion {
                override fun onComplete(videoItem: SVGAVideoEntity) {
                    val drawer = SVGADynamicEntity()
                    // 默认头像
                    if (guardInfo.image.isNullOrEmpty()) {
                        val bitmapResource = BitmapFactory.decodeResource(ctx.resources, R.mipmap.liaotian_morentouxiang)
                        drawer.setDynamicImage(bitmapResource, "03")
                    } else {
                        val gimage = if (guardInfo.image?.contains("http") == true) guardInfo.image else ConfigModelProvider.getOssUrl() + guardInfo.image
                        drawer.setDynamicImage(gimage, "03")
                    }

                    // 动画中的文字
                    val textPaint = TextPaint()
                    textPaint.color = Color.WHITE
                    textPaint.textSize = 20f
                    textPaint.textAlign = Paint.Align.CENTER

                    val name: String = guardInfo.user_name

                    drawer.setDynamicText(name, textPaint, "01")
                    drawer.setDynamicText("", textPaint, "02")

                    val svgaDrawable = SVGADrawable(videoItem, drawer)
                    binding.svgaGuardView.setImageDrawable(svgaDrawable)
                    binding.svgaGuardView.startAnimation()
                }
                override fun onError() {
                    if (guardQueue.size > 0) {
                        guardQueue.removeAt(0)
                    }
                    playGuard()
                }
            })
        }
    }

    private fun playGift() {
        if (giftQueue.size > 0) {
            val task = giftQueue[0]
            val guardEffect ="${if(task.url.contains("http") )task.url else  ConfigModelProvider.getOssUrl() +task.url}"
            Timber.d("${""}$guardEffect")
            val svgaParser = SVGAParser(ctx)
            svgaParser.decodeFromURL(URL(guardEffect), object : SVGAParser.ParseCompletion {
                override fun onComplete(videoItem: SVGAVideoEntity) {
                    binding.svgaImageView.setImageDrawable(SVGADrawable(videoItem))
                    binding.svgaImageView.startAnimation()
                }
                override fun onError() {
                    ToastUtil.showToast(ctx, "")
                    if (giftQueue.size > 0) {
                        giftQueue.removeAt(0)
                    }
                    playGift()
                }
            })
        }
    }

    fun playUpgrade() {
        Log.e("upgradeList", "${upgradeQueue}")
        if (upgradeQueue.size > 0) {
            val first = upgradeQueue[0]
            if (first.svgType == 1) {
                if (!first.svgUrl.isNullOrEmpty()) {
                    val svgaParser = SVGAParser(ctx)
                    svgaParser.decodeFromURL(URL(if(first.svgUrl?.contains("http")==true)first.svgUrl else  ConfigModelProvider.getOssUrl() +first.svgUrl), object : SVGAParser.ParseCompletion {
                        override fun onComplete(videoItem: SVGAVideoEntity) {
                            val drawer = SVGADynamicEntity()
                            // 动画中的文字
                            val textPaint = TextPaint()
                            textPaint.color = ResourceUtil.getColor(R.color.color_F26317)
                            textPaint.textSize = 30f
                            textPaint.textAlign = Paint.Align.CENTER
                            binding.tvUpgradeMsg.visibility = View.GONE
                            drawer.setDynamicText(
                                first.userName ?: "",
                                textPaint,
                                ""
                            )
                            val svgaDrawable = SVGADrawable(videoItem, drawer)
                            binding.svgaUpgradeView.setImageDrawable(svgaDrawable)
                            binding.svgaUpgradeView.startAnimation()
                        }

                        override fun onError() {}
                    })
                }
            } else {
                if (!first.svgUrl.isNullOrEmpty()) {
                    val svgaParser = SVGAParser(ctx)
                    svgaParser.decodeFromURL(URL(if(first.svgUrl?.contains("http")==true)first.svgUrl else  ConfigModelProvider.getOssUrl() +first.svgUrl), object : SVGAParser.ParseCompletion {
                        override fun onComplete(videoItem: SVGAVideoEntity) {
                            val svgaDrawable = SVGADrawable(videoItem)
                            binding.svgaUpgradeView.setImageDrawable(svgaDrawable)

                            binding.tvUpgradeMsg.visibility = View.VISIBLE
                            binding.tvUpgradeMsg.text = "${""}${first.userName}${""}${first.levelName}"

                            binding.svgaUpgradeView.startAnimation()
                        }

                        override fun onError() {
                        }
                    })
                }
            }
        }
    }



}
