/*
 * Shows a voice anchor's home page: name, gold balance, three love-image slots, level progress and
 * links to related screens. initArgs creates the VoiceAnchorViewModel. bindEvents redraws the
 * whole page each time its anchorHomeInfo LiveData emits. loadData starts the first fetch and
 * wires pull-to-refresh and the click handlers. Refreshes go through RefreshListener, which calls
 * the same load on the view model, so every reload reaches the screen through the one observer.
 * The view model must be set before bindEvents, loadData or a refresh reads it.
 */
package com.dl.show.ui.mine.voiceeanchor

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.lifecycle.ViewModelProvider

import com.dorberix.live.show.R
import com.dl.show.databinding.ActivityVoiceAnchorHomeBinding
import com.dl.show.databinding.ItemLoveImageAddBinding
import com.dl.show.ui.mine.anchorhome.anchorinfo.CertificationInfoActivity
import com.dl.show.ui.mine.anchorhome.setup.SetUpHeatActivity
import com.dl.show.ui.mine.anchorhome.truelove.AnchorTrueLoveGroupActivity
import com.dl.show.ui.mine.voiceeanchor.room.VoiceAnchorGiftAndRecordActivity
import com.dl.show.ui.mine.voiceeanchor.room.VoiceAnchorRoomDetailsActivity
import com.dl.show.ui.mine.voiceeanchor.room.VoiceAnchorRoomRevenueActivity
import com.hn.common.base.BaseActivity
import com.hn.common.glide.GlideUtil

import com.gyf.immersionbar.ImmersionBar
import app.ui.helper.ViewUtil
import app.util.FormatUtil

