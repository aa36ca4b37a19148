/*
 * Drives the contest overlays of a live room screen through one FragmentDebutLiveRoomBinding.
 * There are five boards: the two-anchor bar (pkView), the live multi-anchor board (pkMultiplePk)
 * and its result board (pkMultipleResultPk), the competition board (pkCompetitionModelPk) and the
 * landlord board (pkLandlordModelPk). Callers pass server snapshots or IM events to an entry
 * point, which shows its board, hides the others, resets the shown scores to "0" and then fills
 * slots, the progress bar, result pictures and a countdown. Score labels store the current value
 * as text and are never lowered except by such a reset, so each reset must run before the first
 * update of a round. Every countdown is an RxJava Flowable ticking once a second on the main
 * thread and kept in the shared disposable field, which most entry points dispose before starting
 * the next one.
 */
package com.dl.show.ui.debut.clear.viewcomtrol

import android.content.Context
import android.os.Handler
import android.util.Log
import android.view.View
import android.view.ViewGroup
import app.crash.StringTruncator
import app.live.entity.IntFlagHolder
import app.ui.helper.ViewUtil
import app.util.ResourceUtil
import com.dorberix.live.show.R
import com.dl.show.databinding.FragmentDebutLiveRoomBinding
import com.dl.show.ui.debut.playing.model.VideoAnchorInfoEntity
import com.dl.show.ui.live.model.PKNowModel
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import org.greenrobot.eventbus.EventBus
import java.util.Calendar
import android.text.Html
import app.live.entity.LivePkFinishEvent
import app.banner.TimeUtils
import io.reactivex.functions.Consumer
import io.reactivex.Flowable
import java.util.ArrayList
import java.util.concurrent.TimeUnit
import com.dl.show.ui.debut.playing.model.IM32022Event
import app.user.UserManager
import com.dl.show.ui.debut.playing.model.IM32014Event
import app.util.log.LogHelper
import com.dl.show.ui.debut.playing.model.RoomPkMulInfoEntity
import com.dl.show.ui.debut.playing.model.IM32021Event
import com.dl.show.ui.debut.playing.model.VideoMicrophoneEntity
import com.dl.show.ui.debut.playing.model.CompetitionStartEntity
import com.dl.show.ui.debut.playing.model.IM32011Event
import app.util.CacheUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Action
import timber.log.Timber
import app.ui.helper.show
import app.ui.helper.hide
import app.ui.helper.makeInvisible

/**
 * 初赛PK控制视图业务类
 */
class DebutPKControl constructor(private val ctx: Context, val binding: FragmentDebutLiveRoomBinding, private val compositeDisposable: CompositeDisposable) {
    /**
     * Builds a controller from the binding alone: the context is taken from the binding's root
     * view, and a new CompositeDisposable is created that only this instance holds. Nothing in
     * this class clears or disposes that composite, so the countdowns added to it end by
     * completing or through the disposable field.
     */
    constructor(binding: FragmentDebutLiveRoomBinding) : this(binding.root.context, binding, CompositeDisposable())

    /**
     * Holds the countdown most recently started by startPkCountdown, startMultipleCountdown or
     * startResultCountdown, and each of those overwrites it. Entry points dispose it before
     * starting a new round, so an older timer stops writing to the shared time labels and its
     * completion cleanup never runs. The field is public, so code outside the class can stop the
     * running countdown as well.
     */
    var disposable: Disposable? = null
    /**
     * Period of 300 seconds that countdownSeconds passes to TimeUtils.logCountdownSeconds when the
     * PK type is 1.
     */
    private val pkModeOne = 5 * 60 //5分钟
    /**
     * 180 seconds. It is the stage-2 countdown after a decided result, the stage-2 countdown after
     * a draw in types 3 and 4, and the extension refreshPkView adds once contest time has run out.
     */
    private val pkModeThree = 3 * 60 //3分钟
    /**
     * 480 seconds, the period countdownSeconds uses for any type other than 1, 3 and 4.
     */
    private val pkMaxTime = 8 * 60 //8分钟
    /**
     * 1200 seconds, the period countdownSeconds uses for types 3 and 4.
     */
    private val multiplePkTime = 20 * 60 //20分钟

    /**
     * Hides the two-anchor bar and shows the live multi-anchor board with a result picture. A
     * result of 1 picks icon_duorenpk_zhanshishengli and 2 picks icon_duorenpk_zhanshishibai. Any
     * other value, including the 0 callers pass when the result is missing, picks
     * icon_duorenpk_zhanshipingju.
     */
    fun showResultIcon(result: Int) {
        ViewUtil.hide(binding.pkView.pkLayout)
        ViewUtil.show(binding.pkMultiplePk.ivMultiplePkResult)
        ViewUtil.show(binding.pkMultiplePk.multiplePkLayout)
        //显示结果，3秒后消失
        Handler().postDelayed({
            ViewUtil.makeInvisible(binding.pkMultiplePk.ivMultiplePkResult)
        }, 3000)
        if (result == 1) {
            binding.pkMultiplePk.ivMultiplePkResult.setImageResource(R.mipmap.icon_duorenpk_zhanshishengli)
        } else if (result == 2) {
            binding.pkMultiplePk.ivMultiplePkResult.setImageResource(R.mipmap.icon_duorenpk_zhanshishibai)
        } else {
            binding.pkMultiplePk.ivMultiplePkResult.setImageResource(R.mipmap.icon_duorenpk_zhanshipingju)
        }
    }

    /**
     * 更新pk积分
     */
    fun updateMultipleScores(user_id: String?, score: String?) {
        // Each slot of the live multi-anchor board keeps its anchor's user id in a hidden text
        // view written by updateAnchorViews, and the incoming id is checked against all four. Slot
        // one updates tvOneAnchorLeftScore, slot two tvAnchorRightScoreOnt, slot three
        // tvAnchorRightScoreTwo and the For slot tvAnchorLeftScore. A null or empty score changes
        // nothing, and an id matching no slot changes nothing.
        if (user_id == binding.pkMultiplePk.tvOneAnchorUserId.text && score != null && score.isNotEmpty()) {
            // The label only grows. With "120" shown, a push of "95" is ignored and a push of
            // "150" replaces it, so pushes that arrive out of order cannot move a score back.
            // Score text or label text that is not an integer makes toInt throw
            // NumberFormatException.
            if (score.toInt() > binding.pkMultiplePk.tvOneAnchorLeftScore.text.toString().toInt()) {
                binding.pkMultiplePk.tvOneAnchorLeftScore.text = score
            }
        }
        if (user_id == binding.pkMultiplePk.tvTwoAnchorUserId.text && score != null && score.isNotEmpty()) {
            if (score.toInt() > binding.pkMultiplePk.tvAnchorRightScoreOnt.text.toString().toInt()) {
                binding.pkMultiplePk.tvAnchorRightScoreOnt.text = score
            }
        }
        if (user_id == binding.pkMultiplePk.tvThreeAnchorUserId.text && score != null && score.isNotEmpty()) {
            if (score.toInt() > binding.pkMultiplePk.tvAnchorRightScoreTwo.text.toString().toInt()) {
                binding.pkMultiplePk.tvAnchorRightScoreTwo.text = score
            }
        }
        if (user_id == binding.pkMultiplePk.tvForAnchorUserId.text && score != null && score.isNotEmpty()) {
            if (score.toInt() > binding.pkMultiplePk.tvAnchorLeftScore.text.toString().toInt()) {
                binding.pkMultiplePk.tvAnchorLeftScore.text = score
            }
        }
    }

    /**
     * 显示初赛PK存活时间
     *
     * @param time 存活时间
     * @param type 1 PK中, 2 惩罚中
     */
    fun showSurvivor(time: Int, type: Int, pk_name: String) {
        // Shows the two-anchor bar, writes a shortened PK name and starts the countdown for the
        // given stage. The Disposable returned by startPkCountdown is also added to
        // compositeDisposable.
        ViewUtil.show(binding.pkView.pkLayout)
        // Names longer than three characters keep their first three characters followed by "...".
        // For example, "ABCDE" becomes "ABC...", while "ABC" is left unchanged.
        val sp = if (pk_name.length > 3) pk_name.subSequence(0, 3).toString() + "..." else pk_name
        binding.pkView.survivorName.text = sp
        // startPkCountdown also stores its stream in disposable. For a time of 0 or below no
        // stream starts, and the value added here is whatever disposable already held, or
        // compositeDisposable itself when that field is null.
        compositeDisposable.add(startPkCountdown(time, type))
    }

    /**
     * Restores the two-anchor bar from a PKNowModel snapshot. It clears the scores and result
     * pictures, sets the follow button from the first other_anchor entry and stops any running
     * countdown. It then chooses which stage to resume from the seconds returned by
     * countdownSeconds.
     */
    fun refreshPkView(model: PKNowModel) {
        // Both scores restart at "0" so updateScoreProgress, which never lowers a shown score,
        // starts from the new PK's values; the last PK's result pictures go.
        binding.pkView.myPkText.text = "0"
        binding.pkView.otherPkText.text = "0"
        ViewUtil.hide(binding.pkView.ivMyPkResult)
        ViewUtil.hide(binding.pkView.ivOtherPkResult)
        // Only the first other_anchor entry is read, and its is_follow must equal 1 to count as
        // followed. An empty list leaves the follow button as it was.
        if (model.other_anchor.size > 0) {
            val user = model.other_anchor[0]
            setFollowState(user.is_follow == 1)
        }
        // The old countdown is stopped before a new one starts, so it stops writing pkTimeText and
        // its completion cleanup never fires.
        disposable?.dispose()

        // A positive value means contest time is still running. Zero or below means the contest
        // ended that many seconds ago, and the branches below decide whether the following stage
        // is still in progress.
        var time: Int = countdownSeconds(model)

        // Still running: with 95 seconds left, the bar shows a stage-1 countdown from 95, with the
        // hint window near its end.
        if (time > 0) {
            showSurvivor(time, 1, model.pk_name)
        } else if (time <= 0 && isScoreTied(model)) {
            time = when (model.type) {
                3, 4 -> {
                    //组团模式惩罚时间
                    time + pkModeThree
                }
                else -> {
                    //普通模式惩罚10秒
                    time + 10
                }
            }
            if (time > 0) {
                showSurvivor(time, 2, model.pk_name)
            }
        } else if (time <= 0 && !isScoreTied(model)) {
            if (time + pkModeThree > 0) {
                showSurvivor(time + pkModeThree, 2, model.pk_name)
            }
        }
    }

    /**
     * The other anchor's follow button (otherFllow) shows only while that anchor is not followed.
     */
    private fun setFollowState(isFollowed: Boolean) {
        // Looks up the button with findViewById on the binding root. The safe call skips layouts
        // that have no otherFllow view instead of failing.
        binding.root.findViewById<View>(R.id.otherFllow)?.visibility = if (isFollowed) View.GONE else View.VISIBLE
    }

    /**
     * 显示pk结果
     */
    fun showPkResult(model: PKNowModel, anchorid: String, showRankUI: Boolean) {
        // Stops the running contest countdown before the stage-2 countdown below replaces it. As a
        // result, the stage-1 completion, which posts LivePkFinishEvent, does not run after this
        // point.
        disposable?.dispose()
        Log.e("showPKView80002", model.toString())

        // A win_num of 0 hides the victory counter. Any other value, including a negative one, is
        // shown as text and makes the counter visible.
        if (model.win_num == 0) {
            ViewUtil.hide(binding.headInclude.pkVictoryLayout)
        } else {
            binding.headInclude.pkVictoryCount.text = model.win_num.toString()
            ViewUtil.show(binding.headInclude.pkVictoryLayout)
        }
        // The bar and both result pictures are made visible before their drawables are chosen
        // below.
        ViewUtil.show(binding.pkView.pkLayout)
        ViewUtil.show(binding.pkView.ivMyPkResult)
        ViewUtil.show(binding.pkView.ivOtherPkResult)
        // A result of 3 is treated as a draw without looking at the scores. Any other result is
        // decided by comparing the scores from the current anchor's side.
        if (model.result == 3) { //平局
            if (showRankUI) {
                // When showRankUI is true, an IntFlagHolder carrying 0 for a draw, 1 for a win or
                // 2 for a loss is posted on the default EventBus for its subscribers. When
                // showRankUI is false, nothing is posted.
                EventBus.getDefault().post(IntFlagHolder(0, showRankUI))
            }
            binding.pkView.ivMyPkResult.setImageDrawable(ResourceUtil.getDrawable2(R.mipmap.icon_pk_draw))
            binding.pkView.ivOtherPkResult.setImageDrawable(ResourceUtil.getDrawable2(R.mipmap.icon_pk_draw))
            Timber.d("惩罚开始倒计时10秒")
            // Length of the draw stage: 180 seconds for types 3 and 4 and 10 seconds for every
            // other type. The result value 3 is passed to startPkCountdown as winType.
            when (model.type) { //组团PK
                3, 4 -> compositeDisposable.add(startPkCountdown(pkModeThree, 2, model.result))
                else -> compositeDisposable.add(startPkCountdown(10, 2, model.result))
            }
        } else { //分出胜负
            val currentScore: Int
            val otherScore: Int
            // anchorid decides which side belongs to the current anchor. When it equals
            // from_user_id the from side is used, and otherwise the to side. An id that matches
            // neither side is therefore treated as the to side.
            if (anchorid == model.from_user_id) {
                currentScore = model.from_score
                otherScore = model.to_score
            } else {
                currentScore = model.to_score
                otherScore = model.from_score
            }
            // Only a strictly greater score counts as a win. Equal scores under a result other
            // than 3 fall into the loss branch and get the fail picture.
            if (currentScore > otherScore) { //当前主播胜利
                if (showRankUI) {
                    EventBus.getDefault().post(IntFlagHolder(1, showRankUI))
                }
                binding.pkView.ivMyPkResult.setImageDrawable(ResourceUtil.getDrawable2(R.mipmap.icon_pk_victory))
                binding.pkView.ivOtherPkResult.setImageDrawable(ResourceUtil.getDrawable2(R.mipmap.icon_pk_fail))
            } else { //当前主播失败
                if (showRankUI) {
                    EventBus.getDefault().post(IntFlagHolder(2, showRankUI))
                }
                binding.pkView.ivMyPkResult.setImageDrawable(ResourceUtil.getDrawable2(R.mipmap.icon_pk_fail))
                binding.pkView.ivOtherPkResult.setImageDrawable(ResourceUtil.getDrawable2(R.mipmap.icon_pk_victory))
            }
            Timber.d("惩罚开始倒计时180秒")
            // A decided result always gets the 180-second stage, whatever the PK type, and its
            // completion hides the bar and resets the scores.
            compositeDisposable.add(startPkCountdown(pkModeThree, 2))
        }
    }

    /**
     * 更新分数，进度条
     */
    fun updateScoreProgress(model: PKNowModel, anchorid: String) {
        // fromScore is the current anchor's score and toScore is the opponent's. Each one is the
        // larger of the pushed value and the number the label already shows, so a late, smaller
        // push cannot lower the bar. The labels must hold integer text, which the "0" written by
        // refreshPkView and by stage-2 completion provides.
        var fromScore: Int
        var toScore: Int
        // When anchorid is not from_user_id, the to side belongs to the current anchor, so the
        // model's two scores are swapped into fromScore and toScore.
        if (anchorid == model.from_user_id) { //当前主播是from 对端就是to
            fromScore = if (model.from_score > binding.pkView.myPkText.text.toString().toInt()) model.from_score else binding.pkView.myPkText.text.toString().toInt()
            toScore = if (model.to_score > binding.pkView.otherPkText.text.toString().toInt()) model.to_score else binding.pkView.otherPkText.text.toString().toInt()
        } else {
            fromScore = if (model.to_score > binding.pkView.myPkText.text.toString().toInt()) model.to_score else binding.pkView.myPkText.text.toString().toInt()
            toScore = if (model.from_score > binding.pkView.otherPkText.text.toString().toInt()) model.from_score else binding.pkView.otherPkText.text.toString().toInt()
        }
        val totalScore = fromScore + toScore

        var pro: Int
        // Equal scores, including 0 against 0, give exactly 50 and skip the division, so a zero
        // total is never divided by.
        if (fromScore == toScore) {
            pro = 50
            binding.pkView.pkProgress.progress = pro.toFloat()
            Timber.d("分数1=$pro")
        } else if (fromScore > toScore) {
            // Leader's share: floor(mine / total * 100), capped at 97 so the trailing side keeps
            // at least 3. For example, 30 against 10 gives 75, and 500 against 1 gives floor(99.8)
            // = 99, which is shown as 97.
            pro = Math.floor((fromScore / (totalScore.toFloat()) * 100f).toDouble()).toInt()
            val otherPercent = Math.floor((toScore / (totalScore.toFloat()) * 100f).toDouble()).toInt()
            if (pro > 97) { //最多占97%的进度，负方最少占3%的宽度
                pro = 97
            }
            binding.pkView.pkProgress.progress = pro.toFloat()
        } else if (toScore > fromScore) { //负方
            // When the current anchor trails, the bar is 100 minus the opponent's floored share,
            // with a minimum of 3. For 1 against 2, the opponent's 66.67 floors to 66, so the bar
            // shows 34. For 1 against 99, the result is 100 - 99 = 1, which is raised to 3.
            val otherPercent = Math.floor((toScore / (totalScore.toFloat()) * 100f).toDouble()).toInt()
            var myPercent = Math.floor((fromScore / (totalScore.toFloat()) * 100f).toDouble()).toInt()
            myPercent = 100 - otherPercent

            if (myPercent < 3) { //最多占97%的进度，负方最少占3%的宽度
                myPercent = 3
            }

            binding.pkView.pkProgress.progress = myPercent.toFloat()
        }

        // The chosen values are written back, so the next call compares against them.
        binding.pkView.myPkText.text = fromScore.toString()
        binding.pkView.otherPkText.text = toScore.toString()
    }


