/*
 * Bottom-sheet dialog that lists the guests of one voice room in a two-column grid, lets the user
 * pick at most one of them, and submits that choice. onCreateView creates the ViewModel and
 * binding. onViewCreated then runs setListener, which builds the adapter and starts the guest
 * request, and only then runs observeViewModel. That order matters because the observers use the
 * lateinit adapter. A loaded list replaces the adapter data, and a successful submit closes the
 * dialog.
 */
package com.dl.show.ui.voice.heartbeat

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.ui.helper.ViewUtil
import app.util.ToastUtil
import app.common.dialog.DialogWindowUtils
import com.dorberix.live.show.R
import com.dl.show.databinding.DialogFragmentCardiacObjectBinding
import com.dl.show.ui.voice.entity.VoiceJoinEntity
import com.dl.show.ui.voice.heartbeat.entity.ExcitingGuestsEntity
import com.hn.common.base.BaseDialogFragment

class CardiacObjectDialogFragment(
    val ctx: Context,
    val voiceJoinEntity: VoiceJoinEntity?
) : BaseDialogFragment() {
    private var guests=ArrayList<ExcitingGuestsEntity>()

    // 1. 声明 ViewModel
    private lateinit var heartRateViewModel: HeartRateViewModel
    private lateinit var binding: DialogFragmentCardiacObjectBinding

    private lateinit var adapter: CardiacObjectDialogAdapter

    fun observeViewModel() {

        // The observers are tied to the fragment's lifecycle, so they stop receiving values once
        // it is destroyed.
        heartRateViewModel.guests.observe(this, Observer { list ->
            guests.clear()
            adapter.replace(list)
        })

        heartRateViewModel.submitResult.observe(this, Observer {
           dismiss()
        })
    }

    /**
     * Returns the seat number of the first entry flagged selected, or 0 when none is. The click
     * handler keeps at most one entry flagged, so the first is also the only one.
     */
    fun getSelectedNum(): Int {
        val count = adapter.dataList.size
        for (index in 0 until count) {
            val item = adapter.dataList[index]
            if (item.selected) {
                return adapter.getItem(index).num
            }
        }
        return 0
    }

    /**
     * Same scan as getSelectedNum, but returns the user id. The confirm button treats a result of
     * 0 or less as no choice made.
     */
    fun getSelectedUserId(): Int {
        val count = adapter.dataList.size
        for (index in 0 until count) {
            val item = adapter.dataList[index]
            if (item.selected) {
                return adapter.getItem(index).user_id
            }
        }
        return 0
    }



    override fun getPageName(): String {
        return CardiacObjectDialogFragment::class.java.name
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            STYLE_NORMAL,
            R.style.CustomBottomSheetDialogTheme
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        heartRateViewModel = ViewModelProvider(this).get(HeartRateViewModel::class.java)
        binding= DialogFragmentCardiacObjectBinding.inflate(LayoutInflater.from(ctx!!))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setListener()
        observeViewModel()
    }

    override fun setListener() {
        adapter=CardiacObjectDialogAdapter(ctx!!)
        adapter.setOnItemClickListener(object : CardiacObjectDialogAdapter.ItemClickListener{

            // Single-choice toggle: tapping the selected seat clears it, and tapping another seat
            // clears all flags first. Example: seat 1 is selected and seat 3 is tapped, so seat 1
            // is cleared and seat 3 is set. Tapping seat 3 again leaves nothing selected.
            override fun onItemClick(bean: ExcitingGuestsEntity, position: Int) {
                if(bean.selected){
                    bean.selected=false
                }else{
                    for (item in adapter.dataList) {
                        item.selected=false
                    }
                    bean.selected=true
                }
                adapter.notifyDataSetChanged()
            }
        })
        // A missing room entity sends an empty voice_id rather than skipping the request.
        heartRateViewModel.loadExcitingGuests(ctx!!,voiceJoinEntity?.voice_id ?:"",false)

        dialog?.let {
            DialogWindowUtils.setWidth(it, ViewGroup.LayoutParams.MATCH_PARENT)
        }

        dialog?.let {
            DialogWindowUtils.setHeight(it, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        dialog?.let {
            DialogWindowUtils.setDimAmount(it, 0f)//设置背景暗处的透明度
        }

        dialog?.let {
            DialogWindowUtils.makeBackgroundTransparent(it)//设置背景透明
        }

        dialog?.let {
            DialogWindowUtils.setGravity(it, Gravity.BOTTOM)//设置在底部显示
        }


        binding.recyclerView.layoutManager=GridLayoutManager(ctx, 2)
        binding.recyclerView.adapter=adapter

        ViewUtil.throttleClicks(binding.tvDetermine) {
            // Submits only when a guest is chosen. On a request error the ViewModel shows a toast
            // and the dialog stays open.
            if (getSelectedUserId()<=0){
                ToastUtil.showToast(ctx!!,"请选择心动嘉宾！")
            }else{
                heartRateViewModel.submitHeartbeat(ctx, getSelectedNum(), voiceJoinEntity?.voice_id ?:"", getSelectedUserId().toString(),false)
            }
        }
    }

}
