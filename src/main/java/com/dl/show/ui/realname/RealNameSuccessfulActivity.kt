/*
 * Shows the outcome of a real-name verification: either a success page or, when the launch flag is
 * above zero, a page saying an unbind request is pending, with a button to withdraw it. The view
 * model does the network work. Its LiveData results drive the masked ID display, the
 * withdraw-and-close flow, and the opening of the unbind screen. A clickable span in the notice
 * text starts the unbind flow. An EventBus event registered in initArgs switches an open page into
 * the pending state.
 */
package com.dl.show.ui.realname

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider

import com.dorberix.live.show.R
import com.dl.show.databinding.ActivityRrealNameSuccessfulBinding
import com.dl.show.ui.realname.unbind.BindRealNameSuccess
import com.dl.show.ui.realname.unbind.UnbindRealNameActivity
import com.hn.common.base.BaseActivity

import com.gyf.immersionbar.ImmersionBar
import app.ui.helper.ViewUtil
import app.util.CommonUtil
import app.util.ToastUtil

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class RealNameSuccessfulActivity : BaseActivity() {
    /**
     * Comes from the "isAuthCancel" extra and defaults to 0. Any value above 0 selects the
     * pending-unbind layout, and bindRealNameSuccess sets it to 1.
     */
    private var authCancelFlag = 0
    /**
     * Set only by a tap on the span and cleared by the cancelStatusData observer, so status
     * results that no tap asked for do not open UnbindRealNameActivity.
     */
    private var unbindRequested = false
    private lateinit var binding: ActivityRrealNameSuccessfulBinding
    private lateinit var viewModel: RealNameAuthenticationViewModel
    override fun getPageName(): String {
        return localClassName
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is assigned before setupPage because initArgs and loadData read the lateinit
        // binding, and reading it earlier throws UninitializedPropertyAccessException.
        binding = ActivityRrealNameSuccessfulBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
        setupPage()
    }

    override fun initArgs() {
        // Paired with unregister in onDestroy. EventBus needs at least one @Subscribe method here,
        // which bindRealNameSuccess provides.
        EventBus.getDefault().register(this)
        // The key must match the one written in start.
        authCancelFlag = intent.getIntExtra("isAuthCancel", 0)
        viewModel = ViewModelProvider(this@RealNameSuccessfulActivity)[RealNameAuthenticationViewModel::class.java]
        ImmersionBar.with(this)
            .titleBar(binding.topView)
            .statusBarDarkFont(true)
            .init()
    }


    override fun loadData() {
        binding.apply {
            // For example, start(ctx, 1) shows the withdraw button with the pending texts and
            // image, while 0 or a negative value hides it and shows the success texts.
            if (authCancelFlag > 0) {
                ViewUtil.show(tvCancellationApply)
                tvRealNameTitleStart.text = "解绑实名申请已提交成功"
                tvRealNameMsg.text = "预计1-7个工作日内完成审核 ，请耐心等待~"
                imgRealNamePic.setImageResource(R.mipmap.shimingrenzheng_quxiaobangding)
            } else {
                ViewUtil.hide(tvCancellationApply)
                tvRealNameTitleStart.text = "实名认证成功"
                tvRealNameMsg.text = "实名信息认证后不可修改"
                imgRealNamePic.setImageResource(R.mipmap.icon_shiming_renzheng_chenggong)
            }

            val s = "若账号实名人非账号实际使用人，可请先【解绑实名】，然后再次重新进行实名认证。"
            // The marker is a literal inside s, so startIndex is found and endIndex is startIndex
            // + 6. If the sentence is edited to drop the marker, indexOf returns -1 and setSpan
            // throws.
            val startIndex = s.indexOf("【解绑实名】")
            val endIndex = startIndex + "【解绑实名】".length
            val spannableStringBuilder = SpannableStringBuilder(s)
            spannableStringBuilder.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    unbindRequested = true
                    viewModel.loadCancelStatus(this@RealNameSuccessfulActivity, true)
                }


                override fun updateDrawState(paint: TextPaint) {
                    paint.color = ContextCompat.getColor(
                        this@RealNameSuccessfulActivity,
                        R.color.color_FC4C68
                    )
                    paint.isUnderlineText = false
                }
            }, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            // Without LinkMovementMethod the ClickableSpan never receives taps.
            binding.tvRealNameUnbindingMsg.movementMethod = LinkMovementMethod.getInstance()
            binding.tvRealNameUnbindingMsg.highlightColor = Color.TRANSPARENT // 禁用高亮
            binding.tvRealNameUnbindingMsg.text = spannableStringBuilder

            viewModel.loadAuthentication(this@RealNameSuccessfulActivity, false)
        }
        binding.binToolbar.setNavigationOnClickListener {
            finish()
        }
        ViewUtil.throttleClicks(binding.tvCancellationApply) {
            viewModel.cancelAuthentication(this, true)
        }
    }


    override fun bindEvents() {
        // A withdrawal result shows a toast and closes the page.
        viewModel.cancelAuthenticationData.observe(this) {
            ToastUtil.showToast(this, "取消解绑成功！")
            finish()
        }
        viewModel.cancelStatusData.observe(this) {
            // Ignores cancel-status results that arrive without a preceding span tap, and resets
            // the flag so each tap opens the unbind screen at most once.
            if (!unbindRequested) return@observe
            unbindRequested = false
            UnbindRealNameActivity.start(this)
        }
        viewModel._realNameInfoData.observe(this) {
            // A null day shows as empty text.
            binding.tvIdCardDay.text = it.day ?: ""
            binding.tvIdCardName.text =
                CommonUtil.replaceSubstring(it.name, 0, it.name.length - 1, "*") ?: ""
            binding.tvIdCardNo.text =
                CommonUtil.replaceSubstring(
                    it.idcrad_no,
                    1,
                    it.idcrad_no.length - 1,
                    "***************"
                ) ?: ""
        }
    }


    /**
     * Priority 1 puts this handler ahead of lower-priority main-thread subscribers to the same
     * event. It moves an already open page into the pending-unbind layout without relaunching it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, priority = 1)
    fun bindRealNameSuccess(event: BindRealNameSuccess) {
        authCancelFlag = 1
        binding.apply {
            if (authCancelFlag > 0) {
                ViewUtil.show(tvCancellationApply)
                tvRealNameTitleStart.text = "解绑实名申请已提交成功"
                tvRealNameMsg.text = "预计1-7个工作日内完成审核 ，请耐心等待~"
                imgRealNamePic.setImageResource(R.mipmap.shimingrenzheng_quxiaobangding)
            } else {
                ViewUtil.hide(tvCancellationApply)
                tvRealNameTitleStart.text = "实名认证成功"
                tvRealNameMsg.text = "实名信息认证后不可修改"
                imgRealNamePic.setImageResource(R.mipmap.icon_shiming_renzheng_chenggong)
            }
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering stops EventBus from delivering events to a destroyed activity and its
        // binding.
        EventBus.getDefault().unregister(this)
    }

    companion object {

        /**
         * Pass a value above 0 to open the page in the pending-unbind state.
         */
        fun start(context: Context, authCancelFlag: Int) {
            val intent = Intent(context, RealNameSuccessfulActivity::class.java)
            intent.putExtra("isAuthCancel", authCancelFlag)
            context.startActivity(intent)
        }
    }
}
