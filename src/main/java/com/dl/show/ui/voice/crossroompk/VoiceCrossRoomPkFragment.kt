/*
 * Shows a cross-room PK screen that starts on an intro message and, when the start button is
 * tapped, hides that message and attaches a StartCrossRoomPkFragment into the crossing-rooms
 * container. The optional join entity passed in is handed on unchanged to that child fragment.
 */
package com.dl.show.ui.voice.crossroompk

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.helper.ViewUtil
import app.ui.helper.throttleClicks
import com.dorberix.live.show.R
import com.dl.show.databinding.DialogFragmentVoiceCrossRoomPkBinding
import com.dl.show.ui.voice.entity.VoiceJoinEntity
import com.hn.common.base.BaseFragment

/**
 *  连麦跨房Pk
 *
 */
internal class VoiceCrossRoomPkFragment(
    private val entity: VoiceJoinEntity? = null,
) : BaseFragment() {

    private lateinit var binding: DialogFragmentVoiceCrossRoomPkBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated from the host activity's inflater with no parent container.
        binding = DialogFragmentVoiceCrossRoomPkBinding.inflate(LayoutInflater.from(_mActivity))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        initialize()
    }

    override fun setListener() {
        // Resets to the not-started state: intro message visible, crossing-rooms container hidden.
        setPkStarted(false)
        setListener(binding.tvStartCrossRoomPk)
    }

    fun setListener(view: View) {
        view.throttleClicks {
            when (view.id) {
                R.id.tvStartCrossRoomPk -> {
                    setPkStarted(true)
                }
            }
        }
    }

    /**
     * commitNow applies the add synchronously, so the child fragment is attached before the click
     * handler returns.
     */
    private fun setPkStarted(isStart: Boolean) {
        if (isStart) {
            ViewUtil.hide(binding.mLinStartPKMsg)
            ViewUtil.show(binding.includeViewCrossingRooms)
            childFragmentManager.beginTransaction()
                .add(R.id.includeViewCrossingRooms, StartCrossRoomPkFragment(entity))
                .commitNow()
        } else {
            ViewUtil.show(binding.mLinStartPKMsg)
            ViewUtil.hide(binding.includeViewCrossingRooms)
        }
    }

}
