/*
 * Lets the user pick backpack gifts for a box and send them in one request. onViewCreated reads
 * the OpenGiftDialogModel from the arguments, sets up the adapter and asks the view model to load
 * pack groups. The observer filters those groups into the adapter, and the adapter's selection
 * callback keeps the gold total label up to date. The give button checks that 2 to 8 kinds are
 * selected, builds parallel id and count lists and passes them to sendGifts. A successful request
 * posts GiftBoxSentEvent and closes the dialog.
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
import androidx.recyclerview.widget.LinearLayoutManager
import app.network.api.ApiProvider
import app.show.core.ui.live.dialog.gift.event.GiftBoxSentEvent
import app.common.core.AppConfig
import app.ui.helper.throttleClicks
import app.util.CacheUtil
import app.util.ToastUtil
import com.dl.show.databinding.DialogFragmentGiftBoxBinding
import com.dl.show.network.model.LivePackGroupModel
import com.hn.common.base.BaseBottomLightFragment
import com.hn.common.network.ApiModel
import com.hn.common.network.RequestBodyModel
import com.hn.common.network.retrofit.RxSchedulers
import org.greenrobot.eventbus.EventBus

/**
 * Bottom dialog for packing several backpack gifts into one box and sending it. Toasts and the
 * host activity use the activity that holds it.
 */
class GiftDialogBoxFragment() : BaseBottomLightFragment() {
    constructor(ctx: AppCompatActivity) : this()
    /**
     * Looks up the host activity on each access through requireActivity, so it throws if used
     * while the fragment is detached.
     */
    private val ctx: AppCompatActivity get() = requireActivity() as AppCompatActivity

    companion object {
        fun show(ctx: AppCompatActivity, model: OpenGiftDialogModel, manager: FragmentManager) {
            val dialog = GiftDialogBoxFragment(ctx)
            val bundle = Bundle()
            // The key must match the one read in onViewCreated.
            bundle.putSerializable("OPENGIFTDIALOGMODEL", model)
            dialog.arguments = bundle
            dialog.show(manager, "V2GiftDialogFragment")
        }
    }

    private lateinit var binding: DialogFragmentGiftBoxBinding
    private var info: OpenGiftDialogModel = OpenGiftDialogModel()
    private lateinit var viewModel: V2GiftViewModel
    private lateinit var adapter: GiftBoxAdapter
    private lateinit var layoutManager: MyLinearLayoutManager
    private val giftList = ArrayList<LivePackGroupModel.LivePackModel>()

    override fun getPageName(): String {
        return javaClass.name
    }

