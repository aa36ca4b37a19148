package com.dl.show.ui.live.clear.viewcomtrol

import android.view.ViewGroup
import com.dorberix.live.show.R
import com.dl.show.databinding.FragmentLiveRoomViewBinding
import com.dl.show.ui.debut.playing.model.CompetitionStartEntity
import com.dl.show.ui.debut.playing.model.IM32011Event
import com.dl.show.ui.debut.playing.model.IM32014Event
import com.dl.show.ui.debut.playing.model.VideoAnchorInfoEntity
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil
import app.crash.StringTruncator
import app.ui.helper.ViewUtil
import app.util.CacheUtil
import io.reactivex.disposables.Disposable
import java.util.Calendar

// Controls the multi-anchor PK views of the live room: fills the anchor slots and their
// scores, starts the PK and result count-downs, and resets the scores when a competition starts.
class PKControl(val binding: FragmentLiveRoomViewBinding) {

    /**
     * Holds the running count-down. Each count-down start disposes it first, so an old timer does
     * not keep ticking beside the new one.
     */
    var disposable: Disposable? = null


    fun showMultiplePKView(model: ArrayList<VideoAnchorInfoEntity>, anchorUserId: String) {
        
        // Hide the other PK layouts so that only the multiple-room layout is visible.
        ViewUtil.hide(binding.pkView.layoutPkRoom)
        ViewUtil.hide(binding.pkMultipleView.layoutMultipleResult)
        ViewUtil.hide(binding.pkLandlordModelView.layoutLandlordRoom)
        ViewUtil.hide(binding.pkCompetitionModelView.layoutCompetitionRoom)
        ViewUtil.show(binding.pkMultipleView.layoutMultipleRoom)

        // The cast throws ClassCastException unless the parent supplies MarginLayoutParams. The
        // params must be set back on the view for the new size to apply.
        val param = binding.pkMultipleView.mRelativeMultipleRoomView.layoutParams as ViewGroup.MarginLayoutParams
        param.topMargin = ScreenUtil.getTopMarginPxByDp(98f)
        param.width = ViewGroup.LayoutParams.MATCH_PARENT
        param.height = ScreenUtil.getPxByDp(325f)
        binding.pkMultipleView.mRelativeMultipleRoomView.layoutParams = param


        // The slots are filled from the list cached under MULTIPLEMODELLIST. A missing cache is
        // treated as empty, which leaves only slot one visible.
        val modelList = CacheUtil.instance.getApiList("MULTIPLEMODELLIST", VideoAnchorInfoEntity::class.java)
        val updateModel = filterOtherAnchors(anchorUserId, modelList ?: java.util.ArrayList())
        
        if ((modelList?.size ?: 0) > 0) {
            
            // Slot one takes the first cached entry whose user_id equals anchorUserId. Later
            // matches are ignored because of the break.
            for (i in 0 until (modelList?.size ?: 0)) {
                if (anchorUserId == modelList?.get(i)?.user_id) {
                    // Shown scores only ever rise: the cached score replaces the text only when it
                    // is at least the value shown. Both sides go through toInt(), so the text and
                    // the score must hold plain integers or this throws NumberFormatException.
                    if (binding.pkMultipleView.tvOneAnchorLeftScore.text.toString().toInt() <= (modelList?.get(i)?.score
                            ?: "0").toInt()
                    ) {
                        binding.pkMultipleView.tvOneAnchorLeftScore.text = modelList?.get(i)?.score ?: "0"
                    }
                    binding.pkMultipleView.tvOneAnchorUserId.text = modelList?.get(i)?.user_id ?: ""
                    // Keep the icon choice after this call. The block flips is_wheat between 0 and
                    // 1 on the cached entity, and the icon is then picked from is_wheat.
                    ViewUtil.setVisibleIf(binding.pkMultipleView.ivAnchorOneMic) {
                        val entity = modelList?.get(i)
                        if (entity != null) {
                            entity.is_wheat = if (entity.is_wheat > 0) 0 else 1
                        }
                    }
                    binding.pkMultipleView.ivAnchorOneMic.setImageResource(
                        if ((modelList?.get(i)?.is_wheat ?: 0) > 0) {
                            R.mipmap.icon_lianmaizhong_bimai_zt
                        } else {
                            R.mipmap.icon_lianmaizhong_kaimai_zt
                        }
                    )
                    break
                }
            }
        }

        
        // Slot two shows updateModel[0], slot three updateModel[1], and slot four updateModel[2].
        // One entry shows slots one and two, two entries show slots one to three, and three
        // entries show all four.
        if (updateModel.size > 0) {
            
            if (updateModel.size == 1) {
                ViewUtil.show(binding.pkMultipleView.layoutAnchorOne)
                ViewUtil.show(binding.pkMultipleView.layoutAnchorTwo)
                ViewUtil.hide(binding.pkMultipleView.layoutAnchorFour)
                ViewUtil.hide(binding.pkMultipleView.layoutAnchorThree)

                
                if (binding.pkMultipleView.tvAnchorRightScoreOnt.text.toString().toInt() <= (updateModel[0].score
                        ?: "0").toInt()
                ) {
                    binding.pkMultipleView.tvAnchorRightScoreOnt.text = updateModel[0].score ?: "0"
                }
                binding.pkMultipleView.tvTwoAnchorUserId.text = updateModel[0].user_id ?: ""

                
                ViewUtil.setVisibleIf(binding.pkMultipleView.ivAnchorTwoMic) {
                    val entity = updateModel[0]
                    entity.is_wheat = if (entity.is_wheat > 0) 0 else 1
                }
                binding.pkMultipleView.ivAnchorTwoMic.setImageResource(
                    if ((updateModel[0].is_wheat ?: 0) > 0) {
                        R.mipmap.icon_lianmaizhong_bimai_zt
                    } else {
                        R.mipmap.icon_lianmaizhong_kaimai_zt
                    }
                )


                // Names are truncated with a limit of 4 before display. A null name becomes an
                // empty string.
                var user_name_str = StringTruncator.instance.truncate(updateModel[0].user_name ?: "", 4)
                binding.pkMultipleView.tvRightAnchorNameTwo.text = user_name_str
            } else if (updateModel.size == 2) {
                ViewUtil.show(binding.pkMultipleView.layoutAnchorOne)
                ViewUtil.show(binding.pkMultipleView.layoutAnchorTwo)
                ViewUtil.show(binding.pkMultipleView.layoutAnchorThree)
                ViewUtil.hide(binding.pkMultipleView.layoutAnchorFour)

                
                if (binding.pkMultipleView.tvAnchorRightScoreOnt.text.toString().toInt() <= (updateModel[0].score
                        ?: "0").toInt()
                ) {
                    binding.pkMultipleView.tvAnchorRightScoreOnt.text = updateModel[0].score ?: "0"
                }
                binding.pkMultipleView.tvTwoAnchorUserId.text = updateModel[0].user_id ?: ""

                var user_name_str = StringTruncator.instance.truncate(updateModel[0]?.user_name ?: "", 4)
                binding.pkMultipleView.tvRightAnchorNameTwo.text = user_name_str

                user_name_str = StringTruncator.instance.truncate(updateModel[1]?.user_name ?: "", 4)
                binding.pkMultipleView.tvAnchorRightNameTwo.text = user_name_str

                if (binding.pkMultipleView.tvAnchorRightScoreTwo.text.toString().toInt() <= (updateModel[1].score
                        ?: "0").toInt()
                ) {
                    binding.pkMultipleView.tvAnchorRightScoreTwo.text = updateModel[1].score ?: "0"
                }
                binding.pkMultipleView.tvThreeAnchorUserId.text = updateModel[1].user_id ?: ""

                
                ViewUtil.setVisibleIf(binding.pkMultipleView.ivAnchorTwoMic) {
                    val entity = updateModel[0]
                    entity.is_wheat = if (entity.is_wheat > 0) 0 else 1
                }
                binding.pkMultipleView.ivAnchorTwoMic.setImageResource(
                    if ((updateModel[0].is_wheat ?: 0) > 0) {
                        R.mipmap.icon_lianmaizhong_bimai_zt
                    } else {
                        R.mipmap.icon_lianmaizhong_kaimai_zt
                    }
                )
                
                ViewUtil.setVisibleIf(binding.pkMultipleView.ivAnchorThreeMic) {
                    val entity = updateModel[1]
                    entity.is_wheat = if (entity.is_wheat > 0) 0 else 1
                }
                binding.pkMultipleView.ivAnchorThreeMic.setImageResource(
                    if ((updateModel[1].is_wheat ?: 0) > 0) {
                        R.mipmap.icon_lianmaizhong_bimai_zt
                    } else {
                        R.mipmap.icon_lianmaizhong_kaimai_zt
                    }
                )
            } else if (updateModel.size == 3) {
                ViewUtil.show(binding.pkMultipleView.layoutAnchorOne)
                ViewUtil.show(binding.pkMultipleView.layoutAnchorTwo)
                ViewUtil.show(binding.pkMultipleView.layoutAnchorThree)
                ViewUtil.show(binding.pkMultipleView.layoutAnchorFour)

                if (binding.pkMultipleView.tvAnchorRightScoreOnt.text.toString().toInt() <= (updateModel[0].score
                        ?: "0").toInt()
                ) {
                    binding.pkMultipleView.tvAnchorRightScoreOnt.text = updateModel[0].score ?: "0"
                }
                binding.pkMultipleView.tvTwoAnchorUserId.text = updateModel[0].user_id ?: ""

                if (binding.pkMultipleView.tvAnchorRightScoreTwo.text.toString().toInt() <= (updateModel[1].score
                        ?: "0").toInt()
                ) {
                    binding.pkMultipleView.tvAnchorRightScoreTwo.text = updateModel[1].score ?: "0"
                }
                binding.pkMultipleView.tvThreeAnchorUserId.text = updateModel[1].user_id ?: ""


                if (binding.pkMultipleView.tvAnchorLeftScore.text.toString().toInt() <= (updateModel[2].score
                        ?: "0").toInt()
                ) {
                    binding.pkMultipleView.tvAnchorLeftScore.text = updateModel[2].score ?: "0"
                }
                binding.pkMultipleView.tvForAnchorUserId.text = updateModel[2].user_id ?: ""

                
                var user_name_str = StringTruncator.instance.truncate(updateModel[0]?.user_name ?: "", 4)
                binding.pkMultipleView.tvRightAnchorNameTwo.text = user_name_str

                user_name_str = StringTruncator.instance.truncate(updateModel[1]?.user_name ?: "", 4)
                binding.pkMultipleView.tvAnchorRightNameTwo.text = user_name_str

                user_name_str = StringTruncator.instance.truncate(updateModel[2]?.user_name ?: "", 4)
                binding.pkMultipleView.tvAnchorLeftNameOnt.text = user_name_str

                
                ViewUtil.setVisibleIf(binding.pkMultipleView.ivAnchorTwoMic) {
                    val entity = updateModel[0]
                    entity.is_wheat = if (entity.is_wheat > 0) 0 else 1
                }
                binding.pkMultipleView.ivAnchorTwoMic.setImageResource(
                    if ((updateModel[0].is_wheat ?: 0) > 0) {
                        R.mipmap.icon_lianmaizhong_bimai_zt
                    } else {
                        R.mipmap.icon_lianmaizhong_kaimai_zt
                    }
                )

                
                ViewUtil.setVisibleIf(binding.pkMultipleView.ivAnchorThreeMic) {
                    val entity = updateModel[1]
                    entity.is_wheat = if (entity.is_wheat > 0) 0 else 1
                }
                binding.pkMultipleView.ivAnchorThreeMic.setImageResource(
                    if ((updateModel[1].is_wheat ?: 0) > 0) {
                        R.mipmap.icon_lianmaizhong_bimai_zt
                    } else {
                        R.mipmap.icon_lianmaizhong_kaimai_zt
                    }
                )

                
                ViewUtil.setVisibleIf(binding.pkMultipleView.ivAnchorFourMic) {
                    val entity = updateModel[2]
                    entity.is_wheat = if (entity.is_wheat > 0) 0 else 1
                }
                binding.pkMultipleView.ivAnchorFourMic.setImageResource(
                    if ((updateModel[2].is_wheat ?: 0) > 0) {
                        R.mipmap.icon_lianmaizhong_bimai_zt
                    } else {
                        R.mipmap.icon_lianmaizhong_kaimai_zt
                    }
                )
            } else {
                // With more than three entries, only slot one is shown and no entry is written to
                // a slot.
                ViewUtil.show(binding.pkMultipleView.layoutAnchorOne)
                ViewUtil.hide(binding.pkMultipleView.layoutAnchorTwo)
                ViewUtil.hide(binding.pkMultipleView.layoutAnchorFour)
                ViewUtil.hide(binding.pkMultipleView.layoutAnchorThree)
            }
        } else {
            ViewUtil.show(binding.pkMultipleView.layoutAnchorOne)
            ViewUtil.hide(binding.pkMultipleView.layoutAnchorTwo)
            ViewUtil.hide(binding.pkMultipleView.layoutAnchorFour)
            ViewUtil.hide(binding.pkMultipleView.layoutAnchorThree)
        }
    }

    
    fun startMultiplePkTimer(event: IM32011Event?, anchorUserId: String) {
        // Stop the previous count-down before the PK views are rebuilt and a new one starts.
        disposable?.dispose()
        toggleAnchorViews(true)
        showMultiplePKView(event?.content?.info?.list ?: ArrayList(), anchorUserId)

        // chat_time is in minutes and start_time must be in epoch seconds, to match the current
        // time divided by 1000. For example, chat_time 5 gives 300 s, and a start 100 s ago leaves
        // 200 s. The result is negative once the time has run out.
        val total: Long = (event?.content?.info?.chat_time?.toLong() ?: 0) * 60
        val endTime = Calendar.getInstance().timeInMillis / 1000
        val startTime: Long = event?.content?.info?.start_time ?: 0
        val remainingTime = total - (endTime - startTime)
        startPkCountDown(remainingTime, 1)
    }

    
    fun showPkResultAndTimer(model: IM32014Event.IM32014Model?) {
        disposable?.dispose()
        toggleAnchorViews(false)
        showPkResultImage(model?.info?.result ?: 0)
        val startTime: Long = model?.info?.start_time ?: 0
        // show_time is in minutes, so multiplying by 60 gives seconds counted from start_time. For
        // example, show_time 2 started 30 s ago leaves 90 s.
        val duration: Long = (model?.info?.show_time ?: 0) * 60
        val endTime = Calendar.getInstance().getTimeInMillis() / 1000
        val remainingTime = duration - (endTime - startTime)
        startPkCountDown(remainingTime, 3)
    }

