/*
 * Shows a bottom-anchored dialog for a two-versus-two match, with buttons for the blacklist, the
 * match history and a one-tap mic toggle for every other player. On view creation it sizes the
 * window, gets a fragment-scoped PkMulConfViewModel, wires the clicks and starts loading player
 * info. It then attaches observers. Each player-info result redraws the toggle button and four
 * player slots, split into red and blue by each entry's tag. Confirming the toggle sends a
 * close-state update. Its result triggers a fresh player-info request, so the view redraws after
 * every change.
 */
package com.dl.show.ui.debut.fightlandlords.rallymode

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.dorberix.live.show.R
import com.dl.show.databinding.DialogFragmentFightingModeCentreBinding
import com.dl.show.ui.debut.live.DebutLiveRoomActivity
import com.dl.show.ui.debut.playing.PkMulConfViewModel
import com.dl.show.ui.debut.playing.black.HalfScreenBlackDialogFragment
import com.dl.show.ui.debut.playing.model.VideoAnchorInfoEntity
import com.dl.show.ui.debut.playing.record.VideoBattleRecordDialogFragment
import com.hn.common.base.BaseDialogFragment
import com.hn.common.dialog.CommonQuadraticConfirmDialogFragment
import com.hn.common.glide.GlideUtil
import app.common.dialog.DialogWindowUtils
import app.crash.StringTruncator
import app.ui.helper.ViewUtil
import app.user.UserManager
import app.util.ResourceUtil

/**
 * The Context passed to the constructor is used for layout inflation, child dialogs, image loading
 * and every view model request.
 */
@SuppressLint("ValidFragment")
class FightingModeCentreDialogFragment(val ctx: Context) : BaseDialogFragment() {

    private lateinit var mulConfViewModel: PkMulConfViewModel
    private lateinit var binding: DialogFragmentFightingModeCentreBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The view is inflated from ctx rather than the given inflater, and without the container.
        // The dialog window settings in onViewCreated decide its final size.
        binding = DialogFragmentFightingModeCentreBinding.inflate(LayoutInflater.from(ctx))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each window call runs only when the dialog exists. The window is full width, as tall as
        // its content, undimmed, transparent and pinned to the bottom.
        dialog?.let { DialogWindowUtils.setWidth(it, ViewGroup.LayoutParams.MATCH_PARENT) }
        dialog?.let { DialogWindowUtils.setHeight(it, ViewGroup.LayoutParams.WRAP_CONTENT) }
        dialog?.let { DialogWindowUtils.setDimAmount(it, 0f) }
        dialog?.let { DialogWindowUtils.makeBackgroundTransparent(it) }
        dialog?.let { DialogWindowUtils.setGravity(it, Gravity.BOTTOM) }

