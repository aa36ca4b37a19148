/*
 * Shows a bottom-sheet dialog with an anchor's wish list: up to three gift wishes, each with a
 * help count, a progress bar and a button that sends one of that gift. When `source` is greater
 * than 0, the dialog first loads the voice room's mic sequence through `giftViewModel` and picks
 * an anchor from it. Otherwise it loads wishes straight away for `openGiftinfo.anchorUserId`. Wish
 * data comes back as LiveData from `WishListViewModel` and is drawn in `observeWishData`. A send
 * button records `selectedIndex`, so the `giftSendStatus` observer knows which wish to bump
 * locally. An EventBus subscription toggles the fulfilled banner for the current anchor.
 */
package com.dl.show.ui.debut.wish.view

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Html
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.PopupWindow
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.core.os.bundleOf
import app.ui.helper.ViewUtil
import app.common.dialog.DialogWindowUtils
import app.crash.StringTruncator
import com.dl.show.databinding.DialogFragmentUserViewWishBinding
import com.dl.show.databinding.PopVoiceAnchorWishBinding
import com.dl.show.ui.debut.wish.AssistUsersDialogFragment
import com.dl.show.ui.debut.wish.ChooseWishGiftEntity
import com.dl.show.ui.debut.wish.WishListViewModel
import com.dl.show.ui.debut.wish.WishlistRulesDialogFragment
import com.dl.show.ui.live.dialog.gift.giftnew.OpenGiftDialogModel
import com.dl.show.ui.live.dialog.gift.giftnew.V2GiftViewModel
import com.dl.show.ui.live.dialog.love.newlove.LoveThreeAnchorAdapter
import com.dl.show.ui.live.model.IM33014Event
import com.dl.show.ui.voice.entity.VoiceJoinUserEntity
import com.dorberix.live.show.R
import com.hn.common.base.BaseDialogFragment
import com.hn.common.glide.GlideUtil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Keeps a no-argument constructor because Android re-creates fragments through it, so all inputs
 * live in `arguments` rather than in fields.
 */
class UserViewWishDialogFragment() : BaseDialogFragment() {
    constructor(
        ctx: Context,
        openGiftinfo: OpenGiftDialogModel,
        source: Int
    ) : this() {
        // Puts both values into the bundle so the getters below can read them back after the
        // fragment is re-created.
        arguments = bundleOf("openGiftinfo" to openGiftinfo, "source" to source)
    }
    /**
     * `requireContext` throws when the fragment is not attached, so `ctx` is only usable between
     * attach and detach.
     */
    val ctx: Context get() = requireContext()
    /**
     * Deserialized from `arguments` on every access. `requireArguments` throws if the fragment was
     * built with the empty constructor and never given a bundle.
     */
    val openGiftinfo: OpenGiftDialogModel get() = requireArguments().getSerializable("openGiftinfo") as OpenGiftDialogModel
    /**
     * Backed by the bundle. `getInt` returns 0 for a missing key, which selects the direct
     * wish-list mode, because every branch tests `source > 0`.
     */
    var source: Int
        get() = requireArguments().getInt("source")
        set(value) = requireArguments().putInt("source", value)

    private lateinit var binding: DialogFragmentUserViewWishBinding

    private var popupWindow: PopupWindow? = null
    private lateinit var wishAnchorAdapter: LoveThreeAnchorAdapter
    /**
     * Holds the 1-based position of the wish whose send button was tapped last. The
     * `giftSendStatus` observer maps 1 to `list[0]`, 2 to `list[1]` and any other value to
     * `list[2]`.
     */
    private var selectedIndex: Int = 1

    private lateinit var viewModel: WishListViewModel

    private lateinit var giftViewModel: V2GiftViewModel

