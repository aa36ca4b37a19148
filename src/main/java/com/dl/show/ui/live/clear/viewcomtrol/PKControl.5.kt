package com.dl.show.ui.live.clear.viewcomtrol

import android.annotation.SuppressLint
import com.dorberix.live.show.R
import com.dl.show.databinding.FragmentLiveRoomViewBinding
import com.dl.show.ui.debut.playing.model.IM32014Event
import com.dl.show.ui.debut.playing.model.VideoAnchorInfoEntity
import i.b.x.b_2
import java.util.Calendar
import kotlin.math.floor

/**
 * 主播竞拍 & PK 控制器
 */
@SuppressLint("SetTextI18n")
class PKControl(private val parent: CLiveLoad, @JvmField val binding: FragmentLiveRoomViewBinding) {
    @JvmField
    var disposable: b_2? = null

    private val actNormal by lazy {
        LivePKNormalAnimator(
            binding.pkCompetitionNormalView.clNormalPk,
            binding.pkCompetitionNormalView.clNormalGift,
            pkView
        )
    }

    private val pkView by lazy {
        LivePkAnimator(binding.pkCompetitionNormalView.otherView)
    }
    private val pkMutilView by lazy {
        LivePkAnimator(binding.pkCompetitionModelView.otherView)
    }

    private val actMutil by lazy {
        LivePKMutilAnimator(binding, pkMutilView)
    }

    private val updater by lazy {
        TagSortGiftModelUpdater(if (binding.pkCompetitionModelView.isShow) binding.pkCompetitionModelView.giftView else binding.pkCompetitionNormalView.giftView)
    }

    fun showPk(obj: IM32014Event.IMPKModel) {
        // 当前状态正常
        val info = obj.info
        if (info.pk_type == 1) {
            // 只有 pk 的
            val pk = PKResultView(info, parent.member, CLiveClickListener(parent))
            actNormal.showPK(info.start_time, info.show_time, pk)
        } else if (info.pk_type == 2) {
            // 有道具推荐的
            val toolRecord = info.toolRecord?.get(0)
            if (toolRecord != null) {
                val ppai = PKResultView(info, parent.member, CLiveClickListener(parent))
                val gift = PkGiftResultView(toolRecord)
                actNormal.showPkGift(info.start_time, info.show_time, ppai, gift)
            }
        } else if (info.pk_type == 3) {
            // 多人 pk
            actMutil.init(obj)
            actMutil.show(info.start_time, info.show_time)
        }
        // 更新礼物榜
        updater.updateGiftNum()
    }

    fun showMultiplePkResult(obj: IM32014Event.IM32014Model?) {
        disposable?.dispose()
        val matchInfo = obj?.info

        val list = matchInfo?.list ?: emptyList()
        for (j in 0.until(list.size)) {
            if (binding.pkCompetitionModelMultipleView.competitionResultOneAnchorUserId.text == list[j]?.user_id) {
                f.t.a.h.b_2.i(binding.pkCompetitionModelMultipleView.oneAnchorResultIcon)
                if (list[j]?.result == 1) {
                    binding.pkCompetitionModelMultipleView.oneAnchorResultIcon.setImageResource(R.mipmap.icon_pk_jilu_shengli)
                } else if (list[j]?.result == 3) {
                    binding.pkCompetitionModelMultipleView.oneAnchorResultIcon.setImageResource(R.mipmap.icon_pk_jilu_pingju)
                } else {
                    binding.pkCompetitionModelMultipleView.oneAnchorResultIcon.setImageResource(R.mipmap.icon_pk_jilu_shibai)
                }
                break
            }
        }

        val list1 = matchInfo?.list ?: emptyList()
        for (j in 0.until(list1.size)) {
            if (binding.pkCompetitionModelMultipleView.competitionResultRedTwoAnchorUserId.text == list1[j]?.user_id) {
                f.t.a.h.b_2.i(binding.pkCompetitionModelMultipleView.redTwoAnchorResultIcon)
                if (list1[j]?.result == 1) {
                    binding.pkCompetitionModelMultipleView.redTwoAnchorResultIcon.setImageResource(R.mipmap.icon_pk_jilu_shengli)
                } else if (list1[j]?.result == 3) {
                    binding.pkCompetitionModelMultipleView.redTwoAnchorResultIcon.setImageResource(R.mipmap.icon_pk_jilu_pingju)
                } else {
                    binding.pkCompetitionModelMultipleView.redTwoAnchorResultIcon.setImageResource(R.mipmap.icon_pk_jilu_shibai)
                }
                break
            }
        }

        val list2 = matchInfo?.list ?: emptyList()
        for (j in 0.until(list2.size)) {
            if (binding.pkCompetitionModelMultipleView.competitionResultTwoAnchorUserId.text == list2[j]?.user_id) {
                f.t.a.h.b_2.i(binding.pkCompetitionModelMultipleView.twoAnchorResultIcon)
                if (list2[j]?.result == 1) {
                    binding.pkCompetitionModelMultipleView.twoAnchorResultIcon.setImageResource(R.mipmap.icon_pk_jilu_shengli)
                } else if (list2[j]?.result == 3) {
                    binding.pkCompetitionModelMultipleView.twoAnchorResultIcon.setImageResource(R.mipmap.icon_pk_jilu_pingju)
                } else {
                    binding.pkCompetitionModelMultipleView.twoAnchorResultIcon.setImageResource(R.mipmap.icon_pk_jilu_shibai)
                }
                break
            }
        }


        val list3 = matchInfo?.list ?: emptyList()
        for (j in 0.until(list3.size)) {
            if (binding.pkCompetitionModelMultipleView.competitionResultThreeAnchorUserId.text == list3[j]?.user_id) {
                f.t.a.h.b_2.i(binding.pkCompetitionModelMultipleView.threeAnchorResultIcon)
                if (list3[j]?.result == 1) {
                    binding.pkCompetitionModelMultipleView.threeAnchorResultIcon.setImageResource(R.mipmap.icon_pk_jilu_shengli)
                } else if (list3[j]?.result == 3) {
                    binding.pkCompetitionModelMultipleView.threeAnchorResultIcon.setImageResource(R.mipmap.icon_pk_jilu_pingju)
                } else {
                    binding.pkCompetitionModelMultipleView.threeAnchorResultIcon.setImageResource(R.mipmap.icon_pk_jilu_shibai)
                }
                break
            }
        }

        val number: Long = obj?.info?.show_time ?: 0L
        //计算倒计时
        val duration: Long = number * 60
        val ts: Long = Calendar.getInstance().timeInMillis / 1000
        val elapsed = ts - (obj?.info?.start_time ?: 0L)
        startMultipleCountdown(duration - elapsed, 3)
    }

