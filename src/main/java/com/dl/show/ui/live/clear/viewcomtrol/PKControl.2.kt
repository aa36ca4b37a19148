package com.dl.show.ui.live.clear.viewcomtrol

import android.os.Handler
import android.text.Html
import android.view.View
import app.live.entity.EmptyHolder3
import app.banner.TimeUtils
import app.ui.helper.ViewUtil
import com.dorberix.live.show.R
import com.dl.show.databinding.FragmentLiveRoomViewBinding
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import org.greenrobot.eventbus.EventBus
import timber.log.Timber
import java.util.concurrent.TimeUnit

// Countdown timers and result display for the PK views.
class PKControl(val binding: FragmentLiveRoomViewBinding,
                val disposables: CompositeDisposable,
                val pkModeType: Int,
                val multiPkSeconds: Int,
                val pendingCount: Int) {

    var disposable: Disposable? = null

    fun showResult(result: Int) {
        ViewUtil.hide(binding.pkView.pkLayout)
        ViewUtil.hide(binding.pkMultipleView.pkMultipleLayout)
        //斗地主
        ViewUtil.hide(binding.pkLandlordModelMultipleView.resultRoom)
        ViewUtil.hide(binding.pkCompetitionModelMultipleView.resultRoom)

        ViewUtil.show(binding.pkResultMultipleView.pkResultLayout)

        ViewUtil.show(binding.pkResultMultipleView.resultIcon)
        Handler().postDelayed({ ViewUtil.makeInvisible(binding.pkResultMultipleView.resultIcon) }, 3000)
        if (result == 1) {
            binding.pkResultMultipleView.resultIcon.setImageResource(R.mipmap.icon_duorenpk_zhanshishengli)
        } else if (result == 2) {
            binding.pkResultMultipleView.resultIcon.setImageResource(R.mipmap.icon_duorenpk_zhanshishibai)
        } else {
            binding.pkResultMultipleView.resultIcon.setImageResource(R.mipmap.icon_duorenpk_zhanshipingju)
        }
    }

    /**
     * 开始倒计时
     *
     * @param seconds 秒
     */
    fun startCountdown(seconds: Int, pkModeType: Int, status: Int): Disposable {
        if (seconds > 0) {
            var da: Long = 0
            disposable = Observable.intervalRange(
                    1L, seconds.toLong() + 1, 0, 1, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext { aLong ->
                        val remaining = seconds - aLong
                        da = aLong
                        if (pkModeType == 1) {
                            val time = remaining.toInt()
                            if (7 <= time && 10 >= time) {
                                //显示
                                ViewUtil.show(binding.pkView.pkHintLayout)
                                binding.pkView.pkHintLayout.visibility
                                val string = "互动中<FONT color=#FCD012>" + TimeUtils.formatMinutesSeconds(remaining) + "</FONT>"
                                val html = Html.fromHtml(string)
                                binding.pkView.pkTimeText.text = html
                            } else {
                                ViewUtil.hide(binding.pkView.pkHintLayout)
                                binding.pkView.pkTimeText.text = "" + TimeUtils.formatMinutesSeconds(remaining)
                            }
                        } else {
                            ViewUtil.hide(binding.pkView.pkHintLayout)
                            if (3 == status) {
                                binding.pkView.pkTimeText.text = "" + TimeUtils.formatMinutesSeconds(remaining)
                            } else {
                                binding.pkView.pkTimeText.text = "" + TimeUtils.formatMinutesSeconds(remaining)
                            }
                        }
                    }
                    .doOnComplete {
                        if (pkModeType == 1) {
                            ViewUtil.hide(binding.pkView.pkHintLayout)
                            binding.pkView.pkTimeText.text = ""
                            EventBus.getDefault().post(EmptyHolder3())
                            Timber.d("$da")
                        } else {
                            Timber.d("")
                            ViewUtil.hide(binding.pkView.pkLayout)
                            ViewUtil.hide(binding.pkView.pkBgIcon)
                            ViewUtil.hide(binding.pkView.pkTimerIcon)
                            ViewUtil.hide(binding.pkView.pkHintLayout)
                            binding.pkView.pkProgressBar.progress = 50f
                            binding.pkView.myPkText.text = "0"
                            binding.pkView.otherPkText.text = "0"

                        }
                    }
                    .subscribe({ }, { })
        }
        return disposable ?: disposables
    }

    /**
     * 开始倒计时
     *
     * @param seconds 秒
     */
    fun startMultipleCountdown(seconds: Long, status: Int, hostRoomType: Int): Disposable {

        if (seconds > 0) {
            var da: Long = 0
            disposable = Observable.intervalRange(
                    1L, seconds.toLong() + 1, 0, 1, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext { aLong ->
                        val remaining = seconds - aLong
                        da = aLong
                        if (status == 1) {
                            binding.pkMultipleView.pkMultipleBg.setImageResource(R.mipmap.icon_lianmaizhong_shichang_bg)
                            binding.pkMultipleView.pkTimeText.text = "" + TimeUtils.formatMinutesSeconds(remaining)

                        } else if (status == 2) {
                            binding.pkMultipleView.pkMultipleBg.setImageResource(R.mipmap.icon_duorenpk_okzhong_shijian)
                            binding.pkMultipleView.pkTimeText.text = "" + TimeUtils.formatMinutesSeconds(remaining)
                        } else if (status == 3) {
                            if (binding.pkLandlordModelMultipleView.resultRoom.visibility == View.VISIBLE) {
                                binding.pkLandlordModelMultipleView.image.setImageResource(R.mipmap.icon_doudizhu_biaoyanzhong_shijianbj)
                                binding.pkLandlordModelMultipleView.pkTimeText.text = "" + TimeUtils.formatMinutesSeconds(remaining)
                            } else if (binding.pkCompetitionModelMultipleView.resultRoom.visibility == View.VISIBLE) {
                                binding.pkCompetitionModelMultipleView.image.setImageResource(R.mipmap.icon_doudizhu_biaoyanzhong_shijianbj)
                                binding.pkCompetitionModelMultipleView.pkTimeText.text = "" + TimeUtils.formatMinutesSeconds(remaining)
                            } else {
                                binding.pkMultipleView.pkMultipleBg.setImageResource(R.mipmap.icon_duorenpk_okzhong_shijian)
                                binding.pkMultipleView.pkTimeText.text = "" + TimeUtils.formatMinutesSeconds(remaining)
                            }
                        } else if (status == 4) {
                            if (binding.pkLandlordModelMultipleView.resultRoom.visibility == View.VISIBLE) {
                                binding.pkLandlordModelMultipleView.image.setImageResource(R.mipmap.icon_doudizhu_jieduan_pktiao_shijian)
                                binding.pkLandlordModelMultipleView.pkTimeText.text = "" + TimeUtils.formatMinutesSeconds(remaining)
                            } else if (binding.pkCompetitionModelMultipleView.resultRoom.visibility == View.VISIBLE) {
                                binding.pkCompetitionModelMultipleView.image.setImageResource(R.mipmap.icon_doudizhu_biaoyanzhong_shijianbj)
                                binding.pkCompetitionModelMultipleView.pkTimeText.text = "" + TimeUtils.formatMinutesSeconds(remaining)
                            } else {
                                binding.pkMultipleView.pkMultipleBg.setImageResource(R.mipmap.icon_lianmaizhong_shichang_bg)
                                binding.pkMultipleView.pkTimeText.text = "" + TimeUtils.formatMinutesSeconds(remaining)
                            }
                        } else if (status == 5) {
                            if (binding.pkLandlordModelMultipleView.resultRoom.visibility == View.VISIBLE) {
                                binding.pkLandlordModelMultipleView.image.setImageResource(R.mipmap.icon_doudizhu_jieduan_pktiao_shijian)
                                binding.pkLandlordModelMultipleView.pkTimeText.text = "" + TimeUtils.formatMinutesSeconds(remaining)
                            } else if (binding.pkCompetitionModelMultipleView.resultRoom.visibility == View.VISIBLE) {
                                binding.pkCompetitionModelMultipleView.image.setImageResource(R.mipmap.icon_doudizhu_biaoyanzhong_shijianbj)
                                binding.pkCompetitionModelMultipleView.pkTimeText.text = "" + TimeUtils.formatMinutesSeconds(remaining)
                            } else {
                                binding.pkMultipleView.pkMultipleBg.setImageResource(R.mipmap.icon_lianmaizhong_shichang_bg)
                                binding.pkMultipleView.pkTimeText.text = "" + TimeUtils.formatMinutesSeconds(remaining)
                            }
                        } else {
                            if (binding.pkLandlordModelMultipleView.resultRoom.visibility == View.VISIBLE) {
                                binding.pkLandlordModelMultipleView.image.setImageResource(R.mipmap.icon_doudizhu_jieduan_pktiao_shijian)
                                binding.pkLandlordModelMultipleView.pkTimeText.text = "" + TimeUtils.formatMinutesSeconds(remaining)
                            } else if (binding.pkCompetitionModelMultipleView.resultRoom.visibility == View.VISIBLE) {
                                binding.pkCompetitionModelMultipleView.image.setImageResource(R.mipmap.icon_doudizhu_biaoyanzhong_shijianbj)
                                binding.pkCompetitionModelMultipleView.pkTimeText.text = "" + TimeUtils.formatMinutesSeconds(remaining)
                            } else {
                                binding.pkMultipleView.pkMultipleBg.setImageResource(R.mipmap.icon_lianmaizhong_shichang_bg)
                                binding.pkMultipleView.pkTimeText.text = "" + TimeUtils.formatMinutesSeconds(remaining)
                            }
                        }

                    }
                    .doOnComplete {
                        if (binding.pkLandlordModelMultipleView.resultRoom.visibility == View.VISIBLE) {
                            binding.pkLandlordModelMultipleView.pkTimeText.text = if (status == 3) "" else ""
                            binding.pkLandlordModelMultipleView.image.setImageResource(if (status == 3) R.mipmap.icon_doudizhu_biaoyanzhong_shijianbj else R.mipmap.icon_doudizhu_jieduan_pktiao_shijian)
                        } else if (binding.pkCompetitionModelMultipleView.resultRoom.visibility == View.VISIBLE) {
                            binding.pkCompetitionModelMultipleView.image.setImageResource(R.mipmap.icon_doudizhu_biaoyanzhong_shijianbj)
                            binding.pkCompetitionModelMultipleView.pkTimeText.text = if (status == 3) "" else ""
                        } else {
                            binding.pkMultipleView.pkTimeText.text = "00:00"
                            binding.pkMultipleView.pkMultipleBg.setImageResource(R.mipmap.icon_lianmaizhong_shichang_bg)
                        }
                        if (status == 1) {
                            Timber.d("$da")
                        } else {
                            Timber.d("")
                        }
                    }
                    .subscribe({ }, { })
        }
        return disposable ?: disposables
    }

    // Countdown shown on the result view
    fun startResultCountdown(seconds: Long, status: Int): Disposable {
        if (seconds > 0) {
            var da: Long = 0
            disposable = Observable.intervalRange(
                    1L, seconds.toLong() + 1, 0, 1, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext { aLong ->
                        val remaining = seconds - aLong
                        da = aLong
                        binding.pkResultMultipleView.pkResultBg.setImageResource(R.mipmap.icon_duorenpk_okzhong_shijian)
                        binding.pkResultMultipleView.pkResultTimeText.text = "" + TimeUtils.formatMinutesSeconds(remaining)
                    }
                    .doOnComplete {
                        binding.pkResultMultipleView.pkResultTimeText.text = "00:00"
                        if (status == 1) {
                            Timber.d("$da")
                        } else {
                            Timber.d("")
                        }
                    }
                    .subscribe({ }, { })
        }
        return disposable ?: disposables
    }
}
