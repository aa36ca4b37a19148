/*
 * Draws each seat of a voice room as a RecyclerView row from VoiceJoinUserEntity items, and keeps
 * each avatar's on-screen position in its entity. A full bind (no payloads) picks one of several
 * looks: a locked seat, an empty numbered seat, a mystery user or a real user with avatar, name,
 * gold, microphone state, love badge and frame effect. Partial binds carry "updateSound" or
 * "sendGiftsNumber" and only refresh the speaking animation or the gold text. Love badges are
 * worked out against seatUsers, a list held apart from the rows' dataList. Each row's layout
 * listener is kept per root view, and attach and detach callbacks add it to or remove it from the
 * window's observer.
 */
package com.dl.show.ui.voice

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import app.ui.helper.ViewUtil
import app.user.UserManager
import app.util.CacheUtil
import com.dorberix.live.show.R
import com.dl.show.databinding.ItemSeatVoiceHallBinding
import com.dl.show.ui.mall.newmall.MallTabUtils
import com.dl.show.ui.voice.entity.VoiceJoinUserEntity
import com.dl.show.ui.voice.entity.brand.VoiceBrandInfoEntity
import com.hn.common.base.ViewBindingBaseAdapter
import com.hn.common.base.ViewBindingHolder
import com.hn.common.glide.GlideUtil

/**
 * 房间内麦位列表
 */
