/*
 * Shows a bottom sheet listing users who can be invited to a given slot, with a button on each
 * row. setListener, called from onViewCreated, builds the adapter, registers this fragment as the
 * row button listener and requests the list. observeViewModel then refills the adapter each time
 * inviteList emits. A row tap arrives at onFade, which sends a speak-status request and removes
 * the row in its callback. The adapter and view model are lateinit, so onFade and the observer
 * depend on onCreateView and setListener having run first.
 */
package com.dl.show.ui.voice.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.span3.FadeListener
import com.dorberix.live.show.R
import com.dl.show.databinding.DialogFragmentInviteToMaiBinding
import com.dl.show.ui.voice.VoiceViewModel
import com.dl.show.ui.voice.entity.InviteToMaiListEntity
import com.hn.common.base.BaseBottomLightFragment

class InviteToMaiDialogFragment(ctx: Context, voiceId: String, maiNumber: Int, fragmentManager: FragmentManager) : BaseBottomLightFragment(), FadeListener {
    /**
     * The context comes from the constructor and is used for inflation and every view model call,
     * in place of the fragment's own context.
     */
    val ctx: Context = ctx
    lateinit var binding: DialogFragmentInviteToMaiBinding
    lateinit var viewModel: VoiceViewModel
    lateinit var adapter: InviteToMaiDialogAdapter
    val voiceId = voiceId
    val maiNumber = maiNumber

    companion object {
        fun show(ctx: Context, voiceId: String, maiNumber: Int, manager: FragmentManager) {
            val application = InviteToMaiDialogFragment(ctx, voiceId, maiNumber, manager)
            application.show(manager, "InviteToMaiDialogFragment")
        }
    }

    /**
     * Removes the tapped user's row once that user's request succeeds. The slot is sent as
     * maiNumber + 1, so maiNumber 0 goes out as 1.
     */
    override fun onFade(inde: Int) {
        // The adapter item is cast to InviteToMaiListEntity, so position inde must still be in
        // range when the tap is delivered.
        val item = adapter.getItem(inde) as InviteToMaiListEntity
        viewModel.setSpeakStatus(ctx, voiceId, item.user_id, maiNumber+1, 0, true, 1) { adapter.remove(item) }
    }

    override fun getPageName(): String {
        return InviteToMaiDialogFragment::class.java.name
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogFragmentInviteToMaiBinding.inflate(LayoutInflater.from(ctx))
        // The view model is scoped to this fragment, so its inviteList belongs to this dialog
        // alone.
        viewModel = ViewModelProvider(this).get(VoiceViewModel::class.java)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // setListener must come first because the observer writes into adapter, which setListener
        // creates.
        setListener()
        observeViewModel()
    }

    fun observeViewModel() {
        // Each emission replaces the whole list: clear, then addAll, then the no-more footer is
        // set again.
        viewModel.inviteList.observe(this, Observer {
            adapter.clear()
            adapter.addAll(it)
            adapter.setNoMore(R.layout.view_nomore)
        })
    }

    override fun setListener() {
        adapter = InviteToMaiDialogAdapter(ctx)
        adapter.setButtonListener(this)
        // The fetch is started before the adapter is attached to the RecyclerView; its results
        // reach the adapter only through the inviteList observer.
        viewModel.fetchInviteList(ctx, voiceId, false)
        binding.recyclerView.layoutManager=LinearLayoutManager(ctx)
        binding.recyclerView.adapter=adapter

    }

}
