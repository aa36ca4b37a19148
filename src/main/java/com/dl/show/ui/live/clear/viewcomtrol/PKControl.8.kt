package com.dl.show.ui.live.clear.viewcomtrol

import android.view.View
import android.view.ViewGroup
import app.crash.StringTruncator
import app.ui.helper.ViewUtil
import com.dorberix.live.show.R
import com.dl.show.databinding.FragmentLiveRoomViewBinding
import com.dl.show.ui.debut.playing.model.IM32021Event
import com.dl.show.ui.debut.playing.model.RoomPkMulInfoEntity
import com.dl.show.ui.debut.playing.model.VideoMicrophoneEntity
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil
import io.reactivex.disposables.Disposable
import java.util.Calendar

/**
 * Drives the PK panels inside binding and keeps at most one countdown subscription in disposable,
 * which each show method cancels before starting its own.
 */
class PKControl(val binding: FragmentLiveRoomViewBinding) {
    var disposable : Disposable? = null



    /**
     * 麦时游戏
     */
    fun showMicCountdown(pkGame: VideoMicrophoneEntity?, anchorUserId: String) {
        // Cancel the previous countdown first so its ticks do not keep updating views after the
        // mode changes.
        disposable?.dispose()
        toggleAnchorViews(true)
        val models = pkGame?.list ?: arrayListOf()
        setAnchorList(models, anchorUserId)
        // Minutes to seconds, minus time already elapsed: chat_time 5 gives 300 s; if start_time
        // was 120 s ago, 180 s remain.
        val fullSeconds = (pkGame?.chat_time?.toLong() ?: 0)*60
        val now = Calendar.getInstance().timeInMillis / 1000
        // A null start_time counts as 0, so elapsed is the whole epoch and leftSeconds comes out
        // large and negative.
        val leftSeconds = fullSeconds - (now - (pkGame?.start_time ?: 0))
        startMultipleCountdown(leftSeconds,1)
    }


    /**
     * pk 多人
     */
    fun showPkMultipleInfo(pkGame: RoomPkMulInfoEntity?, anchorUserId: String) {
        disposable?.dispose()
        // Reset all four scores so values from an earlier round never show before new data
        // arrives.
        binding.pkMultipleView.tvOneAnchorLeftScore.text  = "0"
        binding.pkMultipleView.tvAnchorLeftScore.text  = "0"
        binding.pkMultipleView.tvAnchorRightScoreOnt.text  = "0"
        binding.pkMultipleView.tvAnchorRightScoreTwo.text  = "0"
        val models = pkGame?.list ?: arrayListOf()
        setAnchorList(models, anchorUserId)
        // status above 0 is the result phase; 0 or a missing res is the running phase.
        val status = pkGame?.res?.status ?: 0
        if(status > 0){
            val isWin = pkGame?.is_win ?: 0
            if(isWin > 0){
                showResultMultiplePKView(pkGame?.list ?: arrayListOf(), anchorUserId, pkGame?.res?.start_time ?: 0, pkGame?.res?.show_time ?: 0, pkGame?.final_result ?: 0)
            }else{
                toggleAnchorViews(false)
                showPkResultImage(pkGame?.final_result ?: 0)
                // Result phase counts down show_time minutes from res.start_time, passing 3 as the
                // second argument.
                val fullSeconds = (pkGame?.res?.show_time?.toLong() ?: 0)*60
                val now = Calendar.getInstance().timeInMillis / 1000
                val leftSeconds = fullSeconds - (now - (pkGame?.res?.start_time ?: 0))
                startMultipleCountdown(leftSeconds,3)
            }
        }else{
            toggleAnchorViews(false)
            // Running phase counts down res.time minutes instead, passing 2.
            val fullSeconds = (pkGame?.res?.time?.toLong() ?: 0)*60
            val now = Calendar.getInstance().timeInMillis / 1000
            val leftSeconds = fullSeconds - (now - (pkGame?.res?.start_time ?: 0))
            startMultipleCountdown(leftSeconds,2)
        }
    }

