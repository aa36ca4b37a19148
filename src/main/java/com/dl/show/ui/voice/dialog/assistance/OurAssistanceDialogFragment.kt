/*
 * Shows one tab's help list, choosing which id's list to fetch from tabIndex. onViewCreated passes
 * control to the base class's initFragment. setListener creates the adapter, starts the fetch and
 * installs a white no-more footer. observeViewModel fills the adapter from helpList, or shows an
 * empty view carrying placeholder text or the error message from helpListError.
 */
package com.dl.show.ui.voice.dialog.assistance

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.util.ResourceUtil
import com.dorberix.live.show.R
import com.dl.show.databinding.DialogFragmentOurAssistanceBinding
import com.dl.show.ui.voice.dialog.expression.ExpressionViewModel
import com.hn.common.base.BaseFragment
import com.hn.common.databinding.CommentNotDataLayoutBinding
import com.hn.common.databinding.ViewNomoreBinding

/**
 * The constructor arguments are kept as properties and read again each time setListener runs.
 */
class OurAssistanceDialogFragment(
    private val tabIndex: Int,
    private val primaryId: String?,
    private val secondaryId: String?
) : BaseFragment() {
    lateinit var binding: DialogFragmentOurAssistanceBinding
    lateinit var viewModel: ExpressionViewModel
    lateinit var adapter: VoicePkHelpListAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated with the host activity's inflater, not the one passed in, so the views take the
        // activity's context.
        binding = DialogFragmentOurAssistanceBinding.inflate(LayoutInflater.from(_mActivity))
        viewModel=ViewModelProvider(this).get(ExpressionViewModel::class.java)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initFragment()
    }

    override fun setListener() {
        adapter = VoicePkHelpListAdapter(_mActivity)
        // Tab index 1 or lower loads the primary id's list, others the secondary one
        if (tabIndex<=1){
            // A null id is sent as an empty string, so the request still goes out.
            viewModel.fetchHelpList(_mActivity,primaryId ?: "",false)
        }else{
            viewModel.fetchHelpList(_mActivity,secondaryId ?: "",false)
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(_mActivity)
        binding.recyclerView.adapter = adapter
        // The footer is inflated separately, and its text is turned white before the adapter takes
        // it.
        val footerBinding = ViewNomoreBinding.inflate(LayoutInflater.from(_mActivity))
        footerBinding.tvFootTitle.setTextColor(ResourceUtil.getColor(com.dorberix.live.show.R.color.white))
        adapter.setNoMoreView(footerBinding.root)
    }

    override fun observeViewModel() {
        viewModel.helpList.observe(this,
            Observer {
                // The adapter is cleared on every emission, so a new list replaces the old rows
                // instead of adding to them. A null or empty list leaves the adapter empty and
                // installs the placeholder view.
                adapter.clear()
                if (it!=null&&it.size>0){
                    adapter.addAll(it)
                }else{
                    val emptyBinding = CommentNotDataLayoutBinding.inflate(LayoutInflater.from(_mActivity))
                    val tvComTitle = emptyBinding.tvComTitle
                    // The placeholder text is fixed and framed by dashes, in the same format as
                    // the error text below.
                    tvComTitle.setText(  "-------" + "暂无数据" + "--------")
                    tvComTitle.setTextColor(ResourceUtil.getColor(R.color.colorWhite))
                    binding.recyclerView.setEmptyView(emptyBinding.root)
                }
            })
        // Errors do not clear the adapter, so rows already loaded stay in place; only the empty
        // view is swapped for one that carries it.msg.
        viewModel.helpListError.observe(this, Observer {
            val emptyBinding = CommentNotDataLayoutBinding.inflate(LayoutInflater.from(_mActivity))
            val tvComTitle = emptyBinding.tvComTitle
            tvComTitle.setText("-------" + it.msg + "--------")
            tvComTitle.setTextColor(ResourceUtil.getColor(R.color.colorWhite))
            binding.recyclerView.setEmptyView(emptyBinding.root)
        })

    }

}
