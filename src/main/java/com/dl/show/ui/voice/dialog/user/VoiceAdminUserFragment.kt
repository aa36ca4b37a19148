/*
 * Shows a voice room's online user list, preferring a per-room cached copy and refreshing it
 * through VoiceViewModel. onViewCreated sets up the adapter, cache key and view model, which
 * setListener, observeViewModel and onSupportVisible all use, so those must run after it.
 * setListener attaches the RecyclerView, shows any cached rows at once and requests a fetch. The
 * onlineListCache observer replaces the rows and saves non-empty results under the cache key,
 * while errors become the empty view.
 */
package com.dl.show.ui.voice.dialog.user

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.util.CacheUtil
import app.util.ResourceUtil
import com.dorberix.live.show.R
import com.dl.show.databinding.DialogFragmentWheatSequenceBinding
import com.dl.show.ui.voice.VoiceViewModel
import com.dl.show.ui.voice.entity.VoiceOnlineListEntity
import com.hn.common.base.BaseFragment
import com.hn.common.databinding.CommentNotDataBlackTitleBinding
import com.hn.common.databinding.ViewNomoreBinding

class VoiceAdminUserFragment : BaseFragment() {
    private lateinit var adapter: VoiceOnlineUsersAdapter
    private lateinit var binding: DialogFragmentWheatSequenceBinding
    private var voiceId = ""
    private lateinit var viewModel : VoiceViewModel
    /**
     * Built in onViewCreated as voiceId + "adminUserData", so voiceId "42" gives "42adminUserData"
     * and each room keeps its own cache.
     */
    private var cacheKey = ""

    companion object {
        /**
         * userId may be null; every reader falls back to "0".
         */
        fun newInstance(voiceId : String,userId: String?): VoiceAdminUserFragment {
            val args = Bundle()
            args.putString("userId", userId)
            args.putString("voiceId", voiceId)
            val fragment = VoiceAdminUserFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogFragmentWheatSequenceBinding.inflate(LayoutInflater.from(_mActivity))
        return binding.root
    }

    override fun onSupportVisible() {
        super.onSupportVisible()
        // Show the cached list if there is one, otherwise load it again
        val cacheDatas = CacheUtil.getApiList<VoiceOnlineListEntity>(cacheKey, VoiceOnlineListEntity::class.java)
        // An empty cached list counts as no cache and triggers a fetch.
        if (cacheDatas != null && cacheDatas.size > 0) {
            adapter.clear()
            adapter.addAll(cacheDatas)
        } else {
            // The fetch is keyed by userId, while the cache is keyed by voiceId.
            viewModel.fetchUserOnlineList(_mActivity,arguments?.getString("userId") ?: "0", false)
        }
    }

    override fun onLazyInitView(savedInstanceState: Bundle?) {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        adapter = VoiceOnlineUsersAdapter(_mActivity)
        voiceId = arguments?.getString("voiceId") ?: "0"
        cacheKey = voiceId + "adminUserData"
        // Scoped to this fragment, so its LiveData belongs to this fragment alone.
        viewModel = ViewModelProvider(this).get(VoiceViewModel::class.java)
        initialize()
    }

    override fun setListener() {
        val cacheDatas = CacheUtil.getApiList<VoiceOnlineListEntity>(cacheKey, VoiceOnlineListEntity::class.java)
        binding.recyclerView.setLayoutManager(LinearLayoutManager(_mActivity))
        binding.recyclerView.setAdapter(adapter)
        binding.recyclerView.setProgressView(R.layout.base_loading_recy)
        // Cached rows appear right away; the fetch below still runs and its observer replaces
        // them.
        if (cacheDatas != null && cacheDatas.size > 0) {
            adapter.clear()
            adapter.addAll(cacheDatas)
        }
        val bind = ViewNomoreBinding.inflate(LayoutInflater.from(_mActivity))
        bind.tvFootTitle.setTextColor(ResourceUtil.getColor(com.dorberix.live.show.R.color.white))
        // Footer shown once no more items load, with its text in white.
        adapter.setNoMore(bind?.root)
        viewModel.fetchUserOnlineList(_mActivity,arguments?.getString("userId") ?: "0", false)
    }

    override fun observeViewModel() {
         viewModel.onlineListCache.observe(this, Observer {
             // Clearing first makes each emission replace the list rather than append to it.
             adapter.clear()
             val blackTitleBinding = CommentNotDataBlackTitleBinding.inflate(LayoutInflater.from(_mActivity))
             if (it != null && it.size > 0) {
                 adapter.addAll(it)
                 // Only non-empty results are saved, so an empty response leaves the earlier cache
                 // in place.
                 CacheUtil.saveApi(cacheKey, it)
             } else {
                 blackTitleBinding.titleView.setText("暂无数据～")
                 binding.recyclerView.setEmptyView(blackTitleBinding?.root)
             }
         })
        viewModel.onlineUsersError.observe(this, Observer {
            val blackTitleBinding = CommentNotDataBlackTitleBinding.inflate(LayoutInflater.from(_mActivity))
            // The rows are not cleared here, so the message only shows if the list is empty.
            blackTitleBinding.titleView.setText(it.msg+"～")
            binding.recyclerView.setEmptyView(blackTitleBinding?.root)
        })
    }
}
