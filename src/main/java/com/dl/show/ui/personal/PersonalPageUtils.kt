/*
 * Stateless helpers for the personal page: measuring the display, picking user images by status,
 * and filling an ActivityNewPersonalPageBinding from a PersonalPageInfoEntity. The two image
 * helpers apply the same status rule, so the entities from filterImages and the strings from
 * getImageUrls line up index by index for the same input. personalSetViewData writes each view
 * from the entity. It chooses visibility from entity flags and from the viewer's id, loads images
 * through GlideUtil, and computes wealth and anchor level progress from scores and level
 * thresholds. It runs inside one try block, so an exception stops the remaining bindings.
 */
package com.dl.show.ui.personal

import android.content.Context
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import app.ui.helper.ViewUtil
import app.user.UserManager
import app.util.FormatUtil
import app.util.ResourceUtil
import app.util.ToastUtil
import app.banner.RoomJumper
import com.dorberix.live.show.R
import com.dl.show.databinding.ActivityNewPersonalPageBinding
import com.dl.show.ui.debut.live.DebutLiveRoomActivity
import com.dl.show.ui.mall.newmall.MallTabUtils
import com.dl.show.ui.personal.entity.PersonalPageInfoEntity
import com.dl.show.ui.personal.entity.UserImgEntity
import com.hn.common.glide.GlideUtil

/**
 * 个人中心工具
 */
object PersonalPageUtils {
    /**
     * 获取屏幕高度
     */
    fun getScreenHeight(context: Context): Int {
        // getRealMetrics fills dm with the full physical display size, so the returned height in
        // pixels is not reduced by the status or navigation bar.
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val dm = DisplayMetrics()
        wm.defaultDisplay.getRealMetrics(dm)
        return dm.heightPixels
    }

    /**
     * 根据类型和状态过滤数据
     */
    fun filterImages(filterType: Int, dataList: ArrayList<UserImgEntity>): ArrayList<UserImgEntity> {
        // Returns a new list and leaves the input unchanged. With filterType 1, every entry whose
        // status is not 2 is kept; with any other filterType, only entries whose status is exactly
        // 1 are kept. Order is preserved. Example: statuses [0, 1, 2, 1] give [0, 1, 1] for type 1
        // and [1, 1] for type 2. An empty input yields an empty list.
        val list = arrayListOf<UserImgEntity>()
        list.clear()
        if (filterType == 1) {
            if (!dataList.isNullOrEmpty()) {
                for (i in dataList.indices) {
                    if (dataList[i].status != 2) {
                        list.add(dataList[i])
                    }
                }
            }
        } else {
            if (!dataList.isNullOrEmpty()) {
                for (i in dataList.indices) {
                    if (dataList[i].status == 1) {
                        list.add(dataList[i])
                    }
                }
            }
        }
        return list
    }

    /**
     * 获取图片
     */
    fun getImageUrls(filterType: Int, dataList: ArrayList<UserImgEntity>): ArrayList<String> {
        // Same status rule as filterImages, but collects each kept entry's data string, so index i
        // here matches index i of filterImages for the same filterType and list. Example: statuses
        // [0, 2, 1] with type 1 give the data of the first and third entries. A change to the rule
        // must be made in both methods to keep them aligned.
        val list = arrayListOf<String>()
        list.clear()
        if (filterType == 1) {
            if (!dataList.isNullOrEmpty()) {
                for (i in dataList.indices) {
                    if (dataList[i].status != 2) {
                        list.add(dataList[i].data)
                    }
                }
            }
        } else {
            if (!dataList.isNullOrEmpty()) {
                for (i in dataList.indices) {
                    if (dataList[i].status == 1) {
                        list.add(dataList[i].data)
                    }
                }
            }
        }
        return list
    }

