/*
 * Drives the PK overlays of a live room's view binding: a two-anchor PK bar, a multi-anchor room,
 * its result panel, a four-slot competition panel and a three-seat landlord panel. Callers pass in
 * server models or IM events. Each entry method picks which panel is visible, resets its score
 * texts to "0", fills the slots and starts a once-per-second RxJava countdown. That countdown's
 * length is a duration in minutes minus the seconds elapsed since a start time in epoch seconds.
 * Score texts and per-slot user id texts double as state: update methods parse the scores and only
 * raise them, and they find a slot by its id text. All countdowns share the disposable field, so
 * most entry methods dispose it before starting a new timer, and all view work belongs on the main
 * thread.
 */
package com.dl.show.ui.live.clear.viewcomtrol

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Handler
import android.view.ViewGroup
import app.crash.StringTruncator
import app.live.entity.IntFlagHolder
import app.util.ResourceUtil
import app.ui.helper.ViewUtil
import com.dorberix.live.show.R
import com.dl.show.databinding.FragmentLiveRoomViewBinding
import com.dl.show.ui.debut.playing.model.VideoAnchorInfoEntity
import com.dl.show.ui.live.model.PKNowModel
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import org.greenrobot.eventbus.EventBus
import java.util.Calendar
import android.text.Html
import android.view.View
import app.live.entity.LivePkFinishEvent
import app.banner.TimeUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import timber.log.Timber
import java.util.concurrent.TimeUnit
import com.dl.show.ui.debut.playing.model.IM32022Event
import android.annotation.SuppressLint
import com.dl.show.ui.debut.playing.model.IM32014Event
import kotlin.math.floor
import app.util.log.LogHelper
import com.dl.show.ui.debut.playing.model.RoomPkMulInfoEntity
import com.dl.show.ui.debut.playing.model.IM32021Event
import com.dl.show.ui.debut.playing.model.VideoMicrophoneEntity
import com.dl.show.ui.debut.playing.model.CompetitionStartEntity
import com.dl.show.ui.debut.playing.model.IM32011Event
import app.util.CacheUtil

/**
 * Holds no PK state of its own beyond the binding's view texts and the shared countdown handle;
 * every method reads and writes views directly. compositeDisposable collects the two-anchor timers
 * started through showSurvivorNameAndTimer and showPkResult. Clearing it disposes those countdowns
 * together, which stops their completion blocks from touching the views afterwards.
 */
