package com.dl.show.ui.live.clear.viewcomtrol

import android.view.View
import android.view.ViewGroup
import app.crash.StringTruncator
import app.debug.Logger
import app.ui.helper.ViewUtil
import com.dorberix.live.show.R
import com.dl.show.databinding.FragmentLiveRoomViewBinding
import com.dl.show.ui.debut.playing.model.RoomPkMulInfoEntity
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil
import java.util.Calendar
import kotlin.math.floor

class PKControl(@JvmField val binding: FragmentLiveRoomViewBinding) {

    /** 多人 PK：重置视图，刷新比分、战绩、倒计时和各主播信息 */
    fun showMultiplePkInfo(entity: RoomPkMulInfoEntity?, anchorUserId: String) {
        ViewUtil.gone(binding.pkPanelOneView.panelLayout)
        ViewUtil.gone(binding.pkPanelTwoView.panelLayout)
        ViewUtil.gone(binding.pkPanelThreeView.panelLayout)
        ViewUtil.gone(binding.pkCompetitionModelView.competitionLayout)
        ViewUtil.show(binding.pkCompetitionModelMultipleView.competitionMultipleLayout)

        val multipleView = binding.pkCompetitionModelMultipleView

        val layoutParams = multipleView.pkContentRelativeMultipleRoomView.layoutParams
        (layoutParams as ViewGroup.MarginLayoutParams).topMargin = ScreenUtil.getTopMarginPxByDp(98.0f)
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams.height = ScreenUtil.getPxByDp(325.0f)
        multipleView.pkContentRelativeMultipleRoomView.layoutParams = layoutParams
        multipleView.pkProgress.setProgress(50.0f)

        ViewUtil.gone(multipleView.recordResultOne)
        ViewUtil.gone(multipleView.recordResultTwo)
        ViewUtil.gone(multipleView.recordResultThree)
        ViewUtil.gone(multipleView.recordResultFour)

        multipleView.myPkText.text = "0"
        multipleView.otherPkText.text = "0"
        multipleView.pkCompetitionResultOneAnchorLeftScore.text = "0"
        multipleView.pkCompetitionResultRedTwoAnchorLeftScore.text = "0"
        multipleView.pkCompetitionResultAnchorRightScoreOnt.text = "0"
        multipleView.pkCompetitionResultAnchorRightScoreTwo.text = "0"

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
        if (myScore == otherScore) {
            multipleView.pkProgress.setProgress(50.0f)
            Logger.log("")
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

        if (myScore > multipleView.myPkText.text.toString().toInt()) {
            multipleView.myPkText.text = myScore.toString()
        }
        if (otherScore > multipleView.otherPkText.text.toString().toInt()) {
            multipleView.otherPkText.text = otherScore.toString()
        }

        val status = entity?.res?.status ?: 0
        if (status > 0) {
            //PK 已出结果：显示各主播战绩
            if ((entity?.list?.size ?: 0) > 0) {
                ViewUtil.show(multipleView.recordResultOne)
                multipleView.recordResultOne.setImageResource(
                        when (entity?.list?.get(0)?.result) {
                            1 -> R.mipmap.icon_pk_jilu_shengli
                            3 -> R.mipmap.icon_pk_jilu_pingju
                            else -> R.mipmap.icon_pk_jilu_shibai
                        })
            }
            if ((entity?.list?.size ?: 0) > 1) {
                ViewUtil.show(multipleView.recordResultTwo)
                multipleView.recordResultTwo.setImageResource(
                        when (entity?.list?.get(1)?.result) {
                            1 -> R.mipmap.icon_pk_jilu_shengli
                            3 -> R.mipmap.icon_pk_jilu_pingju
                            else -> R.mipmap.icon_pk_jilu_shibai
                        })
            }
            if ((entity?.list?.size ?: 0) > 2) {
                ViewUtil.show(multipleView.recordResultThree)
                multipleView.recordResultThree.setImageResource(
                        when (entity?.list?.get(2)?.result) {
                            1 -> R.mipmap.icon_pk_jilu_shengli
                            3 -> R.mipmap.icon_pk_jilu_pingju
                            else -> R.mipmap.icon_pk_jilu_shibai
                        })
            }
            if ((entity?.list?.size ?: 0) > 3) {
                ViewUtil.show(multipleView.recordResultFour)
                multipleView.recordResultFour.setImageResource(
                        when (entity?.list?.get(3)?.result) {
                            1 -> R.mipmap.icon_pk_jilu_shengli
                            3 -> R.mipmap.icon_pk_jilu_pingju
                            else -> R.mipmap.icon_pk_jilu_shibai
                        })
            }

            //剩余展示时间（秒）
            val showTime = (entity?.res?.show_time ?: 0L) * 60
            val nowSeconds = Calendar.getInstance().timeInMillis / 1000
            val startTime = entity?.res?.start_time ?: 0L
            startPkCountDown(showTime - (nowSeconds - startTime), 3)
        } else {
            //剩余 PK 时间（秒）
            val pkTime = (entity?.res?.time ?: 0L) * 60
            val nowSeconds = Calendar.getInstance().timeInMillis / 1000
            val startTime = entity?.res?.start_time ?: 0L
            startPkCountDown(pkTime - (nowSeconds - startTime), 5)
        }

        //第一位主播
        if ((entity?.list?.size ?: 0) > 0) {
            val userId = entity?.list?.get(0)?.user_id ?: "0"
            if (anchorUserId == userId) {
                ViewUtil.show(multipleView.pkCompetitionResultSelfTagOne)
                ViewUtil.hide(multipleView.pkCompetitionResultRightAnchorNameOne)
                ViewUtil.hide(multipleView.pkCompetitionResultSelfTagRedTwo)
                ViewUtil.show(multipleView.pkCompetitionResultRightAnchorNameRedTwo)
                ViewUtil.hide(multipleView.pkCompetitionResultSelfTagTwo)
                ViewUtil.show(multipleView.pkCompetitionResultRightAnchorNameTwo)
                ViewUtil.hide(multipleView.pkCompetitionResultSelfTagRightTwo)
                ViewUtil.show(multipleView.pkCompetitionResultAnchorRightNameTwo)
            }
            if (!entity?.list?.get(0)?.score.isNullOrEmpty()) {
                val score = entity?.list?.get(0)?.score?.toInt() ?: 0
                if (score > multipleView.pkCompetitionResultOneAnchorLeftScore.text.toString().toInt()) {
                    multipleView.pkCompetitionResultOneAnchorLeftScore.text = entity?.list?.get(0)?.score
                }
            }
            multipleView.pkCompetitionResultOneAnchorUserId.text = entity?.list?.get(0)?.user_id
            multipleView.pkCompetitionResultRightAnchorNameOne.text =
                    StringTruncator.truncate(entity?.list?.get(0)?.user_name, 4)
            multipleView.pkCompetitionResultAnchorLeftWheatOnt.visibility =
                    if ((entity?.list?.get(0)?.is_wheat ?: 0) > 0) View.VISIBLE else View.GONE
            multipleView.pkCompetitionResultAnchorLeftWheatOnt.setImageResource(
                    if ((entity?.list?.get(0)?.is_wheat ?: 0) > 0) R.mipmap.icon_lianmaizhong_bimai_zt
                    else R.mipmap.icon_lianmaizhong_kaimai_zt)
        }

        //第二位主播
        if ((entity?.list?.size ?: 0) > 1) {
            val userId = entity?.list?.get(1)?.user_id ?: "0"
            if (anchorUserId == userId) {
                ViewUtil.hide(multipleView.pkCompetitionResultSelfTagOne)
                ViewUtil.show(multipleView.pkCompetitionResultRightAnchorNameOne)
                ViewUtil.show(multipleView.pkCompetitionResultSelfTagRedTwo)
                ViewUtil.hide(multipleView.pkCompetitionResultRightAnchorNameRedTwo)
                ViewUtil.hide(multipleView.pkCompetitionResultSelfTagTwo)
                ViewUtil.show(multipleView.pkCompetitionResultRightAnchorNameTwo)
                ViewUtil.hide(multipleView.pkCompetitionResultSelfTagRightTwo)
                ViewUtil.show(multipleView.pkCompetitionResultAnchorRightNameTwo)
            }
            if (!entity?.list?.get(1)?.score.isNullOrEmpty()) {
                val score = entity?.list?.get(1)?.score?.toInt() ?: 0
                if (score > multipleView.pkCompetitionResultRedTwoAnchorLeftScore.text.toString().toInt()) {
                    multipleView.pkCompetitionResultRedTwoAnchorLeftScore.text = entity?.list?.get(1)?.score
                }
            }
            multipleView.pkCompetitionResultRedTwoAnchorUserId.text = entity?.list?.get(1)?.user_id
            multipleView.pkCompetitionResultRightAnchorNameRedTwo.text =
                    StringTruncator.truncate(entity?.list?.get(1)?.user_name, 4)
            multipleView.pkCompetitionResultAnchorLeftWheatRedTwo.visibility =
                    if ((entity?.list?.get(1)?.is_wheat ?: 0) > 0) View.VISIBLE else View.GONE
            multipleView.pkCompetitionResultAnchorLeftWheatRedTwo.setImageResource(
                    if ((entity?.list?.get(1)?.is_wheat ?: 0) > 0) R.mipmap.icon_lianmaizhong_bimai_zt
                    else R.mipmap.icon_lianmaizhong_kaimai_zt)
        }

        //第三位主播
        if ((entity?.list?.size ?: 0) > 2) {
            val userId = entity?.list?.get(2)?.user_id ?: "0"
            if (anchorUserId == userId) {
                ViewUtil.hide(multipleView.pkCompetitionResultSelfTagOne)
                ViewUtil.show(multipleView.pkCompetitionResultRightAnchorNameOne)
                ViewUtil.hide(multipleView.pkCompetitionResultSelfTagRedTwo)
                ViewUtil.show(multipleView.pkCompetitionResultRightAnchorNameRedTwo)
                ViewUtil.show(multipleView.pkCompetitionResultSelfTagTwo)
                ViewUtil.hide(multipleView.pkCompetitionResultRightAnchorNameTwo)
                ViewUtil.hide(multipleView.pkCompetitionResultSelfTagRightTwo)
                ViewUtil.show(multipleView.pkCompetitionResultAnchorRightNameTwo)
            }
            if (!entity?.list?.get(2)?.score.isNullOrEmpty()) {
                val score = entity?.list?.get(2)?.score?.toInt() ?: 0
                if (score > multipleView.pkCompetitionResultAnchorRightScoreOnt.text.toString().toInt()) {
                    multipleView.pkCompetitionResultAnchorRightScoreOnt.text = entity?.list?.get(2)?.score
                }
            }
            multipleView.pkCompetitionResultTwoAnchorUserId.text = entity?.list?.get(2)?.user_id
            multipleView.pkCompetitionResultRightAnchorNameTwo.text =
                    StringTruncator.truncate(entity?.list?.get(2)?.user_name, 4)
            multipleView.pkCompetitionResultAnchorRightWheat.visibility =
                    if ((entity?.list?.get(2)?.is_wheat ?: 0) > 0) View.VISIBLE else View.GONE
            multipleView.pkCompetitionResultAnchorRightWheat.setImageResource(
                    if ((entity?.list?.get(2)?.is_wheat ?: 0) > 0) R.mipmap.icon_lianmaizhong_bimai_zt
                    else R.mipmap.icon_lianmaizhong_kaimai_zt)
        }

        //第四位主播
        if ((entity?.list?.size ?: 0) > 3) {
            val userId = entity?.list?.get(3)?.user_id ?: "0"
            if (anchorUserId == userId) {
                ViewUtil.hide(multipleView.pkCompetitionResultSelfTagOne)
                ViewUtil.show(multipleView.pkCompetitionResultRightAnchorNameOne)
                ViewUtil.hide(multipleView.pkCompetitionResultSelfTagRedTwo)
                ViewUtil.show(multipleView.pkCompetitionResultRightAnchorNameRedTwo)
                ViewUtil.hide(multipleView.pkCompetitionResultSelfTagTwo)
                ViewUtil.show(multipleView.pkCompetitionResultRightAnchorNameTwo)
                ViewUtil.show(multipleView.pkCompetitionResultSelfTagRightTwo)
                ViewUtil.hide(multipleView.pkCompetitionResultAnchorRightNameTwo)
            }
            if (!entity?.list?.get(3)?.score.isNullOrEmpty()) {
                val score = entity?.list?.get(3)?.score?.toInt() ?: 0
                if (score > multipleView.pkCompetitionResultAnchorRightScoreTwo.text.toString().toInt()) {
                    multipleView.pkCompetitionResultAnchorRightScoreTwo.text = entity?.list?.get(3)?.score
                }
            }
            multipleView.pkCompetitionResultThreeAnchorUserId.text = entity?.list?.get(3)?.user_id
            multipleView.pkCompetitionResultAnchorRightNameTwo.text =
                    StringTruncator.truncate(entity?.list?.get(3)?.user_name, 4)
            multipleView.pkCompetitionResultAnchorRightWheatTwo.visibility =
                    if ((entity?.list?.get(3)?.is_wheat ?: 0) > 0) View.VISIBLE else View.GONE
            multipleView.pkCompetitionResultAnchorRightWheatTwo.setImageResource(
                    if ((entity?.list?.get(3)?.is_wheat ?: 0) <= 0) R.mipmap.icon_lianmaizhong_kaimai_zt
                    else R.mipmap.icon_lianmaizhong_bimai_zt)
        }
    }
}