    /**
     * 绑定数据
     */
    fun personalSetViewData(context: AppCompatActivity, data: PersonalPageInfoEntity, binding: ActivityNewPersonalPageBinding) {
        // Everything below runs inside one try. If a step throws, views set before it keep their
        // new values and views after it keep whatever they showed before.
        try {
            //标题
            binding.tvTitle.text = data.name
            //名称控制
            if (!data.name.isNullOrEmpty()) {
                // Names longer than 9 characters are cut to their first 9 plus "...": a
                // 12-character name shows 9 characters and the dots, while a name of exactly 9
                // shows unchanged. An empty name leaves this view's previous text in place, while
                // the title above is set regardless.
                binding.tvUserInfoName.text = if (data.name.length > 9) {
                    data.name.subSequence(0, 9).toString() + "..."
                } else {
                    data.name
                }
            }
            //粉丝数目
            binding.tvFansCount.text = data.fensi.toString()
            //关注数目
            binding.tvFellowCount.text = data.follow.toString()
            //是否是主播
            if (data.is_anchor == 1) {//主播
                // Anchors see the anchor level row and everyone else sees the user level row, so
                // exactly one of the two is visible.
                binding.mLinUserLevel.visibility = View.GONE
                binding.mLinAnchorLevel.visibility = View.VISIBLE
            } else {
                binding.mLinUserLevel.visibility = View.VISIBLE
                binding.mLinAnchorLevel.visibility = View.GONE
            }
            //用户背景自定义入口
            binding.mRelayoutBackgroundMap.visibility = if (UserManager.instance.getSafeUserId() == data.id.toString()) {
                View.VISIBLE
            } else {
                View.GONE
            }
            if (data.user_no.isNullOrEmpty()) {
                binding.tvUserId.visibility = View.GONE
            } else {
                binding.tvUserId.visibility = View.VISIBLE
                binding.tvUserId.text = "ID：${data.user_no}"
            }
            //靓号
            if (data.beautiful_name.isNullOrEmpty()) {
                binding.tvUserLiangHao.visibility = View.GONE
            } else {
                binding.tvUserLiangHao.visibility = View.VISIBLE
                binding.tvUserLiangHao.text = "靓号${data.beautiful_name}"
            }
            //年龄
            binding.tvUserAge.text = "${data.age}"
            // ivDate and the edit-data entry below are complementary. On a page with is_self == 1
            // the dots icon is hidden and the edit entry shown; on any other page it is the
            // reverse.
            binding.ivDate.visibility = if (data.is_self == 1) {
                View.GONE
            } else {
                View.VISIBLE
            }
            // Copies ivDate's current visibility, so this line must stay after ivDate's visibility
            // is assigned.
            binding.root.findViewById<View>(R.id.moreWord).visibility = binding.ivDate.visibility // its word 更多 goes with it
            //点点
            binding.ivDate.setImageResource(R.mipmap.icon_diandianbaise)
            //仅自己可见
            binding.tvNewEditData.visibility = if (data.is_self == 1) {
                View.VISIBLE
            } else {
                View.GONE
            }
            // The live entry is shown for voice anchors who are also presenters, and for anchors
            // whose is_voice_anchor is 0. Every other combination hides it, but its background,
            // click handler, label and icon are still set.
            binding.mLinLiveStart.let { start ->
                if (data.is_voice_anchor == 1 && data.is_presenter == 1) start.visibility = View.VISIBLE
                else if (data.is_anchor == 1 && data.is_voice_anchor == 0) start.visibility = View.VISIBLE
                else start.visibility = View.GONE
                // live_status 1 picks the first of each pair of background, label, text colour and
                // icon in this block; any other value picks the second.
                start.setBackgroundResource(
                        if (data.live_status == 1) {
                            R.drawable.bg_live_start_dh
                        } else {
                            R.drawable.bg_live_start_wu_dh
                        }
                )
                // While DebutLiveRoomActivity reports a running live, a click never opens a room.
                // On the viewer's own page it finishes this activity; otherwise it shows a toast.
                // The return then skips the jump logic below.
                ViewUtil.throttleClicks(start) {
                    if (DebutLiveRoomActivity.isLiving()) {
                        if (UserManager.instance.getSafeUserId() == data.id.toString()) {
                            context.finish()
                        } else {
                            ToastUtil.showToast(context, "正在直播中，不可进直播间！")
                        }
                        return@throttleClicks
                    }
                    // Voice anchors jump straight to the room regardless of draw_status. Others
                    // are stopped with a toast when draw_status is 1, and otherwise jump with the
                    // same arguments.
                    if (data.is_anchor == 1 && data.is_voice_anchor == 1) {//语音主播
                        RoomJumper.jumpToLive(context, data.live_status, 1, data.id, true, 0)
                    } else if (data.draw_status == 1) {//封禁
                        ToastUtil.showToast(context, "违规被禁播！")
                    } else {//直播
                        RoomJumper.jumpToLive(context, data.live_status, 1, data.id, true, 0)
                    }
                }
                binding.tvLiveStart.text = if (data.live_status == 1) "直播中" else "直播间"
                binding.tvLiveStart.setTextColor(
                        if (data.live_status == 1) ResourceUtil.getColor(R.color.colorWhite) else ResourceUtil.getColor(
                                R.color.color_919293
                        )
                )
                binding.imgLiveStart.setImageResource(
                        if (data.live_status == 1) R.mipmap.icon_user_info_donghua else R.mipmap.icon_live_user_weikaobo
                )
            }
            //vip信息
            binding.mLinLevel.let { linLevel ->
                linLevel.removeAllViews()
                // removeAllViews above clears icons from any earlier call, so rebinding the same
                // page adds at most one vip icon, and none when vip_icon is null or empty.
                if (!data.vip_icon.isNullOrEmpty()) {
                    //vip
                    View.inflate(context, R.layout.item_level_img_pic, null).let { viewLevelImg ->
                        val imgLevelIcon: ImageView = viewLevelImg.findViewById(R.id.imgLevelIcon)
                        GlideUtil.loadImage(context, imgLevelIcon, data.vip_icon)
                        linLevel.addView(viewLevelImg)
                    }
                }

            }
            //性别背景
            binding.mLinUserAge.setBackgroundResource(
                    if (data.sex == 0) {
                        // sex 0 selects the first background here and the first icon below; every
                        // other value, including unexpected ones, selects the second of each.
                        R.drawable.bg_age_red
                    } else {
                        R.drawable.bg_age_male
                    }
            )
            //性别图标
            binding.imgUserAge.setImageResource(
                    if (data.sex == 0) {
                        R.mipmap.icon_touxiang_nu
                    } else {
                        R.mipmap.icon_touxiang_nan
                    }
            )
            //基本信息
            GlideUtil.loadAvatar(context, binding.ivHead, data.image, 0)
            //userInfo
            GlideUtil.loadAvatar(context, binding.toolbarAvatar, data.image, 0)
            //富豪等级---图片
            GlideUtil.loadImage(context, binding.imgWealthLevelName, data.wealth_arr?.current?.level_icon)
            GlideUtil.loadImage(context, binding.tvWealthNexLevelName, data.wealth_arr?.next?.level_icon)
            //主播---图片
            GlideUtil.loadImage(context, binding.imgAnchorLevelName, data.anchor_arr?.current?.level_icon)
            GlideUtil.loadImage(context, binding.tvAnchorNexLevelName, data.anchor_arr?.next?.level_icon)
            /**
             * 头像框
             */
            MallTabUtils.showSvgaOrGift(context, binding.svgaImageView, binding.giftImage, data.imageFrame ?: arrayListOf(), 1)
            //用户等级
            if (data.wealth_score != null && data.wealth_arr?.current != null) {
                // The wealth level name changes only when both wealth_score and the current level
                // exist; otherwise the text from the layout or an earlier bind stays.
                binding.tvWealthLevelName.text = data.wealth_arr?.current?.level_name
            }
            binding.tvProgressNum.let { progressNum ->
                val wealth = data.wealth_arr //   富豪等级
                val progressNext = wealth?.next
                // A missing next level, or a missing wealth_arr, is treated as the top level: the
                // text says the maximum is reached and the bar below is set to 100. If a next
                // level exists but the score or current level is missing, neither the text nor the
                // bar is touched. Otherwise the text shows the score minus the current threshold
                // over the next threshold minus the current one, each passed through formatNumber.
                // Example: score 150, current 100 and next 300 give 50 over 200.
                if (progressNext != null && wealth != null) {
                    if (data.wealth_score != null && wealth.current != null && progressNext != null) {
                        progressNum.text = "${
                            FormatUtil.instance.formatNumber(
                                    data.wealth_score.toDouble() - data.wealth_arr.current.level_score.toDouble()
                            )
                        }/${
                            FormatUtil.instance.formatNumber(
                                    data.wealth_arr.next.level_score.toDouble() - data.wealth_arr.current.level_score.toDouble()
                            )
                        }"
                    }
                } else {
                    progressNum.text = "已达到最高等级，不可再升级"
                }
            }
            // 进度条
            binding.progressBarView.let { progressBarView ->
                val wealth = data.wealth_arr
                val next = wealth?.next
                if (next != null && wealth != null) {
                    if (data.wealth_score != null && wealth.current != null && next != null) {
                        // The percentage is (score - current) / (next - current) * 100, truncated
                        // toward zero by toInt. With score 150, current 100 and next 300 this is
                        // 0.25 * 100 = 25. A score of 199 in the same band gives 49.5, which is
                        // set as 49.
                        progressBarView.progress =
                            ((data.wealth_score.toDouble() - data.wealth_arr.current.level_score.toDouble()) / (data.wealth_arr.next.level_score.toDouble() - data.wealth_arr.current.level_score.toDouble()) * 100).toInt()
                    }
                } else {
                    progressBarView.progress = 100
                }
            }

            // The next-level row is shown only when a next wealth level exists, matching the
            // non-maximum branch of the progress text above.
            binding.mLinUserNextLevelName.visibility = if (data.wealth_arr != null && data.wealth_arr.next != null) {
                View.VISIBLE
            } else {
                View.GONE
            }
            binding.tvUpgradeNum.let { upgradeNum ->
                val wealth = data.wealth_arr //   富豪等级
                val next = wealth?.next
                if ((data.wealth_score != null && wealth?.current != null && next != null)) {
                    // The amount still needed simplifies to the next threshold minus the score:
                    // with 150, 100 and 300 it is 200 - 50 = 150. Nothing is written at the top
                    // level, so the previous text stays.
                    upgradeNum.text = FormatUtil.instance.formatNumber(
                            (data.wealth_arr.next.level_score.toDouble() - data.wealth_arr.current.level_score.toDouble()) - (data.wealth_score.toDouble() - data.wealth_arr.current.level_score.toDouble())
                    )
                }
            }
            binding.tvLevelIndexName.let {
                val wealth = data.wealth_arr //   富豪等级
                // The text is "升级至" plus the next level's name and the character "）". It is set
                // only when the score, the current level and the next level all exist.
                if (data.wealth_score != null && wealth?.current != null && wealth!==null && wealth.next!=null) it.text = "升级至${data.wealth_arr.next.level_name}）"
            }
            //  主播等级
            binding.tvAnchorLevelName.let {
                // The anchor block from here to the end mirrors the wealth block. It uses
                // anchor_score and anchor_arr with the same formulas, top-level message, bar value
                // of 100 and visibility rule.
                if (data.anchor_score != null && data.anchor_arr?.current != null) {
                    it.text = data.anchor_arr.current.level_name
                }
            }
            binding.tvProgressNum1.let { progressNum ->
                val wealth = data.anchor_arr //   主播等级
                val progressNext = wealth?.next
                if (progressNext != null && wealth != null) {
                    if (data.anchor_score != null && wealth.current != null && progressNext != null) {
                        progressNum.text = "${
                            FormatUtil.instance.formatNumber(
                                    data.anchor_score.toDouble() - data.anchor_arr.current.level_score.toDouble()
                            )
                        }/${
                            FormatUtil.instance.formatNumber(
                                    data.anchor_arr.next.level_score.toDouble() - data.anchor_arr.current.level_score.toDouble()
                            )
                        }"
                    }
                } else {
                    progressNum.text = "已达到最高等级，不可再升级"
                }
            }
            // 进度条
            binding.progressBarView1.let { progressBarView ->
                val wealth = data.anchor_arr
                val next = wealth?.next
                if (next != null && wealth != null) {
                    if (data.anchor_score != null && wealth.current != null && next != null) {
                        // This is the same truncated percentage as the wealth bar. For example,
                        // anchor_score 80 between thresholds 50 and 150 gives 30 / 100 * 100 = 30.
                        progressBarView.progress =
                            ((data.anchor_score.toDouble() - data.anchor_arr.current.level_score.toDouble()) / (data.anchor_arr.next.level_score.toDouble() - data.anchor_arr.current.level_score.toDouble()) * 100).toInt()
                    }
                } else {
                    progressBarView.progress = 100
                }
            }

