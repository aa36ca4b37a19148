/*
 * A bottom dialog shows the user's standing in an anchor's true-love group and lets them join or
 * renew it, open the member list, read the agreement, or switch to another anchor on the mic.
 * setListener sizes the window, fills the header, obtains LoveThreeViewModel, requests the love
 * info, registers the LiveData observers and creates the anchor adapter. The observers drive the
 * UI: love info sets memberStatus and the guard button, and mic-sequence data opens the anchor
 * dropdown. A network error either opens the pay dialog or shows a toast. EventBus events
 * registered in onCreateView handle a payment result, trigger a reload, or close the dialog.
 */
package com.dl.show.ui.live.dialog.love.newlove

import android.app.Activity
import android.graphics.Point
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorberix.live.show.R
import com.dl.show.databinding.DialogLoveThreeFragmentBinding
import com.dl.show.databinding.PopSelectGuardBinding
import com.dl.show.ui.live.dialog.love.DLPay
import com.dl.show.ui.live.dialog.love.LovePayDialogFragment
import com.dl.show.ui.live.dialog.love.LoveRenewDialogFragment
import com.dl.show.ui.voice.dialog.manage.WheatSequenceListEntity
import com.dl.show.ui.voice.entity.VoiceJoinUserEntity
import com.dl.show.ui.web.BaseWebActivity
import com.hn.common.base.BaseDialogFragment
import com.hn.common.glide.GlideUtil
import app.live.pay.resultmap.dialog.LoveGroupInfo
import app.live.pay.resultmap.dialog.PayPlaceholder
import app.live.pay.resultmap.dialog.love.SessionHolder
import app.ui.helper.ViewUtil
import app.util.ResourceUtil
import app.util.ToastUtil
import app.user.UserManager
import app.common.dialog.DialogWindowUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The anchor fields are var because choosing another anchor in the dropdown overwrites them. Later
 * reloads and joins then target that anchor.
 */
