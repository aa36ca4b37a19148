/*
 * Shows one major event record in a dialog and lets the user close it, open the headline dialog,
 * or jump to the recipient's room. onCreateView builds the view model and binding, and
 * onViewCreated then calls setListener and observeEntity in that order. setListener styles the
 * window, starts the load and wires the click handlers. observeEntity fills the views from the
 * majorEvents LiveData each time it changes, choosing labels and images by the record's fields.
 * The live status travels in the arguments bundle, so it is still there when the framework
 * recreates the fragment.
 */
package com.dl.show.ui.majorevents

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.util.ToastUtil
import app.common.dialog.DialogWindowUtils
import app.ui.helper.ViewUtil.throttleClicks
import app.crash.StringTruncator
import app.banner.RoomJumper
import com.dorberix.live.show.R
import com.dl.show.databinding.DialogFragmentMajorEventsBinding
import com.hn.common.base.BaseDialogFragment
import com.hn.common.glide.GlideUtil

class MajorEventsDialogFragment() : BaseDialogFragment() {
    /**
     * The live status goes into the arguments bundle. The default of 0 does not block entry,
     * because the click check only blocks values above 0.
     */
    constructor(mActivity: AppCompatActivity, liveStatus: Int = 0) : this() {
        arguments = bundleOf("liveStatus" to liveStatus)
    }

    // Fragment already has a getActivity(), so this getter takes another JVM name.
    private val activity: AppCompatActivity @JvmName("hostActivity") get() = requireActivity() as AppCompatActivity
    // getLiveStatus() below already takes the getter's JVM name.
    private val liveStatus: Int @JvmName("liveStatusArgument") get() = requireArguments().getInt("liveStatus")
    /**
     * Both fields are assigned in onCreateView and read by setListener and observeEntity, so those
     * must run after it.
     */
    private lateinit var binding: DialogFragmentMajorEventsBinding
    private lateinit var viewModel: MajorEventsViewModel

    override fun getPageName(): String {
        return MajorEventsDialogFragment::class.java.name
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // ViewModelProvider(this) scopes the view model to this fragment.
        viewModel = ViewModelProvider(this)[MajorEventsViewModel::class.java]
        binding = DialogFragmentMajorEventsBinding.inflate(LayoutInflater.from(activity))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setListener()
        observeEntity()
    }

