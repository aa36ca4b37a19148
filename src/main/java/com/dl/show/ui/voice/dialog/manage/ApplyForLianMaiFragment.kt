/*
 * Shows the users applying to join the mic in one voice room and lets the host accept, reject or
 * switch off applying. onViewCreated reads the room id, builds the adapter and ViewModel, and
 * subscribes to EventBus. setListener first fills the list from a per-room cache, then requests
 * fresh data. The observers replace the list with server results and save them back under the same
 * cache key. Bus events reload the list or drop one user. setListener and the observers depend on
 * the adapter, viewModel and dataKey being set in onViewCreated first.
 */
package com.dl.show.ui.voice.dialog.manage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.helper.ViewUtil
import app.util.CacheUtil
import app.event.EventSink
import com.dorberix.live.show.R
import com.dl.show.databinding.DialogFragmentApplyForLianMaiBinding
import com.dl.show.ui.voice.VoiceViewModel
import com.dl.show.ui.voice.entity.VoiceJoinUserEntity
import com.dl.show.ui.voice.event.Voice31004Event
import com.dl.show.ui.voice.event.Voice31005Event
import com.hn.common.base.BaseFragment
import com.hn.common.databinding.CommentNotDataBlackTitleBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ApplyForLianMaiFragment : BaseFragment(), EventSink {

    private lateinit var viewModel: VoiceViewModel
    private lateinit var adapter: ApplyForLianMaiAdapter

    /**
     * Stays "0" when the fragment was built without a "voiceId" argument.
     */
    private var roomId = "0"

    private lateinit var binding: DialogFragmentApplyForLianMaiBinding

    companion object Factory {
        /**
         * The id is stored under "voiceId", the key onViewCreated reads back.
         */
        fun newInstance(voiceId: String): ApplyForLianMaiFragment {
            val fragment = ApplyForLianMaiFragment()
            val bundle = Bundle()
            bundle.putString("voiceId", voiceId)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without the container; the returned root is what the fragment attaches.
        binding = DialogFragmentApplyForLianMaiBinding.inflate(LayoutInflater.from(_mActivity))
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the register call in onViewCreated, so the bus stops delivering events to a
        // fragment whose view is gone.
        EventBus.getDefault().unregister(this)
    }

    override fun onLazyInitView(savedInstanceState: Bundle?) {
        initialize()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        EventBus.getDefault().register(this)
        adapter = ApplyForLianMaiAdapter(_mActivity)
        roomId = arguments?.getString("voiceId") ?: "0"
        // Gives each room its own cache entry, e.g. roomId "12" gives "applyForLianMaiData12", so
        // lists of different rooms never mix.
        dataKey = "applyForLianMaiData" + roomId
        viewModel = ViewModelProvider(this).get(VoiceViewModel::class.java)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onVoice31004RoleEvent(event: Voice31004Event) {
        // Shows the cached list at once while the server fetch runs; an empty or missing cache
        // leaves the current items in place.
        val list = CacheUtil.instance.getApiList<VoiceJoinUserEntity>(
            dataKey,
            VoiceJoinUserEntity::class.java
        )
        if (list != null && list.size > 0) {
            adapter.clear()
            adapter.addAll(list)
        }
        viewModel.fetchJoinUsers(_mActivity, roomId, "", false)
    }

    /**
     * Removes the user named by the event from the list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onVoice31005RoleEvent(event: Voice31005Event) {
        // A linear scan that removes only the first matching user; if none matches, the list is
        // just redrawn. Every item is assumed non-null.
        val position = adapter.getCount()
        for (i in 0 until position) {
            if (event.content.user_id == adapter.getItem(i)!!.user_id) {
                adapter.remove(i)
                break
            }
        }
        adapter.notifyDataSetChanged()
    }

    override fun setListener() {
        adapter.setListener(this)
        val list = CacheUtil.instance.getApiList<VoiceJoinUserEntity>(
            dataKey,
            VoiceJoinUserEntity::class.java
        )
        if (list != null && list.size > 0) {
            adapter.clear()
            adapter.addAll(list)
        }

        viewModel.fetchCheckRoom(_mActivity, false)
        viewModel.fetchJoinUsers(_mActivity, roomId, "", false)
        ViewUtil.throttleClicks(binding.viewSwitchImage) {
            // Taps are ignored until the room check has loaded, because the new value is derived
            // from it.
            if (viewModel.checkRoom.value == null) return@throttleClicks
            viewModel.updateVoiceInfo(
                _mActivity, viewModel.checkRoom.value?.id.toString(), "", "", "",
                if ((viewModel.checkRoom.value?.is_speak
                        ?: 0) <= 0
                ) "1" else "0",
                "", "", "", false
            )
        }

        binding.recyclerView.setLayoutManager(LinearLayoutManager(_mActivity))
        binding.recyclerView.setAdapter(adapter)

        // The loading view is shown only when no cached rows were already displayed.
        if (list == null || list.size <= 0)
            binding.recyclerView.setProgressView(R.layout.base_loading_recy)
    }

    override fun onStart(pos: Int) {
        val userId = adapter.getItem(pos)!!.user_id
        // The speak status is set first; the user status is set to 1 for this row only in the
        // callback.
        viewModel.setSpeakStatus(_mActivity, roomId, userId, -1, 1, true) { viewModel.setUserStatus(_mActivity, roomId, userId, pos, 1, true) }
    }

    override fun onStop(pos: Int) {
        // Sets the user status to 0 for this row, passing pos so the send result can remove it.
        viewModel.setUserStatus(_mActivity, roomId, adapter.getItem(pos)!!.user_id, pos, 0, true)
    }

    private var dataKey = "applyForLianMaiData"

    override fun observeViewModel() {
        // pos is the adapter row that was handled, and it is removed from the list.
        viewModel.getSendResult().observe(this) { pos ->
            adapter.remove(pos)
            adapter.notifyItemChanged(pos)
        }

        viewModel.roomError.observe(
            this
        ) {
            // Any room error empties the list and shows the error message as the empty view.
            adapter.clear()
            val blackBinding = CommentNotDataBlackTitleBinding.inflate(LayoutInflater.from(_mActivity))
            blackBinding.titleView.text = it.msg+"～"
            binding.recyclerView.setEmptyView(blackBinding.root)
        }

        viewModel.getJoinUsers().observe(
            this
        ) {
            // The list is cleared first, so an empty answer leaves no stale rows. Non-empty
            // answers are cached so the next open shows them at once.
            adapter.clear()
            val blackBinding = CommentNotDataBlackTitleBinding.inflate(LayoutInflater.from(_mActivity))
            if (it != null && it.size > 0) {
                CacheUtil.instance.saveApi(dataKey, it)
                adapter.addAll(it)
            } else {
                blackBinding.titleView.text="暂无数据～"
                binding.recyclerView.setEmptyView(blackBinding.root)
            }
        }

        // Flips the local speak flag and refreshes the switch icon
        viewModel.updateInfoResult.observe(
            this
        ) {
            // Applies the same flip the click handler sent, because both read the same is_speak
            // value. For example, 0 becomes 1.
            if ((viewModel.checkRoom.value?.is_speak ?: 0) <= 0) {
                viewModel.checkRoom.value?.is_speak = 1
            }else{
                viewModel.checkRoom.value?.is_speak = 0
            }
            binding.viewSwitchImage.setImageResource(
                if (viewModel.checkRoom.value?.is_speak == 1)
                    R.mipmap.icon_anniu_hongse_bg
                else
                    R.mipmap.icon_anniu_huise_bg
            )
        }

        viewModel.checkRoom.observe(
            this
        ) {
            // The icon follows is_speak: one image when it is 1, the other for any other value.
            binding.viewSwitchImage.setImageResource(
                if (it.is_speak == 1)
                    R.mipmap.icon_anniu_hongse_bg
                else
                    R.mipmap.icon_anniu_huise_bg
            )
        }
    }

}
