/*
 * A bottom-anchored dialog lets the current anchor pick one teammate from a cached anchor list and
 * then starts a two-against-two competition. onViewCreated sizes the window and creates the
 * adapter and view model. setListener then fills the host header from the cache, wires the picker
 * toggles and handles item picks. A pick stores selectedUserId and fills the teammate slot and up
 * to two opponent slots. The start button sends the current user and the pick as the red side and
 * the rest as the blue side. When competitionData emits, every BaseHallDialogFragment in the
 * activity is dismissed, this one included.
 */
package com.dl.show.ui.debut.fightlandlords.rallymode

import android.os.Bundle
import android.text.Html
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.user.UserManager
import app.util.CacheUtil
import app.util.ToastUtil
import app.common.dialog.DialogWindowUtils
import app.ui.helper.ViewUtil
import app.crash.StringTruncator
import com.dorberix.live.show.R
import com.dl.show.databinding.DialogFragmentTeamBattleSelectModelBinding
import com.dl.show.ui.debut.fightlandlords.SelectCharacterModelAdapter
import com.dl.show.ui.debut.playing.PkMulConfViewModel
import com.dl.show.ui.debut.playing.model.CompetitionOpensEntity
import com.dl.show.ui.debut.playing.model.VideoAnchorInfoEntity
import com.hn.common.base.BaseHallDialogFragment
import com.hn.common.glide.GlideUtil

class TeamBattleSelectModelDialogFragment() : BaseHallDialogFragment() {
    /**
     * matchId goes into the arguments bundle, so it can be read back through requireArguments
     * after the framework recreates the fragment with the empty constructor.
     */
    constructor(_mActivity: AppCompatActivity, matchId: String?) : this() {
        arguments = bundleOf("matchId" to matchId)
    }
    /**
     * Resolved on each access, so it throws if the fragment is detached or the host is not an
     * AppCompatActivity.
     */
    val _mActivity: AppCompatActivity get() = requireActivity() as AppCompatActivity
    /**
     * Null when the argument was never set; the start button then falls back to "1".
     */
    val matchId: String? get() = requireArguments().getString("matchId")

    /**
     * True while layoutSelectModel is shown; three views toggle it, and the mask or an item pick
     * resets it to false.
     */
    private var selecting = false

    private lateinit var binding: DialogFragmentTeamBattleSelectModelBinding

    /**
     * Stays empty until an item is picked; the start button refuses to proceed while it is null or
     * empty.
     */
    private var selectedUserId: String? = ""
    private lateinit var characterModelAdapter: SelectCharacterModelAdapter

    private lateinit var mulConfViewModel: PkMulConfViewModel
    /**
     * Needs mulConfViewModel to be assigned first because it is lateinit. Each value the LiveData
     * delivers closes every BaseHallDialogFragment in the host's fragment manager, so a started
     * competition also closes this dialog.
     */
    fun observeAndDismissDialogs() {
        mulConfViewModel.competitionData.observe(this, {
            val fragmentManager = _mActivity.supportFragmentManager
            val fragments = fragmentManager.fragments
            for (fragment in fragments) {
                if (fragment is BaseHallDialogFragment) {
                    fragment.dismiss()
                }
            }
        })
    }

    override fun getPageName(): String {
        return TeamBattleSelectModelDialogFragment::class.java.name
    }

