/*
 * Bottom sheet with two ways to apply as an anchor: through a guild, which opens
 * JoinGuildActivity, or directly, which opens ApplyAnchorDataActivity. Every option, and the close
 * image, dismisses the sheet first.
 */
package com.dl.show.ui.mine.apply

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.helper.ViewUtil
import com.dl.show.databinding.FragmentSelectApplyAnchorBinding
import com.dl.show.ui.mine.apply.anchor.ApplyAnchorDataActivity
import com.hn.common.base.BaseBottomDarkFragment

class SelectApplyAnchorFragment : BaseBottomDarkFragment() {

    companion object {}

    override fun getPageName(): String {
        return SelectApplyAnchorFragment::class.java.name
    }

    /**
     * The host's context. onCreateView inflates from it, and the click handlers start activities
     * with it.
     */
    val ctx: Context get() = requireContext()
    private lateinit var binding: FragmentSelectApplyAnchorBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates from ctx rather than the passed inflater, without attaching to container.
        binding = FragmentSelectApplyAnchorBinding.inflate(LayoutInflater.from(ctx))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setListener()
    }

    /**
     * Called from onViewCreated, after onCreateView has assigned binding.
     */
    fun setListener() {
        ViewUtil.throttleClicks(binding.bubbleFinImage) { dismiss() }
        ViewUtil.throttleClicks(binding.joinGuildLayout) {
            dismiss()
            JoinGuildActivity.start(ctx)
        }
        ViewUtil.throttleClicks(binding.officialLayout) {
            dismiss()
            // Unlike JoinGuildActivity, this start passes no guild card.
            ApplyAnchorDataActivity.Starter.start(ctx)
        }
    }
}