class LoveThreeDialogFragment(
    val ctx: Activity,
    val loveID: String?,
    var anchorId: String?,
    var anchorName: String?,
    var anchorImage: String?,
    var indexLabel: String?,
    val fromSource: String?,
    val displayGuardCount: Int = 0,
    var bizChannel: String?
) : BaseDialogFragment() {

    /**
     * These snapshots are taken at construction and never change. They keep the originally opened
     * anchor available as a dropdown entry after anchorId has been switched.
     */
    private val selfUserId = anchorId
    private val selfNick = anchorName
    private val selfImage = anchorImage

    /**
     * The love-info observer and the payment-success handler write this. The guard-button click
     * reads it to choose between join and renew.
     */
    private var memberStatus = 0 // 0 = not member, 1 = member

    private lateinit var viewModel: LoveThreeViewModel
    private lateinit var binding: DialogLoveThreeFragmentBinding
    private lateinit var anchorAdapter: LoveThreeAnchorAdapter
    /**
     * The same list is cleared and refilled each time the dropdown opens, then passed to the
     * adapter.
     */
    private val anchorList = arrayListOf<VoiceJoinUserEntity>()
    /**
     * This is null until the first dropdown, replaced on each open, and dismissed when an item is
     * tapped.
     */
    private var dropdownPopup: PopupWindow? = null

    /**
     * A nested, not inner, class takes the dialog explicitly and reaches its private members. It
     * switches every per-anchor field to the tapped entry and reloads the love info for that
     * entry.
     */
    class AnchorClickListener(
        private val adapter: LoveThreeAnchorAdapter,
        private val dialog: LoveThreeDialogFragment
    ) : LoveThreeAnchorAdapter.OnItemClickListener {

        override fun onItemClick(position: Int) {
            dialog.dropdownPopup?.dismiss()
            dialog.anchorId = adapter.getItem(position).user_id
            dialog.anchorName = adapter.getItem(position).user_name
            dialog.anchorImage = adapter.getItem(position).image

            // A name longer than four characters is cut to its first four plus "..". A
            // six-character name shows four characters, "..", then the group suffix.
            dialog.binding.tvSelectGuard.text =
                if (adapter.getItem(position).user_name.length > 4)
                    "${adapter.getItem(position).user_name.subSequence(0, 4)}..的真爱团"
                else "${adapter.getItem(position).user_name}的真爱团"

            GlideUtil.loadImage(
                adapter.getAppContext(),
                dialog.binding.imgAnchor,
                adapter.getItem(position).image
            )
            // The reload's result reaches the love-info observer, which resets memberStatus and
            // the button for the new anchor. A null id is sent as empty.
            dialog.viewModel.loadUserLoveInfo(adapter.getAppContext(), dialog.anchorId ?: "", 1, false)
        }
    }

    /**
     * A new PopupWindow is built on every call, and each wheat-sequence emission makes that call.
     */
    private fun showAnchorDropdown(activity: Activity, anchorView: View, wheatData: WheatSequenceListEntity) {
        anchorList.clear()

        val popupBinding = PopSelectGuardBinding.inflate(LayoutInflater.from(activity))
        val display = activity.windowManager.defaultDisplay
        val displaySize = Point()
        display.getSize(displaySize)

        val popupWidth = WindowManager.LayoutParams.WRAP_CONTENT
        val popupHeight = WindowManager.LayoutParams.WRAP_CONTENT

        dropdownPopup = PopupWindow(popupBinding.root, popupWidth, popupHeight)

        val listView = popupBinding.recyclerView
        listView.layoutManager = LinearLayoutManager(activity)
        listView.adapter = anchorAdapter

        // Only entries with is_anchor == 1 are kept. If the snapshot anchor is absent, a synthetic
        // entry built from the snapshot goes first. For [A anchor, B not, C anchor] without self,
        // the result is [self, A, C]. If self is present but not flagged as anchor, it is left
        // out.
        if (isSelfInList(wheatData)) {
            for (user in wheatData.list) {
                if (user.is_anchor == 1) anchorList.add(user)
            }
        } else {
            val selfUser = VoiceJoinUserEntity()
            selfUser.user_id = selfUserId
            selfUser.image = selfImage
            selfUser.user_name = selfNick
            anchorList.add(selfUser)
            for (user in wheatData.list) {
                if (user.is_anchor == 1) anchorList.add(user)
            }
        }

        // The arrow icon changes while the popup is open, and the dismiss listener restores it.
        binding.imgLoveChoice.setImageResource(R.mipmap.icon_xuanzhe_zhenaituan_jt_dian)
        anchorAdapter.replace(anchorList)

        // A background drawable together with outside-touchable and focusable lets a tap outside
        // close the popup, which fires the dismiss listener.
        val bg = ColorDrawable(0)
        dropdownPopup!!.setBackgroundDrawable(bg)
        dropdownPopup!!.setOnDismissListener {
            binding.imgLoveChoice.setImageResource(R.mipmap.icon_xuanzhe_zhenaituan_jt)
        }
        dropdownPopup!!.isOutsideTouchable = true
        dropdownPopup!!.isFocusable = true
        dropdownPopup!!.showAsDropDown(anchorView, 0, 0, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
    }

    /**
     * The check compares against the snapshot id, not the current anchorId, so earlier switches
     * don't affect it.
     */
    private fun isSelfInList(wheatData: WheatSequenceListEntity): Boolean {
        for (user in wheatData.list) {
            if (user.user_id == selfUserId) return true
        }
        return false
    }

    /**
     * This runs once from setListener after viewModel is assigned. The observers follow the
     * fragment's lifecycle.
     */
    private fun observeViewModel() {
        viewModel.getNetWorkMsgData().observe(this, Observer {
            // Code -100 opens the pay dialog for the currently selected anchor as a child
            // fragment. Any other code shows msg as a toast, or an empty string if msg is null.
            when (it.eCode) {
                -100 -> LovePayDialogFragment(
                    ctx as AppCompatActivity,
                    LoveGroupInfo(anchorId ?: "", anchorName ?: "", anchorImage ?: "", indexLabel ?: "")
                ).apply {
                    show(this@LoveThreeDialogFragment.childFragmentManager, "LovePayDialogFragment")
                }
                else -> ToastUtil.showToast(ctx, it.msg ?: "")
            }
        })

        // The emitted value is ignored. Any emission only refreshes the love info for the current
        // anchor.
        viewModel.getObjectData().observe(this, Observer {
            viewModel.loadUserLoveInfo(ctx, anchorId ?: "", 1, false)
        })

        viewModel.getUserLoveInfoData().observe(this, Observer {
            with(binding) {
                tvGuardianMembers.text = "${it.total}名成员"
                // A date of "0" is treated as not joined, and any other value is shown as the
                // expiry. The text color is set only in the join branch.
                if (it.date == "0") {
                    memberStatus = 0
                    addGuardBut.text = "加入真爱团"
                    addGuardBut.setTextColor(ResourceUtil.getColor(com.dorberix.live.show.R.color.white))
                    ViewUtil.hide(guardTiem)
                    ViewUtil.show(mLinTrueLovePic)
                } else {
                    memberStatus = 1
                    addGuardBut.text = "续费真爱团"
                    guardTiem.text = "（${it.date}到期）"
                    ViewUtil.show(guardTiem)
                    ViewUtil.hide(mLinTrueLovePic)
                }
            }
        })

        viewModel.getWheatSequenceData().observe(this, Observer {
            showAnchorDropdown(ctx, binding.mLinSelectGuard, it)
        })
    }

    /**
     * Only PAY_SUCCESS is handled, and the UI is updated locally without a server reload. The
     * expiry shown is today plus one calendar month in yyyy/MM/dd, and Calendar clamps the day
     * when the next month is shorter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun dlPayResult(event: DLPay) {
        when (event.result) {
            DLPay.PayResult.PAY_SUCCESS -> {
                try {
                    val fmt = SimpleDateFormat("yyyy/MM/dd")
                    val cal = Calendar.getInstance()
                    cal.add(Calendar.MONTH, 1)
                    memberStatus = 1
                    binding.addGuardBut.text = "续费"
                    binding.guardTiem.text = "（${fmt.format(cal.time)}到期）"
                    ViewUtil.show(binding.guardTiem)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            else -> {}
        }
    }

    override fun getPageName(): String = LoveThreeDialogFragment::class.java.name

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Registration happens on every view creation, and unregistration happens in onDestroy.
        // The layout is inflated from ctx, not from the passed inflater.
        EventBus.getDefault().register(this)
        binding = DialogLoveThreeFragmentBinding.inflate(LayoutInflater.from(ctx))
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Any SessionHolder event closes this dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOpenUserInfoDisappearEvent(event: SessionHolder) {
        dismiss()
    }

    /**
     * A PayPlaceholder event refetches the love info, which reflects a renewal done elsewhere.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateRenewEvent(event: PayPlaceholder) {
        viewModel.loadUserLoveInfo(ctx, anchorId ?: "", 1, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setListener()
    }

    /**
     * Order matters here: viewModel must be assigned before loadUserLoveInfo and observeViewModel
     * use it. The adapter is needed only once mic-sequence data arrives and the dropdown is built.
     */
    override fun setListener() {
        dialog?.let { DialogWindowUtils.setWidth(it, ViewGroup.LayoutParams.MATCH_PARENT) }
        dialog?.let { DialogWindowUtils.setHeight(it, ViewGroup.LayoutParams.WRAP_CONTENT) }
        dialog?.let { DialogWindowUtils.setDimAmount(it, 0f) }
        dialog?.let { DialogWindowUtils.makeBackgroundTransparent(it) }
        dialog?.let { DialogWindowUtils.setGravity(it, Gravity.BOTTOM) }

        binding.tvSelectGuard.text =
            if ((anchorName?.length ?: 0) > 4) "${anchorName?.subSequence(0, 4)}..的真爱团"
            else "${anchorName}的真爱团"

        GlideUtil.loadImage(ctx, binding.imgAnchor, anchorImage)
        GlideUtil.loadImage(ctx, binding.imgUserPic, UserManager.getAvatar())

        viewModel = ViewModelProvider(this).get(LoveThreeViewModel::class.java)

        // The selector arrow is hidden when loveID is null or empty, and the title click then does
        // nothing.
        binding.imgLoveChoice.visibility =
            if (loveID == null || loveID.isEmpty()) View.GONE else View.VISIBLE

        setListener(binding.helpText)
        setListener(binding.mLinGuardBut)
        setListener(binding.tvGuardianMembers)

        binding.tvSelectGuard.setOnClickListener {
            if (!loveID.isNullOrEmpty()) {
                viewModel.loadWheatSequence(ctx, loveID, "", false)
            }
        }

        // This is the first fetch, for the anchor passed to the constructor.
        viewModel.loadUserLoveInfo(ctx, anchorId ?: "", 1, false)
        observeViewModel()

        anchorAdapter = LoveThreeAnchorAdapter(ctx)
        anchorAdapter.setOnItemClickedListener(AnchorClickListener(anchorAdapter, this))
    }

    /**
     * Every click is throttled and then dispatched by view id.
     */
    override fun setListener(view: View) {
        ViewUtil.throttleClicks(view) {
            when (view.id) {
                R.id.helpText -> {
                    BaseWebActivity.start(
                        ctx,
                        "真爱协议",
                        "/v1/agreement/love"
                    )
                }

                R.id.mLinGuardBut -> {
                    // The last loaded is_mysteryman value is read, or 0 if nothing has loaded yet.
                    // A value of 1 or more blocks both join and renew before memberStatus is
                    // checked.
                    val isDisguise = viewModel.getUserLoveInfoData().value?.is_mysteryman ?: 0
                    when {
                        isDisguise >= 1 -> {
                            ToastUtil.showMessageToast(ctx, "神秘人身份不支持开通/续费真爱！")
                        }
                        // A non-member can join only if the anchor isn't the logged-in user. The
                        // join uses the last loaded love_gift_id, empty if none, and a fixed "1".
                        memberStatus <= 0 -> {
                            if (anchorId == UserManager.getSafeUserId()) {
                                ToastUtil.showToast(ctx, "不能加入自己的真爱团！")
                            } else {
                                viewModel.joinGuardian(
                                    ctx,
                                    viewModel.getUserLoveInfoData().value?.love_gift_id ?: "",
                                    anchorId ?: "",
                                    "1",
                                    fromSource ?: "",
                                    loveID ?: "",
                                    bizChannel
                                )
                            }
                        }
                        else -> {
                            // Members open the renew dialog for the current anchor, passing loveID
                            // or an empty string.
                            LoveRenewDialogFragment(
                                ctx as AppCompatActivity,
                                LoveGroupInfo(
                                    anchorId ?: "",
                                    anchorName ?: "",
                                    anchorImage ?: "",
                                    indexLabel ?: ""
                                ),
                                loveID ?: ""
                            ).show(childFragmentManager, "LoveRenewDialogFragment")
                        }
                    }
                }

                // The member list receives displayGuardCount as given to the constructor.
                R.id.tvGuardianMembers -> {
                    GuardianMembersDialogFragment(
                        ctx,
                        anchorId ?: "",
                        anchorName ?: "",
                        anchorImage ?: "",
                        indexLabel ?: "",
                        displayGuardCount,
                        fromSource
                    ).show(childFragmentManager, "GuardianMembersDialogFragment")
                }

                // This does the same as the direct title handler: it loads the mic sequence only
                // when loveID is not empty.
                R.id.tvSelectGuard -> {
                    if (!loveID.isNullOrEmpty()) {
                        viewModel.loadWheatSequence(ctx, loveID, "", false)
                    }
                }
                else -> {}
            }
        }
    }
}
