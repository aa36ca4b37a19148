/*
 * Shows a bottom dialog where the user picks one anchor from a cached list as the landlord. The
 * anchors left over are shown as farmers, and a throttled start button sends the landlord and up
 * to two farmers to PkMulConfViewModel. Whenever that view model's competitionData emits, the
 * fragment closes every BaseHallDialogFragment in the activity. onViewCreated must create the
 * adapter and view model before setListener and the observer run, because both read those lateinit
 * fields. The panelExpanded flag and selectedLandlordId are shared by the click handlers.
 */
package com.dl.show.ui.debut.fightlandlords

import android.os.Bundle
import android.text.Html
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorberix.live.show.R
import com.dl.show.databinding.DialogFragmentLandLordFightingModeBinding
import com.dl.show.ui.debut.playing.PkMulConfViewModel
import com.dl.show.ui.debut.playing.model.CompetitionOpensEntity
import com.dl.show.ui.debut.playing.model.VideoAnchorInfoEntity
import com.hn.common.base.BaseHallDialogFragment
import com.hn.common.glide.GlideUtil
import app.common.dialog.DialogWindowUtils
import app.crash.StringTruncator
import app.ui.helper.ViewUtil
import app.util.CacheUtil
import app.util.ToastUtil

/**
 * _mActivity is used for inflation, layout managers, toasts, Glide loads and the fragment manager
 * lookup. A null roomId is sent as "1" when the competition starts.
 */