    fun getHostActivity(): AppCompatActivity {
        return ctx
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DialogFragmentGiftBoxBinding.inflate(LayoutInflater.from(ctx))
        // The view model is scoped to this fragment, so it lives only as long as this dialog
        // instance.
        viewModel = ViewModelProvider(this).get(V2GiftViewModel::class.java)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val bundle = arguments
        // show() must have set the arguments: a missing bundle or model makes this cast throw.
        info = bundle?.getSerializable("OPENGIFTDIALOGMODEL") as OpenGiftDialogModel
        (binding.root.parent as View).setBackgroundColor(Color.TRANSPARENT)
        layoutManager = MyLinearLayoutManager(getContext())
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL)
        adapter = GiftBoxAdapter(ctx)
        adapter.setListener(object : GiftBoxAdapter.SelectionListener {
            override fun onSelectionChanged() {
                // Recomputed from the adapter on every selection change, so the label always
                // matches the current checks.
                binding.bonusNum.text = adapter.getTotalGold().toString()
            }
        })
        binding.recyclerView.setLayoutManager(layoutManager)
        binding.recyclerView.setAdapter(adapter)
        setListener()
        // The observer is attached before the load starts, so the first result is not missed.
        observeGiftList()
        viewModel.loadLivePackGroups()
    }

    override fun setListener() {
        binding.backButton.throttleClicks { dismiss() }

        binding.giveButton.throttleClicks {
            // Counts checked kinds, not quantities: one kind with a count of 5 is still rejected.
            if (adapter.getCheckedList().size < 2) {
                ToastUtil.showToast(
                    getHostActivity(),
                    "打包盒种类最少不能少于2种礼物！"
                )
                return@throttleClicks
            }
            if (adapter.getCheckedList().size > 8) {
                ToastUtil.showToast(
                    getHostActivity(),
                    "打包盒种类不能超过8种礼物！"
                )
                return@throttleClicks
            }

            // Parallel lists: index i of gidList pairs with index i of numList.
            val gidList = ArrayList<String>()
            val numList = ArrayList<Int>()
            for (model in adapter.getCheckedList()) {
                gidList.add(model.relation_id)
                numList.add(model.checkedNum)
            }

            sendGifts(info, gidList, numList)

            // With giftsmall on, the event is posted and the dialog closes at once, without
            // waiting for the send result.
            if (viewModel.liveSettingModel.giftsmall) {
                EventBus.getDefault().post(GiftBoxSmallEventModel(adapter.getTotalGold(), info, gidList, numList))
                dismiss()
            }
        }
    }

    private fun observeGiftList() {
        viewModel.livePackGroups.observe(this) { livePackGroupModel ->
            giftList.clear()
            if (livePackGroupModel != null && livePackGroupModel.list.size >= 0) {
                // Only gifts worth less than 5000 gold are offered for the box
                for (model in livePackGroupModel.list) {
                    val gold = model.gold
                    // A null or empty gold is skipped, and a non-numeric one makes toInt throw.
                    // For example "4999" is kept and "5000" is dropped.
                    if (!gold.isNullOrEmpty() && gold.toInt() < 5000) {
                        giftList.add(model)
                    }
                }
                adapter.replace(giftList)
                // Resets the label after the replace, because no selection callback fires here.
                binding.bonusNum.text = adapter.getTotalGold().toString()
            }
        }
    }

    fun sendGifts(info: OpenGiftDialogModel, gid: ArrayList<String>, giveNum: ArrayList<Int>) {
        // The request is sent only when checkedUser is 1. Any other value shows a toast and
        // nothing is sent.
        if (info.checkedUser == 1) {
            sendGiftRequest(
                gid,
                info.anchorUserId,
                giveNum,
                info.liveLid,
                info.groupId,
                info.voiceId ?: ""
            )
        } else {
            ToastUtil.showMessageToast(ctx, "他人送礼背包")
        }
    }

    fun sendGiftRequest(
        gid: ArrayList<String>,
        uid: String,
        num: ArrayList<Int>,
        lid: String,
        groupId: String,
        voiceId: String?
    ) {
        // Cached room ids take precedence over the ones passed in
        val cachedLid = CacheUtil.getUserObject(AppConfig.getLiveLidKey(), String::class.java) as String?
        val cachedGroupId = CacheUtil.getUserObject(AppConfig.getGroupIdKey(), String::class.java) as String?
        val api = ApiProvider.getLiveApiService()
        val params = HashMap<String, Any?>()
        // A non-empty cached value wins. A null or empty cache falls back to the argument.
        params["groupId"] = if (cachedGroupId.isNullOrEmpty()) groupId else cachedGroupId
        params["gid"] = gid
        params["uid"] = uid
        params["num"] = num
        params["lid"] = if (cachedLid.isNullOrEmpty()) lid else cachedLid
        // The run flag comes from the voice settings when a voiceId is present, otherwise from the
        // live settings.
        params["run"] = if (voiceId.isNullOrEmpty()) { viewModel.liveSettingModel.isRun } else { viewModel.liveVoiceSettingModel.isRun }
        if (!voiceId.isNullOrEmpty()) {
            // voice_id is left out of the body entirely when there is no voice room.
            params["voice_id"] = voiceId
        }

        val requestBody = RequestBodyModel.getRequestBody(params)
        // The request runs on the IO scheduler and the callbacks run on the main thread, so they
        // can touch the UI and dismiss.
        api.giveGiftByPackMultiple(requestBody).compose<ApiModel<Any>>(RxSchedulers.ioMainHandler())
            .subscribe({
                EventBus.getDefault().post(GiftBoxSentEvent())
                dismiss()
            }, { throwable -> ToastUtil.showToast(getHostActivity(), throwable.message) })
    }
}
