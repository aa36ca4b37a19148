package com.dl.show.ui.debut.clear.viewcomtrol

import android.view.ViewGroup

import com.dorberix.live.show.R
import com.dl.show.databinding.FragmentDebutLiveRoomBinding
import com.dl.show.ui.debut.playing.model.RoomPkMulInfoEntity
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil

import app.crash.StringTruncator
import base.tools.core.view.hide
import base.tools.core.view.makeInvisible
import base.tools.core.view.show
import app.user.UserManager
import i.b.x.b_2

import java.util.Calendar

class DebutPKControl constructor(
        val binding: FragmentDebutLiveRoomBinding) {

    var disposable: b_2? = null

    /**
     * 方法:直播房间pk信息
     */
    fun updatePkInfo(info: RoomPkMulInfoEntity?, anchorUserId: String) {
        val model = info?.list
        val socre = info?.team_score
        val res = info?.res


        binding.pkView.pkContentView.hide()//双人pk view
        binding.pkMultiplePk.pkContentView.hide()//pk 多人房view
        binding.pkMultipleResultPk.pkContentView.hide()//pk 多人房view
        binding.pkCompetitionModelPk.pkTitleView.hide() //竞技模式 view
        binding.pkLandlordModelMultipleView.pkTitleView.show()//斗地主模式 view
        //初始化pk信息
        if (disposable != null) {
            disposable?.dispose()
        }
        binding.pkLandlordModelMultipleView.scoreProgress.setProgress(50f)
        binding.pkLandlordModelMultipleView.anchorOneResultImage.hide()
        binding.pkLandlordModelMultipleView.anchorTwoResultImage.hide()
        binding.pkLandlordModelMultipleView.anchorThreeResultImage.hide()

        binding.pkLandlordModelMultipleView.myPkText.text = "0"
        binding.pkLandlordModelMultipleView.otherPkText.text = "0"
        binding.pkLandlordModelMultipleView.landlordResultOneAnchorLeftScore.text = "0"
        binding.pkLandlordModelMultipleView.landlordResultAnchorRightScoreOnt.text = "0"
        binding.pkLandlordModelMultipleView.landlordResultAnchorRightScoreTwo.text = "0"

        val pkLayoutParam1 = binding.pkLandlordModelMultipleView.landlordResultRelativeMultipleRoomView.layoutParams as ViewGroup.MarginLayoutParams
        pkLayoutParam1.topMargin = ScreenUtil.getTopMarginPxByDp(98f)
        pkLayoutParam1.width = ViewGroup.LayoutParams.MATCH_PARENT
        pkLayoutParam1.height = ScreenUtil.getPxByDp(325f)
        binding.pkLandlordModelMultipleView.landlordResultRelativeMultipleRoomView.layoutParams = pkLayoutParam1


        //斗地主模式
        //我方数据
        var myScore = 0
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
            binding.pkLandlordModelMultipleView.scoreProgress.setProgress(50.toFloat())
            v.a.a.b("")
        } else if (myScore > otherScore) {
            // 计算left progressbar进度
            val leftProgress = Math.floor((myScore.toFloat() / totalScore.toFloat() * 100).toDouble())
            // right progressbar进度
            val rightProgress = Math.floor((otherScore.toFloat() / totalScore.toFloat() * 100).toDouble())
            if (leftProgress > 97) {
                binding.pkLandlordModelMultipleView.scoreProgress.setProgress(97.toFloat())
            } else {
                binding.pkLandlordModelMultipleView.scoreProgress.setProgress(leftProgress.toFloat())
            }
        } else if (otherScore > myScore) {
            // 计算right progressbar进度
            val rightProgress = Math.floor((otherScore.toFloat() / totalScore.toFloat() * 100).toDouble())
            // 计算left progressbar进度
            val leftProgress = Math.floor((myScore.toFloat() / totalScore.toFloat() * 100).toDouble())
            val bodyProgress = (100 - rightProgress)
            if (bodyProgress < 3) {
                binding.pkLandlordModelMultipleView.scoreProgress.setProgress(3.toFloat())
            } else {
                binding.pkLandlordModelMultipleView.scoreProgress.setProgress(bodyProgress.toFloat())
            }
        }












        if (myScore > Integer.parseInt(binding.pkLandlordModelMultipleView.myPkText.text.toString())) {
            binding.pkLandlordModelMultipleView.myPkText.text = myScore.toString()
        }
        if (otherScore > Integer.parseInt(binding.pkLandlordModelMultipleView.otherPkText.text.toString())) {
            binding.pkLandlordModelMultipleView.otherPkText.text = otherScore.toString()
        }


        if ((res?.status ?: 0) > 0) {
            if ((model?.size ?: 0) > 0) {
                binding.pkLandlordModelMultipleView.anchorOneResultImage.show()
                binding.pkLandlordModelMultipleView.anchorOneResultImage.setImageResource(
                        when {
                            model?.get(0)?.result == 1 -> R.mipmap.icon_pk_jilu_shengli
                            model == null -> R.mipmap.icon_pk_jilu_shibai
                            model?.get(0)?.result == 3 -> R.mipmap.icon_pk_jilu_pingju
                            else -> R.mipmap.icon_pk_jilu_shibai
                        }
                )
            }
            if ((model?.size ?: 0) >= 2) {
                binding.pkLandlordModelMultipleView.anchorTwoResultImage.show()
                binding.pkLandlordModelMultipleView.anchorTwoResultImage.setImageResource(
                        when {
                            model?.get(1)?.result == 1 -> R.mipmap.icon_pk_jilu_shengli
                            model == null -> R.mipmap.icon_pk_jilu_shibai
                            model?.get(1)?.result == 3 -> R.mipmap.icon_pk_jilu_pingju
                            else -> R.mipmap.icon_pk_jilu_shibai
                        })
            }
            if ((model?.size ?: 0) >= 3) {
                binding.pkLandlordModelMultipleView.anchorThreeResultImage.show()
                binding.pkLandlordModelMultipleView.anchorThreeResultImage.setImageResource(
                        when {
                            model?.get(2)?.result == 1 -> R.mipmap.icon_pk_jilu_shengli
                            model == null -> R.mipmap.icon_pk_jilu_shibai
                            model?.get(2)?.result == 3 -> R.mipmap.icon_pk_jilu_pingju
                            else -> R.mipmap.icon_pk_jilu_shibai
                        }
                )
            }
            startTimer((res?.show_time
                    ?: 0) * 60 - (Calendar.getInstance().timeInMillis / 1000 - (res?.start_time ?: 0)), 3)
        } else {
            startTimer((res?.time ?: 0) * 60 - (Calendar.getInstance().timeInMillis / 1000 - (res?.start_time ?: 0)), 4)
        }

        if ((model?.size ?: 0) > 0) {
            if (UserManager.getSafeUserId() == model?.get(0)?.user_id ?: "0") {
                binding.pkLandlordModelMultipleView.selfFlagOne.show()
                binding.pkLandlordModelMultipleView.landlordResultRightAnchorNameOne.makeInvisible()
                binding.pkLandlordModelMultipleView.selfFlagTwo.makeInvisible()
                binding.pkLandlordModelMultipleView.landlordResultRightAnchorNameTwo.show()
                binding.pkLandlordModelMultipleView.selfFlagThree.makeInvisible()
                binding.pkLandlordModelMultipleView.landlordResultAnchorRightNameTwo.show()
            }
            if (model?.get(0)?.score?.isNotEmpty() == true) {
                if ((model?.get(0)?.score?.let { it1 -> Integer.parseInt(it1) }
                                ?: 0) > Integer.parseInt(binding.pkLandlordModelMultipleView.landlordResultOneAnchorLeftScore.text.toString())) {
                    binding.pkLandlordModelMultipleView.landlordResultOneAnchorLeftScore.text = model?.get(0)?.score
                }
            }
            binding.pkLandlordModelMultipleView.landlordResultOneAnchorUserId.text = model?.get(0)?.user_id
            binding.pkLandlordModelMultipleView.landlordResultRightAnchorNameOne.text = StringTruncator.truncate(model?.get(0)?.user_name, 4)
            binding.pkLandlordModelMultipleView.anchorOneWheatImage.setImageResource((if ((model?.get(0)?.is_wheat ?: 0) > 0) R.mipmap.icon_lianmaizhong_bimai_zt else R.mipmap.icon_lianmaizhong_kaimai_zt))
        }


        if ((model?.size ?: 0) >= 2) {
            if (UserManager.getSafeUserId() == model?.get(1)?.user_id ?: "0") {
                binding.pkLandlordModelMultipleView.selfFlagOne.makeInvisible()
                binding.pkLandlordModelMultipleView.landlordResultRightAnchorNameOne.show()
                binding.pkLandlordModelMultipleView.selfFlagTwo.show()
                binding.pkLandlordModelMultipleView.landlordResultRightAnchorNameTwo.makeInvisible()
                binding.pkLandlordModelMultipleView.selfFlagThree.makeInvisible()
                binding.pkLandlordModelMultipleView.landlordResultAnchorRightNameTwo.show()
            }
            if (model?.get(1)?.score?.isNotEmpty() == true) {
                if ((model?.get(1)?.score?.let { it1 -> Integer.parseInt(it1) }
                                ?: 0) > Integer.parseInt(binding.pkLandlordModelMultipleView.landlordResultAnchorRightScoreOnt.text.toString())) {
                    binding.pkLandlordModelMultipleView.landlordResultAnchorRightScoreOnt.text = model?.get(1)?.score
                }
            }
            binding.pkLandlordModelMultipleView.landlordResultTwoAnchorUserId.text = model?.get(1)?.user_id
            binding.pkLandlordModelMultipleView.landlordResultRightAnchorNameTwo.text = StringTruncator.truncate(model?.get(1)?.user_name, 4)
            binding.pkLandlordModelMultipleView.anchorTwoWheatImage.setImageResource((if ((model?.get(1)?.is_wheat ?: 0) > 0) R.mipmap.icon_lianmaizhong_bimai_zt else R.mipmap.icon_lianmaizhong_kaimai_zt))
        }

        if ((model?.size ?: 0) >= 3) {
            if (UserManager.getSafeUserId() == model?.get(2)?.user_id ?: "0") {
                binding.pkLandlordModelMultipleView.selfFlagOne.makeInvisible()
                binding.pkLandlordModelMultipleView.landlordResultRightAnchorNameOne.show()
                binding.pkLandlordModelMultipleView.selfFlagTwo.makeInvisible()
                binding.pkLandlordModelMultipleView.landlordResultRightAnchorNameTwo.show()
                binding.pkLandlordModelMultipleView.selfFlagThree.show()
                binding.pkLandlordModelMultipleView.landlordResultAnchorRightNameTwo.makeInvisible()
            }
            if (model?.get(2)?.score?.isNotEmpty() == true) {
                if ((model?.get(2)?.score?.let { it1 -> Integer.parseInt(it1) }
                                ?: 0) > Integer.parseInt(binding.pkLandlordModelMultipleView.landlordResultAnchorRightScoreTwo.text.toString())) {
                    binding.pkLandlordModelMultipleView.landlordResultAnchorRightScoreTwo.text = model?.get(2)?.score
                }
            }
            binding.pkLandlordModelMultipleView.landlordResultThreeAnchorUserId.text = model?.get(2)?.user_id
            binding.pkLandlordModelMultipleView.landlordResultAnchorRightNameTwo.text = StringTruncator.truncate(model?.get(2)?.user_name, 4)
            binding.pkLandlordModelMultipleView.anchorThreeWheatImage.setImageResource((if ((model?.get(2)?.is_wheat ?: 0) > 0) R.mipmap.icon_lianmaizhong_bimai_zt else R.mipmap.icon_lianmaizhong_kaimai_zt))
        }
    }
}
