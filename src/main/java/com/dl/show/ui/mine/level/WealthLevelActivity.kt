/*
 * Shows one user's wealth level or anchor level: the current level and its icon, progress toward
 * the next level, and a table of all levels. start puts the user id and the mode into the intent.
 * initArgs builds the LevelViewModel. loadData asks it for the user's info and for one of two
 * level lists, and bindEvents observes its LiveData and writes each result into the views. The
 * "type" extra is read from the intent again at every branch rather than stored. imageUrl is the
 * only state shared between the info observer and the avatar click handler.
 */
package com.dl.show.ui.mine.level

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.ui.helper.ViewUtil
import app.util.EmptyViewUtil
import app.util.FormatUtil
import com.dorberix.live.show.R
import com.dl.show.databinding.ActivityWealthLevelBinding
import com.hn.common.base.BaseActivity
import com.hn.common.glide.GlideUtil
import com.hn.common.widget.bigpicture.ImagePreview
import com.youth.banner.util.BannerUtils
import com.gyf.immersionbar.ImmersionBar

/**
 * The "type" extra drives two separate tests. Which list, title and footer are shown depends on
 * whether type equals 1: 1 gives anchor, any other value gives wealth. Which score fields feed the
 * progress views depends on whether type is 0 or below (wealth) or above 0 (anchor).
 */
class WealthLevelActivity : BaseActivity() {

    /**
     * 头像地址
     */
    private var imageUrl: String? = null

    /**
     * viewModel
     */
    private lateinit var viewModel: LevelViewModel
    /**
     * Assigns the lateinit viewModel, which loadData and bindEvents both dereference, so this must
     * run before either one. Reading viewModel before this assignment throws
     * UninitializedPropertyAccessException. The status bar is also set to light text here.
     */
    override fun initArgs() {
        viewModel = ViewModelProvider(this).get(LevelViewModel::class.java)
        ImmersionBar.with(this).statusBarDarkFont(false).init()
    }