        // The view model is scoped to this fragment, so its player list and close result exist
        // only while this dialog does.
        mulConfViewModel = ViewModelProvider(this).get(PkMulConfViewModel::class.java)
        // setListener must run after mulConfViewModel is set, because it also issues the first
        // player-info request.
        setListener()
        observeViewModel()

    }

    override fun getPageName(): String = FightingModeCentreDialogFragment::class.java.name

    override fun setListener() {
        setListener(binding.imgBlacklistPk)
        setListener(binding.imgHistoryPk)
        setListener(binding.tvOneClickShutdown)
        // The current room id is sent as a string. The request starts before observeViewModel
        // attaches its observers.
        mulConfViewModel.requestMultiPlayerInfo(ctx, DebutLiveRoomActivity.getCurrentRoomId().toString(), false)
    }

    override fun setListener(view: View) {
        // Clicks pass through ViewUtil.throttleClicks and are then routed by view id. Ids with no
        // branch do nothing.
        ViewUtil.throttleClicks(view){
            when (view.id) {
                R.id.imgBlacklistPk -> {
                    // Both side dialogs use childFragmentManager, so they belong to this dialog
                    // rather than to the activity.
                    HalfScreenBlackDialogFragment(ctx).show(childFragmentManager, "HalfScreenBlackDialogFragment")
                }

                R.id.imgHistoryPk -> {
                    VideoBattleRecordDialogFragment(ctx).show(childFragmentManager, "VideoBattleRecordDialogFragment")
                }

                R.id.tvOneClickShutdown -> {
                    CommonQuadraticConfirmDialogFragment(
                            ctx,
                            if (binding.tvOneClickShutdown.text == "一键闭麦") "是否一键闭麦？" else "是否恢复一键闭麦？",
                            "取消",
                            "确定",
                            block = {
                                //取消按钮点击事件
                            },
                            block_crown = {
                                //确定按钮点击事件：对除自己以外的所有人闭麦或恢复
                                if ((mulConfViewModel.multiPlayerInfo.value?.list?.size ?: 0) > 0) {
                                    // Every player except the signed-in user is collected. A null
                                    // user_id is added as an empty string, not skipped. For
                                    // example, players [me, A, B] give ids [A, B].
                                    val ids = arrayListOf<String>()
                                    ids.clear()
                                    for (i in 0 until (mulConfViewModel.multiPlayerInfo.value?.list?.size ?: 0)) {
                                        if (UserManager.safeUserId != mulConfViewModel.multiPlayerInfo.value?.list?.get(i)?.user_id) {
                                            ids.add(mulConfViewModel.multiPlayerInfo.value?.list?.get(i)?.user_id
                                                    ?: "")
                                        }
                                    }
                                    // The label is read again when the user confirms. If it still
                                    // shows the first label, 1 is sent; any other label sends 0.
                                    // The observer sets that label from all_wheat.
                                    mulConfViewModel.updateCloseState(ctx, ids, if (binding.tvOneClickShutdown.text == "一键闭麦") 1 else 0, false)
                                }
                            },
                    ).show(childFragmentManager, "CommonQuadraticConfirmDialogFragment")
                }
            }
        }
    }

    private fun observeViewModel() {
        // Any close result triggers a fresh player-info request. Its reply then redraws the button
        // and the slots through the observer below.
        mulConfViewModel.closeResult.observe(this) {
            mulConfViewModel.requestMultiPlayerInfo(ctx, DebutLiveRoomActivity.getCurrentRoomId().toString(), false)
        }

        mulConfViewModel.multiPlayerInfo.observe(this) {
            // When all_wheat is above zero, the button shows the restore label in an outline
            // style, with a 1px stroke and a clear fill. Otherwise it shows a filled style with no
            // stroke and white text.
            if (it.all_wheat > 0) { //是否有一闭麦了
                binding.tvOneClickShutdown.text = "恢复闭麦"
                //背景
                binding.tvOneClickShutdown.setStrokeWidth(1f)
                binding.tvOneClickShutdown.setSolid(ResourceUtil.getColor(R.color.color_00000000))
                binding.tvOneClickShutdown.setTextColor(ResourceUtil.getColor(R.color.color_FF3059))
                binding.tvOneClickShutdown.setStrokeColor(ResourceUtil.getColor(R.color.color_FF3059))
            } else {
                binding.tvOneClickShutdown.text = "一键闭麦"
                binding.tvOneClickShutdown.setStrokeWidth(0f)
                binding.tvOneClickShutdown.setSolid(ResourceUtil.getColor(R.color.color_FF3059))
                binding.tvOneClickShutdown.setTextColor(ResourceUtil.getColor(com.dorberix.live.show.R.color.white))
            }

            // Clear every slot first, so players missing from this list leave no name, avatar or mic icon.
            binding.imgOneClosedWheat.visibility = View.INVISIBLE
            binding.imgTwoClosedWheat.visibility = View.INVISIBLE
            binding.imgThreeClosedWheat.visibility = View.INVISIBLE
            binding.imgForClosedWheat.visibility = View.INVISIBLE
            binding.tv2V2RedOneUserName.text = ""
            binding.tv2V2RedTwoUserName.text = ""
            binding.tv2V2BlueOneUserName.text = ""
            binding.tv2V2BlueTwoUserName.text = ""
            GlideUtil.loadVerticalPlaceholderImage(ctx, binding.img2V2RedOnePic, "")
            GlideUtil.loadVerticalPlaceholderImage(ctx, binding.img2V2PositionVacantSomeone, "")
            GlideUtil.loadVerticalPlaceholderImage(ctx, binding.img2V2BlueOnePic, "")
            GlideUtil.loadVerticalPlaceholderImage(ctx, binding.img2V2BlueTwoPic, "")
            //红方一
            if (filterRedTeam(it.list).size > 0) {
                // Each filter call builds a new list, so the red team is filtered again on each
                // access. List order decides the slots, and only the first two red entries appear.
                // For example, tags [blue, red, red, red] put the second and third entries in the
                // red slots and drop the fourth. An is_wheat above zero shows that slot's
                // closed-mic icon.
                binding.imgOneClosedWheat.visibility = if (filterRedTeam(it.list)[0].is_wheat > 0) View.VISIBLE else View.INVISIBLE
                // Names are cut with StringTruncator.truncate at 4, and a null name becomes empty.
                binding.tv2V2RedOneUserName.text = StringTruncator.truncate(filterRedTeam(it.list)[0].user_name ?: "", 4)
                GlideUtil.loadVerticalPlaceholderImage(ctx, binding.img2V2RedOnePic, filterRedTeam(it.list)[0].image)
                //红方二
                if (filterRedTeam(it.list).size > 1) {
                    binding.imgTwoClosedWheat.visibility = if (filterRedTeam(it.list)[1].is_wheat > 0) View.VISIBLE else View.INVISIBLE
                    binding.tv2V2RedTwoUserName.text = StringTruncator.truncate(filterRedTeam(it.list)[1].user_name ?: "", 4)
                    // The second red player's avatar goes into img2V2PositionVacantSomeone.
                    GlideUtil.loadVerticalPlaceholderImage(ctx, binding.img2V2PositionVacantSomeone, filterRedTeam(it.list)[1].image)
                }
            }
            //蓝方一
            if (filterBlueTeam(it.list).size > 0) {
                // The blue slots follow the same rules as red: first-two order, the is_wheat icon
                // and 4-character names.
                binding.imgThreeClosedWheat.visibility = if (filterBlueTeam(it.list)[0].is_wheat > 0) View.VISIBLE else View.INVISIBLE
                binding.tv2V2BlueOneUserName.text = StringTruncator.truncate(filterBlueTeam(it.list)[0].user_name ?: "", 4)
                GlideUtil.loadVerticalPlaceholderImage(ctx, binding.img2V2BlueOnePic, filterBlueTeam(it.list)[0].image)
                //蓝方二
                if (filterBlueTeam(it.list).size > 1) {
                    binding.imgForClosedWheat.visibility = if (filterBlueTeam(it.list)[1].is_wheat > 0) View.VISIBLE else View.INVISIBLE
                    binding.tv2V2BlueTwoUserName.text = StringTruncator.truncate(filterBlueTeam(it.list)[1].user_name ?: "", 4)
                    GlideUtil.loadVerticalPlaceholderImage(ctx, binding.img2V2BlueTwoPic, filterBlueTeam(it.list)[1].image)
                }
            }
        }
    }

    //过滤PK红方队
    private fun filterRedTeam(list: ArrayList<VideoAnchorInfoEntity>): ArrayList<VideoAnchorInfoEntity> {
        // Returns a new list of entries whose tag equals the red literal exactly, keeping their
        // order. The input list is not changed, and an empty input gives an empty list. Entries
        // whose tag matches neither literal appear in neither team.
        val newList = arrayListOf<VideoAnchorInfoEntity>()
        newList.clear()
        for (i in 0 until list.size) {
            if (list[i].tag == "红方") {
                newList.add(list[i])
            }
        }
        return newList
    }

    //过滤PK蓝方队
    private fun filterBlueTeam(list: ArrayList<VideoAnchorInfoEntity>): ArrayList<VideoAnchorInfoEntity> {
        // Returns the blue-tagged entries in list order, built the same way as filterRedTeam.
        val newList = arrayListOf<VideoAnchorInfoEntity>()
        newList.clear()
        for (i in 0 until list.size) {
            if (list[i].tag == "蓝方") {
                newList.add(list[i])
            }
        }
        return newList
    }
}
