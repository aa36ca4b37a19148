package com.dl.show.ui.debut.clear.viewcomtrol

import com.dorberix.live.show.R
import com.dl.show.databinding.FragmentDebutLiveRoomBinding
import com.dl.show.ui.debut.playing.model.VideoAnchorInfoEntity
import com.dl.show.ui.live.model.PKNowModel
import i.b.x.a
import app.banner.TimeUtils
import app.ui.helper.ViewUtil

// Updates the wheat icons of the anchors in the PK result and multiple-PK panels,
// toggles their views and labels, and works out countdown seconds from a PK model.
internal class DebutPKControl(private val binding: FragmentDebutLiveRoomBinding, private val pkModeOne: Int, private val multiplePkTime: Int, private val pkMaxTime: Int, private val pkModeThree: Int, private val compositeDisposable: a) {

    fun updateResultWheatIcons(model: ArrayList<VideoAnchorInfoEntity>?) {
        // A null or empty list skips all three passes and leaves the icons as they were. Elvis
        // binds tighter than >, so this reads (size ?: 0) > 0.
        if (model?.size ?: 0 > 0) {
            for (i in 0 until (model?.size ?: 0)) {
                // Each result slot is matched by the user id shown in its text view, and the first
                // matching entry wins. A null is_wheat counts as 0 and gives the kaimai icon.
                if (binding.pkLandlordModelPk.resultOneUserId.text == model?.get(i)?.user_id) {
                    val wheat = model?.get(i)?.is_wheat ?: 0
                    // A positive is_wheat selects the bimai icon; zero or a negative value selects
                    // the kaimai icon.
                    if (wheat > 0) {
                        binding.pkLandlordModelPk.resultOneWheat.setImageResource(R.mipmap.icon_lianmaizhong_bimai_zt)
                    } else {
                        binding.pkLandlordModelPk.resultOneWheat.setImageResource(R.mipmap.icon_lianmaizhong_kaimai_zt)
                    }
                    break
                }
            }
        }

        if (model?.size ?: 0 > 0) {
            for (i in 0 until (model?.size ?: 0)) {
                if (binding.pkLandlordModelPk.resultTwoUserId.text == model?.get(i)?.user_id) {
                    val wheat = model?.get(i)?.is_wheat ?: 0
                    if (wheat > 0) {
                        binding.pkLandlordModelPk.resultTwoWheat.setImageResource(R.mipmap.icon_lianmaizhong_bimai_zt)
                    } else {
                        binding.pkLandlordModelPk.resultTwoWheat.setImageResource(R.mipmap.icon_lianmaizhong_kaimai_zt)
                    }
                    break
                }
            }
        }

        if (model?.size ?: 0 > 0) {
            for (i in 0 until (model?.size ?: 0)) {
                if (binding.pkLandlordModelPk.resultThreeUserId.text == model?.get(i)?.user_id) {
                    val wheat = model?.get(i)?.is_wheat ?: 0
                    if (wheat > 0) {
                        binding.pkLandlordModelPk.resultThreeWheat.setImageResource(R.mipmap.icon_lianmaizhong_bimai_zt)
                    } else {
                        binding.pkLandlordModelPk.resultThreeWheat.setImageResource(R.mipmap.icon_lianmaizhong_kaimai_zt)
                    }
                    break
                }
            }
        }
    }

