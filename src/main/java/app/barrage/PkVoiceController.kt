/*
 * Keeps the PK score bar, result images and countdown texts of a voice room in step with
 * PKVoiceNowModel data. startPk resets the scores and sets the bar, then starts either a battle
 * countdown (mode 1) or a penalty countdown (mode 2) from the time left. showPkResult stops the
 * running countdown, shows win, loss or draw images, may post a PkResultEvent and starts a penalty
 * countdown. Countdowns are RxJava interval streams observed on the main thread, and the end of a
 * mode 1 countdown posts a PkFinishEvent. updateProgress treats the score texts as state, so they
 * must hold integers before it runs.
 */
package app.barrage

import android.annotation.SuppressLint
import android.content.Context
import android.text.Html
import android.text.Spanned
import android.view.View
import com.dorberix.live.show.R
import com.dl.show.databinding.FragmentVoiceRoomViewBinding
import com.dl.show.ui.voice.entity.PKVoiceNowModel
import app.live.entity.PkFinishEvent
import app.live.entity.PkResultEvent
import app.banner.TimeUtils
import app.ui.helper.ViewUtil
import app.util.ResourceUtil
import org.greenrobot.eventbus.EventBus
import io.reactivex.functions.Consumer
import io.reactivex.Flowable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Action
import timber.log.Timber

/**
 * Drives the PK score bar, result images and countdown texts in binding.pkView and
 * binding.pkHintLayout. timerDisposable tracks the latest countdown, and every startTimer call
 * overwrites it; startDeadlyMomentCountdown adds its countdown alongside the one already held.
 */
