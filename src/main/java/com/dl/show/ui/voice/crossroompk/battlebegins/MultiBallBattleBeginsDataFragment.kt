/*
 * Hosts the seat grid for the cross-room battle page and a hang-up button. The adapter is created
 * in onViewCreated. setListener wires the button, attaches a four-column GridLayoutManager with
 * the adapter, and loads a fixed list of four seats. Tapping hang-up opens a confirmation dialog.
 */
package com.dl.show.ui.voice.crossroompk.battlebegins

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import app.ui.helper.ViewUtil
import com.dorberix.live.show.R
import com.dl.show.databinding.FragmentMultiBallBattleBeginsDataBinding
import com.hn.common.base.BaseFragment
import com.hn.common.dialog.CommonQuadraticConfirmDialogFragment

class MultiBallBattleBeginsDataFragment: BaseFragment() {
    private lateinit var binding: FragmentMultiBallBattleBeginsDataBinding
    private lateinit var dataAdapter: MultiBallBattleBeginsDataAdapter
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated from the activity's inflater with no parent, so the layout root's params are
        // not resolved against the container.
        binding = FragmentMultiBallBattleBeginsDataBinding.inflate(LayoutInflater.from(_mActivity))
        return binding.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Assigned before initView() so that any code reached from it that reads the lateinit
        // dataAdapter finds it set; reading it earlier throws.
        dataAdapter = MultiBallBattleBeginsDataAdapter(_mActivity)
        initView()
    }

    override fun setListener() {
        setListener(binding.tvHangUp)
        binding.recyclerView.apply {
            layoutManager = GridLayoutManager(_mActivity,4)
            adapter = dataAdapter
        }
        dataAdapter.clear()
        val dataList = arrayListOf<MultiBallBattleBeginsEntity>()
        dataList.clear()
        // Three entries built with arguments and one built from defaults give four seats, which
        // fill exactly one row of the four-column grid.
        dataList.add(MultiBallBattleBeginsEntity("1","1"))
        dataList.add(MultiBallBattleBeginsEntity("2","2"))
        dataList.add(MultiBallBattleBeginsEntity("3","3"))
        dataList.add(MultiBallBattleBeginsEntity())
        dataAdapter.replace(dataList)

    }
    fun setListener(view: View) {
        ViewUtil.throttleClicks(view) {
           when(view.id){
               R.id.tvHangUp ->{
                   CommonQuadraticConfirmDialogFragment(_mActivity,
                   "是否确定退出跨房PK？", "取消", "确定", {

                   }){ }.show(childFragmentManager, "CommonQuadraticConfirmDialogFragment")
               }
           }
        }
    }
}
