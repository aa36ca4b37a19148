package com.dl.show.ui.debut.clear.viewcomtrol

import android.view.ViewGroup
import app.user.UserManager
import app.ui.helper.ViewUtil
import app.crash.StringTruncator
import com.dorberix.live.show.R
import com.dl.show.databinding.FragmentDebutLiveRoomBinding
import com.dl.show.ui.debut.playing.model.IM32021Event
import com.dl.show.ui.debut.playing.model.RoomPkMulInfoEntity
import com.dl.show.ui.debut.playing.model.VideoMicrophoneEntity
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil
import io.reactivex.disposables.Disposable
import java.util.Calendar

class DebutPKControl(private val binding: FragmentDebutLiveRoomBinding) {
    private var disposable: Disposable? = null

    fun startCountdown(prepareData: VideoMicrophoneEntity?, anchorUserId: String) {
        // Ends any running countdown before a new one starts, so an earlier timer does not keep
        // running beside it.
        disposable?.dispose()
        setPkVisible(true)
        val infoList = (prepareData?.list ?: arrayListOf())
        updateAnchorViews(infoList, anchorUserId)
        val showStartTime = prepareData?.start_time ?: 0L
        // Duration is given in minutes; remaining seconds = duration - seconds elapsed since start
        val startTime = (prepareData?.chat_time?.toLong() ?: 0L) * 60
        // Device clock in epoch seconds; start_time must be in seconds too for the subtraction to
        // hold.
        val curTime = Calendar.getInstance().timeInMillis / 1000
        // Worked example: start_time 1000 s and chat_time 5 min give 300 s; at now = 1120 s the
        // countdown is 300 - 120 = 180 s. The value can be negative, or exceed the duration, when
        // the device clock and the server clock disagree.
        val countdownTime = startTime - (curTime - showStartTime)
        // Each call site passes its own mode value (1 to 4) with the countdown.
        startMultipleCountdown(countdownTime, 1)
    }

    fun showMultiplePkState(model: RoomPkMulInfoEntity?, anchorUserId: String) {
        disposable?.dispose()
        // Scores are reset before the list is applied, so a previous round's values do not stay on
        // screen.
        binding.pkMultipleView.tvOneAnchorLeftScore.text = "0"
        binding.pkMultipleView.tvAnchorLeftScore.text = "0"
        binding.pkMultipleView.tvAnchorRightScoreOnt.text = "0"
        binding.pkMultipleView.tvAnchorRightScoreTwo.text = "0"
        val infoList = (model?.list ?: arrayListOf())
        updateAnchorViews(infoList, anchorUserId)
        // A positive res.status means the result phase. A winner gets the result view, others the
        // icon plus a countdown over show_time. Otherwise the round is still running and counts
        // down over res.time.
        if ((model?.res?.status ?: 0) > 0) {
            if ((model?.is_win ?: 0) > 0) {
                showResultMultiplePKView(model?.list ?: arrayListOf(),
                    UserManager.safeUserId,
                    model?.res?.start_time ?: 0L,
                    model?.res?.show_time ?: 0,
                    model?.final_result ?: 0)
            } else {
                setPkVisible(false)
                showResultIcon(model?.final_result ?: 0)
                val startTime = (model?.res?.show_time ?: 0).toLong() * 60
                val curTime = Calendar.getInstance().timeInMillis / 1000
                // A missing start_time becomes 0, so the elapsed time spans the whole epoch and
                // the countdown is far below zero.
                val countdownTime = startTime - (curTime - (model?.res?.start_time ?: 0L))
                startMultipleCountdown(countdownTime, 3)
            }
        } else {
            setPkVisible(false)
            val startTime = (model?.res?.time ?: 0).toLong() * 60
            val curTime = Calendar.getInstance().timeInMillis / 1000
            val countdownTime = startTime - (curTime - (model?.res?.start_time ?: 0L))
            startMultipleCountdown(countdownTime, 2)
        }
    }

