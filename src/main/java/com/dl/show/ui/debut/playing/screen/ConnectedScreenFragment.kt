/*
 * Shows a list of invitable users for PkMulConfViewModel and keeps each row's invite state current
 * from both the view model and EventBus. onViewCreated registers on EventBus and creates the
 * adapter and view model. setListener then requests the list and attaches the adapter. observeData
 * turns inviteList, inviteError and inviteTarget updates into adapter rows or an empty-view
 * message. An IM32013Event resets the refused user's row to not invited, and the random-matching
 * text opens RandomMatchingDialogFragment.
 */
package com.dl.show.ui.debut.playing.screen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorberix.live.show.R
import com.dl.show.databinding.FragmentConnectedScreenBinding
import com.dl.show.ui.debut.playing.PkMulConfViewModel
import com.dl.show.ui.debut.playing.model.IM32013Event
import com.dl.show.ui.debut.playing.random.RandomMatchingDialogFragment
import com.hn.common.BaseApplication
import com.hn.common.base.BaseFragment
import com.hn.common.base.BaseHallDialogFragment
import com.hn.common.databinding.CommentNotDataLayoutBinding
import app.ui.helper.ViewUtil
import f.j.b.g.e.marker.BaseMarker
import app.util.ResourceUtil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ConnectedScreenFragment : BaseFragment(), BaseMarker {

    private lateinit var mulConfViewModel: PkMulConfViewModel
    private lateinit var onlineAdapter: InterconnectedOnlineAdapter
    private lateinit var binding: FragmentConnectedScreenBinding

    /**
     * Inflated once with the application context and never given a parent, so the same view is
     * reused for the error message and the no-data message.
     */
    private val notDataLayoutBinding by lazy {
        CommentNotDataLayoutBinding.inflate(
            LayoutInflater.from(
                BaseApplication.getInstance()
            )
        )
    }

    override fun observeData() {
        // Sets is_invite = 1 on the row whose user_id matches the emitted uid and redraws the
        // whole list; a uid not in the list changes nothing.
        mulConfViewModel.inviteTarget.observe(this, Observer { uid ->
            val position = findPositionByUserId(uid)
            if (position < 0) return@Observer
            onlineAdapter.getItem(position).is_invite = 1
            onlineAdapter.notifyDataSetChanged()
        })

        mulConfViewModel.inviteError.observe(this, Observer {
            onlineAdapter.clear()
            // The rows are cleared first, so the RecyclerView shows only this message in the empty
            // view.
            notDataLayoutBinding.tvComTitle.text = "-------${it.msg}--------"
            notDataLayoutBinding.tvComTitle.setTextColor(ResourceUtil.getColor(R.color.colorWhite))
            binding.recyclerView.setEmptyView(notDataLayoutBinding.root)
        })
        mulConfViewModel.inviteList.observe(this, Observer {
            onlineAdapter.clear()
            // Since a size is never negative, this branch runs only for an empty list; otherwise
            // the new items replace the old ones.
            if (it.size <= 0) {
                notDataLayoutBinding.tvComTitle.text = "-------暂无数据--------"
                notDataLayoutBinding.tvComTitle.setTextColor(ResourceUtil.getColor(R.color.colorWhite))
                binding.recyclerView.setEmptyView(notDataLayoutBinding.root)
            } else {
                onlineAdapter.addAll(it)
            }
        })
    }

    /* Position of the entry whose user_id equals uid; -1 when none matches */
    private fun findPositionByUserId(uid: String?): Int {
        var position = -1
        for (mulInviteListEntity in (0 until onlineAdapter.getCount())) {
            // The first matching index is returned; a null uid can match only an entry whose
            // user_id is also null.
            if (onlineAdapter.getItem(mulInviteListEntity).user_id == uid) {
                position = mulInviteListEntity
                break
            }
        }
        return position
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentConnectedScreenBinding.inflate(LayoutInflater.from(_mActivity))
        return binding.root
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onIM32013Event(event: IM32013Event?) {
        /*refuse*/
        val refuseUserId = event?.content?.info?.refuse_user_id
        val position = findPositionByUserId(refuseUserId)
        // A null event, or a refusal for a user who is not listed, leaves the list unchanged.
        if (position < 0) return
        onlineAdapter.getItem(position).is_invite = 0
        // Only the refused row is rebound, which enables its invite button again.
        onlineAdapter.notifyItemChanged(position)
    }

    override fun onLazyInitView(savedInstanceState: Bundle?) {
        lazyInit()
    }

    override fun onSupportVisible() {
        super.onSupportVisible()
        // The adapter keeps this listener in its companion object, so every adapter instance
        // shares the last fragment set here.
        onlineAdapter.setListener(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // EventBus throws if an already registered subscriber registers again, so this check keeps
        // a repeated onViewCreated from failing.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this)
        // These lateinit fields are used by observeData, setListener and onSupportVisible, and
        // reading them before this point throws UninitializedPropertyAccessException.
        onlineAdapter = InterconnectedOnlineAdapter(_mActivity)
        mulConfViewModel = ViewModelProvider(this).get(PkMulConfViewModel::class.java)
    }

    override fun setListener() {
        setListener(binding.randomMatchingText)
        // The result comes back only through the inviteList or inviteError observers set up in
        // observeData.
        mulConfViewModel.requestInviteList(_mActivity, false)

        binding.recyclerView.apply {
            layoutManager = object : LinearLayoutManager(_mActivity) {
                // Returning false means the RecyclerView never scrolls vertically by itself.
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
            adapter = onlineAdapter
        }
    }

    private fun setListener(view: View) {
        ViewUtil.throttleClicks(view) {
            when (view.id) {
                // Only this id is handled, so a click on a view with any other id does nothing.
                R.id.tvLpRandomMatching -> {
                    // Each open BaseHallDialogFragment is dismissed before the matching dialog is
                    // shown with its tag.
                    for (fragment in _mActivity.supportFragmentManager.fragments) {
                        if (fragment is BaseHallDialogFragment) {
                            fragment.dismiss()
                        }
                    }
                    RandomMatchingDialogFragment(_mActivity).show(
                        _mActivity.supportFragmentManager,
                        "RandomMatchingDialogFragment"
                    )
                }
            }
        }
    }
}
