/*
 * Shows a bottom-anchored, full-width, undimmed dialog for a native game. Once the view exists it
 * asks LiveGameDialogViewModel for kingdom start data and observes the result. Each emitted
 * entity's group id is joined through ImGroupManager, and the caller-supplied msgListener is
 * registered with the V2TIM SDK. The listener is removed in onDestroy, so msgListener should be
 * set before the view is created and left unchanged until destruction.
 */
package com.dl.show.ui.nativegame

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.lifecycle.ViewModelProvider
import app.common.dialog.DialogWindowUtils
import app.im.ImGroupManager
import app.ui.widget.im.ImMessageListener
import com.dl.show.databinding.DialogFragmentNativeThreeCountryBinding
import com.dl.show.ui.live.dialog.game.LiveGameDialogViewModel
import com.hn.common.base.BaseDialogFragment
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager

class NativeThreeCountryGameDialogFragment : BaseDialogFragment() {
    lateinit var binding: DialogFragmentNativeThreeCountryBinding

    /**
     * Returns the explicitly assigned context when a caller set one, otherwise falls back to the
     * fragment's host context, which is null while detached.
     */
    var ctx: Context? = null
        get() = field ?: context

    private lateinit var viewModel: LiveGameDialogViewModel

    var msgListener: ImMessageListener? = null

    override fun getPageName(): String {
        return NativeThreeCountryGameDialogFragment::class.java.name
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflates from ctx instead of the supplied inflater; ctx is the host when nothing set it,
        // as after re-creation.
        binding = DialogFragmentNativeThreeCountryBinding.inflate(LayoutInflater.from(ctx))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Window tweaks need the dialog object, which exists by onViewCreated for a shown dialog
        // fragment; each step is skipped when it is null.
        dialog?.let {
            DialogWindowUtils.setWidth(it, WindowManager.LayoutParams.MATCH_PARENT)
        }
        dialog?.let {
            DialogWindowUtils.setHeight(it, WindowManager.LayoutParams.WRAP_CONTENT)
        }
        dialog?.let {
            DialogWindowUtils.setDimAmount(it, 0f)
        }
        dialog?.let {
            DialogWindowUtils.makeBackgroundTransparent(it)
        }
        dialog?.let {
            DialogWindowUtils.setGravity(it, Gravity.BOTTOM)
        }
        // The view model is scoped to this fragment, so a new dialog instance gets fresh kingdom
        // start data.
        viewModel = ViewModelProvider(this).get(LiveGameDialogViewModel::class.java)
        setListener()
        observeGroupId()
    }

    private fun observeGroupId() {
        // A missing group id becomes an empty string, which is still passed on to the join call.
        viewModel.getKingdomStartData().observe(this) { entity ->
            bindGroup(entity.group_id  ?: "")
        }
    }
    private fun bindGroup(groupId:String){
        //房间加群
        ImGroupManager.joinGroup(groupId,object :V2TIMCallback{
            override fun onSuccess() {
            }

            override fun onError(code: Int, desc: String?) {
            }

        })
        // Registered on every emission of the start data; onDestroy removes the same reference.
        V2TIMManager.getInstance().addSimpleMsgListener(msgListener)
    }
    override fun setListener() {
        // Triggers the load whose result observeGroupId reacts to.
        viewModel.loadKingdomStart(ctx!!,false)

    }

    override fun onDestroy() {
        super.onDestroy()
        V2TIMManager.getInstance().removeSimpleMsgListener(msgListener)
    }
}
