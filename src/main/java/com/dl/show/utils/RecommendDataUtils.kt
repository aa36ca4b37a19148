/*
 * Fills a three-slot recommendation row from a list of RecommendedPositionEntity and sets up each
 * slot's click behaviour. Each slot reads one fixed index (0, 1 or 2). When type is "anchor" it
 * uses user_name and room_image, and otherwise title and image. Badges are hidden or shown based
 * on label_status, fix and week_status, and AnchorStatusUi then sets their text or icon. A click
 * needs a successful login check, then leads to a personal page, LiveRoomActivity or a voice room,
 * depending on live_status and type.
 */
package com.dl.show.utils

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityOptionsCompat
import app.user.UserManager
import app.ui.helper.ViewUtil
import app.im.ChatNavigator
import app.crash.StringTruncator
import app.banner.RoomJumper
import f.j.b.g.f.anchor.AnchorStatusUi
import com.dl.show.databinding.ItemRecommendedPositionBinding
import com.dl.show.ui.live.JoinRoomModel
import com.dl.show.ui.live.LiveRoomActivity
import com.dl.show.ui.tabfollow.RecommendedPositionEntity
import com.hn.common.glide.GlideUtil

/**
 * Holds no state, so each call only affects the binding passed in.
 */
object RecommendDataUtils {


