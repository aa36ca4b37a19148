/*
 * Keeps a live room's chat list: incoming room events become row objects appended to one list
 * behind a MultiTypeAdapter, and a sliding badge counts rows that arrive while the user is
 * scrolled up. Each add method records the list size as fromIndex, appends one or two rows, and
 * calls updateRange. updateRange sets toIndex, and notifyMessagesChanged then reports that range
 * as inserted and either scrolls to the last row or raises the badge count. canScrollDown is set
 * by the scroll listener and chooses between the two; the out animation clears it, zeroes the
 * count and hides the badge. initView must run before any add, since it registers a binder for
 * every row class, attaches the adapter and listeners, and seeds configured notices.
 */
package com.dl.show.ui.debut.clear.viewcomtrol

import android.content.Context
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.TranslateAnimation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.gift.bitmap.AddNewMsgAdapter
import app.gift.bitmap.BaseGiftHolder
import app.gift.bitmap.BaseGiftWrapper
import app.gift.bitmap.BoxWinMsgAdapter
import app.gift.bitmap.BroadcastMsg
import app.gift.bitmap.ColorMsgAdapter
import app.gift.bitmap.ColorTextItem
import app.gift.bitmap.FlaggedMsgItem
import app.gift.bitmap.FollowAnchorAdapter
import app.gift.bitmap.Gift5011Holder
import app.gift.bitmap.Gift7001Holder
import app.gift.bitmap.Gift7001ItemHolder
import app.gift.bitmap.GameGiftMsgAdapter
import app.gift.bitmap.GiftBoxHolder
import app.gift.bitmap.GiftHolder
import app.gift.bitmap.GiftHtmlMsgAdapter
import app.gift.bitmap.GiftInfoHolder
import app.gift.bitmap.GiftSendMsgAdapter
import app.gift.bitmap.IM1021Holder
import app.gift.bitmap.IM3001Holder
import app.gift.bitmap.Im1005Holder
import app.gift.bitmap.Im1006Holder
import app.gift.bitmap.Im1007Holder
import app.gift.bitmap.Im1013Holder
import app.gift.bitmap.LevelUpAdapter
import app.gift.bitmap.MsgHolder
import app.gift.bitmap.OfficerMsgAdapter
import app.gift.bitmap.RoomSystemMsgAdapter
import app.gift.bitmap.StyledMsgAdapter
import app.gift.bitmap.SystemMsgItem
import app.gift.bitmap.TextMsgAdapter
import app.gift.bitmap.TextSystemMsgAdapter
import app.gift.bitmap.TrueLoveMemberAdapter
import app.gift.bitmap.UpgradeMsgAdapter
import dragpoint.model.ContentItem
import app.ui.helper.RecyclerViewUtil
import app.ui.helper.hide
import app.ui.helper.show
import app.ui.helper.throttleClicks
import com.dl.show.databinding.FragmentDebutLiveRoomBinding
import com.dl.show.ui.live.clear.viewcomtrol.Msg2001Binder
import com.dl.show.ui.live.clear.viewcomtrol.Msg3001Binder
import com.dl.show.ui.live.clear.viewcomtrol.Msg33005Binder
import com.dl.show.ui.live.clear.viewcomtrol.Msg5001Binder
import com.dl.show.ui.live.clear.viewcomtrol.MsgSystem6012Binder
import com.dl.show.ui.live.clear.viewcomtrol.MsgSystemColorBgImgBinder
import com.dl.show.ui.live.model.BaseChatEvent
import com.dl.show.ui.live.model.BaseGiftEvent
import com.dl.show.ui.live.model.BaseIMBoxEventModel
import com.dl.show.ui.live.model.GiftInfoModel
import com.dl.show.ui.live.model.IM1005Event
import com.dl.show.ui.live.model.IM1006Event
import com.dl.show.ui.live.model.IM1007Event
import com.dl.show.ui.live.model.IM1008Event
import com.dl.show.ui.live.model.IM1009Event
import com.dl.show.ui.live.model.IM1013Event
import com.dl.show.ui.live.model.IM1015Event
import com.dl.show.ui.live.model.IM1021Event
import com.dl.show.ui.live.model.IM3001Event
import com.dl.show.ui.live.model.IM33005Event
import com.dl.show.ui.live.model.IM5011Event
import com.dl.show.ui.live.model.IM6001Event
import com.dl.show.ui.live.model.IM6002Event
import com.dl.show.ui.live.model.IM6004Event
import com.dl.show.ui.live.model.IM6101Event
import com.dl.show.ui.live.model.IM6102Event
import com.dl.show.ui.live.model.IM6211Event
import com.dl.show.ui.live.model.IM7001Event
import com.dl.show.ui.live.model.IM9011Event
import com.dl.show.ui.live.model.IM9013Event
import com.drakeet.multitype.MultiTypeAdapter
import com.hn.common.ConfigModelProvider

