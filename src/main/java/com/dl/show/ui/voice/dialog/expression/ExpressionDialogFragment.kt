/*
 * Shows a bottom-anchored grid of emotes for the voice room given by voice_id and sends the tapped
 * one. onViewCreated calls setListener, which styles the dialog window, builds the adapter and
 * ExpressionViewModel, starts the emote fetch and then registers observers. The emote list
 * LiveData fills the grid, a send success shows a toast and closes the dialog, and a send error
 * only shows its message.
 */
package com.dl.show.ui.voice.dialog.expression

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.user.UserManager
import app.util.ToastUtil
import app.common.dialog.DialogWindowUtils
import com.dl.show.databinding.DialogFragmentExpressionBinding
import com.hn.common.base.BaseDialogFragment

//表情dialog
class ExpressionDialogFragment() : BaseDialogFragment() {
    /**
     * The id goes into the arguments bundle, so it is restored when the system recreates the
     * fragment through the no-argument constructor.
     */
    constructor(ctx: Context, voice_id: String) : this() {
        arguments = bundleOf("voice_id" to voice_id)
    }
    val ctx: Context get() = requireContext()
    /**
     * Throws if the fragment was created without a "voice_id" argument.
     */
    val voice_id: String get() = requireArguments().getString("voice_id")!!

    private lateinit var binding: DialogFragmentExpressionBinding
    private lateinit var viewModel: ExpressionViewModel
    private lateinit var adapter:ExpressionAdapter

    override fun getPageName() = ExpressionDialogFragment::class.java.name

    override fun setListener() {

        dialog?.run {
            DialogWindowUtils.setWidth(this, ViewGroup.LayoutParams.MATCH_PARENT)
            DialogWindowUtils.setHeight(this, ViewGroup.LayoutParams.WRAP_CONTENT)
            DialogWindowUtils.setDimAmount(this, 0.0f)
            DialogWindowUtils.makeBackgroundTransparent(this)
            DialogWindowUtils.setGravity(this, Gravity.BOTTOM)
        }

        // The adapter must exist before observeViewModel runs, because its observers write into
        // it.
        adapter = ExpressionAdapter(ctx)
        viewModel = ViewModelProvider(this).get(ExpressionViewModel::class.java)

        viewModel.fetchEmotes(ctx,false)
        // Five emotes per row.
        binding.recyclerView.layoutManager = GridLayoutManager(ctx,5)
        binding.recyclerView.adapter = adapter
        adapter.setOnItemClickListener { position ->

            viewModel.sendEmote(ctx,voice_id,UserManager.safeUserId,adapter.getItem(position).id,false)
        }

        observeViewModel()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogFragmentExpressionBinding.inflate(LayoutInflater.from(ctx))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setListener()
    }

    fun observeViewModel() {

        // Each emission replaces the whole grid, and a null list leaves it empty.
        viewModel.emoteList.observe(this, Observer {

            adapter.clear()
            adapter.addAll(it ?: ArrayList())
        })

        viewModel.emoteSent.observe(this, Observer {

            ToastUtil.showToast(ctx, "发送成功！")
            dismiss()
        })
        // On error the dialog stays open so the user can try another emote.
        viewModel.emoteSendError.observe(this, Observer {
            ToastUtil.showToast(ctx, it.msg)

        })
    }

}
