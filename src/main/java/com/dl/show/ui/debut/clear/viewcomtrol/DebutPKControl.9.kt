package com.dl.show.ui.debut.clear.viewcomtrol

import app.log.LogUtil
import app.ui.helper.ViewUtil
import com.dorberix.live.show.R
import com.dl.show.databinding.FragmentDebutLiveRoomBinding
import com.dl.show.ui.debut.playing.model.IM32014Event
import com.dl.show.ui.debut.playing.model.VideoAnchorInfoEntity
import io.reactivex.disposables.Disposable
import java.util.Calendar

class DebutPKControl(val binding: FragmentDebutLiveRoomBinding) {
    var disposable:Disposable?=null
    /**
     * 刷新pk结果
     */
    fun refreshPkResult2(model: IM32014Event.IM32014Model?) {
        disposable?.dispose()
        for (i in 0 until (model?.info?.list?.size ?: 0)) {
            if (binding.pkLandlordModelMultipleView.pkLandlordResultOneAnchorUserId.text == model?.info?.list?.get(i)?.user_id) {
                ViewUtil.show(binding.pkLandlordModelMultipleView.resultOneAnchorImage)
                binding.pkLandlordModelMultipleView.resultOneAnchorImage.setImageResource(
                    if (model?.info?.list?.get(i)?.result==1) R.mipmap.icon_pk_jilu_shengli
                    else if (model?.info?.list?.get(i)?.result==3) R.mipmap.icon_pk_jilu_pingju
                      else R.mipmap.icon_pk_jilu_shibai
                )
                break
            }
        }
        for (i in 0 until (model?.info?.list?.size ?: 0)) {
            if (binding.pkLandlordModelMultipleView.pkLandlordResultTwoAnchorUserId.text == model?.info?.list?.get(i)?.user_id) {
                ViewUtil.show(binding.pkLandlordModelMultipleView.resultTwoAnchorImage)
                binding.pkLandlordModelMultipleView.resultTwoAnchorImage.setImageResource(
                    if (model?.info?.list?.get(i)?.result==1) R.mipmap.icon_pk_jilu_shengli
                    else if (model?.info?.list?.get(i)?.result==3) R.mipmap.icon_pk_jilu_pingju
                    else R.mipmap.icon_pk_jilu_shibai
                )
                break
            }
        }
        for (i in 0 until (model?.info?.list?.size ?: 0)) {
            if (binding.pkLandlordModelMultipleView.pkLandlordResultThreeAnchorUserId.text == model?.info?.list?.get(i)?.user_id) {
                ViewUtil.show(binding.pkLandlordModelMultipleView.resultThreeAnchorImage)
                binding.pkLandlordModelMultipleView.resultThreeAnchorImage.setImageResource(
                    if (model?.info?.list?.get(i)?.result==1) R.mipmap.icon_pk_jilu_shengli
                    else if (model?.info?.list?.get(i)?.result==3) R.mipmap.icon_pk_jilu_pingju
                    else R.mipmap.icon_pk_jilu_shibai
                )
                break
            }
        }

        val countdownTimes=(model?.info?.show_time?:0)*60
        val currentMTimes=Calendar.getInstance().getTimeInMillis()/1000
        val pkStartTime=(model?.info?.start_time?:0)

        startMultipleCountdown(countdownTimes-(currentMTimes-pkStartTime),3)
    }

    /**
     *  更新 team score
     */
    fun updateTeamScores(entity: VideoAnchorInfoEntity?){
        binding.pkLandlordModelMultipleView.scoreProgress.setProgress(50f)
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
        if(myScore==otherScore){
            binding.pkLandlordModelMultipleView.scoreProgress.setProgress(50f)
            LogUtil.log("")
        }else if(myScore>otherScore){
            val mySc= Math.floor((myScore/totalScore.toFloat()*100).toDouble())
            val otSc= Math.floor((otherScore/totalScore.toFloat()*100).toDouble())

            if(mySc>97){
                binding.pkLandlordModelMultipleView.scoreProgress.setProgress(97f)
            }else{
                binding.pkLandlordModelMultipleView.scoreProgress.setProgress(mySc.toFloat())
            }
        }else if(otherScore>myScore){
            val otSc= Math.floor((otherScore/totalScore.toFloat()*100).toDouble())
            val mySc= Math.floor((myScore/totalScore.toFloat()*100).toDouble())
            if((100-otSc)<3){
                binding.pkLandlordModelMultipleView.scoreProgress.setProgress(3f)
            }else{
                binding.pkLandlordModelMultipleView.scoreProgress.setProgress((100-otSc).toFloat())
            }
        }
        if(myScore>binding.pkLandlordModelMultipleView.myPkText.text.toString().toInt())binding.pkLandlordModelMultipleView.myPkText.setText("${myScore}")
        if(otherScore>binding.pkLandlordModelMultipleView.otherPkText.text.toString().toInt())binding.pkLandlordModelMultipleView.otherPkText.setText("${otherScore}")


        if(entity?.user_id== binding.pkLandlordModelMultipleView.pkLandlordResultOneAnchorUserId.text && !entity?.score.isNullOrEmpty() && (entity?.score?.toInt() ?: 0)>binding.pkLandlordModelMultipleView.pkLandlordResultOneAnchorLeftScore.text.toString().toInt())
            binding.pkLandlordModelMultipleView.pkLandlordResultOneAnchorLeftScore.setText(entity?.score)
        if(entity?.user_id== binding.pkLandlordModelMultipleView.pkLandlordResultTwoAnchorUserId.text && !entity?.score.isNullOrEmpty() && (entity?.score?.toInt() ?: 0)>binding.pkLandlordModelMultipleView.pkLandlordResultAnchorRightScoreOnt.text.toString().toInt())
            binding.pkLandlordModelMultipleView.pkLandlordResultAnchorRightScoreOnt.setText(entity?.score)
        if(entity?.user_id== binding.pkLandlordModelMultipleView.pkLandlordResultThreeAnchorUserId.text && !entity?.score.isNullOrEmpty()) {
            if ((entity?.score?.toInt() ?: 0) > binding.pkLandlordModelMultipleView.pkLandlordResultAnchorRightScoreTwo.text.toString()
                    .toInt()
            )
                binding.pkLandlordModelMultipleView.pkLandlordResultAnchorRightScoreTwo.setText(entity?.score)

        }
    }
}