class SeatVoiceHallAdapter(ctx: Context, listData: ArrayList<VoiceJoinUserEntity>) :
    ViewBindingBaseAdapter<VoiceJoinUserEntity, ItemSeatVoiceHallBinding>() {

    /**
     * Used for every Glide and SVGA load below.
     */
    private val context: Context = ctx

    /**
     * Set through setOnItemClickedListener; while it is null, avatar clicks do nothing because of
     * the safe call.
     */
    private var itemClickListener: OnItemClickListener? = null

    /**
     * Read only by the love-badge checks, never by row drawing, so it can differ from dataList;
     * changing it does not redraw rows, and badges follow it only on the next full bind.
     */
    private var seatUsers= listData

    /**
     * Keyed by row root view with weak keys, so an entry goes away once its view is collected;
     * each view maps to at most one listener, the one from its latest full bind.
     */
    private val positionListeners = java.util.WeakHashMap<View, UserPositionListener>()

    /**
     * Returns the held list itself, so changes a caller makes to it feed later love-badge checks.
     */
    fun getSeatUsers(): ArrayList<VoiceJoinUserEntity> {
        return seatUsers
    }

    /**
     * Swaps the reference only; no notify call follows, so rows keep their old badges until
     * rebound.
     */
    fun setSeatUsers(listData: ArrayList<VoiceJoinUserEntity>){
        seatUsers=listData
    }

    override fun onBindViewHolder(
        holder: ViewBindingHolder<ItemSeatVoiceHallBinding>,
        position: Int
    ) {
        // Passes through to the base adapter unchanged.
        super.onBindViewHolder(holder, position)
    }

    /**
     * Left empty: all row drawing is done in the payloads overload below, which RecyclerView calls
     * on each bind.
     */
    override fun onBindViewHolder(
        holder: ViewBindingHolder<ItemSeatVoiceHallBinding>,
        position: Int,
        binding: ItemSeatVoiceHallBinding,
        bean: VoiceJoinUserEntity
    ) {

    }

    /**
     * True only when entity's chosen user sits in seatUsers and that seat's love_info points back
     * at entity. Example: A.love_user_id = B and B.love_info.love_user_id = A gives true; if B
     * chose C, the loop finds no match and ends with false.
     */
    private fun isMutualLove(
        entity: VoiceJoinUserEntity,
        seatUsers: ArrayList<VoiceJoinUserEntity>
    ): Boolean {
        // Entities without love_info can never be part of a mutual pair.
        if (entity.love_info == null) return false

        for (seatUser in seatUsers) {
            if (entity.love_info.love_user_id == seatUser.user_id) {
                val loveUser = seatUser.love_info
                if (loveUser != null && loveUser.love_user_id == entity.user_id) {
                    return true
                }
            }
        }
        return false
    }


    /**
     * True when any seat has type "user_0" and its user_id equals the logged-in user's safeUserId;
     * both must hold on the same seat.
     */
    private fun containsCurrentUser(seatUsers: ArrayList<VoiceJoinUserEntity>): Boolean {
        for (seatUser in seatUsers) {
            if ("user_0" == seatUser.type && UserManager.instance.safeUserId == seatUser.user_id) {
                return true
            }
        }
        return false
    }

    /**
     * Seat numbers 1, 2, 5 and 6 pick the blue icons and the special brand cache key; any other
     * number, such as 3, picks the red icons and the normal key.
     */
    fun isSpecialSeatType(num:Int): Boolean {
        return num==1||num==2||num==5||num==6
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewBindingHolder<ItemSeatVoiceHallBinding> {

        // attachToRoot is false because RecyclerView adds the row view itself.
        val binding =
            ItemSeatVoiceHallBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return ViewBindingHolder(binding)
    }

    fun setOnItemClickedListener(listener: OnItemClickListener) {
        itemClickListener = listener
    }

    override fun onBindViewHolder(
        holder: ViewBindingHolder<ItemSeatVoiceHallBinding>,
        position: Int,
        payloads: MutableList<Any>
    ) {

        // The cast assumes dataList holds VoiceJoinUserEntity items at every bound position.
        val entity = dataList[position] as VoiceJoinUserEntity

        // Only the first payload is read; any later payloads in the same bind are ignored.
        if (payloads.size > 0) {
            Log.e("updateSound", payloads[0].toString())
            // The sound update touches only the speaking GIF: it is shown and loaded when
            // isSpeakOut is set and is_speak is above zero, otherwise hidden.
            if ("updateSound" == payloads.get(0)) {
                ViewUtil.setVisibleIf(holder.binding.imgStartMicrophoneGift) {
                    entity.isSpeakOut&&entity.is_speak>0
                }
                if(entity.isSpeakOut&&entity.is_speak>0){
                    GlideUtil.loadGifResource(
                        context, holder.binding.imgStartMicrophoneGift,
                        R.mipmap.icon_user_info_donghua
                    )
                }
            } else if ("sendGiftsNumber" == payloads.get(0)) {
                // Gold is refreshed only for occupied seats; a seat with no user_id keeps its
                // current gift text.
                if (!entity.user_id.isNullOrEmpty()) {
                    ViewUtil.show(holder.binding.tvGiftsNumber)
                    holder.binding.tvGiftsNumber.text = entity.gold
                }
            }
        } else {
            // Each full bind replaces the row's previous listener, which is registered only while
            // the row is attached. It writes the avatar's window position into this entity
            // whenever layout runs.
            var viewTreeObserver =
                holder.binding.root.getViewTreeObserver();
            val attached = holder.binding.root.isAttachedToWindow
            // The old listener is taken off the observer only while attached, since
            // onViewDetachedFromWindow has already removed it otherwise.
            positionListeners[holder.binding.root]?.let {
                if (attached) viewTreeObserver.removeOnGlobalLayoutListener(it)
            }
            val listener = UserPositionListener(holder.binding, this, entity, position)
            positionListeners[holder.binding.root] = listener
            // A detached row's new listener waits in the map until onViewAttachedToWindow
            // registers it.
            if (attached) viewTreeObserver.addOnGlobalLayoutListener(listener);

            // Rows are recycled, so each full bind resets SVGA to visible and the gift image to
            // hidden before a branch below may change them.
            ViewUtil.show(holder.binding.svgaImageView)
            ViewUtil.hide(holder.binding.giftImage)

            // The click reports the position captured at this bind, not one looked up at click
            // time.
            ViewUtil.throttleClicks(holder.binding.imgUserPic) {
                itemClickListener?.onItemClick(position)
            }

            // A locked seat hides the love views, keeps gift and microphone slots invisible but
            // still taking space, shows the lock picture and title, and plays SVGA with an empty
            // list.
            if (entity.is_lock == 1) {
                ViewUtil.hide(holder.binding.imgLoveNum)
                ViewUtil.hide(holder.binding.tvLoveIndex)
                ViewUtil.hide(holder.binding.mLinMatchingSuccess)
                ViewUtil.makeInvisible(holder.binding.tvGiftsNumber)
                ViewUtil.makeInvisible(holder.binding.imgStartMicrophone)
                ViewUtil.makeInvisible(holder.binding.imgStartMicrophoneGift)
                holder.binding.tvPositionTitle.text = "麦位已锁"
                holder.binding.imgUserPic
                    .setImageResource(R.mipmap.icon_yuyinting_suomai_pic)
                MallTabUtils.playSvga(context, holder.binding.svgaImageView, ArrayList())
            } else {
                // Love badges: if the current user is seated, mutual pairs show the
                // matching-success box and others show the love index; if not seated, only the
                // viewer's own seat shows its index. Example: viewer seated, A and B choosing each
                // other, both rows show the success box with their num.
                if (entity.love_info != null) {
                    if (containsCurrentUser(seatUsers)) {
                        if (isMutualLove(entity, seatUsers)) {
                            ViewUtil.hide(holder.binding.imgLoveNum)
                            ViewUtil.hide(holder.binding.tvLoveIndex)
                            ViewUtil.show(holder.binding.mLinMatchingSuccess)
                            holder.binding.tvMatchingSuccessNum
                                .text = entity.love_info.num.toString()
                            holder.binding.imgMatchingSuccess
                                .setImageResource(if (isSpecialSeatType(entity.num))
                                    R.mipmap.icon_xindong_dierjieduan_rlan else R.mipmap.icon_xindong_dierjieduan_red)
                        } else {
                            ViewUtil.show(holder.binding.imgLoveNum)
                            ViewUtil.show(holder.binding.tvLoveIndex)
                            ViewUtil.hide(holder.binding.mLinMatchingSuccess)
                            holder.binding.tvLoveIndex
                                .text = entity.love_info.num.toString()
                            holder.binding.imgLoveNum.setImageResource(
                                if (isSpecialSeatType(entity.num))
                                R.mipmap.icon_xuanzhexindong_lan
                            else R.mipmap.icon_xuanzhexindong_hong)
                        }
                    } else {
                        //当前麦位是自己
                        if (UserManager.instance.safeUserId == entity.user_id) {
                            ViewUtil.show(holder.binding.imgLoveNum)
                            ViewUtil.show(holder.binding.tvLoveIndex)
                            ViewUtil.hide(holder.binding.mLinMatchingSuccess)
                            holder.binding.tvLoveIndex.text =
                                entity.love_info.num.toString()
                            holder.binding.imgLoveNum.setImageResource(
                                if (isSpecialSeatType(entity.num))
                                    R.mipmap.icon_xuanzhexindong_lan
                                else R.mipmap.icon_xuanzhexindong_hong)
                        } else {
                            ViewUtil.hide(holder.binding.imgLoveNum)
                            ViewUtil.hide(holder.binding.tvLoveIndex)
                            ViewUtil.hide(holder.binding.mLinMatchingSuccess)
                        }
                    }
                } else {
                    ViewUtil.hide(holder.binding.imgLoveNum)
                    ViewUtil.hide(holder.binding.tvLoveIndex)
                    ViewUtil.hide(holder.binding.mLinMatchingSuccess)
                }

                // The gift-count icon depends only on isStartHeartbeat; "LIFT" is passed as
                // ViewUtil expects it.
                if (entity.isStartHeartbeat) {
                    ViewUtil.setCompoundDrawable(
                        holder.binding.tvGiftsNumber,
                        R.mipmap.icon_fenzhi_maiwei_zhi, "LIFT"
                    )
                } else {
                    ViewUtil.setCompoundDrawable(
                        holder.binding.tvGiftsNumber,
                        R.mipmap.icon_yuyin_user_liwuheicon,
                        "LIFT"
                    )
                }

                // Emote GIFs are loaded only while emoteStart is set; otherwise the emote view is
                // hidden.
                if (entity.emoteStart) {
                    GlideUtil.loadGifResourceReady(
                        context,
                        holder.binding.imgEmoteShow, entity.emoteUrl
                    )
                } else {
                    ViewUtil.hide(holder.binding.imgEmoteShow)
                }
                // A mystery user gets the fixed picture and title, yet gold and microphone state
                // are still shown as for a real user.
                if (entity.is_mysteryman == 1) {
                    holder.binding.imgUserPic.setImageResource(R.mipmap.icon_mysterious)
                    holder.binding.tvPositionTitle.text = "神秘人"
                    ViewUtil.show(holder.binding.tvGiftsNumber)
                    holder.binding.tvGiftsNumber.text = entity.gold
                    ViewUtil.setVisibleIf(holder.binding.imgStartMicrophone) {
                        entity.is_speak<=0
                    }
                    ViewUtil.setVisibleIf(holder.binding.imgStartMicrophoneGift) {
                        entity.isSpeakOut&&entity.is_speak>0
                    }
                    MallTabUtils.playSvga(context, holder.binding.svgaImageView, ArrayList())
                } else {
                    // A seat with null or empty user_id shows its number from position, e.g.
                    // position 0 gives "1号麦".
                    if (entity.user_id.isNullOrEmpty()) {
                        ViewUtil.makeInvisible(holder.binding.tvGiftsNumber)
                        ViewUtil.makeInvisible(holder.binding.imgStartMicrophone)
                        ViewUtil.makeInvisible(holder.binding.imgStartMicrophoneGift)
                        holder.binding.tvPositionTitle.text = "${position + 1}" + "号麦"
                        holder.binding.imgUserPic
                            .setImageResource(R.mipmap.icon_voice_hall_zhanweixi_item)
                        MallTabUtils.playSvga(context, holder.binding.svgaImageView, ArrayList())
                    } else {
                        ViewUtil.show(holder.binding.tvGiftsNumber)
                        holder.binding.tvGiftsNumber.text = entity.gold

                        // A null user_name shows as blank text.
                        holder.binding.tvPositionTitle.text = entity.user_name ?: ""

                        ViewUtil.setVisibleIf(holder.binding.imgStartMicrophoneGift) {
                            entity.isSpeakOut&&entity.is_speak>0
                        }
                        // The GIF is loaded only when it is also made visible by the line above.
                        if(entity.isSpeakOut&&entity.is_speak>0){
                            GlideUtil.loadGifResource(
                                context, holder.binding.imgStartMicrophoneGift,
                                R.mipmap.icon_user_info_donghua
                            )
                        }

                        // The mute icon shows when is_speak is zero or below, the reverse of the
                        // speaking GIF rule.
                        ViewUtil.setVisibleIf(holder.binding.imgStartMicrophone) {
                            entity.is_speak<=0
                        }

                        // A null or empty image falls back to the default avatar.
                        if (entity.image?.isNotEmpty() == true) {
                            GlideUtil.loadAvatar(
                                context,
                                holder.binding.imgUserPic,
                                entity.image
                            )
                        } else {
                            holder.binding.imgUserPic
                                .setImageResource(R.mipmap.liaotian_morentouxiang)
                        }
                        //分组或心动开启时，用缓存的品牌特效代替头像框
                        if(entity.isStartGroup||entity.isStartHeartbeat){
                            // Special seats read the brand cached under specialSeatBrandKey; a
                            // missing cache entry becomes an empty VoiceBrandInfoEntity, whose
                            // null conf skips the frame.
                            if(isSpecialSeatType(entity.num)){
                                val seatFrameEntity = CacheUtil.instance
                                    .getUserObject<VoiceBrandInfoEntity>(VoiceHallActivity.specialSeatBrandKey(),
                                        VoiceBrandInfoEntity::class.java,)
                                    ?:VoiceBrandInfoEntity()
                                // With a non-empty effect, SVGA is hidden; only the seat whose
                                // user_id equals the brand's user_id makes giftImage visible with
                                // the effect, while other seats load into giftImage but leave it
                                // hidden from the reset above.
                                if(seatFrameEntity.conf!=null) {
                                    if(!seatFrameEntity.conf.effect.isNullOrEmpty()) {
                                        ViewUtil.makeInvisible(holder.binding.svgaImageView)
                                        if(entity.user_id==seatFrameEntity.user_id){
                                            holder.binding.giftImage.setVisibility(View.VISIBLE)
                                            GlideUtil.loadPlain(context,holder.binding.giftImage,
                                                seatFrameEntity.conf.effect ?: "")
                                        }else {
                                            GlideUtil.loadPlain(context,holder.binding.giftImage,
                                                GlideUtil.firstNonSvgUrl(ArrayList()))
                                        }
                                    }
                                }
                            }else {
                                // Same steps as the special branch, reading the brand cached under
                                // normalSeatBrandKey.
                                val seatFrameEntity = CacheUtil.instance
                                    .getUserObject<VoiceBrandInfoEntity>(VoiceHallActivity.normalSeatBrandKey(),
                                        VoiceBrandInfoEntity::class.java,)
                                    ?:VoiceBrandInfoEntity()
                                // If conf is null or its effect is empty, no frame call runs here
                                // and the SVGA view keeps its reset visibility.
                                if(seatFrameEntity.conf!=null) {
                                    if(!seatFrameEntity.conf.effect.isNullOrEmpty()) {
                                        ViewUtil.makeInvisible(holder.binding.svgaImageView)
                                        if(entity.user_id==seatFrameEntity.user_id){
                                            holder.binding.giftImage.setVisibility(View.VISIBLE)
                                            GlideUtil.loadPlain(context,holder.binding.giftImage,
                                                seatFrameEntity.conf.effect ?: "")
                                        }else {
                                            GlideUtil.loadPlain(context,holder.binding.giftImage
                                                ,GlideUtil.firstNonSvgUrl(ArrayList()))
                                        }
                                    }
                                }
                            }
                        }else{
                            // A null imageFrame becomes an empty list, so playSvga always receives
                            // a list.
                            val imageFrame =
                                if (null == entity.imageFrame) arrayListOf<String>() else entity.imageFrame
                            MallTabUtils.playSvga(context, holder.binding.svgaImageView, imageFrame)
                        }
                    }
                }
            }
        }
    }

    // Rows are mostly bound while detached: the row's listener joins the window's observer on
    // attach and leaves it on detach, so no replaced listener stays behind.
    override fun onViewAttachedToWindow(holder: ViewBindingHolder<ItemSeatVoiceHallBinding>) {
        // Adds whatever listener the row's last full bind left in the map.
        positionListeners[holder.binding.root]?.let {
            holder.binding.root.viewTreeObserver.addOnGlobalLayoutListener(it)
        }
    }

    override fun onViewDetachedFromWindow(holder: ViewBindingHolder<ItemSeatVoiceHallBinding>) {
        // Removing on detach keeps the listener out of the window's observer while the row is off
        // screen.
        positionListeners[holder.binding.root]?.let {
            holder.binding.root.viewTreeObserver.removeOnGlobalLayoutListener(it)
        }
    }

    /**
     * Declared as fun interface so callers can pass a lambda.
     */
    fun interface OnItemClickListener {
        fun onItemClick(position: Int)
    }


    //记录头像在窗口中的位置
    private class UserPositionListener(
        private val binding: ItemSeatVoiceHallBinding,
        private val adapter: SeatVoiceHallAdapter,
        private val entity: VoiceJoinUserEntity,
        private val position: Int
    ) : ViewTreeObserver.OnGlobalLayoutListener {
        /**
         * Runs on every layout pass of the window while its row is attached, writing into the
         * entity captured at bind; a later full bind gives the row a listener for its new entity.
         */
        override fun onGlobalLayout() {
            var location = IntArray(2)
            // getLocationInWindow fills [x, y] relative to the window, which become userX and
            // userY.
            binding.imgUserPic.getLocationInWindow(location)
            entity.userX = location[0]
            entity.userY = location[1]
            var location1 = IntArray(2)
            binding.root.getLocationInWindow(location1)
        }
    }
}