class PKControl(
    val ctx: Context,
    val binding: FragmentLiveRoomViewBinding,
    val compositeDisposable: CompositeDisposable
) {
    /**
     * Secondary constructor: the context is taken from the binding's root view, and a fresh
     * CompositeDisposable is created that only this instance references, so timers added to it are
     * reachable only through this object's compositeDisposable property.
     */
    constructor(binding: FragmentLiveRoomViewBinding) : this(binding.root.context, binding, CompositeDisposable())

    /**
     * Handle of the most recently started countdown. startCountdown, startMultipleCountdown and
     * startResultCountdown each overwrite it, so disposing it stops only the latest timer. An
     * older timer that is still running keeps writing the same time text, which is why entry
     * methods dispose this handle before starting another countdown.
     */
    var disposable: Disposable? = null
    /**
     * Passed to TimeUtils.logCountdownSeconds by computeEndTime for PK type 1. Inside
     * startCountdown a parameter with the same name shadows this field, so that method never reads
     * the value 300.
     */
    val pkModeType = 300
    /**
     * Used by computeEndTime for every PK type other than 1, 3 and 4.
     */
    val multiPkSeconds = 480
    /**
     * Seconds of the waiting or penalty stage. It is added to a negative remaining time in
     * updatePkCountdown and is the length of the penalty countdown in showPkResult. Example: a
     * remaining time of -50 becomes -50 + 180 = 130 seconds of waiting.
     */
    val pendingCount = 180
    /**
     * Used by computeEndTime for PK types 3 and 4, the types that updatePkCountdown and
     * showPkResult treat as multi-PK modes.
     */
    val pkMaxSeconds = 1200


    /**
     * 多人pk结果展示（1胜利，2失败，其余平局）
     */
    fun showMultiplePkResult(result: Int) {
        // The single PK, landlord and competition panels are passed to ViewUtil.hide first, so
        // that only the multi-anchor room and its result image remain on screen for the result.
        ViewUtil.hide(binding.pkView.pkRootLayout)
        ViewUtil.hide(binding.pkLandlordModelMultipleView.root)
        ViewUtil.hide(binding.pkCompetitionModelMultipleView.pkRootLayout)
        ViewUtil.show(binding.pkMultipleView.ivMultipleResult)
        ViewUtil.show(binding.pkMultipleView.multipleRootLayout)
        // The result image is made invisible 3000 ms after this call, while the room layout itself
        // stays. Handler() binds to the calling thread's Looper, so this must run on a thread that
        // has one, normally the main thread.
        Handler().postDelayed({
            ViewUtil.makeInvisible(binding.pkMultipleView.ivMultipleResult)
        }, 3000)
        // The image is chosen after the delayed hide is posted. The runnable cannot run before
        // this method returns, because it waits on the same looper, so the chosen image is always
        // the one that is visible for the full 3000 ms.
        when (result) {
            1 -> binding.pkMultipleView.ivMultipleResult.setImageResource(R.mipmap.icon_duorenpk_zhanshishengli)
            2 -> binding.pkMultipleView.ivMultipleResult.setImageResource(R.mipmap.icon_duorenpk_zhanshishibai)
            else -> binding.pkMultipleView.ivMultipleResult.setImageResource(R.mipmap.icon_duorenpk_zhanshipingju)
        }
    }

    /**
     * 多人pk更新分数
     */
    fun updateMultiplePkScores(userId: String?, score: String?) {
        // Each of the four slots is matched by comparing its id text, written by
        // showMultiplePKView, with userId; a userId that matches no slot changes nothing. Example:
        // slot one holds "42" and shows "30". A score of "35" is written, and a later "33" is
        // ignored, because a slot only accepts a strictly higher value.
        if (userId == binding.pkMultipleView.tvOneAnchorUserId.text) {
            // Null or empty scores are skipped. Integer.parseInt throws NumberFormatException if
            // either the new score or the shown text is not a plain integer, so the slot texts
            // must stay numeric; showPkMultipleInfo and resetScoresForCompetition write "0" into
            // them for that reason.
            if (score?.isEmpty() == false) {
                val scoreNum = Integer.parseInt(score)
                val scoreLast =
                    Integer.parseInt(binding.pkMultipleView.tvOneAnchorLeftScore.text.toString())
                if (scoreNum > scoreLast) {
                    binding.pkMultipleView.tvOneAnchorLeftScore.text = score
                }
            }
        }

        // Slot two keeps its score in tvAnchorRightScoreOnt, the view that showMultiplePKView
        // fills for the first anchor other than the current one.
        if (userId == binding.pkMultipleView.tvTwoAnchorUserId.text) {
            if (score?.isEmpty() == false) {
                val scoreNum = Integer.parseInt(score)
                val scoreLast =
                    Integer.parseInt(binding.pkMultipleView.tvAnchorRightScoreOnt.text.toString())
                if (scoreNum > scoreLast) {
                    binding.pkMultipleView.tvAnchorRightScoreOnt.text = score
                }
            }
        }

        // Slot three pairs tvThreeAnchorUserId with tvAnchorRightScoreTwo, which
        // showMultiplePKView fills for the second other anchor.
        if (userId == binding.pkMultipleView.tvThreeAnchorUserId.text) {
            if (score?.isEmpty() == false) {
                val scoreNum = Integer.parseInt(score)
                val scoreLast =
                    Integer.parseInt(binding.pkMultipleView.tvAnchorRightScoreTwo.text.toString())
                if (scoreNum > scoreLast) {
                    binding.pkMultipleView.tvAnchorRightScoreTwo.text = score
                }
            }
        }

        // Slot four pairs tvForAnchorUserId with tvAnchorLeftScore. The four checks are
        // independent, so an id that appears in two slots updates each of them.
        if (userId == binding.pkMultipleView.tvForAnchorUserId.text) {
            if (score?.isEmpty() == false) {
                val scoreNum = Integer.parseInt(score)
                val scoreLast =
                    Integer.parseInt(binding.pkMultipleView.tvAnchorLeftScore.text.toString())
                if (scoreNum > scoreLast) {
                    binding.pkMultipleView.tvAnchorLeftScore.text = score
                }
            }
        }
    }

    //显示幸存者pk等待计时
    fun showSurvivorNameAndTimer(
        totalSecond: Int,
        pkStatus: Int,
        nickname: String
    ) {
        // The PK root and bar are shown before the timer starts. pkStatus is passed to
        // startCountdown as its mode. Mode 1 shows a short hint near the end and posts
        // LivePkFinishEvent on completion. Any other value resets the bar and scores when the
        // countdown ends.
        ViewUtil.show(binding.pkView.pkRootLayout)
        ViewUtil.show(binding.pkView.pkLayout)
        // Example: "abcdef" becomes "abc...", while a name of three characters or fewer is shown
        // unchanged.
        var nicknameText = nickname
        //昵称最后展示前3个字
        if (nicknameText.length > 3) {
            nicknameText = nicknameText.subSequence(0, 3).toString() + "..."
        }
        binding.pkView.survivorName.text = nicknameText
        // startCountdown returns a new subscription only when totalSecond is above 0. For zero or
        // negative values no timer starts, although the panel and name have already been shown
        // above.
        compositeDisposable.add(startCountdown(totalSecond, pkStatus))
    }

    /**
     * 更新pk剩余时间
     */
    fun updatePkCountdown(model: PKNowModel) {
        // Both score texts are reset to "0" here. This lets updatePkProgress parse them and
        // restarts its keep-the-maximum comparison for the new PK; the last PK's result pictures go.
        binding.pkView.myPkText.text = "0"
        binding.pkView.otherPkText.text = "0"
        ViewUtil.hide(binding.pkView.myPkResultImg)
        ViewUtil.hide(binding.pkView.otherPkResultImg)
        // The previous countdown is stopped before a new one starts, so two timers never write
        // pkTimeText at the same time.
        if (disposable != null) {
            disposable!!.dispose()
        }
        // Remaining seconds of the PK stage. It is the result of TimeUtils.logCountdownSeconds for
        // the per-type length plus the model's delay_time. Only its sign and size are used below.
        var countdownInit = computeEndTime(model)
        // Cases: a value above 0 runs the PK timer in mode 1. Below 0 with tied scores, a wait
        // follows: 180 s for types 3 and 4, 10 s for other types. Below 0 without a tie, the rest
        // of a 180 s wait is counted. Exactly 0 starts nothing. Example: -50 untied gives 130. -50
        // tied on type 2 gives -40, which shows the panel but starts no timer.
        if (countdownInit > 0) {
            // 给幸存者主播倒计时（pk匹配上）
            showSurvivorNameAndTimer(countdownInit, 1, model.pk_name)
        }
        else if (countdownInit < 0 && isScoreTied(model)) { //计算等待时间
            // In this branch the added time is not checked before the call, so a large negative
            // value still reaches showSurvivorNameAndTimer, which then shows the name without a
            // timer.
            when (model.type) {
                3, 4 -> {//多PK模式
                    countdownInit += pendingCount
                    showSurvivorNameAndTimer(countdownInit, 2, model.pk_name)
                }
                else -> {
                    countdownInit += 10
                    showSurvivorNameAndTimer(countdownInit, 2, model.pk_name)
                }
            }
        } else if (countdownInit < 0 && !isScoreTied(model)) {
            // Only a positive remainder starts the wait timer. Once more than 180 s have passed,
            // for example at -200, nothing is shown and no timer starts.
            if (countdownInit + pendingCount > 0) {
                // 给幸存者主播倒计时（pk还是处于等待状态）
                showSurvivorNameAndTimer(countdownInit + pendingCount, 2, model.pk_name)
            }
        }
    }


    /**
     * 展示当前pk界面（自己有没有被pk，有幸存者）
     * anchorid：主播id
     * ispk：自己是否有被pk
     */
    fun showPkResult(model: PKNowModel, anchorid: String, ispk: Boolean) {
        // Any running countdown is stopped before the result is drawn, because this method starts
        // a fresh penalty or wait timer below.
        if (disposable != null) {
            disposable!!.dispose()
        }
        // A win count of 0 passes the streak badge to ViewUtil.hide. Any other value is written as
        // text and the badge is shown.
        if (model.win_num == 0) {
            ViewUtil.hide(binding.headInclude.pkVictoryLayout)
        } else {
            binding.headInclude.pkVictoryCount.setText(model.win_num.toString())
            ViewUtil.show(binding.headInclude.pkVictoryLayout)
        }
        ViewUtil.show(binding.pkView.pkRootLayout)
        ViewUtil.show(binding.pkView.myPkResultImg)
        ViewUtil.show(binding.pkView.otherPkResultImg)
        //有结果
        if (model.result == 3) {
            //平局
            if (ispk) {
                // IntFlagHolder is posted on the default EventBus only when this anchor was
                // challenged (ispk). The code is 0 for a draw, 1 when the own score is higher and
                // 2 otherwise, matching the images chosen below.
                EventBus.getDefault()
                    .post(IntFlagHolder(0, ispk))
            }
            binding.pkView.myPkResultImg.setImageDrawable(ResourceUtil.getDrawable(R.mipmap.icon_pk_draw))
            binding.pkView.otherPkResultImg.setImageDrawable(ResourceUtil.getDrawable(R.mipmap.icon_pk_draw))
            Timber.d("惩罚开始倒计时10秒")
            // After a draw, types 3 and 4 wait pendingCount seconds and other types wait 10 s. The
            // result code 3 is passed on as startCountdown's status argument, and mode 2 is used,
            // so completion resets the bar instead of posting LivePkFinishEvent.
            when (model.type) {
                3, 4 -> {//多PK模式
                    compositeDisposable.add(startCountdown(pendingCount, 2, model.result))
                }
                else -> {
                    compositeDisposable.add(startCountdown(10, 2, model.result))    //惩罚10s
                }
            }

        } else {
            // myScore and otherScore are assigned in both branches below before being read, so
            // they need no initial value.
            var myScore: Int
            var otherScore: Int
            // myScore is always the current anchor's own score and otherScore the opponent's, picked
            // by whether the anchor is the challenger.
            if (anchorid == model.from_user_id) {
                //当前主播为pk挑战者
                myScore = model?.from_score!!
                otherScore = model?.to_score!!
            } else {
                //当前主播为pk被挑战者
                myScore = model?.to_score!!
                otherScore = model?.from_score!!
            }

            var leftface: Drawable
            var rightface: Drawable

            // The left image always belongs to the current anchor and the right to the opponent. A
            // strictly higher own score selects the victory and fail pair; any other comparison
            // selects the reverse pair and posts code 2.
            if (myScore > otherScore) {  //被pk赢
                if (ispk) {
                    EventBus.getDefault()
                        .post(IntFlagHolder(1, ispk))
                }
                leftface =
                    ResourceUtil.getDrawable(R.mipmap.icon_pk_victory)
                rightface = ResourceUtil.getDrawable(R.mipmap.icon_pk_fail)
            } else {  //被pk输

                if (ispk) {
                    EventBus.getDefault()
                        .post(IntFlagHolder(2, ispk))
                }
                leftface =
                    ResourceUtil.getDrawable(R.mipmap.icon_pk_fail)
                rightface = ResourceUtil.getDrawable(R.mipmap.icon_pk_victory)
            }
            binding.pkView.myPkResultImg.setImageDrawable(leftface)
            binding.pkView.otherPkResultImg.setImageDrawable(rightface)
            // After a decided result the penalty timer always runs for pendingCount seconds,
            // whatever the type. The subscription goes into compositeDisposable and also becomes
            // the shared disposable handle.
            Timber.d("惩罚开始倒计时180秒")
            compositeDisposable.add(startCountdown(pendingCount, 2))    //惩罚180s
        }
    }

    /**
     * 更新pk进度条
     */

    fun updatePkProgress(model: PKNowModel, anchorid: String) {
        // Each side keeps the larger of the model score and the number already shown, so a late
        // message that carries a lower score cannot move the bar back. Which model field is this
        // anchor's depends on whether anchorid is the challenger's from_user_id.
        var myScore: Int
        var otherScore: Int
        if (anchorid == model.from_user_id) {
            //当前主播为pk挑战者
            myScore = if (model.from_score > Integer.parseInt(binding.pkView.myPkText.text.toString())) {
                model.from_score
            } else {
                Integer.parseInt(binding.pkView.myPkText.text.toString())
            }
            otherScore =  if (model.to_score > Integer.parseInt(binding.pkView.otherPkText.text.toString())) {
                model.to_score
            } else {
                Integer.parseInt(binding.pkView.otherPkText.text.toString())
            }
        } else {
            //当前主播为pk被挑战者
            myScore = if (model.to_score > Integer.parseInt(binding.pkView.myPkText.text.toString())) {
                model.to_score
            } else {
                Integer.parseInt(binding.pkView.myPkText.text.toString())
            }
            otherScore =  if (model.from_score > Integer.parseInt(binding.pkView.otherPkText.text.toString())) {
                model.from_score
            } else {
                Integer.parseInt(binding.pkView.otherPkText.text.toString())
            }

        }
        // The total is 0 only when both scores are 0. That case takes the tie branch, so the
        // divisions below never divide by zero.
        val total = myScore + otherScore
        if (myScore == otherScore) {    //分数相同
            binding.pkView.pkProgress.setProgress(50f)
            Timber.d("分数1=50")
        } else if (myScore > otherScore) {    //分数1大
            //算百分比
            val myPercent = Math.floor((myScore / total.toFloat() * 100).toDouble())
            val otherPercent = Math.floor((otherScore / total.toFloat() * 100).toDouble())  //取整
            // The bar value is this anchor's share, rounded down and capped at 97 so that the
            // opponent's end stays visible. Example: 30 against 10 gives floor(75.0) = 75. 990
            // against 10 gives 99, which is shown as 97.
            if (myPercent > 97) {
                binding.pkView.pkProgress.setProgress(97f)
            } else {
                binding.pkView.pkProgress.setProgress(myPercent.toFloat())
            }

        } else if (otherScore > myScore) {// 分数2大
            //算百分比
            val otherPercent = Math.floor((otherScore / total.toFloat() * 100).toDouble())
            val myPercent = Math.floor((myScore / total.toFloat() * 100).toDouble())  //取整
            // When the opponent leads, the bar is 100 minus the opponent's rounded-down share, and
            // at least 3. Example: 10 against 30 gives 100 - 75 = 25. 1 against 99 gives 100 - 99
            // = 1, which is shown as 3.
            val value = (100 - otherPercent)
            if (value < 3) binding.pkView.pkProgress.setProgress(3f) else binding.pkView.pkProgress.setProgress(
                value.toFloat()
            )
        }

        // The maxima are written back and become the baseline for the next call's comparison,
        // until updatePkCountdown or a finished mode 2 countdown writes "0" again.
        binding.pkView.myPkText.text = (myScore.toString())
        binding.pkView.otherPkText.text = (otherScore.toString())
    }

    /**
     * 更新pk结果
     */
    fun showPkResultIcons(model: PKNowModel, anchorid: String) {
        // Draws the same result images as showPkResult, but without touching the win badge,
        // posting events or starting a timer. It can therefore refresh the icons while a countdown
        // that is already running continues.
        ViewUtil.show(binding.pkView.pkRootLayout)
        ViewUtil.show(binding.pkView.myPkResultImg)
        ViewUtil.show(binding.pkView.otherPkResultImg)
        //有结果
        if (model.result == 3) {
            //平局
            binding.pkView.myPkResultImg.setImageDrawable(ResourceUtil.getDrawable(R.mipmap.icon_pk_draw))
            binding.pkView.otherPkResultImg.setImageDrawable(ResourceUtil.getDrawable(R.mipmap.icon_pk_draw))
        } else {
            var myScore: Int
            var otherScore: Int
            // As in showPkResult, the left image belongs to the current anchor. Which score is
            // theirs depends on whether anchorid equals the challenger's from_user_id.
            if (anchorid == model.from_user_id) {
                //当前主播为pk挑战者
                myScore = model?.from_score!!
                otherScore = model?.to_score!!
            } else {
                //当前主播为pk被挑战者
                myScore = model?.to_score!!
                otherScore = model?.from_score!!
            }

            var leftface: Drawable
            var rightface: Drawable

            if (myScore > otherScore) {  //被pk赢
                leftface =
                    ResourceUtil.getDrawable(R.mipmap.icon_pk_victory)
                rightface = ResourceUtil.getDrawable(R.mipmap.icon_pk_fail)
            } else {  //被pk输
                leftface =
                    ResourceUtil.getDrawable(R.mipmap.icon_pk_fail)
                rightface = ResourceUtil.getDrawable(R.mipmap.icon_pk_victory)
            }
            binding.pkView.myPkResultImg.setImageDrawable(leftface)
            binding.pkView.otherPkResultImg.setImageDrawable(rightface)
        }
    }

    /**
     * 显示pk结果（多主播pk）
     */
    fun showResultMultiplePKView(
        model: ArrayList<VideoAnchorInfoEntity>,
        anchorUserId: String,
        startTime: Long?,
        showTime: Int?,
        finalResult: Int
    ) {
        // Switches to the result panel. The two-anchor view, the multi-anchor room, the landlord
        // panel and the competition panel are passed to ViewUtil.hide before the result layout is
        // shown.
        ViewUtil.hide(binding.pkView.pkRootLayout)
        ViewUtil.hide(binding.pkMultipleView.multipleRootLayout)
        ViewUtil.hide(binding.pkLandlordModelMultipleView.root)
        ViewUtil.hide(binding.pkCompetitionModelMultipleView.pkRootLayout)
        ViewUtil.show(binding.pkResultMultipleView.resultRootLayout)
        //调整视图
        val lp: ViewGroup.MarginLayoutParams =
            binding.pkResultMultipleView.resultRelativeMultipleRoomView.getLayoutParams() as ViewGroup.MarginLayoutParams
        // The top margin and height are converted from dp so the panel keeps its size across
        // screen densities.
        lp.topMargin = ScreenUtil.getTopMarginPxByDp(98F)
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT
        lp.height = ScreenUtil.getPxByDp(325F)
        binding.pkResultMultipleView.resultRelativeMultipleRoomView.setLayoutParams(lp)
        //获取开始时间到现在过去了的秒数

        val showSeconds: Long = ((showTime ?: 0) * 60).toLong()
        val calendar = Calendar.getInstance()
        val timeMillis = calendar.timeInMillis / 1000
        // Remaining seconds are showTime minutes minus the seconds elapsed since startTime, which is
        // compared against epoch seconds. Example: showTime = 8 gives 480, and a start 100 s ago
        // leaves 380. A null startTime counts from 0.
        val allCountDownTime = showSeconds - (timeMillis - (startTime ?: 0L))
        // Status 2 only affects the completion log. Each second the remaining time is written to
        // the result panel, and the panel ends on 00:00.
        startResultCountdown(allCountDownTime, 2)    //展示结果倒计时

        // showResult also hides the room and two-anchor layouts and shows the result icon for 3000
        // ms. Its code selects the image: 1 and 2 pick specific images, and any other value picks
        // a third.
        showResult(finalResult)

        // An empty list leaves the slot texts, names and mic icons from the previous result as
        // they were. Only the panel, the timer and the result icon are refreshed.
        if(model.size > 0){
            // Each slot's visibility condition is whether the list reaches that slot. With two
            // anchors the conditions are true for slots one and two only.
            ViewUtil.setVisibleIf(binding.pkResultMultipleView.resultAnchorLayoutOne) { model.size > 0 }
            ViewUtil.setVisibleIf(binding.pkResultMultipleView.resultAnchorLayoutTwo) { model.size > 1 }
            ViewUtil.setVisibleIf(binding.pkResultMultipleView.resultAnchorLayoutThree) { model.size > 2 }
            ViewUtil.setVisibleIf(binding.pkResultMultipleView.resultAnchorLayoutFour) { model.size > 3 }

            // indexOfAnchor returns 0 when the anchor is absent, so an absent anchor gets the same
            // marks as the first slot. For index i, the self name view of slot i+1 is shown and
            // that slot's plain name view is made invisible, while the other slots show their
            // plain names. An index past 3 reaches else, which repeats case 0.
            when(indexOfAnchor(anchorUserId,model)){
                0 ->{
                    ViewUtil.show(binding.pkResultMultipleView.tvResultSelfNameOne)
                    ViewUtil.makeInvisible(binding.pkResultMultipleView.tvResultRightAnchorNameOne)
                    ViewUtil.makeInvisible(binding.pkResultMultipleView.tvResultSelfNameTwo)
                    ViewUtil.show(binding.pkResultMultipleView.tvResultRightAnchorNameTwo)
                    ViewUtil.makeInvisible(binding.pkResultMultipleView.tvResultSelfNameThree)
                    ViewUtil.show(binding.pkResultMultipleView.tvResultAnchorRightNameTwo)
                    ViewUtil.makeInvisible(binding.pkResultMultipleView.tvResultSelfNameFour)
                    ViewUtil.show(binding.pkResultMultipleView.tvResultAnchorRightNameThree)
                }
                1 ->{
                    ViewUtil.makeInvisible(binding.pkResultMultipleView.tvResultSelfNameOne)
                    ViewUtil.show(binding.pkResultMultipleView.tvResultRightAnchorNameOne)
                    ViewUtil.show(binding.pkResultMultipleView.tvResultSelfNameTwo)
                    ViewUtil.makeInvisible(binding.pkResultMultipleView.tvResultRightAnchorNameTwo)
                    ViewUtil.makeInvisible(binding.pkResultMultipleView.tvResultSelfNameThree)
                    ViewUtil.show(binding.pkResultMultipleView.tvResultAnchorRightNameTwo)
                    ViewUtil.makeInvisible(binding.pkResultMultipleView.tvResultSelfNameFour)
                    ViewUtil.show(binding.pkResultMultipleView.tvResultAnchorRightNameThree)
                }
                2 ->{
                    ViewUtil.makeInvisible(binding.pkResultMultipleView.tvResultSelfNameOne)
                    ViewUtil.show(binding.pkResultMultipleView.tvResultRightAnchorNameOne)
                    ViewUtil.makeInvisible(binding.pkResultMultipleView.tvResultSelfNameTwo)
                    ViewUtil.show(binding.pkResultMultipleView.tvResultRightAnchorNameTwo)
                    ViewUtil.show(binding.pkResultMultipleView.tvResultSelfNameThree)
                    ViewUtil.makeInvisible(binding.pkResultMultipleView.tvResultAnchorRightNameTwo)
                    ViewUtil.makeInvisible(binding.pkResultMultipleView.tvResultSelfNameFour)
                    ViewUtil.show(binding.pkResultMultipleView.tvResultAnchorRightNameThree)
                }
                3 ->{
                    ViewUtil.makeInvisible(binding.pkResultMultipleView.tvResultSelfNameOne)
                    ViewUtil.show(binding.pkResultMultipleView.tvResultRightAnchorNameOne)
                    ViewUtil.makeInvisible(binding.pkResultMultipleView.tvResultSelfNameTwo)
                    ViewUtil.show(binding.pkResultMultipleView.tvResultRightAnchorNameTwo)
                    ViewUtil.makeInvisible(binding.pkResultMultipleView.tvResultSelfNameThree)
                    ViewUtil.show(binding.pkResultMultipleView.tvResultAnchorRightNameTwo)
                    ViewUtil.show(binding.pkResultMultipleView.tvResultSelfNameFour)
                    ViewUtil.makeInvisible(binding.pkResultMultipleView.tvResultAnchorRightNameThree)
                }
                else ->{
                    ViewUtil.show(binding.pkResultMultipleView.tvResultSelfNameOne)
                    ViewUtil.makeInvisible(binding.pkResultMultipleView.tvResultRightAnchorNameOne)
                    ViewUtil.makeInvisible(binding.pkResultMultipleView.tvResultSelfNameTwo)
                    ViewUtil.show(binding.pkResultMultipleView.tvResultRightAnchorNameTwo)
                    ViewUtil.makeInvisible(binding.pkResultMultipleView.tvResultSelfNameThree)
                    ViewUtil.show(binding.pkResultMultipleView.tvResultAnchorRightNameTwo)
                    ViewUtil.makeInvisible(binding.pkResultMultipleView.tvResultSelfNameFour)
                    ViewUtil.show(binding.pkResultMultipleView.tvResultAnchorRightNameThree)
                }
            }

            // Slot one always takes list index 0, including the current anchor, since this panel
            // fills slots by raw position. A null score falls back to "0" and a null id to an
            // empty text. Names pass through StringTruncator.truncate with 4.
            binding.pkResultMultipleView.tvResultOneAnchorLeftScore.text = model.get(0).score?:"0"
            binding.pkResultMultipleView.tvResultOneAnchorUserId.text = model.get(0).user_id?:""
            binding.pkResultMultipleView.tvResultRightAnchorNameOne.text = StringTruncator
                .truncate(model.get(0)?.user_name?:"", 4)
            // The mic image is picked from is_wheat: a value above 0 selects one resource, and 0
            // or less selects the other. Inside this block the visibility condition model.size > 0
            // is always true.
            ViewUtil.setVisibleIf(binding.pkResultMultipleView.ivResultMicOne) { model.size > 0 }
            binding.pkResultMultipleView.ivResultMicOne.setImageResource(if(model.get(0).is_wheat > 0)
                R.mipmap.icon_lianmaizhong_bimai_zt else R.mipmap.icon_lianmaizhong_kaimai_zt)

            // Slots two to four follow the same pattern for indexes 1 to 3. Each block runs only
            // when the list is long enough, so with fewer anchors the later slots keep texts from
            // earlier calls while their layouts are hidden above.
            if (model.size > 1) {
                binding.pkResultMultipleView.tvResultAnchorRightScoreOnt.text = model.get(1).score?:"0"
                binding.pkResultMultipleView.tvResultTwoAnchorUserId.text = model.get(1).user_id?:""
                binding.pkResultMultipleView.tvResultRightAnchorNameTwo.text = StringTruncator
                    .truncate(model.get(1)?.user_name?:"", 4)
                ViewUtil.setVisibleIf(binding.pkResultMultipleView.ivResultMicTwo) { model.size > 1 }
                binding.pkResultMultipleView.ivResultMicTwo.setImageResource(if(model.get(1).is_wheat > 0)
                    R.mipmap.icon_lianmaizhong_bimai_zt else R.mipmap.icon_lianmaizhong_kaimai_zt)
            }
            if (model.size > 2) {
                binding.pkResultMultipleView.tvResultAnchorRightScoreTwo.text = model.get(2).score?:"0"
                binding.pkResultMultipleView.tvResultThreeAnchorUserId.text = model.get(2).user_id?:""
                binding.pkResultMultipleView.tvResultAnchorRightNameTwo.text = StringTruncator
                    .truncate(model.get(2)?.user_name?:"", 4)
                ViewUtil.setVisibleIf(binding.pkResultMultipleView.ivResultMicThree) { model.size > 2 }
                binding.pkResultMultipleView.ivResultMicThree.setImageResource(if(model.get(2).is_wheat > 0)
                    R.mipmap.icon_lianmaizhong_bimai_zt else R.mipmap.icon_lianmaizhong_kaimai_zt)
            }
            if (model.size > 3) {
                binding.pkResultMultipleView.tvResultAnchorRightScoreThree.text = model.get(3).score?:"0"
                binding.pkResultMultipleView.tvResultThreeAnchorUserIdThree.text = model.get(3).user_id?:""
                binding.pkResultMultipleView.tvResultAnchorRightNameThree.text = StringTruncator
                    .truncate(model.get(3)?.user_name?:"", 4)
                ViewUtil.setVisibleIf(binding.pkResultMultipleView.ivResultMicFour) { model.size > 3 }
                binding.pkResultMultipleView.ivResultMicFour.setImageResource(if(model.get(3).is_wheat > 0)
                    R.mipmap.icon_lianmaizhong_bimai_zt else R.mipmap.icon_lianmaizhong_kaimai_zt)
            }
        }
    }

    /**
     * The single and multi-anchor PK layouts, the landlord result room and the competition panel
     * are hidden, then the result layout is shown with its icon. This icon lives on the result
     * panel, unlike the one showMultiplePkResult uses in the room.
     */
    fun showResult(result: Int) {
        ViewUtil.hide(binding.pkView.pkLayout)
        ViewUtil.hide(binding.pkMultipleView.pkMultipleLayout)
        //斗地主
        ViewUtil.hide(binding.pkLandlordModelMultipleView.resultRoom)
        ViewUtil.hide(binding.pkCompetitionModelMultipleView.pkRootLayout)

        ViewUtil.show(binding.pkResultMultipleView.pkResultLayout)

        ViewUtil.show(binding.pkResultMultipleView.resultIcon)
        // The icon is made invisible after 3000 ms on the calling thread's looper. The image set
        // below is the one that shows during that time: codes 1 and 2 select specific images, and
        // any other value selects a third.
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
    fun startCountdown(seconds: Int, pkModeType: Int, status: Int = 0): Disposable {
        // intervalRange emits 0 through seconds, one value per second starting immediately, so the
        // text runs from seconds down to 0 and the completion block runs right after 0 is shown.
        // Example: seconds = 3 shows 3, 2, 1, 0 over about three seconds. Zero or negative values
        // start nothing.
        if (seconds > 0) {
            var lastTick: Long = 0
            // Ticks come from RxJava's computation scheduler and are moved to the Android main
            // thread before any view is touched. The subscription is stored in the shared
            // disposable field, which replaces the previous handle without disposing it.
            disposable = Observable.intervalRange(
                    0L, seconds.toLong() + 1, 0, 1, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext { tick ->
                        val remaining = seconds - tick
                        // lastTick is read only by the completion log in mode 1.
                        lastTick = tick
                        // pkModeType here is the parameter, not the field. Mode 1 shows the hint
                        // layout with the time in a coloured HTML span only while 7 to 10 s
                        // remain, inclusive; at every other second the hint is hidden and the
                        // plain time is shown.
                        if (pkModeType == 1) {
                            val time = remaining.toInt()
                            if (7 <= time && 10 >= time) {
                                //显示
                                ViewUtil.show(binding.pkView.pkHintLayout)
                                binding.pkView.pkHintLayout.visibility
                                // Html.fromHtml turns the FONT tag into a colour span, so only the
                                // time part of the text is coloured. formatMinutesSeconds receives
                                // the remaining seconds as a Long.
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
                        // Mode 1 ends by clearing the time and posting LivePkFinishEvent on the
                        // default EventBus. Other modes hide the bar parts, reset progress to 50
                        // and set both score texts to "0", which keeps them parseable for the next
                        // updatePkProgress.
                        if (pkModeType == 1) {
                            ViewUtil.hide(binding.pkView.pkHintLayout)
                            binding.pkView.pkTimeText.text = ""
                            EventBus.getDefault().post(LivePkFinishEvent())
                            Timber.d("$lastTick")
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
        // Returns the new subscription. When seconds is not positive it returns the current value
        // of the disposable field instead, or compositeDisposable if no countdown has ever been
        // created.
        return disposable ?: compositeDisposable
    }

    /**
     * 开始倒计时
     *
     * @param seconds 秒
     */
    fun startMultipleCountdown(seconds: Long, status: Int, hostRoomType: Int = 0): Disposable {

        // Same timing as startCountdown: seconds + 1 ticks counting down to 0, nothing for zero or
        // negative input, and the handle stored in the shared disposable field.
        if (seconds > 0) {
            var lastTick: Long = 0
            disposable = Observable.intervalRange(
                    0L, seconds.toLong() + 1, 0, 1, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext { tick ->
                        val remaining = seconds - tick
                        lastTick = tick
                        // status picks the panel and background. 1 and 2 always write to the
                        // multi-anchor room, with different backgrounds. For 3, 4, 5 and any other
                        // value, the target is decided on every tick by visibility: the landlord
                        // result room if it is visible, else the competition panel if it is
                        // visible, else the room. Showing another panel mid-countdown therefore
                        // moves the time there.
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
                            } else if (binding.pkCompetitionModelMultipleView.pkRootLayout.visibility == View.VISIBLE) {
                                binding.pkCompetitionModelMultipleView.pkTimeIcon.setImageResource(R.mipmap.icon_doudizhu_biaoyanzhong_shijianbj)
                                binding.pkCompetitionModelMultipleView.pkTimeText.text = "" + TimeUtils.formatMinutesSeconds(remaining)
                            } else {
                                binding.pkMultipleView.pkMultipleBg.setImageResource(R.mipmap.icon_duorenpk_okzhong_shijian)
                                binding.pkMultipleView.pkTimeText.text = "" + TimeUtils.formatMinutesSeconds(remaining)
                            }
                        } else if (status == 4) {
                            if (binding.pkLandlordModelMultipleView.resultRoom.visibility == View.VISIBLE) {
                                binding.pkLandlordModelMultipleView.image.setImageResource(R.mipmap.icon_doudizhu_jieduan_pktiao_shijian)
                                binding.pkLandlordModelMultipleView.pkTimeText.text = "" + TimeUtils.formatMinutesSeconds(remaining)
                            } else if (binding.pkCompetitionModelMultipleView.pkRootLayout.visibility == View.VISIBLE) {
                                binding.pkCompetitionModelMultipleView.pkTimeIcon.setImageResource(R.mipmap.icon_doudizhu_biaoyanzhong_shijianbj)
                                binding.pkCompetitionModelMultipleView.pkTimeText.text = "" + TimeUtils.formatMinutesSeconds(remaining)
                            } else {
                                binding.pkMultipleView.pkMultipleBg.setImageResource(R.mipmap.icon_lianmaizhong_shichang_bg)
                                binding.pkMultipleView.pkTimeText.text = "" + TimeUtils.formatMinutesSeconds(remaining)
                            }
                        } else if (status == 5) {
                            if (binding.pkLandlordModelMultipleView.resultRoom.visibility == View.VISIBLE) {
                                binding.pkLandlordModelMultipleView.image.setImageResource(R.mipmap.icon_doudizhu_jieduan_pktiao_shijian)
                                binding.pkLandlordModelMultipleView.pkTimeText.text = "" + TimeUtils.formatMinutesSeconds(remaining)
                            } else if (binding.pkCompetitionModelMultipleView.pkRootLayout.visibility == View.VISIBLE) {
                                binding.pkCompetitionModelMultipleView.pkTimeIcon.setImageResource(R.mipmap.icon_doudizhu_biaoyanzhong_shijianbj)
                                binding.pkCompetitionModelMultipleView.pkTimeText.text = "" + TimeUtils.formatMinutesSeconds(remaining)
                            } else {
                                binding.pkMultipleView.pkMultipleBg.setImageResource(R.mipmap.icon_lianmaizhong_shichang_bg)
                                binding.pkMultipleView.pkTimeText.text = "" + TimeUtils.formatMinutesSeconds(remaining)
                            }
                        } else {
                            if (binding.pkLandlordModelMultipleView.resultRoom.visibility == View.VISIBLE) {
                                binding.pkLandlordModelMultipleView.image.setImageResource(R.mipmap.icon_doudizhu_jieduan_pktiao_shijian)
                                binding.pkLandlordModelMultipleView.pkTimeText.text = "" + TimeUtils.formatMinutesSeconds(remaining)
                            } else if (binding.pkCompetitionModelMultipleView.pkRootLayout.visibility == View.VISIBLE) {
                                binding.pkCompetitionModelMultipleView.pkTimeIcon.setImageResource(R.mipmap.icon_doudizhu_biaoyanzhong_shijianbj)
                                binding.pkCompetitionModelMultipleView.pkTimeText.text = "" + TimeUtils.formatMinutesSeconds(remaining)
                            } else {
                                binding.pkMultipleView.pkMultipleBg.setImageResource(R.mipmap.icon_lianmaizhong_shichang_bg)
                                binding.pkMultipleView.pkTimeText.text = "" + TimeUtils.formatMinutesSeconds(remaining)
                            }
                        }

                    }
                    .doOnComplete {
                        // On completion the landlord and competition panels get an empty time
                        // text, while the room shows the fixed text 00:00 with its default
                        // background. The landlord image depends on whether status was 3. status 1
                        // only changes what is logged.
                        if (binding.pkLandlordModelMultipleView.resultRoom.visibility == View.VISIBLE) {
                            binding.pkLandlordModelMultipleView.pkTimeText.text = if (status == 3) "" else ""
                            binding.pkLandlordModelMultipleView.image.setImageResource(if (status == 3) R.mipmap.icon_doudizhu_biaoyanzhong_shijianbj else R.mipmap.icon_doudizhu_jieduan_pktiao_shijian)
                        } else if (binding.pkCompetitionModelMultipleView.pkRootLayout.visibility == View.VISIBLE) {
                            binding.pkCompetitionModelMultipleView.pkTimeIcon.setImageResource(R.mipmap.icon_doudizhu_biaoyanzhong_shijianbj)
                            binding.pkCompetitionModelMultipleView.pkTimeText.text = if (status == 3) "" else ""
                        } else {
                            binding.pkMultipleView.pkTimeText.text = "00:00"
                            binding.pkMultipleView.pkMultipleBg.setImageResource(R.mipmap.icon_lianmaizhong_shichang_bg)
                        }
                        if (status == 1) {
                            Timber.d("$lastTick")
                        } else {
                            Timber.d("")
                        }
                    }
                    .subscribe({ }, { })
        }
        return disposable ?: compositeDisposable
    }

    // Countdown shown on the result view
    fun startResultCountdown(seconds: Long, status: Int): Disposable {
        // Writes only to the result panel's background and time on each tick. Zero or negative
        // seconds start nothing, and status selects only the completion log.
        if (seconds > 0) {
            var lastTick: Long = 0
            disposable = Observable.intervalRange(
                    0L, seconds.toLong() + 1, 0, 1, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext { tick ->
                        val remaining = seconds - tick
                        lastTick = tick
                        binding.pkResultMultipleView.pkResultBg.setImageResource(R.mipmap.icon_duorenpk_okzhong_shijian)
                        binding.pkResultMultipleView.pkResultTimeText.text = "" + TimeUtils.formatMinutesSeconds(remaining)
                    }
                    .doOnComplete {
                        // The final text is set explicitly, so the panel ends on the fixed 00:00
                        // whatever the formatter produced for the last tick.
                        binding.pkResultMultipleView.pkResultTimeText.text = "00:00"
                        if (status == 1) {
                            Timber.d("$lastTick")
                        } else {
                            Timber.d("")
                        }
                    }
                    .subscribe({ }, { })
        }
        return disposable ?: compositeDisposable
    }

    // 双人pk 主播连麦  UI设置
    fun updateCompetitionWheatView(list: ArrayList<VideoAnchorInfoEntity>?) {
        // Each of the four competition slots is updated from the first entry whose user_id equals
        // the id text stored in that slot by refreshPkView or showMultiplePkInfo; a slot with no
        // match keeps its icon. A null or empty list changes nothing. The icon is VISIBLE only
        // when is_wheat is above 0, and GONE otherwise.
        if ((list?.size ?: 0) > 0) {//1号位
            for (i in 0 until (list?.size ?: 0)) {
                if (binding.pkCompetitionModelMultipleView.tvCompetitionResultOneAnchorUserId.text == list?.get(i)?.user_id) {
                    binding.pkCompetitionModelMultipleView.imgCompetitionResultAnchorLeftWheatOnt.visibility = if ((list?.get(i)?.is_wheat ?: 0) > 0) View.VISIBLE else View.GONE
                    binding.pkCompetitionModelMultipleView.imgCompetitionResultAnchorLeftWheatOnt.setImageResource(if ((list?.get(i)?.is_wheat ?: 0) > 0) R.mipmap.icon_lianmaizhong_bimai_zt else R.mipmap.icon_lianmaizhong_kaimai_zt)
                    break
                }
            }
        }
        // Slot two on the red side uses the RedTwo id view and the LeftWheatRedTwo icon.
        if ((list?.size ?: 0) > 0) {
            for (i in 0 until (list?.size ?: 0)) {
                if (binding.pkCompetitionModelMultipleView.tvCompetitionResultRedTwoAnchorUserId.text == list?.get(i)?.user_id) {
                    binding.pkCompetitionModelMultipleView.imgCompetitionResultAnchorLeftWheatRedTwo.visibility = if ((list?.get(i)?.is_wheat ?: 0) > 0) View.VISIBLE else View.GONE
                    binding.pkCompetitionModelMultipleView.imgCompetitionResultAnchorLeftWheatRedTwo.setImageResource(if ((list?.get(i)?.is_wheat ?: 0) > 0) R.mipmap.icon_lianmaizhong_bimai_zt else R.mipmap.icon_lianmaizhong_kaimai_zt)
                    break
                }
            }
        }
        // Slot three uses the Two id view with the RightWheat icon, and slot four below uses the
        // Three id view with RightWheatTwo. Id names and icon names are offset by one, so keep the
        // pairs exactly as written.
        if ((list?.size ?: 0) > 0) {
            for (i in 0 until (list?.size ?: 0)) {
                if (binding.pkCompetitionModelMultipleView.tvCompetitionResultTwoAnchorUserId.text == list?.get(i)?.user_id) {
                    binding.pkCompetitionModelMultipleView.imgCompetitionResultAnchorRightWheat.visibility = if ((list?.get(i)?.is_wheat ?: 0) > 0) View.VISIBLE else View.GONE
                    binding.pkCompetitionModelMultipleView.imgCompetitionResultAnchorRightWheat.setImageResource(if ((list?.get(i)?.is_wheat ?: 0) > 0) R.mipmap.icon_lianmaizhong_bimai_zt else R.mipmap.icon_lianmaizhong_kaimai_zt)
                    break
                }
            }
        }
        if ((list?.size ?: 0) > 0) {
            for (i in 0 until (list?.size ?: 0)) {
                if (binding.pkCompetitionModelMultipleView.tvCompetitionResultThreeAnchorUserId.text == list?.get(i)?.user_id) {
                    binding.pkCompetitionModelMultipleView.imgCompetitionResultAnchorRightWheatTwo.visibility = if ((list?.get(i)?.is_wheat ?: 0) > 0) View.VISIBLE else View.GONE
                    binding.pkCompetitionModelMultipleView.imgCompetitionResultAnchorRightWheatTwo.setImageResource(if ((list?.get(i)?.is_wheat ?: 0) > 0) R.mipmap.icon_lianmaizhong_bimai_zt else R.mipmap.icon_lianmaizhong_kaimai_zt)
                    break
                }
            }
        }
    }

    //房主pk 主播连麦 UI
    fun updateLandlordWheatView(list: ArrayList<VideoAnchorInfoEntity>?) {
        // Same matching as updateCompetitionWheatView, applied to the landlord panel's three
        // slots, whose id texts are written by showPkLandlordInfo. Slots without a matching entry
        // keep their icon state.
        if ((list?.size ?: 0) > 0) {//1号位
            for (i in 0 until (list?.size ?: 0)) {
                if (binding.pkLandlordModelMultipleView.landlordResultOneAnchorUserId.text == list?.get(i)?.user_id) {
                    binding.pkLandlordModelMultipleView.landlordResultAnchorLeftWheatOnt.visibility = if ((list?.get(i)?.is_wheat ?: 0) > 0) View.VISIBLE else View.GONE
                    binding.pkLandlordModelMultipleView.landlordResultAnchorLeftWheatOnt.setImageResource(if ((list?.get(i)?.is_wheat ?: 0) > 0) R.mipmap.icon_lianmaizhong_bimai_zt else R.mipmap.icon_lianmaizhong_kaimai_zt)
                    break
                }
            }
        }
        if ((list?.size ?: 0) > 0) {
            for (i in 0 until (list?.size ?: 0)) {
                if (binding.pkLandlordModelMultipleView.landlordResultTwoAnchorUserId.text == list?.get(i)?.user_id) {
                    binding.pkLandlordModelMultipleView.landlordResultAnchorRightWheat.visibility = if ((list?.get(i)?.is_wheat ?: 0) > 0) View.VISIBLE else View.GONE
                    binding.pkLandlordModelMultipleView.landlordResultAnchorRightWheat.setImageResource(if ((list?.get(i)?.is_wheat ?: 0) > 0) R.mipmap.icon_lianmaizhong_bimai_zt else R.mipmap.icon_lianmaizhong_kaimai_zt)
                    break
                }
            }
        }
        if ((list?.size ?: 0) > 0) {
            for (i in 0 until (list?.size ?: 0)) {
                if (binding.pkLandlordModelMultipleView.landlordResultThreeAnchorUserId.text == list?.get(i)?.user_id) {
                    binding.pkLandlordModelMultipleView.landlordResultAnchorRightWheatTwo.visibility = if ((list?.get(i)?.is_wheat ?: 0) > 0) View.VISIBLE else View.GONE
                    binding.pkLandlordModelMultipleView.landlordResultAnchorRightWheatTwo.setImageResource(if ((list?.get(i)?.is_wheat ?: 0) > 0) R.mipmap.icon_lianmaizhong_bimai_zt else R.mipmap.icon_lianmaizhong_kaimai_zt)
                    break
                }
            }
        }
    }


    //多人主播 连麦
    fun updateLianMaiWheatView(showCover: Boolean, model: ArrayList<VideoAnchorInfoEntity>, anchorUserId: String) {
        // Only the cover is toggled here. The four info views are left as they are, unlike in
        // toggleAnchorViews.
        if (showCover) {
            ViewUtil.show(binding.pkMultipleView.coverView)
        } else {
            ViewUtil.hide(binding.pkMultipleView.coverView)
        }

        // data holds the other anchors in list order. Its first three entries drive the first,
        // second and third wheat icons.
        val data = filterOtherAnchors(anchorUserId, model)

        // The current anchor's own icon comes from the first entry with a matching user_id.
        // Without a match, the icon keeps its previous state.
        if (model.size > 0) {
            for (i in 0 until model.size) {
                if (anchorUserId == model[i].user_id) {//自己
                    ViewUtil.setVisibleIf(binding.pkMultipleView.selfWheat) { model[i].is_wheat > 0 }
                    binding.pkMultipleView.selfWheat.setImageResource(if (model[i].is_wheat > 0) R.mipmap.icon_lianmaizhong_bimai_zt else R.mipmap.icon_lianmaizhong_kaimai_zt)
                    break
                }
            }
        }
        //设置主页
        if (data.size >= 1) {
            // With fewer than three other anchors, the icons past data.size are left untouched and
            // keep whatever an earlier call set.
            ViewUtil.setVisibleIf(binding.pkMultipleView.firstAnchorWheat) { data[0].is_wheat > 0 }
            binding.pkMultipleView.firstAnchorWheat.setImageResource(if (data[0].is_wheat > 0) R.mipmap.icon_lianmaizhong_bimai_zt else R.mipmap.icon_lianmaizhong_kaimai_zt)
        }

        //设置第二主页
        if (data.size >= 2) {
            ViewUtil.setVisibleIf(binding.pkMultipleView.secondAnchorWheat) { data[1].is_wheat > 0 }
            binding.pkMultipleView.secondAnchorWheat.setImageResource(if (data[1].is_wheat > 0) R.mipmap.icon_lianmaizhong_bimai_zt else R.mipmap.icon_lianmaizhong_kaimai_zt)
        }

        //设置第三主页
        if (data.size >= 3) {
            ViewUtil.setVisibleIf(binding.pkMultipleView.thirdAnchorWheat) { data[2].is_wheat > 0 }
            binding.pkMultipleView.thirdAnchorWheat.setImageResource(if (data[2].is_wheat > 0) R.mipmap.icon_lianmaizhong_bimai_zt else R.mipmap.icon_lianmaizhong_kaimai_zt)
        }


    }

    //PK 结束。多人 主播连麦
    fun updateResultWheatView(model: ArrayList<VideoAnchorInfoEntity>, anchorUserId: String) {
        // Counterpart of updateLianMaiWheatView on the result panel, without the cover. The own
        // icon comes from the matching entry, and the other icons come from filterOtherAnchors in
        // list order.
        val data = filterOtherAnchors(anchorUserId, model)

        if (model.size > 0) {
            for (i in 0 until model.size) {
                if (anchorUserId == model[i].user_id) {//自己
                    ViewUtil.setVisibleIf(binding.pkResultMultipleView.resultSelfWheat) { model[i].is_wheat > 0 }
                    binding.pkResultMultipleView.resultSelfWheat.setImageResource(if (model[i].is_wheat > 0) R.mipmap.icon_lianmaizhong_bimai_zt else R.mipmap.icon_lianmaizhong_kaimai_zt)
                    break
                }
            }
        }
        //设置主页
        if (data.size >= 1) {
            ViewUtil.setVisibleIf(binding.pkResultMultipleView.resultFirstAnchorWheat) { data[0].is_wheat > 0 }
            binding.pkResultMultipleView.resultFirstAnchorWheat.setImageResource(if (data[0].is_wheat > 0) R.mipmap.icon_lianmaizhong_bimai_zt else R.mipmap.icon_lianmaizhong_kaimai_zt)
        }

        //设置第二主页
        if (data.size >= 2) {
            ViewUtil.setVisibleIf(binding.pkResultMultipleView.resultSecondAnchorWheat) { data[1].is_wheat > 0 }
            binding.pkResultMultipleView.resultSecondAnchorWheat.setImageResource(if (data[1].is_wheat > 0) R.mipmap.icon_lianmaizhong_bimai_zt else R.mipmap.icon_lianmaizhong_kaimai_zt)
        }

        //设置第三主页
        if (data.size >= 3) {
            ViewUtil.setVisibleIf(binding.pkResultMultipleView.resultThirdAnchorWheat) { data[2].is_wheat > 0 }
            binding.pkResultMultipleView.resultThirdAnchorWheat.setImageResource(if (data[2].is_wheat > 0) R.mipmap.icon_lianmaizhong_bimai_zt else R.mipmap.icon_lianmaizhong_kaimai_zt)
        }


    }

    //showCover 为 true 时只显示遮罩并隐藏其余四个视图，否则相反
    fun toggleAnchorViews(showCover: Boolean) {
        if (showCover) {
            ViewUtil.show(binding.pkMultipleView.coverView)
            ViewUtil.hide(binding.pkMultipleView.infoViewOne)
            ViewUtil.hide(binding.pkMultipleView.infoViewTwo)
            ViewUtil.hide(binding.pkMultipleView.infoViewThree)
            ViewUtil.hide(binding.pkMultipleView.infoViewFour)
        } else {
            ViewUtil.hide(binding.pkMultipleView.coverView)
            ViewUtil.show(binding.pkMultipleView.infoViewOne)
            ViewUtil.show(binding.pkMultipleView.infoViewTwo)
            ViewUtil.show(binding.pkMultipleView.infoViewThree)
            ViewUtil.show(binding.pkMultipleView.infoViewFour)
        }
    }

    /**
     * hideAnchorPanel is the inverse call for the same view.
     */
    fun showAnchorPanel() {
        ViewUtil.show(binding.pkMultipleView.anchorPanel)
    }

    //过滤掉自己剩下的anchor
    fun filterOtherAnchors(anchorUserId: String, anchorList: ArrayList<VideoAnchorInfoEntity>): ArrayList<VideoAnchorInfoEntity> {
        //过滤掉自己
        val data = ArrayList<VideoAnchorInfoEntity>()
        data.clear()
        // Entries are compared by user_id. Order is preserved, and repeated entries of other
        // anchors are kept. An empty input, or one that holds only the current anchor, gives an
        // empty list, which the layout methods treat as no other anchors.
        for (index in 0 until anchorList.size) {
            if (anchorUserId != anchorList[index].user_id) {
                data.add(anchorList[index])
            }
        }
        return data
    }

    //寻找本人是数组的第几位
    fun indexOfAnchor(anchorUserId: String, anchorList: ArrayList<VideoAnchorInfoEntity>): Int {
        // Returns the first matching position. An empty list or a missing anchor also returns 0,
        // which callers cannot tell apart from the anchor sitting in the first slot.
        for (index in 0 until anchorList.size) {
            if (anchorUserId == anchorList[index].user_id) {
                return index
            }
        }
        return 0
    }

    /**
     * Picks the stage length by type: 1 uses pkModeType (300), 3 and 4 use pkMaxSeconds (1200),
     * and every other type uses multiPkSeconds (480). The length goes to
     * TimeUtils.logCountdownSeconds with created_at, and delay_time is added to the result.
     * updatePkCountdown branches on the sign of this value.
     */
    fun computeEndTime(model: PKNowModel): Int = when(model.type){
        1-> TimeUtils.logCountdownSeconds(model.created_at,pkModeType)+model.delay_time
        3,4->TimeUtils.logCountdownSeconds(model.created_at,pkMaxSeconds)+model.delay_time
        else->TimeUtils.logCountdownSeconds(model.created_at,multiPkSeconds)+model.delay_time
    }

    fun hideAnchorPanel() {
        ViewUtil.hide(binding.pkMultipleView.anchorPanel)
    }

    fun hidePkPanel() {
        ViewUtil.hide(binding.pkView.pkPanel)
    }

    fun hideCompetitionPanel() {
        ViewUtil.hide(binding.pkCompetitionModelMultipleView.pkRootLayout)
    }

    fun hideLandlordPanel() {
        ViewUtil.hide(binding.pkLandlordModelMultipleView.root)
    }

    fun hideResultPanel() {
        ViewUtil.hide(binding.pkResultMultipleView.resultPanel)
    }

    //两个分支都隐藏计时器
    fun togglePkTimer(stop: Boolean) {
        if (stop) {
            ViewUtil.hide(binding.pkView.pkTimer)
        } else {
            ViewUtil.hide(binding.pkView.pkTimer)
        }
    }

    /**
     * Compares the raw from and to scores in the model, not the maxima shown on screen by
     * updatePkProgress.
     */
    fun isScoreTied(model: PKNowModel) = model.from_score == model.to_score

    // Switches to the competition panel, resets its scores and fills the id, name and
    // wheat state of each team slot; the slot of the given anchor gets its own marker.
    fun refreshPkView(data: IM32022Event?, anchorUserId: String) {
        // The single, room and result containers and the landlord panel are hidden before the
        // competition panel is shown, so that only one PK layout is visible.
        ViewUtil.hide(binding.pkView.container)
        ViewUtil.hide(binding.pkMultipleView.container)
        ViewUtil.hide(binding.pkResultMultipleView.container)
        ViewUtil.hide(binding.pkLandlordModelMultipleView.root)
        ViewUtil.show(binding.pkCompetitionModelMultipleView.pkRootLayout)
        // The room view gets full width, plus a top margin and height converted from dp through
        // ScreenUtil, the same sizes the other multi-anchor panels use.
        binding.pkCompetitionModelMultipleView.mCompetitionResultRelativeMultipleRoomView.let { layout ->
            val params = layout.layoutParams as ViewGroup.MarginLayoutParams
            params.topMargin = ScreenUtil.getTopMarginPxByDp(98f)
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            params.height = ScreenUtil.getPxByDp(325f)
            layout.layoutParams = params
        }
        // The bar, the four result icons and every score text are reset. The texts must be
        // numeric, because updateMultiplePkScore later parses them with toInt and only writes
        // larger values.
        binding.pkCompetitionModelMultipleView.pkProgress.progress = 50f
        ViewUtil.hide(binding.pkCompetitionModelMultipleView.imgCompetitionSelfResults)
        ViewUtil.hide(binding.pkCompetitionModelMultipleView.imgCompetitionTwoResults)
        ViewUtil.hide(binding.pkCompetitionModelMultipleView.imgCompetitionThreeResults)
        ViewUtil.hide(binding.pkCompetitionModelMultipleView.imgCompetitionForResults)
        binding.pkCompetitionModelMultipleView.myPkText.text = "0"
        binding.pkCompetitionModelMultipleView.otherPkText.text = "0"
        binding.pkCompetitionModelMultipleView.tvCompetitionResultOneAnchorLeftScore.text = "0"
        binding.pkCompetitionModelMultipleView.tvCompetitionResultRedTwoAnchorLeftScore.text = "0"
        binding.pkCompetitionModelMultipleView.tvCompetitionResultAnchorRightScoreOnt.text = "0"
        binding.pkCompetitionModelMultipleView.tvCompetitionResultAnchorRightScoreTwo.text = "0"
        // Stops the previous timer before the stage countdown starts. The safe call covers the
        // case where no timer has ever run.
        disposable?.dispose()
        // info.time is in minutes. Example: time 8 gives 480, and with start_time 100 s before now
        // the timer starts at 380. Missing values count as 0. Status 5 writes the time to the
        // competition panel while that panel is visible.
        val deltaTime = (data?.content?.info?.time ?: 0) * 60
        val timer = Calendar.getInstance()
        val currentTimeByServer = timer.timeInMillis / 1000
        val liveStartTime = data?.content?.info?.start_time ?: 0
        val times = deltaTime - (currentTimeByServer - liveStartTime)
        startMultipleCountdown(times, 5)
        val wheatYes = R.mipmap.icon_lianmaizhong_bimai_zt
        val wheatNo = R.mipmap.icon_lianmaizhong_kaimai_zt
        // wheat keeps the value View.GONE and serves as the hidden state for slots one and four.
        var wheat = View.GONE
        // team_list indexes 0 to 3 fill slots One, RedTwo, Two and Three. The current anchor's
        // slot shows its HomeCourt marker and makes its name view invisible, while the other slots
        // do the reverse. A missing user_id is compared as "0". If the anchor is in no slot, the
        // markers keep their earlier state.
        if ((data?.content?.info?.team_list?.size ?: 0) > 0) {
            if (anchorUserId == data?.content?.info?.team_list?.get(0)?.user_id ?: "0") {
                ViewUtil.show(binding.pkCompetitionModelMultipleView.tvCompetitionOneHomeCourt)
                ViewUtil.invisible(binding.pkCompetitionModelMultipleView.tvCompetitionResultRightAnchorNameOne)
                ViewUtil.invisible(binding.pkCompetitionModelMultipleView.tvCompetitionRedTwoHomeCourt)
                ViewUtil.show(binding.pkCompetitionModelMultipleView.tvCompetitionResultRightAnchorNameRedTwo)
                ViewUtil.invisible(binding.pkCompetitionModelMultipleView.tvCompetitionTwoHomeCourt)
                ViewUtil.show(binding.pkCompetitionModelMultipleView.tvCompetitionResultRightAnchorNameTwo)
                ViewUtil.invisible(binding.pkCompetitionModelMultipleView.tvCompetitionThreeHomeCourt)
                ViewUtil.show(binding.pkCompetitionModelMultipleView.tvCompetitionResultAnchorRightNameTwo)
            }
            // The id text written here is the key that updateMultiplePkScore,
            // updateCompetitionWheatView and showMultiplePkResult match incoming data against.
            binding.pkCompetitionModelMultipleView.tvCompetitionResultOneAnchorUserId.text = data?.content?.info?.team_list?.get(0)?.user_id
            binding.pkCompetitionModelMultipleView.tvCompetitionResultRightAnchorNameOne.text =
                StringTruncator.truncate(data?.content?.info?.team_list?.get(0)?.user_name, 4)
            binding.pkCompetitionModelMultipleView.imgCompetitionResultAnchorLeftWheatOnt.let {
                it.visibility =
                    if ((data?.content?.info?.team_list?.get(0)?.is_wheat ?: 0) > 0)
                        View.VISIBLE else wheat
                it.setImageResource(
                    if ((data?.content?.info?.team_list?.get(0)?.is_wheat
                            ?: 0) > 0
                    ) wheatYes else wheatNo
                )
            }
        }
        if ((data?.content?.info?.team_list?.size ?: 0) > 1) {
            // Elvis binds tighter than ==, so this compares anchorUserId with the user_id, or with
            // "0" when it is null.
            if (anchorUserId == data?.content?.info?.team_list?.get(1)?.user_id ?: "0") {
                ViewUtil.invisible(binding.pkCompetitionModelMultipleView.tvCompetitionOneHomeCourt)
                ViewUtil.show(binding.pkCompetitionModelMultipleView.tvCompetitionResultRightAnchorNameOne)
                ViewUtil.show(binding.pkCompetitionModelMultipleView.tvCompetitionRedTwoHomeCourt)
                ViewUtil.invisible(binding.pkCompetitionModelMultipleView.tvCompetitionResultRightAnchorNameRedTwo)
                ViewUtil.invisible(binding.pkCompetitionModelMultipleView.tvCompetitionTwoHomeCourt)
                ViewUtil.show(binding.pkCompetitionModelMultipleView.tvCompetitionResultRightAnchorNameTwo)
                ViewUtil.invisible(binding.pkCompetitionModelMultipleView.tvCompetitionThreeHomeCourt)
                ViewUtil.show(binding.pkCompetitionModelMultipleView.tvCompetitionResultAnchorRightNameTwo)
            }
            binding.pkCompetitionModelMultipleView.tvCompetitionResultRedTwoAnchorUserId.text = data?.content?.info?.team_list?.get(1)?.user_id
            binding.pkCompetitionModelMultipleView.tvCompetitionResultRightAnchorNameRedTwo.text =
                StringTruncator.truncate(data?.content?.info?.team_list?.get(1)?.user_name, 4)
            binding.pkCompetitionModelMultipleView.imgCompetitionResultAnchorLeftWheatRedTwo.let {
                it.visibility =
                    if ((data?.content?.info?.team_list?.get(1)?.is_wheat
                            ?: 0) > 0
                    ) View.VISIBLE else View.GONE
                it.setImageResource(
                    if ((data?.content?.info?.team_list?.get(1)?.is_wheat
                            ?: 0) > 0
                    ) wheatYes else wheatNo
                )
            }
        }
        if ((data?.content?.info?.team_list?.size ?: 0) > 2) {
            if (anchorUserId == data?.content?.info?.team_list?.get(2)?.user_id ?: "0") {
                ViewUtil.invisible(binding.pkCompetitionModelMultipleView.tvCompetitionOneHomeCourt)
                ViewUtil.show(binding.pkCompetitionModelMultipleView.tvCompetitionResultRightAnchorNameOne)
                ViewUtil.invisible(binding.pkCompetitionModelMultipleView.tvCompetitionRedTwoHomeCourt)
                ViewUtil.show(binding.pkCompetitionModelMultipleView.tvCompetitionResultRightAnchorNameRedTwo)
                ViewUtil.show(binding.pkCompetitionModelMultipleView.tvCompetitionTwoHomeCourt)
                ViewUtil.invisible(binding.pkCompetitionModelMultipleView.tvCompetitionResultRightAnchorNameTwo)
                ViewUtil.invisible(binding.pkCompetitionModelMultipleView.tvCompetitionThreeHomeCourt)
                ViewUtil.show(binding.pkCompetitionModelMultipleView.tvCompetitionResultAnchorRightNameTwo)
            }
            binding.pkCompetitionModelMultipleView.tvCompetitionResultTwoAnchorUserId.text = data?.content?.info?.team_list?.get(2)?.user_id
            binding.pkCompetitionModelMultipleView.tvCompetitionResultRightAnchorNameTwo.text =
                StringTruncator.truncate(data?.content?.info?.team_list?.get(2)?.user_name, 4)
            binding.pkCompetitionModelMultipleView.imgCompetitionResultAnchorRightWheat.let {
                it.visibility =
                    if ((data?.content?.info?.team_list?.get(2)?.is_wheat
                            ?: 0) > 0
                    ) View.VISIBLE else View.GONE
                it.setImageResource(
                    if ((data?.content?.info?.team_list?.get(2)?.is_wheat
                            ?: 0) > 0
                    ) wheatYes else wheatNo
                )
            }
        }
        if ((data?.content?.info?.team_list?.size ?: 0) > 3) {
            if (anchorUserId == data?.content?.info?.team_list?.get(3)?.user_id ?: "0") {
                ViewUtil.invisible(binding.pkCompetitionModelMultipleView.tvCompetitionOneHomeCourt)
                ViewUtil.show(binding.pkCompetitionModelMultipleView.tvCompetitionResultRightAnchorNameOne)
                ViewUtil.invisible(binding.pkCompetitionModelMultipleView.tvCompetitionRedTwoHomeCourt)
                ViewUtil.show(binding.pkCompetitionModelMultipleView.tvCompetitionResultRightAnchorNameRedTwo)
                ViewUtil.invisible(binding.pkCompetitionModelMultipleView.tvCompetitionTwoHomeCourt)
                ViewUtil.show(binding.pkCompetitionModelMultipleView.tvCompetitionResultRightAnchorNameTwo)
                ViewUtil.show(binding.pkCompetitionModelMultipleView.tvCompetitionThreeHomeCourt)
                ViewUtil.invisible(binding.pkCompetitionModelMultipleView.tvCompetitionResultAnchorRightNameTwo)
            }
            binding.pkCompetitionModelMultipleView.tvCompetitionResultThreeAnchorUserId.text = data?.content?.info?.team_list?.get(3)?.user_id
            binding.pkCompetitionModelMultipleView.tvCompetitionResultAnchorRightNameTwo.text =
                StringTruncator.truncate(data?.content?.info?.team_list?.get(3)?.user_name, 4)
            binding.pkCompetitionModelMultipleView.imgCompetitionResultAnchorRightWheatTwo.let {
                it.visibility =
                    if ((data?.content?.info?.team_list?.get(3)?.is_wheat
                            ?: 0) > 0
                    ) View.VISIBLE else wheat
                it.setImageResource(
                    if ((data?.content?.info?.team_list?.get(3)?.is_wheat
                            ?: 0) > 0
                    ) wheatYes else wheatNo
                )
            }
        }
    }

    /**
     * Result overload for the competition panel. For each of the four slots it takes the first
     * list entry whose user_id equals the slot's id text and shows a result image: 1 and 3 select
     * specific images, and anything else a third. Slots without a match keep the icon state
     * refreshPkView left.
     */
    fun showMultiplePkResult(model: IM32014Event.IM32014Model?) {
        // Stops the stage timer so that the show-time countdown below replaces it.
        disposable?.dispose()
        val matchInfo = model?.info

        // A null model or info gives an empty list, so no icon changes. The countdown below still
        // runs from the fallback values.
        val list = matchInfo?.list ?: emptyList()
        for (j in 0.until(list.size)) {
            if (binding.pkCompetitionModelMultipleView.tvCompetitionResultOneAnchorUserId.text == list[j]?.user_id) {
                ViewUtil.show(binding.pkCompetitionModelMultipleView.imgCompetitionSelfResults)
                if (list[j]?.result == 1) {
                    binding.pkCompetitionModelMultipleView.imgCompetitionSelfResults.setImageResource(R.mipmap.icon_pk_jilu_shengli)
                } else if (list[j]?.result == 3) {
                    binding.pkCompetitionModelMultipleView.imgCompetitionSelfResults.setImageResource(R.mipmap.icon_pk_jilu_pingju)
                } else {
                    binding.pkCompetitionModelMultipleView.imgCompetitionSelfResults.setImageResource(R.mipmap.icon_pk_jilu_shibai)
                }
                break
            }
        }

        val list1 = matchInfo?.list ?: emptyList()
        for (j in 0.until(list1.size)) {
            if (binding.pkCompetitionModelMultipleView.tvCompetitionResultRedTwoAnchorUserId.text == list1[j]?.user_id) {
                ViewUtil.show(binding.pkCompetitionModelMultipleView.imgCompetitionTwoResults)
                if (list1[j]?.result == 1) {
                    binding.pkCompetitionModelMultipleView.imgCompetitionTwoResults.setImageResource(R.mipmap.icon_pk_jilu_shengli)
                } else if (list1[j]?.result == 3) {
                    binding.pkCompetitionModelMultipleView.imgCompetitionTwoResults.setImageResource(R.mipmap.icon_pk_jilu_pingju)
                } else {
                    binding.pkCompetitionModelMultipleView.imgCompetitionTwoResults.setImageResource(R.mipmap.icon_pk_jilu_shibai)
                }
                break
            }
        }

        val list2 = matchInfo?.list ?: emptyList()
        for (j in 0.until(list2.size)) {
            if (binding.pkCompetitionModelMultipleView.tvCompetitionResultTwoAnchorUserId.text == list2[j]?.user_id) {
                ViewUtil.show(binding.pkCompetitionModelMultipleView.imgCompetitionThreeResults)
                if (list2[j]?.result == 1) {
                    binding.pkCompetitionModelMultipleView.imgCompetitionThreeResults.setImageResource(R.mipmap.icon_pk_jilu_shengli)
                } else if (list2[j]?.result == 3) {
                    binding.pkCompetitionModelMultipleView.imgCompetitionThreeResults.setImageResource(R.mipmap.icon_pk_jilu_pingju)
                } else {
                    binding.pkCompetitionModelMultipleView.imgCompetitionThreeResults.setImageResource(R.mipmap.icon_pk_jilu_shibai)
                }
                break
            }
        }


        val list3 = matchInfo?.list ?: emptyList()
        for (j in 0.until(list3.size)) {
            if (binding.pkCompetitionModelMultipleView.tvCompetitionResultThreeAnchorUserId.text == list3[j]?.user_id) {
                ViewUtil.show(binding.pkCompetitionModelMultipleView.imgCompetitionForResults)
                if (list3[j]?.result == 1) {
                    binding.pkCompetitionModelMultipleView.imgCompetitionForResults.setImageResource(R.mipmap.icon_pk_jilu_shengli)
                } else if (list3[j]?.result == 3) {
                    binding.pkCompetitionModelMultipleView.imgCompetitionForResults.setImageResource(R.mipmap.icon_pk_jilu_pingju)
                } else {
                    binding.pkCompetitionModelMultipleView.imgCompetitionForResults.setImageResource(R.mipmap.icon_pk_jilu_shibai)
                }
                break
            }
        }

        // show_time is in minutes. Example: 5 with start_time 60 s ago gives 300 - 60 = 240 s.
        // Status 3 routes the text by panel visibility inside startMultipleCountdown.
        val number: Long = model?.info?.show_time?.toLong() ?: 0L
        //计算倒计时
        val duration: Long = number * 60
        val ts: Long = Calendar.getInstance().timeInMillis / 1000
        val elapsed = ts - (model?.info?.start_time ?: 0L)
        startMultipleCountdown(duration - elapsed, 3)
    }

    fun updateMultiplePkScore(matchInfo: VideoAnchorInfoEntity?) {

        // The bar is first set to 50 and then recalculated from the team scores below.
        binding.pkCompetitionModelMultipleView.pkProgress.setProgress(50f)


        // valueA is the first team_score entry with an empty type, and valueB the first entry with
        // any other type; a side with no such entry counts as 0. The score is converted to text
        // and parsed with toInt, which throws NumberFormatException if that text is not an
        // integer.
        var valueA = 0
        val tsscore = matchInfo?.team_score
        for (j in 0.until(tsscore?.size ?: 0)) {
            if (matchInfo?.team_score?.get(j)?.type == "") {
                valueA = matchInfo?.team_score?.get(j)?.score.toString().toInt()
                break
            }
        }


        var valueB = 0
        val tsscore2 = matchInfo?.team_score
        for (j in 0.until(tsscore2?.size ?: 0)) {
            if (matchInfo?.team_score?.get(j)?.type != "") {
                valueB = matchInfo?.team_score?.get(j)?.score.toString().toInt()
                break
            }
        }


        // Same ratio as updatePkProgress: a tie gives 50, a leading A gives floor of A's share
        // capped at 97, and a leading B gives 100 minus floor of B's share, at least 3. Example: A
        // 40 and B 60 give 100 - 60 = 40.
        var value = valueA + valueB

        if (valueA == valueB) {
            binding.pkCompetitionModelMultipleView.pkProgress.setProgress(50f)
            Timber.d("")
        } else if (valueA > valueB) {
            val progressAA = floor(100 * (valueA / value.toFloat())).toInt()
            val progressBV = floor(100 * (valueB / value.toFloat())).toInt()
            if (progressAA > 97) {
                binding.pkCompetitionModelMultipleView.pkProgress.setProgress(97f)
            } else {
                binding.pkCompetitionModelMultipleView.pkProgress.setProgress(progressAA.toFloat())
            }
        } else if (valueB > valueA) {
            val progressBV = floor(100 * (valueB / value.toFloat())).toInt()
            val progressAA = floor(100 * (valueA / value.toFloat())).toInt()
            val progressA = 100 - progressBV
            if (progressA < 3) {
                binding.pkCompetitionModelMultipleView.pkProgress.setProgress(3f)
            } else {
                binding.pkCompetitionModelMultipleView.pkProgress.setProgress(progressA.toFloat())
            }
        }

        // Scores only ever increase
        if (valueA > binding.pkCompetitionModelMultipleView.myPkText.text.toString().toInt()) {
            binding.pkCompetitionModelMultipleView.myPkText.setText("" + valueA)
        }

        if (valueB > binding.pkCompetitionModelMultipleView.otherPkText.text.toString().toInt()) {
            binding.pkCompetitionModelMultipleView.otherPkText.setText("" + valueB)
        }

        // An anchor's personal score is written only to the slot whose id text equals user_id, and
        // only if it is higher than the shown value. Empty or null scores are skipped.
        if (matchInfo?.user_id == binding.pkCompetitionModelMultipleView.tvCompetitionResultOneAnchorUserId.text) {
            if (!matchInfo?.score.isNullOrEmpty()) {

                if ((matchInfo?.score?.toInt() ?: 0) > binding.pkCompetitionModelMultipleView.tvCompetitionResultOneAnchorLeftScore.text.toString().toInt()) {
                    binding.pkCompetitionModelMultipleView.tvCompetitionResultOneAnchorLeftScore.setText(matchInfo?.score)
                }
            }
        }

        if (matchInfo?.user_id == binding.pkCompetitionModelMultipleView.tvCompetitionResultRedTwoAnchorUserId.text) {
            if (!matchInfo?.score.isNullOrEmpty()) {
                if ((matchInfo?.score?.toInt() ?: 0) > binding.pkCompetitionModelMultipleView.tvCompetitionResultRedTwoAnchorLeftScore.text.toString().toInt()) {
                    binding.pkCompetitionModelMultipleView.tvCompetitionResultRedTwoAnchorLeftScore.setText("" + matchInfo?.score)
                }
            }
        }

        if (matchInfo?.user_id == binding.pkCompetitionModelMultipleView.tvCompetitionResultTwoAnchorUserId.text) {
            if (!matchInfo?.score.isNullOrEmpty()) {
                if ((matchInfo?.score?.toInt() ?: 0) > binding.pkCompetitionModelMultipleView.tvCompetitionResultAnchorRightScoreOnt.text.toString().toInt()) {
                    binding.pkCompetitionModelMultipleView.tvCompetitionResultAnchorRightScoreOnt.setText("" + matchInfo?.score)
                }
            }
        }

        if (matchInfo?.user_id == binding.pkCompetitionModelMultipleView.tvCompetitionResultThreeAnchorUserId.text) {
            if (!matchInfo?.score.isNullOrEmpty()) {
                if ((matchInfo?.score?.toInt() ?: 0) > binding.pkCompetitionModelMultipleView.tvCompetitionResultAnchorRightScoreTwo.text.toString().toInt()) {
                    binding.pkCompetitionModelMultipleView.tvCompetitionResultAnchorRightScoreTwo.setText("" + matchInfo?.score)
                }
            }
        }
    }

    /** 多人 PK：重置视图，刷新比分、战绩、倒计时和各主播信息 */
    fun showMultiplePkInfo(entity: RoomPkMulInfoEntity?, anchorUserId: String) {
        // Same layout reset as refreshPkView, but built from a RoomPkMulInfoEntity, and able to
        // show either the running stage or the results. The gone-then-show pair on pkRootLayout
        // leaves that panel visible.
        ViewUtil.gone(binding.pkView.container)
        ViewUtil.gone(binding.pkMultipleView.container)
        ViewUtil.gone(binding.pkResultMultipleView.container)
        ViewUtil.gone(binding.pkCompetitionModelMultipleView.pkRootLayout)
        ViewUtil.show(binding.pkCompetitionModelMultipleView.pkRootLayout)

        val multipleView = binding.pkCompetitionModelMultipleView

        val layoutParams = multipleView.mCompetitionResultRelativeMultipleRoomView.layoutParams
        (layoutParams as ViewGroup.MarginLayoutParams).topMargin = ScreenUtil.getTopMarginPxByDp(98.0f)
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams.height = ScreenUtil.getPxByDp(325.0f)
        multipleView.mCompetitionResultRelativeMultipleRoomView.layoutParams = layoutParams
        multipleView.pkProgress.setProgress(50.0f)

        ViewUtil.gone(multipleView.imgCompetitionSelfResults)
        ViewUtil.gone(multipleView.imgCompetitionTwoResults)
        ViewUtil.gone(multipleView.imgCompetitionThreeResults)
        ViewUtil.gone(multipleView.imgCompetitionForResults)

        // The texts go back to "0" before the score handling below compares against them.
        multipleView.myPkText.text = "0"
        multipleView.otherPkText.text = "0"
        multipleView.tvCompetitionResultOneAnchorLeftScore.text = "0"
        multipleView.tvCompetitionResultRedTwoAnchorLeftScore.text = "0"
        multipleView.tvCompetitionResultAnchorRightScoreOnt.text = "0"
        multipleView.tvCompetitionResultAnchorRightScoreTwo.text = "0"

        //我方分数：第一个 type 为 "" 的队伍
        val teamScoreCount = entity?.team_score?.size ?: 0
        var myScore = 0
        for (index in 0 until teamScoreCount) {
            if (entity?.team_score?.get(index)?.type == "") {
                myScore = entity?.team_score?.get(index)?.score.toString().toInt()
                break
            }
        }

        //对方分数：第一个 type 不为 "" 的队伍
        var otherScore = 0
        for (index in 0 until teamScoreCount) {
            if (entity?.team_score?.get(index)?.type != "") {
                otherScore = entity?.team_score?.get(index)?.score.toString().toInt()
                break
            }
        }

        //进度条按比分占比显示，限制在 3 ~ 97 之间
        val totalScore = (myScore + otherScore).toFloat()
        // totalScore is a Float, so kotlin.math.floor returns a Float here that goes straight to
        // setProgress. Example: 70 against 30 gives 70, and 99 against 1 gives 99, which is capped
        // to 97.
        if (myScore == otherScore) {
            multipleView.pkProgress.setProgress(50.0f)
            LogHelper.log("")
        } else if (myScore > otherScore) {
            val myPercent = floor(myScore / totalScore * 100)
            floor(otherScore / totalScore * 100)
            if (myPercent > 97) {
                multipleView.pkProgress.setProgress(97.0f)
            } else {
                multipleView.pkProgress.setProgress(myPercent)
            }
        } else if (otherScore > myScore) {
            val otherPercent = floor(otherScore / totalScore * 100)
            floor(myScore / totalScore * 100)
            val myPercent = 100 - otherPercent
            if (myPercent < 3) {
                multipleView.pkProgress.setProgress(3.0f)
            } else {
                multipleView.pkProgress.setProgress(myPercent)
            }
        }

        // The texts were reset to "0" just above, so any positive team score is written here.
        if (myScore > multipleView.myPkText.text.toString().toInt()) {
            multipleView.myPkText.text = myScore.toString()
        }
        if (otherScore > multipleView.otherPkText.text.toString().toInt()) {
            multipleView.otherPkText.text = otherScore.toString()
        }

        disposable?.dispose()
        // A positive res.status means results exist. The result icons then follow list position
        // rather than the id texts, and the countdown covers show_time in minutes with status 3.
        // Otherwise the PK time in minutes is counted with status 5.
        val status = entity?.res?.status ?: 0
        if (status > 0) {
            //PK 已出结果：显示各主播战绩
            if ((entity?.list?.size ?: 0) > 0) {
                ViewUtil.show(multipleView.imgCompetitionSelfResults)
                multipleView.imgCompetitionSelfResults.setImageResource(
                        when (entity?.list?.get(0)?.result) {
                            1 -> R.mipmap.icon_pk_jilu_shengli
                            3 -> R.mipmap.icon_pk_jilu_pingju
                            else -> R.mipmap.icon_pk_jilu_shibai
                        })
            }
            // Each icon block runs only when the list reaches that position. With fewer anchors,
            // the later icons keep the gone state set at the top of this method.
            if ((entity?.list?.size ?: 0) > 1) {
                ViewUtil.show(multipleView.imgCompetitionTwoResults)
                multipleView.imgCompetitionTwoResults.setImageResource(
                        when (entity?.list?.get(1)?.result) {
                            1 -> R.mipmap.icon_pk_jilu_shengli
                            3 -> R.mipmap.icon_pk_jilu_pingju
                            else -> R.mipmap.icon_pk_jilu_shibai
                        })
            }
            if ((entity?.list?.size ?: 0) > 2) {
                ViewUtil.show(multipleView.imgCompetitionThreeResults)
                multipleView.imgCompetitionThreeResults.setImageResource(
                        when (entity?.list?.get(2)?.result) {
                            1 -> R.mipmap.icon_pk_jilu_shengli
                            3 -> R.mipmap.icon_pk_jilu_pingju
                            else -> R.mipmap.icon_pk_jilu_shibai
                        })
            }
            if ((entity?.list?.size ?: 0) > 3) {
                ViewUtil.show(multipleView.imgCompetitionForResults)
                multipleView.imgCompetitionForResults.setImageResource(
                        when (entity?.list?.get(3)?.result) {
                            1 -> R.mipmap.icon_pk_jilu_shengli
                            3 -> R.mipmap.icon_pk_jilu_pingju
                            else -> R.mipmap.icon_pk_jilu_shibai
                        })
            }

            //剩余展示时间（秒）
            val showTime = (entity?.res?.show_time?.toLong() ?: 0L) * 60
            val nowSeconds = Calendar.getInstance().timeInMillis / 1000
            val startTime = entity?.res?.start_time ?: 0L
            startMultipleCountdown(showTime - (nowSeconds - startTime), 3)
        } else {
            //剩余 PK 时间（秒）
            val pkTime = (entity?.res?.time?.toLong() ?: 0L) * 60
            val nowSeconds = Calendar.getInstance().timeInMillis / 1000
            val startTime = entity?.res?.start_time ?: 0L
            startMultipleCountdown(pkTime - (nowSeconds - startTime), 5)
        }

        //第一位主播
        if ((entity?.list?.size ?: 0) > 0) {
            // Slot mapping matches refreshPkView: list index 0 to 3 goes to One, RedTwo, Two and
            // Three. The own slot shows its HomeCourt marker and its name view goes to
            // ViewUtil.hide. Here hide and show are used where refreshPkView uses invisible.
            val userId = entity?.list?.get(0)?.user_id ?: "0"
            if (anchorUserId == userId) {
                ViewUtil.show(multipleView.tvCompetitionOneHomeCourt)
                ViewUtil.hide(multipleView.tvCompetitionResultRightAnchorNameOne)
                ViewUtil.hide(multipleView.tvCompetitionRedTwoHomeCourt)
                ViewUtil.show(multipleView.tvCompetitionResultRightAnchorNameRedTwo)
                ViewUtil.hide(multipleView.tvCompetitionTwoHomeCourt)
                ViewUtil.show(multipleView.tvCompetitionResultRightAnchorNameTwo)
                ViewUtil.hide(multipleView.tvCompetitionThreeHomeCourt)
                ViewUtil.show(multipleView.tvCompetitionResultAnchorRightNameTwo)
            }
            // The slot score was reset above, so this comparison writes any positive score. toInt
            // throws on a score that is not empty but not numeric.
            if (!entity?.list?.get(0)?.score.isNullOrEmpty()) {
                val score = entity?.list?.get(0)?.score?.toInt() ?: 0
                if (score > multipleView.tvCompetitionResultOneAnchorLeftScore.text.toString().toInt()) {
                    multipleView.tvCompetitionResultOneAnchorLeftScore.text = entity?.list?.get(0)?.score
                }
            }
            multipleView.tvCompetitionResultOneAnchorUserId.text = entity?.list?.get(0)?.user_id
            multipleView.tvCompetitionResultRightAnchorNameOne.text =
                    StringTruncator.truncate(entity?.list?.get(0)?.user_name, 4)
            multipleView.imgCompetitionResultAnchorLeftWheatOnt.visibility =
                    if ((entity?.list?.get(0)?.is_wheat ?: 0) > 0) View.VISIBLE else View.GONE
            multipleView.imgCompetitionResultAnchorLeftWheatOnt.setImageResource(
                    if ((entity?.list?.get(0)?.is_wheat ?: 0) > 0) R.mipmap.icon_lianmaizhong_bimai_zt
                    else R.mipmap.icon_lianmaizhong_kaimai_zt)
        }

        //第二位主播
        if ((entity?.list?.size ?: 0) > 1) {
            val userId = entity?.list?.get(1)?.user_id ?: "0"
            if (anchorUserId == userId) {
                ViewUtil.hide(multipleView.tvCompetitionOneHomeCourt)
                ViewUtil.show(multipleView.tvCompetitionResultRightAnchorNameOne)
                ViewUtil.show(multipleView.tvCompetitionRedTwoHomeCourt)
                ViewUtil.hide(multipleView.tvCompetitionResultRightAnchorNameRedTwo)
                ViewUtil.hide(multipleView.tvCompetitionTwoHomeCourt)
                ViewUtil.show(multipleView.tvCompetitionResultRightAnchorNameTwo)
                ViewUtil.hide(multipleView.tvCompetitionThreeHomeCourt)
                ViewUtil.show(multipleView.tvCompetitionResultAnchorRightNameTwo)
            }
            if (!entity?.list?.get(1)?.score.isNullOrEmpty()) {
                val score = entity?.list?.get(1)?.score?.toInt() ?: 0
                if (score > multipleView.tvCompetitionResultRedTwoAnchorLeftScore.text.toString().toInt()) {
                    multipleView.tvCompetitionResultRedTwoAnchorLeftScore.text = entity?.list?.get(1)?.score
                }
            }
            multipleView.tvCompetitionResultRedTwoAnchorUserId.text = entity?.list?.get(1)?.user_id
            multipleView.tvCompetitionResultRightAnchorNameRedTwo.text =
                    StringTruncator.truncate(entity?.list?.get(1)?.user_name, 4)
            multipleView.imgCompetitionResultAnchorLeftWheatRedTwo.visibility =
                    if ((entity?.list?.get(1)?.is_wheat ?: 0) > 0) View.VISIBLE else View.GONE
            multipleView.imgCompetitionResultAnchorLeftWheatRedTwo.setImageResource(
                    if ((entity?.list?.get(1)?.is_wheat ?: 0) > 0) R.mipmap.icon_lianmaizhong_bimai_zt
                    else R.mipmap.icon_lianmaizhong_kaimai_zt)
        }

        //第三位主播
        if ((entity?.list?.size ?: 0) > 2) {
            val userId = entity?.list?.get(2)?.user_id ?: "0"
            if (anchorUserId == userId) {
                ViewUtil.hide(multipleView.tvCompetitionOneHomeCourt)
                ViewUtil.show(multipleView.tvCompetitionResultRightAnchorNameOne)
                ViewUtil.hide(multipleView.tvCompetitionRedTwoHomeCourt)
                ViewUtil.show(multipleView.tvCompetitionResultRightAnchorNameRedTwo)
                ViewUtil.show(multipleView.tvCompetitionTwoHomeCourt)
                ViewUtil.hide(multipleView.tvCompetitionResultRightAnchorNameTwo)
                ViewUtil.hide(multipleView.tvCompetitionThreeHomeCourt)
                ViewUtil.show(multipleView.tvCompetitionResultAnchorRightNameTwo)
            }
            if (!entity?.list?.get(2)?.score.isNullOrEmpty()) {
                val score = entity?.list?.get(2)?.score?.toInt() ?: 0
                if (score > multipleView.tvCompetitionResultAnchorRightScoreOnt.text.toString().toInt()) {
                    multipleView.tvCompetitionResultAnchorRightScoreOnt.text = entity?.list?.get(2)?.score
                }
            }
            multipleView.tvCompetitionResultTwoAnchorUserId.text = entity?.list?.get(2)?.user_id
            multipleView.tvCompetitionResultRightAnchorNameTwo.text =
                    StringTruncator.truncate(entity?.list?.get(2)?.user_name, 4)
            multipleView.imgCompetitionResultAnchorRightWheat.visibility =
                    if ((entity?.list?.get(2)?.is_wheat ?: 0) > 0) View.VISIBLE else View.GONE
            multipleView.imgCompetitionResultAnchorRightWheat.setImageResource(
                    if ((entity?.list?.get(2)?.is_wheat ?: 0) > 0) R.mipmap.icon_lianmaizhong_bimai_zt
                    else R.mipmap.icon_lianmaizhong_kaimai_zt)
        }

        //第四位主播
        if ((entity?.list?.size ?: 0) > 3) {
            val userId = entity?.list?.get(3)?.user_id ?: "0"
            if (anchorUserId == userId) {
                ViewUtil.hide(multipleView.tvCompetitionOneHomeCourt)
                ViewUtil.show(multipleView.tvCompetitionResultRightAnchorNameOne)
                ViewUtil.hide(multipleView.tvCompetitionRedTwoHomeCourt)
                ViewUtil.show(multipleView.tvCompetitionResultRightAnchorNameRedTwo)
                ViewUtil.hide(multipleView.tvCompetitionTwoHomeCourt)
                ViewUtil.show(multipleView.tvCompetitionResultRightAnchorNameTwo)
                ViewUtil.show(multipleView.tvCompetitionThreeHomeCourt)
                ViewUtil.hide(multipleView.tvCompetitionResultAnchorRightNameTwo)
            }
            if (!entity?.list?.get(3)?.score.isNullOrEmpty()) {
                val score = entity?.list?.get(3)?.score?.toInt() ?: 0
                if (score > multipleView.tvCompetitionResultAnchorRightScoreTwo.text.toString().toInt()) {
                    multipleView.tvCompetitionResultAnchorRightScoreTwo.text = entity?.list?.get(3)?.score
                }
            }
            multipleView.tvCompetitionResultThreeAnchorUserId.text = entity?.list?.get(3)?.user_id
            multipleView.tvCompetitionResultAnchorRightNameTwo.text =
                    StringTruncator.truncate(entity?.list?.get(3)?.user_name, 4)
            multipleView.imgCompetitionResultAnchorRightWheatTwo.visibility =
                    if ((entity?.list?.get(3)?.is_wheat ?: 0) > 0) View.VISIBLE else View.GONE
            // This test is written inverted, with is_wheat <= 0 choosing the other image, and it
            // selects the same images as the three slots above.
            multipleView.imgCompetitionResultAnchorRightWheatTwo.setImageResource(
                    if ((entity?.list?.get(3)?.is_wheat ?: 0) <= 0) R.mipmap.icon_lianmaizhong_kaimai_zt
                    else R.mipmap.icon_lianmaizhong_bimai_zt)
        }
    }

    /**
     * Landlord variant built from a RoomPkMulInfoEntity. It hides the other PK roots, shows vLord,
     * resets the three top icons, the score texts and the bar, chooses a countdown by res.status,
     * then fills up to three seats with ids, names, scores and mic icons.
     */
    fun bindPkInfo(entity: RoomPkMulInfoEntity?, anchorUserId: String) {
        // 初始化
        ViewUtil.hide(binding.pkView.root)
        ViewUtil.hide(binding.pkMultipleView.root)
        ViewUtil.hide(binding.pkResultMultipleView.root)
        ViewUtil.hide(binding.pkCompetitionModelMultipleView.pkRootLayout)
        ViewUtil.show(binding.pkLandlordModelMultipleView.vLord)

        // Disposes the previous countdown before the new one starts further down.
        disposable?.apply {
            disposable?.dispose()
        }

        ViewUtil.hide(binding.pkLandlordModelMultipleView.ivTop1)
        ViewUtil.hide(binding.pkLandlordModelMultipleView.ivTop2)
        ViewUtil.hide(binding.pkLandlordModelMultipleView.ivTop3)
        binding.pkLandlordModelMultipleView.myPkText.text = "0"
        binding.pkLandlordModelMultipleView.otherPkText.text = "0"
        binding.pkLandlordModelMultipleView.probar.setProgress(50f)

        binding.pkLandlordModelMultipleView.tvLeftTop1.text = "0"
        binding.pkLandlordModelMultipleView.tvLeftTop2.text = "0"
        binding.pkLandlordModelMultipleView.tvLeftTop3.text = "0"
        // 座位的布局位置设置
        val paramsLeft = binding.pkLandlordModelMultipleView.ivLeftSeat.layoutParams as ViewGroup.MarginLayoutParams
        paramsLeft.topMargin = ScreenUtil.getTopMarginPxByDp(98f)
        paramsLeft.width = ViewGroup.LayoutParams.MATCH_PARENT
        paramsLeft.height = ScreenUtil.getPxByDp(325f)
        binding.pkLandlordModelMultipleView.ivLeftSeat.layoutParams = paramsLeft
        // 数据填充
        var leftCount = 0
        // leftCount comes from the first team_score with an empty type, and rightCount from the
        // first with a non-empty type. Each loop skips entries until it finds one, and a side with
        // no entry stays 0.
        for (i in 0 until (entity?.team_score?.size ?: 0)) {
            if (entity?.team_score?.get(i)?.type != "")
                continue
            else {
                leftCount = entity?.team_score?.get(i)?.score.toString().toInt()
                break
            }
        }

        var rightCount = 0
        for (i in 0 until (entity?.team_score?.size ?: 0)) {
            if (entity?.team_score?.get(i)?.type == "")
                continue
            else {
                rightCount = entity?.team_score?.get(i)?.score.toString().toInt()
                break
            }
        }
        // A total of 0 happens only in the tie branch, so no division by zero occurs. Example:
        // left 20 and right 80 give 100 - 80 = 20. Left 1 and right 199 give 100 - floor(99.5) =
        // 1, which is raised to 3.
        val total = leftCount + rightCount
        if (leftCount == rightCount) {
            binding.pkLandlordModelMultipleView.probar.setProgress(50f)
            LogHelper.log("")
        } else {
            if (leftCount > rightCount) {
                val leftParent = Math.floor((leftCount / total.toFloat() * 100).toDouble())
                val rightParent = Math.floor((rightCount / total.toFloat() * 100).toDouble())
                if (leftParent>97){
                    binding.pkLandlordModelMultipleView.probar.setProgress(97f)
                }else{
                    binding.pkLandlordModelMultipleView.probar.setProgress(leftParent.toFloat())
                }
            } else {
                val leftParent = Math.floor((leftCount / total.toFloat() * 100).toDouble())
                val rightParent = Math.floor((rightCount / total.toFloat() * 100).toDouble())
                val tmp=(100 - rightParent)
                if (tmp<3){
                    binding.pkLandlordModelMultipleView.probar.setProgress(3f)
                }else{
                    binding.pkLandlordModelMultipleView.probar.setProgress(tmp.toFloat())
                }

            }
        }

        // The texts were reset to "0" above, so any positive count is written here.
        if (leftCount>binding.pkLandlordModelMultipleView.myPkText.text.toString().toInt())
            binding.pkLandlordModelMultipleView.myPkText.text = leftCount.toString()
        if (rightCount>binding.pkLandlordModelMultipleView.otherPkText.text.toString().toInt())
            binding.pkLandlordModelMultipleView.otherPkText.text = rightCount.toString()

        // Results: the top icons follow list position, with result 1 picking one image and any
        // other value the other; there is no separate draw image. The countdown covers show_time
        // with status 3. Before results, the PK time is counted with status 4.
        if ((entity?.res?.status ?: 0) > 0) {
            if ((entity?.list?.size ?: 0) > 0) {
                ViewUtil.show(binding.pkLandlordModelMultipleView.ivTop1)
                binding.pkLandlordModelMultipleView.ivTop1.setImageResource(
                    if (entity?.list?.get(0)?.result == 1) R.mipmap.icon_pk_jilu_shengli else R.mipmap.icon_pk_jilu_shibai
                )
            }
            if ((entity?.list?.size ?: 0) >= 2) {
                ViewUtil.show(binding.pkLandlordModelMultipleView.ivTop2)
                binding.pkLandlordModelMultipleView.ivTop2.setImageResource(
                    if (entity?.list?.get(1)?.result == 1) R.mipmap.icon_pk_jilu_shengli else R.mipmap.icon_pk_jilu_shibai
                )
            }

            if ((entity?.list?.size ?: 0) >= 3) {
                ViewUtil.show(binding.pkLandlordModelMultipleView.ivTop3)
                binding.pkLandlordModelMultipleView.ivTop3.setImageResource(
                    if (entity?.list?.get(2)?.result == 1) R.mipmap.icon_pk_jilu_shengli else R.mipmap.icon_pk_jilu_shibai
                )
            }
            val endTime =
                (entity?.res?.show_time?.toLong() ?: 0) * 60 - (Calendar.getInstance().timeInMillis / 1000 - (entity?.res?.start_time?.toLong() ?: 0))
            startMultipleCountdown(endTime, 3)
        } else {
            // As elsewhere, a start time further back than the duration gives a negative value and
            // startMultipleCountdown starts nothing.
            val endTime =
                (entity?.res?.time?.toLong() ?: 0) * 60 - (Calendar.getInstance()
                    .timeInMillis / 1000 - (entity?.res?.start_time?.toLong() ?: 0))
            startMultipleCountdown(endTime, 4)
        }
        // Seat mapping: list index 0 fills tvLeftTop1, tvLeftTop1Uid, tvLeftGold and tvLeft1Next.
        // Index 1 fills the Top2, Silver and tvLeft2Next views, and index 2 the Top3, Bronze and
        // ivLeft3Next views. The current anchor's seat shows a marker view and makes its name view
        // invisible.
        if ((entity?.list?.size ?: 0) > 0) {
            if ((entity?.list?.get(0)?.user_id ?: "0") == anchorUserId) {
                ViewUtil.show(binding.pkLandlordModelMultipleView.ivLeftCrown)
                ViewUtil.makeInvisible(binding.pkLandlordModelMultipleView.tvLeftGold)
                ViewUtil.makeInvisible(binding.pkLandlordModelMultipleView.ivSeatLeftTop3)

                ViewUtil.show(binding.pkLandlordModelMultipleView.tvLeftSilver)
                ViewUtil.makeInvisible(binding.pkLandlordModelMultipleView.ivSeatLeftBottom)
                ViewUtil.show(binding.pkLandlordModelMultipleView.tvLeftBronze)
            }
            if (entity?.list?.get(0)?.score?.isNotEmpty() == true) {
                val lTop1Num = entity?.list?.get(0)?.score?.toInt() ?: 0
                if (lTop1Num > binding.pkLandlordModelMultipleView.tvLeftTop1.text.toString().toInt())
                    binding.pkLandlordModelMultipleView.tvLeftTop1.text = entity?.list?.get(0)?.score
            }

            binding.pkLandlordModelMultipleView.tvLeftTop1Uid.text = entity?.list?.get(0)?.user_id
            binding.pkLandlordModelMultipleView.tvLeftGold.text =
                StringTruncator.truncate(entity?.list?.get(0)?.user_name, 4)
            binding.pkLandlordModelMultipleView.tvLeft1Next.visibility = if ((entity?.list?.get(0)?.is_wheat ?: 0) > 0) View.VISIBLE else View.GONE
            binding.pkLandlordModelMultipleView.tvLeft1Next.setImageResource(
                if ((entity?.list?.get(0)?.is_wheat ?: 0) > 0) R.mipmap.icon_lianmaizhong_bimai_zt else R.mipmap.icon_lianmaizhong_kaimai_zt
            )
        }
        if ((entity?.list?.size ?: 0) >= 2) {
            if ((entity?.list?.get(1)?.user_id ?: "0") == anchorUserId) {
                ViewUtil.makeInvisible(binding.pkLandlordModelMultipleView.ivLeftCrown)
                ViewUtil.show(binding.pkLandlordModelMultipleView.tvLeftGold)
                ViewUtil.show(binding.pkLandlordModelMultipleView.ivSeatLeftTop3)

                ViewUtil.makeInvisible(binding.pkLandlordModelMultipleView.tvLeftSilver)
                ViewUtil.makeInvisible(binding.pkLandlordModelMultipleView.ivSeatLeftBottom)
                ViewUtil.show(binding.pkLandlordModelMultipleView.tvLeftBronze)
            }
            if (entity?.list?.get(1)?.score?.isNotEmpty() == true) {
                val lTop2Num = entity?.list?.get(1)?.score?.toInt() ?: 0
                if (lTop2Num > binding.pkLandlordModelMultipleView.tvLeftTop2.text.toString().toInt())
                    binding.pkLandlordModelMultipleView.tvLeftTop2.text = entity?.list?.get(1)?.score
            }

            binding.pkLandlordModelMultipleView.tvLeftTop2Uid.text = entity?.list?.get(1)?.user_id
            binding.pkLandlordModelMultipleView.tvLeftSilver.text =
                StringTruncator.truncate(entity?.list?.get(1)?.user_name, 4)
            binding.pkLandlordModelMultipleView.tvLeft2Next.visibility = if ((entity?.list?.get(1)?.is_wheat ?: 0) > 0) View.VISIBLE else View.GONE
            binding.pkLandlordModelMultipleView.tvLeft2Next.setImageResource(
                if ((entity?.list?.get(1)?.is_wheat ?: 0) > 0) R.mipmap.icon_lianmaizhong_bimai_zt else R.mipmap.icon_lianmaizhong_kaimai_zt
            )
        }
        if ((entity?.list?.size ?: 0) >= 3) {
            if ((entity?.list?.get(2)?.user_id ?: "0") == anchorUserId) {
                ViewUtil.makeInvisible(binding.pkLandlordModelMultipleView.ivLeftCrown)
                ViewUtil.show(binding.pkLandlordModelMultipleView.tvLeftGold)
                ViewUtil.makeInvisible(binding.pkLandlordModelMultipleView.ivSeatLeftTop3)

                ViewUtil.show(binding.pkLandlordModelMultipleView.tvLeftSilver)
                ViewUtil.show(binding.pkLandlordModelMultipleView.ivSeatLeftBottom)
                ViewUtil.makeInvisible(binding.pkLandlordModelMultipleView.tvLeftBronze)
            }
            if (entity?.list?.get(2)?.score?.isNotEmpty() == true) {
                val lTop3Num = entity?.list?.get(2)?.score?.toInt() ?: 0
                if (lTop3Num > binding.pkLandlordModelMultipleView.tvLeftTop3.text.toString().toInt())
                    binding.pkLandlordModelMultipleView.tvLeftTop3.text = entity?.list?.get(2)?.score
            }

            binding.pkLandlordModelMultipleView.tvLeftTop3Uid.text = entity?.list?.get(2)?.user_id
            binding.pkLandlordModelMultipleView.tvLeftBronze.text =
                StringTruncator.truncate(entity?.list?.get(2)?.user_name, 4)
            binding.pkLandlordModelMultipleView.ivLeft3Next.visibility = if ((entity?.list?.get(2)?.is_wheat ?: 0) > 0) View.VISIBLE else View.GONE
            binding.pkLandlordModelMultipleView.ivLeft3Next.setImageResource(
                if ((entity?.list?.get(2)?.is_wheat ?: 0) > 0) R.mipmap.icon_lianmaizhong_bimai_zt else R.mipmap.icon_lianmaizhong_kaimai_zt
            )
        }
    }



    /**
     * 麦时游戏
     */
    fun showMicCountdown(pkGame: VideoMicrophoneEntity?, anchorUserId: String) {
        // Mic stage: stops the previous timer, puts the cover over the four info views, fills the
        // room, and counts chat_time minutes from start_time with status 1.
        disposable?.dispose()
        toggleAnchorViews(true)
        val models = pkGame?.list ?: arrayListOf()
        // showMultiplePKView builds the slots from the list cached in CacheUtil under
        // MULTIPLEMODELLIST.
        showMultiplePKView(models, anchorUserId)
        val fullSeconds = (pkGame?.chat_time?.toLong() ?: 0)*60
        val now = Calendar.getInstance().timeInMillis / 1000
        // Example: chat_time 3 with a start 50 s ago gives 180 - 50 = 130 s. A start further back
        // than chat_time gives a negative value and no timer.
        val leftSeconds = fullSeconds - (now - (pkGame?.start_time ?: 0))
        startMultipleCountdown(leftSeconds,1)
    }


    /**
     * pk 多人
     */
    fun showPkMultipleInfo(pkGame: RoomPkMulInfoEntity?, anchorUserId: String) {
        disposable?.dispose()
        // The four room score texts are set to "0" first, because showMultiplePKView keeps a shown
        // score only when the new value is at least as large.
        binding.pkMultipleView.tvOneAnchorLeftScore.text  = "0"
        binding.pkMultipleView.tvAnchorLeftScore.text  = "0"
        binding.pkMultipleView.tvAnchorRightScoreOnt.text  = "0"
        binding.pkMultipleView.tvAnchorRightScoreTwo.text  = "0"
        val models = pkGame?.list ?: arrayListOf()
        showMultiplePKView(models, anchorUserId)
        // A status above 0 means results. With is_win above 0 the result panel is shown with its
        // own countdown. Otherwise the room stays, the result image shows for 3000 ms and
        // show_time is counted with status 3. Status 0 counts the PK time with status 2.
        val status = pkGame?.res?.status ?: 0
        if(status > 0){
            val isWin = pkGame?.is_win ?: 0
            if(isWin > 0){
                showResultMultiplePKView(pkGame?.list ?: arrayListOf(), anchorUserId, pkGame?.res?.start_time ?: 0, pkGame?.res?.show_time ?: 0, pkGame?.final_result ?: 0)
            }else{
                toggleAnchorViews(false)
                showMultiplePkResult(pkGame?.final_result ?: 0)
                val fullSeconds = (pkGame?.res?.show_time?.toLong() ?: 0)*60
                val now = Calendar.getInstance().timeInMillis / 1000
                val leftSeconds = fullSeconds - (now - (pkGame?.res?.start_time ?: 0))
                startMultipleCountdown(leftSeconds,3)
            }
        }else{
            toggleAnchorViews(false)
            val fullSeconds = (pkGame?.res?.time?.toLong() ?: 0)*60
            val now = Calendar.getInstance().timeInMillis / 1000
            val leftSeconds = fullSeconds - (now - (pkGame?.res?.start_time ?: 0))
            startMultipleCountdown(leftSeconds,2)
        }
    }

    /**
     * 地主模式 pk
     */
    fun showPkLandlordInfo(event: IM32021Event?, anchorUserId: String){
        // Landlord stage from an IM32021Event. It hides the other content layouts, resets the
        // result icons, the bar and the score texts, sizes the room view and counts info.time
        // minutes with status 4.
        ViewUtil.hide(binding.pkView.contentLayout)
        ViewUtil.hide(binding.pkMultipleView.contentLayout)
        ViewUtil.hide(binding.pkResultMultipleView.contentLayout)
        ViewUtil.hide(binding.pkCompetitionModelMultipleView.pkRootLayout)
        ViewUtil.show(binding.pkLandlordModelMultipleView.contentLayout)
        binding.pkLandlordModelMultipleView.pkProgressBar.setProgress(50.0f)
        ViewUtil.hide(binding.pkLandlordModelMultipleView.resultOneAnchorIcon)
        ViewUtil.hide(binding.pkLandlordModelMultipleView.resultTwoAnchorIcon)
        ViewUtil.hide(binding.pkLandlordModelMultipleView.resultThreeAnchorIcon)


        binding.pkLandlordModelMultipleView.myPkText.text = "0"
        binding.pkLandlordModelMultipleView.otherPkText.text = "0"
        binding.pkLandlordModelMultipleView.landlordResultOneAnchorLeftScore.text = "0"
        binding.pkLandlordModelMultipleView.landlordResultAnchorRightScoreOnt.text = "0"
        binding.pkLandlordModelMultipleView.landlordResultAnchorRightScoreTwo.text = "0"
        val lp = binding.pkLandlordModelMultipleView.relativeMultipleRoomView.layoutParams as ViewGroup.MarginLayoutParams
        lp.topMargin = ScreenUtil.getTopMarginPxByDp(98f)
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT
        lp.height = ScreenUtil.getPxByDp(325f)
        binding.pkLandlordModelMultipleView.relativeMultipleRoomView.layoutParams = lp



        disposable?.dispose()
        val fullSeconds = (event?.content?.info?.time?.toLong() ?: 0)*60
        val now = Calendar.getInstance().timeInMillis / 1000
        val leftSeconds = fullSeconds - (now - (event?.content?.info?.start_time ?: 0))
        startMultipleCountdown(leftSeconds,4)


        // team_list indexes 0 to 2 fill slots One, Two and Three. Their id texts are the keys for
        // updateScore, updateLandlordWheatView and the landlord showPkResult. The own slot shows
        // its SelfMark view and makes its name view invisible.
        val teamSize = event?.content?.info?.team_list?.size ?: 0
        if (teamSize > 0) {
            val userid = event?.content?.info?.team_list?.get(0)?.user_id ?: "0"
            if (anchorUserId == userid){
                ViewUtil.show(binding.pkLandlordModelMultipleView.landlordResultSelfMarkOne)
                ViewUtil.makeInvisible(binding.pkLandlordModelMultipleView.landlordResultRightAnchorNameOne)
                ViewUtil.makeInvisible(binding.pkLandlordModelMultipleView.landlordResultSelfMarkTwo)
                ViewUtil.show(binding.pkLandlordModelMultipleView.landlordResultRightAnchorNameTwo)
                ViewUtil.makeInvisible(binding.pkLandlordModelMultipleView.landlordResultSelfMarkThree)
                ViewUtil.show(binding.pkLandlordModelMultipleView.landlordResultAnchorRightNameTwo)
            }
            binding.pkLandlordModelMultipleView.landlordResultOneAnchorUserId.text = event?.content?.info?.team_list?.get(0)?.user_id
            binding.pkLandlordModelMultipleView.landlordResultRightAnchorNameOne.text = StringTruncator.instance.truncate(event?.content?.info?.team_list?.get(0)?.user_name, 4)
            // Elvis binds tighter than >, so this reads (is_wheat ?: 0) > 0, the same test the
            // other panels write with explicit parentheses.
            binding.pkLandlordModelMultipleView.landlordResultAnchorLeftWheatOnt.visibility = if (event?.content?.info?.team_list?.get(0)?.is_wheat ?: 0 > 0) View.VISIBLE else View.GONE
            binding.pkLandlordModelMultipleView.landlordResultAnchorLeftWheatOnt.setImageResource(if (event?.content?.info?.team_list?.get(0)?.is_wheat ?: 0 > 0) R.mipmap.icon_lianmaizhong_bimai_zt else R.mipmap.icon_lianmaizhong_kaimai_zt)
        }

        val swtSize = event?.content?.info?.team_list?.size ?: 0
        if (swtSize > 1) {
            val userid = event?.content?.info?.team_list?.get(1)?.user_id ?: "0"
            if (anchorUserId == userid){
                ViewUtil.makeInvisible(binding.pkLandlordModelMultipleView.landlordResultSelfMarkOne)
                ViewUtil.show(binding.pkLandlordModelMultipleView.landlordResultRightAnchorNameOne)
                ViewUtil.show(binding.pkLandlordModelMultipleView.landlordResultSelfMarkTwo)
                ViewUtil.makeInvisible(binding.pkLandlordModelMultipleView.landlordResultRightAnchorNameTwo)
                ViewUtil.makeInvisible(binding.pkLandlordModelMultipleView.landlordResultSelfMarkThree)
                ViewUtil.show(binding.pkLandlordModelMultipleView.landlordResultAnchorRightNameTwo)
            }

            binding.pkLandlordModelMultipleView.landlordResultTwoAnchorUserId.text = event?.content?.info?.team_list?.get(1)?.user_id
            binding.pkLandlordModelMultipleView.landlordResultRightAnchorNameTwo.text = StringTruncator.instance.truncate(event?.content?.info?.team_list?.get(1)?.user_name, 4)

            binding.pkLandlordModelMultipleView.landlordResultAnchorRightWheat.visibility = if (event?.content?.info?.team_list?.get(1)?.is_wheat ?: 0 > 0) View.VISIBLE else View.GONE
            binding.pkLandlordModelMultipleView.landlordResultAnchorRightWheat.setImageResource(if (event?.content?.info?.team_list?.get(1)?.is_wheat ?: 0 > 0) R.mipmap.icon_lianmaizhong_bimai_zt else R.mipmap.icon_lianmaizhong_kaimai_zt)
        }




        val thrSize = event?.content?.info?.team_list?.size ?: 0
        if (thrSize > 2) {
            val userid = event?.content?.info?.team_list?.get(2)?.user_id ?: "0"
            if (anchorUserId == userid){
                ViewUtil.makeInvisible(binding.pkLandlordModelMultipleView.landlordResultSelfMarkOne)
                ViewUtil.show(binding.pkLandlordModelMultipleView.landlordResultRightAnchorNameOne)
                ViewUtil.makeInvisible(binding.pkLandlordModelMultipleView.landlordResultSelfMarkTwo)
                ViewUtil.show(binding.pkLandlordModelMultipleView.landlordResultRightAnchorNameTwo)
                ViewUtil.show(binding.pkLandlordModelMultipleView.landlordResultSelfMarkThree)
                ViewUtil.makeInvisible(binding.pkLandlordModelMultipleView.landlordResultAnchorRightNameTwo)
            }

            binding.pkLandlordModelMultipleView.landlordResultThreeAnchorUserId.text = event?.content?.info?.team_list?.get(2)?.user_id
            binding.pkLandlordModelMultipleView.landlordResultAnchorRightNameTwo.text = StringTruncator.instance.truncate(event?.content?.info?.team_list?.get(2)?.user_name, 4)
            binding.pkLandlordModelMultipleView.landlordResultAnchorRightWheatTwo.visibility = if (event?.content?.info?.team_list?.get(2)?.is_wheat ?: 0 > 0) View.VISIBLE else View.GONE
            binding.pkLandlordModelMultipleView.landlordResultAnchorRightWheatTwo.setImageResource(if (event?.content?.info?.team_list?.get(2)?.is_wheat ?: 0 > 0) R.mipmap.icon_lianmaizhong_bimai_zt else R.mipmap.icon_lianmaizhong_kaimai_zt)
        }

    }

    /**
     * Landlord result overload. Each of the three slots takes the first list entry whose user_id
     * equals its id text; result 1 picks one image and any other value the other. Slots without a
     * match keep the icon state that showPkLandlordInfo left. Then show_time is counted with
     * status 3.
     */
    fun showPkResult(model: IM32014Event.IM32014Model?) {
        disposable?.dispose()
        val list = model?.info?.list
        val size = list?.size ?: 0
        for (i in 0 until size) {
            if (binding.pkLandlordModelMultipleView.landlordResultOneAnchorUserId.text == model?.info?.list?.get(i)?.user_id) {
                ViewUtil.show(binding.pkLandlordModelMultipleView.resultOneAnchorIcon)
                binding.pkLandlordModelMultipleView.resultOneAnchorIcon.setImageResource(if (model?.info?.list?.get(i)?.result == 1) R.mipmap.icon_pk_jilu_shengli else R.mipmap.icon_pk_jilu_shibai)
                break
            }
        }
        // The same size bound is used for all three loops; each loop stops at its first match, so
        // a repeated user_id only affects the earlier entry.
        for (i in 0 until size) {
            if (binding.pkLandlordModelMultipleView.landlordResultTwoAnchorUserId.text == model?.info?.list?.get(i)?.user_id) {
                ViewUtil.show(binding.pkLandlordModelMultipleView.resultTwoAnchorIcon)
                binding.pkLandlordModelMultipleView.resultTwoAnchorIcon.setImageResource(if (model?.info?.list?.get(i)?.result == 1) R.mipmap.icon_pk_jilu_shengli else R.mipmap.icon_pk_jilu_shibai)
                break
            }
        }
        for (i in 0 until size) {
            if (binding.pkLandlordModelMultipleView.landlordResultThreeAnchorUserId.text == model?.info?.list?.get(i)?.user_id) {
                ViewUtil.show(binding.pkLandlordModelMultipleView.resultThreeAnchorIcon)
                binding.pkLandlordModelMultipleView.resultThreeAnchorIcon.setImageResource(if (model?.info?.list?.get(i)?.result == 1) R.mipmap.icon_pk_jilu_shengli else R.mipmap.icon_pk_jilu_shibai)
                break
            }
        }
        // Remaining seconds: show time (in minutes) minus the time elapsed since the start
        val startTime = model?.info?.start_time ?: 0L
        val showTime = model?.info?.show_time?.toLong() ?: 0L
        val endTime = showTime * 60
        val current = Calendar.getInstance().timeInMillis / 1000

        // Example: show_time 2 and start_time 30 s ago give 120 - 30 = 90 s.
        startMultipleCountdown(endTime - (current - startTime), 3)
    }

    fun updateScore(entity: VideoAnchorInfoEntity?) {
        // Landlord score update. It uses the same team split, ratio and 3 to 97 limits as
        // updateMultiplePkScore, writing to this panel's progressBar and texts.
        binding.pkLandlordModelMultipleView.progressBar.setProgress(50f)
        val team_score = entity?.team_score
        val team_score_size = team_score?.size ?: 0
        var ally = 0
        for (i in 0 until team_score_size) {
            val tag = entity?.team_score?.get(i)
            if (tag?.type == "") {
                ally = entity?.team_score?.get(i)?.score.toString().toInt()
                break
            }
        }
        // opponent is the first entry whose type is not empty; with no such entry it stays 0 and
        // the bar follows from ally alone.
        var opponent = 0
        for (i in 0 until team_score_size) {
            val tag = entity?.team_score?.get(i)
            if (tag?.type != "") {
                opponent = entity?.team_score?.get(i)?.score.toString().toInt()
                break
            }
        }

        // Example: ally 25 and opponent 75 give floor(75.0) = 75 and a bar of 25. Ally 0 and
        // opponent 5 give a bar of 0, which is raised to 3.
        val totalScore = ally + opponent

        if (ally == opponent) {
            binding.pkLandlordModelMultipleView.progressBar.setProgress(50f)
            Timber.d("")
        } else if (ally > opponent) {
            val allyPercent = Math.floor((ally / totalScore.toFloat() * 100f).toDouble())
            val oppoentPercent = Math.floor((opponent / totalScore.toFloat() * 100f).toDouble())

            // Keep at least 3% of the bar for the losing side
            if (allyPercent > (95 + 2)) {
                binding.pkLandlordModelMultipleView.progressBar.setProgress(95f + 2f)
            } else {
                binding.pkLandlordModelMultipleView.progressBar.setProgress(allyPercent.toFloat())
            }
        } else if (opponent > ally) {
            val oppoentPercent = Math.floor((opponent / totalScore.toFloat() * 100f).toDouble())
            val allyPercent = Math.floor((ally / totalScore.toFloat() * 100f).toDouble())

            // Keep at least 3% of the bar for the losing side
            if ((100 - oppoentPercent) < 3) {
                binding.pkLandlordModelMultipleView.progressBar.setProgress(3f)
            } else {
                binding.pkLandlordModelMultipleView.progressBar.setProgress((100 - oppoentPercent).toFloat())
            }
        }

        // The shown team totals only rise, so a delayed message with lower totals leaves them
        // unchanged.
        if (ally > binding.pkLandlordModelMultipleView.myPkText.text.toString().toInt()) {
            binding.pkLandlordModelMultipleView.myPkText.text = ally.toString()
        }
        if (opponent > binding.pkLandlordModelMultipleView.otherPkText.text.toString().toInt()) {
            binding.pkLandlordModelMultipleView.otherPkText.text = opponent.toString()
        }
        // Personal scores go to the slot whose id text matches user_id. Null or empty scores and
        // unmatched ids are ignored.
        if (entity?.user_id == binding.pkLandlordModelMultipleView.landlordResultOneAnchorUserId.text && !entity?.score.isNullOrEmpty()) {
            val leftSide = entity?.score?.toInt() ?: 0
            if (leftSide > binding.pkLandlordModelMultipleView.landlordResultOneAnchorLeftScore.text.toString().toInt()) {
                binding.pkLandlordModelMultipleView.landlordResultOneAnchorLeftScore.text = entity?.score
            }
        }
        if (entity?.user_id == binding.pkLandlordModelMultipleView.landlordResultTwoAnchorUserId.text && !entity?.score.isNullOrEmpty()) {
            val rightSide = entity?.score?.toInt() ?: 0
            if (rightSide > binding.pkLandlordModelMultipleView.landlordResultAnchorRightScoreOnt.text.toString().toInt()) {
                binding.pkLandlordModelMultipleView.landlordResultAnchorRightScoreOnt.text = entity?.score
            }
        }
        if (entity?.user_id == binding.pkLandlordModelMultipleView.landlordResultThreeAnchorUserId.text && !entity?.score.isNullOrEmpty()) {
            val rightSide = entity?.score?.toInt() ?: 0
            if (rightSide > binding.pkLandlordModelMultipleView.landlordResultAnchorRightScoreTwo.text.toString().toInt()) {
                binding.pkLandlordModelMultipleView.landlordResultAnchorRightScoreTwo.text = entity?.score
            }
        }
    }


    /**
     * Shows the multi-anchor room and fills its four slots. Slot one is always the current anchor,
     * and the others come from the remaining anchors in list order.
     */
    fun showMultiplePKView(model: ArrayList<VideoAnchorInfoEntity>, anchorUserId: String) {
        
        ViewUtil.hide(binding.pkView.layoutPkRoom)
        ViewUtil.hide(binding.pkMultipleView.layoutMultipleResult)
        ViewUtil.hide(binding.pkLandlordModelMultipleView.root)
        ViewUtil.hide(binding.pkCompetitionModelMultipleView.pkRootLayout)
        ViewUtil.show(binding.pkMultipleView.layoutMultipleRoom)

        val param = binding.pkMultipleView.mRelativeMultipleRoomView.layoutParams as ViewGroup.MarginLayoutParams
        param.topMargin = ScreenUtil.getTopMarginPxByDp(98f)
        param.width = ViewGroup.LayoutParams.MATCH_PARENT
        param.height = ScreenUtil.getPxByDp(325f)
        binding.pkMultipleView.mRelativeMultipleRoomView.layoutParams = param


        // The anchor list is read from CacheUtil under MULTIPLEMODELLIST, so what is shown depends
        // on what was last cached there. A null result counts as empty, leaving only slot one
        // shown.
        val modelList = CacheUtil.instance.getApiList<VideoAnchorInfoEntity>("MULTIPLEMODELLIST", VideoAnchorInfoEntity::class.java)
        val updateModel = filterOtherAnchors(anchorUserId, modelList ?: java.util.ArrayList())
        
        if ((modelList?.size ?: 0) > 0) {
            
            for (i in 0 until (modelList?.size ?: 0)) {
                if (anchorUserId == modelList?.get(i)?.user_id) {
                    // Unlike updateMultiplePkScores, a shown score here is replaced when the new
                    // one is equal or higher. A null score counts as "0", and toInt throws on
                    // non-numeric text.
                    if (binding.pkMultipleView.tvOneAnchorLeftScore.text.toString().toInt() <= (modelList?.get(i)?.score
                            ?: "0").toInt()
                    ) {
                        binding.pkMultipleView.tvOneAnchorLeftScore.text = modelList?.get(i)?.score ?: "0"
                    }
                    binding.pkMultipleView.tvOneAnchorUserId.text = modelList?.get(i)?.user_id ?: ""
                    // The icon is shown only when is_wheat is above 0, and the image is then
                    // picked from is_wheat.
                    ViewUtil.setVisibleIf(binding.pkMultipleView.ivAnchorOneMic) {
                        (modelList?.get(i)?.is_wheat ?: 0) > 0
                    }
                    binding.pkMultipleView.ivAnchorOneMic.setImageResource(
                        if ((modelList?.get(i)?.is_wheat ?: 0) > 0) {
                            R.mipmap.icon_lianmaizhong_bimai_zt
                        } else {
                            R.mipmap.icon_lianmaizhong_kaimai_zt
                        }
                    )
                    break
                }
            }
        }

        
        // Layout by the number of other anchors: 1 shows slots one and two, 2 adds slot three, and
        // 3 shows all four. Zero, or more than three, shows only slot one and changes no slot
        // texts.
        if (updateModel.size > 0) {
            
            if (updateModel.size == 1) {
                ViewUtil.show(binding.pkMultipleView.layoutAnchorOne)
                ViewUtil.show(binding.pkMultipleView.layoutAnchorTwo)
                ViewUtil.hide(binding.pkMultipleView.layoutAnchorFour)
                ViewUtil.hide(binding.pkMultipleView.layoutAnchorThree)

                
                if (binding.pkMultipleView.tvAnchorRightScoreOnt.text.toString().toInt() <= (updateModel[0].score
                        ?: "0").toInt()
                ) {
                    binding.pkMultipleView.tvAnchorRightScoreOnt.text = updateModel[0].score ?: "0"
                }
                // These id texts are what updateMultiplePkScores matches. others[0] goes to
                // tvTwoAnchorUserId with tvAnchorRightScoreOnt, others[1] to tvThreeAnchorUserId
                // with tvAnchorRightScoreTwo, and others[2] to tvForAnchorUserId with
                // tvAnchorLeftScore.
                binding.pkMultipleView.tvTwoAnchorUserId.text = updateModel[0].user_id ?: ""

                
                ViewUtil.setVisibleIf(binding.pkMultipleView.ivAnchorTwoMic) { updateModel[0].is_wheat > 0 }
                binding.pkMultipleView.ivAnchorTwoMic.setImageResource(
                    if ((updateModel[0].is_wheat ?: 0) > 0) {
                        R.mipmap.icon_lianmaizhong_bimai_zt
                    } else {
                        R.mipmap.icon_lianmaizhong_kaimai_zt
                    }
                )


                var user_name_str = StringTruncator.instance.truncate(updateModel[0].user_name ?: "", 4)
                binding.pkMultipleView.tvRightAnchorNameTwo.text = user_name_str
            } else if (updateModel.size == 2) {
                ViewUtil.show(binding.pkMultipleView.layoutAnchorOne)
                ViewUtil.show(binding.pkMultipleView.layoutAnchorTwo)
                ViewUtil.show(binding.pkMultipleView.layoutAnchorThree)
                ViewUtil.hide(binding.pkMultipleView.layoutAnchorFour)

                
                if (binding.pkMultipleView.tvAnchorRightScoreOnt.text.toString().toInt() <= (updateModel[0].score
                        ?: "0").toInt()
                ) {
                    binding.pkMultipleView.tvAnchorRightScoreOnt.text = updateModel[0].score ?: "0"
                }
                binding.pkMultipleView.tvTwoAnchorUserId.text = updateModel[0].user_id ?: ""

                var user_name_str = StringTruncator.instance.truncate(updateModel[0]?.user_name ?: "", 4)
                binding.pkMultipleView.tvRightAnchorNameTwo.text = user_name_str

                user_name_str = StringTruncator.instance.truncate(updateModel[1]?.user_name ?: "", 4)
                binding.pkMultipleView.tvAnchorRightNameTwo.text = user_name_str

                if (binding.pkMultipleView.tvAnchorRightScoreTwo.text.toString().toInt() <= (updateModel[1].score
                        ?: "0").toInt()
                ) {
                    binding.pkMultipleView.tvAnchorRightScoreTwo.text = updateModel[1].score ?: "0"
                }
                binding.pkMultipleView.tvThreeAnchorUserId.text = updateModel[1].user_id ?: ""

                
                ViewUtil.setVisibleIf(binding.pkMultipleView.ivAnchorTwoMic) { updateModel[0].is_wheat > 0 }
                binding.pkMultipleView.ivAnchorTwoMic.setImageResource(
                    if ((updateModel[0].is_wheat ?: 0) > 0) {
                        R.mipmap.icon_lianmaizhong_bimai_zt
                    } else {
                        R.mipmap.icon_lianmaizhong_kaimai_zt
                    }
                )
                
                ViewUtil.setVisibleIf(binding.pkMultipleView.ivAnchorThreeMic) { updateModel[1].is_wheat > 0 }
                binding.pkMultipleView.ivAnchorThreeMic.setImageResource(
                    if ((updateModel[1].is_wheat ?: 0) > 0) {
                        R.mipmap.icon_lianmaizhong_bimai_zt
                    } else {
                        R.mipmap.icon_lianmaizhong_kaimai_zt
                    }
                )
            } else if (updateModel.size == 3) {
                ViewUtil.show(binding.pkMultipleView.layoutAnchorOne)
                ViewUtil.show(binding.pkMultipleView.layoutAnchorTwo)
                ViewUtil.show(binding.pkMultipleView.layoutAnchorThree)
                ViewUtil.show(binding.pkMultipleView.layoutAnchorFour)

                if (binding.pkMultipleView.tvAnchorRightScoreOnt.text.toString().toInt() <= (updateModel[0].score
                        ?: "0").toInt()
                ) {
                    binding.pkMultipleView.tvAnchorRightScoreOnt.text = updateModel[0].score ?: "0"
                }
                binding.pkMultipleView.tvTwoAnchorUserId.text = updateModel[0].user_id ?: ""

                if (binding.pkMultipleView.tvAnchorRightScoreTwo.text.toString().toInt() <= (updateModel[1].score
                        ?: "0").toInt()
                ) {
                    binding.pkMultipleView.tvAnchorRightScoreTwo.text = updateModel[1].score ?: "0"
                }
                binding.pkMultipleView.tvThreeAnchorUserId.text = updateModel[1].user_id ?: ""


                if (binding.pkMultipleView.tvAnchorLeftScore.text.toString().toInt() <= (updateModel[2].score
                        ?: "0").toInt()
                ) {
                    binding.pkMultipleView.tvAnchorLeftScore.text = updateModel[2].score ?: "0"
                }
                binding.pkMultipleView.tvForAnchorUserId.text = updateModel[2].user_id ?: ""

                
                var user_name_str = StringTruncator.instance.truncate(updateModel[0]?.user_name ?: "", 4)
                binding.pkMultipleView.tvRightAnchorNameTwo.text = user_name_str

                user_name_str = StringTruncator.instance.truncate(updateModel[1]?.user_name ?: "", 4)
                binding.pkMultipleView.tvAnchorRightNameTwo.text = user_name_str

                user_name_str = StringTruncator.instance.truncate(updateModel[2]?.user_name ?: "", 4)
                binding.pkMultipleView.tvAnchorLeftNameOnt.text = user_name_str

                
                ViewUtil.setVisibleIf(binding.pkMultipleView.ivAnchorTwoMic) { updateModel[0].is_wheat > 0 }
                binding.pkMultipleView.ivAnchorTwoMic.setImageResource(
                    if ((updateModel[0].is_wheat ?: 0) > 0) {
                        R.mipmap.icon_lianmaizhong_bimai_zt
                    } else {
                        R.mipmap.icon_lianmaizhong_kaimai_zt
                    }
                )

                
                ViewUtil.setVisibleIf(binding.pkMultipleView.ivAnchorThreeMic) { updateModel[1].is_wheat > 0 }
                binding.pkMultipleView.ivAnchorThreeMic.setImageResource(
                    if ((updateModel[1].is_wheat ?: 0) > 0) {
                        R.mipmap.icon_lianmaizhong_bimai_zt
                    } else {
                        R.mipmap.icon_lianmaizhong_kaimai_zt
                    }
                )

                
                ViewUtil.setVisibleIf(binding.pkMultipleView.ivAnchorFourMic) { updateModel[2].is_wheat > 0 }
                binding.pkMultipleView.ivAnchorFourMic.setImageResource(
                    if ((updateModel[2].is_wheat ?: 0) > 0) {
                        R.mipmap.icon_lianmaizhong_bimai_zt
                    } else {
                        R.mipmap.icon_lianmaizhong_kaimai_zt
                    }
                )
            } else {
                // More than three other anchors falls here as well, so a fifth anchor in the cache
                // collapses the room to slot one.
                ViewUtil.show(binding.pkMultipleView.layoutAnchorOne)
                ViewUtil.hide(binding.pkMultipleView.layoutAnchorTwo)
                ViewUtil.hide(binding.pkMultipleView.layoutAnchorFour)
                ViewUtil.hide(binding.pkMultipleView.layoutAnchorThree)
            }
        } else {
            ViewUtil.show(binding.pkMultipleView.layoutAnchorOne)
            ViewUtil.hide(binding.pkMultipleView.layoutAnchorTwo)
            ViewUtil.hide(binding.pkMultipleView.layoutAnchorFour)
            ViewUtil.hide(binding.pkMultipleView.layoutAnchorThree)
        }
    }

    
    /**
     * Starts the mic stage from an IM32011Event: the cover goes on, the room is filled, and
     * chat_time minutes are counted from start_time with status 1.
     */
    fun startMultiplePkTimer(event: IM32011Event?, anchorUserId: String) {
        disposable?.dispose()
        toggleAnchorViews(true)
        showMultiplePKView(event?.content?.info?.list ?: ArrayList(), anchorUserId)

        // Example: chat_time 4 and start_time 30 s ago give 240 - 30 = 210 s.
        val total: Long = (event?.content?.info?.chat_time?.toLong() ?: 0) * 60
        val endTime = Calendar.getInstance().timeInMillis / 1000
        val startTime: Long = event?.content?.info?.start_time ?: 0
        val remainingTime = total - (endTime - startTime)
        startMultipleCountdown(remainingTime, 1)
    }

    
    /**
     * Result stage from an IM32014 model: the anchor info views come back, the result image shows
     * for 3000 ms, and show_time is counted with status 3.
     */
    fun showPkResultAndTimer(model: IM32014Event.IM32014Model?) {
        disposable?.dispose()
        toggleAnchorViews(false)
        showMultiplePkResult(model?.info?.result ?: 0)
        val startTime: Long = model?.info?.start_time ?: 0
        val duration: Long = (model?.info?.show_time?.toLong() ?: 0L) * 60
        val endTime = Calendar.getInstance().getTimeInMillis() / 1000
        val remainingTime = duration - (endTime - startTime)
        startMultipleCountdown(remainingTime, 3)
    }

    /**
     * The info views are brought back from under the cover before the score is applied, so the
     * slot that receives it is visible.
     */
    fun refreshPkScores(data: VideoAnchorInfoEntity?) {
        toggleAnchorViews(false)
        updateMultiplePkScores(data?.user_id, data?.score)
    }

    
    /**
     * Competition start: the previous timer is stopped, the four room scores are zeroed so that
     * later updates can parse and raise them, and the PK time is counted with status 2.
     */
    fun resetScoresForCompetition(start: CompetitionStartEntity?) {
        disposable?.dispose()
        binding.pkMultipleView.tvOneAnchorLeftScore.text = "0"
        binding.pkMultipleView.tvAnchorLeftScore.text = "0"
        binding.pkMultipleView.tvAnchorRightScoreOnt.text = "0"
        binding.pkMultipleView.tvAnchorRightScoreTwo.text = "0"
        toggleAnchorViews(false)

        val duration: Long = (start?.time?.toLong() ?: 0L) * 60
        val endTime = Calendar.getInstance().timeInMillis / 1000
        val startTime: Long = start?.start_time ?: 0
        // Example: time 5 and start_time 20 s ago give 300 - 20 = 280 s. Status 2 keeps the text
        // on the multi-anchor room whatever other panel is visible.
        val remainingTime = duration - (endTime - startTime)
        startMultipleCountdown(remainingTime, 2)
    }
}