    /**
     * @Description 推荐位
     */
    fun setRecommendData(
        activity: AppCompatActivity,
        binding: ItemRecommendedPositionBinding,
        recommended: ArrayList<RecommendedPositionEntity>
    ) {
        // Precondition: recommended must hold at least three entries, because indexes 0 to 2 are
        // read directly. The container is made visible before any index is read, so a shorter list
        // throws IndexOutOfBoundsException with the row visible but only partly filled.
        ViewUtil.show(binding.rootContainer)

        // A null name or title becomes an empty string before it goes to StringTruncator with a
        // limit of 5.
        binding.liveName.text =
            StringTruncator
                .truncate(if (recommended[0].type == "anchor") recommended[0].user_name?:"" else recommended[0].title?:"", 5)

        binding.liveNameTwo.text =
            StringTruncator
                .truncate(if (recommended[1].type == "anchor") recommended[1].user_name?:"" else recommended[1].title?:"", 5)

        binding.liveNameThree.text =
            StringTruncator
                .truncate(if (recommended[2].type == "anchor") recommended[2].user_name?:"" else recommended[2].title?:"", 5)

        //  第一张图

        GlideUtil.loadVerticalImage(
            activity,
            binding.liveImage,
            if (recommended[0].type == "anchor") recommended[0].room_image?:"" else recommended[0].image?:""
        )
        //  第二张图

        GlideUtil.loadVerticalImage(
            activity,
            binding.liveImageTwo,
            if (recommended[1].type == "anchor") recommended[1].room_image?:"" else recommended[1].image?:""
        )
         //  第三张图
        GlideUtil.loadVerticalImage(
            activity,
            binding.liveImageThree,
            if (recommended[2].type == "anchor") recommended[2].room_image?:"" else recommended[2].image?:""
        )

        //   固定标签
        ViewUtil.setGoneIf(binding.anchorStatus) {
            // The badge is gone only when both values are 0. For example, label_status 0 with fix
            // 1 keeps it visible.
            recommended[0].label_status == 0 && recommended[0].fix == 0
        }
        // The text is set even when the badge was just hidden, so a later visible state never
        // shows stale text.
        AnchorStatusUi
            .setAnchorStatusText(
                binding.anchorStatus,
                recommended[0].label_status,
                recommended[0].fix
            )

        ViewUtil.setGoneIf(binding.anchorStatusTwo) {
            recommended[1].label_status == 0 && recommended[1].fix == 0
        }
        AnchorStatusUi
            .setAnchorStatusText(
                binding.anchorStatusTwo,
                recommended[1].label_status,
                recommended[1].fix
            )
        ViewUtil.setGoneIf(binding.anchorStatusThree) {
            recommended[2].label_status == 0 && recommended[2].fix == 0
        }
        AnchorStatusUi
            .setAnchorStatusText(
                binding.anchorStatusThree,
                recommended[2].label_status,
                recommended[2].fix
            )

        //  周状态图标
        ViewUtil.setGoneIf(binding.anchorStatusEnd) { recommended[0].week_status == 0 }
        // The icon is applied whether or not week_status is 0. A value of 0 only controls
        // visibility.
        AnchorStatusUi
            .setAnchorStatusIcon(
                binding.anchorStatusEnd,
                recommended[0].week_status
            )

        ViewUtil.setGoneIf(binding.anchorStatusEndTwo) { recommended[1].week_status == 0 }
        AnchorStatusUi
            .setAnchorStatusIcon(
                binding.anchorStatusEndTwo,
                recommended[1].week_status
            )

        ViewUtil.setGoneIf(binding.anchorStatusEndThree) { recommended[2].week_status == 0 }
        AnchorStatusUi
            .setAnchorStatusIcon(
                binding.anchorStatusEndThree,
                recommended[2].week_status
            )

        // The lambda captures the list reference and indexes it when clicked, not when bound.
        // Changes made to this ArrayList after binding change what a click opens.
        ViewUtil.throttleClicks(binding.mLinSellOne) {
            // Nothing happens when checkLogin returns false. The argument 1 is passed as is.
            if (UserManager.checkLogin(activity, 1)) {
                // Any live_status of 0 or below opens the user's personal page, whatever the type.
                // For example, live_status 0 opens the page for user_id, while 1 goes on to the
                // room branches.
                if (recommended[0].live_status <= 0) {
                    ChatNavigator.openPersonalPage(recommended[0].user_id.toString(), 1)
                } else {
                    if(recommended[0].type=="anchor")
                    {
                        // The cover image is the shared element, under the name
                        // "cover_transition". The receiving screen must give its view the same
                        // transition name for the animation to connect.
                        val options = ActivityOptionsCompat.makeSceneTransitionAnimation(
                            activity,
                            binding.liveImage,
                            "cover_transition"
                        )

                        val intent = Intent(activity, LiveRoomActivity::class.java)
                        // The source (where) is left empty here. room_image serves as the avatar, and
                        // null becomes an empty string.
                        val joinRoomModel = JoinRoomModel(
                            recommended[0].user_id.toString(),
                            recommended[0].user_name,
                            recommended[0].room_image?:"",
                            ""
                        )

                        // LiveRoomActivity is expected to read the model back under the key
                        // "JOINROOMMODEL", so the key string must stay in step on both sides.
                        intent.putExtra(
                            "JOINROOMMODEL",
                            joinRoomModel
                        )

                        activity.startActivity(intent, options.toBundle())
                    } else
                    {
                        // A live entry whose type is not "anchor" enters a voice room by voice_id,
                        // with two empty string arguments.
                        RoomJumper.enterVoiceRoom(activity, recommended[0].voice_id, "", "")
                    }
                }
            }
        }

        // Same flow as the first slot, but for index 1, with liveImageTwo as the shared element.
        ViewUtil.throttleClicks(binding.mLinSellTwo) {
            if (UserManager.checkLogin(activity, 1)) {
                if (recommended[1].live_status <= 0) {
                    ChatNavigator.openPersonalPage(recommended[1].user_id.toString(), 1)
                }
                else {
                    if(recommended[1].type=="anchor")
                    {
                        val options = ActivityOptionsCompat.makeSceneTransitionAnimation(
                            activity,
                            binding.liveImageTwo,
                            "cover_transition"
                        )

                        // Here too the fourth JoinRoomModel argument is empty and a null
                        // room_image becomes an empty string.
                        val intent = Intent(activity, LiveRoomActivity::class.java)
                        val joinRoomModel = JoinRoomModel(
                            recommended[1].user_id.toString(),
                            recommended[1].user_name,
                            recommended[1].room_image?:"",
                            ""
                        )

                        intent.putExtra(
                            "JOINROOMMODEL",
                            joinRoomModel
                        )

                        activity.startActivity(intent, options.toBundle())
                    } else
                    {
                        RoomJumper.enterVoiceRoom(activity, recommended[1].voice_id, "", "")
                    }
                }
            }
        }
        // Same flow for index 2, with liveImageThree as the shared element, so the three click
        // handlers must be changed together to stay consistent.
        ViewUtil.throttleClicks(binding.mLinSellThree) {
            if (UserManager.checkLogin(activity, 1)) {
                if (recommended[2].live_status <= 0) {
                    ChatNavigator.openPersonalPage(recommended[2].user_id.toString(), 1)
                } else {
                    if(recommended[2].type=="anchor")
                    {
                        val options = ActivityOptionsCompat.makeSceneTransitionAnimation(
                            activity,
                            binding.liveImageThree,
                            "cover_transition"
                        )

                        val intent = Intent(activity, LiveRoomActivity::class.java)
                        val joinRoomModel = JoinRoomModel(
                            recommended[2].user_id.toString(),
                            recommended[2].user_name,
                            recommended[2].room_image?:"",
                            ""
                        )

                        intent.putExtra(
                            "JOINROOMMODEL",
                            joinRoomModel
                        )

                        activity.startActivity(intent, options.toBundle())
                    } else
                    {
                        RoomJumper.enterVoiceRoom(activity, recommended[2].voice_id, "", "")
                    }
                }
            }
        }
    }
}
