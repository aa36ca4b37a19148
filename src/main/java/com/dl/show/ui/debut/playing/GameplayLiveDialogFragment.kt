/*
 * Bottom-anchored dialog where a host starts a PK, picking "随机PK" or "指定PK" and, for "指定PK",
 * entering an account ID before the invite goes out through DebutPKRecordViewModel. The start
 * button moves between three looks: idle ("发起PK"), a countdown while waiting, and locked
 * ("正在互动中"). AppConfig.isInPk() sets the first look, inviteData starts the countdown, and EventBus
 * IM events lock or reset it. onCreateView must build binding and viewModel before onViewCreated
 * registers the bus and wires listeners, and onDestroyView undoes both.
 */
package com.dl.show.ui.debut.playing

import android.app.Activity
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.common.core.AppConfig
import app.ui.helper.hide
import app.ui.helper.show
import app.ui.helper.textOrEmpty
import app.ui.helper.throttleClicks
import app.util.ResourceUtil
import app.util.ToastUtil
import app.common.core.util.picker.DatePickerHelper
import app.common.dialog.DialogWindowUtils
import com.dorberix.live.show.R
import com.dl.show.databinding.DialogFragmentStartLiveGameplayBinding
import com.dl.show.ui.debut.entity.IM80001EntityEvent
import com.dl.show.ui.debut.entity.IM80003EntityEvent
import com.dl.show.ui.debut.entity.IM80011EntityEvent
import com.dl.show.ui.debut.entity.RandomPkInviteEvent
import com.dl.show.ui.debut.pk.DebutPKRecordDialogFragment
import com.dl.show.ui.debut.pk.DebutPKRecordViewModel
import com.hn.common.base.BaseDialogFragment
import com.hn.common.event.PkItemTypeEntity
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class GameplayLiveDialogFragment(private val activity: Activity, private val isHost: Boolean, private val myfragmentManager: FragmentManager) :
    BaseDialogFragment() {

    /**
     * Option list for the PK type picker, rebuilt on each click so it holds exactly two entries.
     */
    private var pkTypeNames = arrayListOf<String>()
    private lateinit var binding: DialogFragmentStartLiveGameplayBinding
    /**
     * Handle to the current countdown; each new invite replaces it and every IM event handler
     * disposes it before changing the button.
     */
    private var disposable: Disposable? = null

    private lateinit var viewModel: DebutPKRecordViewModel

    /**
     * Runs on each inviteData emission; if the label is not "指定PK" it posts RandomPkInviteEvent
     * and dismisses the dialog, then starts the countdown in every case.
     */
    fun observeViewModel() {
        viewModel.inviteData.observe(this, Observer {
            if (binding.tvPkTypeName.text.toString() != "指定PK") {
                EventBus.getDefault().post(RandomPkInviteEvent())
                this.dismiss()
            }
            // 10-second countdown while waiting for the other side to accept
            disposable = Observable.intervalRange(0, 10L, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext {
                    // Type selector and ID field stay disabled for the whole wait so the invite
                    // being waited on cannot be changed.
                    binding.mRelPkType.isEnabled = false
                    binding.edtAccountId.isEnabled = false
                    binding.tvInitiatePK.run {
                        this.setStrokeWidth(1F)
                        this.setSolid(ResourceUtil.getColor(R.color.color_39141A))
                        this.setStrokeColor(ResourceUtil.getColor(R.color.color_FC4C68))
                        this.text = "等待对方接受(${10 - it}S)"
                        this.setTextColor(ResourceUtil.getColor(R.color.color_FC4C68))
                        this.isEnabled = false
                    }
                }
                .doOnComplete {
                    // On completion with no IM event, the controls return to the same idle look
                    // that onIM80003Event and setListener apply.
                    binding.mRelPkType.isEnabled = true
                    binding.edtAccountId.isEnabled = true
                    binding.tvInitiatePK.run {
                        this.setStrokeWidth(0F)
                        this.isEnabled = true
                        this.text = "发起PK"
                        this.setSolid(ResourceUtil.getColor(R.color.color_FC4C68))
                        this.setTextColor(ResourceUtil.getColor(com.dorberix.live.show.R.color.white))
                    }
                }
                .subscribe()
        })
    }

    /**
     * Returns the Activity passed to the constructor; the picker, toast, record dialog and invite
     * call all use it as their context.
     */
    fun getHostActivity(): Activity {
        return activity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
    }

    override fun getPageName(): String {
        return GameplayLiveDialogFragment::class.java.name
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates with the constructor's Activity rather than the inflater argument; the binding
        // must exist before onViewCreated, which touches it right away.
        binding = DialogFragmentStartLiveGameplayBinding.inflate(LayoutInflater.from(activity))
        // ViewModel is scoped to this fragment, so its inviteData only lives as long as this
        // dialog.
        viewModel = ViewModelProvider(this).get(DebutPKRecordViewModel::class.java)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Stops a running countdown so it cannot write to the binding after the view is gone.
        disposable?.dispose()
        // Pairs with the register call in onViewCreated, so the @Subscribe handlers only run while
        // the view exists.
        EventBus.getDefault().unregister(this)
    }

    /**
     * Locks the controls into the "正在互动中" look, cancelling any countdown first so its completion
     * cannot switch the button back to idle.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onIM80001Event(event: IM80001EntityEvent) {
        disposable?.dispose()
        binding.mRelPkType.isEnabled = false
        binding.edtAccountId.isEnabled = false
        binding.tvInitiatePK.run {
            this.setStrokeWidth(1F)
            this.isEnabled = false
            this.setSolid(ResourceUtil.getColor(R.color.color_00000000))
            this.setStrokeColor(ResourceUtil.getColor(R.color.color_CCCCCC))
            this.text = "正在互动中"
            this.setTextColor(ResourceUtil.getColor(com.dorberix.live.show.R.color.white))
        }
    }

    /**
     * Puts the controls back in the idle state, cancelling a countdown that may still be running.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onIM80003Event(event: IM80003EntityEvent) {
        disposable?.dispose()
        binding.mRelPkType.isEnabled = true
        binding.edtAccountId.isEnabled = true
        binding.tvInitiatePK.run {
            this.setStrokeWidth(0F)
            this.isEnabled = true
            this.text = "发起PK"
            this.setSolid(ResourceUtil.getColor(R.color.color_FC4C68))
            this.setTextColor(ResourceUtil.getColor(com.dorberix.live.show.R.color.white))
        }
    }

    /**
     * Same reset as onIM80003Event; both events return the dialog to idle.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onIM80011Event(event: IM80011EntityEvent) {
        disposable?.dispose()
        binding.mRelPkType.isEnabled = true
        binding.edtAccountId.isEnabled = true
        binding.tvInitiatePK.run {
            this.setStrokeWidth(0F)
            this.isEnabled = true
            this.text = "发起PK"
            this.setSolid(ResourceUtil.getColor(R.color.color_FC4C68))
            this.setTextColor(ResourceUtil.getColor(com.dorberix.live.show.R.color.white))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Full width, content height, no dim and a transparent background pinned to the bottom of
        // the screen.
        dialog?.run {
            DialogWindowUtils.setWidth(this, ViewGroup.LayoutParams.MATCH_PARENT)
            DialogWindowUtils.setHeight(this, ViewGroup.LayoutParams.WRAP_CONTENT)
            DialogWindowUtils.setDimAmount(this, 0F)
            DialogWindowUtils.makeBackgroundTransparent(this)
            DialogWindowUtils.setGravity(this, Gravity.BOTTOM)
        }
        // Registered only after the view exists, since every subscriber writes to binding.
        EventBus.getDefault().register(this)

        setListener()
        observeViewModel()
    }

    /**
     * Shows the chosen type name; the arrow next to it is visible only for "指定PK".
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun pkTypeEvent(pkTypeName: PkItemTypeEntity) {
        binding.tvPkTypeName.text = pkTypeName.pkItemName
        if (pkTypeName.pkItemName == "指定PK") binding.ivPkTypeArrow.show() else binding.ivPkTypeArrow.hide()
    }

    override fun setListener() {
        // Initial button look comes from the shared in-PK flag, matching the states the IM events
        // set later.
        if (AppConfig.isInPk()) {
            binding.mRelPkType.isEnabled = false
            binding.edtAccountId.isEnabled = false
            binding.tvInitiatePK.run {
                this.setStrokeWidth(1F)
                this.isEnabled = false
                this.setSolid(ResourceUtil.getColor(R.color.color_00000000))
                this.setStrokeColor(ResourceUtil.getColor(R.color.color_CCCCCC))
                this.text = "正在互动中"
                this.setTextColor(ResourceUtil.getColor(com.dorberix.live.show.R.color.white))
            }
        } else {
            binding.mRelPkType.isEnabled = true
            binding.edtAccountId.isEnabled = true
            binding.tvInitiatePK.run {
                this.setStrokeWidth(0F)
                this.isEnabled = true
                this.text = "发起PK"
                this.setSolid(ResourceUtil.getColor(R.color.color_FC4C68))
                this.setTextColor(ResourceUtil.getColor(com.dorberix.live.show.R.color.white))
            }
        }

        binding.toolbar.setNavigationOnClickListener {
            this.dismiss()
        }

        binding.tvPkRecord.throttleClicks {
            DebutPKRecordDialogFragment(getHostActivity()).show(childFragmentManager, "DebutPKRecordDialogFragment")
        }

        // Opens an option picker aimed at tvPkTypeName with the two type names; the list is
        // cleared first so repeated clicks do not stack duplicates.
        binding.mRelPkType.throttleClicks {
            pkTypeNames.clear()
            pkTypeNames.add("随机PK")
            pkTypeNames.add("指定PK")
            DatePickerHelper.showOptionPicker(
                getHostActivity(),
                binding.tvPkTypeName,
                pkTypeNames, "选择PK类型"
            )
        }

        // For "指定PK" an empty account ID stops the invite with a toast; other types send whatever
        // the field holds, even an empty string.
        binding.tvInitiatePK.throttleClicks {
            if (binding.tvPkTypeName.text.toString() == "指定PK") {
                if (binding.edtAccountId.textOrEmpty().isNullOrEmpty()) {
                    ToastUtil.showToast(getHostActivity(), "请输入主播ID！")
                    return@throttleClicks
                }
            }

            viewModel.invitePk(
                getHostActivity(),
                if (binding.tvPkTypeName.text.toString() == "指定PK") 2 else 1,
                binding.edtAccountId.textOrEmpty(),
                false
            )
        }
    }
}