    /**
     * 地主模式 pk
     */
    fun showPkLandlordInfo(event: IM32021Event?, anchorUserId: String){
        // Only the landlord panel stays visible; the other PK panels are hidden so two panels
        // never overlap.
        ViewUtil.hide(binding.pkView.contentLayout)
        ViewUtil.hide(binding.pkMultipleView.contentLayout)
        ViewUtil.hide(binding.pkResultMultipleView.contentLayout)
        ViewUtil.hide(binding.pkCompetitionModelView.contentLayout)
        ViewUtil.show(binding.pkLandlordModelMultipleView.contentLayout)
        // Each landlord round resets the bar to 50 and the scores to "0".
        binding.pkLandlordModelMultipleView.pkProgressBar.setProgress(50.0f)
        ViewUtil.hide(binding.pkLandlordModelMultipleView.hiddenOnStartViewOne)
        ViewUtil.hide(binding.pkLandlordModelMultipleView.hiddenOnStartViewTwo)
        ViewUtil.hide(binding.pkLandlordModelMultipleView.hiddenOnStartViewThree)


        binding.pkLandlordModelMultipleView.myPkText.text = "0"
        binding.pkLandlordModelMultipleView.otherPkText.text = "0"
        binding.pkLandlordModelMultipleView.landlordResultOneAnchorLeftScore.text = "0"
        binding.pkLandlordModelMultipleView.landlordResultAnchorRightScoreOnt.text = "0"
        binding.pkLandlordModelMultipleView.landlordResultAnchorRightScoreTwo.text = "0"
        val lp = binding.pkLandlordModelMultipleView.relativeMultipleRoomView.layoutParams as ViewGroup.MarginLayoutParams
        lp.topMargin = ScreenUtil.getTopMarginPxByDp(98f)
        // -1 is MATCH_PARENT.
        lp.width = -1
        lp.height = ScreenUtil.getPxByDp(325f)
        binding.pkLandlordModelMultipleView.relativeMultipleRoomView.layoutParams = lp



        disposable?.dispose()
        val fullSeconds = (event?.content?.info?.time?.toLong() ?: 0)*60
        val now = Calendar.getInstance().timeInMillis / 1000
        val leftSeconds = fullSeconds - (now - (event?.content?.info?.start_time ?: 0))
        startMultipleCountdown(leftSeconds,4)


        // team_list entries 0, 1 and 2 fill slots one, two and three. Each slot is written only if
        // its entry exists, so a shorter list leaves later slots with whatever they showed before.
        val teamSize = event?.content?.info?.team_list?.size ?: 0
        if (teamSize > 0) {
            // A missing user_id falls back to "0", which then matches an anchorUserId of "0".
            val userid = event?.content?.info?.team_list?.get(0)?.user_id ?: "0"
            // The anchor's own slot shows its self mark in place of its name, and the other slots
            // show names. If the anchor is in no entry, the marks keep their previous state.
            if (anchorUserId == userid){
                ViewUtil.show(binding.pkLandlordModelMultipleView.landlordResultSelfMarkOne)
                ViewUtil.makeInvisible(binding.pkLandlordModelMultipleView.landlordResultRightAnchorNameOne)
                ViewUtil.makeInvisible(binding.pkLandlordModelMultipleView.landlordResultSelfMarkTwo)
                ViewUtil.show(binding.pkLandlordModelMultipleView.landlordResultRightAnchorNameTwo)
                ViewUtil.makeInvisible(binding.pkLandlordModelMultipleView.landlordResultSelfMarkThree)
                ViewUtil.show(binding.pkLandlordModelMultipleView.landlordResultAnchorRightNameTwo)
            }
            binding.pkLandlordModelMultipleView.landlordResultOneAnchorUserId.text = event?.content?.info?.team_list?.get(0)?.user_id
            binding.pkLandlordModelMultipleView.landlordResultRightAnchorNameOne.text = StringTruncator.instance.truncate(event?.content?.info?.team_list?.get(0)?.user_name, 4)
            // A null is_wheat counts as 0 and hides the icon. The image is still picked while the
            // icon is hidden.
            binding.pkLandlordModelMultipleView.landlordResultAnchorLeftWheatOnt.visibility = if (event?.content?.info?.team_list?.get(0)?.is_wheat ?: 0 > 0) View.VISIBLE else View.GONE
            binding.pkLandlordModelMultipleView.landlordResultAnchorLeftWheatOnt.setImageResource(if (event?.content?.info?.team_list?.get(0)?.is_wheat ?: 0 > 0) R.mipmap.icon_lianmaizhong_bimai_zt else R.mipmap.icon_lianmaizhong_kaimai_zt)
        }

        val swtSize = event?.content?.info?.team_list?.size ?: 0
        if (swtSize > 1) {
            val userid = event?.content?.info?.team_list?.get(1)?.user_id ?: "0"
            if (anchorUserId == userid){
                ViewUtil.makeInvisible(binding.pkLandlordModelMultipleView.landlordResultSelfMarkOne)
                ViewUtil.show(binding.pkLandlordModelMultipleView.landlordResultRightAnchorNameOne)
                ViewUtil.show(binding.pkLandlordModelMultipleView.landlordResultSelfMarkTwo)
                ViewUtil.makeInvisible(binding.pkLandlordModelMultipleView.landlordResultRightAnchorNameTwo)
                ViewUtil.makeInvisible(binding.pkLandlordModelMultipleView.landlordResultSelfMarkThree)
                ViewUtil.show(binding.pkLandlordModelMultipleView.landlordResultAnchorRightNameTwo)
            }

            binding.pkLandlordModelMultipleView.landlordResultTwoAnchorUserId.text = event?.content?.info?.team_list?.get(1)?.user_id
            binding.pkLandlordModelMultipleView.landlordResultRightAnchorNameTwo.text = StringTruncator.instance.truncate(event?.content?.info?.team_list?.get(1)?.user_name, 4)

            binding.pkLandlordModelMultipleView.landlordResultAnchorRightWheat.visibility = if (event?.content?.info?.team_list?.get(1)?.is_wheat ?: 0 > 0) View.VISIBLE else View.GONE
            binding.pkLandlordModelMultipleView.landlordResultAnchorRightWheat.setImageResource(if (event?.content?.info?.team_list?.get(1)?.is_wheat ?: 0 > 0) R.mipmap.icon_lianmaizhong_bimai_zt else R.mipmap.icon_lianmaizhong_kaimai_zt)
        }




        // The third entry's name goes into landlordResultAnchorRightNameTwo.
        val thrSize = event?.content?.info?.team_list?.size ?: 0
        if (thrSize > 2) {
            val userid = event?.content?.info?.team_list?.get(2)?.user_id ?: "0"
            if (anchorUserId == userid){
                ViewUtil.makeInvisible(binding.pkLandlordModelMultipleView.landlordResultSelfMarkOne)
                ViewUtil.show(binding.pkLandlordModelMultipleView.landlordResultRightAnchorNameOne)
                ViewUtil.makeInvisible(binding.pkLandlordModelMultipleView.landlordResultSelfMarkTwo)
                ViewUtil.show(binding.pkLandlordModelMultipleView.landlordResultRightAnchorNameTwo)
                ViewUtil.show(binding.pkLandlordModelMultipleView.landlordResultSelfMarkThree)
                ViewUtil.makeInvisible(binding.pkLandlordModelMultipleView.landlordResultAnchorRightNameTwo)
            }

            binding.pkLandlordModelMultipleView.landlordResultThreeAnchorUserId.text = event?.content?.info?.team_list?.get(2)?.user_id
            binding.pkLandlordModelMultipleView.landlordResultAnchorRightNameTwo.text = StringTruncator.instance.truncate(event?.content?.info?.team_list?.get(2)?.user_name, 4)
            binding.pkLandlordModelMultipleView.landlordResultAnchorRightWheatTwo.visibility = if (event?.content?.info?.team_list?.get(2)?.is_wheat ?: 0 > 0) View.VISIBLE else View.GONE
            binding.pkLandlordModelMultipleView.landlordResultAnchorRightWheatTwo.setImageResource(if (event?.content?.info?.team_list?.get(2)?.is_wheat ?: 0 > 0) R.mipmap.icon_lianmaizhong_bimai_zt else R.mipmap.icon_lianmaizhong_kaimai_zt)
        }

    }


}
