/*
 * Shows the list of users online in one voice room, first from a per-room cache and then from a
 * fresh fetch through VoiceViewModel. onViewCreated reads the room id and presenter flag from the
 * arguments and builds the adapter, the cache key and the view model. setListener and
 * initObservers rely on those fields, so they must run after it. setListener fills the list from
 * the cache and starts the requests. The observers then replace the list and refresh the cache, or
 * show an empty view with a message.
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
import com.dl.show.ui.voice.entity.VoiceOnlineCheckEntity
import com.dl.show.ui.voice.entity.VoiceOnlineListEntity
import com.hn.common.base.BaseFragment
import com.hn.common.databinding.CommentNotDataBlackTitleBinding
import com.hn.common.databinding.ViewNomoreBinding
import org.greenrobot.eventbus.EventBus

class VoiceOnlineUsersFragment : BaseFragment() {

    private lateinit var adapter: VoiceOnlineUsersAdapter

    private lateinit var viewModel: VoiceViewModel
    private lateinit var binding: DialogFragmentWheatSequenceBinding
    /**
     * Holds the value passed as "isPresenter"; only the value 1 makes setListener also request the
     * online check.
     */
    private var position = 0
    private var voiceId = ""
    private var onlineUsersKey = ""

    override fun initObservers() {
        viewModel.getOnlineCheck().observe(this, OnlineCheckObserver)
        // Each delivery clears the adapter first, so a fetched list replaces the cached rows
        // instead of adding to them.
        viewModel.getOnlineList().observe(this) { voiceOnlineList ->
            adapter.clear()
            val retryDataBinding =
                CommentNotDataBlackTitleBinding.inflate(LayoutInflater.from(_mActivity))
            // A null or empty result leaves the cache as it was but empties the adapter, so the
            // empty view with the placeholder title appears.
            if (voiceOnlineList != null && voiceOnlineList.size > 0) {
                // Only a non-empty list is stored, so the next opening of this room can show it at
                // once.
                CacheUtil.getInstance().saveApi(onlineUsersKey, voiceOnlineList)
                adapter.addAll(voiceOnlineList)
            } else {
                retryDataBinding.titleView.text = "暂无数据～"
                binding.recyclerView.setEmptyView(retryDataBinding.root)
            }
        }
        viewModel.onlineListError.observe(this) { netWorkMsgEntity ->
            val retryDataBinding =
                CommentNotDataBlackTitleBinding.inflate(LayoutInflater.from(_mActivity))
            // The server message plus a trailing wave dash becomes the empty-view title; the rows
            // already in the adapter are not cleared here.
            retryDataBinding.titleView.text = netWorkMsgEntity.msg + "～"
            binding.recyclerView.setEmptyView(retryDataBinding.root)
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

    override fun onLazyInitView(savedInstanceState: Bundle?) {
        loadData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        adapter = VoiceOnlineUsersAdapter(_mActivity)
        // A missing room id falls back to "0", so the cache key is then "0OnlineUsersData".
        voiceId = arguments?.getString("voiceId") ?: "0"
        position = arguments?.getInt("isPresenter") ?: 0
        // One cache entry per room, for example voiceId "42" gives the key "42OnlineUsersData".
        onlineUsersKey = "${voiceId}OnlineUsersData"
        // The view model is scoped to this fragment, so each page instance gets its own
        // VoiceViewModel and LiveData.
        viewModel = ViewModelProvider(this)[VoiceViewModel::class.java]
    }

    override fun setListener() {
        //拿缓存
        val userCacheList = CacheUtil.getInstance().getApiList<VoiceOnlineListEntity>(onlineUsersKey, VoiceOnlineListEntity::class.java)

        binding.recyclerView.layoutManager = LinearLayoutManager(_mActivity)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.setProgressView(R.layout.base_loading_recy)
        //加载缓存
        if (userCacheList != null && userCacheList.size > 0) {
            adapter.clear()
            adapter.addAll(userCacheList)
        }

        // Only the presenter case triggers the online check, whose result OnlineCheckObserver
        // forwards.
        if (position == 1) {
            viewModel.checkVoiceOnline(voiceId, _mActivity)
        }
        //获取缓存后或者重新获取在线人员数据
        viewModel.fetchOnlineUsers(_mActivity, voiceId, false)

        val mFootView =
            ViewNomoreBinding.inflate(LayoutInflater.from(_mActivity))
        mFootView.tvFootTitle.setTextColor(ResourceUtil.getColor(R.color.white))
        // The footer title is made white to stay readable on the dialog's dark background.
        adapter.setNoMoreView(mFootView.root)
    }

    /**
     * As an object, this observer is one shared instance with no state. It posts the check entity
     * to the default EventBus only when its list has at least one entry.
     */
    object OnlineCheckObserver : Observer<VoiceOnlineCheckEntity> {
        override fun onChanged(value: VoiceOnlineCheckEntity) {
            if (value.list != null && value.list.size > 0) {
                EventBus.getDefault().post(value)
            }
        }
    }

    companion object {
        /**
         * position is stored under the key "isPresenter", which onViewCreated reads back into the
         * position field.
         */
        fun newInstance(
            position: Int,
            voiceId: String
        ): VoiceOnlineUsersFragment {
            val params = Bundle()
            params.putString("voiceId", voiceId)
            params.putInt("isPresenter", position)
            val fragment = VoiceOnlineUsersFragment()
            fragment.arguments = params
            return fragment
        }
    }
}