    /**
     * 更新PK输赢图片
     */
    fun updatePkResultImages(model: PKNowModel, anchorid: String) {
        // Shows the two-anchor bar with result pictures only, hiding the multi-anchor board. The
        // pictures follow the same rules as showPkResult(model, anchorid, showRankUI), but this
        // method starts no countdown, posts no event and does not touch the win counter.
        ViewUtil.hide(binding.pkMultiplePk.multiplePkLayout)
        ViewUtil.show(binding.pkView.pkLayout)
        ViewUtil.show(binding.pkView.ivMyPkResult)
        ViewUtil.show(binding.pkView.ivOtherPkResult)
        if (model.result == 3) { //平局
            binding.pkView.ivMyPkResult.setImageDrawable(ResourceUtil.getDrawable2(R.mipmap.icon_pk_draw))
            binding.pkView.ivOtherPkResult.setImageDrawable(ResourceUtil.getDrawable2(R.mipmap.icon_pk_draw))
        } else { //分出胜负
            val currentScore: Int
            val otherScore: Int
            // The side is chosen as in showPkResult: the from side belongs to the current anchor
            // only when anchorid equals from_user_id. A tie under any result other than 3 gets the
            // fail picture.
            if (anchorid == model.from_user_id) {
                currentScore = model.from_score
                otherScore = model.to_score
            } else {
                currentScore = model.to_score
                otherScore = model.from_score
            }
            if (currentScore > otherScore) { //当前主播胜利
                binding.pkView.ivMyPkResult.setImageDrawable(ResourceUtil.getDrawable2(R.mipmap.icon_pk_victory))
                binding.pkView.ivOtherPkResult.setImageDrawable(ResourceUtil.getDrawable2(R.mipmap.icon_pk_fail))
            } else { //当前主播失败
                binding.pkView.ivMyPkResult.setImageDrawable(ResourceUtil.getDrawable2(R.mipmap.icon_pk_fail))
                binding.pkView.ivOtherPkResult.setImageDrawable(ResourceUtil.getDrawable2(R.mipmap.icon_pk_victory))
            }
        }
    }

    /**
     * 显示pk多人结果
     */
    fun showResultMultiplePKView(model: ArrayList<VideoAnchorInfoEntity>, anchorUserId: String,
                         startTime: Long?,
                         duration: Int?, sessionResult: Int) {
        // Moves from the two-anchor bar and the live board to the multi-anchor result board. It
        // sizes the room view, starts the result countdown and shows the session result picture.
        // It then marks the winner and the current anchor's slot and fills up to four slots from
        // model in list order.
        ViewUtil.hide(binding.pkView.pkLayout)
        ViewUtil.hide(binding.pkMultiplePk.multiplePkLayout)
        ViewUtil.show(binding.pkMultipleResultPk.resultMultiplePkLayout)
        // The room view is placed 98 dp from the top (converted by ScreenUtil.getTopMarginPxByDp),
        // spans the parent's width and is 325 dp tall. Every board in this class is given these
        // same three values when it is shown.
        val layoutParams = binding.pkMultipleResultPk.resultRelativeMultipleRoomView.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.topMargin = ScreenUtil.getTopMarginPxByDp(98F)
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams.height = ScreenUtil.getPxByDp(325F)
        binding.pkMultipleResultPk.resultRelativeMultipleRoomView.layoutParams = layoutParams
        // duration is in minutes, and the remaining time in seconds is duration * 60 - (now -
        // startTime). For example, a duration of 3 and a start 100 seconds ago give 180 - 100 =
        // 80. A null duration or null startTime gives a negative remainder, so no countdown
        // starts.
        val time: Long = ((duration ?: 0) * 60).toLong()
        val now = Calendar.getInstance()
        startResultCountdown(time - (now.timeInMillis / 1000 - (startTime
                ?: 0)), 2)
        // Calls showPkResult(type: Int), which replaces the board header with the result layout
        // and shows the sessionResult picture for 3000 ms.
        showPkResult(sessionResult)
        // An empty list leaves the winner badges, the current-anchor markers and the slot texts
        // exactly as an earlier call set them.
        if (model.size > 0) {
            // 分数最高的主播显示胜利标识
            ViewUtil.setVisibleIf(binding.pkMultipleResultPk.resultOneAnchorWinner) {
                model.size >= 4 &&
                        model[0].score?.toInt() ?: 0 > model[1].score?.toInt() ?: 0 &&
                        model[0].score?.toInt() ?: 0 > model[2].score?.toInt() ?: 0 &&
                        model[0].score?.toInt() ?: 0 > model[3].score?.toInt() ?: 0
            }
            ViewUtil.setVisibleIf(binding.pkMultipleResultPk.resultTwoAnchorWinner) {
                model.size >= 4 &&
                        model[1].score?.toInt() ?: 0 > model[0].score?.toInt() ?: 0 &&
                        model[1].score?.toInt() ?: 0 > model[2].score?.toInt() ?: 0 &&
                        model[1].score?.toInt() ?: 0 > model[3].score?.toInt() ?: 0
            }
            ViewUtil.setVisibleIf(binding.pkMultipleResultPk.resultThreeAnchorWinner) {
                model.size >= 4 &&
                        model[2].score?.toInt() ?: 0 > model[1].score?.toInt() ?: 0 &&
                        model[2].score?.toInt() ?: 0 > model[0].score?.toInt() ?: 0 &&
                        model[2].score?.toInt() ?: 0 > model[3].score?.toInt() ?: 0
            }
            ViewUtil.setVisibleIf(binding.pkMultipleResultPk.resultFourAnchorWinner) {
                model.size >= 4 &&
                        model[3].score?.toInt() ?: 0 > model[1].score?.toInt() ?: 0 &&
                        model[3].score?.toInt() ?: 0 > model[2].score?.toInt() ?: 0 &&
                        model[3].score?.toInt() ?: 0 > model[0].score?.toInt() ?: 0
            }
            // indexOfAnchor returns 0 both for a match at index 0 and when nothing matches, so the
            // else branch handles both cases, as well as any index above 3, and marks slot one.
            // For indexes 1 to 3, the matching slot shows its current-anchor marker in place of
            // its name, and every other slot shows its name with the marker hidden.
            when (indexOfAnchor(anchorUserId, model)) {
                1 -> {
                    ViewUtil.makeInvisible(binding.pkMultipleResultPk.resultOneAnchorMine)
                    ViewUtil.show(binding.pkMultipleResultPk.resultOneAnchorName)
                    ViewUtil.show(binding.pkMultipleResultPk.resultTwoAnchorMine)
                    ViewUtil.makeInvisible(binding.pkMultipleResultPk.tvResultRightAnchorNameTwo)
                    ViewUtil.makeInvisible(binding.pkMultipleResultPk.resultThreeAnchorMine)
                    ViewUtil.show(binding.pkMultipleResultPk.tvResultAnchorRightNameTwo)
                    ViewUtil.makeInvisible(binding.pkMultipleResultPk.resultFourAnchorMine)
                    ViewUtil.show(binding.pkMultipleResultPk.tvResultAnchorRightNameThree)
                }
                2 -> {
                    ViewUtil.makeInvisible(binding.pkMultipleResultPk.resultOneAnchorMine)
                    ViewUtil.show(binding.pkMultipleResultPk.resultOneAnchorName)
                    ViewUtil.makeInvisible(binding.pkMultipleResultPk.resultTwoAnchorMine)
                    ViewUtil.show(binding.pkMultipleResultPk.tvResultRightAnchorNameTwo)
                    ViewUtil.show(binding.pkMultipleResultPk.resultThreeAnchorMine)
                    ViewUtil.makeInvisible(binding.pkMultipleResultPk.tvResultAnchorRightNameTwo)
                    ViewUtil.makeInvisible(binding.pkMultipleResultPk.resultFourAnchorMine)
                    ViewUtil.show(binding.pkMultipleResultPk.tvResultAnchorRightNameThree)
                }
                3 -> {
                    ViewUtil.makeInvisible(binding.pkMultipleResultPk.resultOneAnchorMine)
                    ViewUtil.show(binding.pkMultipleResultPk.resultOneAnchorName)
                    ViewUtil.makeInvisible(binding.pkMultipleResultPk.resultTwoAnchorMine)
                    ViewUtil.show(binding.pkMultipleResultPk.tvResultRightAnchorNameTwo)
                    ViewUtil.makeInvisible(binding.pkMultipleResultPk.resultThreeAnchorMine)
                    ViewUtil.show(binding.pkMultipleResultPk.tvResultAnchorRightNameTwo)
                    ViewUtil.show(binding.pkMultipleResultPk.resultFourAnchorMine)
                    ViewUtil.makeInvisible(binding.pkMultipleResultPk.tvResultAnchorRightNameThree)
                }
                else -> {
                    ViewUtil.show(binding.pkMultipleResultPk.resultOneAnchorMine)
                    ViewUtil.makeInvisible(binding.pkMultipleResultPk.resultOneAnchorName)
                    ViewUtil.makeInvisible(binding.pkMultipleResultPk.resultTwoAnchorMine)
                    ViewUtil.show(binding.pkMultipleResultPk.tvResultRightAnchorNameTwo)
                    ViewUtil.makeInvisible(binding.pkMultipleResultPk.resultThreeAnchorMine)
                    ViewUtil.show(binding.pkMultipleResultPk.tvResultAnchorRightNameTwo)
                    ViewUtil.makeInvisible(binding.pkMultipleResultPk.resultFourAnchorMine)
                    ViewUtil.show(binding.pkMultipleResultPk.tvResultAnchorRightNameThree)
                }
            }

            // Slot one always takes model[0]'s score (defaulting to "0"), its user id and its mic
            // picture, but its name is not written here. The mic picture is
            // icon_lianmaizhong_bimai_zt when is_wheat is above 0 and icon_lianmaizhong_kaimai_zt
            // otherwise.
            binding.pkMultipleResultPk.tvResultOneAnchorLeftScore.text = model[0].score
                    ?: "0"
            binding.pkMultipleResultPk.tvResultOneAnchorUserId.text = model[0].user_id
                    ?: ""
            binding.pkMultipleResultPk.ivResultOneAnchorMic.setImageResource(
                    if (model[0].is_wheat > 0) R.mipmap.icon_lianmaizhong_bimai_zt else R.mipmap.icon_lianmaizhong_kaimai_zt)
            // Slots two to four are written only when the list is long enough. With a shorter
            // list, the unused slots keep the values from a previous call.
            if (model.size > 1) {
                binding.pkMultipleResultPk.tvResultAnchorRightScoreOnt.text = model[1].score
                        ?: "0"
                binding.pkMultipleResultPk.tvResultTwoAnchorUserId.text = model[1].user_id
                        ?: ""
                // Names are shortened by StringTruncator.truncate with a limit of 4, and a null
                // user_name is replaced by an empty string first.
                binding.pkMultipleResultPk.tvResultRightAnchorNameTwo.text = StringTruncator.truncate(model[1]?.user_name
                        ?: "", 4)
                binding.pkMultipleResultPk.ivResultTwoAnchorMic.setImageResource(
                        if (model[1].is_wheat > 0) R.mipmap.icon_lianmaizhong_bimai_zt else R.mipmap.icon_lianmaizhong_kaimai_zt)
            }
            if (model.size > 2) {
                binding.pkMultipleResultPk.tvResultAnchorRightScoreTwo.text = model[2].score
                        ?: "0"
                binding.pkMultipleResultPk.tvResultThreeAnchorUserId.text = model[2].user_id
                        ?: ""
                binding.pkMultipleResultPk.tvResultAnchorRightNameTwo.text = StringTruncator.truncate(model[2]?.user_name
                        ?: "", 4)
                binding.pkMultipleResultPk.ivResultThreeAnchorMic.setImageResource(
                        if (model[2].is_wheat > 0) R.mipmap.icon_lianmaizhong_bimai_zt else R.mipmap.icon_lianmaizhong_kaimai_zt)
            }
            if (model.size > 3) {
                binding.pkMultipleResultPk.tvResultAnchorRightScoreThree.text = model[3].score
                        ?: "0"
                binding.pkMultipleResultPk.tvResultThreeAnchorUserIdThree.text = model[3].user_id
                        ?: ""
                binding.pkMultipleResultPk.tvResultAnchorRightNameThree.text = StringTruncator.truncate(model[3]?.user_name
                        ?: "", 4)
                binding.pkMultipleResultPk.ivResultFourAnchorMic.setImageResource(
                        if (model[3].is_wheat > 0) R.mipmap.icon_lianmaizhong_bimai_zt else R.mipmap.icon_lianmaizhong_kaimai_zt)
            }

        }

    }

    /**
     * pk结果显示
     */
    fun showPkResult(type: Int) {
        // Replaces the start layout and the live header of the multi-anchor board with the result
        // layout, then shows resultIcon. A type of 1 picks icon_duorenpk_zhanshishengli and 2
        // picks icon_duorenpk_zhanshishibai. Any other value picks icon_duorenpk_zhanshipingju.
        ViewUtil.hide(binding.pkView.pkStartLayout)
        ViewUtil.hide(binding.pkMultiplePk.pkHeaderLayout)
        ViewUtil.show(binding.pkMultipleResultPk.resultLayout)
        ViewUtil.show(binding.pkMultipleResultPk.resultIcon)
        //定时隐藏
        val handler = Handler()
        val runnable = object : Runnable {
            override fun run() {
                ViewUtil.makeInvisible(binding.pkMultipleResultPk.resultIcon)
            }
        }
        // The hide runs 3000 ms later on the calling thread's looper and only makes the icon
        // invisible. The result layout stays shown until another entry point hides the board.
        handler.postDelayed(runnable, 3000)
        when (type) {
            1 -> {
                binding.pkMultipleResultPk.resultIcon.setImageResource(R.mipmap.icon_duorenpk_zhanshishengli)
            }
            2 -> {
                binding.pkMultipleResultPk.resultIcon.setImageResource(R.mipmap.icon_duorenpk_zhanshishibai)
            }
            else -> {
                binding.pkMultipleResultPk.resultIcon.setImageResource(R.mipmap.icon_duorenpk_zhanshipingju)
            }
        }

    }

