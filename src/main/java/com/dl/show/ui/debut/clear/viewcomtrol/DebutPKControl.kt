package com.dl.show.ui.debut.clear.viewcomtrol

import android.content.Context
import android.os.Handler
import android.util.Log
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

/**
 * 初赛PK控制视图业务类
 */
class DebutPKControl constructor(private val ctx: Context, val binding: FragmentDebutLiveRoomBinding, private val compositeDisposable: CompositeDisposable) {
    var disposable: Disposable? = null
    private val pkModeOne = 5 * 60 //5分钟
    /**
     * Also the penalty length in seconds: after any decided result, and after a draw in types 3
     * and 4.
     */
    private val pkModeThree = 3 * 60 //3分钟
    private val pkMaxTime = 8 * 60 //8分钟
    private val multiplePkTime = 20 * 60 //20分钟

    fun showResultIcon(result: Int) {
        ViewUtil.hide(binding.pkView.pkLayout)
        ViewUtil.show(binding.pkMultipleView.ivMultiplePkResult)
        ViewUtil.show(binding.pkMultipleView.multiplePkLayout)
        //显示结果，3秒后消失
        Handler().postDelayed({
            ViewUtil.makeInvisible(binding.pkMultipleView.ivMultiplePkResult)
        }, 3000)
        // 1 shows the win icon, 2 the loss icon, and any other value the draw icon.
        if (result == 1) {
            binding.pkMultipleView.ivMultiplePkResult.setImageResource(R.mipmap.icon_duorenpk_zhanshishengli)
        } else if (result == 2) {
            binding.pkMultipleView.ivMultiplePkResult.setImageResource(R.mipmap.icon_duorenpk_zhanshishibai)
        } else {
            binding.pkMultipleView.ivMultiplePkResult.setImageResource(R.mipmap.icon_duorenpk_zhanshipingju)
        }
    }

