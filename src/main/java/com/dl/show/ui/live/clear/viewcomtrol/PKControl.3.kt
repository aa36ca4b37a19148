package com.dl.show.ui.live.clear.viewcomtrol

import android.view.View
import app.banner.TimeUtils
import app.ui.helper.ViewUtil
import com.dorberix.live.show.R
import com.dl.show.databinding.FragmentLiveRoomViewBinding
import com.dl.show.ui.debut.playing.model.VideoAnchorInfoEntity
import com.dl.show.ui.live.model.PKNowModel
import i.b.x.a

/**
 * Drives the PK overlay views in the binding; the three second counts are passed on to TimeUtils
 * by computeEndTime, chosen by PK type.
 */
class PKControl(private val binding: FragmentLiveRoomViewBinding, private val disposables: a,
                private val pkModeType: Int, private val multiPkSeconds: Int,
                private val pendingCount: Int, private val pkMaxSeconds: Int) {

    // 双人pk 主播连麦  UI设置
    fun updateCompetitionWheatView(list: ArrayList<VideoAnchorInfoEntity>?) {
        if ((list?.size ?: 0) > 0) {//1号位
            for (i in 0 until (list?.size ?: 0)) {
                if (binding.pkCompetitionModelView.competitionResultOneAnchorUserId.text == list?.get(i)?.user_id) {
                    // When is_wheat is 0 or below the view is GONE, so the second icon is only set
                    // on a hidden view.
                    binding.pkCompetitionModelView.competitionResultAnchorLeftWheatOnt.visibility = if ((list?.get(i)?.is_wheat ?: 0) > 0) View.VISIBLE else View.GONE
                    binding.pkCompetitionModelView.competitionResultAnchorLeftWheatOnt.setImageResource(if ((list?.get(i)?.is_wheat ?: 0) > 0) R.mipmap.icon_lianmaizhong_bimai_zt else R.mipmap.icon_lianmaizhong_kaimai_zt)
                    break
                }
            }
        }
        if ((list?.size ?: 0) > 0) {
            for (i in 0 until (list?.size ?: 0)) {
                if (binding.pkCompetitionModelView.competitionResultRedTwoAnchorUserId.text == list?.get(i)?.user_id) {
                    binding.pkCompetitionModelView.competitionResultAnchorLeftWheatRedTwo.visibility = if ((list?.get(i)?.is_wheat ?: 0) > 0) View.VISIBLE else View.GONE
                    binding.pkCompetitionModelView.competitionResultAnchorLeftWheatRedTwo.setImageResource(if ((list?.get(i)?.is_wheat ?: 0) > 0) R.mipmap.icon_lianmaizhong_bimai_zt else R.mipmap.icon_lianmaizhong_kaimai_zt)
                    break
                }
            }
        }
        if ((list?.size ?: 0) > 0) {
            for (i in 0 until (list?.size ?: 0)) {
                if (binding.pkCompetitionModelView.competitionResultTwoAnchorUserId.text == list?.get(i)?.user_id) {
                    binding.pkCompetitionModelView.competitionResultAnchorRightWheat.visibility = if ((list?.get(i)?.is_wheat ?: 0) > 0) View.VISIBLE else View.GONE
                    binding.pkCompetitionModelView.competitionResultAnchorRightWheat.setImageResource(if ((list?.get(i)?.is_wheat ?: 0) > 0) R.mipmap.icon_lianmaizhong_bimai_zt else R.mipmap.icon_lianmaizhong_kaimai_zt)
                    break
                }
            }
        }
        if ((list?.size ?: 0) > 0) {
            for (i in 0 until (list?.size ?: 0)) {
                if (binding.pkCompetitionModelView.competitionResultThreeAnchorUserId.text == list?.get(i)?.user_id) {
                    binding.pkCompetitionModelView.competitionResultAnchorRightWheatTwo.visibility = if ((list?.get(i)?.is_wheat ?: 0) > 0) View.VISIBLE else View.GONE
                    binding.pkCompetitionModelView.competitionResultAnchorRightWheatTwo.setImageResource(if ((list?.get(i)?.is_wheat ?: 0) > 0) R.mipmap.icon_lianmaizhong_bimai_zt else R.mipmap.icon_lianmaizhong_kaimai_zt)
                    break
                }
            }
        }
    }

    //房主pk 主播连麦 UI
    fun updateLandlordWheatView(list: ArrayList<VideoAnchorInfoEntity>?) {
        if ((list?.size ?: 0) > 0) {//1号位
            for (i in 0 until (list?.size ?: 0)) {
                if (binding.pkLandlordModelView.landlordResultOneAnchorUserId.text == list?.get(i)?.user_id) {
                    binding.pkLandlordModelView.landlordResultAnchorLeftWheatOnt.visibility = if ((list?.get(i)?.is_wheat ?: 0) > 0) View.VISIBLE else View.GONE
                    binding.pkLandlordModelView.landlordResultAnchorLeftWheatOnt.setImageResource(if ((list?.get(i)?.is_wheat ?: 0) > 0) R.mipmap.icon_lianmaizhong_bimai_zt else R.mipmap.icon_lianmaizhong_kaimai_zt)
                    break
                }
            }
        }
        if ((list?.size ?: 0) > 0) {
            for (i in 0 until (list?.size ?: 0)) {
                if (binding.pkLandlordModelView.landlordResultTwoAnchorUserId.text == list?.get(i)?.user_id) {
                    binding.pkLandlordModelView.landlordResultAnchorRightWheat.visibility = if ((list?.get(i)?.is_wheat ?: 0) > 0) View.VISIBLE else View.GONE
                    binding.pkLandlordModelView.landlordResultAnchorRightWheat.setImageResource(if ((list?.get(i)?.is_wheat ?: 0) > 0) R.mipmap.icon_lianmaizhong_bimai_zt else R.mipmap.icon_lianmaizhong_kaimai_zt)
                    break
                }
            }
        }
        if ((list?.size ?: 0) > 0) {
            for (i in 0 until (list?.size ?: 0)) {
                if (binding.pkLandlordModelView.landlordResultThreeAnchorUserId.text == list?.get(i)?.user_id) {
                    binding.pkLandlordModelView.landlordResultAnchorRightWheatTwo.visibility = if ((list?.get(i)?.is_wheat ?: 0) > 0) View.VISIBLE else View.GONE
                    binding.pkLandlordModelView.landlordResultAnchorRightWheatTwo.setImageResource(if ((list?.get(i)?.is_wheat ?: 0) > 0) R.mipmap.icon_lianmaizhong_bimai_zt else R.mipmap.icon_lianmaizhong_kaimai_zt)
                    break
                }
            }
        }
    }


    //多人主播 连麦
    fun updateLianMaiWheatView(showCover: Boolean, model: ArrayList<VideoAnchorInfoEntity>, anchorUserId: String) {
        if (showCover) {
            ViewUtil.show(binding.pkMultipleView.coverView)
        } else {
            ViewUtil.hide(binding.pkMultipleView.coverView)
        }

        // Other anchors keep their list order, so for model [A, self, B, C] the first, second and
        // third slots show A, B and C. Any fourth other anchor is ignored.
        val data = filterOtherAnchors(anchorUserId, model)

        if (model.size > 0) {
            for (i in 0 until model.size) {
                // Only the first entry with the own id is used. If none matches, selfWheat is left
                // as it was.
                if (anchorUserId == model[i].user_id) {//自己
                    ViewUtil.setVisibleIf(binding.pkMultipleView.selfWheat) { model[i].is_wheat > 0 }
                    binding.pkMultipleView.selfWheat.setImageResource(if (model[i].is_wheat > 0) R.mipmap.icon_lianmaizhong_bimai_zt else R.mipmap.icon_lianmaizhong_kaimai_zt)
                    break
                }
            }
        }
        //设置主页
        if (data.size >= 1) {
            ViewUtil.setVisibleIf(binding.pkMultipleView.firstAnchorWheat) { data[0].is_wheat > 0 }
            binding.pkMultipleView.firstAnchorWheat.setImageResource(if (data[0].is_wheat > 0) R.mipmap.icon_lianmaizhong_bimai_zt else R.mipmap.icon_lianmaizhong_kaimai_zt)
        }

        //设置第二主页
        if (data.size >= 2) {
            ViewUtil.setVisibleIf(binding.pkMultipleView.secondAnchorWheat) { data[1].is_wheat > 0 }
            binding.pkMultipleView.secondAnchorWheat.setImageResource(if (data[1].is_wheat > 0) R.mipmap.icon_lianmaizhong_bimai_zt else R.mipmap.icon_lianmaizhong_kaimai_zt)
        }

        //设置第三主页
        if (data.size >= 3) {
            ViewUtil.setVisibleIf(binding.pkMultipleView.thirdAnchorWheat) { data[2].is_wheat > 0 }
            binding.pkMultipleView.thirdAnchorWheat.setImageResource(if (data[2].is_wheat > 0) R.mipmap.icon_lianmaizhong_bimai_zt else R.mipmap.icon_lianmaizhong_kaimai_zt)
        }


    }

    //PK 结束。多人 主播连麦
    fun updateResultWheatView(model: ArrayList<VideoAnchorInfoEntity>, anchorUserId: String) {
        // Same slot mapping as updateLianMaiWheatView, applied to the result panel views. The
        // cover view is not touched here.
        val data = filterOtherAnchors(anchorUserId, model)

        if (model.size > 0) {
            for (i in 0 until model.size) {
                if (anchorUserId == model[i].user_id) {//自己
                    ViewUtil.setVisibleIf(binding.pkResultMultipleView.resultSelfWheat) { model[i].is_wheat > 0 }
                    binding.pkResultMultipleView.resultSelfWheat.setImageResource(if (model[i].is_wheat > 0) R.mipmap.icon_lianmaizhong_bimai_zt else R.mipmap.icon_lianmaizhong_kaimai_zt)
                    break
                }
            }
        }
        //设置主页
        if (data.size >= 1) {
            ViewUtil.setVisibleIf(binding.pkResultMultipleView.resultFirstAnchorWheat) { data[0].is_wheat > 0 }
            binding.pkResultMultipleView.resultFirstAnchorWheat.setImageResource(if (data[0].is_wheat > 0) R.mipmap.icon_lianmaizhong_bimai_zt else R.mipmap.icon_lianmaizhong_kaimai_zt)
        }

        //设置第二主页
        if (data.size >= 2) {
            ViewUtil.setVisibleIf(binding.pkResultMultipleView.resultSecondAnchorWheat) { data[1].is_wheat > 0 }
            binding.pkResultMultipleView.resultSecondAnchorWheat.setImageResource(if (data[1].is_wheat > 0) R.mipmap.icon_lianmaizhong_bimai_zt else R.mipmap.icon_lianmaizhong_kaimai_zt)
        }

        //设置第三主页
        if (data.size >= 3) {
            ViewUtil.setVisibleIf(binding.pkResultMultipleView.resultThirdAnchorWheat) { data[2].is_wheat > 0 }
            binding.pkResultMultipleView.resultThirdAnchorWheat.setImageResource(if (data[2].is_wheat > 0) R.mipmap.icon_lianmaizhong_bimai_zt else R.mipmap.icon_lianmaizhong_kaimai_zt)
        }


    }

    //showCover 为 true 时只显示遮罩并隐藏其余四个视图，否则相反
    fun toggleAnchorViews(showCover: Boolean) {
        if (showCover) {
            ViewUtil.show(binding.pkMultipleView.coverView)
            ViewUtil.hide(binding.pkMultipleView.infoViewOne)
            ViewUtil.hide(binding.pkMultipleView.infoViewTwo)
            ViewUtil.hide(binding.pkMultipleView.infoViewThree)
            ViewUtil.hide(binding.pkMultipleView.infoViewFour)
        } else {
            ViewUtil.hide(binding.pkMultipleView.coverView)
            ViewUtil.show(binding.pkMultipleView.infoViewOne)
            ViewUtil.show(binding.pkMultipleView.infoViewTwo)
            ViewUtil.show(binding.pkMultipleView.infoViewThree)
            ViewUtil.show(binding.pkMultipleView.infoViewFour)
        }
    }

    fun showAnchorPanel() {
        ViewUtil.show(binding.pkMultipleView.anchorPanel)
    }

    //过滤掉自己剩下的anchor
    fun filterOtherAnchors(anchorUserId: String, anchorList: ArrayList<VideoAnchorInfoEntity>): ArrayList<VideoAnchorInfoEntity> {
        //过滤掉自己
        val data = ArrayList<VideoAnchorInfoEntity>()
        data.clear()
        for (index in 0 until anchorList.size) {
            if (anchorUserId != anchorList[index].user_id) {
                data.add(anchorList[index])
            }
        }
        return data
    }

    //寻找本人是数组的第几位
    fun indexOfAnchor(anchorUserId: String, anchorList: ArrayList<VideoAnchorInfoEntity>): Int {
        for (index in 0 until anchorList.size) {
            if (anchorUserId == anchorList[index].user_id) {
                return index
            }
        }
        return 0
    }

    fun getBinding(): FragmentLiveRoomViewBinding = binding

    /**
     * Type 1 counts against pkModeType, types 3 and 4 against pkMaxSeconds, and every other type
     * against multiPkSeconds. delay_time is then added. For example, a countdown of 100 with
     * delay_time 5 gives 105.
     */
    fun computeEndTime(model: PKNowModel): Int = when(model.type){
        1-> TimeUtils.logCountdownSeconds(model.created_at,pkModeType)+model.delay_time
        3,4->TimeUtils.logCountdownSeconds(model.created_at,pkMaxSeconds)+model.delay_time
        else->TimeUtils.logCountdownSeconds(model.created_at,multiPkSeconds)+model.delay_time
    }

    fun hideAnchorPanel() {
        ViewUtil.hide(binding.pkMultipleView.anchorPanel)
    }

    fun hidePkPanel() {
        ViewUtil.hide(binding.pkView.pkPanel)
    }

    fun hideCompetitionPanel() {
        ViewUtil.hide(binding.pkCompetitionModelView.competitionContainer)
    }

    fun hideLandlordPanel() {
        ViewUtil.hide(binding.pkLandlordModelView.landlordContainer)
    }

    fun hideResultPanel() {
        ViewUtil.hide(binding.pkResultMultipleView.resultPanel)
    }

    //两个分支都隐藏计时器
    fun togglePkTimer(stop: Boolean) {
        if (stop) {
            ViewUtil.hide(binding.pkView.pkTimer)
        } else {
            ViewUtil.hide(binding.pkView.pkTimer)
        }
    }

    /**
     * Compares only the two scores, so a tie at 0 to 0 also returns true.
     */
    fun isScoreTied(model: PKNowModel) = model.from_score == model.to_score

}
