/*
 * Inflates the live room's transparent layout and returns its root as the fragment's view, adding
 * no behaviour of its own.
 */
package com.dl.show.ui.live.clear

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.dl.show.databinding.FragmentLiveRoomTransparentBinding
import com.hn.common.base.BaseFragment

class TransparentFragment : BaseFragment() {

    lateinit var binding: FragmentLiveRoomTransparentBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // No parent is passed, so the root's layout attributes are not resolved against the
        // container; binding stays unset until this runs.
        binding=FragmentLiveRoomTransparentBinding.inflate(LayoutInflater.from(_mActivity))
        return binding.root
    }

    companion object {

        fun newInstance(): TransparentFragment {
            return TransparentFragment()
        }
    }
}