class VoiceAnchorHomeActivity : BaseActivity() {
    companion object {
        fun start(context: Context) {
            val intent = Intent(context, VoiceAnchorHomeActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * Public so RefreshListener can trigger reloads; assigned in initArgs, and reading it before
     * then throws.
     */
    lateinit var viewModel: VoiceAnchorViewModel

    private lateinit var binding: ActivityVoiceAnchorHomeBinding

    override fun initArgs() {
        ImmersionBar.with(this).statusBarDarkFont(false).init()
        viewModel = ViewModelProvider(this)[VoiceAnchorViewModel::class.java]
    }

    override fun getPageName(): String {
        return localClassName
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVoiceAnchorHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupPage()
    }

    override fun bindEvents() {
        viewModel.anchorHomeInfo.observe(this) {
            binding.tvUserName.text = it.user_name ?: ""
            binding.tvAnchorScore.text = it.balance_gold ?: "0"
            // The row always ends up with exactly three slots: up to the first three love images,
            // padded with "-1" placeholders. Each branch clears the row first, so a repeated
            // emission replaces the slots instead of appending to them. For example, one image
            // gives [image, -1, -1], and five images show only the first three.
            if (it.love_image.isNullOrEmpty()) {
                binding.mLinLoveImage.removeAllViews()
                for (i in 0..2) {
                    addImageItem("-1")
                }
            } else {
                binding.mLinLoveImage.removeAllViews()
                if (it.love_image.size >= 3) {
                    addImageItem(it.love_image[0])
                    addImageItem(it.love_image[1])
                    addImageItem(it.love_image[2])
                } else {
                    if (it.love_image.size == 2) {
                        addImageItem(it.love_image[0])
                        addImageItem(it.love_image[1])
                        addImageItem("-1")
                    } else if (it.love_image.size == 1) {
                        addImageItem(it.love_image[0])
                        addImageItem("-1")
                        addImageItem("-1")
                    } else {
                        for (i in 0..2) {
                            addImageItem("-1")
                        }

                    }
                }
            }
            // No next level means the top level: a fixed message here and a full progress bar
            // below. gradeDesTwo is not touched in this case and keeps its previous text.
            if (it.anchor_arr?.next == null) {
                binding.gradeDes.text = "已达到最高等级，不可再升级"
            } else {
                binding.gradeDes.text = "当前等级值：" + FormatUtil.formatNumber(it.anchor_score.toDouble())
                // The remaining score is next.level_score minus anchor_score. For example, 1000 -
                // 800 shows 200, followed by the next level's name.
                if (it.anchor_arr?.current != null && it.anchor_arr?.next != null) {
                    val needText =
                        FormatUtil.formatNumber(it.anchor_arr.next.level_score - it.anchor_score)
                    binding.gradeDesTwo.text = "还需" + needText + "升级至" + it.anchor_arr.next.level_name
                }
            }
            // Progress stays untouched when there is a next level but no current one
            when {
                it.anchor_arr?.next == null -> binding.gradeProgress.progress = 100
                // Progress is the score as a share of the next level's threshold, truncated to an
                // integer: 800 / 1000 * 100 gives 80. It is measured from zero, not from the start
                // of the current level.
                it.anchor_arr?.current != null -> binding.gradeProgress.progress =
                    (it.anchor_score.toDouble() / (it.anchor_arr.next.level_score.toDouble()) * 100).toInt()
            }
            // Missing avatar or level-icon URLs reach the Glide helpers as empty strings.
            GlideUtil.loadAvatar(this, binding.imgUserPic, it.image ?: "", 1)
            GlideUtil.loadImage(
                this,
                binding.imgLevelIcon,
                it.anchor_arr?.current?.level_icon ?: ""
            )
            // Cover management and the true-love group are shown in both cases; only room details
            // depend on is_house being positive.
            if (it.is_house > 0) {
                ViewUtil.show(binding.mLayoutCoverManagement)
                ViewUtil.show(binding.mLinTrueLoveGroup)
                ViewUtil.show(binding.mLinRoomDetails)
            } else {
                ViewUtil.show(binding.mLayoutCoverManagement)
                ViewUtil.show(binding.mLinTrueLoveGroup)
                ViewUtil.hide(binding.mLinRoomDetails)
            }
        }
    }

    override fun loadData() {
        // Initial fetch; the result arrives through the anchorHomeInfo observer set in bindEvents.
        viewModel.loadAnchorHomeInfo(this, false)
        val refreshLayout = binding.refreshLayout
        refreshLayout.setColorSchemeResources(R.color.color_50C2FF)
        // Each swipe reloads after RefreshListener's one-second delay.
        refreshLayout.setOnRefreshListener(RefreshListener(refreshLayout, this))

        binding.binToolbar.setNavigationOnClickListener {
            finish()
        }

        ViewUtil.throttleClicks(binding.tvSetting) {
            SetUpHeatActivity.start(this)
        }

        ViewUtil.throttleClicks(binding.tvAnchorIncome) {
            VoiceAnchorRoomRevenueActivity.start(this)
        }

        ViewUtil.throttleClicks(binding.mLinTrueLoveGroup) {
            AnchorTrueLoveGroupActivity.start(this)
        }
        ViewUtil.throttleClicks(binding.mLinRoomDetails) {
            VoiceAnchorRoomDetailsActivity.start(this, 1)
        }
        ViewUtil.throttleClicks(binding.mLinLiveRecord) {
            VoiceAnchorGiftAndRecordActivity.start(this)
        }
        ViewUtil.throttleClicks(binding.mLayoutCertificationInfo) {
            CertificationInfoActivity.start(this)
        }
    }

    /**
     * Appends one slot to mLinLoveImage. A "-1" path skips image loading and leaves imgPic as
     * inflated. A null or empty path is still handed to loadAvatar. Any other path is loaded as an
     * avatar.
     */
    private fun addImageItem(path: String?) {
        val chunkLoveImageAddBinding = ItemLoveImageAddBinding.inflate(LayoutInflater.from(this))
        val params = LinearLayout.LayoutParams(
            /* width = */ ViewGroup.LayoutParams.WRAP_CONTENT,
            /* height = */ ViewGroup.LayoutParams.WRAP_CONTENT
        )
        params.setMargins(/* left = */ 0, /* top = */ 0, /* right = */ 0, /* bottom = */ 0)
        // Weight 1 on every slot splits mLinLoveImage's spare space evenly among the three.
        params.weight = 1F
        chunkLoveImageAddBinding.root.layoutParams = params
        if (path.isNullOrEmpty()) {
            GlideUtil.loadAvatar(this, chunkLoveImageAddBinding.imgPic, path, 1)
        } else {
            // "-1" marks an empty slot
            if ("-1" != path) {
                GlideUtil.loadAvatar(this, chunkLoveImageAddBinding.imgPic, path, 1)
            }
        }
        binding.mLinLoveImage.addView(chunkLoveImageAddBinding.root)
    }
}