class LandlordFightingModeDialogFragment(val _mActivity: AppCompatActivity, val roomId: String?) :
    BaseHallDialogFragment() {
    private lateinit var mulConfViewModel: PkMulConfViewModel
    /**
     * Tracks whether mLinSelectCharacter is shown. It is shared by the two toggle icons, the root
     * tap and the item click, so all of them stay in step.
     */
    private var panelExpanded = false
    private lateinit var characterModelAdapter: SelectCharacterModelAdapter
    /**
     * Starts empty, so the start button refuses to proceed until a list item has been tapped.
     */
    private var selectedLandlordId: String? = ""
    private lateinit var binding: DialogFragmentLandLordFightingModeBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            DialogFragmentLandLordFightingModeBinding.inflate(LayoutInflater.from(_mActivity))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The window is sized to full width and half the screen height, with no dimming and a
        // transparent background, and is pinned to the bottom.
        dialog?.let { DialogWindowUtils.setWidth(it, ViewGroup.LayoutParams.MATCH_PARENT) }
        dialog?.let { DialogWindowUtils.setHeightScale(it, 0.5f) }
        dialog?.let { DialogWindowUtils.setDimAmount(it, 0.0f) }
        dialog?.let { DialogWindowUtils.makeBackgroundTransparent(it) }
        dialog?.let { DialogWindowUtils.setGravity(it, Gravity.BOTTOM) }

        // Both lateinit fields are assigned here, before setListener and observeAndDismissDialogs
        // read them.
        characterModelAdapter = SelectCharacterModelAdapter(_mActivity)
        mulConfViewModel = ViewModelProvider(this)[PkMulConfViewModel::class.java]

        setListener()
        observeAndDismissDialogs()
    }


    fun observeAndDismissDialogs() {
        // The observer is bound to this fragment's lifecycle. Any emission, whatever its value,
        // dismisses each BaseHallDialogFragment in the activity's top-level fragment list, and
        // this dialog is one of them.
        mulConfViewModel.competitionData.observe(this, Observer {
            val childFragments = _mActivity.supportFragmentManager.fragments
            for (childFragment in childFragments) {
                if (childFragment is BaseHallDialogFragment) {
                    childFragment.dismiss()
                }
            }
        })
    }


    override fun setListener() {

        // Stays hidden until an item click shows it.
        ViewUtil.hide(binding.imgSwitchRoles)

        binding.recyclerView.layoutManager = LinearLayoutManager(_mActivity)
        binding.recyclerView.adapter = characterModelAdapter
        // The list is read once from the cache and may be null. The start handler and the item
        // handler both capture this same snapshot, so the farmers shown match the farmers sent.
        val videoAnchorInfoList: ArrayList<VideoAnchorInfoEntity>? =
            CacheUtil.getApiList("MULTIPLEMODELLIST", VideoAnchorInfoEntity::class.java)
        characterModelAdapter.replace(videoAnchorInfoList)

        // Builds the hint as HTML font tags so that the middle phrase gets a highlight colour
        // between grey segments.
        val content =
            "<FONT color=#999999>" + "请选择" + "</FONT>" + "<FONT color=#FF3059>" + "地主主播" + "</FONT>" + "<FONT color=#999999>" + "，剩下的2位主播自动分配为农民" + "</FONT>"
        binding.tvLandlordModeTipsMsg.text = Html.fromHtml(content)


        setListener(binding.mLinLordFightingRootView)

        binding.toolbar.setNavigationOnClickListener { dismiss() }

        binding.imgSwitchRoles.setOnClickListener {
            panelExpanded = !panelExpanded
            if (panelExpanded) {
                ViewUtil.show(binding.mLinSelectCharacter)
            } else {
                ViewUtil.hide(binding.mLinSelectCharacter)
            }
        }

        // A tap on the background collapses the character panel and resets the flag.
        binding.mLinLordFightingRootView.setOnClickListener {
            panelExpanded = false
            ViewUtil.hide(binding.mLinSelectCharacter)
        }

        //Select the drop-down menu for the position of the landlord character
        binding.imgDzPositionVacantSomeone.setOnClickListener {
            panelExpanded = !panelExpanded
            if (panelExpanded) {
                ViewUtil.show(binding.mLinSelectCharacter)
            } else {
                ViewUtil.hide(binding.mLinSelectCharacter)
            }
        }

        // 多人模式一键开播
        ViewUtil.throttleClicks(binding.tvOneClickShutdown) {

            if (selectedLandlordId.isNullOrEmpty()) {
                ToastUtil.showToast(_mActivity, "请先选择【地主】身份")
                return@throttleClicks
            }

            // Order matters: the landlord entry goes first, then the farmers.
            val opens = ArrayList<CompetitionOpensEntity>()
            opens.clear()

            //add landlord
            opens.add(CompetitionOpensEntity(selectedLandlordId, "地主"))

            //add farmer
            val farmerList = filterOutUserOf(selectedLandlordId ?: "", videoAnchorInfoList ?: ArrayList())
            if (farmerList.size > 0) {
                opens.add(CompetitionOpensEntity(farmerList[0].user_id, "农民"))
                if (farmerList.size > 1) {
                    opens.add(CompetitionOpensEntity(farmerList[1].user_id, "农民"))
                }
            }

            mulConfViewModel.competitionStart(
                _mActivity,
                2,
                roomId ?: "1",
                opens,
                false
            )

        }

        characterModelAdapter.setOnItemClickedListener(object :
            SelectCharacterModelAdapter.OnItemClickListener {
            override fun onItemClick(position: Int) {
                // Choosing an anchor closes the panel and reveals the switch icon, so the user can
                // reopen the list.
                panelExpanded = false
                ViewUtil.hide(binding.mLinSelectCharacter)
                ViewUtil.show(binding.imgSwitchRoles)

                selectedLandlordId = characterModelAdapter.getItem(position).user_id

                binding.tvDzPositionVacantSomeoneName.text = StringTruncator
                    .truncate(characterModelAdapter.getItem(position).user_name ?: "", 4)


                GlideUtil.loadAvatar(_mActivity, binding.imgDzPositionVacantSomeone,
                    characterModelAdapter.getItem(position).image)


                // get farmer from the rest models

                val leftTwoList =
                    filterOutUserOf(characterModelAdapter.getItem(position).user_id, videoAnchorInfoList ?: ArrayList())

                // The farmer views are written only for the entries that exist. With fewer than
                // two other anchors, a farmer slot keeps whatever it showed before.
                if (leftTwoList.size > 0) {
                    binding.tvFarmerNameOne.text =
                        StringTruncator.truncate(leftTwoList[0].user_name, 4)

                    GlideUtil.loadAvatar(_mActivity, binding.imgFarmerPicOne, leftTwoList[0].image)

                    if (leftTwoList.size > 1) {

                        binding.tvFarmerNameTwo.text =
                            StringTruncator.truncate(leftTwoList[1].user_name, 4)

                        GlideUtil.loadAvatar(_mActivity, binding.imgFarmerPicTwo, leftTwoList[1].image)

                    }

                }


            }
        })


    }

    /**
     * Returns a new list in the original order, without any entry whose user_id equals userId.
     * Duplicates of that id are all removed. The input list is not modified.
     */
    private fun filterOutUserOf(
        userId: String,
        videoAnchorInfoList: ArrayList<VideoAnchorInfoEntity>
    ): ArrayList<VideoAnchorInfoEntity> {

        val finalList = ArrayList<VideoAnchorInfoEntity>()
        finalList.clear()
        for (i in 0 until videoAnchorInfoList.size) {
            if (userId != videoAnchorInfoList[i].user_id) {
                finalList.add(videoAnchorInfoList[i])
            }
        }

        return finalList
    }

    override fun getPageName(): String {
        return LandlordFightingModeDialogFragment::class.java.name
    }


    override fun setListener(view: View) {
        // The throttled handler dismisses the dialog only when the view passed in is the root
        // layout.
        ViewUtil.throttleClicks(view) {
            val id = view.id
            if (id == R.id.mLinLordFightingRootView) {
                dismiss()
            }
        }
    }


}