    /**
     * 更新pk积分
     */
    fun updateMultipleScores(user_id: String?, score: String?) {
        // A score is taken only for the slot whose stored user id matches, and only if it is
        // higher than the shown one, so out-of-order updates are dropped. Both the score and the
        // shown text must parse as integers.
        if (user_id == binding.pkMultipleView.tvOneAnchorUserId.text && score != null && score.isNotEmpty()) {
            if (score.toInt() > binding.pkMultipleView.tvOneAnchorLeftScore.text.toString().toInt()) {
                binding.pkMultipleView.tvOneAnchorLeftScore.text = score
            }
        }
        if (user_id == binding.pkMultipleView.tvTwoAnchorUserId.text && score != null && score.isNotEmpty()) {
            if (score.toInt() > binding.pkMultipleView.tvAnchorRightScoreOnt.text.toString().toInt()) {
                binding.pkMultipleView.tvAnchorRightScoreOnt.text = score
            }
        }
        if (user_id == binding.pkMultipleView.tvThreeAnchorUserId.text && score != null && score.isNotEmpty()) {
            if (score.toInt() > binding.pkMultipleView.tvAnchorRightScoreTwo.text.toString().toInt()) {
                binding.pkMultipleView.tvAnchorRightScoreTwo.text = score
            }
        }
        if (user_id == binding.pkMultipleView.tvForAnchorUserId.text && score != null && score.isNotEmpty()) {
            if (score.toInt() > binding.pkMultipleView.tvAnchorLeftScore.text.toString().toInt()) {
                binding.pkMultipleView.tvAnchorLeftScore.text = score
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
        ViewUtil.show(binding.pkView.pkLayout)
        // Names longer than three characters are cut to three plus "...": "ABCDE" becomes
        // "ABC...".
        val sp = if (pk_name.length > 3) pk_name.subSequence(0, 3).toString() + "..." else pk_name
        binding.pkView.survivorName.text = sp
        compositeDisposable.b(startPkCountdown(time, type))
    }

    fun refreshPkView(model: PKNowModel) {
        // Both scores restart at "0" so updateScoreProgress, which never lowers a shown score,
        // starts from the new PK's values.
        binding.pkView.myPkText.text = "0"
        binding.pkView.otherPkText.text = "0"
        if (model.other_anchor.size > 0) {
            val user = model.other_anchor[0]
            setFollowState(user.is_follow == 1)
        }
        disposable?.dispose()

        // A positive value is time left in the PK; zero or a negative value counts seconds since
        // it ended and is added to the penalty length.
        var time: Int = pkRemainingTime(model)

        if (time > 0) {
            showSurvivor(time, 1, model.pk_name)
        } else if (time <= 0 && isPkTeamMode(model)) {
            // For example, time -40 with type 3 gives 180 - 40 = 140 seconds of penalty; with
            // another type, -4 gives 6 seconds.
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
            showSurvivor(time, 2, model.pk_name)
        } else if (time <= 0 && !isPkTeamMode(model)) {
            // Outside team mode the penalty lasts 180 seconds, and nothing is shown once it has
            // passed: -200 leaves no countdown.
            if (time + pkModeThree > 0) {
                showSurvivor(time + pkModeThree, 2, model.pk_name)
            }
        }
    }

    /**
     * 显示pk结果
     */
    fun showPkResult(model: PKNowModel, anchorid: String, showRankUI: Boolean) {
        // Stops any countdown still held before a new penalty countdown starts.
        disposable?.dispose()
        Log.e("showPKView80002", model.toString())

        // A win count of 0 hides the win count layout instead of showing "0".
        if (model.win_num == 0) {
            ViewUtil.hide(binding.headInclude.pkVictoryLayout)
        } else {
            binding.headInclude.pkVictoryNun.text = model.win_num.toString()
            ViewUtil.show(binding.headInclude.pkVictoryLayout)
        }
        ViewUtil.show(binding.pkView.pkLayout)
        ViewUtil.show(binding.pkView.ivMyPkResult)
        ViewUtil.show(binding.pkView.ivOtherPkResult)
        // Result 3 is a draw; any other value is decided by comparing the two scores from the
        // current anchor's side.
        if (model.result == 3) { //平局
            // IntFlagHolder carries 0 for a draw, 1 for a win and 2 for a loss, and is only
            // created when showRankUI is true.
            if (showRankUI) {
                EventBus.getDefault().l(IntFlagHolder(0, showRankUI))
            }
            binding.pkView.ivMyPkResult.setImageDrawable(ResourceUtil.getDrawable2(R.mipmap.icon_pk_draw))
            binding.pkView.ivOtherPkResult.setImageDrawable(ResourceUtil.getDrawable2(R.mipmap.icon_pk_draw))
            v.a.a.b("惩罚开始倒计时10秒")
            // A draw penalty lasts 180 seconds for types 3 and 4 and 10 seconds otherwise; a
            // decided result always uses 180 seconds.
            when (model.type) { //组团PK
                3, 4 -> compositeDisposable.b(startPkCountdown(pkModeThree, 2, model.result))
                else -> compositeDisposable.b(startPkCountdown(10, 2, model.result))
            }
        } else { //分出胜负
            val currentScore: Int
            val otherScore: Int
            if (anchorid == model.from_user_id) {
                currentScore = model.from_score
                otherScore = model.to_score
            } else {
                currentScore = model.to_score
                otherScore = model.from_score
            }
            // The comparison is strict, so equal scores with a non-draw result show the current
            // anchor as failed.
            if (currentScore > otherScore) { //当前主播胜利
                if (showRankUI) {
                    EventBus.getDefault().l(IntFlagHolder(1, showRankUI))
                }
                binding.pkView.ivMyPkResult.setImageDrawable(ResourceUtil.getDrawable2(R.mipmap.icon_pk_victory))
                binding.pkView.ivOtherPkResult.setImageDrawable(ResourceUtil.getDrawable2(R.mipmap.icon_pk_fail))
            } else { //当前主播失败
                if (showRankUI) {
                    EventBus.getDefault().l(IntFlagHolder(2, showRankUI))
                }
                binding.pkView.ivMyPkResult.setImageDrawable(ResourceUtil.getDrawable2(R.mipmap.icon_pk_fail))
                binding.pkView.ivOtherPkResult.setImageDrawable(ResourceUtil.getDrawable2(R.mipmap.icon_pk_victory))
            }
            v.a.a.b("惩罚开始倒计时180秒")
            compositeDisposable.b(startPkCountdown(pkModeThree, 2))
        }
    }

    /**
     * 更新分数，进度条
     */
    fun updateScoreProgress(model: PKNowModel, anchorid: String) {
        var fromScore: Int
        var toScore: Int
        if (anchorid == model.from_user_id) { //当前主播是from 对端就是to
            // Each side keeps the larger of the incoming and the shown score, so a late message
            // with a lower score never moves the bar back. The shown text must parse as an
            // integer, which refreshPkView ensures by resetting it to "0".
            fromScore = if (model.from_score > binding.pkView.myPkText.text.toString().toInt()) model.from_score else binding.pkView.myPkText.text.toString().toInt()
            toScore = if (model.to_score > binding.pkView.otherPkText.text.toString().toInt()) model.to_score else binding.pkView.otherPkText.text.toString().toInt()
        } else {
            fromScore = if (model.to_score > binding.pkView.myPkText.text.toString().toInt()) model.to_score else binding.pkView.myPkText.text.toString().toInt()
            toScore = if (model.from_score > binding.pkView.otherPkText.text.toString().toInt()) model.from_score else binding.pkView.otherPkText.text.toString().toInt()
        }
        val totalScore = fromScore + toScore

        var pro: Int
        // Equal scores, including 0 to 0, give an even bar, so the divisions below never run with
        // a zero total.
        if (fromScore == toScore) {
            pro = 50
            binding.pkView.pkProgress.progress = pro.toFloat()
            v.a.a.b("分数1=$pro")
        } else if (fromScore > toScore) {
            // The leader's share is floored and capped at 97 so the trailing side keeps at least
            // 3% of the width; 99 to 1 gives 99, drawn as 97.
            pro = Math.floor((fromScore / (totalScore.toFloat()) * 100f).toDouble()).toInt()
            val pro1 = Math.floor((toScore / (totalScore.toFloat()) * 100f).toDouble()).toInt()
            if (pro > 97) { //最多占97%的进度，负方最少占3%的宽度
                pro = 97
            }
            binding.pkView.pkProgress.progress = pro.toFloat()
        } else if (toScore > fromScore) { //负方
            val pro1 = Math.floor((toScore / (totalScore.toFloat()) * 100f).toDouble()).toInt()
            var pro2 = Math.floor((fromScore / (totalScore.toFloat()) * 100f).toDouble()).toInt()
            // The trailing share is 100 minus the floored leading share, so it rounds up: 1 to 2
            // gives 100 - 66 = 34. It is raised to at least 3, so 1 to 99 is drawn as 3.
            pro2 = 100 - pro1

            if (pro2 < 3) { //最多占97%的进度，负方最少占3%的宽度
                pro2 = 3
            }

            binding.pkView.pkProgress.progress = pro2.toFloat()
        }

        // Written back last so the next call compares against these values.
        binding.pkView.myPkText.text = fromScore.toString()
        binding.pkView.otherPkText.text = toScore.toString()
    }


    /**
     * 更新PK输赢图片
     */
    fun updatePkResultImages(model: PKNowModel, anchorid: String) {
        // Same icons as showPkResult but without a countdown or a rank flag; the multi-anchor
        // layout is hidden first so only the two-sided view shows.
        ViewUtil.hide(binding.pkMultipleView.multiplePkLayout)
        ViewUtil.show(binding.pkView.pkLayout)
        ViewUtil.show(binding.pkView.ivMyPkResult)
        ViewUtil.show(binding.pkView.ivOtherPkResult)
        if (model.result == 3) { //平局
            binding.pkView.ivMyPkResult.setImageDrawable(ResourceUtil.getDrawable2(R.mipmap.icon_pk_draw))
            binding.pkView.ivOtherPkResult.setImageDrawable(ResourceUtil.getDrawable2(R.mipmap.icon_pk_draw))
        } else { //分出胜负
            val currentScore: Int
            val otherScore: Int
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
        ViewUtil.hide(binding.pkView.pkLayout)
        ViewUtil.hide(binding.pkMultipleView.multiplePkLayout)
        ViewUtil.show(binding.pkResultMultipleView.resultMultiplePkLayout)
        val layoutParams = binding.pkResultMultipleView.resultRelativeMultipleRoomView.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.topMargin = ScreenUtil.getTopMarginPxByDp(98F)
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams.height = ScreenUtil.getPxByDp(325F)
        binding.pkResultMultipleView.resultRelativeMultipleRoomView.layoutParams = layoutParams
        // Remaining seconds are the duration in minutes times 60 minus the seconds since
        // startTime, which is in epoch seconds: a duration of 20 started 300 seconds ago leaves
        // 1200 - 300 = 900. A null duration counts as 0 minutes.
        val time: Long = ((duration ?: 0) * 60).toLong()
        val now = Calendar.getInstance()
        startResultCountdown(time - (now.timeInMillis / 1000 - (startTime
                ?: 0)), 2)
        showMultiplePkSessionResult(sessionResult)
        // An empty list leaves every result slot untouched.
        if (model.size > 0) {
            // 分数最高的主播显示胜利标识
            ViewUtil.setVisibleIf(binding.pkResultMultipleView.resultOneAnchorWinner) {
                model.size >= 4 &&
                        model[0].score?.toInt() ?: 0 > model[1].score?.toInt() ?: 0 &&
                        model[0].score?.toInt() ?: 0 > model[2].score?.toInt() ?: 0 &&
                        model[0].score?.toInt() ?: 0 > model[3].score?.toInt() ?: 0
            }
            ViewUtil.setVisibleIf(binding.pkResultMultipleView.resultTwoAnchorWinner) {
                model.size >= 4 &&
                        model[1].score?.toInt() ?: 0 > model[0].score?.toInt() ?: 0 &&
                        model[1].score?.toInt() ?: 0 > model[2].score?.toInt() ?: 0 &&
                        model[1].score?.toInt() ?: 0 > model[3].score?.toInt() ?: 0
            }
            ViewUtil.setVisibleIf(binding.pkResultMultipleView.resultThreeAnchorWinner) {
                model.size >= 4 &&
                        model[2].score?.toInt() ?: 0 > model[1].score?.toInt() ?: 0 &&
                        model[2].score?.toInt() ?: 0 > model[0].score?.toInt() ?: 0 &&
                        model[2].score?.toInt() ?: 0 > model[3].score?.toInt() ?: 0
            }
            ViewUtil.setVisibleIf(binding.pkResultMultipleView.resultFourAnchorWinner) {
                model.size >= 4 &&
                        model[3].score?.toInt() ?: 0 > model[1].score?.toInt() ?: 0 &&
                        model[3].score?.toInt() ?: 0 > model[2].score?.toInt() ?: 0 &&
                        model[3].score?.toInt() ?: 0 > model[0].score?.toInt() ?: 0
            }
            // Positions 1 to 3 put the "mine" marker on the second to fourth slot in place of its
            // name label; any other value marks the first slot.
            when (anchorPosition(anchorUserId, model)) {
                1 -> {
                    ViewUtil.makeInvisible(binding.pkResultMultipleView.resultOneAnchorMine)
                    ViewUtil.show(binding.pkResultMultipleView.resultOneAnchorName)
                    ViewUtil.show(binding.pkResultMultipleView.resultTwoAnchorMine)
                    ViewUtil.makeInvisible(binding.pkResultMultipleView.tvResultRightAnchorNameTwo)
                    ViewUtil.makeInvisible(binding.pkResultMultipleView.resultThreeAnchorMine)
                    ViewUtil.show(binding.pkResultMultipleView.tvResultAnchorRightNameTwo)
                    ViewUtil.makeInvisible(binding.pkResultMultipleView.resultFourAnchorMine)
                    ViewUtil.show(binding.pkResultMultipleView.tvResultAnchorRightNameThree)
                }
                2 -> {
                    ViewUtil.makeInvisible(binding.pkResultMultipleView.resultOneAnchorMine)
                    ViewUtil.show(binding.pkResultMultipleView.resultOneAnchorName)
                    ViewUtil.makeInvisible(binding.pkResultMultipleView.resultTwoAnchorMine)
                    ViewUtil.show(binding.pkResultMultipleView.tvResultRightAnchorNameTwo)
                    ViewUtil.show(binding.pkResultMultipleView.resultThreeAnchorMine)
                    ViewUtil.makeInvisible(binding.pkResultMultipleView.tvResultAnchorRightNameTwo)
                    ViewUtil.makeInvisible(binding.pkResultMultipleView.resultFourAnchorMine)
                    ViewUtil.show(binding.pkResultMultipleView.tvResultAnchorRightNameThree)
                }
                3 -> {
                    ViewUtil.makeInvisible(binding.pkResultMultipleView.resultOneAnchorMine)
                    ViewUtil.show(binding.pkResultMultipleView.resultOneAnchorName)
                    ViewUtil.makeInvisible(binding.pkResultMultipleView.resultTwoAnchorMine)
                    ViewUtil.show(binding.pkResultMultipleView.tvResultRightAnchorNameTwo)
                    ViewUtil.makeInvisible(binding.pkResultMultipleView.resultThreeAnchorMine)
                    ViewUtil.show(binding.pkResultMultipleView.tvResultAnchorRightNameTwo)
                    ViewUtil.show(binding.pkResultMultipleView.resultFourAnchorMine)
                    ViewUtil.makeInvisible(binding.pkResultMultipleView.tvResultAnchorRightNameThree)
                }
                else -> {
                    ViewUtil.show(binding.pkResultMultipleView.resultOneAnchorMine)
                    ViewUtil.makeInvisible(binding.pkResultMultipleView.resultOneAnchorName)
                    ViewUtil.makeInvisible(binding.pkResultMultipleView.resultTwoAnchorMine)
                    ViewUtil.show(binding.pkResultMultipleView.tvResultRightAnchorNameTwo)
                    ViewUtil.makeInvisible(binding.pkResultMultipleView.resultThreeAnchorMine)
                    ViewUtil.show(binding.pkResultMultipleView.tvResultAnchorRightNameTwo)
                    ViewUtil.makeInvisible(binding.pkResultMultipleView.resultFourAnchorMine)
                    ViewUtil.show(binding.pkResultMultipleView.tvResultAnchorRightNameThree)
                }
            }

            // Slot one is always filled; later slots are filled only when the list is long enough,
            // and otherwise keep their previous text.
            binding.pkResultMultipleView.tvResultOneAnchorLeftScore.text = model[0].score
                    ?: "0"
            binding.pkResultMultipleView.tvResultOneAnchorUserId.text = model[0].user_id
                    ?: ""
            binding.pkResultMultipleView.ivResultOneAnchorMic.setImageResource(
                    if (model[0].is_wheat > 0) R.mipmap.icon_lianmaizhong_bimai_zt else R.mipmap.icon_lianmaizhong_kaimai_zt)
            if (model.size > 1) {
                binding.pkResultMultipleView.tvResultAnchorRightScoreOnt.text = model[1].score
                        ?: "0"
                binding.pkResultMultipleView.tvResultTwoAnchorUserId.text = model[1].user_id
                        ?: ""
                binding.pkResultMultipleView.tvResultRightAnchorNameTwo.text = StringTruncator.truncate(model[1]?.user_name
                        ?: "", 4)
                binding.pkResultMultipleView.ivResultTwoAnchorMic.setImageResource(
                        if (model[1].is_wheat > 0) R.mipmap.icon_lianmaizhong_bimai_zt else R.mipmap.icon_lianmaizhong_kaimai_zt)
            }
            if (model.size > 2) {
                binding.pkResultMultipleView.tvResultAnchorRightScoreTwo.text = model[2].score
                        ?: "0"
                binding.pkResultMultipleView.tvResultThreeAnchorUserId.text = model[2].user_id
                        ?: ""
                binding.pkResultMultipleView.tvResultAnchorRightNameTwo.text = StringTruncator.truncate(model[2]?.user_name
                        ?: "", 4)
                binding.pkResultMultipleView.ivResultThreeAnchorMic.setImageResource(
                        if (model[2].is_wheat > 0) R.mipmap.icon_lianmaizhong_bimai_zt else R.mipmap.icon_lianmaizhong_kaimai_zt)
            }
            if (model.size > 3) {
                binding.pkResultMultipleView.tvResultAnchorRightScoreThree.text = model[3].score
                        ?: "0"
                binding.pkResultMultipleView.tvResultThreeAnchorUserIdThree.text = model[3].user_id
                        ?: ""
                binding.pkResultMultipleView.tvResultAnchorRightNameThree.text = StringTruncator.truncate(model[3]?.user_name
                        ?: "", 4)
                binding.pkResultMultipleView.ivResultFourAnchorMic.setImageResource(
                        if (model[3].is_wheat > 0) R.mipmap.icon_lianmaizhong_bimai_zt else R.mipmap.icon_lianmaizhong_kaimai_zt)
            }

        }

    }

}
