/*
 * Runs a bottom-anchored dialog where the host builds a wish list of up to three gifts and then
 * opens, edits, closes or restarts it through WishListViewModel. Gifts come in as EventBus events,
 * are stored in chosenGifts and are drawn into the slot that selectedIndex names; each delete
 * button finds its gift again by the slot's hidden id text. The text on openWishText works as the
 * dialog's state: it decides whether a click opens, enters edit mode, confirms an edit or starts a
 * new round. Before each request, chosenGifts is turned into AddWishGiftEntity records in
 * addedGifts and de-duplicated by gid. LiveData observers then rewrite the labels, counters and
 * summary lines.
 */
package com.dl.show.ui.debut.wish

import android.content.Context
import android.os.Bundle
import android.text.Html
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.util.ToastUtil
import app.common.dialog.DialogWindowUtils
import app.ui.helper.ViewUtil
import com.dorberix.live.show.R
import com.dl.show.databinding.DialogFragmentSetUpWishBinding
import com.efs.sdk.base.core.util.Log
import com.hn.common.base.BaseDialogFragment
import com.hn.common.dialog.CommonQuadraticConfirmDialogFragment
import com.hn.common.glide.GlideUtil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * A dialog fragment that fills three fixed gift slots in its layout and sends the chosen gifts to
 * WishListViewModel.
 */
class SetUpWishDialogFragment() : BaseDialogFragment() {
    /**
     * The Context argument is ignored and the no-argument constructor runs. Every later context
     * lookup goes through requireContext(), so it works only while the fragment is attached.
     */
    constructor(ctx: Context) : this()
    // getCtx() below already takes this getter's JVM name.
    private val ctx: Context @JvmName("hostContext") get() = requireContext()
    // Slot (0-2) that the next chosen gift fills
    private var selectedIndex = 0
    /**
     * Set in onViewCreated before setListener() runs. Every click handler and observer reads it,
     * so using it any earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: WishListViewModel
    /**
     * Assigned in onCreateView. Every slot view the handlers read or write is reached through it.
     */
    private lateinit var binding: DialogFragmentSetUpWishBinding
    /**
     * Holds picked gifts and, after wishInfo loads, the server's list entries, in the order they
     * were added rather than slot order. The duplicate check, the total value and every request
     * payload are all built from it.
     */
    private val chosenGifts = arrayListOf<ChooseWishGiftEntity?>()
    /**
     * The payload for addWish and editWish. It is cleared and rebuilt from chosenGifts before each
     * send, and the delete handlers also drop the entry whose gid matches.
     */
    private val addedGifts = arrayListOf<AddWishGiftEntity>()

    /**
     * Returns the host context through requireContext(), so it throws IllegalStateException when
     * the fragment is detached.
     */
    fun getCtx(): Context {
        return ctx
    }

    /**
     * Uses the runtime class, so a subclass reports its own name.
     */
    override fun getPageName(): String {
        return this.javaClass.name
    }