    /**
     * isP only toggles the multiple-PK layout; the icons are updated either way.
     */
    fun updateMultipleWheatIcons(isP: Boolean, model: ArrayList<VideoAnchorInfoEntity>, anchorUserId: String) {

        if (isP) {
            ViewUtil.show(binding.pkMultiplePk.multipleLayout)
        } else {
            ViewUtil.hide(binding.pkMultiplePk.multipleLayout)
        }
        var list = excludeAnchor(anchorUserId, model)
        if (model.size > 0) {
            for (i in 0 until model.size) {
                // Only the first entry matching anchorUserId sets the anchor icon. With no match,
                // the anchor icon is left unchanged.
                if (anchorUserId == model[i].user_id) {
                    val wheat = model[i].is_wheat
                    if (wheat > 0) {
                        binding.pkMultiplePk.anchorWheat.setImageResource(R.mipmap.icon_lianmaizhong_bimai_zt)
                    } else {
                        binding.pkMultiplePk.anchorWheat.setImageResource(R.mipmap.icon_lianmaizhong_kaimai_zt)
                    }
                    break
                }
            }
        }

        // Slots are filled from the non-anchor entries in list order. The first three set
        // firstWheat, secondWheat and thirdWheat, and any further entries are ignored. A slot with
        // no entry keeps whatever icon it already had.
        if (list.size >= 1) {
            val wheat = list[0].is_wheat
            if (wheat > 0) {
                binding.pkMultiplePk.firstWheat.setImageResource(R.mipmap.icon_lianmaizhong_bimai_zt)
            } else {
                binding.pkMultiplePk.firstWheat.setImageResource(R.mipmap.icon_lianmaizhong_kaimai_zt)
            }
        }

        if (list.size >= 2) {
            val wheat = list[1].is_wheat
            if (wheat > 0) {
                binding.pkMultiplePk.secondWheat.setImageResource(R.mipmap.icon_lianmaizhong_bimai_zt)
            } else {
                binding.pkMultiplePk.secondWheat.setImageResource(R.mipmap.icon_lianmaizhong_kaimai_zt)
            }
        }

        if (list.size >= 3) {
            val wheat = list[2].is_wheat
            if (wheat > 0) {
                binding.pkMultiplePk.thirdWheat.setImageResource(R.mipmap.icon_lianmaizhong_bimai_zt)
            } else {
                binding.pkMultiplePk.thirdWheat.setImageResource(R.mipmap.icon_lianmaizhong_kaimai_zt)
            }
        }
    }

    /**
     * Same anchor and slot rules as updateMultipleWheatIcons, but for the result panel; layout
     * visibility is not touched here.
     */
    fun updateMultipleResultWheatIcons(model: ArrayList<VideoAnchorInfoEntity>, anchorUserId: String) {

        var list = excludeAnchor(anchorUserId, model)
        if (model.size > 0) {
            for (i in 0 until model.size) {
                if (anchorUserId == model[i].user_id) {
                    val wheat = model[i].is_wheat
                    if (wheat > 0) {
                        binding.pkMultipleResultPk.anchorWheat.setImageResource(R.mipmap.icon_lianmaizhong_bimai_zt)
                    } else {
                        binding.pkMultipleResultPk.anchorWheat.setImageResource(R.mipmap.icon_lianmaizhong_kaimai_zt)
                    }
                    break
                }
            }
        }

        if (list.size >= 1) {
            val wheat = list[0].is_wheat
            if (wheat > 0) {
                binding.pkMultipleResultPk.firstWheat.setImageResource(R.mipmap.icon_lianmaizhong_bimai_zt)
            } else {
                binding.pkMultipleResultPk.firstWheat.setImageResource(R.mipmap.icon_lianmaizhong_kaimai_zt)
            }
        }

        if (list.size >= 2) {
            val wheat = list[1].is_wheat
            if (wheat > 0) {
                binding.pkMultipleResultPk.secondWheat.setImageResource(R.mipmap.icon_lianmaizhong_bimai_zt)
            } else {
                binding.pkMultipleResultPk.secondWheat.setImageResource(R.mipmap.icon_lianmaizhong_kaimai_zt)
            }
        }

        if (list.size >= 3) {
            val wheat = list[2].is_wheat
            if (wheat > 0) {
                binding.pkMultipleResultPk.thirdWheat.setImageResource(R.mipmap.icon_lianmaizhong_bimai_zt)
            } else {
                binding.pkMultipleResultPk.thirdWheat.setImageResource(R.mipmap.icon_lianmaizhong_kaimai_zt)
            }
        }
    }

