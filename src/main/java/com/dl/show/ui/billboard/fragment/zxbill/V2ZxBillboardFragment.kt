/*
 * Fragment that loads an anchor ranking: it reads a ranking type and time type from its arguments,
 * gets its own BillboardViewModel, then asks that model to load the ranking with both values.
 */
package com.dl.show.ui.billboard.fragment.zxbill

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.dl.show.databinding.V2FragmentZxBillboardBinding
import com.dl.show.ui.billboard.BillboardViewModel
import com.hn.common.base.BaseFragment

class V2ZxBillboardFragment : BaseFragment() {
    lateinit var binding: V2FragmentZxBillboardBinding
    lateinit var viewModel: BillboardViewModel
    var billboardType = 0
    var timeType = 0
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = V2FragmentZxBillboardBinding.inflate(LayoutInflater.from(_mActivity))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // requireArguments throws if the fragment has no arguments; a missing key reads as 0.
        billboardType = requireArguments().getInt("type")
        timeType = requireArguments().getInt("timeType")
        // Scoped to this fragment, so each instance gets its own view model.
        viewModel = ViewModelProvider(this).get(BillboardViewModel::class.java)

    }

    override fun onLazyInitView(savedInstanceState: Bundle?) {
        lazyInit()
    }

    override fun setListener() {
        // Needs onViewCreated to have run first, or the lateinit viewModel access throws.
        viewModel.loadAnchorRank(billboardType, timeType, _mActivity, false)
    }

    companion object

}