/**
 * Holds one append-only list and one adapter for the screen; no method here removes rows, so
 * messages only grows.
 */
class DebutAVChatRoomControl(
    private val ctx: Context,
    val binding: FragmentDebutLiveRoomBinding
) {

    /**
     * Picks a binder for each row by the row's class, so every class put into messages needs a
     * matching register call in initAdapter.
     */
    private val adapter = MultiTypeAdapter()
    /**
     * Backing list for the adapter; its size just before and just after each append gives the
     * inserted range.
     */
    private var messages = ArrayList<Any>()


    /**
     * Calls counted while the user is scrolled up; shown on the badge and reset to 0 only when the
     * out animation ends.
     */
    var newMessageCount = 0
    /**
     * Kept as a typed field because the scroll calls use scrollToPositionWithOffset, which only
     * LinearLayoutManager provides.
     */
    private var layoutManager = LinearLayoutManager(ctx).apply { orientation = RecyclerView.VERTICAL }
    /**
     * List size just before the latest append; with toIndex it marks the rows reported as
     * inserted. Example: with 10 rows, a gift with a trick appends two, giving fromIndex 10 and
     * toIndex 12.
     */
    var fromIndex = 0
    var toIndex = 0


    /**
     * True while either badge slide runs; the scroll listener checks it so that a running slide is
     * not restarted.
     */
    var animating = false
    /**
     * True when the list can still scroll toward newer rows, meaning the user has scrolled up. It
     * is refreshed on every scroll-state change and cleared when the out slide ends; while true,
     * new rows raise the badge instead of moving the view.
     */
    var canScrollDown = false
    /**
     * Built on first use, so the screen width is read once, when the badge first appears. Later
     * width changes are not picked up.
     */
    private val inAnimation by lazy {
        // Slides the badge from one screen width to the left into its laid-out place, over 500 ms
        // at constant speed.
        TranslateAnimation(
            -getScreenWidth().toFloat(),
            0f,
            0f,
            0f
        ).apply {
            interpolator = LinearInterpolator()
            duration = 500
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {
                    animating = true
                }

                override fun onAnimationEnd(animation: Animation) {
                    // Ending the in slide only clears the flag; the badge stays shown until the
                    // out slide finishes.
                    animating = false
                }

                override fun onAnimationRepeat(animation: Animation) {
                }

            })
        }
    }
    private val outAnimation by lazy {
        // Reverse slide, from place to one screen width left. Its end, not its start, resets the
        // badge state.
        TranslateAnimation(
            0f,
            -getScreenWidth().toFloat(),
            0f,
            0f
        ).apply {
            interpolator = LinearInterpolator()
            duration = 500
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {
                    animating = true
                }

                override fun onAnimationEnd(animation: Animation) {
                    animating = false
                    // Clearing this here lets the next rows scroll the list even before another
                    // scroll-state change refreshes it.
                    canScrollDown = false
                    newMessageCount = 0
                    binding.newMessage.hide()
                }

                override fun onAnimationRepeat(animation: Animation) {
                }

            })
        }
    }
    /**
     * Width in pixels from the current display metrics; each lazy animation reads it once.
     */
    private fun getScreenWidth() = ctx.resources.displayMetrics.widthPixels


    /**
     * Registers one binder per row class, then attaches the adapter and layout manager to the list
     * view.
     */
    private fun initAdapter() {
        adapter.register(FlaggedMsgItem::class.java, TextMsgAdapter())
        adapter.register(ColorTextItem::class.java, ColorMsgAdapter())
        adapter.register(
            BroadcastMsg::class.java,
            MsgSystemColorBgImgBinder(ctx)
        )
        adapter.register(
            SystemMsgItem::class.java,
            MsgSystem6012Binder(ctx)
        )
        // The event object itself is the row here, as addEventMessage appends it without a holder.
        adapter.register(
            IM6211Event::class.java,
            BoxWinMsgAdapter(
                ctx
            )
        )
        adapter.register(
            MsgHolder::class.java,
            Msg2001Binder(ctx)
        )
        // Also registered as the bare model, since addGiftEventMessage appends the model itself.
        adapter.register(
            IM33005Event.IM33005Model::class.java,
            Msg33005Binder(ctx)
        )
        adapter.register(
            GiftHolder::class.java,
            Msg5001Binder(ctx)
        )
        adapter.register(
            IM3001Holder::class.java,
            Msg3001Binder(ctx)
        )
        adapter.register(Im1005Holder::class.java, UpgradeMsgAdapter(ctx))
        adapter.register(IM1021Holder::class.java, AddNewMsgAdapter(ctx))
        adapter.register(Gift5011Holder::class.java, GameGiftMsgAdapter(ctx))
        adapter.register(GiftInfoHolder::class.java, RoomSystemMsgAdapter(ctx))
        // Rows of this class come from addGiftMessage.
        adapter.register(BaseGiftWrapper::class.java, StyledMsgAdapter(ctx))
        adapter.register(Im1006Holder::class.java, TrueLoveMemberAdapter(ctx))
        adapter.register(Gift7001Holder::class.java, TextSystemMsgAdapter(ctx))
        adapter.register(Gift7001ItemHolder::class.java, OfficerMsgAdapter(ctx))
        adapter.register(Im1007Holder::class.java, FollowAnchorAdapter(ctx))
        adapter.register(Im1013Holder::class.java, LevelUpAdapter(ctx))
        // BaseGiftHolder rows come from addRewardMessage, GiftBoxHolder rows below from
        // addGiftBox.
        adapter.register(BaseGiftHolder::class.java, GiftHtmlMsgAdapter(ctx))
        adapter.register(GiftBoxHolder::class.java, GiftSendMsgAdapter(ctx))

        binding.chatRecyclerView.adapter = adapter
        binding.chatRecyclerView.layoutManager = layoutManager
    }


    /**
     * Sets the list up: seeds configured notices as flagged rows, registers binders, hooks
     * listeners, then publishes the whole list through updateItems and jumps to its end. The
     * seeded notices never pass through updateRange, so they do not raise the badge.
     */
    fun initView() {
        // A null notice list adds nothing, and the list starts empty.
        ConfigModelProvider.configModel.notice?.let {
            it.forEach {
                messages.add(FlaggedMsgItem(it))
            }
        }
        initAdapter()
        binding.chatRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // canScrollVertically(1) asks about the bottom edge; false means the last row is
                // fully in view.
                canScrollDown = binding.chatRecyclerView.canScrollVertically(1)
                // Reaching the bottom while the badge shows slides it out, which also zeroes the
                // count.
                if (!canScrollDown && binding.newMessage.visibility == View.VISIBLE && !animating) {
                    binding.newMessage.clearAnimation()
                    binding.newMessage.animation = outAnimation
                    outAnimation.startNow()
                }
            }

        })
        // A row that grows at the foot (a gift row when its picture comes) still shows whole unless the user has scrolled up.
        binding.chatRecyclerView.addOnLayoutChangeListener { list, _, _, _, _, _, _, _, _ ->
            if (list.canScrollVertically(1)) list.post { scrollToBottom() }
        }
        binding.newMessage.throttleClicks {
            // Int.MIN_VALUE equals LinearLayoutManager's invalid offset, so this brings the last
            // row into view as scrollToPosition would. The click slides the badge out without
            // checking animating.
            layoutManager.scrollToPositionWithOffset(messages.size - 1, Int.MIN_VALUE)
            binding.newMessage.clearAnimation()
            binding.newMessage.animation = outAnimation
            outAnimation.startNow()
        }
        RecyclerViewUtil.updateItems(adapter, messages)
        // Opens on the newest row.
        binding.chatRecyclerView.scrollToPosition(messages.size - 1)
    }

    /**
     * toIndex is the size after the append, so [fromIndex, toIndex) covers exactly the rows the
     * caller just added, provided the caller set fromIndex first.
     */
    private fun updateRange() {
        toIndex = messages.size
        notifyMessagesChanged()
    }

    private fun notifyMessagesChanged() {
        // While the user has scrolled up, count new messages on the badge instead of jumping to the bottom
        if (canScrollDown) {
            // Counts calls, not rows: a gift with a trick appends two rows but raises the count by
            // one.
            newMessageCount++
            binding.newMessage.text = "${newMessageCount}条新消息"
            // Only a hidden badge slides in; while it shows, only its text changes.
            if (binding.newMessage.visibility == View.GONE) {
                binding.newMessage.clearAnimation()
                binding.newMessage.show()
                binding.newMessage.animation = inAnimation
                inAnimation.startNow()
            }
        }
        // Reports just the new range, so existing rows are not rebound.
        RecyclerViewUtil.updateItemsInserted(
            adapter,
            messages,
            fromIndex,
            toIndex
        )
        // At the bottom, keeps the newest row in view.
        if (!canScrollDown)
            layoutManager.scrollToPositionWithOffset(messages.size - 1, Int.MIN_VALUE)
    }

    /**
     * Same guard as in notifyMessagesChanged; the layout-change listener calls this after a row's
     * size changes.
     */
    fun scrollToBottom() {
        if (!canScrollDown)
            layoutManager.scrollToPositionWithOffset(messages.size - 1, Int.MIN_VALUE)
    }


    /**
     * Wraps the sender and text in a MsgHolder, drawn by Msg2001Binder.
     */
    fun addChatMessage(model: BaseChatEvent.BaseChatModel) {
        fromIndex = messages.size
        messages.add(
            MsgHolder(
                model.userInfo,
                model.msg
            )
        )
        updateRange()
    }

    /**
     * The holder keeps the whole model along with its text and place, drawn by Msg3001Binder.
     */
    fun addLocationMessage(model: IM3001Event.IM3001Model) {
        fromIndex = messages.size
        messages.add(
            IM3001Holder(
                model,
                model.msg,
                model.where
            )
        )
        updateRange()
    }

    fun addRewardMessage(model: BaseGiftEvent.BaseGiftModel, written: Boolean) {
        // When written is false the event leaves no row and no state change.
        if (!written) return
        fromIndex = messages.size
        messages.add(BaseGiftHolder(model))
        updateRange()
    }

    fun addGiftEventMessage(model: IM33005Event.IM33005Model) {
        fromIndex = messages.size
        messages.add(model)
        updateRange()
    }

    /**
     * The popup shows for every call, written or not; only the chat rows depend on written.
     */
    fun addGiftReward(model: BaseGiftEvent.BaseGiftModel, written: Boolean) {
        val senderName = model.theGiver.run {
            // An is_mysteryman of 1 swaps the user name for a fixed label in the popup.
            if (this.is_mysteryman == 1) "神秘人" else this.user_name
        }
        binding.giftRewardLayout.showGift(
            ContentItem(
                model.theGiver.user_id.toInt(),
                1,
                senderName,
                model.gift.name,
                model.gift.icon,
                model.gift.num.toInt(),
                2700L
            )
        )
        if (!written) return
        fromIndex = messages.size
        // With both trick fields non-empty, the trick row goes in first and the gift row second,
        // inside one inserted range.
        if (!model.trickId.isNullOrEmpty() && !model.trickName.isNullOrEmpty()){
            messages.add(GiftHolder(model.getTrickModel()))
            messages.add(GiftHolder(model))
        } else {
            messages.add(GiftHolder(model))
        }

        updateRange()
    }

    fun addGiftPacket(model: IM5011Event.Gift5011Model, written: Boolean) {
        // Same written gate as addRewardMessage.
        if (!written) return
        fromIndex = messages.size
        messages.add(Gift5011Holder(model))
        updateRange()
    }

    fun addGiftInfo(model: GiftInfoModel) {
        fromIndex = messages.size
        messages.add(GiftInfoHolder(model))
        updateRange()
    }

    /**
     * Always shows the popup and appends a row; the popup's gift name and icon fields get the same
     * fixed text.
     */
    fun addGiftBox(model: BaseIMBoxEventModel.GiftBoxModel) {
        val senderName = model.theGiver.run {
            if (this.is_mysteryman == 1) "神秘人" else this.user_name
        }
        binding.giftRewardLayout.showGift(
            ContentItem(
                model.theGiver.user_id.toInt(),
                1,
                senderName,
                "打包盒",
                "打包盒",
                1,
                2700L
            )
        )
        fromIndex = messages.size
        messages.add(GiftBoxHolder(model))
        updateRange()
    }

    fun addAwardGift(model: IM7001Event.Gift7001Model, written: Boolean) {
        if (!written) return
        fromIndex = messages.size
        messages.add(Gift7001Holder(model))
        updateRange()
    }

    fun addMysteryMessage(model: IM1021Event.IM1021Model) {
        if (model.is_mysteryman == 1) {
            fromIndex = messages.size
            messages.add(IM1021Holder(model))
            updateRange()
        } else {
            fromIndex = messages.size
            messages.add(IM1021Holder(model))
            updateRange()
        }
    }

    /**
     * Im1013Holder rows are drawn by LevelUpAdapter.
     */
    fun addFollowMessage(model: IM1013Event.IM1013Model) {
        fromIndex = messages.size
        messages.add(Im1013Holder(model))
        updateRange()
    }

    /**
     * Goes through addBroadcastMessage, so it becomes a BroadcastMsg row drawn by
     * MsgSystemColorBgImgBinder.
     */
    fun addLinkedBroadcast(model: IM1015Event.IM1015Model) {
        addBroadcastMessage(
            model.msg,
            model.color,
            model.background_img,
            model.jump,
            "",
            "",
            "",
            ""
        )

    }

    /**
     * Im1007Holder rows are drawn by FollowAnchorAdapter.
     */
    fun addRankMessage(model: IM1007Event.IM1007Model) {

        fromIndex = messages.size
        messages.add(Im1007Holder(model))
        updateRange()
    }

    fun addLevelMessage(model: IM1005Event.IM1005Model) {
        val levelValue = model.level_value
        // Only levels above 4 give a row: level 4 is dropped, level 5 is added.
        if (levelValue.toInt() > 4) {
            if (model.is_mysteryman == 1) {
                fromIndex = messages.size
                messages.add(Im1005Holder(model))
                updateRange()
            } else {
                fromIndex = messages.size
                messages.add(Im1005Holder(model))
                updateRange()
            }
        }
    }

    /**
     * Im1006Holder rows are drawn by TrueLoveMemberAdapter.
     */
    fun addEnterMessage(model: IM1006Event.IM1006Model) {
        fromIndex = messages.size
        messages.add(Im1006Holder(model))
        updateRange()
    }

    fun addNoticeText(model: IM1008Event.IM1008Model) {
        addTextMessage(model.msg)
    }

    fun addSystemText(model: IM1009Event.IM1009Model) {
        addTextMessage(model.msg)
    }

    fun addColoredMessage(model: IM9011Event.IM9011Model) {
        addColoredText(
            model.msg,
            model.color
        )
    }

    fun addHighlightMessage(model: IM9013Event.IM9013Model) {
        addColoredText(
            model.msg,
            model.color
        )
    }

    fun addAnnouncement(model: IM6001Event.IM6001Model) {
        addTextMessage(model.msg)
    }

    /**
     * Builds the FlaggedMsgItem inline instead of through addTextMessage; the result is the same
     * single row.
     */
    fun addChatNotice(model: IM6002Event.IM6002Model) {
        fromIndex = messages.size
        messages.add(FlaggedMsgItem(model.msg))
        updateRange()
    }

    /**
     * Each call shows the popup with sender id 0 and a fixed sender label, then appends a
     * Gift7001ItemHolder row drawn by OfficerMsgAdapter.
     */
    fun showAwardReward(model: IM7001Event.Gift7001Model, written: Boolean) {
        binding.giftRewardLayout.showGift(
            ContentItem(
                0,
                1,
                "发奖大使",
                model.gift.name,
                model.gift.icon,
                model.num,
                2700L
            )
        )
        fromIndex = messages.size
        messages.add(Gift7001ItemHolder(model))
        updateRange()
    }

    /**
     * Shared by addNoticeText, addSystemText, addAnnouncement and addSystemMessage; each gives one
     * FlaggedMsgItem row, drawn by TextMsgAdapter.
     */
    private fun addTextMessage(msg: String) {
        fromIndex = messages.size
        messages.add(FlaggedMsgItem(msg))
        updateRange()
    }

    /**
     * Matched by the IM6211Event registration and drawn by BoxWinMsgAdapter.
     */
    fun addEventMessage(model: IM6211Event ) {
        fromIndex = messages.size
        messages.add(model)
        updateRange()
    }

    fun addSystemMessage(model: IM6004Event.IM6004Model) {
        addTextMessage(model.msg)
    }

    /**
     * Shared by addColoredMessage and addHighlightMessage; the ColorTextItem rows are drawn by
     * ColorMsgAdapter.
     */
    private fun addColoredText(msg: String, color: String) {
        fromIndex = messages.size
        messages.add(ColorTextItem(msg, color))
        updateRange()
    }

    /**
     * Collects its arguments, in order, into one BroadcastMsg row.
     */
    private fun addBroadcastMessage(
        msg: String,
        color: String,
        backgroundImg: String,
        jump: Int,
        userId: String,
        userName: String,
        avatar: String,
        mystiqueUserId: String
    ) {
        fromIndex = messages.size
        val item = BroadcastMsg(
            msg,
            color,
            backgroundImg,
            jump,
            userId,
            userName,
            avatar,
            mystiqueUserId
        )
        messages.add(
            item
        )
        updateRange()
    }

    /**
     * SystemMsgItem rows are drawn by MsgSystem6012Binder; the second argument is stored on the
     * row.
     */
    private fun addNoticeMessage(model: IM6102Event.IM6102Model, mystiqueUserId: String) {
        fromIndex = messages.size
        messages.add(SystemMsgItem(model, mystiqueUserId))
        updateRange()
    }

    /**
     * Gives a BroadcastMsg row whose last field is anchorUserId.
     */
    fun addColoredBanner(model: IM6101Event.IM6101Model, anchorUserId: String) {
        addBroadcastMessage(
            model.msg,
            model.color,
            model.background_img,
            model.jump,
            model.user_id.toString(),
            model.url,
            model.title,
            anchorUserId
        )
    }

    fun addRoomNotice(model: IM6102Event.IM6102Model, anchorUserId: String) {
        addNoticeMessage(
            model, anchorUserId
        )
    }

    /**
     * Values 0, 1 and 2 each append one flagged row built with true; any other value appends
     * nothing, yet updateRange still runs with an empty range.
     */
    fun addPkResult(pkResult: Int, name: String) {
        fromIndex = messages.size
        if (pkResult == 0) {
            val msg =
                "很遗憾，我们的主播 ${name} PK失利，我们一起安慰一下TA吧～"
            messages.add(
                FlaggedMsgItem(msg, true)
            )
        } else if (pkResult == 1) {
            val msg =
                "在各位小伙伴的支持下，我们的主播 ${name} 获得PK胜利啦～"
            messages.add(
                FlaggedMsgItem(msg, true)
            )
        } else if (pkResult == 2) {
            val msg =
                "很遗憾，我们的主播 ${name} PK失利，我们一起安慰一下TA吧～"
            messages.add(
                FlaggedMsgItem(msg, true)
            )
        }
        updateRange()
    }

    fun addGiftMessage(model: BaseGiftEvent.BaseGiftModel, written: Boolean) {
        val gift = model.gift
        // Gifts for which isGift() or isVip() is true never give a row here, whatever written
        // holds; others also need written to be true.
        if (gift.isGift() || gift.isVip()) return
        if (written) {
            fromIndex = messages.size
            messages.add(BaseGiftWrapper(model))
            updateRange()
        }
    }


}