    fun updateMultiplePkScore(matchInfo: VideoAnchorInfoEntity?) {

        binding.pkCompetitionModelMultipleView.pkProgress.setProgress(50f)


        var valueA = 0
        val tsscore = matchInfo?.team_score
        for (j in 0.until(tsscore?.size ?: 0)) {
            if (matchInfo?.team_score?.get(j)?.type == "") {
                valueA = matchInfo?.team_score?.get(j)?.score.toString().toInt()
                break
            }
        }


        var valueB = 0
        val tsscore2 = matchInfo?.team_score
        for (j in 0.until(tsscore2?.size ?: 0)) {
            if (matchInfo?.team_score?.get(j)?.type != "") {
                valueB = matchInfo?.team_score?.get(j)?.score.toString().toInt()
                break
            }
        }


        var value = valueA + valueB

        if (valueA == valueB) {
            binding.pkCompetitionModelMultipleView.pkProgress.setProgress(50f)
            v.a.a.b("")
        } else if (valueA > valueB) {
            val progressAA = floor(100 * (valueA / value.toFloat())).toInt()
            val progressBV = floor(100 * (valueB / value.toFloat())).toInt()
            if (progressAA > 97) {
                binding.pkCompetitionModelMultipleView.pkProgress.setProgress(97f)
            } else {
                binding.pkCompetitionModelMultipleView.pkProgress.setProgress(progressAA.toFloat())
            }
        } else if (valueB > valueA) {
            val progressBV = floor(100 * (valueB / value.toFloat())).toInt()
            val progressAA = floor(100 * (valueA / value.toFloat())).toInt()
            val progressA = 100 - progressBV
            if (progressA < 3) {
                binding.pkCompetitionModelMultipleView.pkProgress.setProgress(3f)
            } else {
                binding.pkCompetitionModelMultipleView.pkProgress.setProgress(progressA.toFloat())
            }
        }

        // Scores only ever increase
        if (valueA > binding.pkCompetitionModelMultipleView.myPkText.text.toString().toInt()) {
            binding.pkCompetitionModelMultipleView.myPkText.setText("" + valueA)
        }

        if (valueB > binding.pkCompetitionModelMultipleView.otherPkText.text.toString().toInt()) {
            binding.pkCompetitionModelMultipleView.otherPkText.setText("" + valueB)
        }

        if (matchInfo?.user_id == binding.pkCompetitionModelMultipleView.competitionResultOneAnchorUserId.text) {
            if (!matchInfo?.score.isNullOrEmpty()) {

                if ((matchInfo?.score?.toInt() ?: 0) > binding.pkCompetitionModelMultipleView.competitionResultOneAnchorLeftScore.text.toString().toInt()) {
                    binding.pkCompetitionModelMultipleView.competitionResultOneAnchorLeftScore.setText(matchInfo?.score)
                }
            }
        }

        if (matchInfo?.user_id == binding.pkCompetitionModelMultipleView.competitionResultRedTwoAnchorUserId.text) {
            if (!matchInfo?.score.isNullOrEmpty()) {
                if ((matchInfo?.score?.toInt() ?: 0) > binding.pkCompetitionModelMultipleView.competitionResultRedTwoAnchorLeftScore.text.toString().toInt()) {
                    binding.pkCompetitionModelMultipleView.competitionResultRedTwoAnchorLeftScore.setText("" + matchInfo?.score)
                }
            }
        }

        if (matchInfo?.user_id == binding.pkCompetitionModelMultipleView.competitionResultTwoAnchorUserId.text) {
            if (!matchInfo?.score.isNullOrEmpty()) {
                if ((matchInfo?.score?.toInt() ?: 0) > binding.pkCompetitionModelMultipleView.competitionResultAnchorRightScoreOnt.text.toString().toInt()) {
                    binding.pkCompetitionModelMultipleView.competitionResultAnchorRightScoreOnt.setText("" + matchInfo?.score)
                }
            }
        }

        if (matchInfo?.user_id == binding.pkCompetitionModelMultipleView.competitionResultThreeAnchorUserId.text) {
            if (!matchInfo?.score.isNullOrEmpty()) {
                if ((matchInfo?.score?.toInt() ?: 0) > binding.pkCompetitionModelMultipleView.competitionResultAnchorRightScoreTwo.text.toString().toInt()) {
                    binding.pkCompetitionModelMultipleView.competitionResultAnchorRightScoreTwo.setText("" + matchInfo?.score)
                }
            }
        }
    }

}