    /**
     * pk开始倒计时
     */
    fun startPkCountdown(time: Int, type: Int, winType: Int = 0): Disposable {
        // Counts the two-anchor bar down from time to 0 in whole seconds. intervalRange emits
        // ticks 0 through time, the first one at once, so a time of 5 writes the remaining seconds
        // 5, 4, 3, 2, 1 and 0, formatted by TimeUtils.formatMinutesSeconds, over five seconds and
        // then completes. type 1 is the contest stage and any other value a later stage.
        var lastTick: Long = 0
        // A time of 0 or below starts nothing and leaves disposable untouched. The method then
        // returns whatever disposable held, or compositeDisposable when the field is null, so
        // callers always receive a non-null value they can add to the composite.
        if (time > 0) {
            // The stream is observed on the Android main thread, so the view writes in doOnNext
            // and doOnComplete run on the UI thread. Errors reach the empty error consumer passed
            // to subscribe and are dropped.
            disposable = Flowable.intervalRange(0, time + 1L, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(Consumer<Long> { tick ->
                    val endTime = time - tick
                    // lastTick is used only by the log line written when stage 1 completes.
                    lastTick = tick
                    // Stage 1: while 7 to 10 seconds remain, pkHintLayout is shown and the time is
                    // wrapped in HTML with a font colour, so it stands out next to the hint text.
                    // Outside that window the hint is hidden and the plain time is shown. For
                    // example, with 12 seconds the text is plain, and with 9 seconds it is
                    // highlighted.
                    if (type == 1) {
                        if (7 <= endTime.toInt() && 10 >= endTime.toInt()) {
                            ViewUtil.show(binding.pkView.pkHintLayout)
                            binding.pkView.pkHintLayout.visibility
                            binding.pkView.pkTimeText.text = Html.fromHtml("互动中<FONT color=#FCD012>" + TimeUtils.formatMinutesSeconds(endTime) + "</FONT>")
                        } else {
                            ViewUtil.hide(binding.pkView.pkHintLayout)
                            binding.pkView.pkTimeText.text = "" + TimeUtils.formatMinutesSeconds(endTime)
                        }
                    } else {
                        // Any stage other than 1 keeps the hint hidden and writes the plain
                        // remaining time.
                        ViewUtil.hide(binding.pkView.pkHintLayout)
                        if (winType == 3) {
                            binding.pkView.pkTimeText.text = "" + TimeUtils.formatMinutesSeconds(endTime)
                        } else {
                            binding.pkView.pkTimeText.text = "" + TimeUtils.formatMinutesSeconds(endTime)
                        }
                    }
                })
                .doOnComplete(Action {
                    // Completion runs only when the stream reaches 0, so disposing it earlier
                    // skips everything here. When stage 1 ends, the time is cleared and
                    // LivePkFinishEvent is posted on the default EventBus for its subscribers.
                    // When a later stage ends, the whole bar with its start, progress, reward and
                    // hint parts is hidden, the progress bar goes back to 50 and both scores to
                    // "0", ready for the next contest.
                    if (type == 1) {
                        ViewUtil.hide(binding.pkView.pkHintLayout)
                        binding.pkView.pkTimeText.text = ""
                        EventBus.getDefault().post(LivePkFinishEvent())
                        Timber.d("" + lastTick)
                    } else {
                        Timber.d("")
                        ViewUtil.hide(binding.pkView.pkLayout)
                        ViewUtil.hide(binding.pkView.pkStartLayout)
                        ViewUtil.hide(binding.pkView.pkBarLayout)
                        ViewUtil.hide(binding.pkView.pkRewardLayout)
                        ViewUtil.hide(binding.pkView.pkHintLayout)
                        binding.pkView.pkProgressBar.setProgress(50f)
                        binding.pkView.myPkText.text = "0"
                        binding.pkView.otherPkText.text = "0"
                    }
                })
                .subscribe(Consumer<Long> { }, Consumer<Throwable> { })
        }
        return disposable?:compositeDisposable
    }


    /**
     * 多人pk开始倒计时
     */
    fun startMultipleCountdown(time: Long, type: Int, winType: Int = 0): Disposable {
       // Uses the same one-second countdown as startPkCountdown, but type decides where the time
       // is written. Types 1 and 2 always write to the live multi-anchor board, each with its own
       // icon. Types 3, 4, 5 and any other value check which result board is visible on every
       // tick: first the landlord board, then the competition board, and otherwise the
       // multi-anchor board.
       var lastTick: Long = 0
        if (time > 0) {
            // time + 1 ticks run from 0 to time. A remaining time of 0 or below starts nothing,
            // and the previous disposable, or the composite, is returned.
            disposable = Flowable.intervalRange(0, time + 1, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(Consumer<Long> { tick ->
                    val endTime = time - tick
                    lastTick = tick
                    if (type == 1) {
                        // Type 1 draws icon_lianmaizhong_shichang_bg next to the time and type 2
                        // draws icon_duorenpk_okzhong_shijian. Neither type checks which board is
                        // visible.
                        binding.pkMultiplePk.pkTimeIcon.setImageResource(R.mipmap.icon_lianmaizhong_shichang_bg)
                        binding.pkMultiplePk.pkTimeText.text = "" + TimeUtils.formatMinutesSeconds(endTime)

                    } else if (type ==2) {
                        binding.pkMultiplePk.pkTimeIcon.setImageResource(R.mipmap.icon_duorenpk_okzhong_shijian)
                        binding.pkMultiplePk.pkTimeText.text = "" + TimeUtils.formatMinutesSeconds(endTime)
                    } else if (type == 3) {
                        //界面不同显示不同
                        if (binding.pkLandlordModelPk.landlordResultMultipleRoomView.visibility == View.VISIBLE)  {
                            //斗地主结果的
                            binding.pkLandlordModelPk.timeIcon.setImageResource(R.mipmap.icon_doudizhu_biaoyanzhong_shijianbj)
                            // Visibility is read on every tick, not only at the start, so
                            // switching boards in the middle of a countdown moves the following
                            // ticks to the newly visible board.
                            binding.pkLandlordModelPk.pkTimeText.text ="" + TimeUtils.formatMinutesSeconds(endTime)
                        } else  if (binding.pkCompetitionModelPk.mCompetitionResultLinMultipleRoomView.visibility == View.VISIBLE ){
                            binding.pkCompetitionModelPk.pkTimeIcon.setImageResource(R.mipmap.icon_doudizhu_biaoyanzhong_shijianbj)
                            binding.pkCompetitionModelPk.pkTimeText.text = "" + TimeUtils.formatMinutesSeconds(endTime)
                        } else {
                            // When neither result view is visible, type 3 writes to the
                            // multi-anchor board with icon_duorenpk_okzhong_shijian, while types
                            // 4, 5 and any other value use icon_lianmaizhong_shichang_bg.
                            binding.pkMultiplePk.pkTimeIcon.setImageResource(R.mipmap.icon_duorenpk_okzhong_shijian)
                            binding.pkMultiplePk.pkTimeText.text = "" + TimeUtils.formatMinutesSeconds(endTime)
                        }
                    }else if (type == 4) {
                        //界面不同显示不同
                        if (binding.pkLandlordModelPk.landlordResultMultipleRoomView.visibility == View.VISIBLE)  {
                            //斗地主结果的
                            binding.pkLandlordModelPk.timeIcon.setImageResource(R.mipmap.icon_doudizhu_jieduan_pktiao_shijian)
                            binding.pkLandlordModelPk.pkTimeText.text = "" + TimeUtils.formatMinutesSeconds(endTime)
                        } else  if (binding.pkCompetitionModelPk.mCompetitionResultLinMultipleRoomView.visibility == View.VISIBLE ){
                            binding.pkCompetitionModelPk.pkTimeIcon.setImageResource(R.mipmap.icon_doudizhu_biaoyanzhong_shijianbj)
                            binding.pkCompetitionModelPk.pkTimeText.text = "" + TimeUtils.formatMinutesSeconds(endTime)
                        } else {
                            binding.pkMultiplePk.pkTimeIcon.setImageResource(R.mipmap.icon_lianmaizhong_shichang_bg)
                            binding.pkMultiplePk.pkTimeText.text = "" + TimeUtils.formatMinutesSeconds(endTime)
                        }
                    }else if (type == 5) {
                        //界面不同显示不同
                        if (binding.pkLandlordModelPk.landlordResultMultipleRoomView.visibility == View.VISIBLE)  {
                            //斗地主结果的
                            binding.pkLandlordModelPk.timeIcon.setImageResource(R.mipmap.icon_doudizhu_jieduan_pktiao_shijian)
                            binding.pkLandlordModelPk.pkTimeText.text = "" + TimeUtils.formatMinutesSeconds(endTime)
                        } else  if (binding.pkCompetitionModelPk.mCompetitionResultLinMultipleRoomView.visibility == View.VISIBLE ){
                            binding.pkCompetitionModelPk.pkTimeIcon.setImageResource(R.mipmap.icon_doudizhu_biaoyanzhong_shijianbj)
                            binding.pkCompetitionModelPk.pkTimeText.text = "" + TimeUtils.formatMinutesSeconds(endTime)
                        } else {
                            binding.pkMultiplePk.pkTimeIcon.setImageResource(R.mipmap.icon_lianmaizhong_shichang_bg)
                            binding.pkMultiplePk.pkTimeText.text = "" + TimeUtils.formatMinutesSeconds(endTime)
                        }
                    }else {
                        //界面不同显示不同
                        if (binding.pkLandlordModelPk.landlordResultMultipleRoomView.visibility == View.VISIBLE)  {
                            //斗地主结果的
                            binding.pkLandlordModelPk.timeIcon.setImageResource(R.mipmap.icon_doudizhu_jieduan_pktiao_shijian)
                            binding.pkLandlordModelPk.pkTimeText.text = "" + TimeUtils.formatMinutesSeconds(endTime)
                        } else  if (binding.pkCompetitionModelPk.mCompetitionResultLinMultipleRoomView.visibility ==View.VISIBLE ){
                            binding.pkCompetitionModelPk.pkTimeIcon.setImageResource(R.mipmap.icon_doudizhu_biaoyanzhong_shijianbj)
                            binding.pkCompetitionModelPk.pkTimeText.text = "" + TimeUtils.formatMinutesSeconds(endTime)
                        } else {
                            binding.pkMultiplePk.pkTimeIcon.setImageResource(R.mipmap.icon_lianmaizhong_shichang_bg)
                            binding.pkMultiplePk.pkTimeText.text = "" + TimeUtils.formatMinutesSeconds(endTime)
                        }
                    }
                })
                .doOnComplete(Action {
                    // On completion, the board visible at that moment decides the cleanup. On the
                    // landlord board the text is cleared and the icon is set by type (3 against
                    // any other). On the competition board the text is cleared. Otherwise the
                    // multi-anchor board shows "00:00" with icon_lianmaizhong_shichang_bg.
                    if (binding.pkLandlordModelPk.landlordResultMultipleRoomView.visibility == View.VISIBLE )  {
                        binding.pkLandlordModelPk.pkTimeText.text = ""
                        binding.pkLandlordModelPk.timeIcon.setImageResource(if (type==3) R.mipmap.icon_doudizhu_biaoyanzhong_shijianbj else R.mipmap.icon_doudizhu_jieduan_pktiao_shijian)
                    } else if (binding.pkCompetitionModelPk.mCompetitionResultLinMultipleRoomView.visibility == View.VISIBLE ) {
                        binding.pkCompetitionModelPk.pkTimeIcon.setImageResource(R.mipmap.icon_doudizhu_biaoyanzhong_shijianbj)
                        binding.pkCompetitionModelPk.pkTimeText.text = ""
                    }else {
                        binding.pkMultiplePk.pkTimeText.text = "00:00"
                        binding.pkMultiplePk.pkTimeIcon.setImageResource(R.mipmap.icon_lianmaizhong_shichang_bg)
                    }

                    if (type == 1) {
                        Timber.d("" + lastTick)
                    } else {
                        Timber.d("")
                    }
                })
                .subscribe(Consumer<Long> { }, Consumer<Throwable> { })
            return disposable?:compositeDisposable
        }
        return disposable?:compositeDisposable
    }

    /**
     * 多人pk结果倒计时
     */
    fun startResultCountdown(time: Long, type: Int): Disposable {
        // Counts down on the multi-anchor result board only. Each remaining second is written to
        // pkResultTimeText with the same tick rules as the other countdowns, and the board shows
        // "00:00" at the end. type only chooses which log line is written on completion.
        var lastTick: Long = 0
        if (time > 0) {
            disposable = Flowable.intervalRange(0,time+1,0,1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(Consumer<Long> { tick ->
                    val endTime = time - tick
                    lastTick = tick
                    // The background icon is set again on every tick, so it is correct even if
                    // something else changed it during the countdown.
                    binding.pkMultipleResultPk.resultBgIcon.setImageResource(R.mipmap.icon_duorenpk_okzhong_shijian)
                    binding.pkMultipleResultPk.pkResultTimeText.text = "" + TimeUtils.formatMinutesSeconds(endTime)
                })
                .doOnComplete(Action {
                        binding.pkMultipleResultPk.pkResultTimeText.text = "00:00"
                    if (type == 1) {
                        Timber.d("" + lastTick)
                    } else {
                        Timber.d("")
                    }
                })
                .subscribe(Consumer<Long> { }, Consumer<Throwable> { })
            return disposable?:compositeDisposable
        }
        return disposable?:compositeDisposable
    }

    /**
     * 连麦主播是否开麦
     */
    fun updateWheatStatus(mAnchorList: ArrayList<VideoAnchorInfoEntity>?) {
        // A null list counts as empty and changes nothing. For each of the four competition slots,
        // the list is scanned for the first entry whose user_id equals the id text stored in that
        // slot, and that entry sets the slot's mic picture. An is_wheat above 0 gives
        // icon_lianmaizhong_bimai_zt, and 0 or null gives icon_lianmaizhong_kaimai_zt.
        val size = if (mAnchorList == null) 0 else mAnchorList.size
        if (size > 0) {
            for (i in 0 until size) {
                // The slot ids are written by updatePkState and refreshPkState. Slots with no
                // matching entry keep their current picture.
                if(binding.pkCompetitionModelPk.tvCompetitionResultOneAnchorUserId.text == mAnchorList?.get(i)?.user_id) {
                    binding.pkCompetitionModelPk.imgCompetitionResultAnchorLeftWheatOnt.setImageResource(if((mAnchorList?.get(i)?.is_wheat?:0) >0) R.mipmap.icon_lianmaizhong_bimai_zt else R.mipmap.icon_lianmaizhong_kaimai_zt)
                    break
                }
            }
        }
        if (size > 0) {
            for (i in 0 until size) {
                if(binding.pkCompetitionModelPk.tvCompetitionResultRedTwoAnchorUserId.text == mAnchorList?.get(i)?.user_id) {
                    binding.pkCompetitionModelPk.imgCompetitionResultAnchorLeftWheatRedTwo.setImageResource(if((mAnchorList?.get(i)?.is_wheat?:0) >0) R.mipmap.icon_lianmaizhong_bimai_zt else R.mipmap.icon_lianmaizhong_kaimai_zt)
                    break
                }
            }
        }
        if (size > 0) {
            for (i in 0 until size) {
                if(binding.pkCompetitionModelPk.tvCompetitionResultTwoAnchorUserId.text == mAnchorList?.get(i)?.user_id) {
                    binding.pkCompetitionModelPk.imgCompetitionResultAnchorRightWheat.setImageResource(if((mAnchorList?.get(i)?.is_wheat?:0) >0) R.mipmap.icon_lianmaizhong_bimai_zt else R.mipmap.icon_lianmaizhong_kaimai_zt)
                    break
                }
            }
        }
        if (size > 0) {
            for (i in 0 until size) {
                if(binding.pkCompetitionModelPk.tvCompetitionResultThreeAnchorUserId.text == mAnchorList?.get(i)?.user_id) {
                    binding.pkCompetitionModelPk.imgCompetitionResultAnchorRightWheatTwo.setImageResource(if((mAnchorList?.get(i)?.is_wheat?:0) >0) R.mipmap.icon_lianmaizhong_bimai_zt else R.mipmap.icon_lianmaizhong_kaimai_zt)
                    break
                }
            }
        }
    }

    /**
     * Landlord-board counterpart of updateWheatStatus for its three slots. Each slot's stored user
     * id is looked up in model, and the first match sets that slot's mic picture by the same
     * is_wheat rule. A null or empty list changes nothing, and unmatched slots keep their picture.
     */
    fun updateResultWheatIcons(model: ArrayList<VideoAnchorInfoEntity>?) {
        if (model?.size ?: 0 > 0) {
            for (i in 0 until (model?.size ?: 0)) {
                if (binding.pkLandlordModelPk.tvLandlordResultOneAnchorUserId.text == model?.get(i)?.user_id) {
                    val wheat = model?.get(i)?.is_wheat ?: 0
                    if (wheat > 0) {
                        binding.pkLandlordModelPk.anchorOneWheatImage.setImageResource(R.mipmap.icon_lianmaizhong_bimai_zt)
                    } else {
                        binding.pkLandlordModelPk.anchorOneWheatImage.setImageResource(R.mipmap.icon_lianmaizhong_kaimai_zt)
                    }
                    break
                }
            }
        }

        if (model?.size ?: 0 > 0) {
            for (i in 0 until (model?.size ?: 0)) {
                if (binding.pkLandlordModelPk.tvLandlordResultTwoAnchorUserId.text == model?.get(i)?.user_id) {
                    val wheat = model?.get(i)?.is_wheat ?: 0
                    if (wheat > 0) {
                        binding.pkLandlordModelPk.anchorTwoWheatImage.setImageResource(R.mipmap.icon_lianmaizhong_bimai_zt)
                    } else {
                        binding.pkLandlordModelPk.anchorTwoWheatImage.setImageResource(R.mipmap.icon_lianmaizhong_kaimai_zt)
                    }
                    break
                }
            }
        }

        if (model?.size ?: 0 > 0) {
            for (i in 0 until (model?.size ?: 0)) {
                if (binding.pkLandlordModelPk.tvLandlordResultThreeAnchorUserId.text == model?.get(i)?.user_id) {
                    val wheat = model?.get(i)?.is_wheat ?: 0
                    if (wheat > 0) {
                        binding.pkLandlordModelPk.anchorThreeWheatImage.setImageResource(R.mipmap.icon_lianmaizhong_bimai_zt)
                    } else {
                        binding.pkLandlordModelPk.anchorThreeWheatImage.setImageResource(R.mipmap.icon_lianmaizhong_kaimai_zt)
                    }
                    break
                }
            }
        }
    }

    /**
     * Shows or hides the live multi-anchor layout according to isP, then sets the mic pictures.
     * selfWheat follows the entry whose user_id equals anchorUserId. The first, second and third
     * icons follow excludeAnchor's list by position, not by the ids stored in the slots. They
     * therefore land in the right slots only when model lists the other anchors in the same order
     * updateAnchorViews used.
     */
    fun updateMultipleWheatIcons(isP: Boolean, model: ArrayList<VideoAnchorInfoEntity>, anchorUserId: String) {

        if (isP) {
            ViewUtil.show(binding.pkMultiplePk.multiplePkLayout)
        } else {
            ViewUtil.hide(binding.pkMultiplePk.multiplePkLayout)
        }
        // excludeAnchor drops every entry carrying anchorUserId, so a repeated entry for the
        // current anchor does not shift the other anchors.
        var list = excludeAnchor(anchorUserId, model)
        if (model.size > 0) {
            for (i in 0 until model.size) {
                if (anchorUserId == model[i].user_id) {
                    val wheat = model[i].is_wheat
                    if (wheat > 0) {
                        binding.pkMultiplePk.selfWheat.setImageResource(R.mipmap.icon_lianmaizhong_bimai_zt)
                    } else {
                        binding.pkMultiplePk.selfWheat.setImageResource(R.mipmap.icon_lianmaizhong_kaimai_zt)
                    }
                    break
                }
            }
        }

        // With fewer than three other anchors, the icons beyond the list's length keep whatever
        // picture they had.
        if (list.size >= 1) {
            val wheat = list[0].is_wheat
            if (wheat > 0) {
                binding.pkMultiplePk.firstAnchorWheat.setImageResource(R.mipmap.icon_lianmaizhong_bimai_zt)
            } else {
                binding.pkMultiplePk.firstAnchorWheat.setImageResource(R.mipmap.icon_lianmaizhong_kaimai_zt)
            }
        }

        if (list.size >= 2) {
            val wheat = list[1].is_wheat
            if (wheat > 0) {
                binding.pkMultiplePk.secondAnchorWheat.setImageResource(R.mipmap.icon_lianmaizhong_bimai_zt)
            } else {
                binding.pkMultiplePk.secondAnchorWheat.setImageResource(R.mipmap.icon_lianmaizhong_kaimai_zt)
            }
        }

        if (list.size >= 3) {
            val wheat = list[2].is_wheat
            if (wheat > 0) {
                binding.pkMultiplePk.thirdAnchorWheat.setImageResource(R.mipmap.icon_lianmaizhong_bimai_zt)
            } else {
                binding.pkMultiplePk.thirdAnchorWheat.setImageResource(R.mipmap.icon_lianmaizhong_kaimai_zt)
            }
        }
    }

    /**
     * Applies the same position-based mapping as updateMultipleWheatIcons to the result board's
     * own icon and its three other icons, without changing the visibility of any layout.
     */
    fun updateMultipleResultWheatIcons(model: ArrayList<VideoAnchorInfoEntity>, anchorUserId: String) {

        var list = excludeAnchor(anchorUserId, model)
        if (model.size > 0) {
            for (i in 0 until model.size) {
                if (anchorUserId == model[i].user_id) {
                    val wheat = model[i].is_wheat
                    if (wheat > 0) {
                        binding.pkMultipleResultPk.resultSelfWheat.setImageResource(R.mipmap.icon_lianmaizhong_bimai_zt)
                    } else {
                        binding.pkMultipleResultPk.resultSelfWheat.setImageResource(R.mipmap.icon_lianmaizhong_kaimai_zt)
                    }
                    break
                }
            }
        }

        if (list.size >= 1) {
            val wheat = list[0].is_wheat
            if (wheat > 0) {
                binding.pkMultipleResultPk.resultFirstAnchorWheat.setImageResource(R.mipmap.icon_lianmaizhong_bimai_zt)
            } else {
                binding.pkMultipleResultPk.resultFirstAnchorWheat.setImageResource(R.mipmap.icon_lianmaizhong_kaimai_zt)
            }
        }

        if (list.size >= 2) {
            val wheat = list[1].is_wheat
            if (wheat > 0) {
                binding.pkMultipleResultPk.resultSecondAnchorWheat.setImageResource(R.mipmap.icon_lianmaizhong_bimai_zt)
            } else {
                binding.pkMultipleResultPk.resultSecondAnchorWheat.setImageResource(R.mipmap.icon_lianmaizhong_kaimai_zt)
            }
        }

        if (list.size >= 3) {
            val wheat = list[2].is_wheat
            if (wheat > 0) {
                binding.pkMultipleResultPk.resultThirdAnchorWheat.setImageResource(R.mipmap.icon_lianmaizhong_bimai_zt)
            } else {
                binding.pkMultipleResultPk.resultThirdAnchorWheat.setImageResource(R.mipmap.icon_lianmaizhong_kaimai_zt)
            }
        }
    }

    /**
     * Always shows the board root. show = true shows the live layout and hides the four info
     * views, and false does the reverse. startCountdown and startPkTimer pass true, while the
     * scoring, result and competition-start paths pass false.
     */
    fun toggleMultiplePkViews(show: Boolean) {
        ViewUtil.show(binding.pkMultiplePk.root)
        if (show) {
            ViewUtil.show(binding.pkMultiplePk.multiplePkLayout)
            ViewUtil.hide(binding.pkMultiplePk.infoViewOne)
            ViewUtil.hide(binding.pkMultiplePk.infoViewTwo)
            ViewUtil.hide(binding.pkMultiplePk.infoViewThree)
            ViewUtil.hide(binding.pkMultiplePk.infoViewFour)
        } else {
            ViewUtil.hide(binding.pkMultiplePk.multiplePkLayout)
            ViewUtil.show(binding.pkMultiplePk.infoViewOne)
            ViewUtil.show(binding.pkMultiplePk.infoViewTwo)
            ViewUtil.show(binding.pkMultiplePk.infoViewThree)
            ViewUtil.show(binding.pkMultiplePk.infoViewFour)
        }
    }

    fun showMultipleLabel() {
        ViewUtil.show(binding.pkMultiplePk.multipleIcon)
    }

    /**
     * Returns a new list holding every entry whose user_id differs from anchorUserId, in the
     * original order, and leaves the input unchanged. Every copy of the anchor is dropped, and a
     * list without the anchor comes back whole. For example, A, B, A, C with A excluded gives B,
     * C.
     */
    fun excludeAnchor(anchorUserId: String, anchorList: ArrayList<VideoAnchorInfoEntity>): ArrayList<VideoAnchorInfoEntity> {

        val win: ArrayList<VideoAnchorInfoEntity> = arrayListOf()

        win.clear()

        for (i in 0 until anchorList.size) {

            if (anchorUserId != anchorList[i].user_id) {

                win.add(anchorList[i])
            }
        }
        return win
    }

    /**
     * Returns the position of the first entry whose user_id equals anchorUserId. It returns 0 when
     * no entry matches or the list is empty, so a result of 0 cannot tell a match in slot one from
     * no match.
     */
    fun indexOfAnchor(anchorUserId: String, anchorList: ArrayList<VideoAnchorInfoEntity>): Int {

        var index = 0

        for (i in 0 until anchorList.size) {

            if (anchorUserId == anchorList[i].user_id) {

                index = i
                break
            }
        }
        return index
    }

    fun currentBinding(): FragmentDebutLiveRoomBinding {
        return binding
    }

    /**
     * Seconds left in a two-anchor PK. TimeUtils.logCountdownSeconds receives created_at and the
     * period for the type: 300 for type 1, 1200 for types 3 and 4, and 480 for any other type.
     * delay_time is then added to its result. refreshPkView reads a positive value as time still
     * running and zero or below as seconds since the end.
     */
    fun countdownSeconds(model: PKNowModel) =
            if (model.type == 1) {
                TimeUtils.logCountdownSeconds(model.created_at, pkModeOne) + model.delay_time
            } else {
                when (model.type) {
                    3, 4 -> {
                        TimeUtils.logCountdownSeconds(model.created_at, multiplePkTime) + model.delay_time
                    }
                    else -> {
                        TimeUtils.logCountdownSeconds(model.created_at, pkMaxTime) + model.delay_time
                    }
                }
            }


    fun hideMultipleLabel() {
        ViewUtil.hide(binding.pkMultiplePk.multipleIcon)
    }

    fun hidePkViewLabel() {
        ViewUtil.hide(binding.pkView.label)
    }

    /**
     * Hides only the competition time text view. startMultipleCountdown still writes to it while
     * it is hidden.
     */
    fun hideCompetitionCountdown() {
        ViewUtil.hide(binding.pkCompetitionModelPk.pkTimeText)
    }

    fun hideLandlordCountdown() {
        ViewUtil.hide(binding.pkLandlordModelPk.pkTimeText)
    }

    fun hideMultipleResultLabel() {
        ViewUtil.hide(binding.pkMultipleResultPk.resultBgIcon)
    }

    /**
     * Compares the raw model scores, not the labels. A tie here can therefore differ from what the
     * bar shows after updateScoreProgress kept a larger earlier value.
     */
    fun isScoreTied(model: PKNowModel): Boolean {
        return model.from_score == model.to_score
    }

    fun updateCloseButton(canCloseCurrentWheat: Boolean) {
        if (canCloseCurrentWheat) {
            ViewUtil.show(binding.pkView.closeButton)
        } else {
            ViewUtil.hide(binding.pkView.closeButton)
        }
    }

    /**
     * Starts a competition round from an IM32022Event. It hides the other boards' layouts and
     * shows the competition board, resets its time, vote and result views, and sets the bar to 50
     * and all six scores to "0". It then restarts the countdown and fills four slots from
     * team_list in order. A null event or missing info still resets the board but starts no
     * countdown and fills no slot.
     */
    fun updatePkState(data: IM32022Event?) {
        //隐藏普通PK画面
        ViewUtil.hide(binding.pkView.normalPkLayout)
        //棋牌PK界面
        ViewUtil.hide(binding.pkMultiplePk.multiplePkLayout)
        //棋牌PK跑动和结果界面
        ViewUtil.hide(binding.pkMultipleResultPk.resultMultiplePkLayout)
        //斗地主界面
        ViewUtil.hide(binding.pkLandlordModelPk.root)
        //竞猜模式
        ViewUtil.show(binding.pkCompetitionModelPk.pkRootLayout)
        //更新布局
        val pkCompetitionLayoutParams: ViewGroup.MarginLayoutParams =
            binding.pkCompetitionModelPk.mCompetitionResultRelativeMultipleRoomView.getLayoutParams() as ViewGroup.MarginLayoutParams
        // Uses the same 98 dp top margin, full width and 325 dp height as the other boards.
        pkCompetitionLayoutParams.topMargin = ScreenUtil.getTopMarginPxByDp(98f)
        pkCompetitionLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        pkCompetitionLayoutParams.height = ScreenUtil.getPxByDp(325f)
        binding.pkCompetitionModelPk.mCompetitionResultRelativeMultipleRoomView.setLayoutParams(pkCompetitionLayoutParams)

        //隐藏倒计时
        ViewUtil.hide(binding.pkCompetitionModelPk.pkTimeIcon)
        //隐藏倒计时
        ViewUtil.hide(binding.pkCompetitionModelPk.pkTimeText)
        //隐藏投票界面
        ViewUtil.hide(binding.pkCompetitionModelPk.leftView)
        //隐藏结果界面
        ViewUtil.hide(binding.pkCompetitionModelPk.myPkResult)
        ViewUtil.hide(binding.pkCompetitionModelPk.imgCompetitionSelfResults)
        ViewUtil.hide(binding.pkCompetitionModelPk.imgCompetitionTwoResults)
        ViewUtil.hide(binding.pkCompetitionModelPk.imgCompetitionThreeResults)
        ViewUtil.hide(binding.pkCompetitionModelPk.imgCompetitionForResults)
        //重置数据
        binding.pkCompetitionModelPk.pkProgress.setProgress(50F)
        binding.pkCompetitionModelPk.myPkText.setText("0")
        binding.pkCompetitionModelPk.otherPkText.setText("0")
        binding.pkCompetitionModelPk.tvCompetitionResultOneAnchorLeftScore.setText("0")
        binding.pkCompetitionModelPk.tvCompetitionResultRedTwoAnchorLeftScore.setText("0")
        binding.pkCompetitionModelPk.tvCompetitionResultAnchorRightScoreOnt.setText("0")
        binding.pkCompetitionModelPk.tvCompetitionResultAnchorRightScoreTwo.setText("0")


        // The old countdown is disposed after the reset and before the new one starts, so it
        // cannot write over the cleared time view.
        disposable?.dispose()

        // time is given in minutes. For example, a time of 5 and a start 60 seconds ago give 300 -
        // 60 = 240 seconds. These seconds run as type 5, whose ticks go to whichever result view
        // startMultipleCountdown finds visible.
        val totalTime: Long = (((data?.content?.info?.time?.toLong() ?: 0L) * 60)).toLong()
        val calendar = Calendar.getInstance()
        val currentTimestamp = calendar.getTimeInMillis() / 1000
        val leftTime = currentTimestamp - (data?.content?.info?.start_time ?: 0L)
        startMultipleCountdown(totalTime - leftTime, 5)

        var mBimaiIcon = R.mipmap.icon_lianmaizhong_bimai_zt
        var mKaimaiIcon = R.mipmap.icon_lianmaizhong_kaimai_zt

        //当前用户所在的位置显示自己的标记，其余位置显示主播名称
        if ((data?.content?.info?.team_list?.size ?: 0) > 0) {
            val userId = UserManager.getSafeUserId()
            val itemUserId = data?.content?.info?.team_list?.get(0)?.user_id ?: "0"
            if (userId == itemUserId) {
                ViewUtil.show(binding.pkCompetitionModelPk.tvCompetitionOneHomeCourt)
                ViewUtil.makeInvisible(binding.pkCompetitionModelPk.tvCompetitionResultRightAnchorNameOne)
                ViewUtil.makeInvisible(binding.pkCompetitionModelPk.tvCompetitionRedTwoHomeCourt)

                ViewUtil.show(binding.pkCompetitionModelPk.tvCompetitionResultRightAnchorNameRedTwo)
                ViewUtil.makeInvisible(binding.pkCompetitionModelPk.tvCompetitionTwoHomeCourt)

                ViewUtil.show(binding.pkCompetitionModelPk.tvCompetitionResultRightAnchorNameTwo)
                ViewUtil.makeInvisible(binding.pkCompetitionModelPk.tvCompetitionThreeHomeCourt)

                ViewUtil.show(binding.pkCompetitionModelPk.tvCompetitionResultAnchorRightNameTwo)
            }
            // The slot's hidden id text is what updateWheatStatus, refreshCompetitionPkResult and
            // updateScoreProgress(entity) later match against.
            binding.pkCompetitionModelPk.tvCompetitionResultOneAnchorUserId.setText(data?.content?.info?.team_list?.get(0)?.user_id)
            // Names are cut to 4 by StringTruncator, and the mic picture follows is_wheat as
            // elsewhere: above 0 gives icon_lianmaizhong_bimai_zt, and 0 or null gives
            // icon_lianmaizhong_kaimai_zt.
            binding.pkCompetitionModelPk.tvCompetitionResultRightAnchorNameOne.setText(StringTruncator.instance.truncate(data?.content?.info?.team_list?.get(0)?.user_name, 4))
            binding.pkCompetitionModelPk.imgCompetitionResultAnchorLeftWheatOnt.setImageResource(
                if ((data?.content?.info?.team_list?.get(0)?.is_wheat ?: 0) > 0) mBimaiIcon else mKaimaiIcon
            )
        }

        if ((data?.content?.info?.team_list?.size ?: 0) > 1) {
            val userId = UserManager.getSafeUserId()
            val itemUserId = data?.content?.info?.team_list?.get(1)?.user_id ?: "0"
            if (userId == itemUserId) {
                ViewUtil.makeInvisible(binding.pkCompetitionModelPk.tvCompetitionOneHomeCourt)
                ViewUtil.show(binding.pkCompetitionModelPk.tvCompetitionResultRightAnchorNameOne)
                ViewUtil.show(binding.pkCompetitionModelPk.tvCompetitionRedTwoHomeCourt)

                ViewUtil.makeInvisible(binding.pkCompetitionModelPk.tvCompetitionResultRightAnchorNameRedTwo)
                ViewUtil.makeInvisible(binding.pkCompetitionModelPk.tvCompetitionTwoHomeCourt)

                ViewUtil.show(binding.pkCompetitionModelPk.tvCompetitionResultRightAnchorNameTwo)
                ViewUtil.makeInvisible(binding.pkCompetitionModelPk.tvCompetitionThreeHomeCourt)

                ViewUtil.show(binding.pkCompetitionModelPk.tvCompetitionResultAnchorRightNameTwo)
            }
            // Slot two is written only when team_list has at least two entries. Otherwise it keeps
            // the id, name and mic picture from an earlier round.
            binding.pkCompetitionModelPk.tvCompetitionResultRedTwoAnchorUserId.setText(data?.content?.info?.team_list?.get(1)?.user_id)
            binding.pkCompetitionModelPk.tvCompetitionResultRightAnchorNameRedTwo.setText(StringTruncator.instance.truncate(data?.content?.info?.team_list?.get(1)?.user_name, 4))
            binding.pkCompetitionModelPk.imgCompetitionResultAnchorLeftWheatRedTwo.setImageResource(
                if ((data?.content?.info?.team_list?.get(1)?.is_wheat ?: 0) > 0) mBimaiIcon else mKaimaiIcon
            )
        }

        if ((data?.content?.info?.team_list?.size ?: 0) > 2) {
            val userId = UserManager.getSafeUserId()
            val itemUserId = data?.content?.info?.team_list?.get(2)?.user_id ?: "0"
            if (userId == itemUserId) {
                ViewUtil.makeInvisible(binding.pkCompetitionModelPk.tvCompetitionOneHomeCourt)
                ViewUtil.show(binding.pkCompetitionModelPk.tvCompetitionResultRightAnchorNameOne)
                ViewUtil.makeInvisible(binding.pkCompetitionModelPk.tvCompetitionRedTwoHomeCourt)

                ViewUtil.show(binding.pkCompetitionModelPk.tvCompetitionResultRightAnchorNameRedTwo)
                ViewUtil.show(binding.pkCompetitionModelPk.tvCompetitionTwoHomeCourt)

                ViewUtil.makeInvisible(binding.pkCompetitionModelPk.tvCompetitionResultRightAnchorNameTwo)
                ViewUtil.makeInvisible(binding.pkCompetitionModelPk.tvCompetitionThreeHomeCourt)

                ViewUtil.show(binding.pkCompetitionModelPk.tvCompetitionResultAnchorRightNameTwo)
            }
            binding.pkCompetitionModelPk.tvCompetitionResultTwoAnchorUserId.setText(data?.content?.info?.team_list?.get(2)?.user_id)
            binding.pkCompetitionModelPk.tvCompetitionResultRightAnchorNameTwo.setText(StringTruncator.instance.truncate(data?.content?.info?.team_list?.get(2)?.user_name, 4))
            binding.pkCompetitionModelPk.imgCompetitionResultAnchorRightWheat.setImageResource(
                if ((data?.content?.info?.team_list?.get(2)?.is_wheat ?: 0) > 0) mBimaiIcon else mKaimaiIcon
            )
        }

        if ((data?.content?.info?.team_list?.size ?: 0) > 3) {
            val userId = UserManager.getSafeUserId()
            val itemUserId = data?.content?.info?.team_list?.get(3)?.user_id ?: "0"
            if (userId == itemUserId) {
                ViewUtil.makeInvisible(binding.pkCompetitionModelPk.tvCompetitionOneHomeCourt)
                ViewUtil.show(binding.pkCompetitionModelPk.tvCompetitionResultRightAnchorNameOne)
                ViewUtil.makeInvisible(binding.pkCompetitionModelPk.tvCompetitionRedTwoHomeCourt)

                ViewUtil.show(binding.pkCompetitionModelPk.tvCompetitionResultRightAnchorNameRedTwo)
                ViewUtil.makeInvisible(binding.pkCompetitionModelPk.tvCompetitionTwoHomeCourt)

                ViewUtil.show(binding.pkCompetitionModelPk.tvCompetitionResultRightAnchorNameTwo)
                ViewUtil.show(binding.pkCompetitionModelPk.tvCompetitionThreeHomeCourt)

                ViewUtil.makeInvisible(binding.pkCompetitionModelPk.tvCompetitionResultAnchorRightNameTwo)
            }
            binding.pkCompetitionModelPk.tvCompetitionResultThreeAnchorUserId.setText(data?.content?.info?.team_list?.get(3)?.user_id)
            binding.pkCompetitionModelPk.tvCompetitionResultAnchorRightNameTwo.setText(StringTruncator.instance.truncate(data?.content?.info?.team_list?.get(3)?.user_name, 4))
            binding.pkCompetitionModelPk.imgCompetitionResultAnchorRightWheatTwo.setImageResource(
                if ((data?.content?.info?.team_list?.get(3)?.is_wheat ?: 0) > 0) mBimaiIcon else mKaimaiIcon
            )
        }
    }

    //刷新PK结果
    fun refreshCompetitionPkResult(model: IM32014Event.IM32014Model?)
    {
        // Stops the round countdown. Then, for each of the four competition slots, it finds the
        // info.list entry whose user_id equals the slot's stored id and shows that entry's record
        // picture. A result of 1 gives icon_pk_jilu_shengli and 3 gives icon_pk_jilu_pingju. A
        // result of 2, null or any other value gives icon_pk_jilu_shibai. Slots without a match
        // keep their picture hidden or unchanged.
        disposable?.dispose()
        for (i in 0 until (model?.info?.list?.size?:0))
        {
            if(binding.pkCompetitionModelPk.tvCompetitionResultOneAnchorUserId.text == model?.info?.list?.get(i)?.user_id)
            {
                ViewUtil.show(binding.pkCompetitionModelPk.imgCompetitionSelfResults)
                binding.pkCompetitionModelPk.imgCompetitionSelfResults.setImageResource(
                when(model?.info?.list?.get(i)?.result)
                {
                    1->R.mipmap.icon_pk_jilu_shengli
                    2->R.mipmap.icon_pk_jilu_shibai
                    3->R.mipmap.icon_pk_jilu_pingju
                    else -> R.mipmap.icon_pk_jilu_shibai
                }
                )
                break
            }
        }
        for (i in 0 until (model?.info?.list?.size?:0))
        {
            if(binding.pkCompetitionModelPk.tvCompetitionResultRedTwoAnchorUserId.text == model?.info?.list?.get(i)?.user_id)
            {
                ViewUtil.show(binding.pkCompetitionModelPk.imgCompetitionTwoResults)
                binding.pkCompetitionModelPk.imgCompetitionTwoResults.setImageResource(
                when(model?.info?.list?.get(i)?.result)
                {
                    1->R.mipmap.icon_pk_jilu_shengli
                    2->R.mipmap.icon_pk_jilu_shibai
                    3->R.mipmap.icon_pk_jilu_pingju
                    else -> R.mipmap.icon_pk_jilu_shibai
                }
                )
                break
            }
        }
        for (i in 0 until (model?.info?.list?.size?:0))
        {
            if(binding.pkCompetitionModelPk.tvCompetitionResultTwoAnchorUserId.text == model?.info?.list?.get(i)?.user_id)
            {
                ViewUtil.show(binding.pkCompetitionModelPk.imgCompetitionThreeResults)
                binding.pkCompetitionModelPk.imgCompetitionThreeResults.setImageResource(
                    when(model?.info?.list?.get(i)?.result)
                    {
                        1->R.mipmap.icon_pk_jilu_shengli
                        2->R.mipmap.icon_pk_jilu_shibai
                        3->R.mipmap.icon_pk_jilu_pingju
                        else -> R.mipmap.icon_pk_jilu_shibai
                    }
                )
                break
            }
        }
        for (i in 0 until (model?.info?.list?.size?:0))
        {
            if(binding.pkCompetitionModelPk.tvCompetitionResultThreeAnchorUserId.text == model?.info?.list?.get(i)?.user_id)
            {
                ViewUtil.show(binding.pkCompetitionModelPk.imgCompetitionForResults)
                binding.pkCompetitionModelPk.imgCompetitionForResults.setImageResource(
                    when(model?.info?.list?.get(i)?.result)
                    {
                        1->R.mipmap.icon_pk_jilu_shengli
                        2->R.mipmap.icon_pk_jilu_shibai
                        3-> R.mipmap.icon_pk_jilu_pingju
                        else -> R.mipmap.icon_pk_jilu_shibai
                    }
                )
                break
            }
        }
        // Countdown for the display phase: show_time minutes minus the seconds elapsed since
        // info.start_time. For example, a show_time of 1 and a start 15 seconds ago give 45
        // seconds, which run as type 3.
        val time:Long=(model?.info?.show_time?.toLong() ?:0L)*60
        var calendar= Calendar.getInstance();
        val currentTime= calendar.timeInMillis/1000
        val endTime=time-(currentTime-(model?.info?.start_time?:0L))

        startMultipleCountdown(endTime as Long,3)//结束展示时间

    }

    //更新积分进度
    fun updateScoreProgress(entity: VideoAnchorInfoEntity?){
        //计算PK分数比例，置空时为1：1
        binding.pkCompetitionModelPk.pkProgress.setProgress(50f)
        // The first team_score entry whose type equals "" supplies scoreOne, and the first entry
        // whose type differs from "", including a null type, supplies scoreTwo. A side with no
        // such entry stays 0. The score is turned into text and parsed, so a null score becomes
        // "null" and toInt throws NumberFormatException.
        var scoreOne=0

        for (i in 0 until (entity?.team_score?.size?:0))
        {
            if(entity?.team_score?.get(i)?.type=="")
            {
                scoreOne=entity.team_score?.get(i)?.score.toString().toInt()
                break
            }
        }
        var scoreTwo=0

        for (i in 0 until (entity?.team_score?.size?:0))
        {
            if(entity?.team_score?.get(i)?.type!="")
            {
                scoreTwo=entity?.team_score?.get(i)?.score.toString().toInt()
                break
            }
        }
        val allScore=scoreOne+scoreTwo

        // The bar follows the same rule as the two-anchor bar: a tie gives 50, a leader gets its
        // floored share capped at 97, and a trailer gets 100 minus the opponent's floored share,
        // with a minimum of 3. For example, 40 against 60 gives 100 - 60 = 40.
        if(scoreOne==scoreTwo)
        {
            binding.pkCompetitionModelPk.pkProgress.setProgress(50f)
            LogHelper.log("")
        }else if(scoreOne>scoreTwo)
        {
            val firstRate=Math.floor(((scoreOne/allScore.toFloat())*100).toDouble())
            val secondRate=Math.floor(((scoreTwo/allScore.toFloat())*100).toDouble())

            // Example of the cap: 500 against 2 floors to 99 and is shown as 97.
            if(firstRate>97)
                binding.pkCompetitionModelPk.pkProgress.setProgress(97f)
            else
            binding.pkCompetitionModelPk.pkProgress.setProgress(firstRate.toFloat())

        }else if(scoreTwo>scoreOne)
        {
            val firstRate=Math.floor(((scoreTwo/allScore.toFloat())*100).toDouble())
            val secondRate=Math.floor(((scoreOne/allScore.toFloat())*100).toDouble())

            if((100-firstRate)<3)
            binding.pkCompetitionModelPk.pkProgress.setProgress(3f)
            else
            binding.pkCompetitionModelPk.pkProgress.setProgress((100-firstRate).toFloat())

        }

        // Team labels only rise. Competition labels go back to "0" only through updatePkState and
        // refreshPkState.
        if(scoreOne>binding.pkCompetitionModelPk.myPkText.text.toString().toInt())
        {
            binding.pkCompetitionModelPk.myPkText.text=scoreOne.toString()
        }

        if(scoreTwo>binding.pkCompetitionModelPk.otherPkText.text.toString().toInt())
        {
            binding.pkCompetitionModelPk.otherPkText.text=scoreTwo.toString()
        }

        // The entity's own score then updates the one competition slot whose stored id matches it,
        // again only upward. A null or empty score skips all four slots.
        if(entity?.user_id==binding.pkCompetitionModelPk.tvCompetitionResultOneAnchorUserId.text&&!entity?.score.isNullOrEmpty())
        {
            if((entity?.score?.toInt() ?:0)>binding.pkCompetitionModelPk.tvCompetitionResultOneAnchorLeftScore.text.toString().toInt())
            {
                binding.pkCompetitionModelPk.tvCompetitionResultOneAnchorLeftScore.text=entity?.score
            }
        }

        if(entity?.user_id==binding.pkCompetitionModelPk.tvCompetitionResultRedTwoAnchorUserId.text&&!entity?.score.isNullOrEmpty())
        {
            if((entity?.score?.toInt() ?:0)>binding.pkCompetitionModelPk.tvCompetitionResultRedTwoAnchorLeftScore.text.toString().toInt())
            {
                binding.pkCompetitionModelPk.tvCompetitionResultRedTwoAnchorLeftScore.text=entity?.score
            }
        }
        if(entity?.user_id==binding.pkCompetitionModelPk.tvCompetitionResultTwoAnchorUserId.text&&!entity?.score.isNullOrEmpty())
        {
            if((entity?.score?.toInt() ?:0)>binding.pkCompetitionModelPk.tvCompetitionResultAnchorRightScoreOnt.text.toString().toInt())
            {
                binding.pkCompetitionModelPk.tvCompetitionResultAnchorRightScoreOnt.text=entity?.score
            }
        }
        if(entity?.user_id==binding.pkCompetitionModelPk.tvCompetitionResultThreeAnchorUserId.text&&!entity?.score.isNullOrEmpty())
        {
            if((entity?.score?.toInt() ?:0)>binding.pkCompetitionModelPk.tvCompetitionResultAnchorRightScoreTwo.text.toString().toInt())
            {
                binding.pkCompetitionModelPk.tvCompetitionResultAnchorRightScoreTwo.text=entity?.score
            }
        }
    }

    /**
     * Refreshes the multi-anchor PK board: team scores, progress, result records,
     * countdown and the anchor slots.
     */
    fun refreshPkState(pkMulInfoEntity: RoomPkMulInfoEntity?, anchorUserId: String) {
        // Stops the previous countdown before the board is rebuilt from the snapshot.
        disposable?.dispose()
        // Hides the root of every other board and shows the competition root, whereas
        // updatePkState hides inner layouts only.
        ViewUtil.hide(binding.pkView.pkRoot)
        ViewUtil.hide(binding.pkMultiplePk.root)
        ViewUtil.hide(binding.pkMultipleResultPk.root)
        ViewUtil.hide(binding.pkLandlordModelPk.root)
        ViewUtil.show(binding.pkCompetitionModelPk.root)
        var params = binding.pkCompetitionModelPk.mCompetitionResultRelativeMultipleRoomView.layoutParams as ViewGroup.MarginLayoutParams
        params.topMargin = ScreenUtil.getTopMarginPxByDp(98f)
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        params.height = ScreenUtil.getPxByDp(325f)
        binding.pkCompetitionModelPk.mCompetitionResultRelativeMultipleRoomView.layoutParams = params
        ViewUtil.hide(binding.pkCompetitionModelPk.imgCompetitionSelfResults)
        ViewUtil.hide(binding.pkCompetitionModelPk.imgCompetitionTwoResults)
        ViewUtil.hide(binding.pkCompetitionModelPk.imgCompetitionThreeResults)
        ViewUtil.hide(binding.pkCompetitionModelPk.imgCompetitionForResults)
        binding.pkCompetitionModelPk.pkProgress.setProgress(50f)
        binding.pkCompetitionModelPk.myPkText.setText("0")
        binding.pkCompetitionModelPk.otherPkText.setText("0")
        binding.pkCompetitionModelPk.tvCompetitionResultOneAnchorLeftScore.setText("0")
        binding.pkCompetitionModelPk.tvCompetitionResultRedTwoAnchorLeftScore.setText("0")
        binding.pkCompetitionModelPk.tvCompetitionResultAnchorRightScoreOnt.setText("0")
        binding.pkCompetitionModelPk.tvCompetitionResultAnchorRightScoreTwo.setText("0")
        var leftScore = 0
        // Team scores are picked as in updateScoreProgress(entity): the first entry whose type is
        // "" goes on the left, and the first with any other type, null included, goes on the
        // right. parseInt of String.valueOf turns a null score into "null", which throws
        // NumberFormatException.
        val leftCount = if (pkMulInfoEntity != null && pkMulInfoEntity!!.team_score != null) pkMulInfoEntity!!.team_score!!.size else 0
        for (i in 0 until leftCount) {
            if (pkMulInfoEntity?.team_score?.get(i)?.type == "") {
                leftScore = java.lang.Integer.parseInt(java.lang.String.valueOf(pkMulInfoEntity?.team_score?.get(i)?.score))
                break
            }
        }
        var rightScore = 0
        val rightCount = if (pkMulInfoEntity != null && pkMulInfoEntity!!.team_score != null) pkMulInfoEntity!!.team_score!!.size else 0
        for (i in 0 until rightCount) {
            if (pkMulInfoEntity?.team_score?.get(i)?.type != "") {
                rightScore = java.lang.Integer.parseInt(java.lang.String.valueOf(pkMulInfoEntity?.team_score?.get(i)?.score))
                break
            }
        }
        val totalScore = leftScore + rightScore
        // The same bar rule applies. 0 against 0 gives 50 without dividing, and 90 against 10
        // gives floor(90) = 90. For 3 against 997, the opponent's floor(99.7) = 99 leaves 1, which
        // is raised to 3.
        if (leftScore == rightScore) {
            binding.pkCompetitionModelPk.pkProgress.setProgress(50f)
            Timber.d("")
        } else if (leftScore > rightScore) {
            val arr =
                Math.floor((leftScore / totalScore.toFloat() * 100f).toDouble())
            val plusarr =
                Math.floor((rightScore / totalScore.toFloat() * 100f).toDouble())
            if (arr > 97) {
                binding.pkCompetitionModelPk.pkProgress.setProgress(97f)
            } else {
                binding.pkCompetitionModelPk.pkProgress.setProgress(arr.toFloat())
            }
        } else if (rightScore > leftScore) {
            val arr =
                Math.floor((rightScore / totalScore.toFloat() * 100f).toDouble())
            val plusarr =
                Math.floor((leftScore / totalScore.toFloat() * 100f).toDouble())
            if (100 - arr < 3) {
                binding.pkCompetitionModelPk.pkProgress.setProgress(3f)
            } else {
                binding.pkCompetitionModelPk.pkProgress.setProgress((100 - arr).toFloat())
            }
        }
        // Both labels were just reset to "0", so these writes apply any positive team score.
        if (leftScore > binding.pkCompetitionModelPk.myPkText.getText().toString().toInt()) {
            binding.pkCompetitionModelPk.myPkText.setText(java.lang.String.valueOf(leftScore))
        }
        if (rightScore > binding.pkCompetitionModelPk.otherPkText.getText().toString().toInt()) {
            binding.pkCompetitionModelPk.otherPkText.setText(java.lang.String.valueOf(rightScore))
        }
        // When res.status is above 0, record pictures are placed by list position, with slot k
        // taking list[k], unlike refreshCompetitionPkResult, which matches ids. The countdown then
        // runs show_time as type 3. Otherwise the countdown runs the round's time as type 5 and no
        // record picture is shown.
        val statusState = if (pkMulInfoEntity != null && pkMulInfoEntity!!.res != null) pkMulInfoEntity!!.res!!.status else 0
        if (statusState > 0) {
            val listCount = if (pkMulInfoEntity != null && pkMulInfoEntity!!.list != null) pkMulInfoEntity!!.list!!.size else 0
            if (listCount > 0) {
                ViewUtil.show(binding.pkCompetitionModelPk.imgCompetitionSelfResults)
                // A result of 1 gives icon_pk_jilu_shengli and 3 gives icon_pk_jilu_pingju. Any
                // other value, including null, gives icon_pk_jilu_shibai.
                binding.pkCompetitionModelPk.imgCompetitionSelfResults.setImageResource(
                    if (pkMulInfoEntity?.list?.get(0)?.result == 1) R.mipmap.icon_pk_jilu_shengli else if (pkMulInfoEntity?.list?.get(0)?.result == 3) R.mipmap.icon_pk_jilu_pingju else R.mipmap.icon_pk_jilu_shibai
                )
            }
            if ((if (pkMulInfoEntity != null && pkMulInfoEntity!!.list != null) pkMulInfoEntity!!.list!!.size else 0) >= 2) {
                ViewUtil.show(binding.pkCompetitionModelPk.imgCompetitionTwoResults)
                binding.pkCompetitionModelPk.imgCompetitionTwoResults.setImageResource(
                    if (pkMulInfoEntity?.list?.get(1)?.result == 1) R.mipmap.icon_pk_jilu_shengli else if (pkMulInfoEntity?.list?.get(1)?.result == 3) R.mipmap.icon_pk_jilu_pingju else R.mipmap.icon_pk_jilu_shibai
                )
            }
            if ((if (pkMulInfoEntity != null && pkMulInfoEntity!!.list != null) pkMulInfoEntity!!.list!!.size else 0) >= 3) {
                ViewUtil.show(binding.pkCompetitionModelPk.imgCompetitionThreeResults)
                binding.pkCompetitionModelPk.imgCompetitionThreeResults.setImageResource(
                    if (pkMulInfoEntity?.list?.get(2)?.result == 1) R.mipmap.icon_pk_jilu_shengli else if (pkMulInfoEntity?.list?.get(2)?.result == 3) R.mipmap.icon_pk_jilu_pingju else R.mipmap.icon_pk_jilu_shibai
                )
            }
            if ((if (pkMulInfoEntity != null && pkMulInfoEntity!!.list != null) pkMulInfoEntity!!.list!!.size else 0) >= 4) {
                ViewUtil.show(binding.pkCompetitionModelPk.imgCompetitionForResults)
                binding.pkCompetitionModelPk.imgCompetitionForResults.setImageResource(
                    if (pkMulInfoEntity?.list?.get(3)?.result == 1) R.mipmap.icon_pk_jilu_shengli else if (pkMulInfoEntity?.list?.get(3)?.result == 3) R.mipmap.icon_pk_jilu_pingju else R.mipmap.icon_pk_jilu_shibai
                )
            }
            // For example, a show_time of 2 and a start 30 seconds ago give 120 - 30 = 90 seconds.
            val pkTimeSize = (pkMulInfoEntity?.res?.show_time?.toLong() ?: 0L) * 60
            val calendar = Calendar.getInstance()
            val time = calendar.timeInMillis / 1000
            startMultipleCountdown(
                pkTimeSize - (time - (pkMulInfoEntity?.res?.start_time ?: 0L)),
                3
            )
        } else {
            val pkTimeSize = (pkMulInfoEntity?.res?.time?.toLong() ?: 0L) * 60

            val calendar = Calendar.getInstance()
            val time = calendar.timeInMillis / 1000
            startMultipleCountdown(
                pkTimeSize - (time - (pkMulInfoEntity?.res?.start_time ?: 0L)),
                5
            )
        }
        // Slots are filled from list by position: list[0] goes to the One slot, [1] to RedTwo, [2]
        // to Two and [3] to Three. The slot of the user from UserManager.getSafeUserId() gets its
        // home-court marker as in updatePkState, and a null user_id is compared as "0".
        if ((if (pkMulInfoEntity == null) 0 else if (pkMulInfoEntity!!.list == null) 0 else pkMulInfoEntity!!.list!!.size) > 0) {
            if (UserManager.getSafeUserId() == (pkMulInfoEntity?.list?.get(0)?.user_id ?: "0")) {
                ViewUtil.show(binding.pkCompetitionModelPk.tvCompetitionOneHomeCourt)
                ViewUtil.makeInvisible(binding.pkCompetitionModelPk.tvCompetitionResultRightAnchorNameOne)
                ViewUtil.makeInvisible(binding.pkCompetitionModelPk.tvCompetitionRedTwoHomeCourt)
                ViewUtil.show(binding.pkCompetitionModelPk.tvCompetitionResultRightAnchorNameRedTwo)
                ViewUtil.makeInvisible(binding.pkCompetitionModelPk.tvCompetitionTwoHomeCourt)
                ViewUtil.show(binding.pkCompetitionModelPk.tvCompetitionResultRightAnchorNameTwo)
                ViewUtil.makeInvisible(binding.pkCompetitionModelPk.tvCompetitionThreeHomeCourt)
                ViewUtil.show(binding.pkCompetitionModelPk.tvCompetitionResultAnchorRightNameTwo)
            }
            // A null or empty score leaves the slot at the "0" written above. Any other score is
            // written only when it is greater than the shown one.
            if (pkMulInfoEntity?.list?.get(0)?.score.isNullOrEmpty()) {
            } else {
                val slotScore = pkMulInfoEntity?.list?.get(0)?.score?.toInt() ?: 0
                if (slotScore > binding.pkCompetitionModelPk.tvCompetitionResultOneAnchorLeftScore.getText().toString().toInt()) {
                    binding.pkCompetitionModelPk.tvCompetitionResultOneAnchorLeftScore.setText(pkMulInfoEntity?.list?.get(0)?.score)
                }
            }
            // The stored id is what later updates for this slot are matched against.
            binding.pkCompetitionModelPk.tvCompetitionResultOneAnchorUserId.setText(pkMulInfoEntity?.list?.get(0)?.user_id)
            binding.pkCompetitionModelPk.tvCompetitionResultRightAnchorNameOne.setText(
                StringTruncator.truncate(
                    pkMulInfoEntity?.list?.get(0)?.user_name, 4
                )
            )
            binding.pkCompetitionModelPk.imgCompetitionResultAnchorLeftWheatOnt.setImageResource(
                if ((pkMulInfoEntity?.list?.get(0)?.is_wheat ?: 0) > 0
                ) R.mipmap.icon_lianmaizhong_bimai_zt else R.mipmap.icon_lianmaizhong_kaimai_zt
            )
        }
        if ((if (pkMulInfoEntity == null) 0 else if (pkMulInfoEntity!!.list == null) 0 else pkMulInfoEntity!!.list!!.size) >= 2) {
            if (UserManager.getSafeUserId() == (pkMulInfoEntity?.list?.get(1)?.user_id ?: "0")) {
                ViewUtil.makeInvisible(binding.pkCompetitionModelPk.tvCompetitionOneHomeCourt)
                ViewUtil.show(binding.pkCompetitionModelPk.tvCompetitionResultRightAnchorNameOne)
                ViewUtil.show(binding.pkCompetitionModelPk.tvCompetitionRedTwoHomeCourt)
                ViewUtil.makeInvisible(binding.pkCompetitionModelPk.tvCompetitionResultRightAnchorNameRedTwo)
                ViewUtil.makeInvisible(binding.pkCompetitionModelPk.tvCompetitionTwoHomeCourt)
                ViewUtil.show(binding.pkCompetitionModelPk.tvCompetitionResultRightAnchorNameTwo)
                ViewUtil.makeInvisible(binding.pkCompetitionModelPk.tvCompetitionThreeHomeCourt)
                ViewUtil.show(binding.pkCompetitionModelPk.tvCompetitionResultAnchorRightNameTwo)
            }
            if (pkMulInfoEntity?.list?.get(1)?.score.isNullOrEmpty()) {
            } else {
                val slotScore = pkMulInfoEntity?.list?.get(1)?.score?.toInt() ?: 0
                if (slotScore > binding.pkCompetitionModelPk.tvCompetitionResultRedTwoAnchorLeftScore.getText().toString().toInt()) {
                    binding.pkCompetitionModelPk.tvCompetitionResultRedTwoAnchorLeftScore.setText(pkMulInfoEntity?.list?.get(1)?.score)
                }
            }
            binding.pkCompetitionModelPk.tvCompetitionResultRedTwoAnchorUserId.setText(pkMulInfoEntity?.list?.get(1)?.user_id)
            binding.pkCompetitionModelPk.tvCompetitionResultRightAnchorNameRedTwo.setText(
                StringTruncator.truncate(
                    pkMulInfoEntity?.list?.get(1)?.user_name, 4
                )
            )
            binding.pkCompetitionModelPk.imgCompetitionResultAnchorLeftWheatRedTwo.setImageResource(
                if ((pkMulInfoEntity?.list?.get(1)?.is_wheat ?: 0) > 0
                ) R.mipmap.icon_lianmaizhong_bimai_zt else R.mipmap.icon_lianmaizhong_kaimai_zt
            )
        }
        if ((if (pkMulInfoEntity == null) 0 else if (pkMulInfoEntity!!.list == null) 0 else pkMulInfoEntity!!.list!!.size) >= 3) {
            if (UserManager.getSafeUserId() == (pkMulInfoEntity?.list?.get(2)?.user_id ?: "0")) {
                ViewUtil.makeInvisible(binding.pkCompetitionModelPk.tvCompetitionOneHomeCourt)
                ViewUtil.show(binding.pkCompetitionModelPk.tvCompetitionResultRightAnchorNameOne)
                ViewUtil.makeInvisible(binding.pkCompetitionModelPk.tvCompetitionRedTwoHomeCourt)
                ViewUtil.show(binding.pkCompetitionModelPk.tvCompetitionResultRightAnchorNameRedTwo)
                ViewUtil.show(binding.pkCompetitionModelPk.tvCompetitionTwoHomeCourt)
                ViewUtil.makeInvisible(binding.pkCompetitionModelPk.tvCompetitionResultRightAnchorNameTwo)
                ViewUtil.makeInvisible(binding.pkCompetitionModelPk.tvCompetitionThreeHomeCourt)
                ViewUtil.show(binding.pkCompetitionModelPk.tvCompetitionResultAnchorRightNameTwo)
            }
            if (pkMulInfoEntity?.list?.get(2)?.score.isNullOrEmpty()) {
            } else {
                val slotScore = pkMulInfoEntity?.list?.get(2)?.score?.toInt() ?: 0
                if (slotScore > binding.pkCompetitionModelPk.tvCompetitionResultAnchorRightScoreOnt.getText().toString().toInt()) {
                    binding.pkCompetitionModelPk.tvCompetitionResultAnchorRightScoreOnt.setText(pkMulInfoEntity?.list?.get(2)?.score)
                }
            }
            binding.pkCompetitionModelPk.tvCompetitionResultTwoAnchorUserId.setText(pkMulInfoEntity?.list?.get(2)?.user_id)
            binding.pkCompetitionModelPk.tvCompetitionResultRightAnchorNameTwo.setText(
                StringTruncator.truncate(
                    pkMulInfoEntity?.list?.get(2)?.user_name, 4
                )
            )
            binding.pkCompetitionModelPk.imgCompetitionResultAnchorRightWheat.setImageResource(
                if ((pkMulInfoEntity?.list?.get(2)?.is_wheat ?: 0) > 0
                ) R.mipmap.icon_lianmaizhong_bimai_zt else R.mipmap.icon_lianmaizhong_kaimai_zt
            )
        }
        if ((if (pkMulInfoEntity == null) 0 else if (pkMulInfoEntity!!.list == null) 0 else pkMulInfoEntity!!.list!!.size) >= 4) {
            if (UserManager.getSafeUserId() == (pkMulInfoEntity?.list?.get(3)?.user_id ?: "0")) {
                ViewUtil.makeInvisible(binding.pkCompetitionModelPk.tvCompetitionOneHomeCourt)
                ViewUtil.show(binding.pkCompetitionModelPk.tvCompetitionResultRightAnchorNameOne)
                ViewUtil.makeInvisible(binding.pkCompetitionModelPk.tvCompetitionRedTwoHomeCourt)
                ViewUtil.show(binding.pkCompetitionModelPk.tvCompetitionResultRightAnchorNameRedTwo)
                ViewUtil.makeInvisible(binding.pkCompetitionModelPk.tvCompetitionTwoHomeCourt)
                ViewUtil.show(binding.pkCompetitionModelPk.tvCompetitionResultRightAnchorNameTwo)
                ViewUtil.show(binding.pkCompetitionModelPk.tvCompetitionThreeHomeCourt)
                ViewUtil.makeInvisible(binding.pkCompetitionModelPk.tvCompetitionResultAnchorRightNameTwo)
            }
            if (pkMulInfoEntity?.list?.get(3)?.score.isNullOrEmpty()) {
            } else {
                val slotScore = pkMulInfoEntity?.list?.get(3)?.score?.toInt() ?: 0
                if (slotScore > binding.pkCompetitionModelPk.tvCompetitionResultAnchorRightScoreTwo.getText().toString().toInt()) {
                    binding.pkCompetitionModelPk.tvCompetitionResultAnchorRightScoreTwo.setText(pkMulInfoEntity?.list?.get(3)?.score)
                }
            }
            binding.pkCompetitionModelPk.tvCompetitionResultThreeAnchorUserId.setText(pkMulInfoEntity?.list?.get(3)?.user_id)
            binding.pkCompetitionModelPk.tvCompetitionResultAnchorRightNameTwo.setText(
                StringTruncator.truncate(
                    pkMulInfoEntity?.list?.get(3)?.user_name, 4
                )
            )
            binding.pkCompetitionModelPk.imgCompetitionResultAnchorRightWheatTwo.setImageResource(
                if ((pkMulInfoEntity?.list?.get(3)?.is_wheat ?: 0) > 0
                ) R.mipmap.icon_lianmaizhong_bimai_zt else R.mipmap.icon_lianmaizhong_kaimai_zt
            )
        }
    }

    /**
     * 方法:直播房间pk信息
     */
    fun updatePkInfo(info: RoomPkMulInfoEntity?, anchorUserId: String) {
        // Builds the landlord board from a RoomPkMulInfoEntity: list fills up to three slots,
        // team_score gives the two team totals and res gives the phase and timing. A null info
        // still resets the board and starts no countdown, because the remaining time comes out
        // negative.
        val model = info?.list
        val socre = info?.team_score
        val res = info?.res


        // Only the landlord title view is shown, and the content views of the other boards are
        // hidden.
        binding.pkView.pkContentView.hide()//双人pk view
        binding.pkMultiplePk.contentLayout.hide()//pk 多人房view
        binding.pkMultipleResultPk.contentLayout.hide()//pk 多人房view
        binding.pkCompetitionModelPk.pkView.hide() //竞技模式 view
        binding.pkLandlordModelPk.pkTitleView.show()//斗地主模式 view
        //初始化pk信息
        if (disposable != null) {
            disposable?.dispose()
        }
        // The bar goes back to 50, the result pictures are hidden and every score is set to "0"
        // before the new data is applied. Each score below is written only when it is larger than
        // the shown one.
        binding.pkLandlordModelPk.scoreProgress.setProgress(50f)
        binding.pkLandlordModelPk.anchorOneResultImage.hide()
        binding.pkLandlordModelPk.anchorTwoResultImage.hide()
        binding.pkLandlordModelPk.anchorThreeResultImage.hide()

        binding.pkLandlordModelPk.myPkText.text = "0"
        binding.pkLandlordModelPk.otherPkText.text = "0"
        binding.pkLandlordModelPk.landlordResultOneAnchorLeftScore.text = "0"
        binding.pkLandlordModelPk.landlordResultAnchorRightScoreOnt.text = "0"
        binding.pkLandlordModelPk.landlordResultAnchorRightScoreTwo.text = "0"

        val pkLayoutParam1 = binding.pkLandlordModelPk.landlordResultRelativeMultipleRoomView.layoutParams as ViewGroup.MarginLayoutParams
        pkLayoutParam1.topMargin = ScreenUtil.getTopMarginPxByDp(98f)
        pkLayoutParam1.width = ViewGroup.LayoutParams.MATCH_PARENT
        pkLayoutParam1.height = ScreenUtil.getPxByDp(325f)
        binding.pkLandlordModelPk.landlordResultRelativeMultipleRoomView.layoutParams = pkLayoutParam1


        //斗地主模式
        //我方数据
        var myScore = 0
        // Team totals: the first team_score entry whose type is "" belongs to this side, and the
        // first with any other type, null included, to the other side. parseInt of the text form
        // throws NumberFormatException for a null score, which becomes "null".
        for (i in 0 until (socre?.size ?: 0)) {
            if (socre?.get(i)?.type == "") {
                myScore = Integer.parseInt(socre?.get(i)?.score.toString())
                break
            }
        }
        //对方数据
        var otherScore = 0
        for (j in 0 until (socre?.size ?: 0)) {
            if (socre?.get(j)?.type != "") {
                otherScore = Integer.parseInt(socre?.get(j)?.score.toString())
                break
            }
        }
        //刷新进度条
        // 计算总分
        val totalScore = myScore + otherScore
        //score_progress
        if (myScore == otherScore) {
            binding.pkLandlordModelPk.scoreProgress.setProgress(50.toFloat())
            Timber.d("")
        } else if (myScore > otherScore) {
            // 计算left progressbar进度
            val leftProgress = Math.floor((myScore.toFloat() / totalScore.toFloat() * 100).toDouble())
            // right progressbar进度
            val rightProgress = Math.floor((otherScore.toFloat() / totalScore.toFloat() * 100).toDouble())
            if (leftProgress > 97) {
                binding.pkLandlordModelPk.scoreProgress.setProgress(97.toFloat())
            } else {
                binding.pkLandlordModelPk.scoreProgress.setProgress(leftProgress.toFloat())
            }
        } else if (otherScore > myScore) {
            // 计算right progressbar进度
            val rightProgress = Math.floor((otherScore.toFloat() / totalScore.toFloat() * 100).toDouble())
            // 计算left progressbar进度
            val leftProgress = Math.floor((myScore.toFloat() / totalScore.toFloat() * 100).toDouble())
            val bodyProgress = (100 - rightProgress)
            if (bodyProgress < 3) {
                binding.pkLandlordModelPk.scoreProgress.setProgress(3.toFloat())
            } else {
                binding.pkLandlordModelPk.scoreProgress.setProgress(bodyProgress.toFloat())
            }
        }












        if (myScore > Integer.parseInt(binding.pkLandlordModelPk.myPkText.text.toString())) {
            binding.pkLandlordModelPk.myPkText.text = myScore.toString()
        }
        if (otherScore > Integer.parseInt(binding.pkLandlordModelPk.otherPkText.text.toString())) {
            binding.pkLandlordModelPk.otherPkText.text = otherScore.toString()
        }


        // When res.status is above 0, record pictures follow list position: 1 gives
        // icon_pk_jilu_shengli, 3 gives icon_pk_jilu_pingju and anything else gives
        // icon_pk_jilu_shibai. The countdown then runs show_time as type 3. Otherwise it runs time
        // as type 4 and no record picture is shown.
        if ((res?.status ?: 0) > 0) {
            if ((model?.size ?: 0) > 0) {
                binding.pkLandlordModelPk.anchorOneResultImage.show()
                binding.pkLandlordModelPk.anchorOneResultImage.setImageResource(
                        when {
                            model?.get(0)?.result == 1 -> R.mipmap.icon_pk_jilu_shengli
                            model == null -> R.mipmap.icon_pk_jilu_shibai
                            model?.get(0)?.result == 3 -> R.mipmap.icon_pk_jilu_pingju
                            else -> R.mipmap.icon_pk_jilu_shibai
                        }
                )
            }
            if ((model?.size ?: 0) >= 2) {
                binding.pkLandlordModelPk.anchorTwoResultImage.show()
                binding.pkLandlordModelPk.anchorTwoResultImage.setImageResource(
                        when {
                            model?.get(1)?.result == 1 -> R.mipmap.icon_pk_jilu_shengli
                            model == null -> R.mipmap.icon_pk_jilu_shibai
                            model?.get(1)?.result == 3 -> R.mipmap.icon_pk_jilu_pingju
                            else -> R.mipmap.icon_pk_jilu_shibai
                        })
            }
            if ((model?.size ?: 0) >= 3) {
                binding.pkLandlordModelPk.anchorThreeResultImage.show()
                binding.pkLandlordModelPk.anchorThreeResultImage.setImageResource(
                        when {
                            model?.get(2)?.result == 1 -> R.mipmap.icon_pk_jilu_shengli
                            model == null -> R.mipmap.icon_pk_jilu_shibai
                            model?.get(2)?.result == 3 -> R.mipmap.icon_pk_jilu_pingju
                            else -> R.mipmap.icon_pk_jilu_shibai
                        }
                )
            }
            // For example, a show_time of 1 and a start 70 seconds ago give 60 - 70 = -10, so no
            // countdown starts and the time text keeps its last value.
            startMultipleCountdown((res?.show_time
                    ?: 0) * 60 - (Calendar.getInstance().timeInMillis / 1000 - (res?.start_time ?: 0)), 3)
        } else {
            startMultipleCountdown((res?.time ?: 0) * 60 - (Calendar.getInstance().timeInMillis / 1000 - (res?.start_time ?: 0)), 4)
        }

        // Slots take list[0] to list[2] in order. The slot whose user_id equals
        // UserManager.getSafeUserId() shows its self flag in place of its name, and the other
        // slots do the reverse. A null user_id is compared as "0".
        if ((model?.size ?: 0) > 0) {
            if (UserManager.getSafeUserId() == model?.get(0)?.user_id ?: "0") {
                binding.pkLandlordModelPk.selfFlagOne.show()
                binding.pkLandlordModelPk.landlordResultRightAnchorNameOne.makeInvisible()
                binding.pkLandlordModelPk.selfFlagTwo.makeInvisible()
                binding.pkLandlordModelPk.landlordResultRightAnchorNameTwo.show()
                binding.pkLandlordModelPk.selfFlagThree.makeInvisible()
                binding.pkLandlordModelPk.landlordResultAnchorRightNameTwo.show()
            }
            // Only a non-empty score that beats the shown one is written, and parseInt throws on
            // text that is not numeric.
            if (model?.get(0)?.score?.isNotEmpty() == true) {
                if ((model?.get(0)?.score?.let { score -> Integer.parseInt(score) }
                                ?: 0) > Integer.parseInt(binding.pkLandlordModelPk.landlordResultOneAnchorLeftScore.text.toString())) {
                    binding.pkLandlordModelPk.landlordResultOneAnchorLeftScore.text = model?.get(0)?.score
                }
            }
            // The stored id lets updateResultWheatIcons and updateTeamScores find this slot later.
            binding.pkLandlordModelPk.landlordResultOneAnchorUserId.text = model?.get(0)?.user_id
            binding.pkLandlordModelPk.landlordResultRightAnchorNameOne.text = StringTruncator.truncate(model?.get(0)?.user_name, 4)
            binding.pkLandlordModelPk.anchorOneWheatImage.setImageResource((if ((model?.get(0)?.is_wheat ?: 0) > 0) R.mipmap.icon_lianmaizhong_bimai_zt else R.mipmap.icon_lianmaizhong_kaimai_zt))
        }


        if ((model?.size ?: 0) >= 2) {
            if (UserManager.getSafeUserId() == model?.get(1)?.user_id ?: "0") {
                binding.pkLandlordModelPk.selfFlagOne.makeInvisible()
                binding.pkLandlordModelPk.landlordResultRightAnchorNameOne.show()
                binding.pkLandlordModelPk.selfFlagTwo.show()
                binding.pkLandlordModelPk.landlordResultRightAnchorNameTwo.makeInvisible()
                binding.pkLandlordModelPk.selfFlagThree.makeInvisible()
                binding.pkLandlordModelPk.landlordResultAnchorRightNameTwo.show()
            }
            if (model?.get(1)?.score?.isNotEmpty() == true) {
                if ((model?.get(1)?.score?.let { score -> Integer.parseInt(score) }
                                ?: 0) > Integer.parseInt(binding.pkLandlordModelPk.landlordResultAnchorRightScoreOnt.text.toString())) {
                    binding.pkLandlordModelPk.landlordResultAnchorRightScoreOnt.text = model?.get(1)?.score
                }
            }
            binding.pkLandlordModelPk.landlordResultTwoAnchorUserId.text = model?.get(1)?.user_id
            binding.pkLandlordModelPk.landlordResultRightAnchorNameTwo.text = StringTruncator.truncate(model?.get(1)?.user_name, 4)
            binding.pkLandlordModelPk.anchorTwoWheatImage.setImageResource((if ((model?.get(1)?.is_wheat ?: 0) > 0) R.mipmap.icon_lianmaizhong_bimai_zt else R.mipmap.icon_lianmaizhong_kaimai_zt))
        }

        if ((model?.size ?: 0) >= 3) {
            if (UserManager.getSafeUserId() == model?.get(2)?.user_id ?: "0") {
                binding.pkLandlordModelPk.selfFlagOne.makeInvisible()
                binding.pkLandlordModelPk.landlordResultRightAnchorNameOne.show()
                binding.pkLandlordModelPk.selfFlagTwo.makeInvisible()
                binding.pkLandlordModelPk.landlordResultRightAnchorNameTwo.show()
                binding.pkLandlordModelPk.selfFlagThree.show()
                binding.pkLandlordModelPk.landlordResultAnchorRightNameTwo.makeInvisible()
            }
            if (model?.get(2)?.score?.isNotEmpty() == true) {
                if ((model?.get(2)?.score?.let { score -> Integer.parseInt(score) }
                                ?: 0) > Integer.parseInt(binding.pkLandlordModelPk.landlordResultAnchorRightScoreTwo.text.toString())) {
                    binding.pkLandlordModelPk.landlordResultAnchorRightScoreTwo.text = model?.get(2)?.score
                }
            }
            binding.pkLandlordModelPk.landlordResultThreeAnchorUserId.text = model?.get(2)?.user_id
            binding.pkLandlordModelPk.landlordResultAnchorRightNameTwo.text = StringTruncator.truncate(model?.get(2)?.user_name, 4)
            binding.pkLandlordModelPk.anchorThreeWheatImage.setImageResource((if ((model?.get(2)?.is_wheat ?: 0) > 0) R.mipmap.icon_lianmaizhong_bimai_zt else R.mipmap.icon_lianmaizhong_kaimai_zt))
        }
    }

    fun startCountdown(prepareData: VideoMicrophoneEntity?, anchorUserId: String) {
        // Starts a live multi-anchor round from a VideoMicrophoneEntity. It stops the old
        // countdown, shows the live layout, places the anchors through updateAnchorViews and runs
        // the countdown as type 1.
        disposable?.dispose()
        toggleMultiplePkViews(true)
        val infoList = (prepareData?.list ?: arrayListOf())
        updateAnchorViews(infoList, anchorUserId)
        val showStartTime = prepareData?.start_time ?: 0L
        // Duration is given in minutes; remaining seconds = duration - seconds elapsed since start
        val startTime = (prepareData?.chat_time?.toLong() ?: 0L) * 60
        val curTime = Calendar.getInstance().timeInMillis / 1000
        // For example, a chat_time of 10 and a start 90 seconds ago give 600 - 90 = 510 seconds. A
        // missing chat_time gives a negative value, so no countdown starts.
        val countdownTime = startTime - (curTime - showStartTime)
        startMultipleCountdown(countdownTime, 1)
    }

    fun showMultiplePkState(model: RoomPkMulInfoEntity?, anchorUserId: String) {
        // Rebuilds the multi-anchor board from a RoomPkMulInfoEntity snapshot. It stops the old
        // countdown and clears the four live scores, so updateAnchorViews writes any cached score
        // that is 0 or above, and then chooses a phase.
        disposable?.dispose()
        binding.pkMultiplePk.tvOneAnchorLeftScore.text = "0"
        binding.pkMultiplePk.tvAnchorLeftScore.text = "0"
        binding.pkMultiplePk.tvAnchorRightScoreOnt.text = "0"
        binding.pkMultiplePk.tvAnchorRightScoreTwo.text = "0"
        val infoList = (model?.list ?: arrayListOf())
        updateAnchorViews(infoList, anchorUserId)
        // When res.status is above 0 and is_win is above 0, the full result board opens. When
        // res.status is above 0 and is_win is 0 or missing, only the result picture is shown with
        // the show_time countdown. When status is 0 or missing, the round countdown runs as type
        // 2.
        if ((model?.res?.status ?: 0) > 0) {
            if ((model?.is_win ?: 0) > 0) {
                // The result board marks the slot of UserManager.safeUserId rather than
                // anchorUserId, and it receives start_time and show_time so it can work out its
                // own remaining seconds.
                showResultMultiplePKView(model?.list ?: arrayListOf(),
                    UserManager.safeUserId,
                    model?.res?.start_time ?: 0L,
                    model?.res?.show_time ?: 0,
                    model?.final_result ?: 0)
            } else {
                toggleMultiplePkViews(false)
                showResultIcon(model?.final_result ?: 0)
                // For example, a show_time of 2 and a start 45 seconds ago give 120 - 45 = 75
                // seconds, which run as type 3.
                val startTime = (model?.res?.show_time ?: 0).toLong() * 60
                val curTime = Calendar.getInstance().timeInMillis / 1000
                val countdownTime = startTime - (curTime - (model?.res?.start_time ?: 0L))
                startMultipleCountdown(countdownTime, 3)
            }
        } else {
            toggleMultiplePkViews(false)
            // The round countdown uses res.time in minutes. For example, a time of 6 and a start
            // 100 seconds ago give 260 seconds, which run as type 2.
            val startTime = (model?.res?.time ?: 0).toLong() * 60
            val curTime = Calendar.getInstance().timeInMillis / 1000
            val countdownTime = startTime - (curTime - (model?.res?.start_time ?: 0L))
            startMultipleCountdown(countdownTime, 2)
        }
    }

    fun updateLandlordModel(msg: IM32021Event?) {
        // Starts a landlord round from an IM32021Event. It hides the icons of the other boards and
        // the competition header, shows the landlord info layout, and hides the score layout,
        // badges and result pictures. It then resets every landlord score and sets the bar to 50
        // before the seats are filled.
        ViewUtil.hide(binding.pkView.pkIcon)
        ViewUtil.hide(binding.pkMultiplePk.multipleIcon)
        ViewUtil.hide(binding.pkMultipleResultPk.resultIcon)
        ViewUtil.hide(binding.pkCompetitionModelPk.mLayoutCompetitionHead)
        ViewUtil.show(binding.pkLandlordModelPk.landlordInfoLayout)
        ViewUtil.hide(binding.pkLandlordModelPk.landlordScoreLayout)
        ViewUtil.hide(binding.pkLandlordModelPk.landlordOneBadge)
        ViewUtil.hide(binding.pkLandlordModelPk.landlordTwoBadge)
        ViewUtil.hide(binding.pkLandlordModelPk.resultOneAnchorImage)
        ViewUtil.hide(binding.pkLandlordModelPk.resultTwoAnchorImage)
        ViewUtil.hide(binding.pkLandlordModelPk.resultThreeAnchorImage)
        binding.pkLandlordModelPk.myPkText.text = "0"
        binding.pkLandlordModelPk.otherPkText.text = "0"
        binding.pkLandlordModelPk.scoreProgress.setProgress(50f)
        binding.pkLandlordModelPk.landlordResultOneAnchorLeftScore.text = "0"
        binding.pkLandlordModelPk.landlordResultAnchorRightScoreOnt.text = "0"
        binding.pkLandlordModelPk.landlordResultAnchorRightScoreTwo.text = "0"
        val relativeLayout = binding.pkLandlordModelPk.landlordResultRelativeMultipleRoomView
        val params =
            relativeLayout.layoutParams as ViewGroup.MarginLayoutParams
        params.topMargin = ScreenUtil.getTopMarginPxByDp(98f)
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        params.height = ScreenUtil.getPxByDp(325f)
        binding.pkLandlordModelPk.landlordResultRelativeMultipleRoomView.layoutParams = params
        // Disposed here, after the reset. The new countdown runs time in minutes as type 4. For
        // example, a time of 8 and a start 20 seconds ago give 480 - 20 = 460 seconds.
        disposable?.dispose()
        val showStartTime = msg?.content?.info?.start_time ?: 0L
        val startTime = (msg?.content?.info?.time?.toLong() ?: 0L) * 60
        val curTime = Calendar.getInstance().timeInMillis / 1000
        val countdownTime = startTime - (curTime - showStartTime)
        startMultipleCountdown(countdownTime, 4)

        // Each seat: if the current user occupies it, rearrange the name/layout visibility,
        // then fill in the seat's user id, shortened name and microphone state.
        if ((msg?.content?.info?.team_list?.size ?: 0) > 0) {
            if (UserManager.safeUserId ==
                (msg?.content?.info?.team_list?.get(0)?.user_id ?: "0")) {
                ViewUtil.show(binding.pkLandlordModelPk.anchorOneLayout)
                ViewUtil.makeInvisible(binding.pkLandlordModelPk.landlordResultRightAnchorNameOne)
                ViewUtil.makeInvisible(binding.pkLandlordModelPk.leftAnchorOneLayout)
                ViewUtil.show(binding.pkLandlordModelPk.landlordResultRightAnchorNameTwo)
                ViewUtil.makeInvisible(binding.pkLandlordModelPk.landlordBottomLayout)
                ViewUtil.show(binding.pkLandlordModelPk.landlordResultAnchorRightNameTwo)
            }
            binding.pkLandlordModelPk.landlordResultOneAnchorUserId.text =
                msg?.content?.info?.team_list?.get(0)?.user_id
            binding.pkLandlordModelPk.landlordResultRightAnchorNameOne.text =
                StringTruncator
                    .truncate(msg?.content?.info?.team_list?.get(0)?.user_name, 4)
            binding.pkLandlordModelPk.landlordAvatarOne.setImageResource(
                if ((msg?.content?.info?.team_list?.get(0)?.is_wheat ?: 0) > 0) R.mipmap.icon_lianmaizhong_bimai_zt
                else R.mipmap.icon_lianmaizhong_kaimai_zt)
        }

        if ((msg?.content?.info?.team_list?.size ?: 0) > 1) {
            if (UserManager.safeUserId ==
                (msg?.content?.info?.team_list?.get(1)?.user_id ?: "0")) {
                ViewUtil.makeInvisible(binding.pkLandlordModelPk.anchorOneLayout)
                ViewUtil.show(binding.pkLandlordModelPk.landlordResultRightAnchorNameOne)
                ViewUtil.show(binding.pkLandlordModelPk.leftAnchorOneLayout)
                ViewUtil.makeInvisible(binding.pkLandlordModelPk.landlordResultRightAnchorNameTwo)
                ViewUtil.makeInvisible(binding.pkLandlordModelPk.landlordBottomLayout)
                ViewUtil.show(binding.pkLandlordModelPk.landlordResultAnchorRightNameTwo)
            }
            binding.pkLandlordModelPk.landlordResultTwoAnchorUserId.text =
                msg?.content?.info?.team_list?.get(1)?.user_id
            binding.pkLandlordModelPk.landlordResultRightAnchorNameTwo.text =
                StringTruncator
                    .truncate(msg?.content?.info?.team_list?.get(1)?.user_name, 4)
            binding.pkLandlordModelPk.landlordAvatarTwo.setImageResource(
                if ((msg?.content?.info?.team_list?.get(1)?.is_wheat ?: 0) > 0) R.mipmap.icon_lianmaizhong_bimai_zt
                else R.mipmap.icon_lianmaizhong_kaimai_zt)
        }

        if ((msg?.content?.info?.team_list?.size ?: 0) > 2) {
            if (UserManager.safeUserId ==
                (msg?.content?.info?.team_list?.get(2)?.user_id ?: "0")) {
                ViewUtil.makeInvisible(binding.pkLandlordModelPk.anchorOneLayout)
                ViewUtil.show(binding.pkLandlordModelPk.landlordResultRightAnchorNameOne)
                ViewUtil.makeInvisible(binding.pkLandlordModelPk.leftAnchorOneLayout)
                ViewUtil.show(binding.pkLandlordModelPk.landlordResultRightAnchorNameTwo)
                ViewUtil.show(binding.pkLandlordModelPk.landlordBottomLayout)
                ViewUtil.makeInvisible(binding.pkLandlordModelPk.landlordResultAnchorRightNameTwo)
            }
            binding.pkLandlordModelPk.landlordResultThreeAnchorUserId.text =
                msg?.content?.info?.team_list?.get(2)?.user_id
            binding.pkLandlordModelPk.landlordResultAnchorRightNameTwo.text =
                StringTruncator
                    .truncate(msg?.content?.info?.team_list?.get(2)?.user_name, 4)
            binding.pkLandlordModelPk.landlordAvatarThree.setImageResource(
                if ((msg?.content?.info?.team_list?.get(2)?.is_wheat ?: 0) > 0) R.mipmap.icon_lianmaizhong_bimai_zt
                else R.mipmap.icon_lianmaizhong_kaimai_zt)
        }
    }
    /**
     * 刷新pk结果
     */
    fun refreshLandlordPkResult(model: IM32014Event.IM32014Model?) {
        // Stops the round countdown. Then, for each of the three landlord slots, it finds the
        // info.list entry matching the slot's stored id and shows its record picture:
        // icon_pk_jilu_shengli for 1, icon_pk_jilu_pingju for 3 and icon_pk_jilu_shibai otherwise.
        // Slots with no match keep their previous state.
        disposable?.dispose()
        for (i in 0 until (model?.info?.list?.size ?: 0)) {
            if (binding.pkLandlordModelPk.landlordResultOneAnchorUserId.text == model?.info?.list?.get(i)?.user_id) {
                ViewUtil.show(binding.pkLandlordModelPk.resultOneAnchorImage)
                binding.pkLandlordModelPk.resultOneAnchorImage.setImageResource(
                    if (model?.info?.list?.get(i)?.result==1) R.mipmap.icon_pk_jilu_shengli
                    else if (model?.info?.list?.get(i)?.result==3) R.mipmap.icon_pk_jilu_pingju
                      else R.mipmap.icon_pk_jilu_shibai
                )
                break
            }
        }
        for (i in 0 until (model?.info?.list?.size ?: 0)) {
            if (binding.pkLandlordModelPk.landlordResultTwoAnchorUserId.text == model?.info?.list?.get(i)?.user_id) {
                ViewUtil.show(binding.pkLandlordModelPk.resultTwoAnchorImage)
                binding.pkLandlordModelPk.resultTwoAnchorImage.setImageResource(
                    if (model?.info?.list?.get(i)?.result==1) R.mipmap.icon_pk_jilu_shengli
                    else if (model?.info?.list?.get(i)?.result==3) R.mipmap.icon_pk_jilu_pingju
                    else R.mipmap.icon_pk_jilu_shibai
                )
                break
            }
        }
        for (i in 0 until (model?.info?.list?.size ?: 0)) {
            if (binding.pkLandlordModelPk.landlordResultThreeAnchorUserId.text == model?.info?.list?.get(i)?.user_id) {
                ViewUtil.show(binding.pkLandlordModelPk.resultThreeAnchorImage)
                binding.pkLandlordModelPk.resultThreeAnchorImage.setImageResource(
                    if (model?.info?.list?.get(i)?.result==1) R.mipmap.icon_pk_jilu_shengli
                    else if (model?.info?.list?.get(i)?.result==3) R.mipmap.icon_pk_jilu_pingju
                    else R.mipmap.icon_pk_jilu_shibai
                )
                break
            }
        }

        // show_time minutes minus the seconds elapsed since info.start_time, run as type 3. For
        // example, 2 minutes with a start 30 seconds ago give 90 seconds.
        val countdownTimes=(model?.info?.show_time?:0)*60
        val currentMTimes=Calendar.getInstance().getTimeInMillis()/1000
        val pkStartTime=(model?.info?.start_time?:0)

        startMultipleCountdown(countdownTimes-(currentMTimes-pkStartTime),3)
    }

    /**
     *  更新 team score
     */
    fun updateTeamScores(entity: VideoAnchorInfoEntity?){
        // Landlord counterpart of updateScoreProgress(entity). The bar starts at 50, then the team
        // totals are read from team_score: the first type "" belongs to this side and the first
        // other type to the opponent. A null score is turned into "null" and toInt throws.
        binding.pkLandlordModelPk.scoreProgress.setProgress(50f)
        var myScore:Int=0
        var otherScore:Int=0
        for(i in 0 until (entity?.team_score?.size?:0)){
            if(entity?.team_score?.get(i)?.type==""){
                myScore="${entity?.team_score?.get(i)?.score}".toInt()
                break
            }
        }
        for(i in 0 until (entity?.team_score?.size?:0)){
            if(entity?.team_score?.get(i)?.type!=""){
                otherScore="${entity?.team_score?.get(i)?.score}".toInt()
                break
            }
        }
        val totalScore=myScore+otherScore
        // The same bar rule applies. For example, 2 against 8: the opponent's floor(80) leaves 20.
        if(myScore==otherScore){
            binding.pkLandlordModelPk.scoreProgress.setProgress(50f)
            LogHelper.log("")
        }else if(myScore>otherScore){
            val mySc= Math.floor((myScore/totalScore.toFloat()*100).toDouble())
            val otSc= Math.floor((otherScore/totalScore.toFloat()*100).toDouble())

            if(mySc>97){
                binding.pkLandlordModelPk.scoreProgress.setProgress(97f)
            }else{
                binding.pkLandlordModelPk.scoreProgress.setProgress(mySc.toFloat())
            }
        }else if(otherScore>myScore){
            val otSc= Math.floor((otherScore/totalScore.toFloat()*100).toDouble())
            val mySc= Math.floor((myScore/totalScore.toFloat()*100).toDouble())
            if((100-otSc)<3){
                binding.pkLandlordModelPk.scoreProgress.setProgress(3f)
            }else{
                binding.pkLandlordModelPk.scoreProgress.setProgress((100-otSc).toFloat())
            }
        }
        // Team labels, and after them the matching slot's label, only rise. A null or empty entity
        // score leaves all three slots alone.
        if(myScore>binding.pkLandlordModelPk.myPkText.text.toString().toInt())binding.pkLandlordModelPk.myPkText.setText("${myScore}")
        if(otherScore>binding.pkLandlordModelPk.otherPkText.text.toString().toInt())binding.pkLandlordModelPk.otherPkText.setText("${otherScore}")


        if(entity?.user_id== binding.pkLandlordModelPk.landlordResultOneAnchorUserId.text && !entity?.score.isNullOrEmpty() && (entity?.score?.toInt() ?: 0)>binding.pkLandlordModelPk.landlordResultOneAnchorLeftScore.text.toString().toInt())
            binding.pkLandlordModelPk.landlordResultOneAnchorLeftScore.setText(entity?.score)
        if(entity?.user_id== binding.pkLandlordModelPk.landlordResultTwoAnchorUserId.text && !entity?.score.isNullOrEmpty() && (entity?.score?.toInt() ?: 0)>binding.pkLandlordModelPk.landlordResultAnchorRightScoreOnt.text.toString().toInt())
            binding.pkLandlordModelPk.landlordResultAnchorRightScoreOnt.setText(entity?.score)
        if(entity?.user_id== binding.pkLandlordModelPk.landlordResultThreeAnchorUserId.text && !entity?.score.isNullOrEmpty()) {
            if ((entity?.score?.toInt() ?: 0) > binding.pkLandlordModelPk.landlordResultAnchorRightScoreTwo.text.toString()
                    .toInt()
            )
                binding.pkLandlordModelPk.landlordResultAnchorRightScoreTwo.setText(entity?.score)

        }
    }

    fun startPkTimer(
        dataModel: IM32011Event?, anchorUserId: String
    ) {
        // Starts a live multi-anchor round from an IM32011Event the same way startCountdown does
        // from a VideoMicrophoneEntity: it disposes the old countdown, shows the live layout and
        // places the anchors. It then counts chat_time minutes from start_time as type 1. A
        // missing chat_time gives 0 minus the elapsed time, so no countdown starts.
        disposable?.dispose()
        toggleMultiplePkViews(true)
        var configList = dataModel?.content?.info?.list ?: arrayListOf()
        updateAnchorViews(configList, anchorUserId)
        startMultipleCountdown(
            (dataModel?.content?.info?.chat_time?.toLong()?.times(60)
                ?: 0L) - (Calendar.getInstance().timeInMillis / 1000 - (dataModel?.content?.info?.start_time
                ?: 0L)), 1
        )
    }

    fun updateAnchorViews(model: ArrayList<VideoAnchorInfoEntity>, anchorUserId: String) {
        // Makes the multi-anchor board the visible one and hides the two-anchor and result
        // content. Slot one holds the anchor with anchorUserId, and the other slots follow in
        // cached order.
        ViewUtil.hide(binding.pkView.contentLayout)
        ViewUtil.hide(binding.pkMultipleResultPk.contentLayout)
        ViewUtil.show(binding.pkMultiplePk.bgLayout)
        ViewUtil.show(binding.pkMultiplePk.contentLayout)
        (binding.pkMultiplePk.mRelativeMultipleRoomView.layoutParams as ViewGroup.MarginLayoutParams).apply {
            topMargin = ScreenUtil.getTopMarginPxByDp(98f)
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ScreenUtil.getPxByDp(325f)
            binding.pkMultiplePk.mRelativeMultipleRoomView.setLayoutParams(this)
        }
        // Slot data comes from the list CacheUtil.getApiList returns for "MULTIPLEMODELLIST". A
        // null result is treated as empty, which leaves only slot one shown.
        val hostList = CacheUtil.getApiList<VideoAnchorInfoEntity>("MULTIPLEMODELLIST", VideoAnchorInfoEntity::class.java) ?: arrayListOf()
        val viewList = excludeAnchor(anchorUserId, hostList)
        if ((hostList.size ?: 0) > 0) {
            for (i in 0 until (hostList.size ?: 0)) {
                val item = hostList[i]
                // The matching entry writes slot one's score when it is at least the shown one, so
                // an equal value is rewritten. It also writes the user id that
                // updateMultipleScores matches later and the mic picture. Slot one's name is not
                // written here.
                if (item != null && anchorUserId == item.user_id) {
                    if (binding.pkMultiplePk.tvOneAnchorLeftScore.text.toString()
                            .toInt() <= (item.score?.toInt() ?: 0)
                    ) {
                        binding.pkMultiplePk.tvOneAnchorLeftScore.text =
                            (item.score ?: "0")
                    }
                    binding.pkMultiplePk.tvOneAnchorUserId.text = item.user_id ?: ""
                    binding.pkMultiplePk.oneWheatIcon.setImageResource(
                        if (item.is_wheat > 0)
                            R.mipmap.icon_lianmaizhong_bimai_zt
                        else
                            R.mipmap.icon_lianmaizhong_kaimai_zt
                    )
                    break
                }
            }
        }
        // Which layouts show depends on how many other anchors there are: with 1, slots one and
        // two show; with 2, slot three is added; with 3, all four show; with 0 or more than 3,
        // only slot one shows. The others map in order to the Two, Three and For id views that
        // updateMultipleScores matches.
        if (viewList.size > 0) {
            if (viewList.size == 1) {
                ViewUtil.show(binding.pkMultiplePk.oneAnchorLayout)
                ViewUtil.show(binding.pkMultiplePk.twoAnchorLayout)
                ViewUtil.hide(binding.pkMultiplePk.fourAnchorLayout)
                ViewUtil.hide(binding.pkMultiplePk.threeAnchorLayout)
                // Scores are written when they are at least the shown value. A null score counts
                // as 0 in the comparison and is written as "0".
                if (binding.pkMultiplePk.tvAnchorRightScoreOnt.text.toString()
                        .toInt() <= (viewList[0].score?.toInt() ?: 0)
                ) {
                    binding.pkMultiplePk.tvAnchorRightScoreOnt.text = viewList[0].score ?: "0"
                }
                binding.pkMultiplePk.tvTwoAnchorUserId.text = viewList[0].user_id ?: ""
                binding.pkMultiplePk.rightOneWheatIcon.setImageResource(
                    if (viewList[0].is_wheat > 0)
                        R.mipmap.icon_lianmaizhong_bimai_zt
                    else
                        R.mipmap.icon_lianmaizhong_kaimai_zt
                )
                // With a single other anchor, its name is cut to 5 by StringTruncator. With two or
                // three others, every name is cut to 4.
                binding.pkMultiplePk.tvRightAnchorNameTwo.text =
                    StringTruncator.truncate(viewList[0].user_name ?: "", 5)
            } else if (viewList.size == 2) {
                ViewUtil.show(binding.pkMultiplePk.oneAnchorLayout)
                ViewUtil.show(binding.pkMultiplePk.twoAnchorLayout)
                ViewUtil.show(binding.pkMultiplePk.threeAnchorLayout)
                ViewUtil.hide(binding.pkMultiplePk.fourAnchorLayout)
                if (binding.pkMultiplePk.tvAnchorRightScoreOnt.text.toString()
                        .toInt() <= (viewList[0].score?.toInt() ?: 0)
                ) {
                    binding.pkMultiplePk.tvAnchorRightScoreOnt.text = viewList[0].score ?: "0"
                }
                binding.pkMultiplePk.tvTwoAnchorUserId.text = viewList[0].user_id ?: ""
                binding.pkMultiplePk.tvRightAnchorNameTwo.text =
                    StringTruncator.truncate(viewList[0]?.user_name ?: "", 4)
                binding.pkMultiplePk.tvAnchorRightNameTwo.text =
                    StringTruncator.truncate(viewList[1]?.user_name ?: "", 4)

                if (binding.pkMultiplePk.tvAnchorRightScoreTwo.text.toString()
                        .toInt() <= (viewList[1].score?.toInt() ?: 0)
                )
                    binding.pkMultiplePk.tvAnchorRightScoreTwo.text = viewList[1].score ?: "0"
                binding.pkMultiplePk.tvThreeAnchorUserId.text = viewList[1].user_id ?: ""
                binding.pkMultiplePk.rightOneWheatIcon.setImageResource(
                    if (viewList[0].is_wheat > 0)
                        R.mipmap.icon_lianmaizhong_bimai_zt
                    else
                        R.mipmap.icon_lianmaizhong_kaimai_zt
                )
                binding.pkMultiplePk.rightTwoWheatIcon.setImageResource(
                    if (viewList[1].is_wheat > 0)
                        R.mipmap.icon_lianmaizhong_bimai_zt
                    else
                        R.mipmap.icon_lianmaizhong_kaimai_zt
                )
            } else if (viewList.size == 3) {
                ViewUtil.show(binding.pkMultiplePk.oneAnchorLayout)
                ViewUtil.show(binding.pkMultiplePk.twoAnchorLayout)
                ViewUtil.show(binding.pkMultiplePk.threeAnchorLayout)
                ViewUtil.show(binding.pkMultiplePk.fourAnchorLayout)

                if (binding.pkMultiplePk.tvAnchorRightScoreOnt.text.toString()
                        .toInt() <= (viewList[0].score?.toInt() ?: 0)
                ) {
                    binding.pkMultiplePk.tvAnchorRightScoreOnt.text = viewList[0].score ?: "0"
                }
                binding.pkMultiplePk.tvTwoAnchorUserId.text = viewList[0].user_id ?: ""

                if (binding.pkMultiplePk.tvAnchorRightScoreTwo.text.toString()
                        .toInt() <= (viewList[1].score?.toInt() ?: 0)
                )
                    binding.pkMultiplePk.tvAnchorRightScoreTwo.text = viewList[1].score ?: "0"
                binding.pkMultiplePk.tvThreeAnchorUserId.text = viewList[1].user_id ?: ""

                if (binding.pkMultiplePk.tvAnchorLeftScore.text.toString()
                        .toInt() <= (viewList[2].score?.toInt() ?: 0)
                )
                    binding.pkMultiplePk.tvAnchorLeftScore.text = viewList[2].score ?: "0"
                binding.pkMultiplePk.tvForAnchorUserId.text = viewList[2].user_id ?: ""
                binding.pkMultiplePk.tvRightAnchorNameTwo.text =
                    StringTruncator.truncate(viewList[0]?.user_name ?: "", 4)
                binding.pkMultiplePk.tvAnchorRightNameTwo.text =
                    StringTruncator.truncate(viewList[1]?.user_name ?: "", 4)
                binding.pkMultiplePk.tvAnchorLeftNameOnt.text =
                    StringTruncator.truncate(viewList[2]?.user_name ?: "", 4)
                binding.pkMultiplePk.rightOneWheatIcon.setImageResource(
                    if (viewList[0].is_wheat > 0)
                        R.mipmap.icon_lianmaizhong_bimai_zt
                    else
                        R.mipmap.icon_lianmaizhong_kaimai_zt
                )
                binding.pkMultiplePk.rightTwoWheatIcon.setImageResource(
                    if (viewList[1].is_wheat > 0)
                        R.mipmap.icon_lianmaizhong_bimai_zt
                    else
                        R.mipmap.icon_lianmaizhong_kaimai_zt
                )
                binding.pkMultiplePk.rightThreeWheatIcon.setImageResource(
                    if (viewList[2].is_wheat > 0)
                        R.mipmap.icon_lianmaizhong_bimai_zt
                    else
                        R.mipmap.icon_lianmaizhong_kaimai_zt
                )
            } else {
                ViewUtil.show(binding.pkMultiplePk.oneAnchorLayout)
                ViewUtil.hide(binding.pkMultiplePk.twoAnchorLayout)
                ViewUtil.hide(binding.pkMultiplePk.fourAnchorLayout)
                ViewUtil.hide(binding.pkMultiplePk.threeAnchorLayout)
            }
        } else {
            ViewUtil.show(binding.pkMultiplePk.oneAnchorLayout)
            ViewUtil.hide(binding.pkMultiplePk.twoAnchorLayout)
            ViewUtil.hide(binding.pkMultiplePk.fourAnchorLayout)
            ViewUtil.hide(binding.pkMultiplePk.threeAnchorLayout)
        }
    }

    fun showPkResult(dataModel: IM32014Event.IM32014Model?) {
        // Ends a live multi-anchor round on an IM32014Event. It stops the round countdown and
        // shows the info views instead of the live layout. It then flashes the picture for
        // info.result, using 0 when the result is missing, and runs the show_time countdown as
        // type 3.
        disposable?.dispose()
        toggleMultiplePkViews(false)
        showResultIcon(dataModel?.info?.result ?: 0)
        startMultipleCountdown(
            (dataModel?.info?.show_time?.toLong()?.times(60)
                ?: 0L) - (Calendar.getInstance().timeInMillis / 1000 - (dataModel?.info?.start_time
                ?: 0L)), 3
        )
    }

    fun onAnchorSelected(listModel: VideoAnchorInfoEntity?) {
        // Switches to the info views and applies the entry's score to its slot through
        // updateMultipleScores. An entry that matches no slot changes only the views.
        toggleMultiplePkViews(false)
        updateMultipleScores(listModel?.user_id, listModel?.score)
    }

    fun onCompetitionStart(bean: CompetitionStartEntity?) {
        // Stops the old countdown and clears the four live scores to "0", so the
        // updateMultipleScores calls that follow start from zero.
        disposable?.dispose()
        binding.pkMultiplePk.tvOneAnchorLeftScore.text = "0"
        binding.pkMultiplePk.tvAnchorLeftScore.text = "0"
        binding.pkMultiplePk.tvAnchorRightScoreOnt.text = "0"
        binding.pkMultiplePk.tvAnchorRightScoreTwo.text = "0"
        toggleMultiplePkViews(false)
        // time minutes minus the seconds elapsed since start_time, run as type 2. For example, a
        // time of 5 and a start 10 seconds ago give 290 seconds.
        startMultipleCountdown(
            (bean?.time?.toLong() ?: 0L) * 60 - (Calendar.getInstance().timeInMillis / 1000 - (bean?.start_time ?: 0L)),
            2
        )
    }
}
