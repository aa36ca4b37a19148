package com.dl.show.ui.debut.clear.viewcomtrol

import android.os.Handler
import android.text.Html

import com.dorberix.live.show.R
import com.dl.show.databinding.FragmentDebutLiveRoomBinding
import com.dl.show.ui.debut.playing.model.VideoAnchorInfoEntity

import app.live.entity.EmptyHolder3
import app.banner.TimeUtils
import app.ui.helper.ViewUtil

import i.b.a0.g_2
import i.b.e_2
import i.b.x.a
import i.b.x.b_2

import java.util.ArrayList
import java.util.concurrent.TimeUnit

import q.b.a.c_2

class DebutPKControl(val binding: FragmentDebutLiveRoomBinding, val compositeDisposable: a, val pkModeOne: Int, val pkMaxTime: Int, val pkModeThree: Int) {

    var disposable: b_2? = null

    /**
     * pk结果显示
     */
    fun showPkResult(type: Int) {
        ViewUtil.hide(binding.pkView.pkStartLayout)
        ViewUtil.hide(binding.pkMultipleView.pkHeaderLayout)
        ViewUtil.show(binding.pkResultMultipleView.resultLayout)
        ViewUtil.show(binding.pkResultMultipleView.resultIcon)
        //定时隐藏
        val handler = Handler()
        val runnable = object : Runnable {
            override fun run() {
                ViewUtil.makeInvisible(binding.pkResultMultipleView.resultIcon)
            }
        }
        handler.postDelayed(runnable, 3000)
        when (type) {
            1 -> {
                binding.pkResultMultipleView.resultIcon.setImageResource(R.mipmap.icon_duorenpk_zhanshishengli)
            }
            2 -> {
                binding.pkResultMultipleView.resultIcon.setImageResource(R.mipmap.icon_duorenpk_zhanshishibai)
            }
            else -> {
                binding.pkResultMultipleView.resultIcon.setImageResource(R.mipmap.icon_duorenpk_zhanshipingju)
            }
        }

    }

