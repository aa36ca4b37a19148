/*
 * Shows the gifts from a shooting round as a three-column grid inside a transparent, content-sized
 * dialog. The secondary constructor packs every input into the arguments Bundle, and the
 * properties read them back from it, so the values return when the system recreates the fragment
 * through the empty constructor. onViewCreated sizes the window, then wires the list and buttons
 * in setListener before observeViewModel subscribes to the fragment's own ShootingGameViewModel.
 * The buttons reach other screens only through EventBus posts and one MMKV entry.
 */
package com.dl.show.ui.nativegame.shooting

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.ui.helper.RecyclerViewUtil
import app.ui.helper.ViewUtil
import app.common.dialog.DialogWindowUtils
import app.gift.GiftAdapter
import app.gift.GiftStub
import app.live.entity.UserInfoHolder
import com.dorberix.live.show.R
import com.dl.show.databinding.DialogFragmentViewGiftsBinding
import com.dl.show.ui.nativegame.shooting.mall.MallBuySuccessEvent
import com.drakeet.multitype.MultiTypeAdapter
import com.hn.common.base.BaseDialogFragment
import com.tencent.mmkv.MMKV
import org.greenrobot.eventbus.EventBus

class ViewGiftsDialogFragment() : BaseDialogFragment(){
    constructor(
        ctx: Context,
        goldNum: String,
        style: Int,
        config_id: String,
        group_id:String,
        aid:String,
        dataList: ArrayList<ShootingGameEntity>
    ) : this() {
        // Keys here must match the getters below; dataList is stored as a Serializable ArrayList
        // and read back with getSerializable.
        arguments = bundleOf(
            "goldNum" to goldNum, "style" to style, "config_id" to config_id, "group_id" to group_id,
            "aid" to aid, "dataList" to dataList
        )
    }
    private val ctx: Context get() = requireContext()
    /**
     * Backed by the arguments Bundle, so a value set here is what the purchase event later sends;
     * the !! throws if the key is absent.
     */
    var goldNum: String
        get() = requireArguments().getString("goldNum")!!
        set(value) = requireArguments().putString("goldNum", value)
    private val style: Int get() = requireArguments().getInt("style")
    private val config_id: String get() = requireArguments().getString("config_id")!!
    private val group_id: String get() = requireArguments().getString("group_id")!!
    private val aid: String get() = requireArguments().getString("aid")!!
    /**
     * The cast is unchecked, so a list holding another element type fails only when an element is
     * used.
     */
    @Suppress("UNCHECKED_CAST")
    private val dataList: ArrayList<ShootingGameEntity>
        get() = requireArguments().getSerializable("dataList") as ArrayList<ShootingGameEntity>

    private val adapter = MultiTypeAdapter()
    lateinit var viewModel: ShootingGameViewModel
    lateinit var binding: DialogFragmentViewGiftsBinding
    override fun getPageName(): String {
        return this.javaClass.name
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without a parent container, so the layout keeps its own size, and the dialog
        // window is then set to wrap it.
        binding = DialogFragmentViewGiftsBinding.inflate(LayoutInflater.from(ctx))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //dialog宽高包裹内容
        dialog?.apply {
            DialogWindowUtils.setWidth(this,ViewGroup.LayoutParams.WRAP_CONTENT)
            DialogWindowUtils.setHeight(this,ViewGroup.LayoutParams.WRAP_CONTENT)
            DialogWindowUtils.setDimAmount(this,0f)
            DialogWindowUtils.makeBackgroundTransparent(this)
         }
        // Scoped to this fragment, so the dialog gets its own ViewModel instance rather than the
        // host screen's.
        viewModel = ViewModelProvider(this).get(ShootingGameViewModel::class.java)
        // setListener must run first, because the updates in observeViewModel expect the adapter
        // to have its type registered and to be attached to the RecyclerView.
        setListener()
        observeViewModel()
    }

    fun applyStyle(style: Int) {
        // A style of 1 picks the basic artwork; every other value, including 0, uses the advanced
        // set.
        if (style == 1) {
            binding.tvDoAgain.setBackgroundResource(R.mipmap.icon_sheji_putong_zailaiyici)
            binding.tvViewNow.setBackgroundResource(R.mipmap.icon_sheji_putong_chakan)
            binding.mLinViewGiftsBg.setBackgroundResource(R.mipmap.icon_sheji_beijing_chuji)
        }else{
            binding.tvViewNow.setBackgroundResource(R.mipmap.icon_gaoji_chakan_liwu_bb)
            binding.tvDoAgain.setBackgroundResource(R.mipmap.icon_chakan_liwu_gaoji_zailaiyici)
            binding.mLinViewGiftsBg.setBackgroundResource(R.mipmap.icon_chakan_liwu_gaoji_bg)
        }
    }
    override fun setListener() {
        applyStyle(style)
        // ShootingGameEntity must be registered before any items reach the MultiTypeAdapter, since
        // it looks up a binder by item class.
        adapter.register(
            ShootingGameEntity::class.java, GiftAdapter(
                ctx, style
            )
        )
        binding.recyclerView.layoutManager = GridLayoutManager(ctx, 3)
        binding.recyclerView.adapter = adapter
        // The first items come from the arguments, so the grid shows the passed list before any
        // network update arrives.
        RecyclerViewUtil.updateItems(adapter, dataList)
        //关闭窗口
        ViewUtil.throttleClicks(binding.imgClose) { dismiss() }
        //立即查看
        ViewUtil.throttleClicks(binding.tvViewNow) {
            // Stores a fixed selection string under SELECTGIFT for whichever screen reads it, then
            // posts a UserInfoHolder event; the dialog stays open.
            MMKV.defaultMMKV().putString("SELECTGIFT","1-0")
            EventBus.getDefault().post(UserInfoHolder(1, -1, "", "", 1))
        }
        //再来一次
        ViewUtil.throttleClicks(binding.tvDoAgain){
            // Posts GiftStub to ask for another round, then closes the dialog.
            EventBus.getDefault().post(GiftStub())
            dismiss()
        }
    }

    fun observeViewModel() {
        //刷新礼物列表
        viewModel.gameListData.observe(
            this,
            Observer { shootingGameListEntity ->
                RecyclerViewUtil.updateItems(
                    adapter,
                    shootingGameListEntity.list
                )
            })

        // Each loadGameList result replaces the grid and then posts MallBuySuccessEvent with the
        // current goldNum and 1.
        viewModel.giftGameListData.observe(
            this,
            Observer { shootingGameListEntity ->
                RecyclerViewUtil.updateItems(
                    adapter,
                    shootingGameListEntity.list
                )
                //发送购买成功事件
                EventBus.getDefault().post(MallBuySuccessEvent(goldNum,1))
            })
    }
}
