package com.dl.show.ui.live.dialog.gift

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import app.live.entity.OpenRechargeEvent
import app.live.entity.UserInfoHolder
import app.ui.helper.ViewUtil
import app.util.ToastUtil
import com.dl.show.databinding.DialogFragmentGiftSmallBinding
import com.dl.show.network.model.GiftGroupModel.GiftModel
import com.dl.show.network.model.LivePackGroupModel.LivePackModel
import com.dl.show.ui.live.dialog.gift.giftnew.OpenGiftDialogModel
import com.dl.show.ui.live.dialog.gift.giftnew.V2GiftViewModel
import com.hn.common.base.BaseBottomLightFragment
import com.hn.common.glide.GlideUtil
import com.tencent.mmkv.MMKV
import org.greenrobot.eventbus.EventBus
import timber.log.Timber

class GiftSmallDialogFragment(val ctx: AppCompatActivity, private val eventModel: GiftEventModel):BaseBottomLightFragment() {
    private lateinit var viewModel :V2GiftViewModel
    private lateinit var binding :DialogFragmentGiftSmallBinding
    private var openGiftModel = OpenGiftDialogModel()
    private var giveNum = MMKV.defaultMMKV().getInt("TOPGIVENUM",1)
    private var giftGold: Int = 0
    private var giftType: Int = -1//1为背包 0为礼物
    private var giftModel: GiftModel? = null
    private var packModel: LivePackModel? = null

