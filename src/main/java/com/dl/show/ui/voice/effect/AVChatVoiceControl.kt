/*
 * Keeps the scrolling chat list of a voice room and the floating new-message badge over it,
 * turning each incoming room event into a row item and sometimes a gift banner too. Every add
 * method appends to one shared list, chatQueue, noting its size before and after, then calls
 * refreshChatList, which sends just that inserted range to the MultiTypeAdapter. init must run
 * first: it seeds the list with configured notices, registers one binder per row class, attaches
 * the adapter and layout manager, and starts tracking scroll state. The canScrollDown flag, set
 * when a scroll settles, decides whether a new row auto-scrolls into view or raises the unread
 * counter instead.
 */
package com.dl.show.ui.voice.effect

import android.content.Context
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.TranslateAnimation
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dl.show.databinding.FragmentVoiceRoomViewBinding
import com.dl.show.ui.live.clear.viewcomtrol.Msg2001Binder
import com.dl.show.ui.live.clear.viewcomtrol.Msg3001Binder
import com.dl.show.ui.live.clear.viewcomtrol.Msg33005Binder
import com.dl.show.ui.live.clear.viewcomtrol.Msg5001Binder
import com.dl.show.ui.live.clear.viewcomtrol.Msg5211Binder
import com.dl.show.ui.live.clear.viewcomtrol.Msg5211ListBinder
import com.dl.show.ui.live.clear.viewcomtrol.MsgSystem6012Binder
import com.dl.show.ui.live.clear.viewcomtrol.MsgSystemColorBgImgBinder
import com.dl.show.ui.live.clear.viewcomtrol.MsgVoice5001Binder
import com.dl.show.ui.live.model.BaseChatEvent.BaseChatModel
import com.dl.show.ui.live.model.BaseGiftEvent.BaseGiftModel
import com.dl.show.ui.live.model.BaseIMBoxEventModel.GiftBoxModel
import com.dl.show.ui.live.model.GiftInfoModel
import com.dl.show.ui.live.model.IM1005Event.IM1005Model
import com.dl.show.ui.live.model.IM1006Event.IM1006Model
import com.dl.show.ui.live.model.IM1007Event.IM1007Model
import com.dl.show.ui.live.model.IM1008Event.IM1008Model
import com.dl.show.ui.live.model.IM1009Event.IM1009Model
import com.dl.show.ui.live.model.IM1013Event.IM1013Model
import com.dl.show.ui.live.model.IM1015Event.IM1015Model
import com.dl.show.ui.live.model.IM1021Event.IM1021Model
import com.dl.show.ui.live.model.IM3001Event.IM3001Model
import com.dl.show.ui.live.model.IM33005Event.IM33005Model
import com.dl.show.ui.live.model.IM5011Event.Gift5011Model
import com.dl.show.ui.live.model.IM6001Event.IM6001Model
import com.dl.show.ui.live.model.IM6002Event.IM6002Model
import com.dl.show.ui.live.model.IM6004Event.IM6004Model
import com.dl.show.ui.live.model.IM6101Event.IM6101Model
import com.dl.show.ui.live.model.IM6102Event.IM6102Model
import com.dl.show.ui.live.model.IM6211Event
import com.dl.show.ui.live.model.IM7001Event.Gift7001Model
import com.dl.show.ui.live.model.IM9011Event.IM9011Model
import com.dl.show.ui.live.model.IM9013Event.IM9013Model
import com.dl.show.ui.live.model.LiveRoomMsgModel
import com.dl.show.ui.live.model.LiveRoomMsgModel.BaseUserInfoModel
import com.dl.show.ui.voice.entity.Voice31008Entity
import com.drakeet.multitype.MultiTypeAdapter
import com.hn.common.ConfigModelProvider
import app.gift.bitmap.BaseGiftHolder
import app.gift.bitmap.BaseGiftWrapper
import app.gift.bitmap.BoxWinMsgAdapter
import app.gift.bitmap.BroadcastMsg
import app.gift.bitmap.ColorMsgAdapter
import app.gift.bitmap.ColorTextItem
import app.gift.bitmap.FlaggedMsgItem
import app.gift.bitmap.Gift5011Holder
import app.gift.bitmap.Gift7001Holder
import app.gift.bitmap.Gift7001ItemHolder
import app.gift.bitmap.GiftBoxHolder
import app.gift.bitmap.GiftGiverHolder
import app.gift.bitmap.GiftHolder
import app.gift.bitmap.GiftHtmlMsgAdapter
import app.gift.bitmap.GiftInfoHolder
import app.gift.bitmap.GiftModelHolder
import app.gift.bitmap.GiftSendMsgAdapter
import app.gift.bitmap.GameGiftMsgAdapter
import app.gift.bitmap.FollowAnchorAdapter
import app.gift.bitmap.IM1021Holder
import app.gift.bitmap.IM3001Holder
import app.gift.bitmap.Im1005Holder
import app.gift.bitmap.Im1006Holder
import app.gift.bitmap.Im1007Holder
import app.gift.bitmap.Im1013Holder
import app.gift.bitmap.LevelUpAdapter
import app.gift.bitmap.MsgHolder
import app.gift.bitmap.AddNewMsgAdapter
import app.gift.bitmap.OfficerMsgAdapter
import app.gift.bitmap.RoomSystemMsgAdapter
import app.gift.bitmap.StyledMsgAdapter
import app.gift.bitmap.SystemMsgItem
import app.gift.bitmap.TextMsgAdapter
import app.gift.bitmap.TextSystemMsgAdapter
import app.gift.bitmap.TrueLoveMemberAdapter
import app.gift.bitmap.UpgradeMsgAdapter
import app.gift.bitmap.UserGiftMsgHolder
import app.gift.bitmap.VoiceSystemMsgAdapter
import dragpoint.model.ContentItem
import app.ui.helper.hide
import app.ui.helper.show
import app.ui.helper.throttleClicks
import app.ui.helper.updateItems
import app.ui.helper.updateItemsInserted