    /**
     * binding is lateinit and is assigned only here, after super.onCreate. setupPage and every
     * method that touches views rely on this assignment having already happened.
     */
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        binding = ActivityWealthLevelBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupPage()
    }

    /**
     * Holds the row views that renderLevels adds, and the placeholder views that the list and
     * error observers add, inside recyclerView.
     */
    private lateinit var binding: ActivityWealthLevelBinding

    override fun getPageName() = localClassName
    /**
     * Fires the requests whose results arrive through the observers registered in bindEvents. One
     * request is for the user's info, keyed by the uid extra. The other is for the anchor level
     * list when type is 1, or the wealth level list for any other type.
     */
    override fun loadData() {
        // 返回键
        binding.binToolbar.setNavigationOnClickListener {
            finish()
        }
        // getStringExtra returns null when the extra is absent, and that null is passed on to
        // loadPersonalInfo unchanged.
        val uid = intent.getStringExtra("uid")
        val root = binding.root
        viewModel.loadPersonalInfo(this, uid, root, 0, false)
        if (intent.getIntExtra("type", 0) == 1) {
            viewModel.loadLevelList(this, true)
        } else {
            viewModel.loadWealthLevels(this, true)
        }
        // 点击头像查看大图
        ViewUtil.throttleClicks(binding.imgLevelPicIcon) {
            // imageUrl is filled in by the personalInfo observer, so a click before that result
            // arrives passes null. Dragging the preview down closes it, but dragging it up does
            // not.
            ImagePreview.getInstance()
                .setContext(this)
                .setImage(imageUrl)
                .setEnableClickClose(true)
                .setEnableClickClose(true)
                .setEnableDragClose(true)
                .setEnableUpDragClose(false)
                .start()
        }
        // 标题及说明
        binding.tvTile.text = if (intent.getIntExtra("type", 0) == 1) "主播等级" else "财富等级"
        binding.tvFootTitle.text = if (intent.getIntExtra("type", 0) == 1) "主播等级说明" else "财富等级说明"
        binding.tvFootContent.text =
            if (intent.getIntExtra("type", 0) == 1) "主播等级是用户在星光秀场通过收到礼物所获得的经验值，1可币=1经验值" else "财富等级是用户在星光秀场通消耗可币所对应的等级，1可币=1财富值"
    }
    /**
     * 设置等级界面
     */
    @SuppressLint("SetTextI18n")
    private fun renderLevels(models: ArrayList<WealthLevelEntity>) {
        // Clearing first drops earlier rows and any placeholder view, so a new list replaces the
        // old content instead of being appended to it.
        binding.recyclerView.removeAllViews()
        for (item in models.indices) {
            // The row is inflated with a null parent, so it gets no layout params from its XML
            // root. The params below are set by hand for that reason.
            val inflate = View.inflate(this, R.layout.item_wealth_level, null)
            // Each row spans the full width at a fixed 30dp height.
            val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, BannerUtils.dp2px(30f))
            params.weight = 1f
            inflate!!.layoutParams = params
            val imgLevelIcon = inflate.findViewById<ImageView>(R.id.imgLevelIcon)
            val tvLevel = inflate.findViewById<TextView>(R.id.tvLevel)
            val tvLevelData = inflate.findViewById<TextView>(R.id.tvLevelData)
            tvLevel.text = models[item].level_name
            // The !! throws NullPointerException for a row with no level_score. That ends the
            // loop, and the rows added before it stay on screen.
            tvLevelData.text = FormatUtil.formatNumber(models[item].level_score!!)
            GlideUtil.loadImage(this, imgLevelIcon, models[item].level_icon)
            binding.recyclerView.addView(inflate)
        }
    }

    /**
     * 绑定事件
     */
    @SuppressLint("SetTextI18n")
    override fun bindEvents() {
        // 用户信息获取成功
        viewModel.personalInfo.observe(
            this,
            Observer { models ->
                try {
                    // Saved so that the avatar click handler registered in loadData can open it in
                    // the preview.
                    imageUrl = models.image
                    GlideUtil.loadAvatar(this, binding.imgLevelPicIcon, models.image, 0)
                    // 当前
                    if (intent.getIntExtra("type", 0) <= 0) {
                        if (models.wealth_arr == null || models.wealth_arr!!.next == null) {
                            // With no next level only the points gained above the current level's
                            // threshold are shown, with no target. With no score or no current
                            // threshold the progress text is left as it was. Elsewhere in this
                            // observer a null met by a !! throws, and the catch below leaves the
                            // views that were not yet updated unchanged.
                            val score = models.wealth_score
                            val currentLevelScore = models.wealth_arr?.current?.level_score
                            if (score != null && currentLevelScore != null) binding.tvProgressNum.text = FormatUtil.formatNumber(score.toDouble() - currentLevelScore)
                        } else if (models.wealth_score != null && models.wealth_arr!!.current != null && models.wealth_arr!!.next != null) {
                            binding.tvProgressNum.text = FormatUtil.formatNumber(
                                models.wealth_score!!.toDouble() - models.wealth_arr!!.current!!.level_score!!
                            ) + "/" + FormatUtil.formatNumber(models.wealth_arr!!.next!!.level_score!! - models.wealth_arr!!.current!!.level_score!!)
                        }
                    } else {
                        // Same rules as the wealth branch above, applied to anchor_score and
                        // anchor_arr.
                        if (models.anchor_arr == null || models.anchor_arr!!.next == null) {
                            val score = models.anchor_score
                            val currentLevelScore = models.anchor_arr?.current?.level_score
                            if (score != null && currentLevelScore != null) binding.tvProgressNum.text = FormatUtil.formatNumber(score.toDouble() - currentLevelScore)
                        } else if (models.anchor_score != null && models.anchor_arr!!.current != null && models.anchor_arr!!.next != null) {
                            binding.tvProgressNum.text = FormatUtil.formatNumber(
                                models.anchor_score!!.toDouble() - models.anchor_arr!!.current!!.level_score!!
                            ) + "/" + FormatUtil.formatNumber(models.anchor_arr!!.next!!.level_score!! - models.anchor_arr!!.current!!.level_score!!)
                        }
                    }
                    // 有下一等级时显示
                    binding.mLinNextLevelName.visibility =
                        if (intent.getIntExtra("type", 0) <= 0) {
                            // The next-level row is shown only when a next level exists.
                            // tvHighestLevel below uses the exact opposite test, so exactly one of
                            // the two is visible.
                            if (models.wealth_arr == null || models.wealth_arr!!.next == null) {
                                View.GONE
                            } else {
                                View.VISIBLE
                            }
                        } else {
                            if (models.anchor_arr == null || models.anchor_arr!!.next == null) {
                                View.GONE
                            } else {
                                View.VISIBLE
                            }
                        }
                    // 最高等级
                    binding.tvHighestLevel.visibility =
                        if (intent.getIntExtra("type", 0) <= 0) {
                            if (models.wealth_arr == null || models.wealth_arr!!.next == null) {
                                View.VISIBLE
                            } else {
                                View.GONE
                            }
                        } else {
                            if (models.anchor_arr == null || models.anchor_arr!!.next == null) {
                                View.VISIBLE
                            } else {
                                View.GONE
                            }
                        }
                    // This text is set in every case, including when the view has just been hidden
                    // because a next level exists.
                    binding.tvHighestLevel.text = "已达到最高等级，不可再升级"
                    // 差距
                    if (intent.getIntExtra("type", 0) <= 0) {
                        // The gap equals the next threshold minus the score. With 1500, 1000 and
                        // 2000 it is 1000 - 500 = 500. At the top level, or when the level data is
                        // missing, the same max-level message as tvHighestLevel is shown instead.
                        if (models.wealth_arr == null || models.wealth_arr!!.next == null) {
                            binding.tvUpgradeNum.text = "已达到最高等级，不可再升级"
                        } else if (models.wealth_score != null && models.wealth_arr!!.current != null && models.wealth_arr!!.next != null) {
                            binding.tvUpgradeNum.text = FormatUtil.formatNumber(models.wealth_arr!!.next!!.level_score!! - models.wealth_arr!!.current!!.level_score!! - (models.wealth_score!!.toDouble() - models.wealth_arr!!.current!!.level_score!!))
                        }
                    } else {
                        if (models.anchor_arr == null || models.anchor_arr!!.next == null) {
                            binding.tvUpgradeNum.text = "已达到最高等级，不可再升级"
                        } else if (models.anchor_score != null && models.anchor_arr!!.current != null && models.anchor_arr!!.next != null) {
                            binding.tvUpgradeNum.text = FormatUtil.formatNumber(models.anchor_arr!!.next!!.level_score!! - models.anchor_arr!!.current!!.level_score!! - (models.anchor_score!!.toDouble() - models.anchor_arr!!.current!!.level_score!!))
                        }
                    }
                    // 等级名称
                    if (intent.getIntExtra("type", 0) <= 0) {
                        // The label is set only when a next level exists. Otherwise it keeps
                        // whatever text it already had.
                        if (models.wealth_score != null && models.wealth_arr != null && models.wealth_arr!!.current != null && models.wealth_arr!!.next != null) {
                            binding.tvLevelIndexName.text = "升级至${models.wealth_arr!!.next!!.level_name}）"
                        }
                    } else {
                        if (models.anchor_score != null && models.anchor_arr != null && models.anchor_arr!!.current != null && models.anchor_arr!!.next != null) {
                            binding.tvLevelIndexName.text = "升级至${models.anchor_arr!!.next!!.level_name}）"
                        }
                    }
                    // 等级图标
                    if (intent.getIntExtra("type", 0) <= 0) {
                        // The current and next icons are loaded independently. At the top level
                        // only imgLevelIcon is updated, and imgNextLevelIcon keeps its earlier
                        // image. Both loads also require the score to be present, even though the
                        // score is not used for either icon.
                        if (models.wealth_score != null && models.wealth_arr != null && models.wealth_arr!!.current != null && models.wealth_arr!!.current!!.level_icon != null) {
                            GlideUtil.loadImage(
                                this,
                                binding.imgLevelIcon,
                                models.wealth_arr!!.current!!.level_icon!!
                            )
                        }
                        if (models.wealth_score != null && models.wealth_arr != null && models.wealth_arr!!.next != null && models.wealth_arr!!.next!!.level_icon != null) {
                            GlideUtil.loadImage(
                                this,
                                binding.imgNextLevelIcon,
                                models.wealth_arr!!.next!!.level_icon!!
                            )
                        }
                    } else {
                        // 等级图标
                        if (models.anchor_score != null && models.anchor_arr != null && models.anchor_arr!!.current != null && models.anchor_arr!!.current!!.level_icon != null) {
                            GlideUtil.loadImage(
                                this,
                                binding.imgLevelIcon,
                                models.anchor_arr!!.current!!.level_icon!!
                            )
                        }
                        if (models.anchor_score != null && models.anchor_arr != null && models.anchor_arr!!.next != null && models.anchor_arr!!.next!!.level_icon != null) {
                            GlideUtil.loadImage(
                                this,
                                binding.imgNextLevelIcon,
                                models.anchor_arr!!.next!!.level_icon!!
                            )
                        }
                    }
                    // 进度数
                    if (intent.getIntExtra("type", 0) <= 0) {
                        // At the top level, or when the level data is missing, the bar is full.
                        // Otherwise it shows the percent of the level span reached, truncated by
                        // toInt. With 1500, 1000 and 2000 this is 500 / 1000 * 100 = 50, and a
                        // score of 1999 gives 99.9, which is shown as 99.
                        if (models.wealth_arr == null || models.wealth_arr!!.next == null) {
                            binding.progressBarView.progress = 100
                        } else if (models.wealth_score != null && models.wealth_arr!!.current != null && models.wealth_arr!!.next != null) {
                            binding.progressBarView.progress =
                                ((models.wealth_score!!.toDouble() - models.wealth_arr!!.current!!.level_score!!) /
                                        (models.wealth_arr!!.next!!.level_score!! - models.wealth_arr!!.current!!.level_score!!) * 100).toInt()
                        }
                    } else {
                        if (models.anchor_arr == null || models.anchor_arr!!.next == null) {
                            binding.progressBarView.progress = 100
                        } else if (models.anchor_score != null && models.anchor_arr!!.current != null && models.anchor_arr!!.next != null) {
                            binding.progressBarView.progress =
                                ((models.anchor_score!!.toDouble() - models.anchor_arr!!.current!!.level_score!!) /
                                        (models.anchor_arr!!.next!!.level_score!! - models.anchor_arr!!.current!!.level_score!!) * 100).toInt()
                        }
                    }
                } catch (e: Exception) {
                    // The exception is only printed. Nothing is shown to the user.
                    e.printStackTrace()
                }

            }
        )
        // 主播等级列表获取成功
        viewModel.levelList.observe(
            this,
            Observer { models ->
                if (models == null || models.isEmpty()) {
                    // A null or empty list shows a placeholder image with a no-data message
                    // instead of rows.
                    binding.recyclerView.addView(
                        EmptyViewUtil.createEmptyView(
                            this,
                            R.mipmap.icon_comment_zanweitu,
                            "您还没有相关数据~"
                        )
                    )
                } else {
                    // Rendered the same way as the wealth list. The two observers differ only in
                    // which LiveData they watch, which in turn depends on which list loadData
                    // requested.
                    renderLevels(models as ArrayList<WealthLevelEntity>)
                }
            }
        )
        // 财富等级列表获取成功
        viewModel.wealthLevels.observe(
            this,
            Observer { models ->
                if (models == null || models.isEmpty()) {
                    binding.recyclerView.addView(
                        EmptyViewUtil.createEmptyView(
                            this,
                            R.mipmap.icon_comment_zanweitu,
                            "您还没有相关数据~"
                        )
                    )
                } else {
                    renderLevels(models as ArrayList<WealthLevelEntity>)
                }
            }
        )
        // 获取失败
        viewModel.errorMessage.observe(
            this,
            Observer { msg ->
                binding.recyclerView.addView(
                    EmptyViewUtil.createEmptyView(
                        this,
                        R.mipmap.icon_comment_zanweitu,
                        msg
                    )
                )
            }
        )
    }

    /**
     * Opening point for this screen. Callers choose the mode through type and the user through
     * uid.
     */
    companion object {

        fun start(context: Context, type: Int, uid: String?) {
            val intent = Intent(context, WealthLevelActivity::class.java)
            // Both extras are read back in loadData and bindEvents. The key strings here must
            // match the ones used there.
            intent.putExtra("uid", uid)
            intent.putExtra("type", type)
            context.startActivity(intent)
        }
    }
}
