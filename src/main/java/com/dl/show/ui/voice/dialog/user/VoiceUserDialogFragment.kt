/*
 * Bottom dialog for a voice room with two tabs: the online audience and the administrators. The
 * secondary constructor puts position, voiceId and owner into the arguments, and the read-only
 * properties read them back on each access. show builds the dialog and attaches it to the given
 * manager. onViewCreated makes the sheet's container transparent and fills a ViewPager with the
 * two child fragments and their titles.
 */
package com.dl.show.ui.voice.dialog.user

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.dorberix.live.show.R
import com.dl.show.databinding.DialogFragmentTabVoiceWheatBinding
import com.dl.show.ui.mall.newmall.MallTabUtils
import com.hn.common.adapter.ViewPageAdapter
import com.hn.common.base.BaseBottomLightFragment

class VoiceUserDialogFragment() : BaseBottomLightFragment() {
    constructor(
        ctx: Activity,
        position: Int,
        voiceId: String,
        owner: String?,
        manager: FragmentManager
    ) : this() {
        // Keeping the values in arguments lets them survive when the system re-creates the dialog
        // through the no-argument constructor.
        arguments = bundleOf("position" to position, "voiceId" to voiceId, "owner" to owner)
    }
    private val ctx: Activity get() = requireActivity()
    /**
     * getInt yields 0 if "position" is absent.
     */
    private val position: Int get() = requireArguments().getInt("position")
    /**
     * The non-null assertion throws if "voiceId" is missing; the secondary constructor always sets
     * it.
     */
    private val voiceId: String get() = requireArguments().getString("voiceId")!!
    private val owner: String? get() = requireArguments().getString("owner")
    private val manager: FragmentManager get() = parentFragmentManager

    override fun getPageName(): String {
        return javaClass.name
    }

    private lateinit var pagerAdapter: ViewPageAdapter
    private lateinit var binding: DialogFragmentTabVoiceWheatBinding

    companion object {

        fun show(
            ctx: Activity,
            position: Int,
            voiceId: String,
            owner: String?,
            manager: FragmentManager
        ) {
            val wheatDialogFragment =
                VoiceUserDialogFragment(ctx, position, voiceId, owner, manager)
            // The fixed tag identifies this dialog in the fragment manager.
            wheatDialogFragment.show(manager, "VoiceWheatDialogFragment")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogFragmentTabVoiceWheatBinding.inflate(LayoutInflater.from(ctx))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val root: View = binding.root
        // The cast assumes the root is already attached to a parent view when onViewCreated runs.
        val parent = root.parent as View
        // With a transparent color the container behind the root no longer paints its own
        // background.
        parent.setBackgroundColor(Color.TRANSPARENT)
        val fragments: ArrayList<Fragment> = ArrayList()
        val strings: ArrayList<String> = ArrayList()
        // childFragmentManager makes the pages children of this dialog, so they are removed
        // together with it.
        pagerAdapter = ViewPageAdapter(childFragmentManager, fragments, strings)
        setListener()
        // Titles and fragments are added in the same order, so index 0 pairs the online-users page
        // with its tab and index 1 the admin page.
        pagerAdapter.titles.add("在线观众")
        pagerAdapter.titles.add("管理员")
        pagerAdapter.fragments.add(VoiceOnlineUsersFragment.newInstance(position, voiceId))
        pagerAdapter.fragments.add(VoiceAdminUserFragment.newInstance(voiceId, owner))
        binding.viewPager.adapter = pagerAdapter
        // The limit equals the page count, here 2, so both pages stay alive while the user
        // switches tabs.
        binding.viewPager.offscreenPageLimit = pagerAdapter.fragments.size
        // The tab labels come from the adapter titles added above.
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        MallTabUtils.disableTabLongClick(binding.tabLayout)
    }
}
