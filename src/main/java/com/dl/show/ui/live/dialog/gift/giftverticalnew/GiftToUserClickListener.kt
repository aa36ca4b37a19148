/*
 * Handles a tap on a recipient in the voice-room gift dialog's user list. It runs a login check
 * and then an anchor check. If both pass, it makes the tapped user the only checked recipient and
 * clears the whole-wheat flag and its button style. It then writes the user's id and name into the
 * dialog's openGiftInfo and hands that model to every GiftVerticalFragment page.
 */
package com.dl.show.ui.live.dialog.gift.giftverticalnew

import androidx.fragment.app.Fragment
import app.user.UserManager
import app.util.ResourceUtil
import app.util.ToastUtil
import com.dorberix.live.show.R
import com.dl.show.ui.live.dialog.gift.giftnew.GiftToUserAdapter
import com.dl.show.ui.voice.entity.VoiceJoinUserEntity

class GiftToUserClickListener(
    private val adapter: GiftToUserAdapter,
    private val fragment: V2GiftVerticalDialogVoiceFragment
) : GiftToUserAdapter.OnItemClickListener {
    override fun onItemClick(position: Int) {
        // Stops here when checkLogin, called with 1, returns false.
        if (!UserManager.instance.checkLogin(adapter.context, 1)) {
            return
        }
        // Entries whose is_anchor is zero or negative get a toast, and the selection stays
        // unchanged.
        if ((fragment.giftToUserAdapter.getItem(position) as VoiceJoinUserEntity).is_anchor <= 0) {
            ToastUtil.showToast(adapter.context, "当前用户不是主播，不可送礼！")
            return
        }
        if (fragment.giftToUserAdapter.getDataList().size > 0) {
            V2GiftVerticalDialogVoiceFragment.wholeWheat = false
            fragment.binding.tvWholeWheat.setTextColor(ResourceUtil.getColor(R.color.color_FC4C68))
            fragment.binding.tvWholeWheat
                .setBackgroundResource(R.drawable.bg_whole_wheat_no_selected_but)
            // Clearing every entry before setting the tapped one leaves exactly one entry checked.
            for (i in fragment.giftToUserAdapter.getDataList().indices) {
                (fragment.giftToUserAdapter.getItem(i) as VoiceJoinUserEntity).isCheckGift = false
            }
            (fragment.giftToUserAdapter.getItem(position) as VoiceJoinUserEntity).isCheckGift = true
            fragment.giftToUserAdapter.notifyDataSetChanged()
            // A null user_id becomes "0" and a null user_name becomes "".
            fragment.openGiftInfo.anchorUserId = (fragment.giftToUserAdapter.getItem(position) as VoiceJoinUserEntity).user_id ?: "0"
            fragment.openGiftInfo.anchorUserName = (fragment.giftToUserAdapter.getItem(position) as VoiceJoinUserEntity).user_name ?: ""
            for (i in 0 until fragment.viewPageAdapter.fragments.size) {
                // This local `fragment` shadows the property, so the next lines use
                // `this.fragment` to reach the dialog.
                val fragment: Fragment = fragment.viewPageAdapter.fragments.get(i)
                if (fragment is GiftVerticalFragment) {
                    fragment.setDialogModel(this.fragment.openGiftInfo)
                }
            }
        }
    }
}