    fun updateLandlordModel(msg: IM32021Event?) {
        // Hides the other PK overlays so only the landlord layout is visible.
        ViewUtil.hide(binding.pkView.pkIcon)
        ViewUtil.hide(binding.pkMultipleView.multipleIcon)
        ViewUtil.hide(binding.pkMultipleResultPk.multipleResultIcon)
        ViewUtil.hide(binding.pkCompetitionModelPk.competitionInfoLayout)
        ViewUtil.show(binding.pkLandlordModelMultipleView.landlordInfoLayout)
        ViewUtil.hide(binding.pkLandlordModelMultipleView.landlordScoreLayout)
        ViewUtil.hide(binding.pkLandlordModelMultipleView.landlordOneBadge)
        ViewUtil.hide(binding.pkLandlordModelMultipleView.landlordTwoBadge)
        binding.pkLandlordModelMultipleView.myPkText.text = "0"
        binding.pkLandlordModelMultipleView.otherPkText.text = "0"
        binding.pkLandlordModelMultipleView.scoreProgress.setProgress(50f)
        binding.pkLandlordModelMultipleView.landlordResultOneAnchorLeftScore.text = "0"
        binding.pkLandlordModelMultipleView.landlordResultAnchorRightScoreOnt.text = "0"
        binding.pkLandlordModelMultipleView.landlordResultAnchorRightScoreTwo.text = "0"
        val relativeLayout = binding.pkLandlordModelMultipleView.landlordResultRelativeMultipleRoomView
        // Throws ClassCastException if the parent gives this view params without margins.
        val params =
            relativeLayout.layoutParams as ViewGroup.MarginLayoutParams
        params.topMargin = ScreenUtil.getTopMarginPxByDp(98f)
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        params.height = ScreenUtil.getPxByDp(325f)
        // Assigning the params back requests a new layout; changing the fields alone does not.
        binding.pkLandlordModelMultipleView.landlordResultRelativeMultipleRoomView.layoutParams = params
        disposable?.dispose()
        val showStartTime = msg?.content?.info?.start_time ?: 0L
        val startTime = (msg?.content?.info?.time?.toLong() ?: 0L) * 60
        val curTime = Calendar.getInstance().timeInMillis / 1000
        val countdownTime = startTime - (curTime - showStartTime)
        startMultipleCountdown(countdownTime, 4)

        // Each seat: if the current user occupies it, rearrange the name/layout visibility,
        // then fill in the seat's user id, shortened name and microphone state.
        if ((msg?.content?.info?.team_list?.size ?: 0) > 0) {
            // A null user_id becomes "0", so the seat only matches a current user whose id is "0".
            if (UserManager.safeUserId ==
                (msg?.content?.info?.team_list?.get(0)?.user_id ?: "0")) {
                ViewUtil.show(binding.pkLandlordModelMultipleView.anchorOneLayout)
                ViewUtil.makeInvisible(binding.pkLandlordModelMultipleView.landlordResultRightAnchorNameOne)
                ViewUtil.makeInvisible(binding.pkLandlordModelMultipleView.leftAnchorOneLayout)
                ViewUtil.show(binding.pkLandlordModelMultipleView.landlordResultRightAnchorNameTwo)
                ViewUtil.makeInvisible(binding.pkLandlordModelMultipleView.landlordBottomLayout)
                ViewUtil.show(binding.pkLandlordModelMultipleView.landlordResultAnchorRightNameTwo)
            }
            binding.pkLandlordModelMultipleView.landlordResultOneAnchorUserId.text =
                msg?.content?.info?.team_list?.get(0)?.user_id
            binding.pkLandlordModelMultipleView.landlordResultRightAnchorNameOne.text =
                StringTruncator
                    .truncate(msg?.content?.info?.team_list?.get(0)?.user_name, 4)
            binding.pkLandlordModelMultipleView.landlordAvatarOne.setImageResource(
                if ((msg?.content?.info?.team_list?.get(0)?.is_wheat ?: 0) > 0) R.mipmap.icon_lianmaizhong_bimai_zt
                else R.mipmap.icon_lianmaizhong_kaimai_zt)
        }

        // Seats are filled by index. Entries past the third are ignored, and with fewer entries
        // the later seats keep their earlier text.
        if ((msg?.content?.info?.team_list?.size ?: 0) > 1) {
            if (UserManager.safeUserId ==
                (msg?.content?.info?.team_list?.get(1)?.user_id ?: "0")) {
                ViewUtil.makeInvisible(binding.pkLandlordModelMultipleView.anchorOneLayout)
                ViewUtil.show(binding.pkLandlordModelMultipleView.landlordResultRightAnchorNameOne)
                ViewUtil.show(binding.pkLandlordModelMultipleView.leftAnchorOneLayout)
                ViewUtil.makeInvisible(binding.pkLandlordModelMultipleView.landlordResultRightAnchorNameTwo)
                ViewUtil.makeInvisible(binding.pkLandlordModelMultipleView.landlordBottomLayout)
                ViewUtil.show(binding.pkLandlordModelMultipleView.landlordResultAnchorRightNameTwo)
            }
            binding.pkLandlordModelMultipleView.landlordResultTwoAnchorUserId.text =
                msg?.content?.info?.team_list?.get(1)?.user_id
            binding.pkLandlordModelMultipleView.landlordResultRightAnchorNameTwo.text =
                StringTruncator
                    .truncate(msg?.content?.info?.team_list?.get(1)?.user_name, 4)
            binding.pkLandlordModelMultipleView.landlordAvatarTwo.setImageResource(
                if ((msg?.content?.info?.team_list?.get(1)?.is_wheat ?: 0) > 0) R.mipmap.icon_lianmaizhong_bimai_zt
                else R.mipmap.icon_lianmaizhong_kaimai_zt)
        }

        if ((msg?.content?.info?.team_list?.size ?: 0) > 2) {
            // Each seat applies its own visibility pattern. When more than one seat matches the
            // current user, the last match wins.
            if (UserManager.safeUserId ==
                (msg?.content?.info?.team_list?.get(2)?.user_id ?: "0")) {
                ViewUtil.makeInvisible(binding.pkLandlordModelMultipleView.anchorOneLayout)
                ViewUtil.show(binding.pkLandlordModelMultipleView.landlordResultRightAnchorNameOne)
                ViewUtil.makeInvisible(binding.pkLandlordModelMultipleView.leftAnchorOneLayout)
                ViewUtil.show(binding.pkLandlordModelMultipleView.landlordResultRightAnchorNameTwo)
                ViewUtil.show(binding.pkLandlordModelMultipleView.landlordBottomLayout)
                ViewUtil.makeInvisible(binding.pkLandlordModelMultipleView.landlordResultAnchorRightNameTwo)
            }
            binding.pkLandlordModelMultipleView.landlordResultThreeAnchorUserId.text =
                msg?.content?.info?.team_list?.get(2)?.user_id
            binding.pkLandlordModelMultipleView.landlordResultAnchorRightNameTwo.text =
                StringTruncator
                    .truncate(msg?.content?.info?.team_list?.get(2)?.user_name, 4)
            binding.pkLandlordModelMultipleView.landlordAvatarThree.setImageResource(
                if ((msg?.content?.info?.team_list?.get(2)?.is_wheat ?: 0) > 0) R.mipmap.icon_lianmaizhong_bimai_zt
                else R.mipmap.icon_lianmaizhong_kaimai_zt)
        }
    }

}
