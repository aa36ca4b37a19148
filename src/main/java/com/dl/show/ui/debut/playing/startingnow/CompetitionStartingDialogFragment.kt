/*
 * Shows the players of a multi-player PK as a dialog pinned to the bottom of the screen, with
 * buttons that open a blacklist sheet, open a battle record sheet, or close or restore the mics of
 * every other player. onViewCreated must create the adapter and the view model before it calls
 * setListener and observeViewModel, because both use those lateinit fields. setListener fetches
 * the player info, and observeViewModel rebuilds the grid and the mic button each time that info
 * arrives. A finished mic update sends a new fetch, so the view updates itself after each change.
 */
package com.dl.show.ui.debut.playing.startingnow

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.dorberix.live.show.R
import com.dl.show.databinding.DialogFragmentCompetitionStartingBinding
import com.dl.show.ui.debut.live.DebutLiveRoomActivity
import com.dl.show.ui.debut.playing.PkMulConfViewModel
import com.dl.show.ui.debut.playing.black.HalfScreenBlackDialogFragment
import com.dl.show.ui.debut.playing.record.VideoBattleRecordDialogFragment
import com.hn.common.base.BaseHallDialogFragment
import com.hn.common.dialog.CommonQuadraticConfirmDialogFragment
import app.common.dialog.DialogWindowUtils
import app.ui.helper.ViewUtil
import app.user.UserManager
import app.util.ResourceUtil

class CompetitionStartingDialogFragment() : BaseHallDialogFragment() {
    /**
     * The passed context is ignored, and ctx always resolves through requireContext, so ctx throws
     * while the fragment is not attached.
     */
    constructor(ctx: Context) : this()
    val ctx: Context get() = requireContext()
    private lateinit var startingAdapter: CompetitionStartingAdapter
    private lateinit var mulConfViewModel: PkMulConfViewModel
    private lateinit var binding: DialogFragmentCompetitionStartingBinding


    override fun getPageName(): String {
        return this::class.java.name
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates with a new inflater from ctx instead of the supplied inflater, with no parent
        // view.
        binding = DialogFragmentCompetitionStartingBinding.inflate(LayoutInflater.from(ctx))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Window sizing, dim and gravity are set only when the dialog exists.
        dialog?.let {
            DialogWindowUtils.setWidth(it, MATCH_PARENT)
            dialog?.let { DialogWindowUtils.setHeight(it, WRAP_CONTENT) }
            dialog?.let { DialogWindowUtils.setDimAmount(it, 0.5f) }
            dialog?.let { DialogWindowUtils.makeBackgroundTransparent(it) }
            DialogWindowUtils.setGravity(it, Gravity.BOTTOM)
        }

        startingAdapter = CompetitionStartingAdapter(ctx)

        // The view model is scoped to this fragment, so the observers below see only this
        // fragment's requests.
        mulConfViewModel = ViewModelProvider(this)[PkMulConfViewModel::class.java]

        setListener()
        observeViewModel()
    }

    override fun setListener() {
        // First fetch of the player list, which fills the grid through the multiPlayerInfo
        // observer.
        mulConfViewModel.requestMultiPlayerInfo(
            ctx,
            DebutLiveRoomActivity.roomId.toString(),
            false
        )

        //点击加入黑名单
        ViewUtil.throttleClicks(binding.imgBlacklistPk) {
            HalfScreenBlackDialogFragment(ctx).show(childFragmentManager, "HalfScreenBlackDialogFragment")
        }

        //PK战绩
        ViewUtil.throttleClicks(binding.imgHistoryPk) {
            VideoBattleRecordDialogFragment(ctx).show(childFragmentManager, "VideoBattleRecordDialogFragment")
        }

        //一键闭麦 or 恢复闭麦
        ViewUtil.throttleClicks(binding.tvOneClickShutdown){
            // The button's current label is the only record of the mic state here, and
            // observeViewModel sets it from all_wheat.
            var text = if (binding.tvOneClickShutdown.text == "一键闭麦") {"是否一键闭麦？"}else{"是否恢复一键闭麦？"}

            //一键闭麦弹窗
            CommonQuadraticConfirmDialogFragment(
                ctx,
                text,
                "取消",
                "确定",
                {},
                {
                    val list = mulConfViewModel.multiPlayerInfo.value?.list
                    val size = list?.size ?: 0
                    // With an empty or missing list the confirm does nothing.
                    if (size > 0) {

                        val listIds = ArrayList<String>()
                        listIds.clear()
                        // Collects the user_id of every player except the current user, and a null
                        // id is added as an empty string.
                        for (i in 0 until (mulConfViewModel.multiPlayerInfo.value?.list?.size?:0)){
                            if (UserManager.safeUserId != mulConfViewModel.multiPlayerInfo.value?.list?.get(i)?.user_id){
                                listIds.add(mulConfViewModel.multiPlayerInfo.value?.list?.get(i)?.user_id ?: "")
                            }
                        }
                        // Sends 1 (close) when the label reads 一键闭麦 and 0 (restore) otherwise.
                        mulConfViewModel.updateCloseState(ctx, listIds, if (binding.tvOneClickShutdown.text == "一键闭麦") {
                            1
                        }else{
                            0
                        }, false)
                    }
                }
            ).show(childFragmentManager, "CommonQuadraticConfirmDialogFragment")
        }
    }


    fun observeViewModel() {
        // Any close result, whatever its value, triggers a refetch so that the grid and the button
        // match the server.
        mulConfViewModel.closeResult.observe(this) {
            mulConfViewModel.requestMultiPlayerInfo(
                ctx,
                DebutLiveRoomActivity.roomId.toString(),
                false
            )
        }

        mulConfViewModel.multiPlayerInfo.observe(this) {
            binding.recyclerView.run {
                // GridLayoutManager needs at least one span
                layoutManager = GridLayoutManager(
                    ctx,
                    if (it.list.size < 4) {
                        it.list.size.coerceAtLeast(1)
                    } else {
                        4
                    },
                )
                adapter = startingAdapter
            }
            // Clearing first keeps repeated emissions from adding duplicate rows.
            startingAdapter.clear()
            //当 all_wheat > 0 时 一键闭麦的状态更变为恢复闭麦，字体颜色和圈边均为 #FF3059
            if (it.all_wheat > 0) {
                binding.tvOneClickShutdown.text = "恢复闭麦"
                binding.tvOneClickShutdown.setStrokeWidth(1f)
                binding.tvOneClickShutdown.setSolid(ResourceUtil.getColor(R.color.color_00000000))
                binding.tvOneClickShutdown.setTextColor(ResourceUtil.getColor(R.color.color_FF3059))
                binding.tvOneClickShutdown.setStrokeColor(ResourceUtil.getColor(R.color.color_FF3059))
            }else{//一键闭麦
                binding.tvOneClickShutdown.text = "一键闭麦"
                binding.tvOneClickShutdown.setStrokeWidth(0f)
                binding.tvOneClickShutdown.setSolid(ResourceUtil.getColor(R.color.color_FF3059))
                binding.tvOneClickShutdown.setTextColor(ResourceUtil.getColor(com.dorberix.live.show.R.color.white))
            }

            mulConfViewModel.filterAnchors(UserManager.safeUserId, it.list).also { anchors ->
                startingAdapter.addAll(anchors)
                // Sets the shared companion selectedPosition to the last index, so only the last
                // item hides its mark, for example index 2 of 3. An empty result gives -1, which
                // matches no item.
                startingAdapter.setSelectedPosition(anchors.size - 1)
            }
        }
    }

}
