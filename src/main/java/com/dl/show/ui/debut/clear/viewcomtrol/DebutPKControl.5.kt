package com.dl.show.ui.debut.clear.viewcomtrol

import com.dorberix.live.show.R
import com.dl.show.databinding.FragmentDebutLiveRoomBinding
import com.dl.show.ui.debut.playing.model.IM32014Event
import com.dl.show.ui.debut.playing.model.VideoAnchorInfoEntity
import app.ui.helper.ViewUtil
import debug.log.Logger
import i.b.x.b_2
import java.util.Calendar

/**
 * Description:处女主播PK
 */
class DebutPKControl constructor(val binding: FragmentDebutLiveRoomBinding){
    private var disposable: b_2?=null

    //刷新PK结果
    fun refreshPkResult(model: IM32014Event.IM32014Model?)
    {
        disposable?.dispose()
        for (i in 0 until (model?.info?.list?.size?:0))
        {
            if(binding.pkCompetitionModelMultipleView.pkCompetitionResultOneAnchorUserId.text == model?.info?.list?.get(i)?.user_id)
            {
                ViewUtil.show(binding.pkCompetitionModelMultipleView.resultOneImage)
                binding.pkCompetitionModelMultipleView.resultOneImage.setImageResource(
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
            if(binding.pkCompetitionModelMultipleView.pkCompetitionResultRedTwoAnchorUserId.text == model?.info?.list?.get(i)?.user_id)
            {
                ViewUtil.show(binding.pkCompetitionModelMultipleView.resultRedTwoImage)
                binding.pkCompetitionModelMultipleView.resultRedTwoImage.setImageResource(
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
            if(binding.pkCompetitionModelMultipleView.pkCompetitionResultTwoAnchorUserId.text == model?.info?.list?.get(i)?.user_id)
            {
                ViewUtil.show(binding.pkCompetitionModelMultipleView.resultTwoImage)
                binding.pkCompetitionModelMultipleView.resultTwoImage.setImageResource(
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
            if(binding.pkCompetitionModelMultipleView.pkCompetitionResultThreeAnchorUserId.text == model?.info?.list?.get(i)?.user_id)
            {
                ViewUtil.show(binding.pkCompetitionModelMultipleView.resultThreeImage)
                binding.pkCompetitionModelMultipleView.resultThreeImage.setImageResource(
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
        val time:Long=(model?.info?.show_time ?:0L)*60
        var calendar= Calendar.getInstance();
        val currentTime= calendar.timeInMillis/1000
        val endTime=time-(currentTime-(model?.info?.start_time?:0L))

        startMultipleCountdown(endTime as Long,3)//结束展示时间

    }

    //更新积分进度
    fun updateScoreProgress(entity: VideoAnchorInfoEntity?){
        //计算PK分数比例，置空时为1：1
        binding.pkCompetitionModelMultipleView.scoreProgress.setProgress(50f)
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

        if(scoreOne==scoreTwo)
        {
            binding.pkCompetitionModelMultipleView.scoreProgress.setProgress(50f)
            Logger.log("")
        }else if(scoreOne>scoreTwo)
        {
            val firstRate=Math.floor(((scoreOne/allScore.toFloat())*100).toDouble())
            val secondRate=Math.floor(((scoreTwo/allScore.toFloat())*100).toDouble())

            if(firstRate>97)
                binding.pkCompetitionModelMultipleView.scoreProgress.setProgress(97f)
            else
            binding.pkCompetitionModelMultipleView.scoreProgress.setProgress(firstRate.toFloat())

        }else if(scoreTwo>scoreOne)
        {
            val firstRate=Math.floor(((scoreTwo/allScore.toFloat())*100).toDouble())
            val secondRate=Math.floor(((scoreOne/allScore.toFloat())*100).toDouble())

            if((100-firstRate)<3)
            binding.pkCompetitionModelMultipleView.scoreProgress.setProgress(3f)
            else
            binding.pkCompetitionModelMultipleView.scoreProgress.setProgress((100-firstRate).toFloat())

        }

        if(scoreOne>binding.pkCompetitionModelMultipleView.myPkText.text.toString().toInt())
        {
            binding.pkCompetitionModelMultipleView.myPkText.text=scoreOne.toString()
        }

        if(scoreTwo>binding.pkCompetitionModelMultipleView.otherPkText.text.toString().toInt())
        {
            binding.pkCompetitionModelMultipleView.otherPkText.text=scoreTwo.toString()
        }

        if(entity?.user_id==binding.pkCompetitionModelMultipleView.pkCompetitionResultOneAnchorUserId.text&&!entity?.score.isNullOrEmpty())
        {
            if((entity?.score?.toInt() ?:0)>binding.pkCompetitionModelMultipleView.pkCompetitionResultOneAnchorLeftScore.text.toString().toInt())
            {
                binding.pkCompetitionModelMultipleView.pkCompetitionResultOneAnchorLeftScore.text=entity?.score
            }
        }

        if(entity?.user_id==binding.pkCompetitionModelMultipleView.pkCompetitionResultRedTwoAnchorUserId.text&&!entity?.score.isNullOrEmpty())
        {
            if((entity?.score?.toInt() ?:0)>binding.pkCompetitionModelMultipleView.pkCompetitionResultRedTwoAnchorLeftScore.text.toString().toInt())
            {
                binding.pkCompetitionModelMultipleView.pkCompetitionResultRedTwoAnchorLeftScore.text=entity?.score
            }
        }
        if(entity?.user_id==binding.pkCompetitionModelMultipleView.pkCompetitionResultTwoAnchorUserId.text&&!entity?.score.isNullOrEmpty())
        {
            if((entity?.score?.toInt() ?:0)>binding.pkCompetitionModelMultipleView.pkCompetitionResultAnchorRightScoreOnt.text.toString().toInt())
            {
                binding.pkCompetitionModelMultipleView.pkCompetitionResultAnchorRightScoreOnt.text=entity?.score
            }
        }
        if(entity?.user_id==binding.pkCompetitionModelMultipleView.pkCompetitionResultThreeAnchorUserId.text&&!entity?.score.isNullOrEmpty())
        {
            if((entity?.score?.toInt() ?:0)>binding.pkCompetitionModelMultipleView.pkCompetitionResultAnchorRightScoreTwo.text.toString().toInt())
            {
                binding.pkCompetitionModelMultipleView.pkCompetitionResultAnchorRightScoreTwo.text=entity?.score
            }
        }
    }

}
