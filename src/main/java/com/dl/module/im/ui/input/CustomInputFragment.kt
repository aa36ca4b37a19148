/*
 * A BaseInputFragment subclass that only swaps in its own view-bound layout. onViewCreated adds
 * nothing beyond the base class.
 */
package com.dl.module.im.ui.input

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dl.module.im.databinding.FragmentCustomInputBinding
import com.tencent.qcloud.tim.uikit.modules.chat.base.BaseInputFragment

class CustomInputFragment: BaseInputFragment() {
    private lateinit var binding: FragmentCustomInputBinding
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The layout is inflated without the container, so the root's parent-dependent layout
        // attributes are not applied.
        binding = FragmentCustomInputBinding.inflate(LayoutInflater.from(context))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

    }
}
