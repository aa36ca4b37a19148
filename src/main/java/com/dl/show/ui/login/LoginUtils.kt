/*
 * Sets up and starts a one-tap phone-number login page through RichAuth, and shows a two-button
 * message dialog. oneClickLogin takes the custom content view built by getContentView and styling
 * values, and passes them into a UIConfigBuild. It then starts login with a TokenCallbackImpl,
 * which later hands the token to the LoginViewModel. showCommentDialog fills a
 * CommentDialogBinding and connects its buttons to DismissClickListener and SettingsClickListener.
 */
package com.dl.show.ui.login

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import com.dorberix.live.show.R
import com.hn.common.databinding.CommentDialogBinding
import com.rich.oauth.core.RichAuth
import com.rich.oauth.core.UIConfigBuild
import com.rich.oauth.util.AuthConstants

import app.ui.helper.throttleClicks as onClick
import app.util.ResourceUtil

object LoginUtils {
    /**
     * The layout's root must be a RelativeLayout and must contain cmcc_ouath_navi_return as an
     * ImageView and cmcc_ouath_state_text as a TextView; otherwise the cast or the typed lookup
     * fails at runtime.
     */
    fun getContentView(activity: Activity?, layoutId: Int): View {
        // This parent is only used to resolve the root's layout params during inflation;
        // attachToRoot is false, so the inflated view is returned on its own.
        val contentParent = RelativeLayout(activity)
        contentParent.layoutParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.MATCH_PARENT
        )
        val contentView: RelativeLayout =
            LayoutInflater.from(activity).inflate(layoutId, contentParent, false) as RelativeLayout
        // 返回按钮关闭授权页
        val titleBack: ImageView = contentView.findViewById(R.id.cmcc_ouath_navi_return)
        // Tapping the back image closes the whole auth page through RichAuth instead of finishing
        // the activity.
        titleBack.onClick { RichAuth.getInstance().closeOauthPage() }
        val tv = contentView.findViewById<View>(R.id.cmcc_ouath_state_text) as TextView
        // Operator types "1", "2" and "3" each choose a carrier-specific notice; any other value
        // leaves the text from the layout unchanged.
        when (RichAuth.getInstance().getOperatorType(activity)) {
            "1" -> tv.text = "手机认证服务由中国移动提供"
            "2" -> tv.text = "手机认证服务由中国联通提供"
            "3" -> tv.text = "手机认证服务由中国电信提供"
        }
        return contentView
    }

    /**
     * Starting the page does not return a result; success or failure arrives later on the
     * TokenCallbackImpl created in the last step.
     */
    fun oneClickLogin(context: Activity, viewModel: LoginViewModel) {
        val builder: UIConfigBuild.Builder = UIConfigBuild.Builder()
        builder.setAuthContentView(getContentView(context, R.layout.app_oauth_root_view))
        builder.setStatusBar(ResourceUtil.getColor(com.dorberix.live.show.R.color.white), false)
        builder.setFitsSystemWindows(true)
        //设置字体颜色
        builder.setNumberColor(ResourceUtil.getColor(R.color.color_222222))
        //设置Number字体大小
        builder.setNumberSize(24, true)
        //设置number的位置偏移
        builder.setNumberOffsetX(0)
        builder.setNumberOffsetY(80)
        builder.setLoginBtnBg(R.drawable.bt_login_style)
        builder.setLoginBtnText("一键登录")
        builder.setLoginBtnTextSize(16)
        builder.setLoginBtnTextBold(true)
        builder.setLoginBtnWidth(330)
        builder.setLoginBtnHight(45)
        builder.setLoginBtnTextColor(ResourceUtil.getColor(R.color.colorWhite))
        builder.setLogBtnOffsetY(380)
        builder.setLogBtnMarginLeft(30)
        builder.setLogBtnMarginRight(30)
        // The agreement checkbox starts unchecked, so a login tap without checking it triggers the
        // shake behaviour and the tip text set on the next two lines.
        builder.setProtocolSelected(false)
        builder.setUnCheckWay(AuthConstants.AUTHUNCHECKWAY_SHAKE)
        builder.setCheckTipText("请勾选同意服务条款")
        builder.setPrivacyBookSymbol(false)
        builder.setPrivacyAnimationBoolean(true)
        builder.setPrivacyColor(
            ResourceUtil.getColor(R.color.color_FC656A),
            ResourceUtil.getColor(R.color.color_909192)
        )
        builder.setPrivacyOffsetY(30)
        builder.setPrivacyOffsetY_B(35)
        builder.setPrivacyMarginLeft(20)
        builder.setPrivacyMarginRight(30)
        builder.setPrivacyTextSize(12)
        builder.setClauseBaseColor(ResourceUtil.getColor(R.color.color_909192))
        builder.setClauseColor(ResourceUtil.getColor(R.color.color_FC656A))
        builder.setIsGravityCenter(false)
        builder.setCheckBoxLocation(0)
        builder.setCheckBoxImageWidth(15)
        builder.setCheckBoxImageheight(15)
        builder.setPrivacyNavBgColor(ResourceUtil.getColor(R.color.colorWhite))
        builder.setPrivacyNavTextColor(ResourceUtil.getColor(R.color.color_222222))
        builder.setPrivacyNavTextSize(15)
        builder.setPrivacyNavReturnBackClauseLayoutResID(R.layout.title_layout)
        builder.setAuthPageWindowMode(false)
        builder.setAutoClosAuthPage(true)
        builder.setAppLanguageType(0)
        // All setters must run before build, because the built config is what login receives.
        val build = builder.build()
        // The same activity hosts the auth page and is kept by the callback for the view model
        // call and the failure toast.
        RichAuth.getInstance().login(context, build, TokenCallbackImpl(viewModel, context))
    }
    /**
     * A null or empty cancelText or confirmText falls back to "取消" or "确定"; title and msg are
     * shown as given.
     */
    fun showCommentDialog(
        mContext: Context,
        title: String,
        msg: String,
        cancelText: String?,
        confirmText: String?,
    ) {
        val builder = AlertDialog.Builder(mContext, R.style.theme_dialog)
        val binding =
            CommentDialogBinding.inflate(LayoutInflater.from(mContext))
        binding.titleView.text = title
        binding.messageView.text = msg
        binding.cancelButton.text = if (cancelText.isNullOrEmpty()) "取消" else cancelText
        binding.confirmButton.text = if (confirmText.isNullOrEmpty()) "确定" else confirmText
        val alertDialog = builder.create()
        alertDialog.show()
        // The content is set after show so that the binding's layout replaces the view the dialog
        // sets up when it is first shown.
        alertDialog.setContentView(binding.root)
        alertDialog.setCancelable(true)
        binding.cancelButton.setOnClickListener(DismissClickListener(alertDialog))
        // Confirm both closes the dialog and opens this app's system details screen, while cancel
        // only closes it.
        binding.confirmButton.setOnClickListener(SettingsClickListener(alertDialog, mContext))
    }

}