    /**
     * Unlike the other entry points, this leaves the running count-down untouched.
     */
    fun refreshPkScores(data: VideoAnchorInfoEntity?) {
        toggleAnchorViews(false)
        updateMultiplePkScores(data?.user_id, data?.score)
    }

    
    /**
     * Each slot keeps the highest score it has shown. All four score texts must go back to "0"
     * here, or a new competition would keep the old, higher numbers. "0" also keeps the later
     * toInt() parses valid.
     */
    fun resetScoresForCompetition(start: CompetitionStartEntity?) {
        disposable?.dispose()
        binding.pkMultipleView.tvOneAnchorLeftScore.text = "0"
        binding.pkMultipleView.tvAnchorLeftScore.text = "0"
        binding.pkMultipleView.tvAnchorRightScoreOnt.text = "0"
        binding.pkMultipleView.tvAnchorRightScoreTwo.text = "0"
        toggleAnchorViews(false)

        // time is in minutes and start_time is in epoch seconds. For example, time 10 started 60 s
        // ago leaves 540 s.
        val duration: Long = (start?.time ?: 0) * 60
        val endTime = Calendar.getInstance().timeInMillis / 1000
        val startTime: Long = start?.start_time ?: 0
        val remainingTime = duration - (endTime - startTime)
        startPkCountDown(remainingTime, 2)
    }
}