    override fun setListener() {
        // Wrap-content window with no dimming and a transparent background
        dialog?.let {
            DialogWindowUtils.setWidth(it, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        dialog?.let {
            DialogWindowUtils.setHeight(it, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        dialog?.let {
            DialogWindowUtils.setDimAmount(it, 0f)
        }
        dialog?.let {
            DialogWindowUtils.makeBackgroundTransparent(it)
        }

        // The load starts each time the view is created, and the result arrives through
        // majorEvents, which observeEntity watches.
        viewModel.loadMajorEvents(activity, false)

        throttleClicks(binding.closeDialogImage) {
            dismiss()
        }
        throttleClicks(binding.illustrateImage) {
            // The headline dialog goes on the host activity's fragment manager, so it stays up
            // after this dialog is dismissed.
            HeadlineDialogFragment(getHostActivity()).show(
                getHostActivity().supportFragmentManager,
                "HeadlineDialogFragment"
            )
            dismiss()
        }
        throttleClicks(binding.goAndObserveImage) {
            // A user who is currently broadcasting may not enter another live room
            if (getLiveStatus() > 0) {
                ToastUtil.showToast(getHostActivity(), "正在直播中，不可进直播间！")
                return@throttleClicks
            } else {
                // If no record has loaded yet, empty strings are passed for the user id and name.
                RoomJumper.jumpToUserId(
                    getHostActivity(),
                    1,
                    1,
                    viewModel.majorEvents.value?.to_user_id ?: "",
                    viewModel.majorEvents.value?.to_user_name ?: "",
                    ""
                )
                dismiss()
            }

        }
    }

    fun observeEntity() {
        // Each new majorEvents value rewrites all of the bound views.
        viewModel.majorEvents.observe(this, Observer {
            // A null gold shows as an empty string.
            binding.totalGoodText.text = it.gold ?: ""
            // Only the value "1" hides the sender behind a fixed name and icon. Any other value,
            // including null, shows the sender's avatar and name.
            when (it.from_is_mysteryman) {
                "1" -> {
                    binding.userNameText.text = "神秘人"
                    binding.userPic.setImageResource(R.mipmap.icon_mysterious)
                }
                else -> {
                    GlideUtil.loadAvatar(getHostActivity(), binding.userPic, it.from_user_image)
                    binding.userNameText.text =
                        StringTruncator.truncate(it.from_user_name ?: "", 4)
                }
            }
            // A non-empty gameName overrides type. For example, a "guard" record whose gameName is
            // non-empty still gets the game layout.
            if (!it.gameName.isNullOrEmpty()) {
                binding.stateTitleText.text = "参与\n活动"
                binding.giftNumText.text = "X" + it.num.toString()
                GlideUtil.loadOriented(getHostActivity(), binding.giftPic, it.icon)
                GlideUtil.loadAvatar(getHostActivity(), binding.anchorPic, it.gameIcon)
                binding.anchorNameText.text =
                    StringTruncator.truncate(it.gameName ?: "", 4)
            } else {
                when (it.type) {
                    "guard" -> {
                        binding.stateTitleText.text = "守护"
                        // For gift_type 1 or 3 the count ends in 月, and for any other value in 年.
                        // For example, num 3 with gift_type 3 gives "X3月".
                        if (it.gift_type == 1 || it.gift_type == 3) {
                            binding.giftNumText.text = "X" + it.num + "月"
                        } else {
                            binding.giftNumText.text = "X" + it.num + "年"
                        }
                        GlideUtil.loadOriented(getHostActivity(), binding.giftPic, it.icon)
                        binding.anchorNameText.text =
                            StringTruncator.truncate(it.to_user_name ?: "", 4)
                        GlideUtil.loadAvatar(getHostActivity(), binding.anchorPic, it.to_user_image)
                    }
                    "box" -> {
                        binding.stateTitleText.text = "送"
                        binding.giftNumText.text = "X" + it.num.toString()
                        // Box records show a fixed local image instead of the record's icon.
                        binding.giftPic.setImageResource(R.mipmap.icon_gift_pack_box)
                        binding.anchorNameText.text =
                            StringTruncator.truncate(it.to_user_name ?: "", 4)
                        GlideUtil.loadAvatar(getHostActivity(), binding.anchorPic, it.to_user_image)
                    }
                    "voice_all" -> {
                        // Voice-wide rewards show the voice title and image in place of the
                        // recipient.
                        binding.stateTitleText.text = "全麦\n打赏"
                        binding.giftNumText.text = "X" + it.num.toString()
                        GlideUtil.loadOriented(getHostActivity(), binding.giftPic, it.icon)
                        binding.anchorNameText.text =
                            StringTruncator.truncate(it.voice_title ?: "", 4)
                        GlideUtil.loadAvatar(getHostActivity(), binding.anchorPic, it.voice_image)
                    }
                    "game" -> {
                        binding.stateTitleText.text = "参与\n活动"
                        binding.giftNumText.text = "X" + it.num.toString()
                        GlideUtil.loadOriented(getHostActivity(), binding.giftPic, it.icon)
                        GlideUtil.loadAvatar(getHostActivity(), binding.anchorPic, it.gameIcon)
                        binding.anchorNameText.text =
                            StringTruncator.truncate(it.gameName ?: "", 4)
                    }
                    else -> {
                        // An unrecognised or null type uses the plain gift layout with the
                        // recipient's name and image.
                        binding.stateTitleText.text = "送"
                        binding.giftNumText.text = "X" + it.num.toString()
                        GlideUtil.loadOriented(getHostActivity(), binding.giftPic, it.icon)
                        binding.anchorNameText.text =
                            StringTruncator.truncate(it.to_user_name ?: "", 4)
                        GlideUtil.loadAvatar(getHostActivity(), binding.anchorPic, it.to_user_image)
                    }
                }
            }
        })
    }

    /**
     * This returns the activity the fragment is currently attached to.
     */
    public fun getHostActivity(): AppCompatActivity {
        return activity
    }

    /**
     * The value is read from the arguments on each call. requireArguments throws
     * IllegalStateException if the fragment has no arguments, which happens when it was built
     * through the no-argument constructor without a bundle.
     */
    public fun getLiveStatus(): Int {
        return liveStatus
    }

}
