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
import i.b.x.a
import i.b.x.b_2
import q.b.a.c_2
import java.util.Calendar

class PKControl(
    val ctx: Context,
    val binding: FragmentLiveRoomViewBinding,
    val compositeDisposable: a
) {
    var disposable: b_2? = null
    val pkModeType = 300
    val multiPkSeconds = 480
    /**
     * Used in seconds as the wait and penalty window, 180 s here.
     */
    val pendingCount = 180
    val pkMaxSeconds = 1200


    /**
     * 多人pk结果展示（1胜利，2失败，其余平局）
     */
    fun showMultiplePkResult(result: Int) {
        ViewUtil.hide(binding.pkView.pkRootLayout)
        ViewUtil.hide(binding.pkLandlordModelView.modelRootLayout)
        ViewUtil.hide(binding.pkCompetitionModelView.modelRootLayout)
        ViewUtil.show(binding.pkMultipleView.ivMultipleResult)
        ViewUtil.show(binding.pkMultipleView.multipleRootLayout)
        // Handler() binds to the calling thread's looper, so this must run on the main thread.
        // After 3000 ms the result image is made invisible but keeps its layout space.
        Handler().postDelayed({
            ViewUtil.makeInvisible(binding.pkMultipleView.ivMultipleResult)
        }, 3000)
        // 1 shows the win image, 2 the loss image, and any other value the draw image.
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
        // A score replaces the shown one only when it is larger. A null or empty score is ignored,
        // and a non-numeric score or shown text makes parseInt throw. The same rule repeats for
        // the other three slots.
        if (userId == binding.pkMultipleView.tvOneAnchorUserId.text) {
            if (score?.isEmpty() == false) {
                val scoreNum = Integer.parseInt(score)
                val scoreLast =
                    Integer.parseInt(binding.pkMultipleView.tvOneAnchorLeftScore.text.toString())
                if (scoreNum > scoreLast) {
                    binding.pkMultipleView.tvOneAnchorLeftScore.text = score
                }
            }
        }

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
        ViewUtil.show(binding.pkView.pkRootLayout)
        var nicknameText = nickname
        //昵称最后展示前3个字
        if (nicknameText.length > 3) {
            // Names longer than 3 characters keep the first 3 and gain "...". Example: "abcdef"
            // becomes "abc...".
            nicknameText = nicknameText.subSequence(0, 3).toString() + "..."
        }
        binding.pkView.survivorName.text = nicknameText
        compositeDisposable.b(startCountdown(totalSecond, pkStatus))
    }

    /**
     * 更新pk剩余时间
     */
    fun updatePkCountdown(model: PKNowModel) {
        // Both score texts are reset to "0" here. This lets updatePkProgress parse them and
        // restarts its keep-the-maximum comparison for the new PK.
        binding.pkView.myPkText.text = "0"
        binding.pkView.otherPkText.text = "0"
        if (disposable != null) {
            disposable!!.dispose()
        }
        var countdownInit = computeEndTime(model)
        // A positive value goes to the countdown with status 1. For a negative value, a tie adds
        // pendingCount (180) for types 3 and 4, or 10 otherwise. Without a tie, what is left of
        // the 180 s window is shown only while it stays positive. Example: -50 without a tie gives
        // 130.
        if (countdownInit > 0) {
            // 给幸存者主播倒计时（pk匹配上）
            showSurvivorNameAndTimer(countdownInit, 1, model.pk_name)
        }
        else if (countdownInit < 0 && isScoreTied(model)) { //计算等待时间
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
        if (disposable != null) {
            disposable!!.dispose()
        }
        // A win_num of 0 hides the streak layout. Any other value is shown as text.
        if (model.win_num == 0) {
            ViewUtil.hide(binding.headInclude.pkVictoryLayout)
        } else {
            binding.headInclude.pkVictoryNun.setText(model.win_num.toString())
            ViewUtil.show(binding.headInclude.pkVictoryLayout)
        }
        ViewUtil.show(binding.pkView.pkRootLayout)
        ViewUtil.show(binding.pkView.myPkResultImg)
        ViewUtil.show(binding.pkView.otherPkResultImg)
        //有结果
        if (model.result == 3) {
            //平局
            if (ispk) {
                c_2.c()
                    .l(IntFlagHolder(0, ispk))
            }
            binding.pkView.myPkResultImg.setImageDrawable(ResourceUtil.getDrawable(R.mipmap.icon_pk_draw))
            binding.pkView.otherPkResultImg.setImageDrawable(ResourceUtil.getDrawable(R.mipmap.icon_pk_draw))
            v.a.a.b("惩罚开始倒计时10秒")
            when (model.type) {
                3, 4 -> {//多PK模式
                    compositeDisposable.b(startCountdown(pendingCount, 2, model.result))
                }
                else -> {
                    compositeDisposable.b(startCountdown(10, 2, model.result))    //惩罚10s
                }
            }

        } else {
            var result1: Int
            var result2: Int
            // result1 is always the current anchor's own score and result2 the opponent's, picked
            // by whether the anchor is the challenger.
            if (anchorid == model.from_user_id) {
                //当前主播为pk挑战者
                result1 = model?.from_score!!
                result2 = model?.to_score!!
            } else {
                //当前主播为pk被挑战者
                result1 = model?.to_score!!
                result2 = model?.from_score!!
            }

            var leftface: Drawable
            var rightface: Drawable

            // Outside result 3, equal scores fall into the else branch and are shown as a loss for
            // the own side.
            if (result1 > result2) {  //被pk赢
                // The flag holder is posted only when ispk is true, with 1 here, 2 in the else
                // branch and 0 for result 3.
                if (ispk) {
                    c_2.c()
                        .l(IntFlagHolder(1, ispk))
                }
                leftface =
                    ResourceUtil.getDrawable(R.mipmap.icon_pk_victory)
                rightface = ResourceUtil.getDrawable(R.mipmap.icon_pk_fail)
            } else {  //被pk输

                if (ispk) {
                    c_2.c()
                        .l(IntFlagHolder(2, ispk))
                }
                leftface =
                    ResourceUtil.getDrawable(R.mipmap.icon_pk_fail)
                rightface = ResourceUtil.getDrawable(R.mipmap.icon_pk_victory)
            }
            binding.pkView.myPkResultImg.setImageDrawable(leftface)
            binding.pkView.otherPkResultImg.setImageDrawable(rightface)
            v.a.a.b("惩罚开始倒计时180秒")
            // A win or loss always counts down pendingCount, whatever the type, unlike the draw
            // branch above.
            compositeDisposable.b(startCountdown(pendingCount, 2))    //惩罚180s
        }
    }

    /**
     * 更新pk进度条
     */

    fun updatePkProgress(model: PKNowModel, anchorid: String) {
        var result1: Int
        var result2: Int
        if (anchorid == model.from_user_id) {
            //当前主播为pk挑战者
            result1 = if (model.from_score > Integer.parseInt(binding.pkView.myPkText.text.toString())) {
                model.from_score
            } else {
                Integer.parseInt(binding.pkView.myPkText.text.toString())
            }
            result2 =  if (model.to_score > Integer.parseInt(binding.pkView.otherPkText.text.toString())) {
                model.to_score
            } else {
                Integer.parseInt(binding.pkView.otherPkText.text.toString())
            }
        } else {
            //当前主播为pk被挑战者
            result1 = if (model.to_score > Integer.parseInt(binding.pkView.myPkText.text.toString())) {
                model.to_score
            } else {
                Integer.parseInt(binding.pkView.myPkText.text.toString())
            }
            result2 =  if (model.from_score > Integer.parseInt(binding.pkView.otherPkText.text.toString())) {
                model.from_score
            } else {
                Integer.parseInt(binding.pkView.otherPkText.text.toString())
            }

        }
        // Equal scores, including 0 to 0, take the 50 branch, so total is never zero where it is
        // used as a divisor below.
        val total = result1 + result2
        if (result1 == result2) {    //分数相同
            binding.pkView.pkProgressBar.setProgress(50f)
            v.a.a.b("分数1=50")
        } else if (result1 > result2) {    //分数1大
            //算百分比
            val temp = Math.floor((result1 / total.toFloat() * 100).toDouble())
            val temp1 = Math.floor((result2 / total.toFloat() * 100).toDouble())  //取整
            if (temp > 97) {
                binding.pkView.pkProgressBar.setProgress(97f)
            } else {
                binding.pkView.pkProgressBar.setProgress(temp.toFloat())
            }

        } else if (result2 > result1) {// 分数2大
            //算百分比
            val temp = Math.floor((result2 / total.toFloat() * 100).toDouble())
            val temp1 = Math.floor((result1 / total.toFloat() * 100).toDouble())  //取整
            // When the other side leads, progress is 100 minus its rounded-down share. Example: 20
            // to 80 gives 100 - 80 = 20, and 1 to 99 gives 1, which is raised to 3.
            val value = (100 - temp)
            if (value < 3) binding.pkView.pkProgressBar.setProgress(3f) else binding.pkView.pkProgressBar.setProgress(
                value.toFloat()
            )
        }

        binding.pkView.myPkText.text = (result1.toString())
        binding.pkView.otherPkText.text = (result2.toString())
    }

    /**
     * 更新pk结果
     */
    fun showPkResultIcons(model: PKNowModel, anchorid: String) {
        ViewUtil.show(binding.pkView.pkRootLayout)
        ViewUtil.show(binding.pkView.myPkResultImg)
        ViewUtil.show(binding.pkView.otherPkResultImg)
        //有结果
        if (model.result == 3) {
            //平局
            binding.pkView.myPkResultImg.setImageDrawable(ResourceUtil.getDrawable(R.mipmap.icon_pk_draw))
            binding.pkView.otherPkResultImg.setImageDrawable(ResourceUtil.getDrawable(R.mipmap.icon_pk_draw))
        } else {
            var result1: Int
            var result2: Int
            if (anchorid == model.from_user_id) {
                //当前主播为pk挑战者
                result1 = model?.from_score!!
                result2 = model?.to_score!!
            } else {
                //当前主播为pk被挑战者
                result1 = model?.to_score!!
                result2 = model?.from_score!!
            }

            var leftface: Drawable
            var rightface: Drawable

            // Same side mapping as showPkResult, but no flag is posted and no countdown starts.
            if (result1 > result2) {  //被pk赢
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
        time2: Int?,
        dataListType2: Int
    ) {
        ViewUtil.hide(binding.pkView.pkRootLayout)
        ViewUtil.hide(binding.pkMultipleView.multipleRootLayout)
        ViewUtil.hide(binding.pkLandlordModelView.modelRootLayout)
        ViewUtil.hide(binding.pkCompetitionModelView.modelRootLayout)
        ViewUtil.show(binding.pkResultMultipleView.resultRootLayout)
        //调整视图
        val lp: ViewGroup.MarginLayoutParams =
            binding.pkResultMultipleView.resultRelativeMultipleRoomView.getLayoutParams() as ViewGroup.MarginLayoutParams
        // Width -1 is MATCH_PARENT. The top margin and height are converted from dp so the panel
        // keeps its size across screen densities.
        lp.topMargin = ScreenUtil.getTopMarginPxByDp(98F)
        lp.width = -1
        lp.height = ScreenUtil.getPxByDp(325F)
        binding.pkResultMultipleView.resultRelativeMultipleRoomView.setLayoutParams(lp)
        //获取开始时间到现在过去了的秒数

        val longTime2: Long = ((time2 ?: 0) * 60).toLong()
        val calendar = Calendar.getInstance()
        val timeMillis = calendar.timeInMillis / 1000
        // Remaining seconds are time2 minutes minus the seconds elapsed since startTime, which is
        // compared against epoch seconds. Example: time2 = 8 gives 480, and a start 100 s ago
        // leaves 380. A null startTime counts from 0.
        val allCountDownTime = longTime2 - (timeMillis - (startTime ?: 0L))
        startResultCountdown(allCountDownTime, 2)    //展示结果倒计时

        showResult(dataListType2)

        // An empty list leaves every result slot as it was. Slots beyond model.size are hidden by
        // the four calls below.
        if(model.size > 0){
            ViewUtil.setVisibleIf(binding.pkResultMultipleView.resultAnchorLayoutOne) { model.size > 0 }
            ViewUtil.setVisibleIf(binding.pkResultMultipleView.resultAnchorLayoutTwo) { model.size > 1 }
            ViewUtil.setVisibleIf(binding.pkResultMultipleView.resultAnchorLayoutThree) { model.size > 2 }
            ViewUtil.setVisibleIf(binding.pkResultMultipleView.resultAnchorLayoutFour) { model.size > 3 }

            when(indexOfAnchor(anchorUserId,model)){
                0 ->{
                    ViewUtil.show(binding.pkResultMultipleView.tvResultSelfNameOne)
                    // The name view for each slot in order is tvResultRightAnchorNameOne,
                    // tvResultRightAnchorNameTwo, tvResultAnchorRightNameTwo and
                    // tvResultAnchorRightNameThree. Each branch shows the self label in the
                    // anchor's slot and hides that slot's name.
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

            // Slot 0 is always filled once the list is non-empty. A null score shows "0", a null
            // user_id shows an empty id, and the name is passed to StringTruncator with a limit of
            // 4.
            binding.pkResultMultipleView.tvResultOneAnchorLeftScore.text = model.get(0).score?:"0"
            binding.pkResultMultipleView.tvResultOneAnchorUserId.text = model.get(0).user_id?:""
            binding.pkResultMultipleView.tvResultRightAnchorNameOne.text = StringTruncator
                .truncate(model.get(0)?.user_name?:"", 4)
            ViewUtil.setVisibleIf(binding.pkResultMultipleView.ivResultMicOne) { model.size > 0 }
            // An is_wheat above 0 picks the bimai icon, and zero or below picks the kaimai icon.
            // The same rule applies to every slot.
            binding.pkResultMultipleView.ivResultMicOne.setImageResource(if(model.get(0).is_wheat > 0)
                R.mipmap.icon_lianmaizhong_bimai_zt else R.mipmap.icon_lianmaizhong_kaimai_zt)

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
}