    /**
     * MAIN mode runs this on the main thread whatever thread posted the event, which makes the
     * view writes below allowed. It receives each ChooseWishGiftEntity posted on the default bus
     * while the fragment is registered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAddWishGiftEvent(event: ChooseWishGiftEntity?) {
        // Compares ids with ==. A null event has a null id, so it is rejected only if chosenGifts
        // already holds an entry with a null id.
        if (containsGift(event?.id)) {
            ToastUtil.showToast(ctx, "心愿单礼物不可重复！")
            return
        }
        // Added before the total is recomputed, so the new gift is counted. For example, gold "10"
        // with num 2 adds 20.
        chosenGifts.add(event)
        binding.giftTotalValueText.text = Html.fromHtml("<FONT color=#999999>总价值共</FONT><FONT color=#FF3059>" + computeTotalGiftValue().toString() + "</FONT><FONT color=#999999>可币</FONT>")

        // selectedIndex was set by the slot tap that opened the picker. Any value other than 0 or
        // 1 fills the third slot. The slot's delete icon and counter are shown, the sent count
        // starts at "0" and the target reads "/num", which becomes "/null" when num is missing.
        when(selectedIndex) {
            0 -> {
                ViewUtil.show(binding.firstWishDelImage)
                ViewUtil.show(binding.firstWishfulNumberLayout)
                binding.firstSendOutNumText.text = "0"
                binding.firstSetUpNumText.text = "/" + event?.num.toString()
                // This id text is the key the delete handlers later match against chosenGifts and
                // addedGifts. It becomes "0" when the event has no id.
                binding.firstWishGiftIdText.text = event?.id ?: "0"
                binding.firstWishGiftNameText.text = event?.name ?: ""
                GlideUtil.loadImage(ctx, binding.firstWishGiftImage, event?.icon)
            }

            1 -> {
                ViewUtil.show(binding.secondWishGiftDelImage)
                ViewUtil.show(binding.secondWishfulNumberLayout)
                binding.secondSendOutNumText.text = "0"
                binding.secondSetUpNumText.text = "/" + event?.num.toString()
                binding.secondWishGiftIdText.text = event?.id ?: "0"
                binding.secondWishGiftNameText.text = event?.name ?: ""
                GlideUtil.loadImage(ctx, binding.secondWishGiftImage, event?.icon)
            }

            else -> {
                ViewUtil.show(binding.thirdWishDelImage)
                ViewUtil.show(binding.thirdWishfulNumberLayout)
                binding.thirdSendOutNumText.text = "0"
                binding.thirdSetUpNumText.text = "/" + event?.num.toString()
                binding.thirdWishGiftIdText.text = event?.id ?: "0"
                binding.thirdWishGiftNameText.text = event?.name ?: ""
                GlideUtil.loadImage(ctx, binding.thirdWishGiftImage, event?.icon)
            }
        }
    }

    /**
     * Inflates without a parent, so the root gets no layout params from a container. The window
     * size is set later in onViewCreated.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DialogFragmentSetUpWishBinding.inflate(LayoutInflater.from(ctx))
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Unregistering with the view stops events from writing into a binding that belongs to a
     * destroyed view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // EventBus throws if a subscriber registers twice, and this method runs again whenever the
        // view is recreated, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // Full width, content height, 0.2 dim, transparent background and bottom gravity together
        // make the window look like a bottom sheet.
        dialog?.let { DialogWindowUtils.setWidth(it, ViewGroup.LayoutParams.MATCH_PARENT) }
        dialog?.let { DialogWindowUtils.setHeight(it, ViewGroup.LayoutParams.WRAP_CONTENT) }
        dialog?.let { DialogWindowUtils.setDimAmount(it, 0.2f) }
        dialog?.let { DialogWindowUtils.makeBackgroundTransparent(it) }
        dialog?.let { DialogWindowUtils.setGravity(it, Gravity.BOTTOM) }
        // Scoped to this fragment, so the view model and its LiveData live as long as the
        // fragment's ViewModelStore.
        viewModel = ViewModelProvider(this).get(WishListViewModel::class.java)
        // setListener() already calls viewModel.getWishShow(). Observers attached just after still
        // receive any value posted before, because LiveData delivers its latest value on observe.
        setListener()
        observeViewModel()
    }

    /**
     * Clears both lists, asks for the current wish and puts all three slots back to the
     * placeholder name and icon. Later handlers compare against that exact placeholder name to
     * tell an empty slot from a filled one.
     */
    override fun setListener() {
        chosenGifts.clear()
        addedGifts.clear()
        viewModel.getWishShow()
        ViewUtil.hide(binding.closeWishText)
        ViewUtil.hide(binding.firstWishDelImage)
        ViewUtil.hide(binding.firstWishfulNumberLayout)
        binding.firstWishGiftNameText.text = "添加心愿礼物"
        binding.firstWishGiftImage.setImageResource(R.mipmap.zhibojian_tianjia_icon)
        ViewUtil.hide(binding.secondWishGiftDelImage)
        ViewUtil.hide(binding.secondWishfulNumberLayout)
        binding.secondWishGiftNameText.text = "添加心愿礼物"
        binding.secondWishGiftImage.setImageResource(R.mipmap.zhibojian_tianjia_icon)
        ViewUtil.hide(binding.thirdWishDelImage)
        ViewUtil.hide(binding.thirdWishfulNumberLayout)
        binding.thirdWishGiftNameText.text = "添加心愿礼物"
        binding.thirdWishGiftImage.setImageResource(R.mipmap.zhibojian_tianjia_icon)
        setListener(binding.firstWishDelImage)
        setListener(binding.secondWishGiftDelImage)
        setListener(binding.thirdWishDelImage)
        setListener(binding.closeWishText)
        setListener(binding.openWishText)
        setListener(binding.wishlistRulesImage)
        setListener(binding.addWishGiftLayout)
        setListener(binding.secondWishGiftLayout)
        setListener(binding.thirdWishGiftLayout)
        setListener(binding.assistUsersLayout)
    }