    override fun getPageName(): String {
        return UserViewWishDialogFragment::class.java.name
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates without a parent, so the root's size comes from the window settings applied in
        // `onViewCreated`.
        binding = DialogFragmentUserViewWishBinding.inflate(LayoutInflater.from(ctx))
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Pairs with the `register` call in `onViewCreated`. EventBus throws when the same subscriber
     * registers twice, so a re-created view needs the earlier registration removed.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onIM33014EventEvent(event: IM33014Event) {
        // Converts the numeric `user_id` to a String before comparing it with `anchorUserId`; for
        // example, 1024 becomes "1024". An event for any other user hides the banner.
        if (event.content.user_id.toString() == openGiftinfo.anchorUserId) {
            ViewUtil.show(binding.mLinWishFulfilled)
        } else {
            ViewUtil.hide(binding.mLinWishFulfilled)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Makes the window full width and content height, pins it to the bottom and sets a light
        // 0.2 dim behind it.
        dialog?.apply {
            DialogWindowUtils.setWidth(this, FrameLayout.LayoutParams.MATCH_PARENT)
            DialogWindowUtils.setHeight(this, FrameLayout.LayoutParams.WRAP_CONTENT)
            DialogWindowUtils.setDimAmount(this, 0.2f)
            DialogWindowUtils.makeBackgroundTransparent(this)
            DialogWindowUtils.setGravity(this, Gravity.BOTTOM)
        }
        EventBus.getDefault().register(this)
        // Both ViewModels are scoped to this fragment, so they are cleared with the dialog and not
        // shared with the host screen.
        viewModel = ViewModelProvider(this).get(WishListViewModel::class.java)
        giftViewModel = ViewModelProvider(this).get(V2GiftViewModel::class.java)
        // Must run before `observeWishData`, because `setListener` initializes the lateinit
        // `wishAnchorAdapter` that the mic-sequence observers use.
        setListener()
        observeWishData()
    }

    override fun setListener() {
        // Shows the source tip only in voice-room mode.
        ViewUtil.setVisibleIf(binding.mLinSourceTip) {
            source > 0
        }
        if (source > 0) {
            // Voice-room mode: the anchor is not known yet. The result arrives through the
            // `wheatSequenceUpdate` observer, which picks the anchor, sets the title and loads the
            // wishes.
            giftViewModel.loadVoiceWheatSequenceUpdate(ctx, openGiftinfo.voiceId, "", false)
        } else {
            // Direct mode: the anchor is fixed by `openGiftinfo`, so wishes load and the title is
            // set immediately. The name is cut to 4 characters by `StringTruncator` before the
            // suffix is added.
            viewModel.loadWishes(openGiftinfo.anchorUserId)
            binding.tvAnchorWishName.text =
                StringTruncator.truncate(openGiftinfo.anchorUserName, 4) + "的心愿单"
        }
        setListener(binding.imgWishlistRules)
        setListener(binding.mLinAssistUsers)
        setListener(binding.tvOneWishZsGift)
        setListener(binding.tvSecondWishZsGift)
        setListener(binding.tvThirdWishZsGift)
        setListener(binding.mLinWishFulfilled)
        // The selector only reacts in voice-room mode. It uses `loadVoiceWheatSequence`, whose
        // `wheatSequenceLoad` result refreshes the list and opens the popup instead of
        // auto-picking an anchor.
        binding.mLinAnchorWishSelect.setOnClickListener {
            if (source > 0) {
                giftViewModel.loadVoiceWheatSequence(ctx, openGiftinfo.voiceId, "", false)
            }
        }
        wishAnchorAdapter = LoveThreeAnchorAdapter(ctx)
        // Picking an anchor dismisses the popup and writes its id and name into `openGiftinfo`, so
        // later gift sends and the assist dialog target that anchor. It then reloads that anchor's
        // wishes.
        wishAnchorAdapter.setOnItemClickedListener(object :
            LoveThreeAnchorAdapter.OnItemClickListener {
            override fun onItemClick(position: Int) {
                popupWindow?.dismiss()
                openGiftinfo.anchorUserId = wishAnchorAdapter.getItem(position).user_id
                openGiftinfo.anchorUserName = wishAnchorAdapter.getItem(position).user_name
                binding.tvAnchorWishName.text = StringTruncator
                    .truncate(wishAnchorAdapter.getItem(position).user_name, 4) + "的心愿单"
                viewModel.loadWishes(wishAnchorAdapter.getItem(position).user_id)
            }

        })
    }

    override fun setListener(view: View) {
        // Click handling is throttled by `ViewUtil` and dispatched by view id, so each view passed
        // in must carry one of the ids below.
        ViewUtil.throttleClicks(view, {
            when (view.id) {
                R.id.imgWishlistRules -> WishlistRulesDialogFragment(ctx).show(
                    childFragmentManager, "WishlistRulesDialogFragment"
                )
                R.id.mLinAssistUsers -> {
                    AssistUsersDialogFragment(
                        ctx,
                        0,
                        openGiftinfo.anchorUserId,
                        openGiftinfo.anchorUserName
                    ).show(
                        childFragmentManager,
                        "AssistUsersDialogFragment"
                    )
                }

                R.id.tvOneWishZsGift -> {
                    // Set before sending so the `giftSendStatus` observer updates the same row. A
                    // later tap overwrites the value before an earlier result arrives.
                    selectedIndex = 1
                    // Takes the gift id from the first wish and falls back to an empty id when no
                    // wish data or list has loaded. The count is always "1".
                    giftViewModel.sendGiftWithCountFromInfo(
                        openGiftinfo,
                        viewModel.wishData().value?.list?.get(0)?.id ?: "",
                        "1"
                    )
                }

                R.id.tvSecondWishZsGift -> {
                    selectedIndex = 2
                    giftViewModel.sendGiftWithCountFromInfo(
                        openGiftinfo,
                        viewModel.wishData().value?.list?.get(1)?.id ?: "",
                        "1"
                    )
                }

                R.id.tvThirdWishZsGift -> {
                    selectedIndex = 3
                    giftViewModel.sendGiftWithCountFromInfo(
                        openGiftinfo,
                        viewModel.wishData().value?.list?.get(2)?.id ?: "",
                        "1"
                    )
                }
            }
        })
    }

    private fun observeWishData() {
        // On an assist error, shows the grey no-helpers text and swaps the list for the empty
        // state.
        viewModel.assistError().observe(this) {
            binding.tvGiftTotalValue.text =
                Html.fromHtml("<FONT color=#999999>" + "暂无人助力" + "</FONT>")
            ViewUtil.show(binding.mLinEmptyWish)
            ViewUtil.hide(binding.mLinWishList)
        }
        viewModel.wishData().observe(this) {
            // A null payload or `num` of 0 or less shows the grey placeholder. Otherwise the count
            // is red and followed by a grey label; for example, `num` 5 renders "5人" in red.
            if ((it?.num ?: 0) <= 0) {
                binding.tvGiftTotalValue.text =
                    Html.fromHtml("<FONT color=#999999>" + "暂无人助力" + "</FONT>")
            } else {
                binding.tvGiftTotalValue.text = Html.fromHtml(
                    "<FONT color=#FF3059>" + it?.num.toString()
                        .plus("人") + "</FONT><FONT color=#999999>" + "已助力" + "</FONT>"
                )
            }
            // A null or empty list shows the empty state and returns, leaving the fulfilled banner
            // as it was.
            if (it?.list == null || (it.list?.size ?: 0) <= 0) {
                ViewUtil.show(binding.mLinEmptyWish)
                ViewUtil.hide(binding.mLinWishList)
                return@observe
            }
            ViewUtil.hide(binding.mLinEmptyWish)
            ViewUtil.show(binding.mLinWishList)
            // The banner is shown only when every wish has `give_num` at least `num`.
            if (isAllFulfilled(it?.list ?: ArrayList())) {
                ViewUtil.show(binding.mLinWishFulfilled)
            } else {
                ViewUtil.hide(binding.mLinWishFulfilled)
            }
            // Exactly one of the three size branches runs: 1 shows only the first row, 2 shows two
            // rows, and 3 or more fills three rows and ignores any extra items.
            if ((it?.list?.size ?: 0) == 1) {
                ViewUtil.show(binding.mLinWishFirst)
                ViewUtil.hide(binding.mLinWishSecond)
                ViewUtil.hide(binding.mLinWishThird)
                it?.apply {
                    binding.tvOneWishGiftName.text = list?.get(0)?.name ?: ""
                    binding.tvOneWishGiftValue.text = list?.get(0)?.gold + "可币"
                    // Caps the shown count at the goal. With `num` 10 and `give_num` 12 it shows
                    // "10+"; with `give_num` 10 it shows "10".
                    if ((list?.get(0)?.give_num ?: 0) > (list?.get(0)?.num ?: 0)) {
                        binding.tvOneWishGiftOutNum.text = list?.get(0)?.num.toString() + "+"
                    } else {
                        binding.tvOneWishGiftOutNum.text = list?.get(0)?.give_num.toString()
                    }
                    binding.tvOneWishGiftReceiveNum.text = "/" + list?.get(0)?.num.toString()
                    binding.gradeProgress.max = 100
                    // Converts to Float before dividing so a partial count is not truncated: 3 of
                    // 4 gives 0.75 × 100 = 75 on the 0–100 scale set just above.
                    binding.gradeProgress.secondaryProgress =
                        (list?.get(0)?.give_num?.toFloat()?.div(list?.get(0)?.num ?: 0)
                            ?.times(100))?.toInt()!!
                    GlideUtil.loadOriented(ctx, binding.imgOneWishGift, list?.get(0)?.icon ?: "")
                }
            }
            if ((it?.list?.size ?: 0) == 2) {
                ViewUtil.show(binding.mLinWishFirst)
                ViewUtil.show(binding.mLinWishSecond)
                ViewUtil.hide(binding.mLinWishThird)
                it?.apply {
                    binding.tvOneWishGiftName.text = list?.get(0)?.name ?: ""
                    binding.tvOneWishGiftValue.text = list?.get(0)?.gold + "可币"
                    if ((list?.get(0)?.give_num ?: 0) > (list?.get(0)?.num ?: 0)) {
                        binding.tvOneWishGiftOutNum.text = list?.get(0)?.num.toString() + "+"
                    } else {
                        binding.tvOneWishGiftOutNum.text = list?.get(0)?.give_num.toString()
                    }
                    binding.tvOneWishGiftReceiveNum.text = "/" + list?.get(0)?.num.toString()
                    binding.gradeProgress.max = 100
                    binding.gradeProgress.secondaryProgress =
                        (list?.get(0)?.give_num?.toFloat()?.div(list?.get(0)?.num ?: 0)
                            ?.times(100))?.toInt()!!
                    GlideUtil.loadOriented(ctx, binding.imgOneWishGift, list?.get(0)?.icon ?: "")

                    // Second row, filled with the same rules as the first row but from `list[1]`
                    // into the second-row views and `gradeSecondProgress`.
                    binding.tvSecondWishGiftName.text = list?.get(1)?.name ?: ""
                    binding.tvSecondWishGiftValue.text = list?.get(1)?.gold + "可币"
                    if ((list?.get(1)?.give_num ?: 0) > (list?.get(1)?.num ?: 0)) {
                        binding.tvSecondWishGiftOutNum.text = list?.get(1)?.num.toString() + "+"
                    } else {
                        binding.tvSecondWishGiftOutNum.text = list?.get(1)?.give_num.toString()
                    }
                    binding.tvSecondWishGiftReceiveNum.text = "/" + list?.get(1)?.num.toString()
                    binding.gradeSecondProgress.max = 100
                    binding.gradeSecondProgress.secondaryProgress =
                        (list?.get(1)?.give_num?.toFloat()?.div(list?.get(1)?.num ?: 0)
                            ?.times(100))?.toInt()!!
                    GlideUtil.loadOriented(ctx, binding.imgSecondWishGift, list?.get(1)?.icon ?: "")
                }
            }
            if ((it?.list?.size ?: 0) >= 3) {
                ViewUtil.show(binding.mLinWishFirst)
                ViewUtil.show(binding.mLinWishSecond)
                ViewUtil.show(binding.mLinWishThird)
                it?.apply {
                    binding.tvOneWishGiftName.text = list?.get(0)?.name ?: ""
                    binding.tvOneWishGiftValue.text = list?.get(0)?.gold + "可币"
                    if ((list?.get(0)?.give_num ?: 0) > (list?.get(0)?.num ?: 0)) {
                        binding.tvOneWishGiftOutNum.text = list?.get(0)?.num.toString() + "+"
                    } else {
                        binding.tvOneWishGiftOutNum.text = list?.get(0)?.give_num.toString()
                    }
                    binding.tvOneWishGiftReceiveNum.text = "/" + list?.get(0)?.num.toString()
                    binding.gradeProgress.max = 100
                    binding.gradeProgress.secondaryProgress =
                        (list?.get(0)?.give_num?.toFloat()?.div(list?.get(0)?.num ?: 0)
                            ?.times(100))?.toInt()!!
                    GlideUtil.loadOriented(ctx, binding.imgOneWishGift, list?.get(0)?.icon ?: "")

                    binding.tvSecondWishGiftName.text = list?.get(1)?.name ?: ""
                    binding.tvSecondWishGiftValue.text = list?.get(1)?.gold + "可币"
                    if ((list?.get(1)?.give_num ?: 0) > (list?.get(1)?.num ?: 0)) {
                        binding.tvSecondWishGiftOutNum.text = list?.get(1)?.num.toString() + "+"
                    } else {
                        binding.tvSecondWishGiftOutNum.text = list?.get(1)?.give_num.toString()
                    }
                    binding.tvSecondWishGiftReceiveNum.text = "/" + list?.get(1)?.num.toString()
                    binding.gradeSecondProgress.max = 100
                    binding.gradeSecondProgress.secondaryProgress =
                        (list?.get(1)?.give_num?.toFloat()?.div(list?.get(1)?.num ?: 0)
                            ?.times(100))?.toInt()!!
                    GlideUtil.loadOriented(ctx, binding.imgSecondWishGift, list?.get(1)?.icon ?: "")

                    // Third row uses `list[2]`. Items past index 2 are never drawn.
                    binding.tvThirdWishGiftName.text = list?.get(2)?.name ?: ""
                    binding.tvThirdWishGiftValue.text = list?.get(2)?.gold + "可币"
                    if ((list?.get(2)?.give_num ?: 0) > (list?.get(2)?.num ?: 0)) {
                        binding.tvThirdWishGiftOutNum.text = list?.get(2)?.num.toString() + "+"
                    } else {
                        binding.tvThirdWishGiftOutNum.text = list?.get(2)?.give_num.toString()
                    }
                    binding.tvThirdWishGiftReceiveNum.text = "/" + list?.get(2)?.num.toString()
                    binding.gradeThirdProgress.max = 100
                    binding.gradeThirdProgress.secondaryProgress =
                        (list?.get(2)?.give_num?.toFloat()?.div(list?.get(2)?.num ?: 0)
                            ?.times(100))?.toInt()!!
                    GlideUtil.loadOriented(ctx, binding.imgThirdWishGift, list?.get(2)?.icon ?: "")
                }
            }

        }
        //赠送成功后更新所选心愿礼物的助力数和进度
        giftViewModel.giftSendStatus.observe(this) {
            // Only a successful send changes anything. A false status leaves the rows as they are.
            if (it) {
                when (selectedIndex) {
                    1 -> {
                        // Increments `give_num` in place on the entity held by the LiveData
                        // without posting a new value, so the `wishData` observer does not rerun.
                        // Only this row's count text and bar change; the "/num" text, total
                        // helpers and fulfilled banner stay as they were.
                        viewModel.wishData().value?.list?.get(0)?.let { entity ->
                            entity.give_num =
                                (viewModel.wishData().value?.list?.get(0)?.give_num ?: 0) + 1
                        }
                        if ((viewModel.wishData().value?.list?.get(0)?.give_num
                                ?: 0) > (viewModel.wishData().value?.list?.get(0)?.num ?: 0)
                        ) {
                            binding.tvOneWishGiftOutNum.text =
                                viewModel.wishData().value?.list?.get(0)?.num.toString() + "+"
                        } else {
                            binding.tvOneWishGiftOutNum.text =
                                viewModel.wishData().value?.list?.get(0)?.give_num.toString()
                        }
                        // Recomputes the bar from the bumped count; for example, `give_num` 2 → 3
                        // with `num` 5 gives 3/5 × 100 = 60. A `num` of 0 makes the Float quotient
                        // infinite, which `toInt` turns into `Int.MAX_VALUE`.
                        binding.gradeProgress.secondaryProgress =
                            ((viewModel.wishData().value?.list?.get(0)?.give_num ?: 0).toFloat() /
                                (viewModel.wishData().value?.list?.get(0)?.num ?: 0) * 100).toInt()
                    }

                    2 -> {
                        // Same update for the second wish and `gradeSecondProgress`.
                        viewModel.wishData().value?.list?.get(1)?.let { entity ->
                            entity.give_num =
                                (viewModel.wishData().value?.list?.get(1)?.give_num ?: 0) + 1
                        }
                        if ((viewModel.wishData().value?.list?.get(1)?.give_num
                                ?: 0) > (viewModel.wishData().value?.list?.get(1)?.num ?: 0)
                        ) {
                            binding.tvSecondWishGiftOutNum.text =
                                viewModel.wishData().value?.list?.get(1)?.num.toString() + "+"
                        } else {
                            binding.tvSecondWishGiftOutNum.text =
                                viewModel.wishData().value?.list?.get(1)?.give_num.toString()
                        }
                        binding.gradeSecondProgress.secondaryProgress =
                            ((viewModel.wishData().value?.list?.get(1)?.give_num ?: 0).toFloat() /
                                (viewModel.wishData().value?.list?.get(1)?.num ?: 0) * 100).toInt()
                    }

                    else -> {
                        // Reached for any `selectedIndex` other than 1 or 2, and updates the third
                        // wish.
                        viewModel.wishData().value?.list?.get(2)?.let { entity ->
                            entity.give_num =
                                (viewModel.wishData().value?.list?.get(2)?.give_num ?: 0) + 1
                        }
                        if ((viewModel.wishData().value?.list?.get(2)?.give_num
                                ?: 0) > (viewModel.wishData().value?.list?.get(2)?.num ?: 0)
                        ) {
                            binding.tvThirdWishGiftOutNum.text =
                                viewModel.wishData().value?.list?.get(2)?.num.toString() + "+"
                        } else {
                            binding.tvThirdWishGiftOutNum.text =
                                viewModel.wishData().value?.list?.get(2)?.give_num.toString()
                        }
                        binding.gradeThirdProgress.secondaryProgress =
                            ((viewModel.wishData().value?.list?.get(2)?.give_num ?: 0).toFloat() /
                                (viewModel.wishData().value?.list?.get(2)?.num ?: 0) * 100).toInt()
                    }
                }
            }
        }

        //选出麦上主播并加载其心愿单
        giftViewModel.wheatSequenceUpdate.observe(this) { wheatSequenceListEntity ->
            val anchorList = ArrayList<VoiceJoinUserEntity>()
            anchorList.clear()
            // An empty or null mic sequence changes nothing: the anchor, title and adapter keep
            // their previous values, and no wishes are loaded.
            if ((wheatSequenceListEntity.list?.size ?: 0) > 0) {
                wheatSequenceListEntity.list?.forEach { voiceJoinUserEntity ->
                    if (voiceJoinUserEntity.is_anchor == 1) {
                        anchorList.add(voiceJoinUserEntity)
                    }
                }
                // The id and name are chosen by the same rule, so they refer to the same entry. If
                // no entry is an anchor, the id becomes "0", the name becomes empty, and wishes
                // are requested for "0".
                openGiftinfo.anchorUserId = findAnchorUserId(anchorList)
                openGiftinfo.anchorUserName = findAnchorUserName(anchorList)
                binding.tvAnchorWishName.text =
                    StringTruncator
                        .truncate(findAnchorUserName(anchorList), 4) + "的心愿单"
                viewModel.loadWishes(findAnchorUserId(anchorList))
                // Fills the popup adapter so a later manual selection can choose among the same
                // anchors.
                wishAnchorAdapter.replace(anchorList)
            }
        }
        //刷新麦上主播列表并弹出选择框
        giftViewModel.wheatSequenceLoad.observe(this) { wheatSequenceListEntity ->
            val anchorList = ArrayList<VoiceJoinUserEntity>()
            anchorList.clear()
            // Refreshes the adapter only when the sequence has entries, but the popup opens either
            // way, showing the previous adapter contents when the list is empty.
            if ((wheatSequenceListEntity.list?.size ?: 0) > 0) {
                wheatSequenceListEntity.list?.forEach { voiceJoinUserEntity ->
                    if (voiceJoinUserEntity.is_anchor == 1) {
                        anchorList.add(voiceJoinUserEntity)
                    }
                }
                wishAnchorAdapter.replace(anchorList)
            }
            showAnchorSelectPopup(binding.mLinAnchorWishSelect)
        }
    }

    /**
     * Prefers the first anchor whose num is 0, otherwise the first anchor. An empty list or a null
     * id falls back to "0".
     */
    private fun findAnchorUserId(anchorList: ArrayList<VoiceJoinUserEntity>): String {
        // Walks the list in order and returns on the first `num` of 0, so with nums [2, 0, 0] the
        // second entry wins.
        for (item in anchorList) {
            if (item.num == 0) return item.user_id
        }
        return anchorList.firstOrNull()?.user_id ?: "0"
    }

    /**
     * Uses the same rule as `findAnchorUserId` so the name matches the chosen id. An empty list
     * gives an empty name.
     */
    private fun findAnchorUserName(anchorList: ArrayList<VoiceJoinUserEntity>): String {
        for (item in anchorList) {
            if (item.num == 0) return item.user_name
        }
        return anchorList.firstOrNull()?.user_name ?: ""
    }

    /**
     * Builds a new PopupWindow on each call and replaces `popupWindow`, while sharing the one
     * `wishAnchorAdapter`. Item clicks dismiss whichever popup is currently stored.
     */
    private fun showAnchorSelectPopup(view: View) {
        val rootPopBinding =
            PopVoiceAnchorWishBinding.inflate(
                LayoutInflater.from(ctx)
            )
        // The width matches the anchor view and the height is 350 raw pixels, not dp.
        popupWindow = PopupWindow(
            rootPopBinding.root, view.width, 350
        ).apply {
            // Focusable and outside-touchable, together with a background drawable, let a touch
            // outside or the back key dismiss the popup.
            this.isFocusable = true
            this.isOutsideTouchable = true
            setBackgroundDrawable(ColorDrawable(0))
        }
        val linearLayoutManager = LinearLayoutManager(ctx)
        rootPopBinding.recyclerView.layoutManager = linearLayoutManager
        rootPopBinding.recyclerView.adapter = wishAnchorAdapter
        // 获取屏幕上锚点View的位置
        val location = IntArray(2)
        // Because the popup width equals `view.width`, the centering offset `(view.width - width)
        // / 2` works out to 0, so the drop-down lines up with the view's left edge, directly below
        // it.
        view.getLocationOnScreen(location)
        // 计算弹出的PopupWindow的X坐标
        val x = (view.width - (popupWindow?.width ?: 0)) / 2
        //显示在当前View下方
        popupWindow?.showAsDropDown(view, x, 0)
    }

    /**
     * Returns false at the first wish with `give_num` below `num`. For [5/5, 6/4] it returns true,
     * and an empty list also returns true.
     */
    private fun isAllFulfilled(list: ArrayList<ChooseWishGiftEntity>): Boolean {
        list.forEach {
            if (it.give_num < it.num) {
                return false
            }
        }
        return true
    }
}
