package com.dl.show.ui.debut.clear.viewcomtrol

import android.view.ViewGroup
import com.dorberix.live.show.R
import com.dl.show.databinding.FragmentDebutLiveRoomBinding
import com.dl.show.ui.debut.playing.model.IM32022Event
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil
import app.ui.helper.ViewUtil
import app.user.UserManager
import app.crash.StringTruncator
import i.b.x.b_2
import java.util.Calendar

/**
 * Drives the competition-mode PK panel in the live room binding and holds the handle of its
 * countdown.
 */
class DebutPKControl(val binding: FragmentDebutLiveRoomBinding) {

    /**
     * Handle of the running countdown, disposed on every update. It is null until first set.
     */
    var disposable: b_2? = null

    /**
     * Resets the competition panel and fills up to four slots from team_list. Entries past index 3
     * are ignored. With null data or an empty list, no slot is touched and the countdown gets 0 -
     * now.
     */
    fun updatePkState(data: IM32022Event?) {
        //隐藏普通PK画面
        ViewUtil.hide(binding.pkView.normalPkLayout)
        //棋牌PK界面
        ViewUtil.hide(binding.pkMultiplePk.multiplePkLayout)
        //棋牌PK跑动和结果界面
        ViewUtil.hide(binding.pkMultipleResultPk.multipleResultLayout)
        //斗地主界面
        ViewUtil.hide(binding.pkLandlordModelPk.landlordLayout)
        //竞猜模式
        ViewUtil.show(binding.pkCompetitionModelMultipleView.competitionLayout)
        //更新布局
        val pkCompetitionLayoutParams: ViewGroup.MarginLayoutParams =
            binding.pkCompetitionModelMultipleView.relativeMultipleRoomView.getLayoutParams() as ViewGroup.MarginLayoutParams
        // The room view is given a fixed 325 dp height, full width and a 98 dp top margin on every
        // update.
        pkCompetitionLayoutParams.topMargin = ScreenUtil.getTopMarginPxByDp(98f)
        pkCompetitionLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        pkCompetitionLayoutParams.height = ScreenUtil.getPxByDp(325f)
        binding.pkCompetitionModelMultipleView.relativeMultipleRoomView.setLayoutParams(pkCompetitionLayoutParams)

        //隐藏倒计时
        ViewUtil.hide(binding.pkCompetitionModelMultipleView.countdownView)
        //隐藏倒计时
        ViewUtil.hide(binding.pkCompetitionModelMultipleView.countdownTextView)
        //隐藏投票界面
        ViewUtil.hide(binding.pkCompetitionModelMultipleView.voteView)
        //隐藏结果界面
        ViewUtil.hide(binding.pkCompetitionModelMultipleView.resultView)
        //重置数据
        binding.pkCompetitionModelMultipleView.pkProgressView.setProgress(50F)
        // Scores are reset to "0" so values from the previous round do not show before new data
        // arrives.
        binding.pkCompetitionModelMultipleView.myPkText.setText("0")
        binding.pkCompetitionModelMultipleView.otherPkText.setText("0")
        binding.pkCompetitionModelMultipleView.competitionResultOneAnchorLeftScore.setText("0")
        binding.pkCompetitionModelMultipleView.competitionResultRedTwoAnchorLeftScore.setText("0")
        binding.pkCompetitionModelMultipleView.competitionResultAnchorRightScoreOnt.setText("0")
        binding.pkCompetitionModelMultipleView.competitionResultAnchorRightScoreTwo.setText("0")


        // Stops the countdown from an earlier update before a new one starts, so repeated events
        // do not leave older timers running on the same views.
        disposable?.dispose()

        // time is in minutes and converted to seconds; a missing time gives 0. Example: time 5
        // gives 300.
        val totalTime: Long = (((data?.content?.info?.time ?: 0L) * 60)).toLong()
        val calendar = Calendar.getInstance()
        val currentTimestamp = calendar.getTimeInMillis() / 1000
        // Seconds elapsed since start_time, not seconds remaining. Example: started 100 s ago
        // gives 100, so a 5 minute round passes 300 - 100 = 200 below. The result can be zero or
        // negative once the round has run out.
        val leftTime = currentTimestamp - (data?.content?.info?.start_time ?: 0L)
        startMultipleCountdown(totalTime - leftTime, 5)

        // Mic icon per slot: the bimai icon when is_wheat > 0, otherwise the kaimai icon,
        // including when is_wheat is missing.
        var mBimaiIcon = R.mipmap.icon_lianmaizhong_bimai_zt
        var mKaimaiIcon = R.mipmap.icon_lianmaizhong_kaimai_zt

        //当前用户所在的位置显示自己的标记，其余位置显示主播名称
        if ((data?.content?.info?.team_list?.size ?: 0) > 0) {
            // Slot 0 uses the One views. Slot 1 uses RedTwo, slot 2 uses Two and slot 3 uses
            // Three. If the current user is in a slot, that slot shows the self tag and hides its
            // name, and every other slot shows its name and hides its tag. If the user matches no
            // slot, tags and names keep their visibility from before this call.
            val userId = UserManager.getSafeUserId()
            // A missing user_id falls back to "0", so it only matches a current user whose id is
            // "0".
            val itemUserId = data?.content?.info?.team_list?.get(0)?.user_id ?: "0"
            if (userId == itemUserId) {
                ViewUtil.show(binding.pkCompetitionModelMultipleView.competitionResultSelfTagOne)
                ViewUtil.makeInvisible(binding.pkCompetitionModelMultipleView.competitionResultRightAnchorNameOne)
                ViewUtil.makeInvisible(binding.pkCompetitionModelMultipleView.competitionResultSelfTagRedTwo)

                ViewUtil.show(binding.pkCompetitionModelMultipleView.competitionResultRightAnchorNameRedTwo)
                ViewUtil.makeInvisible(binding.pkCompetitionModelMultipleView.competitionResultSelfTagTwo)

                ViewUtil.show(binding.pkCompetitionModelMultipleView.competitionResultRightAnchorNameTwo)
                ViewUtil.makeInvisible(binding.pkCompetitionModelMultipleView.competitionResultSelfTagThree)

                ViewUtil.show(binding.pkCompetitionModelMultipleView.competitionResultAnchorRightNameTwo)
            }
            // Slot texts are not cleared at the top. If a later event has fewer entries, the
            // unused slots keep the previous values.
            binding.pkCompetitionModelMultipleView.competitionResultOneAnchorUserId.setText(data?.content?.info?.team_list?.get(0)?.user_id)
            // Names go through StringTruncator with a limit of 4 to fit the slot.
            binding.pkCompetitionModelMultipleView.competitionResultRightAnchorNameOne.setText(StringTruncator.instance.truncate(data?.content?.info?.team_list?.get(0)?.user_name, 4))
            binding.pkCompetitionModelMultipleView.competitionResultMicOne.setImageResource(
                if ((data?.content?.info?.team_list?.get(0)?.is_wheat ?: 0) > 0) mBimaiIcon else mKaimaiIcon
            )
        }

        if ((data?.content?.info?.team_list?.size ?: 0) > 1) {
            val userId = UserManager.getSafeUserId()
            val itemUserId = data?.content?.info?.team_list?.get(1)?.user_id ?: "0"
            if (userId == itemUserId) {
                ViewUtil.makeInvisible(binding.pkCompetitionModelMultipleView.competitionResultSelfTagOne)
                ViewUtil.show(binding.pkCompetitionModelMultipleView.competitionResultRightAnchorNameOne)
                ViewUtil.show(binding.pkCompetitionModelMultipleView.competitionResultSelfTagRedTwo)

                ViewUtil.makeInvisible(binding.pkCompetitionModelMultipleView.competitionResultRightAnchorNameRedTwo)
                ViewUtil.makeInvisible(binding.pkCompetitionModelMultipleView.competitionResultSelfTagTwo)

                ViewUtil.show(binding.pkCompetitionModelMultipleView.competitionResultRightAnchorNameTwo)
                ViewUtil.makeInvisible(binding.pkCompetitionModelMultipleView.competitionResultSelfTagThree)

                ViewUtil.show(binding.pkCompetitionModelMultipleView.competitionResultAnchorRightNameTwo)
            }
            binding.pkCompetitionModelMultipleView.competitionResultRedTwoAnchorUserId.setText(data?.content?.info?.team_list?.get(1)?.user_id)
            binding.pkCompetitionModelMultipleView.competitionResultRightAnchorNameRedTwo.setText(StringTruncator.instance.truncate(data?.content?.info?.team_list?.get(1)?.user_name, 4))
            binding.pkCompetitionModelMultipleView.competitionResultMicRedTwo.setImageResource(
                if ((data?.content?.info?.team_list?.get(1)?.is_wheat ?: 0) > 0) mBimaiIcon else mKaimaiIcon
            )
        }

        if ((data?.content?.info?.team_list?.size ?: 0) > 2) {
            val userId = UserManager.getSafeUserId()
            val itemUserId = data?.content?.info?.team_list?.get(2)?.user_id ?: "0"
            if (userId == itemUserId) {
                ViewUtil.makeInvisible(binding.pkCompetitionModelMultipleView.competitionResultSelfTagOne)
                ViewUtil.show(binding.pkCompetitionModelMultipleView.competitionResultRightAnchorNameOne)
                ViewUtil.makeInvisible(binding.pkCompetitionModelMultipleView.competitionResultSelfTagRedTwo)

                ViewUtil.show(binding.pkCompetitionModelMultipleView.competitionResultRightAnchorNameRedTwo)
                ViewUtil.show(binding.pkCompetitionModelMultipleView.competitionResultSelfTagTwo)

                ViewUtil.makeInvisible(binding.pkCompetitionModelMultipleView.competitionResultRightAnchorNameTwo)
                ViewUtil.makeInvisible(binding.pkCompetitionModelMultipleView.competitionResultSelfTagThree)

                ViewUtil.show(binding.pkCompetitionModelMultipleView.competitionResultAnchorRightNameTwo)
            }
            binding.pkCompetitionModelMultipleView.competitionResultTwoAnchorUserId.setText(data?.content?.info?.team_list?.get(2)?.user_id)
            binding.pkCompetitionModelMultipleView.competitionResultRightAnchorNameTwo.setText(StringTruncator.instance.truncate(data?.content?.info?.team_list?.get(2)?.user_name, 4))
            binding.pkCompetitionModelMultipleView.competitionResultMicTwo.setImageResource(
                if ((data?.content?.info?.team_list?.get(2)?.is_wheat ?: 0) > 0) mBimaiIcon else mKaimaiIcon
            )
        }

        if ((data?.content?.info?.team_list?.size ?: 0) > 3) {
            val userId = UserManager.getSafeUserId()
            val itemUserId = data?.content?.info?.team_list?.get(3)?.user_id ?: "0"
            if (userId == itemUserId) {
                ViewUtil.makeInvisible(binding.pkCompetitionModelMultipleView.competitionResultSelfTagOne)
                ViewUtil.show(binding.pkCompetitionModelMultipleView.competitionResultRightAnchorNameOne)
                ViewUtil.makeInvisible(binding.pkCompetitionModelMultipleView.competitionResultSelfTagRedTwo)

                ViewUtil.show(binding.pkCompetitionModelMultipleView.competitionResultRightAnchorNameRedTwo)
                ViewUtil.makeInvisible(binding.pkCompetitionModelMultipleView.competitionResultSelfTagTwo)

                ViewUtil.show(binding.pkCompetitionModelMultipleView.competitionResultRightAnchorNameTwo)
                ViewUtil.show(binding.pkCompetitionModelMultipleView.competitionResultSelfTagThree)

                ViewUtil.makeInvisible(binding.pkCompetitionModelMultipleView.competitionResultAnchorRightNameTwo)
            }
            binding.pkCompetitionModelMultipleView.competitionResultThreeAnchorUserId.setText(data?.content?.info?.team_list?.get(3)?.user_id)
            // For slot 3 the name view is competitionResultAnchorRightNameTwo, the same view
            // toggled as "name 3" in the branches above.
            binding.pkCompetitionModelMultipleView.competitionResultAnchorRightNameTwo.setText(StringTruncator.instance.truncate(data?.content?.info?.team_list?.get(3)?.user_name, 4))
            binding.pkCompetitionModelMultipleView.competitionResultMicThree.setImageResource(
                if ((data?.content?.info?.team_list?.get(3)?.is_wheat ?: 0) > 0) mBimaiIcon else mKaimaiIcon
            )
        }
    }


}