    /**
     * Clicks are throttled by ViewUtil, and every branch is chosen by the clicked view's id.
     */
    override fun setListener(view: View) {
        ViewUtil.throttleClicks(view) {
            when(view.id) {
                // Removes the first chosenGifts entry whose id equals slot one's id text, then the
                // first addedGifts entry whose gid string matches. It then resets the slot to the
                // placeholder and recomputes the total without the removed gift.
                R.id.imgFirstWishDel -> {
                    for (i in 0 until chosenGifts.size) {
                        if (binding.firstWishGiftIdText.text == chosenGifts[i]?.id) {
                            chosenGifts.removeAt(i)
                            break
                        }
                    }
                    for (i in 0 until addedGifts.size) {
                        if (binding.firstWishGiftIdText.text == addedGifts[i].gid.toString()) {
                            addedGifts.removeAt(i)
                            break
                        }
                    }
                    // Resetting the id to "0" clears the key, so the next delete on this slot no
                    // longer matches the removed gift.
                    binding.firstWishGiftIdText.text = "0"
                    ViewUtil.hide(binding.firstWishDelImage)
                    ViewUtil.hide(binding.firstWishfulNumberLayout)
                    binding.firstWishGiftNameText.text = "添加心愿礼物"
                    binding.firstWishGiftImage.setImageResource(R.mipmap.zhibojian_tianjia_icon)
                    binding.giftTotalValueText.text = Html.fromHtml("<FONT color=#999999>总价值共</FONT><FONT color=#FF3059>" + computeTotalGiftValue().toString() + "</FONT><FONT color=#999999>可币</FONT>")
                }

                R.id.imgSecondWishGiftDel -> {
                    for (i in 0 until chosenGifts.size) {
                        if (binding.secondWishGiftIdText.text == chosenGifts[i]?.id) {
                            chosenGifts.removeAt(i)
                            break
                        }
                    }
                    for (i in 0 until addedGifts.size) {
                        if (binding.secondWishGiftIdText.text == addedGifts[i].gid.toString()) {
                            addedGifts.removeAt(i)
                            break
                        }
                    }
                    binding.secondWishGiftIdText.text = "0"
                    ViewUtil.hide(binding.secondWishGiftDelImage)
                    ViewUtil.hide(binding.secondWishfulNumberLayout)
                    binding.secondWishGiftNameText.text = "添加心愿礼物"
                    binding.secondWishGiftImage.setImageResource(R.mipmap.zhibojian_tianjia_icon)
                    binding.giftTotalValueText.text = Html.fromHtml("<FONT color=#999999>总价值共</FONT><FONT color=#FF3059>" + computeTotalGiftValue().toString() + "</FONT><FONT color=#999999>可币</FONT>")
                }

                R.id.imgThirdWishDel -> {
                    for (i in 0 until chosenGifts.size) {
                        if (binding.thirdWishGiftIdText.text == chosenGifts[i]?.id) {
                            chosenGifts.removeAt(i)
                            break
                        }
                    }
                    for (i in 0 until addedGifts.size) {
                        if (binding.thirdWishGiftIdText.text == addedGifts[i].gid.toString()) {
                            addedGifts.removeAt(i)
                            break
                        }
                    }
                    binding.thirdWishGiftIdText.text = "0"
                    ViewUtil.hide(binding.thirdWishDelImage)
                    ViewUtil.hide(binding.thirdWishfulNumberLayout)
                    binding.thirdWishGiftNameText.text = "添加心愿礼物"
                    binding.thirdWishGiftImage.setImageResource(R.mipmap.zhibojian_tianjia_icon)
                    binding.giftTotalValueText.text = Html.fromHtml("<FONT color=#999999>总价值共</FONT><FONT color=#FF3059>" + computeTotalGiftValue().toString() + "</FONT><FONT color=#999999>可币</FONT>")
                }

                // A filled slot ignores taps. An empty one records index 0 so that the next gift
                // event fills this slot, then opens the picker as a child dialog.
                R.id.mLinAddWishGift -> {
                    if (binding.firstWishGiftNameText.text != "添加心愿礼物") {
                        return@throttleClicks
                    }
                    selectedIndex = 0
                    ChooseGiftDialogFragment(ctx).show(childFragmentManager, "ChooseGiftDialogFragment")
                }

                R.id.mLinSecondWishGift -> {
                    if (binding.secondWishGiftNameText.text != "添加心愿礼物") {
                        return@throttleClicks
                    }
                    selectedIndex = 1
                    ChooseGiftDialogFragment(ctx).show(childFragmentManager, "ChooseGiftDialogFragment")
                }

                R.id.mLinThirdWishGift -> {
                    if (binding.thirdWishGiftNameText.text != "添加心愿礼物") {
                        return@throttleClicks
                    }
                    selectedIndex = 2
                    ChooseGiftDialogFragment(ctx).show(childFragmentManager, "ChooseGiftDialogFragment")
                }

                R.id.mLinAssistUsers -> {
                    // The second argument, 1, is passed through as given.
                    AssistUsersDialogFragment(ctx, 1).show(childFragmentManager, "AssistUsersDialogFragment")
                }

                R.id.imgWishlistRules -> {
                    WishlistRulesDialogFragment(ctx).show(childFragmentManager, "WishlistRulesDialogFragment")
                }

                R.id.tvCloseWish -> {
                    // The first callback does nothing, so cancelling leaves the wish as it is.
                    // Confirming calls deleteWish(ctx, 0), whose result comes back through
                    // deleteWishResult.
                    CommonQuadraticConfirmDialogFragment(ctx, "关闭心愿后，心愿单达成数及助力记录均会清空，确定关闭吗？", "暂不关闭", "确定", {

                    }, {
                        viewModel.deleteWish(ctx, 0)
                    }).show(childFragmentManager, "CommonQuadraticConfirmDialogFragment")
                }

                R.id.tvOpenWish -> {
                    // The labels are checked in order and each matching branch returns. Entering
                    // edit mode shows the close button, changes the label to the confirm text,
                    // shows all slots, switches the summary to the value view and shows delete
                    // icons only on filled slots.
                    if (binding.openWishText.text == "修改心愿") {
                        ViewUtil.show(binding.closeWishText)
                        binding.openWishText.text = "确定修改"
                        ViewUtil.show(binding.addWishGiftLayout)
                        ViewUtil.show(binding.secondWishGiftLayout)
                        ViewUtil.show(binding.thirdWishGiftLayout)
                        updateSummary(false, viewModel.wishInfo().value)
                        if (binding.firstWishGiftNameText.text == "添加心愿礼物") {
                            ViewUtil.hide(binding.firstWishDelImage)
                        } else {
                            ViewUtil.show(binding.firstWishDelImage)
                        }
                        if (binding.secondWishGiftNameText.text == "添加心愿礼物") {
                            ViewUtil.hide(binding.secondWishGiftDelImage)
                        } else {
                            ViewUtil.show(binding.secondWishGiftDelImage)
                        }
                        if (binding.thirdWishGiftNameText.text == "添加心愿礼物") {
                            ViewUtil.hide(binding.thirdWishDelImage)
                        } else {
                            ViewUtil.show(binding.thirdWishDelImage)
                        }
                        return@throttleClicks
                    }

                    // Confirming an edit sends the de-duplicated payload through editWish, and the
                    // result arrives in editWishResult.
                    if (binding.openWishText.text == "确定修改") {
                        CommonQuadraticConfirmDialogFragment(ctx, "修改心愿单后，心愿礼物将重新计值，确定修改吗？", "暂不修改", "确定", {

                        }, {
                            // addedGifts is rebuilt from the chosen gifts.
                            // Because the de-duplication keeps the first item, the first chosen
                            // gift with a given gid wins. A missing id
                            // becomes gid 0 and a missing num becomes 1. Each id must parse as an
                            // Int, or toInt() throws.
                            addedGifts.clear()
                            for (i in 0 until chosenGifts.size) {
                                addedGifts.add(AddWishGiftEntity(chosenGifts[i]?.id?.toInt() ?: 0, chosenGifts[i]?.num ?: 1))
                            }

                            val distinctAddedGifts = DistinctHelper.distinctByProperty(addedGifts) { it.gid }

                            // A positive id in openWishResult means a wish was opened during this
                            // dialog, so that id is used. Otherwise the id of the loaded wishInfo
                            // is used.
                            if ((viewModel.openWishResult().value?.id ?: 0) > 0) {
                                viewModel.editWish(viewModel.openWishResult().value?.id.toString(), distinctAddedGifts as ArrayList<AddWishGiftEntity>)
                            } else {
                                viewModel.editWish(viewModel.wishInfo().value?.id.toString(), distinctAddedGifts as ArrayList<AddWishGiftEntity>)
                            }
                        }).show(childFragmentManager, "CommonQuadraticConfirmDialogFragment")
                        return@throttleClicks
                    }

                    // Starting a new round first calls deleteWish with 1. The deleteWishResult
                    // observer then re-adds the current gifts.
                    if (binding.openWishText.text == "心愿达成，再来一轮") {
                        viewModel.deleteWish(ctx, 1)
                        return@throttleClicks
                    }

                    // Any other label means a new wish is being opened, which needs at least one
                    // chosen gift.
                    if (chosenGifts.size <= 0) {
                        ToastUtil.showToast(ctx, "请添加心愿礼物！")
                        return@throttleClicks
                    }
                    addedGifts.clear()

                    for (i in 0 until chosenGifts.size) {
                        addedGifts.add(AddWishGiftEntity(chosenGifts[i]?.id?.toInt() ?: 0, chosenGifts[i]?.num ?: 1))
                    }

                    val distinctAddedGifts = DistinctHelper.distinctByProperty(addedGifts) { it.gid }

                    // The result of opening arrives through openWishResult, and failures arrive
                    // through addWishError.
                    viewModel.addWish(distinctAddedGifts as ArrayList<AddWishGiftEntity>)
                }
            }
        }
    }

