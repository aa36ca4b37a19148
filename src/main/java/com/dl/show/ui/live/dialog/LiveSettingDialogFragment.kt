/*
 * Bottom sheet with five toggle buttons for live-room display flags, plus a share button. The
 * flags live in a LiveSettingModel loaded once from the cache under a key built from the current
 * user id. A new model is used when nothing is cached. Every toggle click follows the same order:
 * flip one boolean, post a CountFlagHolder carrying a fixed code (1 to 5) and the new value on the
 * default EventBus, write the whole model back under the same key, then refresh that button's text
 * and top icon. Subscribers therefore get the change at once, and the next dialog opened starts
 * from the saved state.
 */
package com.dl.show.ui.live.dialog

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.helper.ViewUtil
import app.user.UserManager
import app.util.CacheUtil
import app.live.entity.CountFlagHolder
import androidx.fragment.app.FragmentManager
import com.dl.show.databinding.DialogFragmentSettingsBinding
import com.dl.show.network.model.LiveSettingModel
import com.hn.common.base.BaseBottomLightFragment
import com.dorberix.live.show.R
import org.greenrobot.eventbus.EventBus

class LiveSettingDialogFragment(val ctx: Activity, val myfragmentManager: FragmentManager) :
    BaseBottomLightFragment() {
    /**
     * Lazy, so the cache is first read in onViewCreated. Keying by user id keeps each user's flags
     * apart, and the elvis fallback gives a default model when nothing is stored for that key.
     */
    val model: LiveSettingModel by lazy {
        (CacheUtil.instance.getConfigObject(
            "LiveSettingModel" + UserManager.instance.getSafeUserId(),
            LiveSettingModel::class.java
        ) ?: LiveSettingModel())
    }

    /**
     * The fully qualified class name serves as the page name.
     */
    override fun getPageName(): String =
        LiveSettingDialogFragment::class.java.name

    private lateinit var binding: DialogFragmentSettingsBinding
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflates with an inflater built from the fragment's context instead of the one passed
        // in, and with no parent, so the layout's root params are not applied against a container.
        binding = DialogFragmentSettingsBinding.inflate(LayoutInflater.from(context))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Clears the background of the container the sheet is placed in, so only the layout's own
        // background shows.
        binding.root.parent.let { (it as View).setBackgroundColor(Color.TRANSPARENT) }
        setListener()
        // Labels are set from the loaded model before any click, so each button reflects the
        // stored state on open.
        setLookMsgLabel(model.lookMsg)
        setAnimationLabel(model.lookAnimation)
        setFlyScreenLabel(model.lookFlyScreen)
        setGiftSmallLabel(model.giftsmall)
        setGiftRunLabel(model.giftRun)

        // The share dialog is shown through the fragment manager given to the constructor, and
        // this sheet closes right after.
        ViewUtil.throttleClicks(binding.shareBut) {
            ShareDialogFragment(ctx).show(myfragmentManager, "ShareDialogFragment")
            dismiss()
        }
    }

    public override fun setListener() {
        // 根布局设置空点击，拦截点击事件
        ViewUtil.throttleClicks(binding.layout) {
        }

        // Posting comes before saving, so listeners see the new value even though the cache write
        // happens afterwards. The codes 1 to 5 are the only thing telling receivers which flag
        // changed, so each button must keep its own code.
        binding.lookMsgBut.setOnClickListener {
            model.lookMsg = !model.lookMsg
            EventBus.getDefault().post(CountFlagHolder(1, model.lookMsg))
            saveSettings()
            setLookMsgLabel(model.lookMsg)
        }
        binding.lookAnimationBut.setOnClickListener {
            model.lookAnimation = !model.lookAnimation
            EventBus.getDefault().post(CountFlagHolder(2, model.lookAnimation))
            saveSettings()
            setAnimationLabel(model.lookAnimation)
        }
        binding.lookFlyScreenBut.setOnClickListener {
            model.lookFlyScreen = !model.lookFlyScreen
            EventBus.getDefault().post(CountFlagHolder(3, model.lookFlyScreen))
            saveSettings()
            setFlyScreenLabel(model.lookFlyScreen)
        }
        binding.giftSmallBut.setOnClickListener {
            model.giftsmall = !model.giftsmall
            EventBus.getDefault().post(CountFlagHolder(4, model.giftsmall))
            saveSettings()
            setGiftSmallLabel(model.giftsmall)
        }
        binding.giftRunBut.setOnClickListener {
            model.giftRun = !model.giftRun
            EventBus.getDefault().post(CountFlagHolder(5, model.giftRun))
            saveSettings()
            setGiftRunLabel(model.giftRun)
        }
    }

    /**
     * A true flag shows the first text and icon and a false flag shows the second. All five label
     * methods follow this same two-way pattern.
     */
    private fun setAnimationLabel(select: Boolean) {
        if (select) {
            binding.lookAnimationBut.text = "特效关"
            ViewUtil.setCompoundDrawable(binding.lookAnimationBut, R.mipmap.icon_gengduo_foot_guanbitexiao, "TOP")
        } else {
            binding.lookAnimationBut.text = "特效开"
            ViewUtil.setCompoundDrawable(binding.lookAnimationBut, R.mipmap.icon_gengduo_foot_kaiqitexiao, "TOP")
        }
    }

    private fun setGiftRunLabel(select: Boolean) {
        if (select) {
            binding.giftRunBut.text = "不上跑道"
            ViewUtil.setCompoundDrawable(binding.giftRunBut, R.mipmap.icon_gengduo_foot_bushangpaodao, "TOP")
        } else {
            binding.giftRunBut.text = "上跑道"
            ViewUtil.setCompoundDrawable(binding.giftRunBut, R.mipmap.icon_gengduo_foot_shangpaodao, "TOP")
        }
    }

    private fun setGiftSmallLabel(select: Boolean) {
        if (select) {
            binding.giftSmallBut.text = "关闭礼物盒"
            ViewUtil.setCompoundDrawable(binding.giftSmallBut, R.mipmap.icon_gengduo_foot_guanbiliwuhe, "TOP")
        } else {
            binding.giftSmallBut.text = "展开礼物盒"
            ViewUtil.setCompoundDrawable(binding.giftSmallBut, R.mipmap.icon_gengduo_foot_zhankailuwuhe, "TOP")
        }
    }

    private fun setFlyScreenLabel(select: Boolean) {
        if (select) {
            binding.lookFlyScreenBut.text = "飞屏广播关"
            ViewUtil.setCompoundDrawable(binding.lookFlyScreenBut, R.mipmap.icon_gengduo_foot_guanbidanmu, "TOP")
        } else {
            binding.lookFlyScreenBut.text = "飞屏广播开"
            ViewUtil.setCompoundDrawable(binding.lookFlyScreenBut, R.mipmap.icon_gengduo_foot_kaiqidanmu, "TOP")
        }
    }

    private fun setLookMsgLabel(select: Boolean) {
        if (select) {
            binding.lookMsgBut.text = "只看聊天"
            ViewUtil.setCompoundDrawable(binding.lookMsgBut, R.mipmap.icon_gengduo_foot_zhikanliaotian, "TOP")
        } else {
            binding.lookMsgBut.text = "显示全部"
            ViewUtil.setCompoundDrawable(binding.lookMsgBut, R.mipmap.icon_gengduo_foot_chakanquanbu, "TOP")
        }
    }

    /**
     * Uses the same key as the model loader, so what is written here is exactly what the next
     * instance reads back.
     */
    private fun saveSettings() {
        CacheUtil.instance.saveConfig("LiveSettingModel" + UserManager.instance.getSafeUserId(), model)
    }
}
