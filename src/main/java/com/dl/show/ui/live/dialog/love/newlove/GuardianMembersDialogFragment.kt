/*
 * Shows a bottom dialog listing guardian members, with the constructor inputs kept in the
 * arguments bundle and read back through property accessors. The flow runs from onCreateView,
 * which registers with EventBus and inflates the layout, to onViewCreated, which calls setListener
 * to configure the window and add the child list. That child is added into R.id.flMembers, so it
 * can only be added once the view exists. The dialog stays registered for SessionHolder events
 * until onDestroy, and any such event dismisses it.
 */
package com.dl.show.ui.live.dialog.love.newlove

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import app.common.dialog.DialogWindowUtils
import app.live.pay.resultmap.dialog.love.SessionHolder
import com.dorberix.live.show.R
import com.dl.show.databinding.DialogFragmentViewBinding
import com.dl.show.ui.live.JoinRoomModel
import com.dl.show.ui.live.dialog.love.lovefrg.LoveFansFragment
import com.hn.common.base.BaseDialogFragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Bottom dialog that hosts a LoveFansFragment built from the constructor values, which are kept in
 * the arguments. Null ids are passed on as empty strings.
 */
class GuardianMembersDialogFragment() :
    BaseDialogFragment() {
    /**
     * Extra constructor that packs every value into the arguments bundle, so a fragment re-created
     * by the system through the no-arg constructor still finds them.
     */
    constructor(
        ctx: Activity,
        gid: String?, uid: String?,
        num: String?,
        groupId: String?,
        run: Int,
        lid: String?
    ) : this() {
        // bundleOf keeps null strings as null entries, and run is stored as an Int.
        arguments = bundleOf("gid" to gid, "uid" to uid, "num" to num, "groupId" to groupId, "run" to run, "lid" to lid)
    }
    /**
     * requireActivity throws if the fragment is not attached, so ctx is usable only from attach
     * until detach.
     */
    private val ctx: Activity get() = requireActivity()
    /**
     * Each of these properties reads and writes the arguments bundle directly. requireArguments
     * throws IllegalStateException when the no-arg constructor was used and no arguments were set.
     */
    private var gid: String?
        get() = requireArguments().getString("gid")
        set(value) = requireArguments().putString("gid", value)
    private var uid: String?
        get() = requireArguments().getString("uid")
        set(value) = requireArguments().putString("uid", value)
    private var num: String?
        get() = requireArguments().getString("num")
        set(value) = requireArguments().putString("num", value)
    private var groupId: String?
        get() = requireArguments().getString("groupId")
        set(value) = requireArguments().putString("groupId", value)
    /**
     * getInt returns 0 when the key is absent.
     */
    private var run: Int
        get() = requireArguments().getInt("run")
        set(value) = requireArguments().putInt("run", value)
    private var lid: String?
        get() = requireArguments().getString("lid")
        set(value) = requireArguments().putString("lid", value)
    lateinit var binding: DialogFragmentViewBinding
    override fun getPageName(): String =
        this::class.java.name

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // This registration is paired with unregister in onDestroy, so events can still arrive
        // after the view is destroyed and before the fragment is.
        EventBus.getDefault().register(this)
        // Inflated with the activity's inflater and no parent, and the root becomes the dialog's
        // content.
        binding = DialogFragmentViewBinding.inflate(LayoutInflater.from(ctx))

        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)

    }

    /**
     * Any SessionHolder event dismisses the dialog, whatever its contents. MAIN delivery keeps
     * dismiss on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOpenUserInfoDisappearEvent(event: SessionHolder) {
        dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setListener()
    }

    override fun setListener() {
        // dialog is null when the fragment is not shown as a dialog. In that case the window setup
        // is skipped, but the child fragment is still added.
        val dialog: Dialog? = dialog
        if (dialog != null)
            DialogWindowUtils.setWidth(dialog, LinearLayout.LayoutParams.MATCH_PARENT)
        if (dialog != null)
            DialogWindowUtils.setHeightScale(dialog, 0.6f)
        if (dialog != null)
            DialogWindowUtils.setDimAmount(dialog, 0f)
        dialog?.setCancelable(true)
        if (dialog != null)
            DialogWindowUtils.makeBackgroundTransparent(dialog)
        if (dialog != null)
            DialogWindowUtils.setGravity(
                dialog,
                Gravity.BOTTOM
            )
        // commitNow adds the child synchronously, so it is attached before setListener returns.
        // The child gets a JoinRoomModel with nulls turned to "" and lid passed through as is.
        val ts = childFragmentManager.beginTransaction()
        ts.add(
            R.id.flMembers,
            LoveFansFragment
                .create(JoinRoomModel(gid ?: "", uid ?: "", num ?: "", groupId ?: "", run, lid))
        ).commitNow()
    }
}
