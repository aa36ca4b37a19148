/*
 * Shows a room's join-user list and lets the viewer toggle a user's speaking state or remove them.
 * onViewCreated must run first: it registers on the EventBus, builds the adapter, reads the room
 * id and gets the view model. setListener then shows cached rows, asks the view model for a fresh
 * list and attaches the adapter. Row taps come back through onProgress and onReset, which call the
 * view model. The results arrive in initObserver, which updates the adapter and posts events. A
 * Voice31001UserListEntity event on the bus triggers another fetch.
 */
package com.dl.show.ui.voice.dialog.manage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorberix.live.show.R
import com.dl.show.databinding.DialogFragmentWheatSequenceBinding
import com.dl.show.ui.voice.VoiceViewModel
import com.dl.show.ui.voice.entity.Voice31001UserListEntity
import com.dl.show.ui.voice.entity.VoiceRoleEvent
import com.hn.common.base.BaseFragment
import com.hn.common.databinding.CommentNotDataBlackTitleBinding
import app.event.ProgressListener
import app.event.UserFlag
import app.event.UserId
import app.util.CacheUtil
import app.util.EmptyViewUtil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class WheatSequenceDialogFragment : BaseFragment() ,ProgressListener{


    private lateinit var adapter: WheatSequenceAdapter
    private lateinit var binding: DialogFragmentWheatSequenceBinding


    private var voiceId:String? ="" //房间ID


    /**
     * onViewCreated appends the room id to this key, so each room reads and writes its own cached
     * list.
     */
    private  var  storageKey:String ="wheatSequenceData"

    companion object {
        fun newInstance(voiceId:String): WheatSequenceDialogFragment {
            val args = Bundle()
            args.putString("voiceId", voiceId)
            val fragment = WheatSequenceDialogFragment()
            fragment.setArguments(args)
            return fragment
        }
    }

    override fun initObserver() {

        // Each emission clears the adapter first. Only a non-empty list is saved to the cache, so
        // an empty result leaves the earlier cache in place for the next open.
        viewModel.wheatSequence.observe(this, { list ->
            adapter.clear()

            val emptyBinding = CommentNotDataBlackTitleBinding.inflate(
                LayoutInflater.from(
                    _mActivity
                )
            )

            if(list != null && list!!.list.size>0){
                CacheUtil.saveApi(storageKey, list)
                adapter.addAll(list!!.list)
            }else{
                emptyBinding.titleView.text ="暂无数据～"
                binding!!.recyclerView.setEmptyView(emptyBinding.getRoot())
            }
        })

        //设置闭麦开麦
        viewModel.getSpeakResult().observe(this, { position ->
            if (adapter.getItem(position).is_speak == 1) {
                adapter.getItem(position).is_speak=0
            } else {
                adapter.getItem(position).is_speak=1
            }
            adapter.notifyItemChanged(position)
            // The emitted value is an adapter position whose is_speak was flipped just above, for
            // example from 1 to 0. The posted flag is true exactly when the new value is not 1.
            EventBus.getDefault()
                .post(UserFlag(adapter.getItem(position).user_id, adapter.getItem(position).is_speak!=1))
        })

        //移除mai
        viewModel.getSeatIndex().observe(this, Observer {
            // Both events read the user id from the row at this position, so they are posted
            // before remove deletes that row.
            EventBus.getDefault().post(VoiceRoleEvent(0, adapter.getItem(it).user_id))
            EventBus.getDefault().post(UserId(adapter.getItem(it).user_id))
            adapter.remove(it)
            adapter.notifyItemChanged(it)
        })

        //错误
        viewModel.wheatError .observe(this, Observer {
            adapter.clear()
            binding!!.recyclerView.setEmptyView(
                EmptyViewUtil.createEmptyView(
                    _mActivity
                    , R.mipmap.icon_new_wushuju_pic, it.msg + "～"
                )
            )
        })
    }

    /**
     * Sends the opposite of the row's current is_speak, so 1 gives 0 and any other value gives 1.
     * The index passed along is the position that getSpeakResult later emits.
     */
    override fun onProgress(index: Int) {
        viewModel.setSpeakState(_mActivity
            , adapter.getItem(index).voice_id
            , adapter.getItem(index).user_id
            , adapter.getItem(index).num
            , if (adapter.getItem(index).is_speak == 1) 0 else 1, index, true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogFragmentWheatSequenceBinding.inflate(
            LayoutInflater.from(
                _mActivity
            )
        )
        return binding.root
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the register call in onViewCreated, so the bus stops delivering to this
        // fragment once its view is gone.
        EventBus.getDefault().unregister(this)
    }

    override fun onLazyInitView(savedInstanceState: Bundle?) {
        lazyInit()
    }

    lateinit var viewModel: VoiceViewModel
    override fun  onViewCreated(view: View, savedInstanceState: Bundle?) {
        EventBus.getDefault().register(this)
        adapter = WheatSequenceAdapter(_mActivity)
        // A missing argument falls back to "0", the same default that both fetch calls use.
        voiceId = arguments?.getString("voiceId")?:"0"
        storageKey = "wheatSequenceData" + voiceId
        viewModel = ViewModelProvider(this).get(VoiceViewModel::class.java)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onVoice31001Event(event: Voice31001UserListEntity) {
        viewModel.fetchWheatList( _mActivity, voiceId ?: "0", false)
    }



    /**
     * The index passed to setSeatNum is the position that getSeatIndex emits, and that row is then
     * removed.
     */
    override fun onReset(index: Int) {
        viewModel.setSeatNum( _mActivity
            , adapter.getItem(index).voice_id
            , adapter.getItem(index).user_id
            , adapter.getItem(index).num
            , index, true)
    }

    override fun setListener() {
        adapter.setListener(this@WheatSequenceDialogFragment)

        // Cached rows are shown before the fetch returns. The loading view below is set only when
        // the cache held no rows.
        var cacheData = CacheUtil.getApiObject<WheatSequenceListEntity>(storageKey, WheatSequenceListEntity::class.java)
        if (cacheData != null && cacheData!!.list.size>0){
            adapter.clear()
            adapter.addAll(cacheData!!.list)
        }

        viewModel.fetchWheatList( _mActivity, voiceId ?: "0", false)
        binding!!.recyclerView.setLayoutManager(LinearLayoutManager(_mActivity))
        binding!!.recyclerView.setAdapter(adapter)
        if(cacheData==null || cacheData.list.size<=0){
            binding!!.recyclerView.setProgressView(R.layout.base_loading_recy)
        }
    }
}