    /**
     * 获取剩下其他两位主播
     */
    private fun getOtherAnchors(
        mySelfUserId: String?,
        list: ArrayList<VideoAnchorInfoEntity>
    ): ArrayList<VideoAnchorInfoEntity> {
        val result = ArrayList<VideoAnchorInfoEntity>()
        result.clear()
        // Keeps anchors whose user_id matches neither the current user nor mySelfUserId, in list
        // order. Example: list [me, A, B, C] with mySelfUserId A gives [B, C]; passing the current
        // user's own id removes only that one entry.
        for (i in list.indices) {
            if (UserManager.safeUserId != list[i].user_id) {
                if (mySelfUserId != list[i].user_id) {
                    result.add(list[i])
                }
            }
        }
        return result
    }

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View? {
        // Inflates with the activity's inflater and no parent, ignoring the inflater and container
        // passed in.
        binding = DialogFragmentTeamBattleSelectModelBinding.inflate(LayoutInflater.from(_mActivity))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The window spans full width and half the height scale, sits at the bottom, has no dim
        // and a transparent background; dialog is null-checked because a fragment can run without
        // one.
        dialog?.let { DialogWindowUtils.setWidth(it, WindowManager.LayoutParams.MATCH_PARENT) }
        dialog?.let { DialogWindowUtils.setHeightScale(it, 0.5f) }
        dialog?.let { DialogWindowUtils.setDimAmount(it, 0.0f) }
        dialog?.let { DialogWindowUtils.makeBackgroundTransparent(it) }
        dialog?.let { DialogWindowUtils.setGravity(it, Gravity.BOTTOM) }
        // The adapter and view model must exist before setListener and observeAndDismissDialogs
        // run, since both read these lateinit fields.
        characterModelAdapter = SelectCharacterModelAdapter(_mActivity)
        // The view model is scoped to this fragment, so the instance observed here is the same one
        // that competitionStart is called on.
        mulConfViewModel = ViewModelProvider(this).get(PkMulConfViewModel::class.java)
        setListener()
        observeAndDismissDialogs()
    }

    override fun setListener() {
        // Hidden until a teammate is picked; onItemClick shows it again.
        ViewUtil.makeInvisible(binding.viewChangeTeammate)
        val str_select = "<FONT color=#999999>" + "请选择" + "</FONT>"
        val str_model = "<FONT color=#FF3059>" + "组队主播" + "</FONT>"
        val str_bak: String =
            "<FONT color=#999999>" + "，剩下2位主播组成另一队进行PK" + "</FONT>"

        // Joins grey, red and grey font spans into one prompt that Html.fromHtml renders with
        // those colours.
        val temp1 = str_select + str_model + str_bak
        binding.tvTeamBattleTipsMsg.text = Html.fromHtml(temp1)
        // Both views get throttled clicks through setListener(view), which dispatches on their
        // ids.
        setListener(binding.tvOneClickShutdown)
        setListener(binding.mRelativeTeamBattleRootView)
        binding.recyclerSelectModel.layoutManager = LinearLayoutManager(_mActivity)
        binding.recyclerSelectModel.adapter = characterModelAdapter
        // The cache may return null, which is replaced by an empty list so the adapter still gets
        // a list.
        val cacheAnchors: ArrayList<VideoAnchorInfoEntity>? =
            CacheUtil.getApiList("MULTIPLEMODELLIST", VideoAnchorInfoEntity::class.java)
        // Passing the current user's id as mySelfUserId means the adapter lists every cached
        // anchor except the current user.
        characterModelAdapter.replace(
            getOtherAnchors(
                UserManager.safeUserId,
                cacheAnchors ?: ArrayList()
            )
        )

        // The host header is filled only when at least one other anchor exists, using the first
        // cache entry whose user_id matches the current user.
        if (characterModelAdapter.dataList.size > 0) {
            for (i in 0 until (cacheAnchors?.size ?: 0)) {
                if (UserManager.safeUserId == cacheAnchors?.get(i)?.user_id) {
                    binding.tv2V2HomeownerName.text = StringTruncator.truncate(
                        cacheAnchors!![i].user_name, 4
                    )
                    GlideUtil.loadAvatar(_mActivity, binding.img2V2HomeownerIcon, cacheAnchors[i].image)
                    break
                }
            }
        }
        // The toolbar's back arrow closes the dialog.
        binding.toolbar.setNavigationOnClickListener { //返回键
            dismiss()
        }
        // The change button, the vacant avatar and the vacant layout all flip the picker open or
        // closed.
        binding.viewChangeTeammate.setOnClickListener {
            selecting = !selecting
            if (selecting) {
                ViewUtil.show(binding.layoutSelectModel)
            } else {
                ViewUtil.hide(binding.layoutSelectModel)
            }
        }

        // Tapping the mask always closes the picker rather than toggling it.
        binding.viewSelectModelMask.setOnClickListener {
            selecting = false
            ViewUtil.hide(binding.layoutSelectModel)
        }

        binding.img2V2PositionVacantSomeone.setOnClickListener {
            selecting = !selecting
            if (selecting) {
                ViewUtil.show(binding.layoutSelectModel)
            } else {
                ViewUtil.hide(binding.layoutSelectModel)
            }
        }
        binding.layoutPositionVacant.setOnClickListener {
            selecting = !selecting
            if (selecting) {
                ViewUtil.show(binding.layoutSelectModel)
            } else {
                ViewUtil.hide(binding.layoutSelectModel)
            }
        }

        characterModelAdapter.setOnItemClickedListener(object : SelectCharacterModelAdapter.OnItemClickListener {
            override fun onItemClick(position: Int) {
                selecting = false
                ViewUtil.hide(binding.layoutSelectModel)
                ViewUtil.show(binding.viewChangeTeammate)
                // The picked anchor becomes the teammate shown in the vacant slot; names are cut
                // with StringTruncator at 4.
                selectedUserId = characterModelAdapter.getItem(position).user_id
                binding.tv2V2PositionVacantName.text = StringTruncator.truncate(
                    characterModelAdapter.getItem(position).user_name, 4
                )
                GlideUtil.loadAvatar(
                    _mActivity, binding.img2V2PositionVacantSomeone,
                    characterModelAdapter.getItem(position).image
                )

                // Opponents are the adapter anchors other than the pick. Example: adapter [A, B,
                // C] and pick B give [A, C], so blue one is A and blue two is C. Names come from
                // the adapter list, and avatars from the cached list with the same filter.
                if (getOtherAnchors(
                        selectedUserId ?: "",
                        characterModelAdapter.dataList
                    ).size > 0
                ) {
                    binding.tvBlueTeamOneName.text = StringTruncator.truncate(
                        getOtherAnchors(selectedUserId ?: "", characterModelAdapter.dataList)[0].user_name,
                        4
                    )
                    GlideUtil.loadAvatar(
                        _mActivity, binding.imgBlueTeamOneIcon,
                        getOtherAnchors(
                            selectedUserId ?: "",
                            cacheAnchors ?: ArrayList()
                        )[0].image
                    )
                }
                if (getOtherAnchors(
                        selectedUserId ?: "",
                        characterModelAdapter.dataList
                    ).size > 1
                ) {
                    binding.tvBlueTeamTwoName.text = StringTruncator.truncate(
                        getOtherAnchors(selectedUserId ?: "", characterModelAdapter.dataList)[1].user_name,
                        4
                    )
                    GlideUtil.loadAvatar(
                        _mActivity, binding.imgBlueTeamTwoIcon,
                        getOtherAnchors(
                            selectedUserId ?: "",
                            cacheAnchors ?: ArrayList()
                        )[1].image
                    )
                }
            }
        })
    }