    /**
     * pk开始倒计时
     */
    fun startPkCountdown(time: Int, type: Int, winType: Int): b_2 {
        var lastTick: Long = 0
        if (time > 0) {
            disposable = e_2.h(1, time + 1L, 0, 1, TimeUnit.SECONDS)
                .j(i.b.w.c.a.a())
                .f(g_2<Long> { aLong ->
                    val endTime = time - aLong
                    lastTick = aLong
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
                        ViewUtil.hide(binding.pkView.pkHintLayout)
                        if (winType == 3) {
                            binding.pkView.pkTimeText.text = "" + TimeUtils.formatMinutesSeconds(endTime)
                        } else {
                            binding.pkView.pkTimeText.text = "" + TimeUtils.formatMinutesSeconds(endTime)
                        }
                    }
                })
                .d(i.b.a0.a {
                    if (type == 1) {
                        ViewUtil.hide(binding.pkView.pkHintLayout)
                        binding.pkView.pkTimeText.text = ""
                        c_2.c().l(EmptyHolder3())
                        v.a.a.b("" + lastTick)
                    } else {
                        v.a.a.b("")
                        ViewUtil.hide(binding.pkView.pkStartLayout)
                        ViewUtil.hide(binding.pkView.pkBarLayout)
                        ViewUtil.hide(binding.pkView.pkRewardLayout)
                        ViewUtil.hide(binding.pkView.pkHintLayout)
                        binding.pkView.pkProgressBar.setProgress(50f)
                        binding.pkView.myPkText.text = "0"
                        binding.pkView.otherPkText.text = "0"
                    }
                })
                .p(g_2<Long> { }, g_2<Throwable> { })
        }
        return disposable?:compositeDisposable
    }


    /**
     * 多人pk开始倒计时
     */
    fun startMultipleCountdown(time: Long, type: Int, winType: Int): b_2 {
       var lastTick: Long = 0
        if (time > 0) {
            disposable = e_2.h(1, time + 1, 0, 1, TimeUnit.SECONDS)
                .j(i.b.w.c.a.a())
                .f(g_2<Long> { aLong ->
                    val endTime = time - aLong
                    lastTick = aLong
                    if (type == 1) {
                        binding.pkMultipleView.pkTimeIcon.setImageResource(R.mipmap.icon_lianmaizhong_shichang_bg)
                        binding.pkMultipleView.pkTimeText.text = "" + TimeUtils.formatMinutesSeconds(endTime)

                    } else if (type ==2) {
                        binding.pkMultipleView.pkTimeIcon.setImageResource(R.mipmap.icon_duorenpk_okzhong_shijian)
                        binding.pkMultipleView.pkTimeText.text = "" + TimeUtils.formatMinutesSeconds(endTime)
                    } else if (type == 3) {
                        //界面不同显示不同
                        if (binding.pkLandlordModelMultipleView.landlordResultMultipleRoomView.visibility == 0)  {
                            //斗地主结果的
                            binding.pkLandlordModelMultipleView.timeIcon.setImageResource(R.mipmap.icon_doudizhu_biaoyanzhong_shijianbj)
                            binding.pkLandlordModelMultipleView.pkTimeText.text ="" + TimeUtils.formatMinutesSeconds(endTime)
                        } else  if (binding.pkCompetitionModelMultipleView.competitionResultMultipleRoomView.visibility == 0 ){
                            binding.pkCompetitionModelMultipleView.timeIcon.setImageResource(R.mipmap.icon_doudizhu_biaoyanzhong_shijianbj)
                            binding.pkCompetitionModelMultipleView.pkTimeText.text = "" + TimeUtils.formatMinutesSeconds(endTime)
                        } else {
                            binding.pkMultipleView.pkTimeIcon.setImageResource(R.mipmap.icon_duorenpk_okzhong_shijian)
                            binding.pkMultipleView.pkTimeText.text = "" + TimeUtils.formatMinutesSeconds(endTime)
                        }
                    }else if (type == 4) {
                        //界面不同显示不同
                        if (binding.pkLandlordModelMultipleView.landlordResultMultipleRoomView.visibility == 0)  {
                            //斗地主结果的
                            binding.pkLandlordModelMultipleView.timeIcon.setImageResource(R.mipmap.icon_doudizhu_jieduan_pktiao_shijian)
                            binding.pkLandlordModelMultipleView.pkTimeText.text = "" + TimeUtils.formatMinutesSeconds(endTime)
                        } else  if (binding.pkCompetitionModelMultipleView.competitionResultMultipleRoomView.visibility == 0 ){
                            binding.pkCompetitionModelMultipleView.timeIcon.setImageResource(R.mipmap.icon_doudizhu_biaoyanzhong_shijianbj)
                            binding.pkCompetitionModelMultipleView.pkTimeText.text = "" + TimeUtils.formatMinutesSeconds(endTime)
                        } else {
                            binding.pkMultipleView.pkTimeIcon.setImageResource(R.mipmap.icon_lianmaizhong_shichang_bg)
                            binding.pkMultipleView.pkTimeText.text = "" + TimeUtils.formatMinutesSeconds(endTime)
                        }
                    }else if (type == 5) {
                        //界面不同显示不同
                        if (binding.pkLandlordModelMultipleView.landlordResultMultipleRoomView.visibility == 0)  {
                            //斗地主结果的
                            binding.pkLandlordModelMultipleView.timeIcon.setImageResource(R.mipmap.icon_doudizhu_jieduan_pktiao_shijian)
                            binding.pkLandlordModelMultipleView.pkTimeText.text = "" + TimeUtils.formatMinutesSeconds(endTime)
                        } else  if (binding.pkCompetitionModelMultipleView.competitionResultMultipleRoomView.visibility == 0 ){
                            binding.pkCompetitionModelMultipleView.timeIcon.setImageResource(R.mipmap.icon_doudizhu_biaoyanzhong_shijianbj)
                            binding.pkCompetitionModelMultipleView.pkTimeText.text = "" + TimeUtils.formatMinutesSeconds(endTime)
                        } else {
                            binding.pkMultipleView.pkTimeIcon.setImageResource(R.mipmap.icon_lianmaizhong_shichang_bg)
                            binding.pkMultipleView.pkTimeText.text = "" + TimeUtils.formatMinutesSeconds(endTime)
                        }
                    }else {
                        //界面不同显示不同
                        if (binding.pkLandlordModelMultipleView.landlordResultMultipleRoomView.visibility == 0)  {
                            //斗地主结果的
                            binding.pkLandlordModelMultipleView.timeIcon.setImageResource(R.mipmap.icon_doudizhu_jieduan_pktiao_shijian)
                            binding.pkLandlordModelMultipleView.pkTimeText.text = "" + TimeUtils.formatMinutesSeconds(endTime)
                        } else  if (binding.pkCompetitionModelMultipleView.competitionResultMultipleRoomView.visibility ==0 ){
                            binding.pkCompetitionModelMultipleView.timeIcon.setImageResource(R.mipmap.icon_doudizhu_biaoyanzhong_shijianbj)
                            binding.pkCompetitionModelMultipleView.pkTimeText.text = "" + TimeUtils.formatMinutesSeconds(endTime)
                        } else {
                            binding.pkMultipleView.pkTimeIcon.setImageResource(R.mipmap.icon_lianmaizhong_shichang_bg)
                            binding.pkMultipleView.pkTimeText.text = "" + TimeUtils.formatMinutesSeconds(endTime)
                        }
                    }
                })
                .d(i.b.a0.a {
                    if (binding.pkLandlordModelMultipleView.landlordResultMultipleRoomView.visibility == 0 )  {
                        binding.pkLandlordModelMultipleView.pkTimeText.text = ""
                        binding.pkLandlordModelMultipleView.timeIcon.setImageResource(if (type==3) R.mipmap.icon_doudizhu_biaoyanzhong_shijianbj else R.mipmap.icon_doudizhu_jieduan_pktiao_shijian)
                    } else if (binding.pkCompetitionModelMultipleView.competitionResultMultipleRoomView.visibility == 0 ) {
                        binding.pkCompetitionModelMultipleView.timeIcon.setImageResource(R.mipmap.icon_doudizhu_biaoyanzhong_shijianbj)
                        binding.pkCompetitionModelMultipleView.pkTimeText.text = ""
                    }else {
                        binding.pkMultipleView.pkTimeText.text = "00:00"
                        binding.pkMultipleView.pkTimeIcon.setImageResource(R.mipmap.icon_lianmaizhong_shichang_bg)
                    }

                    if (type == 1) {
                        v.a.a.b("" + lastTick)
                    } else {
                        v.a.a.b("")
                    }
                })
                .p(g_2<Long> { }, g_2<Throwable> { })
            return disposable?:compositeDisposable
        }
        return disposable?:compositeDisposable
    }

    /**
     * 多人pk结果倒计时
     */
    fun startResultCountdown(time: Long, type: Int): b_2 {
        var lastTick: Long = 0
        if (time > 0) {
            disposable = e_2.h(1,time+1,0,1, TimeUnit.SECONDS)
                .j(i.b.w.c.a.a())
                .f(g_2<Long> { aLong ->
                    val endTime = time - aLong
                    lastTick = aLong
                    binding.pkResultMultipleView.resultBgIcon.setImageResource(R.mipmap.icon_duorenpk_okzhong_shijian)
                    binding.pkResultMultipleView.pkResultTimeText.text = "" + TimeUtils.formatMinutesSeconds(endTime)
                })
                .d(i.b.a0.a {
                        binding.pkResultMultipleView.pkResultTimeText.text = "00:00"
                    if (type == 1) {
                        v.a.a.b("" + lastTick)
                    } else {
                        v.a.a.b("")
                    }
                })
                .p(g_2<Long> { }, g_2<Throwable> { })
            return disposable?:compositeDisposable
        }
        return disposable?:compositeDisposable
    }

    /**
     * 连麦主播是否开麦
     */
    fun updateWheatStatus(mAnchorList: ArrayList<VideoAnchorInfoEntity>?) {
        val size = if (mAnchorList == null) 0 else mAnchorList.size
        if (size > 0) {
            for (i in 0 until size) {
                if(binding.pkCompetitionModelMultipleView.competitionResultOneAnchorUserId.text == mAnchorList?.get(i)?.user_id) {
                    binding.pkCompetitionModelMultipleView.resultOneWheatIcon.setImageResource(if((mAnchorList?.get(i)?.is_wheat?:0) >0) R.mipmap.icon_lianmaizhong_bimai_zt else R.mipmap.icon_lianmaizhong_kaimai_zt)
                    break
                }
            }
        }
        if (size > 0) {
            for (i in 0 until size) {
                if(binding.pkCompetitionModelMultipleView.competitionResultRedTwoAnchorUserId.text == mAnchorList?.get(i)?.user_id) {
                    binding.pkCompetitionModelMultipleView.resultRedTwoWheatIcon.setImageResource(if((mAnchorList?.get(i)?.is_wheat?:0) >0) R.mipmap.icon_lianmaizhong_bimai_zt else R.mipmap.icon_lianmaizhong_kaimai_zt)
                    break
                }
            }
        }
        if (size > 0) {
            for (i in 0 until size) {
                if(binding.pkCompetitionModelMultipleView.competitionResultTwoAnchorUserId.text == mAnchorList?.get(i)?.user_id) {
                    binding.pkCompetitionModelMultipleView.resultTwoWheatIcon.setImageResource(if((mAnchorList?.get(i)?.is_wheat?:0) >0) R.mipmap.icon_lianmaizhong_bimai_zt else R.mipmap.icon_lianmaizhong_kaimai_zt)
                    break
                }
            }
        }
        if (size > 0) {
            for (i in 0 until size) {
                if(binding.pkCompetitionModelMultipleView.competitionResultThreeAnchorUserId.text == mAnchorList?.get(i)?.user_id) {
                    binding.pkCompetitionModelMultipleView.resultThreeWheatIcon.setImageResource(if((mAnchorList?.get(i)?.is_wheat?:0) >0) R.mipmap.icon_lianmaizhong_bimai_zt else R.mipmap.icon_lianmaizhong_kaimai_zt)
                    break
                }
            }
        }
    }
}
