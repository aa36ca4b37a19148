/*
 * Renders a list of week-star title entries into a three-slot podium on the fragment's binding, as
 * an androidx Observer. Row visibility and placeholder content follow the list size. Each entry's
 * seq decides which slot it fills: 1 is the first, 2 the second, and anything else the third. That
 * slot gets the entry's icon plus its first anchor's total, live badge, name, avatar, level icon
 * and avatar click action. The incoming list replaces fragment.listTitle before rendering, and the
 * click handlers read entries from it when tapped.
 */
package com.dl.show.ui.billboard.fragment

import android.view.View
import androidx.lifecycle.Observer
import app.banner.RoomJumper
import app.im.ChatNavigator
import app.ui.helper.throttleClicks
import com.dorberix.live.show.R
import com.dl.show.ui.billboard.entity.WeekStarTitleEntity
import com.hn.common.glide.GlideUtil
import me.yokeyword.fragmentation.SupportActivity

/**
 * Keeps no state of its own; every read and write goes through the fragment's binding and its
 * listTitle field.
 */
class WeekStarTitlesObserver(private val fragment: BillboardRichDataFragment) :
    Observer<List<WeekStarTitleEntity>> {

    override fun onChanged(list: List<WeekStarTitleEntity>?) {
        // The old list is emptied before the reference is swapped, so any other holder of that old
        // list sees it empty. The cast requires the delivered list to be an ArrayList, or a
        // ClassCastException is thrown.
        fragment.listTitle!!.clear()
        fragment.listTitle = list as ArrayList<WeekStarTitleEntity>
        if (list.isNotEmpty()) {//有数据
            // With one entry, slots two and three get the placeholder name and image and their
            // rows become INVISIBLE, which keeps their layout space. Their avatar clicks are
            // removed so a handler from an earlier update cannot fire.
            if (list.size == 1) {
                fragment.binding.tvBdTwoUserName.text = "虚位以待"
                fragment.binding.imgTwoUserPic.setImageResource(R.mipmap.icon_xuweiyidai_img)

                fragment.binding.tvThreeUserName.text = "虚位以待"
                fragment.binding.imgThreeUserPic.setImageResource(R.mipmap.icon_xuweiyidai_img)

                fragment.binding.mLinTwoOpen.visibility = View.INVISIBLE
                fragment.binding.mLinThreeOpen.visibility = View.INVISIBLE
                fragment.binding.mLinOneOpen.visibility = View.VISIBLE
                fragment.binding.imgTwoUserPic.setOnClickListener(null)
                fragment.binding.imgThreeUserPic.setOnClickListener(null)
            }
            // With two entries only slot three is reset this way, and rows one and two are shown.
            if (list.size == 2) {
                fragment.binding.tvThreeUserName.text = "虚位以待"
                fragment.binding.imgThreeUserPic.setImageResource(R.mipmap.icon_xuweiyidai_img)

                fragment.binding.mLinThreeOpen.visibility = View.INVISIBLE
                fragment.binding.mLinOneOpen.visibility = View.VISIBLE
                fragment.binding.mLinTwoOpen.visibility = View.VISIBLE
                fragment.binding.imgThreeUserPic.setOnClickListener(null)
            }
            // Rows with data are made visible; all three when at least three entries arrive.
            if (list.size >= 3) {
                fragment.binding.mLinOneOpen.visibility = View.VISIBLE
                fragment.binding.mLinTwoOpen.visibility = View.VISIBLE
                fragment.binding.mLinThreeOpen.visibility = View.VISIBLE
            }
            // The slot comes from each entry's seq, not its index. For example, [seq 2, seq 1]
            // fills slot two from list[0] and slot one from list[1]. Any seq other than 1 or 2
            // lands in slot three, so several such entries overwrite each other and the last one
            // wins.
            for (i in 0 until list.size) {
                when (fragment.listTitle!![i].seq) {
                    1 -> {


                        // The entry's icon is loaded even when it has no anchors.
                        GlideUtil.loadImage(fragment.activity as SupportActivity,
                            fragment.binding.imgGitOnePic,
                            fragment.listTitle!![i].icon
                        )

                        //显示等级icon
                        val levelNumberOne = fragment.listTitle!![i].anchors?.getOrNull(0)?.anchor?.level?.level_icon
                        GlideUtil.loadImage(fragment.activity as SupportActivity,
                            fragment.binding.imgLevelOne,
                            levelNumberOne)

                        // Everything below uses only the first anchor, anchors[0]; further anchors
                        // in the entry are never displayed.
                        if (fragment.listTitle!![i].anchors != null && fragment.listTitle!![i].anchors.size > 0) {
                            // The total is the first anchor's sum plus a count suffix; for
                            // example, sum 120 shows as "120个".
                            fragment.binding.tvOneTotal.text =
                                fragment.listTitle!![i].anchors[0].sum.toString() + "个"

                            // A live_status of exactly 1 shows the live badge; any other value
                            // hides it.
                            if (fragment.listTitle!![i].anchors[0].anchor.live_status == 1) {
                                fragment.binding.imgLiveStartOne.visibility = View.VISIBLE
                            } else {
                                fragment.binding.imgLiveStartOne.visibility = View.GONE
                            }
                            // A null or empty name leaves the previous text in place. Names over
                            // five characters are cut, so "abcdefgh" becomes "abcde...", while a
                            // five-character name is shown whole.
                            if (!fragment.listTitle!![i].anchors[0].user_name.isNullOrEmpty()) {
                                fragment.binding.tvOneUserName.text =
                                    if (fragment.listTitle!![i].anchors[0].user_name.length > 5) fragment.listTitle!![i].anchors[0].user_name.subSequence(
                                0,
                                5
                                ).toString() + "..." else fragment.listTitle!![i].anchors[0].user_name

                            }

                            GlideUtil.loadAvatar(fragment.activity as SupportActivity,
                                fragment.binding.imgOneUserPic,
                                fragment.listTitle!![i].anchors[0].image,
                                1)
                            // The lambda captures list and i and reads list[i] only when tapped.
                            // That list is the object now stored in listTitle, and the next update
                            // installs a fresh handler.
                            fragment.binding.imgOneUserPic.throttleClicks {
                                // An aid of 0 opens the personal page for the anchor's uid; any
                                // other aid jumps to the live room using the anchor's live_status
                                // and uid.
                                if (list[i].anchors[0].aid == 0) {
                                    ChatNavigator.openPersonalPage(list[i].anchors[0].uid.toString(), 1)

                                }else{
                                    RoomJumper.jumpToLive(
                                        fragment.activity as SupportActivity,
                                        list[i].anchors[0].anchor.live_status,
                                        1,
                                        list[i].anchors[0].uid)

                                }

                            }

                        } else {
                            // With no anchors only the live badge is hidden; the name, total,
                            // avatar and click handler keep whatever an earlier update set.
                            fragment.binding.imgLiveStartOne.visibility = View.GONE
                        }
                    }
                    // Slot two follows the same steps as slot one, writing to the Two/Tow views.
                    2 -> {

                        GlideUtil.loadImage(fragment.activity as SupportActivity,
                            fragment.binding.imgGitTowPic,
                            fragment.listTitle!![i].icon)

                        val levelNumberTwo = fragment.listTitle!![i].anchors?.getOrNull(0)?.anchor?.level?.level_icon
                        GlideUtil.loadImage(fragment.activity as SupportActivity,
                            fragment.binding.imgLevelTwo,
                            levelNumberTwo)

                        // The same first-anchor guard as slot one; the level icon above was
                        // already loaded whether or not anchors exist.
                        if (fragment.listTitle!![i].anchors != null && fragment.listTitle!![i].anchors.size > 0) {
                            fragment.binding.tvTwoTotal.text =
                                fragment.listTitle!![i].anchors[0].sum.toString() + "个"

                            if (fragment.listTitle!![i].anchors[0].anchor.live_status == 1) {
                                fragment.binding.imgLiveStartTwo.visibility = View.VISIBLE
                            } else {
                                fragment.binding.imgLiveStartTwo.visibility = View.GONE
                            }
                            // The five-character cut works as in slot one, here writing to
                            // tvBdTwoUserName.
                            if (!fragment.listTitle!![i].anchors[0].user_name.isNullOrEmpty()) {
                                fragment.binding.tvBdTwoUserName.text =
                                    if (fragment.listTitle!![i].anchors[0].user_name.length > 5) fragment.listTitle!![i].anchors[0].user_name.subSequence(
                                0,
                                5
                                ).toString() + "..." else fragment.listTitle!![i].anchors[0].user_name

                            }
                            GlideUtil.loadAvatar(fragment.activity as SupportActivity,
                                fragment.binding.imgTwoUserPic,
                                fragment.listTitle!![i].anchors[0].image,
                                1)
                            // Click routing matches slot one: aid 0 opens the personal page,
                            // otherwise the live room.
                            fragment.binding.imgTwoUserPic.throttleClicks {
                                if (list[i].anchors[0].aid == 0) {
                                    ChatNavigator.openPersonalPage(list[i].anchors[0].uid.toString(), 1)

                                }else{
                                    RoomJumper.jumpToLive(
                                        fragment.activity as SupportActivity,
                                        list[i].anchors[0].anchor.live_status,
                                        1,
                                        list[i].anchors[0].uid)

                                }

                            }

                        } else {
                            // As in slot one, an entry without anchors only hides this slot's live
                            // badge.
                            fragment.binding.imgLiveStartTwo.visibility = View.GONE
                        }
                    }
                    else -> {

                        // Unlike slots one and two, the third slot loads its level icon only
                        // inside the anchors check. An entry without anchors therefore leaves
                        // imgLevelThree unchanged.
                        GlideUtil.loadImage(fragment.activity as SupportActivity,
                            fragment.binding.imgGitThreePic,
                            fragment.listTitle!![i].icon)

                        if (fragment.listTitle!![i].anchors != null && fragment.listTitle!![i].anchors.size > 0) {
                            fragment.binding.tvThreeTotal.text =
                                fragment.listTitle!![i].anchors[0].sum.toString() + "个"

                            if (fragment.listTitle!![i].anchors[0].anchor.live_status == 1) {
                                fragment.binding.imgLiveStartThree.visibility = View.VISIBLE
                            } else {
                                fragment.binding.imgLiveStartThree.visibility = View.GONE
                            }
                            if (!fragment.listTitle!![i].anchors[0].user_name.isNullOrEmpty()) {
                                fragment.binding.tvThreeUserName.text =
                                    if (fragment.listTitle!![i].anchors[0].user_name.length > 5) fragment.listTitle!![i].anchors[0].user_name.subSequence(
                                0,
                                5
                                ).toString() + "..." else fragment.listTitle!![i].anchors[0].user_name

                            }
                            GlideUtil.loadAvatar(fragment.activity as SupportActivity,
                                fragment.binding.imgThreeUserPic,
                                fragment.listTitle!![i].anchors[0].image,
                                1)
                            // anchors[0] is known to exist here, yet the ?. chain still lets a
                            // missing anchor or level give a null icon.
                            val levelNumberThree = fragment.listTitle!![i].anchors[0]?.anchor?.level?.level_icon
                            GlideUtil.loadImage(fragment.activity as SupportActivity,
                                fragment.binding.imgLevelThree,
                                levelNumberThree)
                            // Uses the same captured list[i] and the same aid-based routing as the
                            // other two slots.
                            fragment.binding.imgThreeUserPic.throttleClicks {
                                if (list[i].anchors[0].aid == 0) {
                                    ChatNavigator.openPersonalPage(list[i].anchors[0].uid.toString(), 1)

                                }else{
                                    RoomJumper.jumpToLive(
                                        fragment.activity as SupportActivity,
                                        list[i].anchors[0].anchor.live_status,
                                        1,
                                        list[i].anchors[0].uid)

                                }

                            }

                        } else {
                            // No anchors: only the third live badge is hidden; the other
                            // third-slot views keep their earlier content.
                            fragment.binding.imgLiveStartThree.visibility = View.GONE
                        }
                    }
                }
            }
        } else {
            // An empty list resets all three slots to the placeholder name and image. The rows
            // become INVISIBLE rather than GONE, so the podium keeps its layout.
            fragment.binding.tvOneUserName.text = "虚位以待"
            fragment.binding.tvBdTwoUserName.text = "虚位以待"
            fragment.binding.tvThreeUserName.text = "虚位以待"

            fragment.binding.mLinOneOpen.visibility = View.INVISIBLE
            fragment.binding.mLinTwoOpen.visibility = View.INVISIBLE
            fragment.binding.mLinThreeOpen.visibility = View.INVISIBLE

            fragment.binding.imgOneUserPic.setImageResource(R.mipmap.icon_xuweiyidai_img)
            fragment.binding.imgTwoUserPic.setImageResource(R.mipmap.icon_xuweiyidai_img)
            fragment.binding.imgThreeUserPic.setImageResource(R.mipmap.icon_xuweiyidai_img)
            // Removing listeners keeps placeholder avatars from opening a page or room tied to an
            // earlier list.
            fragment.binding.imgOneUserPic.setOnClickListener(null)
            fragment.binding.imgTwoUserPic.setOnClickListener(null)
            fragment.binding.imgThreeUserPic.setOnClickListener(null)
        }
    }

}
