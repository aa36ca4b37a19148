/*
 * Shows a bottom-anchored invite dialog with the inviting anchor's avatar, name and ID, and offers
 * accept and refuse buttons during a ten-second countdown. onViewCreated gets the view model
 * first, then sets up the window, then calls setListener, which fills the views, wires both
 * buttons and starts the countdown. The two clicks and the end of the countdown all call into that
 * view model. observeViewModel closes the dialog when any of the four observed results or errors
 * arrives, showing a toast for errors.
 */
package com.dl.show.ui.live.audiencecon.invite

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.lifecycle.ViewModelProvider
import app.ui.helper.ViewUtil
import app.util.ToastUtil
import app.common.dialog.DialogWindowUtils
import com.dorberix.live.show.R
import com.dl.show.databinding.DialogFragmentConnectionInviteBinding
import com.dl.show.ui.debut.connection.LiveConnectionViewModel
import com.hn.common.base.BaseDialogFragment
import com.hn.common.glide.GlideUtil
import com.hn.common.network.NetWorkMsgEntity
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

/**
 * 连线邀请弹窗
 */
class ConnectionInviteDialogFragment(
    val ctx: Context,
    private val avatarUrl: String?,
    private val anchorName: String?,
    private val userNo: String?,
    val anchorUserId: String
) : BaseDialogFragment() {

    /**
     * Assigned in onViewCreated; any use before that throws, so the countdown and click handlers
     * must be set up after it.
     */
    private lateinit var viewModel: LiveConnectionViewModel;
    private lateinit var binding: DialogFragmentConnectionInviteBinding;

    /**
     * Keeps the countdown subscription so onDestroyView can stop it.
     */
    private var disposable: Disposable? = null;

    override fun getPageName(): String {
        return ConnectionInviteDialogFragment::class.java.name;
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated from the constructor context rather than the given inflater, and not attached
        // to the container; the root becomes the dialog content.
        binding = DialogFragmentConnectionInviteBinding.inflate(LayoutInflater.from(ctx))
        return binding.root
    }

    override fun onViewCreated(v: View, savedInstanceState: Bundle?) {
        super.onViewCreated(v, savedInstanceState);

        // Scoped to this fragment, so each dialog instance gets its own view model and LiveData.
        viewModel = ViewModelProvider(this)[LiveConnectionViewModel::class.java]

        dialog?.let { DialogWindowUtils.setWidth(it, WindowManager.LayoutParams.MATCH_PARENT) };
        dialog?.let { DialogWindowUtils.setHeight(it, WindowManager.LayoutParams.WRAP_CONTENT) };
        dialog?.let { DialogWindowUtils.setDimAmount(it, 0.5f) };
        // With cancel disabled, back presses and outside taps do not close the dialog; in this
        // class it closes only through the dismiss calls in observeViewModel.
        dialog?.setCancelable(false);
        dialog?.let { DialogWindowUtils.makeBackgroundTransparent(it) };
        dialog?.let { DialogWindowUtils.setGravity(it, Gravity.BOTTOM) };

        setListener();

        observeViewModel()

    }

    fun observeViewModel() {


        // Observers use the fragment as lifecycle owner, so they stop delivering once the fragment
        // is destroyed.
        viewModel.muteError.observe(
            this
        ) { t: NetWorkMsgEntity ->
            dismiss()
            ToastUtil.showMessageToast(ctx, t.msg)
        }

        viewModel.muteResult.observe(
            this
        ) {
            dismiss()
        }

        viewModel.removeError.observe(
            this
        ) { t: NetWorkMsgEntity ->
            dismiss()
            ToastUtil.showMessageToast(ctx, t.msg)
        }

        viewModel.removeResult.observe(
            this
        ) {
            dismiss()
        }

    }


    override fun setListener() {
        // A null anchor name leaves the brackets empty.
        binding.anchorTitle.text = "来自【${anchorName ?: ""}】的连线邀请"

        binding.anchorName.text = anchorName ?: ""

        binding.anchorUserNo.text = "ID："+userNo

        GlideUtil.loadAvatar(ctx, binding.userPic, avatarUrl);

        // Calls the View overload below, which attaches a click handler that branches on the
        // view's id.
        setListener(binding.voiceRefuse);
        setListener(binding.voiceAccept);

        // 10秒倒计时，结束后自动拒绝
        disposable = Observable.intervalRange(0, 10, 0, 1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { t: Long ->
                binding.voiceRefuse.text = "拒绝(" + (10 - t) + "S)";
            }
            .doOnComplete {
                // intervalRange(0, 10, 0, 1 s) emits 0 at once, then 1 to 9 one second apart, so
                // the label shows 10S down to 1S. After the tenth value the stream completes,
                // about nine seconds in, and sends the same refuse request as the refuse button.
                viewModel.requestRefuseLinkUser(ctx, anchorUserId, false);
            }
            .subscribe()

    }

    override fun setListener(view: View) {
        ViewUtil.throttleClicks(view) {
            // Views with any other id do nothing when clicked.
            when (view.id) {
                R.id.tvVoiceAccept -> {
                    viewModel.requestRemoveAction(ctx, anchorUserId, false)
                }

                R.id.tvVoiceRefuse -> {
                    viewModel.requestRefuseLinkUser(ctx, anchorUserId, false)
                }
            }
        }
    }

    override fun onDestroyView() {
        // Disposing before super stops the countdown from writing to the binding or sending the
        // automatic refuse after the view is gone. It is null only if setListener never ran.
        disposable?.dispose()
        super.onDestroyView()
    }
}
