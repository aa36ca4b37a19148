package com.dl.show.ui.mall.newmall.prop

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.dorberix.live.show.R
import com.dl.show.databinding.FragmentMallPropBinding
import com.dl.show.ui.mall.ShoppingMallViewModel
import com.dl.show.ui.mall.newmall.buy.PurchaseGiftActivity
import com.hn.common.base.BaseFragment
import com.hn.common.databinding.CommentNotDataLayoutBinding
import com.hn.common.databinding.ViewNomoreBinding
import com.hn.common.widget.recyclerview.CustomRecyclerView

import app.util.KeyboardUtils
import app.util.ResourceUtil

class MallPropFragment : BaseFragment() {

    companion object {
        fun newInstance(): MallPropFragment {
            val args = Bundle()
            val fragment = MallPropFragment()
            fragment.arguments = args
            return fragment
        }
    }



    private lateinit var binding: FragmentMallPropBinding
    private lateinit var adapter: MallPropAdapter
    private lateinit var viewModel: ShoppingMallViewModel



    @SuppressLint("")
    override fun observeViewModel() {
        viewModel.propVipListAll.observe(this, androidx.lifecycle.Observer { t ->
            adapter.clear()
            if (!t.isNullOrEmpty()) {
                t.forEach {
                    // 只显示 status 为 1 的道具
                    if(it.status == 1)
                    adapter.add(it)  }
            }
        })

        viewModel.vipErrorMsg.observe(this, androidx.lifecycle.Observer { t->
            val recyclerView = binding.recyclerView
            val root = CommentNotDataLayoutBinding.inflate(LayoutInflater.from(_mActivity))
            root.tvComTitle.text = "${t.msg}~"
            root.tvComTitle.setTextColor(ResourceUtil.getColor(R.color.color_333333))
            root.imgComPic.setImageResource(R.mipmap.icon_new_wushuju_pic)
            recyclerView.emptyView=root.root

        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentMallPropBinding.inflate(LayoutInflater.from(_mActivity))
        return binding.root
    }


    override fun onLazyInitView(savedInstanceState: Bundle?) {
        lazyInit()
    }

    override fun onSupportVisible() {
        KeyboardUtils.hideSoftInput(_mActivity)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        adapter = MallPropAdapter(_mActivity)
        viewModel = ViewModelProvider(this).get(ShoppingMallViewModel::class.java)
    }

    override fun setListener() {
        viewModel.loadAllPropVips(_mActivity,false)

        val recyclerView = binding.recyclerView as CustomRecyclerView
        recyclerView.setLayoutManager(LinearLayoutManager(_mActivity))
        recyclerView.setAdapter(adapter)
        recyclerView.setProgressView(R.layout.base_loading_recy)

        val swipe = binding.refreshLayout
        swipe.setColorSchemeResources(R.color.color_FC494F)
        swipe.setOnRefreshListener {
            swipe.postDelayed({
                viewModel.loadAllPropVips(_mActivity,false)
                swipe.isRefreshing = false
            }, 1000)
        }

        val footerView = ViewNomoreBinding.inflate(LayoutInflater.from(_mActivity))
        footerView.tvFootTitle.setTextColor(ResourceUtil.getColor(R.color.colorWhite))
        adapter.setNoMore(footerView.root)

        adapter.setOnItemClickListener {
            PurchaseGiftActivity.start(_mActivity,
                    adapter.getItem(it).id,"",adapter.getItem(it).name,adapter.getItem(it).icon,
                    adapter.getItem(it).gold,if(adapter.getItem(it).tag== "PROPS_INVISIBLE_CARD") 4 else -3)
        }
    }
}
