/*
 * Shows a bottom-anchored panel for a three-seat landlord match: one landlord slot and two farmer
 * slots, each with a name, an image and a closed-mic icon, plus buttons for a blacklist, a battle
 * history and a one-click mic close. A fragment-scoped PkMulConfViewModel supplies the seat list.
 * The fragment requests that list once the view is created. It redraws every slot and the toggle
 * button whenever the list arrives. After a close-state change succeeds, it requests the list
 * again. The toggle's label text is the only record of the current mode, and the click handler
 * reads it back to pick the dialog title and the value to send.
 */
package com.dl.show.ui.debut.fightlandlords

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.common.dialog.DialogWindowUtils
import app.crash.StringTruncator
import app.ui.helper.ViewUtil
import app.user.UserManager
import app.util.ResourceUtil
import com.dorberix.live.show.R
import com.dl.show.databinding.DialogFragmentLandlordFightingCentreBinding
import com.dl.show.ui.debut.live.DebutLiveRoomActivity
import com.dl.show.ui.debut.playing.PkMulConfViewModel
import com.dl.show.ui.debut.playing.black.HalfScreenBlackDialogFragment
import com.dl.show.ui.debut.playing.model.VideoAnchorInfoEntity
import com.dl.show.ui.debut.playing.record.VideoBattleRecordDialogFragment
import com.hn.common.base.BaseHallDialogFragment
import com.hn.common.dialog.CommonQuadraticConfirmDialogFragment
import com.hn.common.glide.GlideUtil

class LandlordFightingCentreDialogFragment(val ctx: Context) : BaseHallDialogFragment() {
    override fun getPageName(): String {
        return javaClass.name
    }

