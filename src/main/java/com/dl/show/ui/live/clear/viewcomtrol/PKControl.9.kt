package com.dl.show.ui.live.clear.viewcomtrol

import app.ui.helper.ViewUtil
import com.dorberix.live.show.R
import com.dl.show.databinding.FragmentLiveRoomViewBinding
import com.dl.show.ui.debut.playing.model.IM32014Event
import com.dl.show.ui.debut.playing.model.VideoAnchorInfoEntity
import i.b.x.Disposable
import java.util.Calendar

class PKControl(
    val binding: FragmentLiveRoomViewBinding,
) {
    private var disposable: Disposable? = null

    fun showPkResult(model: IM32014Event.IM32014Model?) {
        disposable?.dispose()
        val list = model?.info?.list
        val size = list?.size ?: 0
        for (i in 0 until size) {
            if (binding.pkLandlordModelMultipleView.pkLandlordResultOneAnchorUserId.text == model?.info?.list?.get(i)?.user_id) {
                ViewUtil.show(binding.pkLandlordModelMultipleView.resultOneAnchorIcon)
                binding.pkLandlordModelMultipleView.resultOneAnchorIcon.setImageResource(if (model?.info?.list?.get(i)?.result == 1) R.mipmap.icon_pk_jilu_shengli else R.mipmap.icon_pk_jilu_shibai)
                break
            }
        }
        for (i in 0 until size) {
            if (binding.pkLandlordModelMultipleView.pkLandlordResultTwoAnchorUserId.text == model?.info?.list?.get(i)?.user_id) {
                ViewUtil.show(binding.pkLandlordModelMultipleView.resultTwoAnchorIcon)
                binding.pkLandlordModelMultipleView.resultTwoAnchorIcon.setImageResource(if (model?.info?.list?.get(i)?.result == 1) R.mipmap.icon_pk_jilu_shengli else R.mipmap.icon_pk_jilu_shibai)
                break
            }
        }
        for (i in 0 until size) {
            if (binding.pkLandlordModelMultipleView.pkLandlordResultThreeAnchorUserId.text == model?.info?.list?.get(i)?.user_id) {
                ViewUtil.show(binding.pkLandlordModelMultipleView.resultThreeAnchorIcon)
                binding.pkLandlordModelMultipleView.resultThreeAnchorIcon.setImageResource(if (model?.info?.list?.get(i)?.result == 1) R.mipmap.icon_pk_jilu_shengli else R.mipmap.icon_pk_jilu_shibai)
                break
            }
        }
        // Remaining seconds: show time (in minutes) minus the time elapsed since the start
        val startTime = model?.info?.start_time ?: 0L
        val showTime = model?.info?.show_time ?: 0L
        val endTime = showTime * 60
        val current = Calendar.getInstance().timeInMillis / 1000

        startMultipleCountdown(endTime - (current - startTime), 3)
    }

    fun updateScore(entity: VideoAnchorInfoEntity?) {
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
        var opponent = 0
        for (i in 0 until team_score_size) {
            val tag = entity?.team_score?.get(i)
            if (tag?.type != "") {
                opponent = entity?.team_score?.get(i)?.score.toString().toInt()
                break
            }
        }

        val totalScore = ally + opponent

        if (ally == opponent) {
            binding.pkLandlordModelMultipleView.progressBar.setProgress(50f)
            v.a.a.b("")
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

        if (ally > binding.pkLandlordModelMultipleView.myPkText.text.toString().toInt()) {
            binding.pkLandlordModelMultipleView.myPkText.text = ally.toString()
        }
        if (opponent > binding.pkLandlordModelMultipleView.otherPkText.text.toString().toInt()) {
            binding.pkLandlordModelMultipleView.otherPkText.text = opponent.toString()
        }
        if (entity?.user_id == binding.pkLandlordModelMultipleView.pkLandlordResultOneAnchorUserId.text && !entity?.score.isNullOrEmpty()) {
            val leftSide = entity?.score?.toInt() ?: 0
            if (leftSide > binding.pkLandlordModelMultipleView.pkLandlordResultOneAnchorLeftScore.text.toString().toInt()) {
                binding.pkLandlordModelMultipleView.pkLandlordResultOneAnchorLeftScore.text = entity?.score
            }
        }
        if (entity?.user_id == binding.pkLandlordModelMultipleView.pkLandlordResultTwoAnchorUserId.text && !entity?.score.isNullOrEmpty()) {
            val rightSide = entity?.score?.toInt() ?: 0
            if (rightSide > binding.pkLandlordModelMultipleView.pkLandlordResultAnchorRightScoreOnt.text.toString().toInt()) {
                binding.pkLandlordModelMultipleView.pkLandlordResultAnchorRightScoreOnt.text = entity?.score
            }
        }
        if (entity?.user_id == binding.pkLandlordModelMultipleView.pkLandlordResultThreeAnchorUserId.text && !entity?.score.isNullOrEmpty()) {
            val rightSide = entity?.score?.toInt() ?: 0
            if (rightSide > binding.pkLandlordModelMultipleView.pkLandlordResultAnchorRightScoreTwo.text.toString().toInt()) {
                binding.pkLandlordModelMultipleView.pkLandlordResultAnchorRightScoreTwo.text = entity?.score
            }
        }
    }
}
