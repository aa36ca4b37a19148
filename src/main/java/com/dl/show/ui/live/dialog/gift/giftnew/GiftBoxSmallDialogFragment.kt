/*
 * Bottom dialog that shows a gift box's gold and sends the picked backpack gifts in one batch
 * request. Its data comes from a GiftBoxSmallEventModel passed at construction. onViewCreated
 * copies the dialog model and gold out of it and fills the view. The give button passes that
 * model, with the gid and num lists, to V2GiftViewModel. The other buttons write a gift selection
 * to MMKV or post EventBus events, then dismiss.
 */
package com.dl.show.ui.live.dialog.gift.giftnew

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import app.live.entity.OpenRechargeEvent
import app.live.entity.UserInfoHolder
import app.ui.helper.throttleClicks as clicks
import com.dl.show.databinding.DialogFragmentGiftSmallBoxBinding
import com.hn.common.base.BaseBottomLightFragment
import com.tencent.mmkv.MMKV
import org.greenrobot.eventbus.EventBus

class GiftBoxSmallDialogFragment(
    private val ctx: AppCompatActivity,
    private val eventModel: GiftBoxSmallEventModel
) : BaseBottomLightFragment() {
    private var giftGold = 0
    /**
     * Replaced with eventModel.model in onViewCreated; this default instance only stands until
     * then.
     */
    private var dialogModel: OpenGiftDialogModel = OpenGiftDialogModel()
    private lateinit var viewModel: V2GiftViewModel
    private lateinit var binding: DialogFragmentGiftSmallBoxBinding


    companion object {

        fun show(
            ctx: AppCompatActivity,
            eventModel: GiftBoxSmallEventModel,
            manager: FragmentManager
        ) {
            GiftBoxSmallDialogFragment(ctx, eventModel)
                .show(manager, "GiftBoxSmallDialogFragment")
        }
    }

    fun sendGiftRequest() {
        // Needs onCreateView to have run first, since viewModel is lateinit and assigned there.
        viewModel.sendBatchBackpackGiftFromInfo(dialogModel, eventModel.gid, eventModel.num)
    }

    fun loadGiftGold() {
        giftGold = eventModel.giftGold
    }

    override fun getPageName() = GiftBoxSmallDialogFragment::class.java.name

    fun initView() {
        binding.bonusNum.text = giftGold.toString()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogFragmentGiftSmallBoxBinding.inflate(LayoutInflater.from(context))
        viewModel = ViewModelProvider(this)[V2GiftViewModel::class.java]
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialogModel = eventModel.model
        (binding.root.parent as View).setBackgroundColor(Color.TRANSPARENT)
        // Must come before initView, which writes giftGold into bonusNum.
        loadGiftGold()
        initView()
        onViewsReady()
        binding.giveButton.setOnClickListener {
            this@GiftBoxSmallDialogFragment.sendGiftRequest()
        }

        binding.giftBigButton.setOnClickListener {
            // Leaves TOPGIVENUM at 1 and SELECTGIFT at "1-0" before UserInfoHolder is posted to
            // subscribers.
            MMKV.defaultMMKV().putInt("TOPGIVENUM", 1)
            MMKV.defaultMMKV().putString("SELECTGIFT", "")
            MMKV.defaultMMKV().putString("SELECTGIFT", "1-0")
            EventBus.getDefault().post(UserInfoHolder())
            dismiss()
        }

        binding.bonusNum.clicks {
            // Dismisses first, then posts OpenRechargeEvent; taps pass through the throttled click
            // helper.
            dismiss()
            EventBus.getDefault().post(OpenRechargeEvent())
        }
    }

    fun onViewsReady() {

    }
}
