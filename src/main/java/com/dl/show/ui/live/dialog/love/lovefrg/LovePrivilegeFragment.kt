/*
 * Shows one anchor's membership group: the anchor's name, the group tag, the avatar, and a button
 * whose label and expiry line depend on whether the user has joined. onViewCreated copies the four
 * argument strings into fields, and setListener then fills the views, asks the server for the
 * membership status and wires the clicks. guardLevel is set either by that server reply or by a
 * payment event, and it decides whether a button click opens the pay dialog or the renew dialog.
 * EventBus events from those dialogs either fetch the status again or, after a first payment, set
 * the expiry on the device.
 */
package com.dl.show.ui.live.dialog.love.lovefrg

import androidx.appcompat.app.AppCompatActivity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.helper.ViewUtil
import app.util.ResourceUtil
import app.util.ToastUtil
import app.im.ChatNavigator
import app.network.api.ApiProvider
import app.live.pay.resultmap.dialog.LoveGroupInfo
import app.live.pay.resultmap.dialog.PayPlaceholder
import com.dl.show.databinding.DialogFragmentLovePrivilegeBinding
import com.dl.show.ui.live.dialog.love.DLPay
import com.dl.show.ui.live.dialog.love.LovePayDialogFragment
import com.dl.show.ui.live.dialog.love.LoveRenewDialogFragment
import com.hn.common.base.BaseFragment
import com.hn.common.glide.GlideUtil
import com.hn.common.network.retrofit.RxSchedulers
import java.text.SimpleDateFormat
import java.util.Calendar
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class LovePrivilegeFragment : BaseFragment() {

    private lateinit var privilegeBinding: DialogFragmentLovePrivilegeBinding
    private var anchorUserId = ""
    private var anchorName = ""
    private var anchorImage = ""
    private var loveGroupName = ""
    /**
     * Membership state: only 0 (not joined) and 1 (joined) are ever written here. The click
     * handler treats any value of 0 or below as not joined.
     */
    private var guardLevel = 0
    private val joinGuardText = "10元（30天）加入真爱团"
    /**
     * Set just before the renew dialog opens, so the next PAY_SUCCESS is handled as a renewal. It
     * stays true until such an event arrives.
     */
    private var renewRequested = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        privilegeBinding = DialogFragmentLovePrivilegeBinding.inflate(LayoutInflater.from(_mActivity))
        return privilegeBinding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in onViewCreated. After this, no pay or refresh events reach
        // the fragment.
        EventBus.getDefault().unregister(this)
    }

    companion object {
        /**
         * The bundle keys must match the ones read back in onViewCreated. loveName is stored under
         * "loveGroupName".
         */
        fun newInstance(
            anchorUserId: String?,
            anchorName: String?,
            anchorImage: String?,
            loveName: String?,
        ): LovePrivilegeFragment {
            val frg = LovePrivilegeFragment()
            val bundle = Bundle()
            bundle.putString("anchorUserId", anchorUserId)
            bundle.putString("anchorName", anchorName)
            bundle.putString("anchorImage", anchorImage)
            bundle.putString("loveGroupName", loveName)
            frg.arguments = bundle
            return frg
        }
    }

    override fun onLazyInitView(savedInstanceState: Bundle?) {
        lazyInit()
    }

    /**
     * Any PayPlaceholder event only triggers a new status fetch. Handlers run on the main thread
     * because they change views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateRenewEvent(event: PayPlaceholder) {
        loadGuardStatus()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun dlPayResult(event: DLPay) {
        // Only PAY_SUCCESS is acted on; every other result leaves the views unchanged.
        when (event.result) {
            DLPay.PayResult.PAY_SUCCESS -> {
                // For a renewal, the new expiry is read from the server rather than computed here,
                // because adding one month locally would ignore the time still left.
                if (renewRequested) {
                    renewRequested = false
                    loadGuardStatus()
                    return
                }
                try {
                    val sdf = SimpleDateFormat("yyyy-MM-dd")
                    // The expiry date shown after a first payment is worked out on the device as today
                    // plus one calendar month. Calendar clamps to the month's last day, so a
                    // payment on 31 Jan shows 28 Feb (29 in a leap year).
                    val calendar = Calendar.getInstance().apply {
                        add(Calendar.MONTH, 1)
                    }
                    // The user now counts as joined, so the next button click opens the renew
                    // dialog instead of the pay dialog.
                    guardLevel = 1
                    privilegeBinding.addGuardText.text = "续费"
                    privilegeBinding.guardTimeText.text = "（有效期至 ${sdf.format(calendar.time)}）"
                    ViewUtil.show(privilegeBinding.guardTimeText)
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
            else -> {}
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // EventBus throws if the same subscriber is registered twice, and onViewCreated can run
        // again for the same fragment instance.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        anchorUserId = arguments?.getString("anchorUserId").toString()
        anchorName = arguments?.getString("anchorName").toString()
        anchorImage = arguments?.getString("anchorImage").toString()
        loveGroupName = arguments?.getString("loveGroupName").toString()
    }

    override fun setListener() {
        privilegeBinding.liveName.text = "${anchorName}的真爱团"
        privilegeBinding.tagText.text = loveGroupName
        GlideUtil.loadAvatar(_mActivity, privilegeBinding.headImage, anchorImage)
        loadGuardStatus()
        // The renew branch sets renewRequested before showing its dialog, so a success event sent
        // from that dialog takes the refetch path in dlPayResult.
        ViewUtil.throttleClicks(privilegeBinding.addGuardText) {
            if (guardLevel <= 0) {
                LovePayDialogFragment(_mActivity as AppCompatActivity, LoveGroupInfo(anchorUserId, anchorName, anchorImage, loveGroupName)).show(
                    childFragmentManager,
                    "LovePayDialogFragment",
                )
            } else {
                renewRequested = true
                LoveRenewDialogFragment(_mActivity as AppCompatActivity, LoveGroupInfo(anchorUserId, anchorName, anchorImage, loveGroupName)).show(
                    childFragmentManager,
                    "LoveRenewDialogFragment",
                )
            }
        }
        ViewUtil.throttleClicks(privilegeBinding.headImage) {
            ChatNavigator.openPersonalPage(anchorUserId, 2)
        }
    }

    /**
     * The request runs through RxSchedulers.ioMainHandler(), and the reply is handled where it can
     * update views. The subscription is added to the container returned by getDisposable(). On
     * error, a toast shows the exception message, or the fallback text if there is none, and the
     * button and expiry line keep their last state.
     */
    private fun loadGuardStatus() {
        ApiProvider.liveApiService.getUserLoveInfo(anchorUserId)
            .compose(RxSchedulers.ioMainHandler())
            .compose(RxSchedulers.addObservableToCompositeDisposable(getDisposable()))
            .subscribe({ response ->
                // "0" means not joined yet; otherwise the data is the expiry date
                if (response.data == "0") {
                    // Only this branch sets the white text colour and the join background. The
                    // joined branch changes just the label and the expiry line.
                    guardLevel = 0
                    privilegeBinding.addGuardText.text = joinGuardText
                    privilegeBinding.addGuardText.setTextColor(
                        ResourceUtil.getColor(com.dorberix.live.show.R.color.white),
                    )
                    privilegeBinding.addGuardText.background = ResourceUtil.getDrawable2(
                        com.dorberix.live.show.R.drawable.guard_add_bg,
                    )
                    ViewUtil.hide(privilegeBinding.guardTimeText)
                } else {
                    // The server's date string is shown exactly as received, for example
                    // "2024-05-01" becomes "（有效期至 2024-05-01）".
                    guardLevel = 1
                    privilegeBinding.addGuardText.text = "续费"
                    privilegeBinding.guardTimeText.text = "（有效期至 ${response.data}）"
                    ViewUtil.show(privilegeBinding.guardTimeText)
                }
            }, { e ->
                ToastUtil.showToast(_mActivity, e.message ?: "网络异常")
            })
    }

}
