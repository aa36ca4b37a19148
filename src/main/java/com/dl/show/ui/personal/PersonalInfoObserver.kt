/*
 * Binds a PersonalPageInfoEntity onto PersonalPageActivity each time the observed data changes. It
 * first copies identity and relation flags into activity state that later steps and click handlers
 * read. It then fills the banner, header, ID, badges, live-room entry, avatars and level icons,
 * and the wealth and anchor level sections; both level sections use the same arithmetic on the
 * current and next level scores. It ends by adding footer buttons when profileEdited is not
 * positive. Any exception is caught and printed, so a failure midway leaves the views bound up to
 * that point.
 */
package com.dl.show.ui.personal

import android.view.View
import android.widget.ImageView
import androidx.lifecycle.Observer
import app.ui.helper.ViewUtil
import app.user.UserManager
import app.util.FormatUtil
import app.util.ResourceUtil
import com.dorberix.live.show.R
import com.dl.show.ui.live.JoinRoomModel
import com.dl.show.ui.live.LiveRoomActivity
import com.dl.show.ui.mall.newmall.MallTabUtils
import com.dl.show.ui.personal.entity.PersonalPageInfoEntity
import com.hn.common.glide.GlideUtil

class PersonalInfoObserver(private val personalActivity: PersonalPageActivity) :
    Observer<PersonalPageInfoEntity> {

    override fun onChanged(personalPageInfoEntity: PersonalPageInfoEntity) {
        try {
            personalActivity.apply {
                // These fields are assigned first because later steps depend on them: targetUserId
                // drives the background-map check and the live-room click, and userType drives the
                // dots icon.
                targetUserId = personalPageInfoEntity.id
                copyText = personalPageInfoEntity.user_no
                headImageUrl = personalPageInfoEntity.image
                userName = personalPageInfoEntity.name
                userType = personalPageInfoEntity.is_self
                blacklistState = personalPageInfoEntity.is_black
                followState = personalPageInfoEntity.is_follow
                //顶部背景显示
                val bannerData = personalPageInfoEntity.new_background_img ?: arrayListOf()
                // A null new_background_img becomes an empty list, so setBannerData always
                // receives a non-null list.
                setBannerData(bannerData)

                // 头部标题栏
                binding.tvTitle.text = personalPageInfoEntity.name
                if (personalPageInfoEntity.name?.isNotEmpty() == true) {
                    // Names longer than 9 characters keep their first 9 plus "...", so a
                    // 12-character name shows 9 characters and the ellipsis. A null or empty name
                    // leaves tvUserInfoName with its previous text.
                    binding.tvUserInfoName.text = if (personalPageInfoEntity.name.length > 9) "${personalPageInfoEntity.name.subSequence(0, 9)}..." else personalPageInfoEntity.name
                }
                binding.tvFansCount.text = personalPageInfoEntity.fensi.toString()
                binding.tvFellowCount.text = personalPageInfoEntity.follow.toString()
                /**
                 * #等级类型(1=主播,0=用户)
                 */
                if (personalPageInfoEntity.is_anchor == 1){
                    // 是主播时
                    binding.mLinUserLevel.visibility = View.GONE
                    // Only is_anchor == 1 shows the anchor-level row; 0 or any other value shows
                    // the user-level row.
                    binding.mLinAnchorLevel.visibility = View.VISIBLE
                }else{
                    // 用户
                    binding.mLinUserLevel.visibility = View.VISIBLE
                    binding.mLinAnchorLevel.visibility = View.GONE
                }

                // The background-map entry appears only when the logged-in user's id equals
                // targetUserId. The comparison is made on strings.
                binding.mRelayoutBackgroundMap.visibility =
                    if (UserManager.safeUserId == targetUserId.toString()) View.VISIBLE else View.GONE
                // ID
                if (personalPageInfoEntity.user_no.isNullOrEmpty()) {
                    // A null or empty user_no hides the ID label instead of showing a bare prefix.
                    binding.tvUserId.visibility = View.GONE
                } else {
                    binding.tvUserId.visibility = View.VISIBLE
                    binding.tvUserId.text = "ID：" + personalPageInfoEntity.user_no
                }

                 // 靓号
                if (personalPageInfoEntity.beautiful_name.isNullOrEmpty()) {
                    // beautiful_name follows the same rule: the label is hidden when the value is
                    // null or empty.
                    binding.tvUserLiangHao.visibility = View.GONE
                } else {
                    binding.tvUserLiangHao.visibility = View.VISIBLE
                    binding.tvUserLiangHao.text = "靓号" + personalPageInfoEntity.beautiful_name
                }

                // 年龄
                binding.tvUserAge.text = personalPageInfoEntity.age.toString()

                binding.ivDate.run {
                    // userType holds is_self, so the dots icon is hidden only when is_self is 1.
                    visibility = if (userType == 1) View.GONE else View.VISIBLE
                    binding.root.findViewById<View>(R.id.moreWord).visibility = visibility // its word 更多 goes with it
                    setImageResource(R.mipmap.icon_diandianbaise)
                }

                // The edit entry is shown only when is_self is 1.
                binding.tvNewEditData.visibility = if (personalPageInfoEntity.is_self == 1) View.VISIBLE else View.GONE
                binding.mLinLiveStart.run {
                    // The live entry appears only when another user's page is viewed and that user
                    // is an anchor. live_status == 1 picks the first background; any other value
                    // picks the second.
                    visibility = if (personalPageInfoEntity.is_self != 1 && personalPageInfoEntity.is_anchor == 1) View.VISIBLE else View.GONE
                    setBackgroundResource(if (personalPageInfoEntity.live_status == 1) R.drawable.bg_live_start_dh else R.drawable.bg_live_start_wu_dh)
                    // targetUserId and userName are read from the activity when the click happens,
                    // not when this binding runs.
                    ViewUtil.throttleClicks(this) {
                        LiveRoomActivity.start(personalActivity,JoinRoomModel(targetUserId.toString(),userName,personalPageInfoEntity.image,""))
                    }
                }
                binding.tvLiveStart.run {
                    // live_status == 1 alone switches the text, its colour and the icon set just
                    // below; every other value uses the second option.
                    text = if (personalPageInfoEntity.live_status == 1) "直播中" else "直播间"
                    setTextColor(if (personalPageInfoEntity.live_status == 1) ResourceUtil.getColor(R.color.colorWhite) else ResourceUtil.getColor(
                        R.color.color_919293
                    ))
                }
                binding.imgLiveStart.setImageResource(if (personalPageInfoEntity.live_status == 1) R.mipmap.icon_user_info_donghua else R.mipmap.icon_live_user_weikaobo)
                binding.mLinLevel.run {
                    // The container is cleared first so that repeated updates do not stack badges;
                    // it holds at most one VIP icon view.
                    removeAllViews()
                    if (!personalPageInfoEntity.vip_icon.isNullOrEmpty()) {
                        val view = View.inflate(
                            personalActivity, R.layout.item_level_img_pic, null
                        )

                        val viewLevelIcon = view.findViewById<ImageView>(R.id.imgLevelIcon)
                        GlideUtil.loadImage(
                            personalActivity,
                            viewLevelIcon,
                            personalPageInfoEntity.vip_icon
                        )
                        addView(view)
                    }
                }

                binding.mLinUserAge.setBackgroundResource(if (personalPageInfoEntity.sex == 0) R.drawable.bg_age_red else R.drawable.bg_age_male)
                // 性别标识
                binding.imgUserAge.setImageResource(if (personalPageInfoEntity.sex == 0) R.mipmap.icon_touxiang_nu else R.mipmap.icon_touxiang_nan)
                // 头像
                GlideUtil.loadAvatar(personalActivity, binding.ivHead, personalPageInfoEntity.image, 0)
                // The same image URL fills both the header avatar and the toolbar avatar.
                GlideUtil.loadAvatar(personalActivity, binding.toolbarAvatar, personalPageInfoEntity.image, 0)

                // 等级图标
                GlideUtil.loadImage(personalActivity, binding.imgWealthLevelName, personalPageInfoEntity.wealth_arr?.current?.level_icon)
                GlideUtil.loadImage(personalActivity, binding.tvWealthNexLevelName, personalPageInfoEntity.wealth_arr?.next?.level_icon)
                GlideUtil.loadImage(personalActivity, binding.imgAnchorLevelName, personalPageInfoEntity.anchor_arr?.current?.level_icon)
                GlideUtil.loadImage(personalActivity, binding.tvAnchorNexLevelName, personalPageInfoEntity.anchor_arr?.next?.level_icon)
                // A null imageFrame is passed as an empty list.
                MallTabUtils.showSvgaOrGift(personalActivity,binding.svgaImageView,binding.giftImage,personalPageInfoEntity.imageFrame ?: arrayListOf(),1)
                // 用户等级
                if (personalPageInfoEntity.wealth_score != null && personalPageInfoEntity.wealth_arr?.current != null) {
                    binding.tvWealthLevelName.text = personalPageInfoEntity.wealth_arr?.current?.level_name
                }

                // 升级要求
                if (personalPageInfoEntity.wealth_arr?.next != null) {
                    if (personalPageInfoEntity.wealth_score != null && personalPageInfoEntity.wealth_arr?.current != null) {
                        // Both figures are measured from the current level's level_score. For
                        // score 1500, current 1000 and next 3000, the text is 500/2000, as
                        // formatted by FormatUtil.
                        binding.tvProgressNum.text =
                            "${FormatUtil.formatNumber(personalPageInfoEntity.wealth_score!!.toDouble() - personalPageInfoEntity.wealth_arr!!.current!!.level_score!!)}/${FormatUtil.formatNumber(personalPageInfoEntity.wealth_arr!!.next!!.level_score!! - personalPageInfoEntity.wealth_arr!!.current!!.level_score!!)}"
                    }
                } else {
                    // A null next level is treated as the top level. When a next level exists but
                    // the score or the current level is missing, the text is left unchanged.
                    binding.tvProgressNum.text = "已达到最高等级，不可再升级"
                }

                // 用户等级进度条显示
                if (personalPageInfoEntity.wealth_arr?.next != null) {
                    if (personalPageInfoEntity.wealth_score != null && personalPageInfoEntity.wealth_arr?.current != null) {
                        // The percentage through the current level: with the numbers above, 500 /
                        // 2000 * 100 = 25. toInt truncates, so 25.9 becomes 25.
                        binding.progressBarView.progress = (((personalPageInfoEntity.wealth_score!!.toDouble() - personalPageInfoEntity.wealth_arr!!.current!!.level_score!!) / (personalPageInfoEntity.wealth_arr!!.next!!.level_score!! - personalPageInfoEntity.wealth_arr!!.current!!.level_score!!)) * 100).toInt()
                    }
                } else {
                    // At the top level, the bar is shown full.
                    binding.progressBarView.progress = 100
                }


                // 是否达到最大等级
                binding.mLinUserNextLevelName.visibility = if (personalPageInfoEntity.wealth_arr?.next != null) View.VISIBLE else View.GONE

                if (personalPageInfoEntity.wealth_score != null && personalPageInfoEntity.wealth_arr?.current != null && personalPageInfoEntity.wealth_arr?.next != null) {
                    // Points still needed are the level span minus the progress so far: 2000 - 500
                    // = 1500 in the example.
                    binding.tvUpgradeNum.text = FormatUtil.formatNumber((personalPageInfoEntity.wealth_arr!!.next!!.level_score!! - personalPageInfoEntity.wealth_arr!!.current!!.level_score!!) - (personalPageInfoEntity.wealth_score!!.toDouble() - personalPageInfoEntity.wealth_arr!!.current!!.level_score!!))
                }

                if (personalPageInfoEntity.wealth_score != null && personalPageInfoEntity.wealth_arr?.current != null && personalPageInfoEntity.wealth_arr?.next != null) {
                    // The next level's name is shown only when the score, the current level and
                    // the next level are all present.
                    binding.tvLevelIndexName.text = "升级至${personalPageInfoEntity.wealth_arr!!.next!!.level_name}）"
                }


                // 主播等级
                if (personalPageInfoEntity.anchor_score != null && personalPageInfoEntity.anchor_arr?.current != null) {
                    binding.tvAnchorLevelName.text = personalPageInfoEntity.anchor_arr?.current?.level_name
                }

                // 升级要求
                if (personalPageInfoEntity.anchor_arr?.next != null) {
                    if (personalPageInfoEntity.anchor_score != null && personalPageInfoEntity.anchor_arr?.current != null) {
                        // Same formula as the wealth text: anchor score 800, current 500 and next
                        // 1500 give 300/1000.
                        binding.tvProgressNum1.text =
                            "${FormatUtil.formatNumber(personalPageInfoEntity.anchor_score!!.toDouble() - personalPageInfoEntity.anchor_arr!!.current!!.level_score!!)}/${FormatUtil.formatNumber(personalPageInfoEntity.anchor_arr!!.next!!.level_score!! - personalPageInfoEntity.anchor_arr!!.current!!.level_score!!)}"
                    }
                } else {
                    binding.tvProgressNum1.text = "已达到最高等级，不可再升级"
                }

                // 主播等级进度条显示
                if (personalPageInfoEntity.anchor_arr?.next != null) {
                    if (personalPageInfoEntity.anchor_score != null && personalPageInfoEntity.anchor_arr?.current != null) {
                        // With those numbers, 300 / 1000 * 100 gives a progress of 30.
                        binding.progressBarView1.progress = (((personalPageInfoEntity.anchor_score!!.toDouble() - personalPageInfoEntity.anchor_arr!!.current!!.level_score!!) / (personalPageInfoEntity.anchor_arr!!.next!!.level_score!! - personalPageInfoEntity.anchor_arr!!.current!!.level_score!!)) * 100).toInt()
                    }
                } else {
                    // At the top anchor level, the bar is shown full.
                    binding.progressBarView1.progress = 100
                }

                // 是否达到最大等级
                binding.mLinAnchorNextLevelName.visibility = if (personalPageInfoEntity.anchor_arr?.next != null) View.VISIBLE else View.GONE

                if (personalPageInfoEntity.anchor_score != null && personalPageInfoEntity.anchor_arr?.current != null && personalPageInfoEntity.anchor_arr?.next != null) {
                    // Remaining anchor points are 1000 - 300 = 700 in the example.
                    binding.tvUpgradeNum1.text = FormatUtil.formatNumber((personalPageInfoEntity.anchor_arr!!.next!!.level_score!! - personalPageInfoEntity.anchor_arr!!.current!!.level_score!!) - (personalPageInfoEntity.anchor_score!!.toDouble() - personalPageInfoEntity.anchor_arr!!.current!!.level_score!!))
                }

                if (personalPageInfoEntity.anchor_score != null && personalPageInfoEntity.anchor_arr?.current != null && personalPageInfoEntity.anchor_arr?.next != null) {
                    binding.tvLevelIndexName1.text = "升级至${personalPageInfoEntity.anchor_arr!!.next!!.level_name}）"
                }
                // Footer buttons are added only while profileEdited is zero or negative. The
                // position comes from the launching intent's extra and defaults to 0.
                if (profileEdited <= 0) {
                    addFootButtonView(intent.getIntExtra("position", 0))
                }
            }
        } catch (e: Exception) {
            // The exception is only printed. The observer stays registered, and views bound before
            // the failure keep their new values.
            e.printStackTrace()
        }
    }
}
