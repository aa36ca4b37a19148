/*
 * A fragment whose view is the live-room layout, inflated through _mActivity's context.
 */
package com.dl.show.ui.live.down

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dl.show.databinding.ActivityLiveRoomBinding
import com.hn.common.base.BaseFragment

class LiveRoomFragment() : BaseFragment() {
    private lateinit var binding: ActivityLiveRoomBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout is inflated without the container as parent, so no parent layout params are
        // applied at this point.
        binding = ActivityLiveRoomBinding.inflate(LayoutInflater.from(_mActivity))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
       }
}
