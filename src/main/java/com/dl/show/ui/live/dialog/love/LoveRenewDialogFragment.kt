/*
 * Shows a bottom sheet for renewing a love group with an anchor, pricing the renewal, and
 * submitting it. The user picks plan 1 or 2 with a radio group and a count with the minus and plus
 * buttons; each change recomputes the price shown in payText. The give button locks the dialog,
 * animates, and calls renew after one second. Success and failure in renew share the isGiving flag
 * and the button state. The recharge button closes the sheet and posts a RechargeEvent instead.
 */
package com.dl.show.ui.live.dialog.love

import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import app.ui.helper.throttleClicks
import app.util.ResourceUtil
import app.util.ToastUtil
import app.network.api.ApiProvider
import app.live.show.ui.room.dialog.event.RechargeEvent
import app.live.pay.resultmap.dialog.LoveGroupInfo
import app.live.pay.resultmap.dialog.PayPlaceholder
import com.dorberix.live.show.R
import com.dl.show.databinding.DialogFragmentLoveRenewBinding
import com.dl.show.network.model.LivePackGroupModel
import com.hn.common.base.BaseBottomDarkFragment
import com.hn.common.network.ApiModel
import com.hn.common.network.RequestBodyModel
import com.hn.common.network.retrofit.RxSchedulers
import io.reactivex.functions.Consumer
import org.greenrobot.eventbus.EventBus

class LoveRenewDialogFragment(
        private val ctx: AppCompatActivity,
        private val anchorModel: LoveGroupInfo,
        private var voiceId: String = ""
) : BaseBottomDarkFragment() {

    private lateinit var binding: DialogFragmentLoveRenewBinding

    /**
     * Holds 1 or 2, set only by the radio group; it selects the unit price in calculateTotal and
     * is sent as "type".
     */
    private var payType = 1
    private val unitPrice1 = 1000
    /**
     * Equals 12000 per unit for plan 2.
     */
    private val unitPrice2 = 6000 * 2

    override fun getPageName(): String = javaClass.name

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogFragmentLoveRenewBinding.inflate(LayoutInflater.from(ctx))
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Stops the give button's resources when the sheet closes, whichever way it closes.
        binding.giveBut.dispose()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Starts the balance request before the listeners are set up; the result fills bonusNum
        // when it arrives.
        loadBonus()

        binding.nameText.text = anchorModel.anchorName
        binding.closeBut.throttleClicks {
            dismiss()
        }

        binding.renewGroup.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.runFalse -> {
                    payType = 1
                }
                R.id.runTrue -> {
                    payType = 2
                }
            }
            binding.payText.text = (calculateTotal().toString() + "可币")
        }

        binding.reduceBut.setOnClickListener {
            // The count never drops below 1: from 1 the computed 0 is clamped back to 1.
            var num = binding.giftGeivNum.text.toString().toInt() - 1
            num = if (num > 0) num else 1
            binding.giftGeivNum.text = num.toString()
            binding.payText.text = (calculateTotal().toString() + "可币")
        }

        binding.plusBut.setOnClickListener {
            val num = binding.giftGeivNum.text.toString().toInt() + 1
            binding.giftGeivNum.text = num.toString()
            binding.payText.text = calculateTotal().toString() + "可币"
        }

        // 续费
        binding.giveBut.throttleClicks {
            // The flag blocks a second submit while one is pending; it is cleared only in renew's
            // callbacks.
            if (isGiving) {
                return@throttleClicks
            }
            // The sheet cannot be dismissed until the request fails or the sheet closes itself
            // after success.
            setCancleable(false)
            isGiving = true
            binding.giveBut.startAnimation()
            // The request starts one second after the press, so the button animation plays first.
            Handler().postDelayed({
                renew(getVoiceId())
            }, 1000)
        }

        // 充值
        binding.rechargeBut.throttleClicks {
            dismiss()
            EventBus.getDefault().post(RechargeEvent())
        }

    }

    /**
     * 载入账户余额
     */
    fun loadBonus() {
        // The subscription is added to the fragment's disposable, so it is tied to that
        // container's lifetime.
        ApiProvider.getLiveApiService().getLivePack()
                .compose(RxSchedulers.ioMainHandler())
                .compose(RxSchedulers.addObservableToCompositeDisposable(getDisposable()))
                .subscribe(Consumer<ApiModel<LivePackGroupModel>> {
                    binding.bonusNum.text = it.data.gold
                }, Consumer<Throwable> { e ->
                    ToastUtil.showToast(hostActivity(), e.message ?: "网络异常")
                })
    }

    private var isGiving = false

    /**
     * 续费接口调用
     */
    fun renew(voiceId: String?) {
        val service = ApiProvider.getLiveApiService()
        val params = HashMap<String, Any>()
        params["type"] = payType
        // voice_id is added only when the id is non-empty; the default empty id sends no key.
        if (!voiceId.isNullOrEmpty()) {
            params["voice_id"] = voiceId
        }
        // The count is read back from the label text, which only the minus and plus buttons
        // change.
        params["num"] = binding.giftGeivNum.text.toString().toInt()
        params["uid"] = anchorModel.anchorUserId
        val requestBody = RequestBodyModel.getRequestBody(params)
        service.buyUserLove(requestBody)
                .compose(RxSchedulers.ioMainHandler())
                .compose(RxSchedulers.addObservableToCompositeDisposable(getDisposable()))
                .subscribe(Consumer<ApiModel<Any>> {
                    // 按钮重置, 关闭
                    dismissAfterDelay()
                    // On success the flag is cleared, but the sheet stays non-cancelable until the
                    // delayed dismiss.
                    isGiving = false
                    ToastUtil.showMessageToast(hostActivity(), "续费成功！")
                    EventBus.getDefault().post(PayPlaceholder())
                }, Consumer<Throwable> { e ->
                    isGiving = false
                    // Failure restores cancel and the button so the user can retry.
                    setCancleable(true)
                    resetGiveButton()
                    ToastUtil.showToast(hostActivity(), e.message ?: "购买失败")
                })
    }

    fun resetGiveButton() {
        // When the animation has reverted, the callback restores the button's normal background.
        binding.giveBut.revertAnimation { binding.giveBut.background = ResourceUtil.getDrawable(R.drawable.guard_add_bg) }
    }

    fun dismissAfterDelay() {
        resetGiveButton()
        // The one-second delay keeps the reset button visible before the sheet closes.
        Handler().postDelayed({dismiss()}, 1000)
    }

    fun hostActivity() = ctx

    fun calculateTotal(): Int {
        // Total is count times unit price, for example 3 on plan 2 gives 3 × 12000 = 36000.
        return if (payType == 1)
            Integer.parseInt(binding.giftGeivNum.text.toString()) * unitPrice1
        else
            Integer.parseInt(binding.giftGeivNum.text.toString()) * unitPrice2
    }

    fun getVoiceId(): String {
        return voiceId
    }

}