    override fun getPageName()=GiftSmallDialogFragment::class.java.name
    companion object {

        fun show(
            ctx: AppCompatActivity,
            model:OpenGiftDialogModel,
            eventModel:GiftEventModel,
            manager: FragmentManager
        ) {
            val fragment = GiftSmallDialogFragment(ctx,eventModel)

            val bundle = Bundle()
            bundle.putSerializable("OPENGIFTDIALOGMODEL",model)

            fragment.arguments = bundle

            fragment.show(manager, "GiftSmallDialogFragment")

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ):View {
        binding = DialogFragmentGiftSmallBinding.inflate(LayoutInflater.from(ctx))
        viewModel =ViewModelProvider(this).get(V2GiftViewModel::class.java)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        openGiftModel=arguments?.getSerializable("OPENGIFTDIALOGMODEL") as OpenGiftDialogModel
        binding.root.parent.let {
            var p = it as View
            p.setBackgroundColor(Color.TRANSPARENT)
        }
        loadGiftArgs()
        initView()
        observeViewModel()

        binding.giveButton.setOnClickListener {
            sendGift()
        }
        binding.giftBigButton.setOnClickListener {
            if (openGiftModel.startSource == -1){
                EventBus.getDefault().post(UserInfoHolder())
            }else{
                EventBus.getDefault().post(UserInfoHolder(0, openGiftModel.startSource, openGiftModel.otherUserId, openGiftModel.otherUserName, openGiftModel.checkedUser))
            }
            dismiss()
        }
        //关闭
        ViewUtil.throttleClicks(binding.bonusNum){
            dismiss()
            EventBus.getDefault().post(OpenRechargeEvent())
        }
        //展示
        ViewUtil.throttleClicks(binding.giveNumText){
            val popWindow = GiveFilterPopupWindow(ctx)
            popWindow.setOnNumberSelectedListener(object : GiveFilterPopupWindow.OnNumberSelectedListener {
                override fun onNumberSelected(number: Int) {
                    //如果选择自定义
                    if (number != -1){
                        MMKV.defaultMMKV().putInt("TOPGIVENUM",number) 
                        //设置送出数量
                        giveNum = number
                        binding.giveNumText.text = "$number"
                    }else{
                        showCustomizePopWindow()
                    }
                }
            })
            popWindow.showNearView(binding.bottomLayout)
        }


        sendGift()

    }

    private fun observeViewModel(){
        //礼物发送成功
        viewModel.giftSent.observe(this){
            packModel?.apply {
                val result = num.toInt() - giveNum
                num = if (result < 0) "0" else result.toString()
                binding.dragPointView.text  = num
            }
        }

        viewModel.giftSendStatus.observe(this) {
            if (it) {
                if ((giftModel?.gold?.toInt() ?: 0)!=0&&giftGold > 0) {
                    val result = (giftModel?.gold?.toInt() ?: 0) * binding.giveNumText.text.toString().toInt()
                    Timber.d("$giftGold" + "$result" + "${giftGold - result}")
                    giftGold -= (result)
                    binding.bonusNum.text = giftGold.toString()
                }
            } else {
                EventBus.getDefault().post(OpenRechargeEvent())
                Handler().postDelayed({
                    dismiss()
                },1000)
            }
        }
    }

    private fun sendGift() {
        val giveNumStr = binding.giveNumText.text.toString()
        if (giveNumStr == "0" || giveNum ==0){
            ToastUtil.showToast(ctx,"礼物数量不能为0")
            return
        }
        //去赠送礼物
        when (giftType) {
            0 ->{
                if ((giftModel ?: return).id ?: "" == (viewModel.giftTime.value?.id?:"")){
                    if (giveNum > giftModel?.num ?:0){
                        showGiftConfirm((giftModel ?: return).num.toString(),giftModel?.icon?:"",0)
                    }else{
                        buyGift()
                    }
                }else{
                    buyGift()
                }
            }
            1 -> {
                //背包赠送
                //如果数量为0
                if (((packModel ?: return).num?.toInt() ?: 0) == 0){
                    ToastUtil.showToast(ctx,"您的背包已没有" + (packModel?.name))
                }else{
                    if (giveNum > (packModel?.num?.toInt() ?: 0)){
                        showGiftConfirm((packModel ?: return).num,packModel?.icon?:"",1)
                    }else{
                        sendPackGift(binding.giveNumText.text.toString())
                    }
                }
            }
            else -> {
                //没有类型滚蛋
                ToastUtil.showToast(ctx, "请选择您要送的礼物")
            }
        }
    }
    //购买礼物
    private fun buyGift(){
        if (openGiftModel.startSource == 2)
            viewModel.sendGiftFromInfo(openGiftModel ,
                giftModel?.id ?: "",binding.giveNumText.text.toString())
        else
            viewModel.sendGiftToOther(
                openGiftModel , giftModel?.id ?: "", binding.giveNumText.text.toString()
            )
    }

    //发送背包礼物
    private fun sendPackGift(number: String) {
        if (openGiftModel.startSource == 2)
            viewModel.sendBackpackGiftFromInfo(openGiftModel,
                packModel?.relation_id ?: "",number)
        else viewModel.sendBackpackGiftToOther(openGiftModel,
            packModel?.relation_id ?: "" ,number)
    }

    private fun loadGiftArgs(){
        giftGold = eventModel.giftGold
        giftType = eventModel.giftType
        giftModel = eventModel.giftModel
        packModel = eventModel.giftPackModel
    }

    fun initView() {
        binding.bonusNum.text = giftGold.toString()
        binding.giveNumText.text = "$giveNum"
        if (giftType == 0){
            ViewUtil.hide(binding.dragPointView)
            (giftModel)?.let { GlideUtil.loadVerticalImage(ctx, binding.giftImage,it.icon)
            }
        }else{
            ViewUtil.show(binding.dragPointView)
            (packModel)?.let {
                GlideUtil.loadVerticalImage(ctx, binding.giftImage, it.icon)
                binding.dragPointView.text = it.num
            }
        }
    }

    private fun showGiftConfirm(giftNum:String, giftIcon:String, giftType:Int){
        val fragment = GiftConfirmDialogFragment(ctx, giftNum, giftIcon, giftType)
        fragment.setListener(object : GiftConfirmDialogFragment.ConfirmListener {
            override fun onConfirm(giftNum: String, giftType: Int) {
                if (giftType == 0){
                    buyGift()
                }else{
                    sendPackGift(giftNum)
                }
            }
            override fun onCancel() {

            }
        })
        fragment.show(childFragmentManager, "GiftConfirmDialogFragment")
    }

    private class PopWindowRunnable(private val window: GiftCustomizePopWindow) : Runnable {
        override fun run() {
            window.dismissHelper()
        }
    }
    fun showCustomizePopWindow(){
        val window = GiftCustomizePopWindow(requireActivity(),1)
        window.showAtLocation(binding.root,0,0,0)
        window.setListener(object : GiftCustomizePopWindow.CountListener {

            override fun onConfirm(count: Int) {
                //设置送出数量
                giveNum = count
                binding.giveNumText.text = "$count"
                MMKV.defaultMMKV().putInt("TOPGIVENUM", giveNum)
            }
        })
        binding.root.let {
            it.postDelayed(PopWindowRunnable(window),100)
        }
    }
}