    /**
     * All observers are bound to this fragment's lifecycle, and each one rewrites labels and
     * summaries from the view model's current values.
     */
    private fun observeViewModel() {
        viewModel.wishInfo().observe(this) {
            // A completed wish shows the helper summary and the new-round label. Its gifts are
            // added to chosenGifts so that duplicate checks and a later new round include them,
            // and bindWishGifts draws the slots.
            if ((it?.is_complete ?: 0) > 0) {//心愿已达成
                updateSummary(true, it)
                binding.openWishText.text = "心愿达成，再来一轮"
                chosenGifts.addAll(it?.list ?: arrayListOf())
                viewModel.bindWishGifts(ctx, binding, it ?: WishShowGiftEntity())
            } else {
                // With no gifts in the list, the value summary is shown and the label invites
                // opening a wish.
                if (it?.list == null || (it?.list?.size ?: 0) <= 0) {
                    updateSummary(false, it)
                    binding.openWishText.text = "开启心愿"
                } else {
                    chosenGifts.addAll(it?.list ?: arrayListOf())
                    binding.openWishText.text = "修改心愿"
                    updateSummary(true, it)
                    viewModel.bindWishGifts(ctx, binding, it ?: WishShowGiftEntity())
                }
            }
        }

        viewModel.openWishResult().observe(this) {
            // After a clear, the sent counters are set to zero. give_num on the first three list
            // entries and the helper count num are also zeroed on the wishInfo object in place,
            // without posting a new value, and refreshWishGifts redraws the slots from that
            // object.
            if ((it?.isClearType ?: 0) > 0) {//清空心愿成功
                ViewUtil.hide(binding.closeWishText)
                binding.openWishText.text = "修改心愿"
                binding.firstSendOutNumText.text = "0"
                binding.secondSendOutNumText.text = "0"
                binding.thirdSendOutNumText.text = "0"
                // The size checks keep get(n) from throwing when the list has fewer than three
                // entries.
                if ((viewModel.wishInfo().value?.list?.size ?: 0) > 0) {
                    viewModel.wishInfo().value?.list?.get(0)?.give_num = 0
                }
                if ((viewModel.wishInfo().value?.list?.size ?: 0) > 1) {
                    viewModel.wishInfo().value?.list?.get(1)?.give_num = 0
                }
                if ((viewModel.wishInfo().value?.list?.size ?: 0) > 2) {
                    viewModel.wishInfo().value?.list?.get(2)?.give_num = 0
                }
                viewModel.wishInfo().value?.num = 0
                viewModel.refreshWishGifts(ctx, binding)
                updateSummary(true, viewModel.wishInfo().value)
                ToastUtil.showToast(ctx, "心愿单设置成功！")
            } else {
                // Without a clear, the counts are kept and only the labels and slots are redrawn.
                ViewUtil.hide(binding.closeWishText)
                binding.openWishText.text = "修改心愿"
                viewModel.refreshWishGifts(ctx, binding)
                updateSummary(true, viewModel.wishInfo().value)
                ToastUtil.showToast(ctx, "心愿单设置成功！")
            }
        }

        viewModel.addWishError.observe(this) {
            ToastUtil.showToast(ctx, it.msg)
        }

        viewModel.deleteWishResult.observe(this) {
            // A positive value rebuilds the payload from chosenGifts and reopens the wish with
            // addWish(..., 1). Any other value closes the dialog after a toast.
            if (it > 0) {
                addedGifts.clear()
                for (i in 0 until chosenGifts.size) {
                    addedGifts.add(AddWishGiftEntity(chosenGifts[i]?.id?.toInt() ?: 0, chosenGifts[i]?.num ?: 1))
                }

                val distinctAddedGifts = DistinctHelper.distinctByProperty(addedGifts) { it.gid }

                viewModel.addWish(distinctAddedGifts as ArrayList<AddWishGiftEntity>, 1)
            } else {//关闭心愿
                ToastUtil.showToast(ctx, "心愿单关闭成功！")
                dismiss()
            }
        }

        // Resets the counters exactly as the clear branch above does, because after an edit the
        // gifts are valued again from zero.
        viewModel.editWishResult.observe(this) {//修改心愿成功
            ViewUtil.hide(binding.closeWishText)
            binding.openWishText.text = "修改心愿"
            binding.firstSendOutNumText.text = "0"
            binding.secondSendOutNumText.text = "0"
            binding.thirdSendOutNumText.text = "0"
            if ((viewModel.wishInfo().value?.list?.size ?: 0) > 0) {
                viewModel.wishInfo().value?.list?.get(0)?.give_num = 0
            }
            if ((viewModel.wishInfo().value?.list?.size ?: 0) > 1) {
                viewModel.wishInfo().value?.list?.get(1)?.give_num = 0
            }
            if ((viewModel.wishInfo().value?.list?.size ?: 0) > 2) {
                viewModel.wishInfo().value?.list?.get(2)?.give_num = 0
            }
            viewModel.wishInfo().value?.num = 0
            viewModel.refreshWishGifts(ctx, binding)
            updateSummary(true, viewModel.wishInfo().value)
            ToastUtil.showToast(ctx, "心愿单修改成功！")
        }

        viewModel.editWishError.observe(this) {
            ToastUtil.showToast(ctx, it.msg)
        }
    }

