package com.dl.show.ui.debut.clear.viewcomtrol

import android.view.ViewGroup
import com.dorberix.live.show.R
import com.dl.show.databinding.FragmentDebutLiveRoomBinding
import com.dl.show.ui.debut.playing.model.CompetitionStartEntity
import com.dl.show.ui.debut.playing.model.IM32011Event
import com.dl.show.ui.debut.playing.model.IM32014Event
import com.dl.show.ui.debut.playing.model.VideoAnchorInfoEntity
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil
import app.util.CacheUtil
import app.crash.StringTruncator
import app.ui.helper.ViewUtil
import io.reactivex.disposables.Disposable
import java.util.Calendar

/**
 * Updates the multi-anchor PK views of the debut live room.
 */
class DebutPKControl(
    val binding: FragmentDebutLiveRoomBinding
) {
    /**
     * This holds the running countdown. Each entry point except onAnchorSelected disposes it
     * before starting a new one.
     */
    var disposable: Disposable? = null

    fun startPkTimer(
        dataModel: IM32011Event?, anchorUserId: String
    ) {
        // The previous countdown is disposed before another starts, so only one subscription
        // drives the timer.
        disposable?.dispose()
        switchPkState(true)
        var configList = dataModel?.content?.info?.list ?: arrayListOf()
        updateAnchorViews(configList, anchorUserId)
        // Seconds left in the round: chat_time is in minutes, start_time in epoch seconds. For
        // example, chat_time 5, start_time 1000 and now 1120 s give 300 - (1120 - 1000) = 180.
        // Missing fields count as 0, and the result goes negative once the elapsed time passes the
        // duration.
        startMultipleCountdown(
            (dataModel?.content?.info?.chat_time?.toLong()?.times(60)
                ?: 0L) - (Calendar.getInstance().timeInMillis / 1000 - (dataModel?.content?.info?.start_time
                ?: 0L)), 1
        )
    }

    fun updateAnchorViews(model: ArrayList<VideoAnchorInfoEntity>, anchorUserId: String) {
        ViewUtil.hide(binding.pkView.contentLayout)
        ViewUtil.hide(binding.pkMultipleResultPk.contentLayout)
        ViewUtil.show(binding.pkMultipleView.bgLayout)
        ViewUtil.show(binding.pkMultipleView.contentLayout)
        (binding.pkMultipleView.mRelativeMultipleRoomView.layoutParams as ViewGroup.MarginLayoutParams).apply {
            // The room view is fixed at a 98 dp top margin and a 325 dp height across the full
            // width. setLayoutParams is called so the changed params are applied.
            topMargin = ScreenUtil.getTopMarginPxByDp(98f)
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ScreenUtil.getPxByDp(325f)
            binding.pkMultipleView.mRelativeMultipleRoomView.setLayoutParams(this)
        }
        // The host list comes from the cache under "MULTIPLEMODELLIST". A missing list is treated
        // as empty, which leaves the left slot unchanged.
        val hostList = CacheUtil.getApiList("MULTIPLEMODELLIST", VideoAnchorInfoEntity::class.java) ?: arrayListOf()
        val viewList = pickAnchorList(anchorUserId, hostList)
        if ((hostList.size ?: 0) > 0) {
            for (i in 0 until (hostList.size ?: 0)) {
                val item = hostList[i]
                // Only the first host entry whose user_id matches anchorUserId fills the left
                // slot. Later duplicates are skipped by the break.
                if (item != null && anchorUserId == item.user_id) {
                    // A shown score is only replaced by one at least as large, so scores never go
                    // down within a round. The label must hold an integer and score must be
                    // numeric, or toInt throws NumberFormatException.
                    if (binding.pkMultipleView.tvOneAnchorLeftScore.text.toString()
                            .toInt() <= (item.score?.toInt() ?: 0)
                    ) {
                        binding.pkMultipleView.tvOneAnchorLeftScore.text =
                            (item.score ?: "0")
                    }
                    binding.pkMultipleView.tvOneAnchorUserId.text = item.user_id ?: ""
                    binding.pkMultipleView.oneWheatIcon.setImageResource(
                        if (item.is_wheat > 0)
                            R.mipmap.icon_lianmaizhong_bimai_zt
                        else
                            R.mipmap.icon_lianmaizhong_kaimai_zt
                    )
                    break
                }
            }
        }
        // Slot layout by opponent count: one shows slots one and two, two adds slot three, and
        // three shows all four. Zero or more than three shows only the own slot and fills nothing
        // on the right.
        if (viewList.size > 0) {
            if (viewList.size == 1) {
                ViewUtil.show(binding.pkMultipleView.oneAnchorLayout)
                ViewUtil.show(binding.pkMultipleView.twoAnchorLayout)
                ViewUtil.hide(binding.pkMultipleView.fourAnchorLayout)
                ViewUtil.hide(binding.pkMultipleView.threeAnchorLayout)
                if (binding.pkMultipleView.tvAnchorRightScoreOnt.text.toString()
                        .toInt() <= (viewList[0].score?.toInt() ?: 0)
                ) {
                    binding.pkMultipleView.tvAnchorRightScoreOnt.text = viewList[0].score ?: "0"
                }
                binding.pkMultipleView.tvTwoAnchorUserId.text = viewList[0].user_id ?: ""
                binding.pkMultipleView.rightOneWheatIcon.setImageResource(
                    if (viewList[0].is_wheat > 0)
                        R.mipmap.icon_lianmaizhong_bimai_zt
                    else
                        R.mipmap.icon_lianmaizhong_kaimai_zt
                )
                // With a single opponent the name limit passed is 5. The branches with more slots
                // pass 4 because more names share the row.
                binding.pkMultipleView.tvRightAnchorNameTwo.text =
                    StringTruncator.truncate(viewList[0].user_name ?: "", 5)
            } else if (viewList.size == 2) {
                ViewUtil.show(binding.pkMultipleView.oneAnchorLayout)
                ViewUtil.show(binding.pkMultipleView.twoAnchorLayout)
                ViewUtil.show(binding.pkMultipleView.threeAnchorLayout)
                ViewUtil.hide(binding.pkMultipleView.fourAnchorLayout)
                if (binding.pkMultipleView.tvAnchorRightScoreOnt.text.toString()
                        .toInt() <= (viewList[0].score?.toInt() ?: 0)
                ) {
                    binding.pkMultipleView.tvAnchorRightScoreOnt.text = viewList[0].score ?: "0"
                }
                binding.pkMultipleView.tvTwoAnchorUserId.text = viewList[0].user_id ?: ""
                binding.pkMultipleView.tvRightAnchorNameTwo.text =
                    StringTruncator.truncate(viewList[0]?.user_name ?: "", 4)
                binding.pkMultipleView.tvAnchorRightNameTwo.text =
                    StringTruncator.truncate(viewList[1]?.user_name ?: "", 4)

                if (binding.pkMultipleView.tvAnchorRightScoreTwo.text.toString()
                        .toInt() <= (viewList[1].score?.toInt() ?: 0)
                )
                    binding.pkMultipleView.tvAnchorRightScoreTwo.text = viewList[1].score ?: "0"
                binding.pkMultipleView.tvThreeAnchorUserId.text = viewList[1].user_id ?: ""
                binding.pkMultipleView.rightOneWheatIcon.setImageResource(
                    if (viewList[0].is_wheat > 0)
                        R.mipmap.icon_lianmaizhong_bimai_zt
                    else
                        R.mipmap.icon_lianmaizhong_kaimai_zt
                )
                binding.pkMultipleView.rightTwoWheatIcon.setImageResource(
                    if (viewList[1].is_wheat > 0)
                        R.mipmap.icon_lianmaizhong_bimai_zt
                    else
                        R.mipmap.icon_lianmaizhong_kaimai_zt
                )
            } else if (viewList.size == 3) {
                ViewUtil.show(binding.pkMultipleView.oneAnchorLayout)
                ViewUtil.show(binding.pkMultipleView.twoAnchorLayout)
                ViewUtil.show(binding.pkMultipleView.threeAnchorLayout)
                ViewUtil.show(binding.pkMultipleView.fourAnchorLayout)

                if (binding.pkMultipleView.tvAnchorRightScoreOnt.text.toString()
                        .toInt() <= (viewList[0].score?.toInt() ?: 0)
                ) {
                    binding.pkMultipleView.tvAnchorRightScoreOnt.text = viewList[0].score ?: "0"
                }
                binding.pkMultipleView.tvTwoAnchorUserId.text = viewList[0].user_id ?: ""

                if (binding.pkMultipleView.tvAnchorRightScoreTwo.text.toString()
                        .toInt() <= (viewList[1].score?.toInt() ?: 0)
                )
                    binding.pkMultipleView.tvAnchorRightScoreTwo.text = viewList[1].score ?: "0"
                binding.pkMultipleView.tvThreeAnchorUserId.text = viewList[1].user_id ?: ""

                if (binding.pkMultipleView.tvAnchorLeftScore.text.toString()
                        .toInt() <= (viewList[2].score?.toInt() ?: 0)
                )
                    binding.pkMultipleView.tvAnchorLeftScore.text = viewList[2].score ?: "0"
                binding.pkMultipleView.tvForAnchorUserId.text = viewList[2].user_id ?: ""
                binding.pkMultipleView.tvRightAnchorNameTwo.text =
                    StringTruncator.truncate(viewList[0]?.user_name ?: "", 4)
                binding.pkMultipleView.tvAnchorRightNameTwo.text =
                    StringTruncator.truncate(viewList[1]?.user_name ?: "", 4)
                binding.pkMultipleView.tvAnchorLeftNameOnt.text =
                    StringTruncator.truncate(viewList[2]?.user_name ?: "", 4)
                binding.pkMultipleView.rightOneWheatIcon.setImageResource(
                    if (viewList[0].is_wheat > 0)
                        R.mipmap.icon_lianmaizhong_bimai_zt
                    else
                        R.mipmap.icon_lianmaizhong_kaimai_zt
                )
                binding.pkMultipleView.rightTwoWheatIcon.setImageResource(
                    if (viewList[1].is_wheat > 0)
                        R.mipmap.icon_lianmaizhong_bimai_zt
                    else
                        R.mipmap.icon_lianmaizhong_kaimai_zt
                )
                binding.pkMultipleView.rightThreeWheatIcon.setImageResource(
                    if (viewList[2].is_wheat > 0)
                        R.mipmap.icon_lianmaizhong_bimai_zt
                    else
                        R.mipmap.icon_lianmaizhong_kaimai_zt
                )
            } else {
                ViewUtil.show(binding.pkMultipleView.oneAnchorLayout)
                ViewUtil.hide(binding.pkMultipleView.twoAnchorLayout)
                ViewUtil.hide(binding.pkMultipleView.fourAnchorLayout)
                ViewUtil.hide(binding.pkMultipleView.threeAnchorLayout)
            }
        } else {
            ViewUtil.show(binding.pkMultipleView.oneAnchorLayout)
            ViewUtil.hide(binding.pkMultipleView.twoAnchorLayout)
            ViewUtil.hide(binding.pkMultipleView.fourAnchorLayout)
            ViewUtil.hide(binding.pkMultipleView.threeAnchorLayout)
        }
    }

    fun showPkResult(dataModel: IM32014Event.IM32014Model?) {
        disposable?.dispose()
        switchPkState(false)
        showResultIcon(dataModel?.info?.result ?: 0)
        // show_time is also in minutes from start_time, and this countdown is started with mode 3.
        startMultipleCountdown(
            (dataModel?.info?.show_time?.toLong()?.times(60)
                ?: 0L) - (Calendar.getInstance().timeInMillis / 1000 - (dataModel?.info?.start_time
                ?: 0L)), 3
        )
    }

    fun onAnchorSelected(listModel: VideoAnchorInfoEntity?) {
        // Only the selected anchor's score is passed on. No countdown is restarted here.
        switchPkState(false)
        updateMultipleScores(listModel?.user_id, listModel?.score)
    }

    fun onCompetitionStart(bean: CompetitionStartEntity?) {
        disposable?.dispose()
        // Labels are reset to "0" so the keep-the-larger checks in updateAnchorViews start from
        // zero in a new competition and the labels still parse as integers.
        binding.pkMultipleView.tvOneAnchorLeftScore.text = "0"
        binding.pkMultipleView.tvAnchorLeftScore.text = "0"
        binding.pkMultipleView.tvAnchorRightScoreOnt.text = "0"
        binding.pkMultipleView.tvAnchorRightScoreTwo.text = "0"
        switchPkState(false)
        startMultipleCountdown(
            (bean?.time ?: 0L) * 60 - (Calendar.getInstance().timeInMillis / 1000 - (bean?.start_time ?: 0L)),
            2
        )
    }
}