class PkVoiceController(
    private val context: Context,
    val binding: FragmentVoiceRoomViewBinding,
    private val compositeDisposable: CompositeDisposable
) {
    private var timerDisposable: Disposable? = null

    private val fiveMinutes = 5 * 60
    private val tenMinutes = 10 * 60
    private val fifteenMinutes = 15 * 60
    /**
     * Sixty seconds: the penalty countdown after a decided result, and the grace added in startPk
     * when time has run out and the scores differ.
     */
    private val oneMinute = 1 * 60

    /**
     * 判断两边分数是否一样
     */
    fun checkScoreEqual(pkVoiceNowModel: PKVoiceNowModel): Boolean {
        return pkVoiceNowModel.left_score == pkVoiceNowModel.right_score
    }

    /**
     * pk開始倒計時
     *
     * @param second 秒數
     */
    fun startPking(second: Int, from: Int) {
        ViewUtil.show(binding.pkView.pkStatusLayout)
        // startTimer also stores this countdown in timerDisposable, so the next startPk or
        // showPkResult disposes it.
        compositeDisposable.add(startTimer(second, from))
    }

    /**
     * pk在播放中
     */
    fun startPk(pkVoiceNowModel: PKVoiceNowModel) {
        ViewUtil.hide(binding.pkView.pkStatusLayout)
        ViewUtil.hide(binding.pkView.myPkResultImage)
        ViewUtil.hide(binding.pkView.otherPkResultImage)
        // Both texts go back to "0" first because updateProgress keeps the larger of the text and
        // the model score; without this, a higher score left from an earlier battle would stay on
        // the bar.
        binding.pkView.myPkText.setText("0")
        binding.pkView.otherPkText.setText("0")
        updateProgress(pkVoiceNowModel) // the battle's own scores, as the room is entered or the play moves on
        // timerDisposable holds the countdown started last, with any deadly-moment countdown started
        // after it, so these are stopped here before the new countdown begins.
        timerDisposable?.dispose()
        // 按开始时间和时长计算剩余秒数后倒计时
        var minute = 0
        val startTime = pkVoiceNowModel.created_at   // 开始时间

        // A null or empty minute leaves the length at 0, so 0 seconds are passed to
        // TimeUtils.diffSeconds.
        if (!pkVoiceNowModel.minute.isNullOrEmpty()) {
            //分钟
            minute = pkVoiceNowModel.minute.toInt()
        }

        //时间差
        val second = TimeUtils.diffSeconds(startTime, 60 * minute)

        // Positive seconds start the battle countdown. Negative seconds start a penalty countdown
        // from a grace period: with equal scores it is 180 seconds for types 3 and 4 and 10 for
        // others, otherwise 60. For example, second = -50 with type 3 and equal scores gives
        // startPking(130, 2). If the grace is already used up, or second is exactly 0, no
        // countdown starts.
        if (second > 0) {
            startPking(second, 1)
        } else if (second < 0 && checkScoreEqual(pkVoiceNowModel)) {
            when (pkVoiceNowModel.type) {
                3, 4 -> {
                    if (second + 180 > 0) startPking(second + 180, 2)
                }
                else -> {
                    if (second + 10 > 0) startPking(second + 10, 2)
                }
            }
        } else if (second < 0 && !checkScoreEqual(pkVoiceNowModel) && second + oneMinute > 0) {
            startPking(second + oneMinute, 2)
        }
    }

    /**
     * 更新进度条
     */
    fun updateProgress(pkVoiceNowModel: PKVoiceNowModel) {
        // Each side shows the larger of the model score and the number already in its text, so a
        // lower score arriving late does not move the bar back; the text must parse as an Int or
        // toInt throws.
        val leftScore = if (pkVoiceNowModel.left_score > binding.pkView.myPkText.text.toString().toInt()) {
            pkVoiceNowModel.left_score
        } else {
            binding.pkView.myPkText.text.toString().toInt()
        }

        val rightScore = if (pkVoiceNowModel.right_score > binding.pkView.otherPkText.text.toString().toInt()) {
            pkVoiceNowModel.right_score
        } else {
            binding.pkView.otherPkText.text.toString().toInt()
        }

        // With non-negative scores a total of 0 means both are 0, which takes the equal branch, so
        // the divisions below do not divide by zero.
        val totalScore = leftScore + rightScore 

        if (leftScore == rightScore) {
            // 左邊分數等於右邊分數 置中
            binding.pkView.pkProgressBar.setProgress(50f)
            Timber.d("分数1=50")
        } else if (leftScore > rightScore) {
            // 左邊分數大於右邊分數
            val percentLeft = Math.floor((leftScore / totalScore.toFloat() * 100).toDouble())
            val percentRight = Math.floor((rightScore / totalScore.toFloat() * 100).toDouble())

            if (percentLeft > 97) {
                binding.pkView.pkProgressBar.setProgress(97f)
            } else {
                binding.pkView.pkProgressBar.setProgress(percentLeft.toFloat())
            }
        } else if (rightScore > leftScore) {
            // 右邊比較多
            val percentRight = Math.floor((rightScore / totalScore.toFloat() * 100).toDouble())
            val percentleft = Math.floor((leftScore / totalScore.toFloat() * 100).toDouble())
            // Here the bar is 100 minus the floored right share, held at 3 or more; for example, 1
            // against 99 gives 100 - 99 = 1, shown as 3. Unequal scores therefore keep the bar
            // between 3 and 97.
            if (100 - percentRight < 3) {
                binding.pkView.pkProgressBar.setProgress(3f)
            } else {
                binding.pkView.pkProgressBar.setProgress((100 - percentRight).toFloat())
            }
        }

        //赋值文本显示
        binding.pkView.myPkText.setText("$leftScore")
        binding.pkView.otherPkText.setText("$rightScore")
    }

    /**
     * 显示PK结果
     */
    fun showPkResult(pkVoiceNowModel: PKVoiceNowModel, boolean: Boolean) {
        // Stopping the running countdown first keeps a mode 1 countdown from writing pkTimeText
        // over the result and from posting PkFinishEvent when it would complete.
        timerDisposable?.dispose()
        ViewUtil.show(binding.pkView.pkStatusLayout)
        ViewUtil.show(binding.pkView.myPkResultImage)
        ViewUtil.show(binding.pkView.otherPkResultImage)

        // Result 3 is a draw. PkResultEvent carries 0 for a draw, 1 for a left win and 2 for a
        // right win, and it is passed to EventBus.getDefault().l only when boolean is true.
        if (pkVoiceNowModel.result == 3) {
            // 平局
            if (boolean) {
                EventBus.getDefault().post(PkResultEvent(0, boolean))
            }

            binding.pkView.myPkResultImage.setImageDrawable(ResourceUtil.getDrawable(R.mipmap.icon_pk_voice_pingju))
            binding.pkView.otherPkResultImage.setImageDrawable(ResourceUtil.getDrawable(R.mipmap.icon_pk_voice_pingju))
            Timber.d("惩罚开始倒计时10秒")
            // A draw's penalty countdown is 60 seconds for types 3 and 4 and 10 seconds otherwise;
            // passing result 3 makes startTimer show the bare time without the 表演中 prefix.
            when (pkVoiceNowModel.type) {
                3, 4 -> {
                    compositeDisposable.add(startTimer(oneMinute, 2, pkVoiceNowModel.result))
                }
                else -> {
                    compositeDisposable.add(startTimer(10, 2, pkVoiceNowModel.result))
                }
            }
        } else {
            //胜利
            if (pkVoiceNowModel.left_score > pkVoiceNowModel.right_score) {
                //左边胜利
                if (boolean) {
                    EventBus.getDefault().post(PkResultEvent(1, boolean))
                }

                binding.pkView.myPkResultImage.setImageDrawable(ResourceUtil.getDrawable(R.mipmap.icon_pk_voice_shengli))
                binding.pkView.otherPkResultImage.setImageDrawable(ResourceUtil.getDrawable(R.mipmap.icon_pk_voice_shibai))
            } else {
                //右边胜利
                if (boolean) {
                    EventBus.getDefault().post(PkResultEvent(2, boolean))
                }

                binding.pkView.myPkResultImage.setImageDrawable(ResourceUtil.getDrawable(R.mipmap.icon_pk_voice_shibai))
                binding.pkView.otherPkResultImage.setImageDrawable(ResourceUtil.getDrawable(R.mipmap.icon_pk_voice_shengli))
            }

            Timber.d("惩罚开始倒计时180秒")
            // No pkResult is passed, so the default -1 makes this 60-second penalty text start
            // with 表演中.
            compositeDisposable.add(startTimer(oneMinute, 2))
        }
    }

    /**
     * 惊心动魄倒计时
     */
    fun startDeadlyMomentCountdown(countDownSeconds: Int): Disposable {
        var countDownDisposable: Disposable?
        var pkTimerSecond = 0L
        // intervalRange emits countDownSeconds + 1 ticks, from 1 up to countDownSeconds + 1, the
        // first at once and then one per second; errors are dropped by the empty subscribe
        // handler.
        countDownDisposable = Flowable.intervalRange(
            1,
            countDownSeconds + 1L,
            0L,
            1,
            TimeUnit.SECONDS
        )
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext(object : Consumer<Long> {
                @SuppressLint("SetTextI18n")
                override fun accept(t: Long?) {
                    // For countDownSeconds = 5, t runs 1 to 6 and the text shows 4, 3, 2, 1, 0, -1
                    // as formatted by TimeUtils.formatMinutesSeconds.
                    val num: Long = (countDownSeconds - t!!)
                    pkTimerSecond = t
                    ViewUtil.show(binding.pkHintLayout)
                    binding.tvDeadlyMomentTime.setText(
                        "" + TimeUtils.formatMinutesSeconds(
                            num
                        )
                    )
                }
            })
            .doOnComplete(object : Action {
                @SuppressLint("SetTextI18n")
                override fun run() {
                    ViewUtil.hide(binding.pkHintLayout)
                }
            })
            .subscribe({ }, { })

        // With no countdown held, this one becomes timerDisposable by itself. The returned
        // disposable is not added to compositeDisposable here.
        timerDisposable = timerDisposable?.let { CompositeDisposable(it, countDownDisposable) } ?: countDownDisposable
        return countDownDisposable ?: compositeDisposable
    }

    /**
     * 倒计时
     *
     * @param second 秒數
     * @param mode 1:pk 2:惩罚
     */
    fun startTimer(second: Int, mode: Int, pkResult: Int = -1): Disposable {
        var countDownDisposable: Disposable?
        var pkTimerSecond = 0L // pk開始倒數秒
        // The stream emits t = 1 to second + 1, so num runs from second - 1 down to -1; for
        // example, second = 3 shows 2, 1, 0, -1. The last tick comes second seconds after
        // subscribing, and doOnComplete follows it.
        countDownDisposable = Flowable
            .intervalRange(
                1,
                second + 1L,
                0L,
                1,
                TimeUnit.SECONDS
            )
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext(object : Consumer<Long> {
                @SuppressLint("SetTextI18n")
                override fun accept(t: Long) {
                    val num: Long = (second - t)
                    pkTimerSecond = t

                    // Only mode 1 writes the 团战 battle text; any other mode is treated as the
                    // penalty countdown.
                    if (mode == 1) {
                        // pk PKING
                        // 剩余十秒内显示提示并标黄
                        if (num.toInt() <= 10) {
                            if (binding.pkHintLayout.getVisibility() == View.GONE) {
                                ViewUtil.show(binding.pkHintLayout)
                            }
                            // 黃色
                            val data: Spanned = Html.fromHtml(
                                "团战" + "<FONT color=#FCD012>"
                                        + TimeUtils.formatMinutesSeconds(num) + "</FONT>"
                            )
                            binding.pkView.pkTimeText.setText(data)
                        } else {
                            binding.pkView.pkTimeText.setText("团战" + TimeUtils.formatMinutesSeconds(num))
                        }
                    } else {
                        // pk 惩罚中
                        ViewUtil.hide(binding.pkHintLayout)
                        // 平局
                        if (pkResult == 3) {
                            binding.pkView.pkTimeText.setText("" + TimeUtils.formatMinutesSeconds(num))
                        } else {
                            binding.pkView.pkTimeText.setText("表演中" + TimeUtils.formatMinutesSeconds(num))
                        }
                    }
                }

            })
            .doOnComplete(object : Action {
                @SuppressLint("SetTextI18n")
                override fun run() {
                    // At the end of mode 1, "PK结束" is shown and a PkFinishEvent is passed to
                    // EventBus.getDefault().l. At the end of mode 2 the idle state returns: results are hidden,
                    // the bar is centred at 50, and both score texts go back to "0", which
                    // updateProgress then reads as its floor.
                    if (mode == 1) {
                        // pk倒数结束
                        ViewUtil.hide(binding.pkHintLayout)
                        binding.pkView.pkTimeText.setText("PK结束")
                        EventBus.getDefault().post(PkFinishEvent())
                        Timber.d("PK结束=" + pkTimerSecond)
                    } else {
                        //惩罚结束
                        Timber.d("惩罚结束")
                        ViewUtil.hide(binding.pkView.pkStatusLayout)
                        ViewUtil.hide(binding.pkView.myPkResultImage)
                        ViewUtil.hide(binding.pkView.otherPkResultImage)
                        ViewUtil.hide(binding.pkHintLayout)
                        binding.pkView.pkProgressBar.setProgress(50f)
                        binding.pkView.myPkText.setText("0")
                        binding.pkView.otherPkText.setText("0")
                    }
                }
            })
            .subscribe({ }, { })

        // Assigning does not dispose the earlier value, so a stream still running is no longer
        // reachable through timerDisposable and runs until it completes or is disposed elsewhere.
        timerDisposable = countDownDisposable
        return countDownDisposable ?: compositeDisposable
    }

}