            // The condition is written the other way round from the wealth row but has the same
            // result: the row is hidden when anchor_arr or its next level is missing.
            binding.mLinAnchorNextLevelName.visibility = if (data.anchor_arr == null || data.anchor_arr.next == null) {
                View.GONE
            } else {
                View.VISIBLE
            }
            binding.tvUpgradeNum1.let { upgradeNum ->
                val wealth = data.anchor_arr //   主播等级
                val next = wealth?.next
                if ((data.anchor_score != null && wealth?.current != null && next != null)) {
                    // This equals the next anchor threshold minus anchor_score; for example, a
                    // score of 80 with a next threshold of 150 gives 70.
                    upgradeNum.text = FormatUtil.instance.formatNumber(
                            (data.anchor_arr.next.level_score.toDouble() - data.anchor_arr.current.level_score.toDouble()) - (data.anchor_score.toDouble() - data.anchor_arr.current.level_score.toDouble())
                    )
                }
            }
            binding.tvLevelIndexName1.let {
                val wealth = data.anchor_arr //   主播等级
                if (data.anchor_score != null && wealth?.current != null && wealth!=null && wealth.next!=null) it.text = "升级至${data.anchor_arr.next.level_name}）"
            }
        } catch (e: Exception) {
            // Printing the stack trace is the only handling. The method then returns normally, so
            // the caller cannot tell that binding stopped part-way.
            e.printStackTrace()
        }

    }
}
