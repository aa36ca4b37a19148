/*
 * Hosts the entry screen for a multi-hall battle. The start layout shows first, and a throttled
 * tap on the start button swaps it for the battle container. A VoiceStartMultiHallBattleFragment
 * is then added into that container at once as a child fragment. The binding is created in
 * onCreateView and must exist before setListener reads it.
 */
package com.dl.show.ui.voice.crossroompk.multibattle

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.helper.ViewUtil
import com.dorberix.live.show.R
import com.dl.show.databinding.FragmentVoiceInitMultiHallBattleBinding
import com.hn.common.base.BaseFragment

class VoiceInitMultiHallBattleFragment : BaseFragment() {
    lateinit var binding: FragmentVoiceInitMultiHallBattleBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated without attaching to container; the returned root is what the fragment
        // framework attaches as this fragment's view.
        binding = FragmentVoiceInitMultiHallBattleBinding.inflate(LayoutInflater.from(_mActivity))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initView()
    }

    override fun onLazyInitView(savedInstanceState: Bundle?) {
        super<BaseFragment>.onLazyInitView(savedInstanceState)
    }

    override fun setListener() {
        // Resets to the start screen before wiring the click, so the battle container stays hidden
        // until the user taps start.
        setBattleMode(false)
        setListener(binding.tvStartCrossRoomPk)
    }

    // Switches from the start screen to the battle container and loads the battle fragment into it
    private fun setBattleMode(isBattle: Boolean) {
        if (isBattle) {
            ViewUtil.hide(binding.layoutInitBattle)
            ViewUtil.show(binding.includeViewCrossingRooms)
            // commitNow applies the add synchronously, so the child fragment exists once this
            // returns; it lands in the container made visible just above.
            childFragmentManager
                .beginTransaction()
                .add(R.id.includeViewCrossingRooms, VoiceStartMultiHallBattleFragment())
                .commitNow()
        } else {
            ViewUtil.show(binding.layoutInitBattle)
            ViewUtil.hide(binding.includeViewCrossingRooms)
        }
    }

    fun setListener(view: View) {
        // ViewUtil throttles taps; the when on the view id lets one method serve several views,
        // but only the start button id is handled and any other id does nothing.
        ViewUtil.throttleClicks(view) {
            when (view.id) {
                R.id.tvStartCrossRoomPk -> {
                    setBattleMode(true)
                }
            }
        }
    }
}