    /**
     * The layout and the four subtitles are always left in opposite visibility states.
     */
    fun toggleMultiplePkViews(show: Boolean) {
        if (show) {
            ViewUtil.show(binding.pkMultiplePk.multipleLayout)
            ViewUtil.hide(binding.pkMultiplePk.subTitleOne)
            ViewUtil.hide(binding.pkMultiplePk.subTitleTwo)
            ViewUtil.hide(binding.pkMultiplePk.subTitleThree)
            ViewUtil.hide(binding.pkMultiplePk.subTitleFour)
        } else {
            ViewUtil.hide(binding.pkMultiplePk.multipleLayout)
            ViewUtil.show(binding.pkMultiplePk.subTitleOne)
            ViewUtil.show(binding.pkMultiplePk.subTitleTwo)
            ViewUtil.show(binding.pkMultiplePk.subTitleThree)
            ViewUtil.show(binding.pkMultiplePk.subTitleFour)
        }
    }

    fun showMultipleLabel() {
        ViewUtil.show(binding.pkMultiplePk.label)
    }

    /**
     * Returns a new list of every entry whose user_id differs from anchorUserId, keeping the
     * original order; the input list is not changed. If the id appears more than once, every copy
     * is dropped.
     */
    fun excludeAnchor(anchorUserId: String, anchorList: ArrayList<VideoAnchorInfoEntity>): ArrayList<VideoAnchorInfoEntity> {

        val win: ArrayList<VideoAnchorInfoEntity> = arrayListOf()

        win.clear()

        for (i in 0 until anchorList.size) {

            if (anchorUserId != anchorList[i].user_id) {

                win.add(anchorList[i])
            }
        }
        return win
    }

    fun indexOfAnchor(anchorUserId: String, anchorList: ArrayList<VideoAnchorInfoEntity>): Int {

        // Falls back to 0 when no entry has the id, so a missing anchor reads the same as one at
        // the first position.
        var index = 0

        for (i in 0 until anchorList.size) {

            if (anchorUserId == anchorList[i].user_id) {

                index = i
                break
            }
        }
        return index
    }

    fun currentBinding(): FragmentDebutLiveRoomBinding {
        return binding
    }

    /**
     * Picks the PK length by type: 1 uses pkModeOne, 3 and 4 use multiplePkTime, any other type
     * uses pkMaxTime. delay_time is then added to the helper's result, so a result of 30 with a
     * delay_time of 5 gives 35.
     */
    fun countdownSeconds(model: PKNowModel) =
            if (model.type == 1) {
                TimeUtils.logCountdownSeconds(model.created_at, pkModeOne) + model.delay_time
            } else {
                when (model.type) {
                    3, 4 -> {
                        TimeUtils.logCountdownSeconds(model.created_at, multiplePkTime) + model.delay_time
                    }
                    else -> {
                        TimeUtils.logCountdownSeconds(model.created_at, pkMaxTime) + model.delay_time
                    }
                }
            }


    fun hideMultipleLabel() {
        ViewUtil.hide(binding.pkMultiplePk.label)
    }

    fun hidePkViewLabel() {
        ViewUtil.hide(binding.pkView.label)
    }

    fun hideCompetitionCountdown() {
        ViewUtil.hide(binding.pkCompetitionModelPk.countdownLayout)
    }

    fun hideLandlordCountdown() {
        ViewUtil.hide(binding.pkLandlordModelPk.countdownLayout)
    }

    fun hideMultipleResultLabel() {
        ViewUtil.hide(binding.pkMultipleResultPk.label)
    }

    /**
     * Compares only from_score and to_score, so two zero scores count as tied.
     */
    fun isScoreTied(model: PKNowModel): Boolean {
        return model.from_score == model.to_score
    }

    fun updateCloseButton(canCloseCurrentWheat: Boolean) {
        if (canCloseCurrentWheat) {
            ViewUtil.hide(binding.pkView.closeButton)
        } else {
            ViewUtil.hide(binding.pkView.closeButton)
        }
    }

}