    /**
     * When isOpen is true, it shows the helper count, for example num 3 gives a red "3人" followed
     * by the grey label, or a placeholder when num is 0 or less, plus the daily reset notice.
     * Otherwise it shows the server's gold total and its minimum money threshold, not the value
     * computed from chosenGifts.
     */
    private fun updateSummary(isOpen: Boolean, showGiftEntity: WishShowGiftEntity?) {
        if (isOpen) {
            ViewUtil.show(binding.moreAssistImage)
            if ((showGiftEntity?.num ?: 0) <= 0) {
                binding.giftTotalValueText.text = Html.fromHtml("<FONT color=#999999>" + "暂无人助力" + "</FONT>")
            } else {
                binding.giftTotalValueText.text = Html.fromHtml("<FONT color=#FF3059>" + showGiftEntity?.num.toString() + "人" + "</FONT>" + "<FONT color=#999999>" + "已助力" + "</FONT>")
            }
            binding.scopeTotalValueText.text = "当日心愿单任务将在次日0点重置"
        } else {
            ViewUtil.hide(binding.moreAssistImage)
            binding.giftTotalValueText.text = Html.fromHtml("<FONT color=#999999>" + "总价值共" + "</FONT>" + "<FONT color=#FF3059>" + (showGiftEntity?.gold ?: "0") + "</FONT>" + "<FONT color=#999999>" + "可币" + "</FONT>")
            binding.scopeTotalValueText.text = "心愿单任务总价值需满足≥" + (showGiftEntity?.money ?: 0) + "可币"
        }
    }

