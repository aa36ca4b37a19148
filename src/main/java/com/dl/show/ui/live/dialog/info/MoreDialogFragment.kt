/*
 * Shows a dark bottom sheet of actions a viewer can take on one user in a live room, built from
 * that user's permissions as returned by the server. onCreateView creates the binding and two
 * fragment-scoped view models, then onViewCreated wires the list and asks UserinfoViewModel for
 * the user's permissions. When they arrive, the observer fills menuItems with the allowed labels
 * and hands them to the adapter. A tap is dispatched by the label text to block, report, mute,
 * kick, mention or admin calls, some behind a confirmation dialog. Result LiveData from either
 * view model closes the sheet.
 */
package com.dl.show.ui.live.dialog.info

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.dl.module.im.ui.entity.ReportUserEntity
import com.dl.show.databinding.DialogFragmentUserInfoMoreBinding
import com.dl.show.ui.voice.VoiceViewModel
import com.hn.common.base.BaseBottomDarkFragment
import com.hn.common.databinding.CommentDialogBinding
import com.hn.common.network.NetWorkMsgEntity
import com.hn.common.utils.popWindow.MyRecyclerViewAdapter

import app.im.ChatNavigator
import app.live.entity.NameHolder
import app.ui.helper.ViewUtil
import app.user.UserManager
import app.util.ToastUtil

import org.greenrobot.eventbus.EventBus

/**
 * Takes its Context and data through the constructor and uses ctx, not the fragment's own context,
 * for inflating views, building dialogs and making view-model calls.
 */