/**
 * Duration in milliseconds shared by the badge's slide-in and slide-out animations.
 */
private const val DEFAULT_ANIM_INTERVAL = 500L

/**
 * 语音房消息列表控制器类
 */
class AVChatVoiceControl(
    private val context: Context,
    val binding: FragmentVoiceRoomViewBinding,
) {
    // 未读消息计数
    var newMessageCount = 0

    // 通用对话消息适配器
    private val adapter = MultiTypeAdapter()
    /**
     * Single source of rows for the adapter; items of different classes sit side by side and are
     * told apart only by their runtime class in setupAdapter. Nothing ever removes from it, so its
     * indices match adapter positions.
     */
    private val chatQueue = mutableListOf<Any>()
    /**
     * A plain vertical manager, kept as a field so the code can call scrollToPositionWithOffset on
     * it directly.
     */
    private val layoutManager = LinearLayoutManager(context).apply {
        orientation = LinearLayoutManager.VERTICAL
    }

    /**
     * 旧的消息数量
     */
    private var previousSize: Int = 0

    /**
     * 新的消息数量
     */
    private var currentSize: Int = 0
    /**
     * Set only by the slide-out animation, so the scroll listener does not restart the slide-out
     * while one is running.
     */
    var isAnimating: Boolean = false
    /**
     * True when the list can still scroll further down, meaning the user is reading older rows;
     * refreshChatList then counts new rows instead of jumping to them.
     */
    var canScrollDown: Boolean = false

    // 入场动画
    private val inAnimation3s: Animation by lazy {
        // The start is read once, on first use, because the property is lazy. Later changes to
        // the screen width are not picked up.
        val startX = -screenWidth().toFloat()
        // The badge slides in from a full screen width off the left edge to its laid-out place.
        val endX = 0F
        TranslateAnimation(startX, endX, 0F, 0F).apply {
            interpolator = LinearInterpolator()
            duration = DEFAULT_ANIM_INTERVAL
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) = Unit

                override fun onAnimationEnd(animation: Animation?) = Unit

                override fun onAnimationRepeat(animation: Animation?) = Unit
            })
        }
    }

    // 出场动画
    private val outAnimation3s: Animation by lazy {
        // Mirror of the slide-in: from the laid-out place to a full screen width to the left.
        TranslateAnimation(0F, -screenWidth().toFloat(), 0F, 0F).apply {
            interpolator = LinearInterpolator()
            duration = DEFAULT_ANIM_INTERVAL
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {
                    isAnimating = true
                }

                // Finishing the slide-out resets the whole unread state: counter to zero, badge
                // hidden, and the list treated as sitting at the bottom again.
                override fun onAnimationEnd(animation: Animation?) {
                    isAnimating = false
                    canScrollDown = false
                    newMessageCount = 0
                    binding.newMessage.hide()
                }

                override fun onAnimationRepeat(animation: Animation?) = Unit
            })
        }
    }


    /**
     * Shows the model's msg as an ordinary text row; the before/after size pair around the add
     * gives refreshChatList a one-row insert range.
     */
    fun addIm6002Msg(model: IM6002Model) {
        previousSize = chatQueue.size
        chatQueue.add(FlaggedMsgItem(model.msg))
        currentSize = chatQueue.size
        refreshChatList()
    }

    fun addIm6004Msg(model: IM6004Model) {
        addPlainMsg(model.msg)
    }


    /**
     * Routes to addColorBgMsg, changing user_id to a String and passing the room's anchor id
     * through for the row binder.
     */
    fun addIm6101Msg(
        model: IM6101Model,
        anchorUserId: String,
    ) {
        addColorBgMsg(
            model.msg,
            model.color,
            model.background_img,
            model.jump,
            model.user_id.toString(),
            model.url,
            model.title,
            anchorUserId,
        )
    }

    fun addIm6102Msg(
        model: IM6102Model,
        anchorUserId: String,
    ) {
        addSystemMsgItem(model, anchorUserId)
    }

    /**
     * The event object itself is the row item; setupAdapter registers IM6211Event directly.
     */
    fun addIm6211Msg(model: IM6211Event) {
        previousSize = chatQueue.size
        chatQueue.add(model)
        currentSize = chatQueue.size
        refreshChatList()
    }


    /**
     * Adds a row only; unlike addGift7001Item it shows no gift banner.
     */
    fun addGift7001(model: Gift7001Model, isSys: Boolean) {
        previousSize = chatQueue.size
        chatQueue.add(Gift7001Holder(model))
        currentSize = chatQueue.size
        refreshChatList()
    }

    fun addIm9011Msg(model: IM9011Model) {
        addColorText(model.msg, model.color)
    }

    fun addIm9013Msg(model: IM9013Model) {
        addColorText(model.msg, model.color)
    }

    /**
     * Pushes the gift onto giftRewardLayout as a banner first, then appends the row, so one event
     * gives both a banner and a chat line.
     */
    fun addGift7001Item(model: Gift7001Model, isSys: Boolean) {
        val gift = model.gift
        binding.giftRewardLayout.showGift(
            ContentItem(
                0,
                1,
                "发奖大使",
                gift.name,
                gift.icon,
                model.num,
                2700L,
            ),
        )
        // Each add method follows the same pattern: record the size, append, record the new size,
        // refresh. Reading currentSize before the append would give updateItemsInserted an empty
        // range.
        previousSize = chatQueue.size
        chatQueue.add(Gift7001ItemHolder(model))
        currentSize = chatQueue.size
        refreshChatList()
    }

    fun addTheGiverGift(
        listTheGiver: LiveRoomMsgModel.TheGiverModel,
        giftInfo: LiveRoomMsgModel.GiftModel,
        userInfo: BaseUserInfoModel,
    ) {
        // A mysteryman sender is shown under the fixed placeholder name instead of user_name; the
        // same rule appears in addGiftWithTrick and addGiftBox.
        val realName = if (userInfo.is_mysteryman == 1) "神秘人" else userInfo.user_name
        val model = ContentItem(
            userInfo.user_id.toInt(),
            1,
            realName,
            giftInfo.name,
            giftInfo.icon,
            giftInfo.num.toInt(),
            2700L,
        )
        binding.giftRewardLayout.showGift(model)
        previousSize = chatQueue.size
        chatQueue.add(GiftGiverHolder(listTheGiver, giftInfo, userInfo))
        currentSize = chatQueue.size
        refreshChatList()
    }

    /**
     * 添加普通礼物消息
     */
    fun addGiftBaseMsg(model: BaseGiftModel, isSlient: Boolean) {
        // A row is added only when the gift is neither isGift nor isVip and isSlient is true; in
        // every other case the call does nothing.
        if (!model.gift.isGift() && (!model.gift.isVip())) {
            if (!isSlient) return
            previousSize = chatQueue.size
            chatQueue.add(BaseGiftWrapper(model))
            currentSize = chatQueue.size
            refreshChatList()
        }
    }

    /**
     * 给用户送出一次礼物
     */
    fun addGiftWithTrick(
        model: BaseGiftModel,
        isSlient: Boolean,
    ) {
        // The banner here is shown whatever isSlient is; only the chat row further down depends on
        // it.
        val theGiver = model.theGiver
        val sendName = if (theGiver.is_mysteryman == 1) "神秘人" else theGiver.user_name
        val customView = ContentItem(
            theGiver.user_id.toInt(),
            1,
            sendName,
            model.gift.name,
            model.gift.icon,
            model.gift.num.toInt(),
            2700L,
        )
        binding.giftRewardLayout.showGift(customView)
        // With isSlient false the method stops after the banner, so no chat row is added.
        if (!isSlient) return
        previousSize = chatQueue.size
        val trickId = model.trickId
        val trickName = model.trickName
        // When the model has both a trickId and a trickName, the trick row is put in front of the
        // gift row and two rows are added; otherwise only the gift row is added.
        if (trickId.isNullOrEmpty() || trickName.isNullOrEmpty()) {
            chatQueue.add(GiftModelHolder(model))
        } else {
            chatQueue.add(GiftModelHolder(model.trickModel))
            chatQueue.add(GiftModelHolder(model))
        }
        // previousSize was read before either append, so the insert range covers one or two rows:
        // from size 10 a trick gift gives 10 to 12, a plain gift 10 to 11.
        refreshCurrentSize()
    }

    /**
     * 添加PK结果消息
     */
    fun addPkResult(result: Int, name: String) {
        // Result 0 gives the loss message; 1 and 2 give the win messages for the red and blue
        // teams.
        previousSize = chatQueue.size
        val plainMsg = when (result) {
            0 -> FlaggedMsgItem("很遗憾，我们的主播" + "PK失利，我们一起安慰一下TA吧～", true)
            1 -> FlaggedMsgItem("在各位小伙伴的支持下，我们的红方战队获得PK胜利啦～", true)
            2 -> FlaggedMsgItem("在各位小伙伴的支持下，我们的蓝方战队获得PK胜利啦～", true)
            else -> null
        }
        // For any other result nothing is added, so previousSize equals currentSize and the insert
        // range is empty.
        if (plainMsg != null) {
            chatQueue.add(plainMsg)
        }
        currentSize = chatQueue.size
        refreshChatList()
    }

    /**
     * Read from the Context's current display metrics each time it is called; the lazy animations
     * use it once each.
     */
    fun screenWidth(): Int = context.resources.displayMetrics.widthPixels

    /**
     * MultiTypeAdapter chooses a binder by each item's runtime class. Any class that an add method
     * puts into chatQueue needs a register line here, including raw models such as IM6211Event,
     * IM33005Model and Voice31008Entity.
     */
    private fun setupAdapter() {
        adapter.apply {
            register(FlaggedMsgItem::class.java, TextMsgAdapter()) // 普通消息
            register(ColorTextItem::class.java, ColorMsgAdapter()) // 字体色消息
            register(BroadcastMsg::class.java, MsgSystemColorBgImgBinder(context)) // 带背景图消息
            register(SystemMsgItem::class.java, MsgSystem6012Binder(context))
            register(IM6211Event::class.java, BoxWinMsgAdapter(context))
            register(MsgHolder::class.java, Msg2001Binder(context)) // 聊天消息
            register(IM33005Model::class.java, Msg33005Binder(context))
            register(GiftHolder::class.java, Msg5001Binder(context))
            register(GiftModelHolder::class.java, MsgVoice5001Binder(context)) // 礼物消息
            register(IM3001Holder::class.java, Msg3001Binder(context))
            register(Im1005Holder::class.java, UpgradeMsgAdapter(context))
            register(IM1021Holder::class.java, AddNewMsgAdapter(context))
            register(Gift5011Holder::class.java, GameGiftMsgAdapter(context))
            register(GiftInfoHolder::class.java, RoomSystemMsgAdapter(context))
            register(BaseGiftWrapper::class.java, StyledMsgAdapter(context))
            register(Im1006Holder::class.java, TrueLoveMemberAdapter(context))
            register(Gift7001Holder::class.java, TextSystemMsgAdapter(context)) // 7001礼物通知
            register(Gift7001ItemHolder::class.java, OfficerMsgAdapter(context))
            register(Im1007Holder::class.java, FollowAnchorAdapter(context))
            register(Im1013Holder::class.java, LevelUpAdapter(context))
            register(BaseGiftHolder::class.java, GiftHtmlMsgAdapter(context))
            register(GiftBoxHolder::class.java, GiftSendMsgAdapter(context)) // 礼物盒子消息
            register(Voice31008Entity::class.java, VoiceSystemMsgAdapter(context))
            register(UserGiftMsgHolder::class.java, Msg5211Binder(context)) //用户送出的单个礼物
            register(GiftGiverHolder::class.java, Msg5211ListBinder(context)) //用户送出的礼物列表
        }
        // Only this method, called from init, attaches the adapter and layout manager to the
        // RecyclerView.
        binding.chatRecyclerView.let { recycler ->
            recycler.adapter = adapter
            recycler.layoutManager = layoutManager
        }
    }

    /**
     * Call order inside matters: notices are added to chatQueue before binding, so they make up
     * the first rows and appear above every live message.
     */
    fun init() {
        // With no configured notice list, nothing is seeded and the list starts empty.
        ConfigModelProvider.configModel.notice?.forEach { notice ->
            chatQueue.add(FlaggedMsgItem(notice))
        }
        setupAdapter()
        // 处理列表滚动事件
        binding.chatRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Direction 1 asks whether the list can scroll further down; false means the last
                // row is fully visible.
                canScrollDown = binding.chatRecyclerView.canScrollVertically(1)
                // When the user reaches the bottom while the badge is showing, the badge slides
                // out. The isAnimating check stops a second settle from restarting a slide-out
                // already running.
                if (canScrollDown.not() && binding.newMessage.isVisible && isAnimating.not()) {
                    // 已到底部，隐藏新消息提示
                    binding.newMessage.clearAnimation()
                    binding.newMessage.animation = outAnimation3s
                    outAnimation3s.startNow()
                }
            }
        })
        // A tap jumps to the newest row and slides the badge out; the slide-out's end callback
        // then resets the counter and canScrollDown.
        binding.newMessage.throttleClicks {
            // Int.MIN_VALUE is LinearLayoutManager's invalid-offset value, so no fixed offset is
            // applied and the manager places the row by its own default alignment.
            layoutManager.scrollToPositionWithOffset(chatQueue.size - 1, Int.MIN_VALUE)
            binding.newMessage.clearAnimation()
            binding.newMessage.animation = outAnimation3s
            outAnimation3s.startNow()
        }
        // The seeded notices are pushed to the adapter as a full list; from here on only insert
        // ranges are sent.
        adapter.updateItems(chatQueue)
        binding.chatRecyclerView.scrollToPosition(chatQueue.size - 1)
    }

    /**
     * Used when previousSize was taken earlier and more than one row may have been appended since.
     */
    private fun refreshCurrentSize() {
        currentSize = chatQueue.size
        refreshChatList()
    }

    /**
     * Relies on previousSize and currentSize having been set by the caller around its append; the
     * adapter is told only about positions between them.
     */
    private fun refreshChatList() {
        if (canScrollDown) {
            // Pre-increment makes the first unseen row read 1; each later row raises the number
            // while the badge stays up.
            binding.newMessage.text = "${++newMessageCount}" + "条新消息"
            // The slide-in starts only when the badge is hidden, so a burst of rows updates the
            // text without restarting the animation.
            if (binding.newMessage.isGone) {
                binding.newMessage.clearAnimation()
                binding.newMessage.show()
                binding.newMessage.animation = inAnimation3s
                inAnimation3s.startNow()
            }
        }
        // A range insert instead of a full reload, so rows already drawn keep their positions.
        adapter.updateItemsInserted(
            list = chatQueue,
            previousSize = previousSize,
            currentSize = currentSize,
        )
        // At the bottom the list follows the newest row; while the user is reading older rows it
        // stays put.
        if (!canScrollDown) {
            layoutManager.scrollToPositionWithOffset(chatQueue.size - 1, Int.MIN_VALUE)
        }
    }

    /**
     * Takes no new rows; it only repeats refreshChatList's follow-to-bottom step using the last
     * known canScrollDown.
     */
    fun scrollToLatestIfAtBottom() {
        // 检查是否可以向下滚动，如果不能则滚动到新内容
        if (!canScrollDown) {
            layoutManager.scrollToPositionWithOffset(chatQueue.size - 1, Int.MIN_VALUE)
        }
    }

    /**
     * 添加基础礼物消息
     */
    fun addBaseGift(model: BaseGiftModel, isSlient: Boolean) {
        // Unlike the other gift paths, a false isSlient here returns before anything is shown.
        if (!isSlient) return
        previousSize = chatQueue.size
        chatQueue.add(BaseGiftHolder(model))
        currentSize = chatQueue.size
        refreshChatList()
    }

    // 添加系统通知消息
    fun addSystemMsgItem(model: IM6102Model, anchorUserId: String) {
        previousSize = chatQueue.size
        chatQueue.add(SystemMsgItem(model, anchorUserId))
        currentSize = chatQueue.size
        refreshChatList()
    }

    // 添加彩色背景消息
    fun addColorBgMsg(
        msg: String?,
        color: String?,
        backgroundImg: String?,
        jump: Int,
        userId: String,
        url: String?,
        title: String?,
        anchorUserId: String,
    ) {
        previousSize = chatQueue.size
        chatQueue.add(BroadcastMsg(msg, color, backgroundImg, jump, userId, url, title, anchorUserId))
        currentSize = chatQueue.size
        refreshChatList()
    }

    // 添加彩色文本消息
    fun addColorText(msg: String, color: String) {
        previousSize = chatQueue.size
        chatQueue.add(ColorTextItem(msg, color))
        currentSize = chatQueue.size
        refreshChatList()
    }

    fun addPlainMsg(msg: String) {
        previousSize = chatQueue.size
        chatQueue.add(FlaggedMsgItem(msg))
        currentSize = chatQueue.size
        refreshChatList()
    }

    // 等级大于4时才显示
    fun addIm1005(model: IM1005Model) {
        // Only levels above 4 add a row; the mysteryman check adds the same Im1005Holder in both
        // branches.
        if (model.level_value.toInt() > 4) {
            if ((model.is_mysteryman == 1)) {
                previousSize = chatQueue.size
                chatQueue.add(Im1005Holder(model))
                currentSize = chatQueue.size
                refreshChatList()
            } else {
                previousSize = chatQueue.size
                chatQueue.add(Im1005Holder(model))
                currentSize = chatQueue.size
                refreshChatList()
            }
        }
    }

    fun addIm1006(model: IM1006Model) {
        previousSize = chatQueue.size
        chatQueue.add(Im1006Holder(model))
        currentSize = chatQueue.size
        refreshChatList()
    }

    fun addIm1007(model: IM1007Model) {
        previousSize = chatQueue.size
        chatQueue.add(Im1007Holder(model))
        currentSize = chatQueue.size
        refreshChatList()
    }

    fun addIm1008(model: IM1008Model) {
        addPlainMsg(model.msg)
    }

    fun addIm1009(model: IM1009Model) {
        addPlainMsg(model.msg)
    }

    fun addIm1013(model: IM1013Model) {
        previousSize = chatQueue.size
        chatQueue.add(Im1013Holder(model))
        currentSize = chatQueue.size
        refreshChatList()
    }

    fun addIm1015(model: IM1015Model) {
        addColorBgMsg(model.msg, model.color, model.background_img, model.jump, "", "", "", "")
    }

    fun addIm1021(model: IM1021Model) {
        // Both branches add the same IM1021Holder, so every 1021 event gives one row.
        if (model.is_mysteryman == 1) {
            previousSize = chatQueue.size
            chatQueue.add(IM1021Holder(model))
            currentSize = chatQueue.size
            refreshChatList()
        } else {
            previousSize = chatQueue.size
            chatQueue.add(IM1021Holder(model))
            currentSize = chatQueue.size
            refreshChatList()
        }
    }

    // 添加聊天消息
    fun addChatMsg(model: BaseChatModel) {
        previousSize = chatQueue.size
        chatQueue.add(MsgHolder(model.userInfo, model.msg))
        currentSize = chatQueue.size
        refreshChatList()
    }

    fun addIm3001(model: IM3001Model) {
        previousSize = chatQueue.size
        chatQueue.add(IM3001Holder(model, model.msg, model.where))
        currentSize = chatQueue.size
        refreshChatList()
    }

    /**
     * The entity is stored as the row itself and always added; isSlient does not affect it.
     */
    fun addVoice31008(model: Voice31008Entity, isSlient: Boolean) {
        previousSize = chatQueue.size
        chatQueue.add(model)
        currentSize = chatQueue.size
        refreshChatList()
    }

    fun addIm33005(model: IM33005Model) {
        previousSize = chatQueue.size
        chatQueue.add(model)
        currentSize = chatQueue.size
        refreshChatList()
    }

    /**
     * With isSlient false nothing is added.
     */
    fun addGift5011(model: Gift5011Model, isSlient: Boolean) {
        if (!isSlient) return
        previousSize = chatQueue.size
        chatQueue.add(Gift5011Holder(model))
        currentSize = chatQueue.size
        refreshChatList()
    }

    fun addGiftInfo(model: GiftInfoModel) {
        previousSize = chatQueue.size
        chatQueue.add(GiftInfoHolder(model))
        currentSize = chatQueue.size
        refreshChatList()
    }

    /**
     * 打包盒子消息
     */
    fun addGiftBox(model: GiftBoxModel) {
        // A box shows one banner under the sender's name, using the literal box label as both gift
        // name and icon and a count of 1, then adds the box row.
        val theGiver = model.theGiver
        val sendName = if (theGiver.is_mysteryman == 1) "神秘人" else theGiver.user_name
        val customView = ContentItem(
            theGiver.user_id.toInt(),
            1,
            sendName,
            "打包盒",
            "打包盒",
            1,
            2700L,
        )
        binding.giftRewardLayout.showGift(customView)
        previousSize = chatQueue.size
        chatQueue.add(GiftBoxHolder(model))
        currentSize = chatQueue.size
        refreshChatList()
    }

    /**
     * The row keeps the message text together with the user and gift models so its binder can lay
     * them out.
     */
    fun addGiftSendMsg(
        msg: String,
        userInfo: BaseUserInfoModel,
        giftInfo: LiveRoomMsgModel.GiftModel,
    ) {
        previousSize = chatQueue.size
        chatQueue.add(UserGiftMsgHolder(msg, userInfo, giftInfo))
        currentSize = chatQueue.size
        refreshChatList()
    }

    /**
     * Shown as an ordinary text row, like the 6004, 1008 and 1009 events.
     */
    fun addIm6001(model: IM6001Model) {
        addPlainMsg(model.msg)
    }
}