    /**
     * Clicks pass through ViewUtil.throttleClicks and then branch on the view id.
     */
    override fun setListener(view: View) {
        ViewUtil.throttleClicks(view) {
            when (view.id) {
                R.id.tvOneClickShutdown -> {
                    // Without a picked teammate a toast is shown and the competition is not
                    // started.
                    if (selectedUserId.isNullOrEmpty()) {
                        ToastUtil.showToast(_mActivity, "请选择我方组队主播")
                        return@throttleClicks
                    }
                    val competitionOpensList: ArrayList<CompetitionOpensEntity> = ArrayList()
                    competitionOpensList.clear()
                    // The red side is the current user plus the pick, and the blue side is up to
                    // two remaining adapter anchors, so a short list sends fewer than four
                    // entries.
                    competitionOpensList.add(CompetitionOpensEntity(UserManager.safeUserId, "红方"))
                    competitionOpensList.add(CompetitionOpensEntity(selectedUserId, "红方"))
                    val otherAnchors = getOtherAnchors(selectedUserId ?: "", characterModelAdapter.dataList)
                    if (otherAnchors.size > 0) {
                        competitionOpensList.add(
                            CompetitionOpensEntity(
                                otherAnchors[0].user_id,
                                "蓝方"
                            )
                        )
                        if (otherAnchors.size > 1
                        ) {
                            competitionOpensList.add(
                                CompetitionOpensEntity(
                                    otherAnchors[1].user_id,
                                    "蓝方"
                                )
                            )
                        }
                    }
                    // Starts the competition on the shared view model; the resulting
                    // competitionData update triggers the dismissal set up in
                    // observeAndDismissDialogs.
                    mulConfViewModel.competitionStart(
                        this._mActivity, 3, (matchId ?: "1"), competitionOpensList, false
                    )
                }

                // Tapping the root view outside the content closes the dialog.
                R.id.mRelativeTeamBattleRootView -> this.dismiss()
            }
        }
    }
}