class MoreDialogFragment(
    val ctx: Context,
    val name: String,
    val uid: String,
    val mysteryFlag: Int,
    val roomFlag: Int,
    val mode: Int,
    val groupId: String,
    val sourceType: Int,
    val fullscreen: Boolean,
    private val manager: FragmentManager,
    val reportList: java.util.ArrayList<ReportUserEntity>,
    var userRole: Int,
    var roomId: String?,
    var targetSessionId: String?,
    var adminLevel: Int
): BaseBottomDarkFragment() {
    /**
     * Assigned in onCreateView, so any access before that throws.
     */
    lateinit var binding: DialogFragmentUserInfoMoreBinding
    private lateinit var viewModel: UserinfoViewModel
    private lateinit var voiceViewModel: VoiceViewModel

    /**
     * Labels in display order, kept parallel to the adapter rows so a clicked position indexes
     * straight into this list.
     */
    private val menuItems = ArrayList<String>()
    private val adapter = MyRecyclerViewAdapter()

    // <editor-fold defaultstate="collapsed" desc="override">

    override fun getPageName(): String {
        return MoreDialogFragment::class.java.name
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated from ctx with no parent container, so the sheet's container does not affect the
        // root layout.
        binding = DialogFragmentUserInfoMoreBinding.inflate(LayoutInflater.from(ctx))
        // ViewModelProvider(this) scopes both models to this fragment, so each new sheet starts
        // with fresh LiveData.
        viewModel = ViewModelProvider(this)[UserinfoViewModel::class.java]
        voiceViewModel = ViewModelProvider(this)[VoiceViewModel::class.java]
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setListener()
        observeViewModels()
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="onViewCreated">

    fun setListener() {
        Log.e("MoreDialogFragment", adminLevel.toString())
        binding.recyclerView.layoutManager = LinearLayoutManager(ctx, LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.isNestedScrollingEnabled = true
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.adapter = adapter
        // First permission load; the userPowerLiveData observer builds the menu from its result.
        viewModel.loadUserPower(ctx, uid, roomId, groupId, false)
        // A tap on the root layout outside the list closes the sheet, throttled against repeated
        // taps.
        ViewUtil.throttleClicks(binding.rootLayout) {
            dismiss()
        }
        // Dispatch matches the visible label text, so each label here must equal the string the
        // power observer adds, or the tap does nothing.
        adapter.addOnItemClickListener { view, position ->
            when(menuItems[position]) {
                "拉黑" -> {
                    showBlockDialog()
                }
                "取消拉黑" -> {
                    viewModel.removeFromBlacklist(UserManager.getSafeUserId(), uid, targetSessionId)
                }
                "举报" -> {
                    // When mysteryFlag is 1 the report page gets the mystery label in place of the
                    // real name.
                    ChatNavigator.openReportPage(uid, if(mysteryFlag==1) "神秘人" else name)
                    dismiss()
                }
                "禁言10分钟" -> {
                    showForbiddenSpeakDialog()
                }
                "恢复发言" -> {
                    viewModel.unmuteUser(uid, groupId)
                }
                "踢出直播间一小时" -> {
                    showImKickDialog()
                }
                "@神秘人" -> {
                    EventBus.getDefault().post(NameHolder("@神秘人"))
                    dismiss()
                }
                "设为管理" -> {
                    // A positive adminLevel goes through setUserGroup with groupId, otherwise
                    // through updateAnchorStatus; the fourth argument is 1 to grant admin and 0 to
                    // revoke it.
                    if (adminLevel > 0) {
                        voiceViewModel.setUserGroup(ctx, uid, roomId?:"", 1, groupId, false)
                    }else{
                        voiceViewModel.updateAnchorStatus(ctx, uid, roomId?:"", 1, false)
                    }
                }
                "取消管理" -> {
                    if (adminLevel > 0) {
                        voiceViewModel.setUserGroup(ctx, uid, roomId?:"", 0, groupId, false)
                    }else{
                        voiceViewModel.updateAnchorStatus(ctx, uid, roomId?:"", 0, false)
                    }
                }
            }
        }
    }

    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="observeViewModels">

    fun observeViewModels() {
        // Builds the menu entries from the permissions returned for this user
        viewModel.userPowerLiveData.observe(this) { entity ->
            entity?.let {
                // set_admin 1 offers granting admin, any larger value offers revoking, and 0 or
                // below adds no admin entry; for example set_admin = 2 adds the revoke label.
                if (it.set_admin > 0) {
                    if(it.set_admin == 1){
                        menuItems.add("设为管理")
                    }else{
                        menuItems.add("取消管理")
                    }
                }
                // The mention entry depends only on mysteryFlag, not on any server permission.
                if(mysteryFlag == 1){
                    menuItems.add("@神秘人")
                }
                if(it.tip.is_tip == 1){
                    menuItems.add("举报")
                }
                // is_black decides whether a block entry appears at all, and black_status picks
                // unblock when it is 1 and block otherwise; the forbid pair below works the same
                // way for mute.
                if(it.black.is_black == 1){
                    if(entity.black.black_status == 1){
                        menuItems.add("取消拉黑")
                    }else{
                        menuItems.add("拉黑")
                    }
                }
                if(it.forbid.is_forbid == 1){
                    if(entity.forbid.forbidden_status == 1){
                        menuItems.add("恢复发言")
                    }else{
                        menuItems.add("禁言10分钟")
                    }
                }
                if(it.kick.is_kick == 1){
                    menuItems.add("踢出直播间一小时")
                }
                // The whole list is passed to the adapter, then notifyDataSetChanged redraws every
                // row.
                adapter.addItem(menuItems)
                adapter.notifyDataSetChanged()
            }
        }
        // An admin change clears the list and the adapter, seeds the matching admin label at index
        // 0, then reloads permissions so the power observer appends the rest after it.
        voiceViewModel.admin.observe(this){ entity ->
            menuItems.clear()
            adapter.clear()
            if (entity.is_admin == 1){
                menuItems.add(0, "取消管理")
            }else {
                menuItems.add(0, "设为管理")
            }
            viewModel.loadUserPower(ctx, uid, roomId, groupId, false)
        }
        // Admin errors are received and ignored, so a failed admin call leaves the sheet open.
        voiceViewModel.adminError.observe(this, EmptyObserver())
        // Only a true result closes the sheet; false keeps it open.
        viewModel.actionSuccessLiveData.observe(this) {
            if(it){
                dismiss()
            }
        }
        voiceViewModel.getSendResult().observe(this) {
            // The toast text comes from the last loaded to_admin value: 1 gives the revoke-success
            // text, while null or 0 becomes 0 through the elvis and gives the grant-success text.
            var isAdmin = viewModel.userPowerLiveData.value?.admin?.to_admin
            ToastUtil.showToast(ctx, if(isAdmin?:0 > 0) "取消管理成功！" else "设为管理成功！")
            dismiss()
        }
        voiceViewModel.groupStatusResult.observe(this) {
            var isAdmin = viewModel.userPowerLiveData.value?.admin?.to_admin
            ToastUtil.showToast(ctx, if(isAdmin?:0 > 0) "取消管理成功！" else "设为管理成功！")
            dismiss()
        }
    }
    // </editor-fold>

    private fun showBlockDialog() {
        // Each confirmation dialog uses the same CommentDialogBinding layout and differs only in
        // its message and confirm action.
        val builder = AlertDialog.Builder(ctx, com.dorberix.live.show.R.style.theme_dialog)
        val view = CommentDialogBinding.inflate(LayoutInflater.from(ctx))
        view.titleView.text = "提示"
        view.messageView.text = "拉黑后用户进入您的黑名单，将不能关注、评论、私信、PK你，确认拉黑？"
        view.cancelButton.text = "取消"
        view.confirmButton.text = "确定"
        val dialog = builder.create()
        // The content view is set after show(), because the AlertDialog installs its own layout
        // when it is first shown and would replace a view set earlier.
        dialog.show()
        dialog.setCancelable(true)
        dialog.setContentView(view.root)
        ViewUtil.throttleClicks(view.cancelButton) {
            dialog.dismiss()
        }
        ViewUtil.throttleClicks(view.confirmButton) {
            // Confirm closes only this dialog; the sheet itself closes when actionSuccessLiveData
            // posts true.
            viewModel.addToBlacklist(UserManager.getSafeUserId(), uid, targetSessionId)
            dialog.dismiss()
        }
    }
    private fun showForbiddenSpeakDialog() {
        val builder = AlertDialog.Builder(ctx, com.dorberix.live.show.R.style.theme_dialog)
        val view = CommentDialogBinding.inflate(LayoutInflater.from(ctx))
        view.titleView.text = "提示"
        // The message shows the mystery label in place of the real name when mysteryFlag is 1.
        view.messageView.text = "确定将" + " " + (if(mysteryFlag==1) "神秘人" else name) + " " + "禁言10分钟？"
        view.cancelButton.text = "取消"
        view.confirmButton.text = "确定"
        val dialog = builder.create()
        dialog.show()
        dialog.setCancelable(true)
        dialog.setContentView(view.root)
        ViewUtil.throttleClicks(view.cancelButton) {
            dialog.dismiss()
        }
        ViewUtil.throttleClicks(view.confirmButton) {
            viewModel.muteUser(uid, groupId)
            dialog.dismiss()
        }
    }

    private fun showImKickDialog() {
        val builder = AlertDialog.Builder(ctx, com.dorberix.live.show.R.style.theme_dialog)
        val view = CommentDialogBinding.inflate(LayoutInflater.from(ctx))
        view.titleView.text = "提示"
        view.messageView.text = "确定将" + " " + (if(mysteryFlag==1) "神秘人" else name) + " " + "踢出直播间？"
        view.cancelButton.text = "取消"
        view.confirmButton.text = "确定"
        val dialog = builder.create()
        dialog.show()
        dialog.setCancelable(true)
        dialog.setContentView(view.root)
        ViewUtil.throttleClicks(view.cancelButton) {
            dialog.dismiss()
        }
        ViewUtil.throttleClicks(view.confirmButton) {
            // Kicking uses the same uid and groupId pair as muting and unmuting.
            viewModel.kickUser(uid, groupId)
            dialog.dismiss()
        }
    }

    /**
     * Observer whose onChanged does nothing, used to attach to adminError without reacting.
     */
    private class EmptyObserver: Observer<NetWorkMsgEntity> {
        override fun onChanged(value: NetWorkMsgEntity) {
        }
    }
}