    /**
     * A linear scan with == on the strings, so a null gid matches an entry whose id is null.
     */
    private fun containsGift(gid: String?): Boolean {
        for (i in 0 until chosenGifts.size) {
            if (gid == chosenGifts[i]?.id) return true
        }
        return false
    }

    /**
     * Sums num × gold over chosen gifts, counting each id once. For example, 2 × "10" plus 1 × "5"
     * gives 25. A null num or gold counts as 0, as does a gold that is not a number; a decimal
     * gold counts its whole part.
     */
    private fun computeTotalGiftValue(): Int {
        var totalAmount = 0
        val distinctChosenGifts = DistinctHelper.distinctByProperty(chosenGifts) { it?.id }
        for (i in 0 until distinctChosenGifts.size) {
            totalAmount += ((distinctChosenGifts[i]?.num ?: 0) * (distinctChosenGifts[i]?.gold?.toDoubleOrNull()?.toInt() ?: 0))
        }
        Log.e("getTotalGiftValue", distinctChosenGifts.toString())
        return totalAmount
    }

    /**
     * Keeps the first item for each key and preserves order. For gids 5, 7, 5 it keeps the first 5
     * and the 7. It always returns a fresh ArrayList, which is why the callers' casts to ArrayList
     * succeed.
     */
    object DistinctHelper {
        fun <T> distinctByProperty(list: List<T>, selector: (T) -> Any?): List<T> {
            val set = HashSet<Any?>()
            val result = ArrayList<T>()
            list.forEach { item ->
                val key = selector(item)
                // HashSet.add returns false for a key already seen, including a second null, so
                // later duplicates are skipped.
                if (set.add(key)) {
                    result.add(item)
                }
            }
            return result
        }
    }
}
