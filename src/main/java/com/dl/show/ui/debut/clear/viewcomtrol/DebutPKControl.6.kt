package com.dl.show.ui.debut.clear.viewcomtrol

import android.view.ViewGroup
import com.dorberix.live.show.R
import com.dl.show.databinding.FragmentDebutLiveRoomBinding
import com.dl.show.ui.debut.playing.model.RoomPkMulInfoEntity
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil
import app.user.UserManager
import app.ui.helper.ViewUtil
import app.crash.StringTruncator
import java.util.Calendar

class DebutPKControl(@JvmField val binding: FragmentDebutLiveRoomBinding) {

    /**
     * Refreshes the multi-anchor PK board: team scores, progress, result records,
     * countdown and the anchor slots.
     */
    fun refreshPkState(pkMulInfoEntity: RoomPkMulInfoEntity?, anchorUserId: String) {
        ViewUtil.hide(binding.pkView.pkRoot)
        ViewUtil.hide(binding.pkMultiplePk.multiplePkRoot)
        ViewUtil.hide(binding.pkMultipleResultPk.multipleResultRoot)
        ViewUtil.hide(binding.pkLandlordModelPk.landlordRoot)
        ViewUtil.show(binding.pkCompetitionModelMultipleView.competitionRoot)
        var params = binding.pkCompetitionModelMultipleView.relativeMultipleRoomView.layoutParams as ViewGroup.MarginLayoutParams
        params.topMargin = ScreenUtil.getTopMarginPxByDp(98f)
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        params.height = ScreenUtil.getPxByDp(325f)
        binding.pkCompetitionModelMultipleView.relativeMultipleRoomView.layoutParams = params
        ViewUtil.hide(binding.pkCompetitionModelMultipleView.resultRecordOne)
        ViewUtil.hide(binding.pkCompetitionModelMultipleView.resultRecordTwo)
        ViewUtil.hide(binding.pkCompetitionModelMultipleView.resultRecordThree)
        ViewUtil.hide(binding.pkCompetitionModelMultipleView.resultRecordFour)
        binding.pkCompetitionModelMultipleView.pkProgressBar.setProgress(50f)
        binding.pkCompetitionModelMultipleView.myPkText.setText("0")
        binding.pkCompetitionModelMultipleView.otherPkText.setText("0")
        binding.pkCompetitionModelMultipleView.resultOneAnchorLeftScore.setText("0")
        binding.pkCompetitionModelMultipleView.resultRedTwoAnchorLeftScore.setText("0")
        binding.pkCompetitionModelMultipleView.resultAnchorRightScoreOnt.setText("0")
        binding.pkCompetitionModelMultipleView.resultAnchorRightScoreTwo.setText("0")
        var leftScore = 0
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
        if (leftScore == rightScore) {
            binding.pkCompetitionModelMultipleView.pkProgressBar.setProgress(50f)
            v.a.a.b("")
        } else if (leftScore > rightScore) {
            val arr =
                Math.floor((leftScore / totalScore.toFloat() * 100f).toDouble())
            val plusarr =
                Math.floor((rightScore / totalScore.toFloat() * 100f).toDouble())
            if (arr > 97) {
                binding.pkCompetitionModelMultipleView.pkProgressBar.setProgress(97f)
            } else {
                binding.pkCompetitionModelMultipleView.pkProgressBar.setProgress(arr.toFloat())
            }
        } else if (rightScore > leftScore) {
            val arr =
                Math.floor((rightScore / totalScore.toFloat() * 100f).toDouble())
            val plusarr =
                Math.floor((leftScore / totalScore.toFloat() * 100f).toDouble())
            if (100 - arr < 3) {
                binding.pkCompetitionModelMultipleView.pkProgressBar.setProgress(3f)
            } else {
                binding.pkCompetitionModelMultipleView.pkProgressBar.setProgress((100 - arr).toFloat())
            }
        }
        if (leftScore > binding.pkCompetitionModelMultipleView.myPkText.getText().toString().toInt()) {
            binding.pkCompetitionModelMultipleView.myPkText.setText(java.lang.String.valueOf(leftScore))
        }
        if (rightScore > binding.pkCompetitionModelMultipleView.otherPkText.getText().toString().toInt()) {
            binding.pkCompetitionModelMultipleView.otherPkText.setText(java.lang.String.valueOf(rightScore))
        }
        val statusState = if (pkMulInfoEntity != null && pkMulInfoEntity!!.res != null) pkMulInfoEntity!!.res!!.status else 0
        if (statusState > 0) {
            val listCount = if (pkMulInfoEntity != null && pkMulInfoEntity!!.list != null) pkMulInfoEntity!!.list!!.size else 0
            if (listCount > 0) {
                ViewUtil.show(binding.pkCompetitionModelMultipleView.resultRecordOne)
                binding.pkCompetitionModelMultipleView.resultRecordOne.setImageResource(
                    if (pkMulInfoEntity?.list?.get(0)?.result == 1) R.mipmap.icon_pk_jilu_shengli else if (pkMulInfoEntity?.list?.get(0)?.result == 3) R.mipmap.icon_pk_jilu_pingju else R.mipmap.icon_pk_jilu_shibai
                )
            }
            if ((if (pkMulInfoEntity != null && pkMulInfoEntity!!.list != null) pkMulInfoEntity!!.list!!.size else 0) >= 2) {
                ViewUtil.show(binding.pkCompetitionModelMultipleView.resultRecordTwo)
                binding.pkCompetitionModelMultipleView.resultRecordTwo.setImageResource(
                    if (pkMulInfoEntity?.list?.get(1)?.result == 1) R.mipmap.icon_pk_jilu_shengli else if (pkMulInfoEntity?.list?.get(1)?.result == 3) R.mipmap.icon_pk_jilu_pingju else R.mipmap.icon_pk_jilu_shibai
                )
            }
            if ((if (pkMulInfoEntity != null && pkMulInfoEntity!!.list != null) pkMulInfoEntity!!.list!!.size else 0) >= 3) {
                ViewUtil.show(binding.pkCompetitionModelMultipleView.resultRecordThree)
                binding.pkCompetitionModelMultipleView.resultRecordThree.setImageResource(
                    if (pkMulInfoEntity?.list?.get(2)?.result == 1) R.mipmap.icon_pk_jilu_shengli else if (pkMulInfoEntity?.list?.get(2)?.result == 3) R.mipmap.icon_pk_jilu_pingju else R.mipmap.icon_pk_jilu_shibai
                )
            }
            if ((if (pkMulInfoEntity != null && pkMulInfoEntity!!.list != null) pkMulInfoEntity!!.list!!.size else 0) >= 4) {
                ViewUtil.show(binding.pkCompetitionModelMultipleView.resultRecordFour)
                binding.pkCompetitionModelMultipleView.resultRecordFour.setImageResource(
                    if (pkMulInfoEntity?.list?.get(3)?.result == 1) R.mipmap.icon_pk_jilu_shengli else if (pkMulInfoEntity?.list?.get(3)?.result == 3) R.mipmap.icon_pk_jilu_pingju else R.mipmap.icon_pk_jilu_shibai
                )
            }
            val pkTimeSize = (pkMulInfoEntity?.res?.show_time ?: 0L) * 60
            val calendar = Calendar.getInstance()
            val time = calendar.timeInMillis / 1000
            startMultipleCountdown(
                pkTimeSize - (time - (pkMulInfoEntity?.res?.start_time ?: 0L)),
                3
            )
        } else {
            val pkTimeSize = (pkMulInfoEntity?.res?.time ?: 0L) * 60

            val calendar = Calendar.getInstance()
            val time = calendar.timeInMillis / 1000
            startMultipleCountdown(
                pkTimeSize - (time - (pkMulInfoEntity?.res?.start_time ?: 0L)),
                5
            )
        }
        if ((if (pkMulInfoEntity == null) 0 else if (pkMulInfoEntity!!.list == null) 0 else pkMulInfoEntity!!.list!!.size) > 0) {
            if (UserManager.getSafeUserId() == (pkMulInfoEntity?.list?.get(0)?.user_id ?: "0")) {
                ViewUtil.show(binding.pkCompetitionModelMultipleView.selfMarkOne)
                ViewUtil.makeInvisible(binding.pkCompetitionModelMultipleView.resultRightAnchorNameOne)
                ViewUtil.makeInvisible(binding.pkCompetitionModelMultipleView.selfMarkRedTwo)
                ViewUtil.show(binding.pkCompetitionModelMultipleView.resultRightAnchorNameRedTwo)
                ViewUtil.makeInvisible(binding.pkCompetitionModelMultipleView.selfMarkTwo)
                ViewUtil.show(binding.pkCompetitionModelMultipleView.resultRightAnchorNameTwo)
                ViewUtil.makeInvisible(binding.pkCompetitionModelMultipleView.selfMarkThree)
                ViewUtil.show(binding.pkCompetitionModelMultipleView.resultAnchorRightNameTwo)
            }
            if (pkMulInfoEntity?.list?.get(0)?.score.isNullOrEmpty()) {
            } else {
                val slotScore = pkMulInfoEntity?.list?.get(0)?.score?.toInt() ?: 0
                if (slotScore > binding.pkCompetitionModelMultipleView.resultOneAnchorLeftScore.getText().toString().toInt()) {
                    binding.pkCompetitionModelMultipleView.resultOneAnchorLeftScore.setText(pkMulInfoEntity?.list?.get(0)?.score)
                }
            }
            binding.pkCompetitionModelMultipleView.resultOneAnchorUserId.setText(pkMulInfoEntity?.list?.get(0)?.user_id)
            binding.pkCompetitionModelMultipleView.resultRightAnchorNameOne.setText(
                StringTruncator.truncate(
                    pkMulInfoEntity?.list?.get(0)?.user_name, 4
                )
            )
            binding.pkCompetitionModelMultipleView.micStateOne.setImageResource(
                if ((pkMulInfoEntity?.list?.get(0)?.is_wheat ?: 0) > 0
                ) R.mipmap.icon_lianmaizhong_bimai_zt else R.mipmap.icon_lianmaizhong_kaimai_zt
            )
        }
        if ((if (pkMulInfoEntity == null) 0 else if (pkMulInfoEntity!!.list == null) 0 else pkMulInfoEntity!!.list!!.size) >= 2) {
            if (UserManager.getSafeUserId() == (pkMulInfoEntity?.list?.get(1)?.user_id ?: "0")) {
                ViewUtil.makeInvisible(binding.pkCompetitionModelMultipleView.selfMarkOne)
                ViewUtil.show(binding.pkCompetitionModelMultipleView.resultRightAnchorNameOne)
                ViewUtil.show(binding.pkCompetitionModelMultipleView.selfMarkRedTwo)
                ViewUtil.makeInvisible(binding.pkCompetitionModelMultipleView.resultRightAnchorNameRedTwo)
                ViewUtil.makeInvisible(binding.pkCompetitionModelMultipleView.selfMarkTwo)
                ViewUtil.show(binding.pkCompetitionModelMultipleView.resultRightAnchorNameTwo)
                ViewUtil.makeInvisible(binding.pkCompetitionModelMultipleView.selfMarkThree)
                ViewUtil.show(binding.pkCompetitionModelMultipleView.resultAnchorRightNameTwo)
            }
            if (pkMulInfoEntity?.list?.get(1)?.score.isNullOrEmpty()) {
            } else {
                val slotScore = pkMulInfoEntity?.list?.get(1)?.score?.toInt() ?: 0
                if (slotScore > binding.pkCompetitionModelMultipleView.resultRedTwoAnchorLeftScore.getText().toString().toInt()) {
                    binding.pkCompetitionModelMultipleView.resultRedTwoAnchorLeftScore.setText(pkMulInfoEntity?.list?.get(1)?.score)
                }
            }
            binding.pkCompetitionModelMultipleView.resultRedTwoAnchorUserId.setText(pkMulInfoEntity?.list?.get(1)?.user_id)
            binding.pkCompetitionModelMultipleView.resultRightAnchorNameRedTwo.setText(
                StringTruncator.truncate(
                    pkMulInfoEntity?.list?.get(1)?.user_name, 4
                )
            )
            binding.pkCompetitionModelMultipleView.micStateRedTwo.setImageResource(
                if ((pkMulInfoEntity?.list?.get(1)?.is_wheat ?: 0) > 0
                ) R.mipmap.icon_lianmaizhong_bimai_zt else R.mipmap.icon_lianmaizhong_kaimai_zt
            )
        }
        if ((if (pkMulInfoEntity == null) 0 else if (pkMulInfoEntity!!.list == null) 0 else pkMulInfoEntity!!.list!!.size) >= 3) {
            if (UserManager.getSafeUserId() == (pkMulInfoEntity?.list?.get(2)?.user_id ?: "0")) {
                ViewUtil.makeInvisible(binding.pkCompetitionModelMultipleView.selfMarkOne)
                ViewUtil.show(binding.pkCompetitionModelMultipleView.resultRightAnchorNameOne)
                ViewUtil.makeInvisible(binding.pkCompetitionModelMultipleView.selfMarkRedTwo)
                ViewUtil.show(binding.pkCompetitionModelMultipleView.resultRightAnchorNameRedTwo)
                ViewUtil.show(binding.pkCompetitionModelMultipleView.selfMarkTwo)
                ViewUtil.makeInvisible(binding.pkCompetitionModelMultipleView.resultRightAnchorNameTwo)
                ViewUtil.makeInvisible(binding.pkCompetitionModelMultipleView.selfMarkThree)
                ViewUtil.show(binding.pkCompetitionModelMultipleView.resultAnchorRightNameTwo)
            }
            if (pkMulInfoEntity?.list?.get(2)?.score.isNullOrEmpty()) {
            } else {
                val slotScore = pkMulInfoEntity?.list?.get(2)?.score?.toInt() ?: 0
                if (slotScore > binding.pkCompetitionModelMultipleView.resultAnchorRightScoreOnt.getText().toString().toInt()) {
                    binding.pkCompetitionModelMultipleView.resultAnchorRightScoreOnt.setText(pkMulInfoEntity?.list?.get(2)?.score)
                }
            }
            binding.pkCompetitionModelMultipleView.resultTwoAnchorUserId.setText(pkMulInfoEntity?.list?.get(2)?.user_id)
            binding.pkCompetitionModelMultipleView.resultRightAnchorNameTwo.setText(
                StringTruncator.truncate(
                    pkMulInfoEntity?.list?.get(2)?.user_name, 4
                )
            )
            binding.pkCompetitionModelMultipleView.micStateTwo.setImageResource(
                if ((pkMulInfoEntity?.list?.get(2)?.is_wheat ?: 0) > 0
                ) R.mipmap.icon_lianmaizhong_bimai_zt else R.mipmap.icon_lianmaizhong_kaimai_zt
            )
        }
        if ((if (pkMulInfoEntity == null) 0 else if (pkMulInfoEntity!!.list == null) 0 else pkMulInfoEntity!!.list!!.size) >= 4) {
            if (UserManager.getSafeUserId() == (pkMulInfoEntity?.list?.get(3)?.user_id ?: "0")) {
                ViewUtil.makeInvisible(binding.pkCompetitionModelMultipleView.selfMarkOne)
                ViewUtil.show(binding.pkCompetitionModelMultipleView.resultRightAnchorNameOne)
                ViewUtil.makeInvisible(binding.pkCompetitionModelMultipleView.selfMarkRedTwo)
                ViewUtil.show(binding.pkCompetitionModelMultipleView.resultRightAnchorNameRedTwo)
                ViewUtil.makeInvisible(binding.pkCompetitionModelMultipleView.selfMarkTwo)
                ViewUtil.show(binding.pkCompetitionModelMultipleView.resultRightAnchorNameTwo)
                ViewUtil.show(binding.pkCompetitionModelMultipleView.selfMarkThree)
                ViewUtil.makeInvisible(binding.pkCompetitionModelMultipleView.resultAnchorRightNameTwo)
            }
            if (pkMulInfoEntity?.list?.get(3)?.score.isNullOrEmpty()) {
            } else {
                val slotScore = pkMulInfoEntity?.list?.get(3)?.score?.toInt() ?: 0
                if (slotScore > binding.pkCompetitionModelMultipleView.resultAnchorRightScoreTwo.getText().toString().toInt()) {
                    binding.pkCompetitionModelMultipleView.resultAnchorRightScoreTwo.setText(pkMulInfoEntity?.list?.get(3)?.score)
                }
            }
            binding.pkCompetitionModelMultipleView.resultThreeAnchorUserId.setText(pkMulInfoEntity?.list?.get(3)?.user_id)
            binding.pkCompetitionModelMultipleView.resultAnchorRightNameTwo.setText(
                StringTruncator.truncate(
                    pkMulInfoEntity?.list?.get(3)?.user_name, 4
                )
            )
            binding.pkCompetitionModelMultipleView.micStateThree.setImageResource(
                if ((pkMulInfoEntity?.list?.get(3)?.is_wheat ?: 0) > 0
                ) R.mipmap.icon_lianmaizhong_bimai_zt else R.mipmap.icon_lianmaizhong_kaimai_zt
            )
        }
    }

}
