/*
 * Handles a tap on a user in the gift recipient list. After a login check and an anchor check, it
 * makes the tapped user the only checked recipient and turns whole-selection mode and its button
 * styling off. It then writes that user's id and name into the fragment's openGiftInfo and pushes
 * that model to every GiftFragment page. It reads and changes the fragment's adapter, binding,
 * pager adapter and the static checkGiftMode directly, so the fragment's views and adapters must
 * already exist when a tap arrives.
 */
package com.dl.show.ui.live.dialog.gift.giftnew

import com.dorberix.live.show.R
import com.dl.show.ui.live.dialog.gift.GiftFragment
import com.dl.show.ui.voice.entity.VoiceJoinUserEntity
import app.user.UserManager
import app.util.ResourceUtil
import app.util.ToastUtil

/**
 * adapter supplies only the context; the list that is read and changed is
 * fragment.giftToUserAdapter.
 */
class GiftItemClickListener(
    private val adapter: GiftToUserAdapter,
    private val fragment: V2GiftDialogVoiceFragment
) : GiftToUserAdapter.OnItemClickListener {

    override fun onItemClick(position: Int) {
        // A failed login check ends the tap with no selection change.
        if (!UserManager.checkLogin(adapter.context, 1)) return

        // A user whose is_anchor is zero or negative is refused with a toast, and the current
        // selection stays as it was.
        if ((fragment.giftToUserAdapter.getItem(position) as VoiceJoinUserEntity).is_anchor <= 0) {
            ToastUtil.showToast(adapter.context, "当前用户不是主播，不可送礼！")
            return
        }

        // Leaves whole-selection mode and clears every check before marking that position, so only
        // one user is ever checked.
        if (fragment.giftToUserAdapter.dataList.size > 0) {
            V2GiftDialogVoiceFragment.checkGiftMode = false
            fragment.binding.wholeWheatButton.setTextColor(ResourceUtil.getColor(R.color.color_FC4C68))
            fragment.binding.wholeWheatButton.setBackgroundResource(R.drawable.bg_whole_wheat_no_selected_but)
            for (userIndex in 0 until fragment.giftToUserAdapter.dataList.size) {
                (fragment.giftToUserAdapter.getItem(userIndex) as VoiceJoinUserEntity).isCheckGift =
                    false
            }
            (fragment.giftToUserAdapter.getItem(position) as VoiceJoinUserEntity).isCheckGift = true
            fragment.giftToUserAdapter.notifyDataSetChanged()

            //点击准备赠送
            fragment.openGiftInfo.anchorUserId =
                (fragment.giftToUserAdapter.getItem(position) as VoiceJoinUserEntity).user_id ?: "0"
            fragment.openGiftInfo.anchorUserName =
                (fragment.giftToUserAdapter.getItem(position) as VoiceJoinUserEntity).user_name ?: ""

            //通知全部礼物更新
            for (pageIndex in 0 until fragment.viewPageAdapter.fragments.size) {
                // Only pages that are GiftFragment instances get the new model; other page types
                // are skipped.
                val currentFragment = fragment.viewPageAdapter.fragments[pageIndex]
                if (currentFragment is GiftFragment) {
                    currentFragment.setOpenGiftModel(fragment.openGiftInfo)
                }
            }
        }
    }

}