    lateinit var binding: DialogFragmentLandlordFightingCentreBinding
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflates with an inflater from ctx and no parent, so the root has no container layout
        // params; the window size is set in onViewCreated instead.
        binding = DialogFragmentLandlordFightingCentreBinding.inflate(LayoutInflater.from(ctx))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Full width, content height, no dim, transparent background and bottom gravity make the
        // dialog sit as a sheet over the room.
        dialog?.let { DialogWindowUtils.setWidth(it, ViewGroup.LayoutParams.MATCH_PARENT) }
        dialog?.let { DialogWindowUtils.setHeight(it, ViewGroup.LayoutParams.WRAP_CONTENT) }
        dialog?.let { DialogWindowUtils.setDimAmount(it, 0f) }
        dialog?.let { DialogWindowUtils.makeBackgroundTransparent(it) }
        dialog?.let { DialogWindowUtils.setGravity(it, Gravity.BOTTOM) }
        // Must be assigned before setListener and observeViewModel, because both read this field.
        mulConfViewModel = ViewModelProvider(this).get(PkMulConfViewModel::class.java)
        setListener()
        observeViewModel()
    }

    private lateinit var mulConfViewModel: PkMulConfViewModel
    override fun setListener() {
        setListener(binding.blacklistPkImage)
        setListener(binding.historyPkImage)
        setListener(binding.oneClickShutdown)

        // Issues the first seat-list request. observeViewModel is registered right after, and
        // LiveData hands its latest value to a newly active observer.
        mulConfViewModel.requestMultiPlayerInfo(ctx, DebutLiveRoomActivity.roomHelper.roomId.toString(), false)
    }

    override fun setListener(view: View) {
        ViewUtil.throttleClicks(view) {
            when (view.id) {
                R.id.imgBlacklistPk -> {
                    val blackDialogFragment = HalfScreenBlackDialogFragment(ctx)
                    // Child dialogs use childFragmentManager, so they belong to this dialog.
                    blackDialogFragment.show(childFragmentManager, "HalfScreenBlackDialogFragment")
                }

                R.id.imgHistoryPk -> {
                    val videoBattleDialogFragment = VideoBattleRecordDialogFragment(ctx)
                    videoBattleDialogFragment.show(childFragmentManager, "VideoBattleRecordDialogFragment")
                }

                R.id.tvOneClickShutdown -> {
                    // The label is either 一键闭麦 or 恢复闭麦, set by the multiPlayerInfo observer; only
                    // the first counts as the close mode.
                    val title: String = if (binding.oneClickShutdown.text == "一键闭麦") "是否一键闭麦？" else "是否恢复一键闭麦？"
                    // Only the second lambda does anything. It holds the close-state request, and
                    // the first lambda is empty.
                    val confirmDialogFragment = CommonQuadraticConfirmDialogFragment(ctx, title, "取消", "确定", {}, {
                        // With no seats loaded, nothing is sent.
                        if ((mulConfViewModel.multiPlayerInfo.value?.list?.size ?: 0) > 0) {
                            // Every anchor except the current user
                            val seatIdList = ArrayList<String>()
                            seatIdList.clear()
                            for (i in 0 until (mulConfViewModel.multiPlayerInfo.value?.list?.size ?: 0)) {
                                // Seats whose user_id matches getSafeUserId are skipped. A null
                                // user_id is added as an empty string.
                                if (UserManager.instance.getSafeUserId() != mulConfViewModel.multiPlayerInfo.value?.list?.get(i)?.user_id) {
                                    seatIdList.add(mulConfViewModel.multiPlayerInfo.value?.list?.get(i)?.user_id ?: "")
                                }
                            }
                            mulConfViewModel.updateCloseState(
                                ctx, seatIdList,
                                if (binding.oneClickShutdown.text == "一键闭麦") 1 else 0, false
                            )
                        }
                    })
                    confirmDialogFragment.show(childFragmentManager, "CommonQuadraticConfirmDialogFragment")
                }
            }
        }
    }

    fun observeViewModel() {
        // Refetches the seats after any close result, so the button label and mic icons show the
        // server state.
        mulConfViewModel.closeResult.observe(this) {
            mulConfViewModel.requestMultiPlayerInfo(ctx, DebutLiveRoomActivity.roomHelper.roomId.toString(), false)
        }

        mulConfViewModel.multiPlayerInfo.observe(this) {
            // A positive all_wheat switches the button to the outlined 恢复闭麦 style; zero or less
            // gives the solid 一键闭麦 style.
            if (it.all_wheat > 0) {
                binding.oneClickShutdown.apply {
                    text = "恢复闭麦"
                    setStrokeWidth(1f)
                    setSolid(ResourceUtil.getColor(R.color.color_00000000))
                    setTextColor(ResourceUtil.getColor(R.color.color_FF3059))
                    setStrokeColor(ResourceUtil.getColor(R.color.color_FF3059))
                }
            } else {
                binding.oneClickShutdown.apply {
                    text = "一键闭麦"
                    setStrokeWidth(0f)
                    setSolid(ResourceUtil.getColor(R.color.color_FF3059))
                    setTextColor(ResourceUtil.getColor(R.color.white))
                }
            }
            // The first entry tagged 地主 fills the landlord slot, and break ignores any later ones.
            // If none is tagged, the slot keeps what it showed before.
            for (i in 0 until (it.list?.size ?: 0)) {
                if (it.list?.get(i)?.tag == "地主") {
                    binding.oneClosedWheatImage.visibility =
                        if ((it.list?.get(i)?.is_wheat ?: 0) > 0) View.VISIBLE else View.INVISIBLE
                    binding.dzPositionVacantSomeoneName.text =
                        StringTruncator.instance.truncate(it.list?.get(i)?.user_name ?: "", 4)
                    GlideUtil.loadVerticalPlaceholderImage(
                        ctx, binding.dzPositionVacantSomeoneImage,
                        it.list?.get(i)?.image
                    )
                    break
                }
            }

            val list = excludeLandlords(it.list)
            // The first two non-landlord entries, in list order, fill the farmer slots, and any
            // further entries are not shown. For example, if the list is [L(地主), A, B, C], A and B
            // are shown. A slot with no entry keeps its earlier content.
            if (list.size > 0) {
                binding.twoClosedWheatImage.visibility =
                    if (list[0].is_wheat > 0) View.VISIBLE else View.INVISIBLE
                binding.farmerNameOne.text = StringTruncator.instance.truncate(list[0].user_name ?: "", 4)
                GlideUtil.loadVerticalPlaceholderImage(ctx, binding.farmerPicOneImage, list[0].image)
            }
            if (list.size > 1) {
                binding.threeClosedWheatImage.visibility =
                    if (list[1].is_wheat > 0) View.VISIBLE else View.INVISIBLE
                binding.farmerNameTwo.text = StringTruncator.instance.truncate(list[1].user_name ?: "", 4)
                GlideUtil.loadVerticalPlaceholderImage(ctx, binding.farmerPicTwoImage, list[1].image)
            }
        }
    }

    /**
     * 排除地主
     */
    fun excludeLandlords(list: ArrayList<VideoAnchorInfoEntity>): ArrayList<VideoAnchorInfoEntity> {
        // Builds a new list, leaving the input unchanged and keeping the order of the remaining
        // entries. For example, [A(地主), B, C] gives [B, C], and an empty input gives an empty
        // list.
        val listDf = ArrayList<VideoAnchorInfoEntity>()
        listDf.clear()
        for (i in list.indices) {
            if (list[i].tag != "地主") {
                listDf.add(list[i])
            }
        }
        return listDf
    }

}
