/*
 * Full-screen bottom dialog that hosts two ranking pages for one room, contribution (type 1) and
 * charm (type 2), plus a rules popup. The room id travels in arguments. onCreateView builds the
 * page adapter and binding, then onViewCreated calls setListener, which sizes the window, wires
 * the close and rules buttons and builds the tabs. The tab and pager listeners drive each other,
 * so the selected tab and the visible page stay at the same index.
 */
package com.dl.show.ui.voice.billboard

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.viewpager.widget.ViewPager
import app.common.dialog.DialogWindowUtils
import app.ui.helper.throttleClicks
import app.statusbar.core.StatusBarConfig
import com.dorberix.live.show.R
import com.dl.show.databinding.DialogFragmentVoiceBillboardBinding
import com.dl.show.databinding.DialogListRulesMsgBinding
import com.google.android.material.tabs.TabLayout
import com.hn.common.adapter.ViewPageAdapter
import com.hn.common.base.BaseDialogFragment

/**
 * 语音房间贡献榜、魅力榜弹框Dialog
 *
 **/
@SuppressLint("ValidFragment")
class VoiceBillboardDialogFragment() : BaseDialogFragment() {
    /**
     * Keeps voiceId in arguments so a copy that the framework recreates through the empty
     * constructor still finds it.
     */
    constructor(context: AppCompatActivity, voiceId: String?) : this() {
        arguments = bundleOf("voiceId" to voiceId)
    }
    // Fragment already has a getContext(), so this getter takes another JVM name.
    private val context: AppCompatActivity @JvmName("hostContext") get() = requireActivity() as AppCompatActivity
    /**
     * Read on each access; requireArguments throws if the dialog was built without arguments, as
     * with the empty constructor alone.
     */
    private val voiceId: String? get() = requireArguments().getString("voiceId")
    /**
     * Holds the latest rules popup; each tap on the rules image replaces it with a new one.
     */
    private var rulesDialog: AlertDialog? = null
    private lateinit var pageAdapter: ViewPageAdapter
    private lateinit var billboardBinding: DialogFragmentVoiceBillboardBinding

    override fun getPageName() = VoiceBillboardDialogFragment::class.java.name

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called in onCreate because the style must be set before the dialog itself is created.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Created here, before onViewCreated runs setListener, because setupTabs fills it.
        pageAdapter = ViewPageAdapter(childFragmentManager, mutableListOf(), mutableListOf())
        billboardBinding = DialogFragmentVoiceBillboardBinding.inflate(LayoutInflater.from(context))
        return billboardBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //func:由于布局中加入状态高度，所以需要全屏
        StatusBarConfig.with(this)
            .darkFont(false)
            .init()

        setListener()
    }

    override fun setListener() {
        // Makes the window fill the screen, anchored to the bottom, with no dim and a transparent
        // background; when dialog is null, each of these calls is skipped.
        dialog?.let { DialogWindowUtils.setWidth(it, ViewGroup.LayoutParams.MATCH_PARENT) }
        dialog?.let { DialogWindowUtils.setHeight(it, ViewGroup.LayoutParams.MATCH_PARENT) }
        dialog?.let { DialogWindowUtils.setDimAmount(it, 0F) }
        dialog?.let { DialogWindowUtils.makeBackgroundTransparent(it) }
        dialog?.let { DialogWindowUtils.setGravity(it, Gravity.BOTTOM) }
        billboardBinding.imgClose.throttleClicks {
            this.dismiss()
        }
        billboardBinding.imgBdPic.throttleClicks {
            showRulesMsg()
        }

        setupTabs()

    }

    /**
     * 初始化Tab
     */
    private fun setupTabs() {
        pageAdapter.titles.clear()
        pageAdapter.fragments.clear()
        val tabLayout = billboardBinding.tabLayout
        tabLayout.addTab(tabLayout.newTab().setText("贡献榜"))
        // Each tab is added together with its page so that tab index and page index match; both
        // listeners below rely on that.
        pageAdapter.fragments.add(VoiceBillboardDataFragment.newInstance(1, voiceId))
        tabLayout.addTab(tabLayout.newTab().setText("魅力榜"))
        pageAdapter.fragments.add(VoiceBillboardDataFragment.newInstance(2, voiceId))
        billboardBinding.viewPager.adapter = pageAdapter
        //设置缓存的页面个数
        billboardBinding.viewPager.offscreenPageLimit = pageAdapter.fragments.size
        billboardBinding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int,
            ) {
            }

            override fun onPageSelected(position: Int) {
                // Selecting the tab fires onTabSelected, which sets the current item the pager
                // already shows; that fires no new onPageSelected, so the two listeners do not
                // loop.
                billboardBinding.tabLayout.getTabAt(position)?.select()
                // Any page other than contribution (index 0) gets the purple background.
                if (position != 0) {
                    billboardBinding.mainLayout
                        .setBackgroundResource(R.drawable.bg_voice_purple_bilboard)
                } else {
                    billboardBinding.mainLayout
                        .setBackgroundResource(R.drawable.bg_voice_billboard)
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
        billboardBinding.tabLayout.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // A null tab falls back to page 0.
                billboardBinding.viewPager.currentItem = tab?.position ?: 0
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
    }
    /**
     * 榜单说明对话框
     */

    private fun showRulesMsg() {
        val dialogBuilder = AlertDialog.Builder(context, R.style.theme_dialog)
        val inflate = DialogListRulesMsgBinding.inflate(LayoutInflater.from(context))
        rulesDialog = dialogBuilder.create()
        // setContentView comes after show because AlertDialog installs its own layout when first
        // created, which would replace a view set before.
        rulesDialog?.show()
        rulesDialog?.setContentView(inflate.root)
        rulesDialog?.setCancelable(true)
        //关闭按钮
        inflate.imgClose.throttleClicks {
            rulesDialog?.dismiss()
        }
    }

}
