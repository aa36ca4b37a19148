package com.dl.show.ui.live.clear.viewcomtrol

import android.view.View
import android.view.ViewGroup
import app.crash.StringTruncator
import app.ui.helper.ViewUtil
import com.dorberix.live.show.R
import com.dl.show.databinding.FragmentLiveRoomViewBinding
import com.dl.show.ui.debut.playing.model.IM32022Event
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil
import i.b.x.b_2
import java.util.Calendar

class PKControl(@JvmField val binding: FragmentLiveRoomViewBinding) {
    @JvmField
    var disposable: b_2? = null

    // Switches to the competition panel, resets its scores and fills the id, name and
    // wheat state of each team slot; the slot of the given anchor gets its own marker.
    fun refreshPkView(data: IM32022Event?, anchorUserId: String) {
        // Hides the other PK panels so that only the competition panel is visible.
        ViewUtil.hide(binding.pkView.container)
        ViewUtil.hide(binding.pkMultipleView.container)
        ViewUtil.hide(binding.pkResultMultipleView.container)
        ViewUtil.hide(binding.pkLandlordModelView.container)
        ViewUtil.show(binding.pkCompetitionModelMultipleView.container)
        binding.pkCompetitionModelMultipleView.relativeMultipleRoomView.let { layout ->
            val params = layout.layoutParams as ViewGroup.MarginLayoutParams
            // The layout params are changed on a copy-free cast and then reassigned, because
            // assigning layoutParams is what requests a new layout.
            params.topMargin = ScreenUtil.getTopMarginPxByDp(98f)
            // -1 is ViewGroup.LayoutParams.MATCH_PARENT.
            params.width = -1
            params.height = ScreenUtil.getPxByDp(325f)
            layout.layoutParams = params
        }
        binding.pkCompetitionModelMultipleView.pkProgress.progress = 50f
        ViewUtil.hide(binding.pkCompetitionModelMultipleView.startHiddenFirst)
        ViewUtil.hide(binding.pkCompetitionModelMultipleView.startHiddenSecond)
        ViewUtil.hide(binding.pkCompetitionModelMultipleView.startHiddenThird)
        ViewUtil.hide(binding.pkCompetitionModelMultipleView.startHiddenFourth)
        // Both team totals and the four per-anchor scores start from "0" on every refresh.
        binding.pkCompetitionModelMultipleView.myPkText.text = "0"
        binding.pkCompetitionModelMultipleView.otherPkText.text = "0"
        binding.pkCompetitionModelMultipleView.resultOneAnchorLeftScore.text = "0"
        binding.pkCompetitionModelMultipleView.redTwoAnchorLeftScore.text = "0"
        binding.pkCompetitionModelMultipleView.resultAnchorRightScoreOnt.text = "0"
        binding.pkCompetitionModelMultipleView.resultAnchorRightScoreTwo.text = "0"
        // Disposes whatever countdown is still held before a new one is started, so a repeated
        // refresh does not leave two running.
        disposable?.dispose()
        // time is multiplied by 60 to get seconds; for example, time 5 gives 300.
        val deltaTime = (data?.content?.info?.time ?: 0) * 60
        val timer = Calendar.getInstance()
        // Epoch seconds from the device clock, so start_time must also be in seconds for the
        // subtraction to be meaningful.
        val currentTimeByServer = timer.timeInMillis / 1000
        val liveStartTime = data?.content?.info?.start_time ?: 0
        // Remaining seconds of the round. For example, time 5 and a start 120 s ago gives 300 -
        // 120 = 180. With no data, both inputs fall back to 0 and the result is minus the current
        // epoch seconds.
        val times = deltaTime - (currentTimeByServer - liveStartTime)
        startCountDown(times, 5)
        val wheatYes = R.mipmap.icon_lianmaizhong_bimai_zt
        val wheatNo = R.mipmap.icon_lianmaizhong_kaimai_zt
        // Used as the hidden state for slots one and four; it holds GONE, the same value the
        // middle slots use directly.
        var wheat = View.GONE
        // A slot is written only if its index exists in team_list. With fewer than four entries,
        // the remaining slots keep the id, name and icon from the last refresh.
        if ((data?.content?.info?.team_list?.size ?: 0) > 0) {
            // Elvis binds tighter than ==, so a missing user_id is compared as "0" rather than as
            // null. Each of the four slot blocks sets all four markers, so if several slots match,
            // the last one wins. If none match, the markers keep whatever state the previous
            // refresh left.
            if (anchorUserId == data?.content?.info?.team_list?.get(0)?.user_id ?: "0") {
                ViewUtil.show(binding.pkCompetitionModelMultipleView.selfMarkOne)
                ViewUtil.invisible(binding.pkCompetitionModelMultipleView.resultRightAnchorNameOne)
                ViewUtil.invisible(binding.pkCompetitionModelMultipleView.selfMarkRedTwo)
                ViewUtil.show(binding.pkCompetitionModelMultipleView.rightAnchorNameRedTwo)
                ViewUtil.invisible(binding.pkCompetitionModelMultipleView.selfMarkTwo)
                ViewUtil.show(binding.pkCompetitionModelMultipleView.resultRightAnchorNameTwo)
                ViewUtil.invisible(binding.pkCompetitionModelMultipleView.selfMarkThree)
                ViewUtil.show(binding.pkCompetitionModelMultipleView.resultAnchorRightNameTwo)
            }
            binding.pkCompetitionModelMultipleView.resultOneAnchorUserId.text = data?.content?.info?.team_list?.get(0)?.user_id
            binding.pkCompetitionModelMultipleView.resultRightAnchorNameOne.text =
                StringTruncator.truncate(data?.content?.info?.team_list?.get(0)?.user_name, 4)
            binding.pkCompetitionModelMultipleView.resultAnchorLeftWheatOnt.let {
                // The icon is shown only when is_wheat > 0. In that case wheatYes is applied, so
                // wheatNo is set only on a hidden view.
                it.visibility =
                    if ((data?.content?.info?.team_list?.get(0)?.is_wheat ?: 0) > 0)
                        View.VISIBLE else wheat
                it.setImageResource(
                    if ((data?.content?.info?.team_list?.get(0)?.is_wheat
                            ?: 0) > 0
                    ) wheatYes else wheatNo
                )
            }
        }
        if ((data?.content?.info?.team_list?.size ?: 0) > 1) {
            if (anchorUserId == data?.content?.info?.team_list?.get(1)?.user_id ?: "0") {
                ViewUtil.invisible(binding.pkCompetitionModelMultipleView.selfMarkOne)
                ViewUtil.show(binding.pkCompetitionModelMultipleView.resultRightAnchorNameOne)
                ViewUtil.show(binding.pkCompetitionModelMultipleView.selfMarkRedTwo)
                ViewUtil.invisible(binding.pkCompetitionModelMultipleView.rightAnchorNameRedTwo)
                ViewUtil.invisible(binding.pkCompetitionModelMultipleView.selfMarkTwo)
                ViewUtil.show(binding.pkCompetitionModelMultipleView.resultRightAnchorNameTwo)
                ViewUtil.invisible(binding.pkCompetitionModelMultipleView.selfMarkThree)
                ViewUtil.show(binding.pkCompetitionModelMultipleView.resultAnchorRightNameTwo)
            }
            binding.pkCompetitionModelMultipleView.resultRedTwoAnchorUserId.text = data?.content?.info?.team_list?.get(1)?.user_id
            binding.pkCompetitionModelMultipleView.rightAnchorNameRedTwo.text =
                StringTruncator.truncate(data?.content?.info?.team_list?.get(1)?.user_name, 4)
            binding.pkCompetitionModelMultipleView.anchorLeftWheatRedTwo.let {
                it.visibility =
                    if ((data?.content?.info?.team_list?.get(1)?.is_wheat
                            ?: 0) > 0
                    ) View.VISIBLE else View.GONE
                it.setImageResource(
                    if ((data?.content?.info?.team_list?.get(1)?.is_wheat
                            ?: 0) > 0
                    ) wheatYes else wheatNo
                )
            }
        }
        if ((data?.content?.info?.team_list?.size ?: 0) > 2) {
            if (anchorUserId == data?.content?.info?.team_list?.get(2)?.user_id ?: "0") {
                ViewUtil.invisible(binding.pkCompetitionModelMultipleView.selfMarkOne)
                ViewUtil.show(binding.pkCompetitionModelMultipleView.resultRightAnchorNameOne)
                ViewUtil.invisible(binding.pkCompetitionModelMultipleView.selfMarkRedTwo)
                ViewUtil.show(binding.pkCompetitionModelMultipleView.rightAnchorNameRedTwo)
                ViewUtil.show(binding.pkCompetitionModelMultipleView.selfMarkTwo)
                ViewUtil.invisible(binding.pkCompetitionModelMultipleView.resultRightAnchorNameTwo)
                ViewUtil.invisible(binding.pkCompetitionModelMultipleView.selfMarkThree)
                ViewUtil.show(binding.pkCompetitionModelMultipleView.resultAnchorRightNameTwo)
            }
            binding.pkCompetitionModelMultipleView.resultTwoAnchorUserId.text = data?.content?.info?.team_list?.get(2)?.user_id
            binding.pkCompetitionModelMultipleView.resultRightAnchorNameTwo.text =
                StringTruncator.truncate(data?.content?.info?.team_list?.get(2)?.user_name, 4)
            binding.pkCompetitionModelMultipleView.resultAnchorRightWheat.let {
                it.visibility =
                    if ((data?.content?.info?.team_list?.get(2)?.is_wheat
                            ?: 0) > 0
                    ) View.VISIBLE else View.GONE
                it.setImageResource(
                    if ((data?.content?.info?.team_list?.get(2)?.is_wheat
                            ?: 0) > 0
                    ) wheatYes else wheatNo
                )
            }
        }
        if ((data?.content?.info?.team_list?.size ?: 0) > 3) {
            if (anchorUserId == data?.content?.info?.team_list?.get(3)?.user_id ?: "0") {
                ViewUtil.invisible(binding.pkCompetitionModelMultipleView.selfMarkOne)
                ViewUtil.show(binding.pkCompetitionModelMultipleView.resultRightAnchorNameOne)
                ViewUtil.invisible(binding.pkCompetitionModelMultipleView.selfMarkRedTwo)
                ViewUtil.show(binding.pkCompetitionModelMultipleView.rightAnchorNameRedTwo)
                ViewUtil.invisible(binding.pkCompetitionModelMultipleView.selfMarkTwo)
                ViewUtil.show(binding.pkCompetitionModelMultipleView.resultRightAnchorNameTwo)
                ViewUtil.show(binding.pkCompetitionModelMultipleView.selfMarkThree)
                ViewUtil.invisible(binding.pkCompetitionModelMultipleView.resultAnchorRightNameTwo)
            }
            binding.pkCompetitionModelMultipleView.resultThreeAnchorUserId.text = data?.content?.info?.team_list?.get(3)?.user_id
            binding.pkCompetitionModelMultipleView.resultAnchorRightNameTwo.text =
                StringTruncator.truncate(data?.content?.info?.team_list?.get(3)?.user_name, 4)
            binding.pkCompetitionModelMultipleView.resultAnchorRightWheatTwo.let {
                it.visibility =
                    if ((data?.content?.info?.team_list?.get(3)?.is_wheat
                            ?: 0) > 0
                    ) View.VISIBLE else wheat
                it.setImageResource(
                    if ((data?.content?.info?.team_list?.get(3)?.is_wheat
                            ?: 0) > 0
                    ) wheatYes else wheatNo
                )
            }
        }
    }

}
